/*
 * Binds the four child views of the include_home_cat_separate_view layout to typed final fields
 * and exposes its ConstraintLayout root. inflate builds the layout from the resource and passes
 * the new view to bind. bind looks up each child by id and calls the private constructor only when
 * all four are found. A binding object therefore never holds a null field, and a layout missing
 * any of the ids makes bind throw instead.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeHomeCatSeparateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineViewHCS;

  @NonNull
  public final RecyclerView rvCatHCS;

  @NonNull
  public final MaterialTextView tvHeaderCatHCS;

  @NonNull
  public final View viewTopDividerHCS;

  private IncludeHomeCatSeparateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineViewHCS, @NonNull RecyclerView rvCatHCS,
      @NonNull MaterialTextView tvHeaderCatHCS, @NonNull View viewTopDividerHCS) {
    this.rootView = rootView;
    this.lineViewHCS = lineViewHCS;
    this.rvCatHCS = rvCatHCS;
    this.tvHeaderCatHCS = tvHeaderCatHCS;
    this.viewTopDividerHCS = viewTopDividerHCS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeCatSeparateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching turned off, so the view is
    // added at most once: by the next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_cat_separate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCatSeparateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, and only full success returns from
    // inside it. Code after the block therefore runs only when id holds the id that was not found.
    missingId: {
      id = R.id.lineViewHCS;
      View lineViewHCS = ViewBindings.findChildViewById(rootView, id);
      if (lineViewHCS == null) {
        break missingId;
      }

      id = R.id.rvCatHCS;
      RecyclerView rvCatHCS = ViewBindings.findChildViewById(rootView, id);
      if (rvCatHCS == null) {
        break missingId;
      }

      id = R.id.tvHeaderCatHCS;
      MaterialTextView tvHeaderCatHCS = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCatHCS == null) {
        break missingId;
      }

      id = R.id.viewTopDividerHCS;
      View viewTopDividerHCS = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDividerHCS == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other class fails with
      // ClassCastException even when every child id is found.
      return new IncludeHomeCatSeparateViewBinding((ConstraintLayout) rootView, lineViewHCS,
          rvCatHCS, tvHeaderCatHCS, viewTopDividerHCS);
    }
    // getResourceName turns the integer id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
