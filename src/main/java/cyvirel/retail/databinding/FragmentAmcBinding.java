/*
 * Gives typed access to the views of a layout rooted at a CoordinatorLayout: an app bar with a
 * collapsing toolbar, a list, a coupon banner with a Lottie view and two included sub-layouts.
 * Callers get an instance only through bind. bind resolves each child id under the root, wraps
 * included layouts in their own bindings and passes the results to the private constructor. The
 * root is stored twice, as rootView and as coordinatorAMC, so both refer to the same object. An
 * absent child makes bind throw an exception naming that child's resource id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentAmcBinding implements ViewBinding {
  /**
   * Same object as coordinatorAMC; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarAMC;

  @NonNull
  public final ConstraintLayout clMilesCouponAMCF;

  /**
   * Not looked up by id: bind assigns the root view itself here, so anything done through this
   * field acts on the whole screen root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorAMC;

  @NonNull
  public final ConstraintLayout cvToolbarAMC;

  /**
   * Binding over the view with id included_added_to_cart; the field name and the id differ, so
   * search by the id when tracing it in the layout.
   */
  @NonNull
  public final IncludeBottomAmcSheetBinding includedAddToCart;

  @NonNull
  public final AppCompatImageView ivCollapseToolbarImgAMC;

  @NonNull
  public final AppCompatImageView ivCouponCrossAMCF;

  /**
   * Declared as a LottieAnimationView, so callers can use animation methods on the coupon icon and
   * not only image ones.
   */
  @NonNull
  public final LottieAnimationView ivMilesCouponAMCF;

  @NonNull
  public final AppCompatImageView ivToolbarImgAMC;

  /**
   * Binding over the included view with id progress_amc, produced by ProgressAmcBinding.bind.
   */
  @NonNull
  public final ProgressAmcBinding progressAmc;

  @NonNull
  public final RecyclerView rvAMC;

  @NonNull
  public final Toolbar toolbarAMC;

  @NonNull
  public final AppCompatImageView toolbarBackAMC;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutAMC;

  @NonNull
  public final MaterialTextView tvMilesCouponAMCF;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; it only stores
   * references.
   */
  private FragmentAmcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarAMC, @NonNull ConstraintLayout clMilesCouponAMCF,
      @NonNull CoordinatorLayout coordinatorAMC, @NonNull ConstraintLayout cvToolbarAMC,
      @NonNull IncludeBottomAmcSheetBinding includedAddToCart,
      @NonNull AppCompatImageView ivCollapseToolbarImgAMC,
      @NonNull AppCompatImageView ivCouponCrossAMCF,
      @NonNull LottieAnimationView ivMilesCouponAMCF, @NonNull AppCompatImageView ivToolbarImgAMC,
      @NonNull ProgressAmcBinding progressAmc, @NonNull RecyclerView rvAMC,
      @NonNull Toolbar toolbarAMC, @NonNull AppCompatImageView toolbarBackAMC,
      @NonNull CollapsingToolbarLayout toolbarLayoutAMC,
      @NonNull MaterialTextView tvMilesCouponAMCF) {
    this.rootView = rootView;
    this.appBarAMC = appBarAMC;
    this.clMilesCouponAMCF = clMilesCouponAMCF;
    this.coordinatorAMC = coordinatorAMC;
    this.cvToolbarAMC = cvToolbarAMC;
    this.includedAddToCart = includedAddToCart;
    this.ivCollapseToolbarImgAMC = ivCollapseToolbarImgAMC;
    this.ivCouponCrossAMCF = ivCouponCrossAMCF;
    this.ivMilesCouponAMCF = ivMilesCouponAMCF;
    this.ivToolbarImgAMC = ivToolbarImgAMC;
    this.progressAmc = progressAmc;
    this.rvAMC = rvAMC;
    this.toolbarAMC = toolbarAMC;
    this.toolbarBackAMC = toolbarBackAMC;
    this.toolbarLayoutAMC = toolbarLayoutAMC;
    this.tvMilesCouponAMCF = tvMilesCouponAMCF;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmcBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup's id. Checks
    // run in the listed order, so if both appBarAMC and rvAMC are missing, only appBarAMC is
    // reported.
    missingId: {
      id = R.id.appBarAMC;
      AppBarLayout appBarAMC = ViewBindings.findChildViewById(rootView, id);
      if (appBarAMC == null) {
        break missingId;
      }

      id = R.id.cl_miles_coupon_AMCF;
      ConstraintLayout clMilesCouponAMCF = ViewBindings.findChildViewById(rootView, id);
      if (clMilesCouponAMCF == null) {
        break missingId;
      }

      // The root serves as coordinatorAMC directly, with no id lookup and no null check. The cast
      // runs here, so a root of another type fails with ClassCastException before the remaining
      // views are checked.
      CoordinatorLayout coordinatorAMC = (CoordinatorLayout) rootView;

      id = R.id.cvToolbarAMC;
      ConstraintLayout cvToolbarAMC = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarAMC == null) {
        break missingId;
      }

      id = R.id.included_added_to_cart;
      // Looked up as a plain View so it can be handed to the included layout's own binding class.
      View includedAddedToCart = ViewBindings.findChildViewById(rootView, id);
      if (includedAddedToCart == null) {
        break missingId;
      }
      IncludeBottomAmcSheetBinding binding_includedAddedToCart = IncludeBottomAmcSheetBinding.bind(includedAddedToCart);

      id = R.id.ivCollapseToolbarImgAMC;
      AppCompatImageView ivCollapseToolbarImgAMC = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseToolbarImgAMC == null) {
        break missingId;
      }

      id = R.id.ivCouponCrossAMCF;
      AppCompatImageView ivCouponCrossAMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCrossAMCF == null) {
        break missingId;
      }

      id = R.id.ivMilesCouponAMCF;
      LottieAnimationView ivMilesCouponAMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesCouponAMCF == null) {
        break missingId;
      }

      id = R.id.ivToolbarImgAMC;
      AppCompatImageView ivToolbarImgAMC = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarImgAMC == null) {
        break missingId;
      }

      id = R.id.progress_amc;
      View progressAmc = ViewBindings.findChildViewById(rootView, id);
      if (progressAmc == null) {
        break missingId;
      }
      ProgressAmcBinding binding_progressAmc = ProgressAmcBinding.bind(progressAmc);

      id = R.id.rvAMC;
      RecyclerView rvAMC = ViewBindings.findChildViewById(rootView, id);
      if (rvAMC == null) {
        break missingId;
      }

      id = R.id.toolbarAMC;
      Toolbar toolbarAMC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAMC == null) {
        break missingId;
      }

      id = R.id.toolbarBackAMC;
      AppCompatImageView toolbarBackAMC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAMC == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutAMC;
      CollapsingToolbarLayout toolbarLayoutAMC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutAMC == null) {
        break missingId;
      }

      id = R.id.tvMilesCouponAMCF;
      MaterialTextView tvMilesCouponAMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesCouponAMCF == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again here for the stored
      // private root, the same object as coordinatorAMC.
      return new FragmentAmcBinding((CoordinatorLayout) rootView, appBarAMC, clMilesCouponAMCF,
          coordinatorAMC, cvToolbarAMC, binding_includedAddedToCart, ivCollapseToolbarImgAMC,
          ivCouponCrossAMCF, ivMilesCouponAMCF, ivToolbarImgAMC, binding_progressAmc, rvAMC,
          toolbarAMC, toolbarBackAMC, toolbarLayoutAMC, tvMilesCouponAMCF);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
