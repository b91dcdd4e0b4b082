/*
 * Binds the holder_accessories_brands_focus layout, a ConstraintLayout root that holds a
 * RecyclerView and a title text. bind looks up the list first and the title second, and throws a
 * NullPointerException with the resource name of the first view it cannot find. inflate creates
 * the view unattached, adds it to parent when asked, then hands it to bind. The RecyclerView is
 * stored without any adapter or layout manager set here.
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

public final class HolderAccessoriesBrandsFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrandsHABF;

  @NonNull
  public final MaterialTextView tvBrandsTitleHABF;

  private HolderAccessoriesBrandsFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrandsHABF, @NonNull MaterialTextView tvBrandsTitleHABF) {
    this.rootView = rootView;
    this.rvBrandsHABF = rvBrandsHABF;
    this.tvBrandsTitleHABF = tvBrandsTitleHABF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccessoriesBrandsFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If both views are absent, the exception names rvBrandsHABF, because its id is set and
    // checked first.
    missingId: {
      id = R.id.rvBrandsHABF;
      RecyclerView rvBrandsHABF = ViewBindings.findChildViewById(rootView, R.id.rvBrandsHABF);
      if (rvBrandsHABF == null) {
        break missingId;
      }

      id = R.id.tvBrandsTitleHABF;
      MaterialTextView tvBrandsTitleHABF = ViewBindings.findChildViewById(rootView, R.id.tvBrandsTitleHABF);
      if (tvBrandsTitleHABF == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; if the root is not a ConstraintLayout, the cast
      // fails here with ClassCastException.
      return new HolderAccessoriesBrandsFocusBinding((ConstraintLayout) rootView, rvBrandsHABF,
          tvBrandsTitleHABF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderAccessoriesBrandsFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new view rather than parent, and parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.holder_accessories_brands_focus, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
