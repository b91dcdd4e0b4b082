/*
 * Gives typed access to the include_service_category layout: an inner container, a RecyclerView
 * and a ShimmerFrameLayout. inflate builds the layout and passes its root to bind, so both entry
 * points end in the same checks. bind reuses the root as clParentCatViewIHF and looks up the three
 * children in order. It returns a complete binding or throws naming the first missing id.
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

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludeServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatViewIHF;

  @NonNull
  public final ConstraintLayout clParentCatViewIHF;

  @NonNull
  public final RecyclerView rbServices;

  @NonNull
  public final ShimmerFrameLayout slGrid;

  private IncludeServiceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatViewIHF, @NonNull ConstraintLayout clParentCatViewIHF,
      @NonNull RecyclerView rbServices, @NonNull ShimmerFrameLayout slGrid) {
    this.rootView = rootView;
    this.clCatViewIHF = clCatViewIHF;
    this.clParentCatViewIHF = clParentCatViewIHF;
    this.rbServices = rbServices;
    this.slGrid = slGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then adds the root
   * itself when attachToParent is true. That case needs a non-null parent. Either way the inflated
   * root is bound and becomes getRoot.
   */
  @NonNull
  public static IncludeServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.cl_cat_view_IHF;
      ConstraintLayout clCatViewIHF = ViewBindings.findChildViewById(rootView, id);
      if (clCatViewIHF == null) {
        break missingId;
      }

      // The root is reused for this field, so clParentCatViewIHF and getRoot() return the same
      // view.
      ConstraintLayout clParentCatViewIHF = (ConstraintLayout) rootView;

      id = R.id.rb_services;
      RecyclerView rbServices = ViewBindings.findChildViewById(rootView, id);
      if (rbServices == null) {
        break missingId;
      }

      // The shimmer view is checked last. A layout missing both rb_services and sl_grid is
      // reported as missing rb_services.
      id = R.id.sl_grid;
      ShimmerFrameLayout slGrid = ViewBindings.findChildViewById(rootView, id);
      if (slGrid == null) {
        break missingId;
      }

      return new IncludeServiceCategoryBinding((ConstraintLayout) rootView, clCatViewIHF,
          clParentCatViewIHF, rbServices, slGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
