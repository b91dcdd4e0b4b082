/*
 * Maps the include_service_items layout to five typed child views: two icons, a RecyclerView and
 * two text views. The root is exposed only through getRoot. inflate creates the layout and
 * delegates to bind. bind looks up each child by id in declaration order and returns a binding
 * only when all five exist; otherwise it throws with the resource name of the first one missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeServiceItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivForwardISI;

  @NonNull
  public final AppCompatImageView ivServiceIconISI;

  @NonNull
  public final RecyclerView rvServiceListISI;

  @NonNull
  public final MaterialTextView tvServiceCountISI;

  @NonNull
  public final MaterialTextView tvServiceTitleISI;

  private IncludeServiceItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivForwardISI, @NonNull AppCompatImageView ivServiceIconISI,
      @NonNull RecyclerView rvServiceListISI, @NonNull MaterialTextView tvServiceCountISI,
      @NonNull MaterialTextView tvServiceTitleISI) {
    this.rootView = rootView;
    this.ivForwardISI = ivForwardISI;
    this.ivServiceIconISI = ivServiceIconISI;
    this.rvServiceListISI = rvServiceListISI;
    this.tvServiceCountISI = tvServiceCountISI;
    this.tvServiceTitleISI = tvServiceTitleISI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is always passed as false so that the root is added to parent at most once, by
   * the explicit addView. attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static IncludeServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_service_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if tv_service_count_ISI
   * is absent, the two icons and the list are found first. id is then R.id.tv_service_count_ISI at
   * the break, and tv_service_title_ISI is never searched.
   */
  @NonNull
  public static IncludeServiceItemsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_forward_ISI;
      AppCompatImageView ivForwardISI = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardISI == null) {
        break missingId;
      }

      id = R.id.iv_service_icon_ISI;
      AppCompatImageView ivServiceIconISI = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIconISI == null) {
        break missingId;
      }

      id = R.id.rv_service_list_ISI;
      RecyclerView rvServiceListISI = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceListISI == null) {
        break missingId;
      }

      id = R.id.tv_service_count_ISI;
      MaterialTextView tvServiceCountISI = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCountISI == null) {
        break missingId;
      }

      id = R.id.tv_service_title_ISI;
      MaterialTextView tvServiceTitleISI = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitleISI == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type whose five children all resolve
      // fails with ClassCastException at construction, not earlier.
      return new IncludeServiceItemsBinding((ConstraintLayout) rootView, ivForwardISI,
          ivServiceIconISI, rvServiceListISI, tvServiceCountISI, tvServiceTitleISI);
    }
    // This line is reached only through a break, and every break follows an assignment to id, so
    // the message always names a looked-up child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
