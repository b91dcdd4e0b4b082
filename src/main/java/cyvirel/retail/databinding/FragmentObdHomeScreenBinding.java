/*
 * Holds typed references to the views of one layout so callers can reach them without repeated
 * lookups. The static bind method walks a fixed list of child IDs under a given root and binds the
 * four included sub-layouts through their own binding classes. Only when every lookup succeeds
 * does it pass all results to the private constructor. A missing child stops the walk and raises a
 * NullPointerException naming that ID, so a binding object never holds a null view. Every field is
 * final and set once, so its references stay tied to the root they were bound from.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentObdHomeScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAddToCart;

  @NonNull
  public final ConstraintLayout clOtherFeatureOBDHF;

  /**
   * Holds the nested binding for the view under R.id.constratingreview, not the raw view. Reach
   * that sub-layout's children through this object.
   */
  @NonNull
  public final IncludeRatingReviewWithHeaderBinding constratingreview;

  /**
   * Found under R.id.guidelineCenter_OBD_HF. Field names drop the ID's underscores and change its
   * case, so search by the ID constant when editing the layout.
   */
  @NonNull
  public final Guideline guidelineCenterOBDHF;

  /**
   * Nested binding for the view found under R.id.inc_faq.
   */
  @NonNull
  public final IncludeFaqBinding incFaq;

  @NonNull
  public final IncRateToolbarBinding incRateToolbar;

  /**
   * Nested binding for the view found under R.id.include_key_feature_OBD_HF.
   */
  @NonNull
  public final IncludeObdKeyFeatureBinding includeKeyFeatureOBDHF;

  @NonNull
  public final AppCompatImageView ivOBDDeviceOBDHF;

  @NonNull
  public final AppCompatImageView ivObdCarOBDHF;

  @NonNull
  public final AppCompatImageView ivStepOneOBDHF;

  @NonNull
  public final AppCompatImageView ivStepThreeOBDHF;

  @NonNull
  public final AppCompatImageView ivStepTwoOBDHF;

  @NonNull
  public final AppCompatImageView ivTitleOBDHF;

  /**
   * Looked up by R.id.nsv_container_F_OHS.
   */
  @NonNull
  public final NestedScrollView nsvContainerFOHS;

  @NonNull
  public final ProgressBar obdHomeLoadingProgress;

  @NonNull
  public final RecyclerView rvOtherFeatureOBDHF;

  /**
   * Looked up by R.id.tb_toolbar_OBD_HF. This is the one field whose name drops a whole part of
   * its ID, the tb_ prefix, and not just underscores and case.
   */
  @NonNull
  public final Toolbar toolbarOBDHF;

  @NonNull
  public final MaterialTextView tvAddToCart;

  @NonNull
  public final MaterialTextView tvOBDDeviceInfoOBDHF;

  @NonNull
  public final MaterialTextView tvOBDPrice;

  @NonNull
  public final MaterialTextView tvOneLblOBDHF;

  @NonNull
  public final MaterialTextView tvOtherFeatureOBDHF;

  @NonNull
  public final MaterialTextView tvStepOneDescOBDHF;

  @NonNull
  public final MaterialTextView tvStepThreeDescOBDHF;

  @NonNull
  public final MaterialTextView tvStepTwoDescOBDHF;

  @NonNull
  public final MaterialTextView tvStrikeTroughPrice;

  @NonNull
  public final MaterialTextView tvTaxInc;

  @NonNull
  public final MaterialTextView tvThreeLblOBDHF;

  @NonNull
  public final MaterialTextView tvThreeSimpleStepOBDHF;

  @NonNull
  public final MaterialTextView tvTitleDescOBDHF;

  @NonNull
  public final MaterialTextView tvTwoLblOBDHF;

  @NonNull
  public final MaterialTextView tvWatchVideoOBDHF;

  /**
   * Private, so instances come only from bind, which passes each argument in parameter order.
   * Adding a view means changing the field list, this signature, the assignments and the call at
   * the end of bind together.
   */
  private FragmentObdHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAddToCart, @NonNull ConstraintLayout clOtherFeatureOBDHF,
      @NonNull IncludeRatingReviewWithHeaderBinding constratingreview,
      @NonNull Guideline guidelineCenterOBDHF, @NonNull IncludeFaqBinding incFaq,
      @NonNull IncRateToolbarBinding incRateToolbar,
      @NonNull IncludeObdKeyFeatureBinding includeKeyFeatureOBDHF,
      @NonNull AppCompatImageView ivOBDDeviceOBDHF, @NonNull AppCompatImageView ivObdCarOBDHF,
      @NonNull AppCompatImageView ivStepOneOBDHF, @NonNull AppCompatImageView ivStepThreeOBDHF,
      @NonNull AppCompatImageView ivStepTwoOBDHF, @NonNull AppCompatImageView ivTitleOBDHF,
      @NonNull NestedScrollView nsvContainerFOHS, @NonNull ProgressBar obdHomeLoadingProgress,
      @NonNull RecyclerView rvOtherFeatureOBDHF, @NonNull Toolbar toolbarOBDHF,
      @NonNull MaterialTextView tvAddToCart, @NonNull MaterialTextView tvOBDDeviceInfoOBDHF,
      @NonNull MaterialTextView tvOBDPrice, @NonNull MaterialTextView tvOneLblOBDHF,
      @NonNull MaterialTextView tvOtherFeatureOBDHF, @NonNull MaterialTextView tvStepOneDescOBDHF,
      @NonNull MaterialTextView tvStepThreeDescOBDHF, @NonNull MaterialTextView tvStepTwoDescOBDHF,
      @NonNull MaterialTextView tvStrikeTroughPrice, @NonNull MaterialTextView tvTaxInc,
      @NonNull MaterialTextView tvThreeLblOBDHF, @NonNull MaterialTextView tvThreeSimpleStepOBDHF,
      @NonNull MaterialTextView tvTitleDescOBDHF, @NonNull MaterialTextView tvTwoLblOBDHF,
      @NonNull MaterialTextView tvWatchVideoOBDHF) {
    this.rootView = rootView;
    this.cardAddToCart = cardAddToCart;
    this.clOtherFeatureOBDHF = clOtherFeatureOBDHF;
    this.constratingreview = constratingreview;
    this.guidelineCenterOBDHF = guidelineCenterOBDHF;
    this.incFaq = incFaq;
    this.incRateToolbar = incRateToolbar;
    this.includeKeyFeatureOBDHF = includeKeyFeatureOBDHF;
    this.ivOBDDeviceOBDHF = ivOBDDeviceOBDHF;
    this.ivObdCarOBDHF = ivObdCarOBDHF;
    this.ivStepOneOBDHF = ivStepOneOBDHF;
    this.ivStepThreeOBDHF = ivStepThreeOBDHF;
    this.ivStepTwoOBDHF = ivStepTwoOBDHF;
    this.ivTitleOBDHF = ivTitleOBDHF;
    this.nsvContainerFOHS = nsvContainerFOHS;
    this.obdHomeLoadingProgress = obdHomeLoadingProgress;
    this.rvOtherFeatureOBDHF = rvOtherFeatureOBDHF;
    this.toolbarOBDHF = toolbarOBDHF;
    this.tvAddToCart = tvAddToCart;
    this.tvOBDDeviceInfoOBDHF = tvOBDDeviceInfoOBDHF;
    this.tvOBDPrice = tvOBDPrice;
    this.tvOneLblOBDHF = tvOneLblOBDHF;
    this.tvOtherFeatureOBDHF = tvOtherFeatureOBDHF;
    this.tvStepOneDescOBDHF = tvStepOneDescOBDHF;
    this.tvStepThreeDescOBDHF = tvStepThreeDescOBDHF;
    this.tvStepTwoDescOBDHF = tvStepTwoDescOBDHF;
    this.tvStrikeTroughPrice = tvStrikeTroughPrice;
    this.tvTaxInc = tvTaxInc;
    this.tvThreeLblOBDHF = tvThreeLblOBDHF;
    this.tvThreeSimpleStepOBDHF = tvThreeSimpleStepOBDHF;
    this.tvTitleDescOBDHF = tvTitleDescOBDHF;
    this.tvTwoLblOBDHF = tvTwoLblOBDHF;
    this.tvWatchVideoOBDHF = tvWatchVideoOBDHF;
  }

  /**
   * Returns the root handed to bind, already typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an already inflated root. The 32 lookups run in field-name order, from
   * cardAddToCart to tvWatchVideoOBDHF. For example, if both ivTitleOBDHF and tvTaxInc are absent,
   * the error names R.id.iv_Title_OBD_HF because the walk stops at the first one. Nothing is
   * cached, so each call repeats every lookup.
   */
  @NonNull
  public static FragmentObdHomeScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // In this labeled block, break missingId skips the return and falls through to the error
    // below. Normal completion never reaches the error, because the block ends in a return.
    missingId: {
      id = R.id.cardAddToCart;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The generic result is cast to the declared type, so a view of another class fails
      // with ClassCastException instead of returning null.
      CardView cardAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cardAddToCart == null) {
        break missingId;
      }

      id = R.id.cl_OtherFeature_OBDHF;
      ConstraintLayout clOtherFeatureOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (clOtherFeatureOBDHF == null) {
        break missingId;
      }

      id = R.id.constratingreview;
      // Fetched as a plain View because it is the root of an included layout. Its own binding is
      // built right after the null check.
      View constratingreview = ViewBindings.findChildViewById(rootView, id);
      if (constratingreview == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later child is missing, this
      // nested binding is dropped along with everything else when the exception is thrown.
      IncludeRatingReviewWithHeaderBinding binding_constratingreview = IncludeRatingReviewWithHeaderBinding.bind(constratingreview);

      id = R.id.guidelineCenter_OBD_HF;
      Guideline guidelineCenterOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterOBDHF == null) {
        break missingId;
      }

      id = R.id.inc_faq;
      View incFaq = ViewBindings.findChildViewById(rootView, id);
      if (incFaq == null) {
        break missingId;
      }
      IncludeFaqBinding binding_incFaq = IncludeFaqBinding.bind(incFaq);

      id = R.id.incRateToolbar;
      View incRateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incRateToolbar == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the include's root view, then wrap it in its
      // binding.
      IncRateToolbarBinding binding_incRateToolbar = IncRateToolbarBinding.bind(incRateToolbar);

      id = R.id.include_key_feature_OBD_HF;
      View includeKeyFeatureOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (includeKeyFeatureOBDHF == null) {
        break missingId;
      }
      IncludeObdKeyFeatureBinding binding_includeKeyFeatureOBDHF = IncludeObdKeyFeatureBinding.bind(includeKeyFeatureOBDHF);

      id = R.id.iv_OBDDevice_OBD_HF;
      AppCompatImageView ivOBDDeviceOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (ivOBDDeviceOBDHF == null) {
        break missingId;
      }

      id = R.id.iv_obdCar_OBD_HF;
      AppCompatImageView ivObdCarOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (ivObdCarOBDHF == null) {
        break missingId;
      }

      id = R.id.iv_StepOne_OBD_HF;
      AppCompatImageView ivStepOneOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOneOBDHF == null) {
        break missingId;
      }

      id = R.id.iv_StepThree_OBD_HF;
      AppCompatImageView ivStepThreeOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThreeOBDHF == null) {
        break missingId;
      }

      id = R.id.iv_StepTwo_OBD_HF;
      AppCompatImageView ivStepTwoOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwoOBDHF == null) {
        break missingId;
      }

      id = R.id.iv_Title_OBD_HF;
      AppCompatImageView ivTitleOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleOBDHF == null) {
        break missingId;
      }

      id = R.id.nsv_container_F_OHS;
      NestedScrollView nsvContainerFOHS = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainerFOHS == null) {
        break missingId;
      }

      id = R.id.obd_home_loadingProgress;
      ProgressBar obdHomeLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (obdHomeLoadingProgress == null) {
        break missingId;
      }

      id = R.id.rvOtherFeature_OBD_HF;
      RecyclerView rvOtherFeatureOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherFeatureOBDHF == null) {
        break missingId;
      }

      id = R.id.tb_toolbar_OBD_HF;
      Toolbar toolbarOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDHF == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      MaterialTextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_OBDDeviceInfo_OBD_HF;
      MaterialTextView tvOBDDeviceInfoOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOBDDeviceInfoOBDHF == null) {
        break missingId;
      }

      id = R.id.tvOBD_Price;
      MaterialTextView tvOBDPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOBDPrice == null) {
        break missingId;
      }

      id = R.id.tv_OneLbl_OBD_HF;
      MaterialTextView tvOneLblOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLblOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_OtherFeature_OBD_HF;
      MaterialTextView tvOtherFeatureOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFeatureOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_StepOneDesc_OBD_HF;
      MaterialTextView tvStepOneDescOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneDescOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_StepThreeDesc_OBD_HF;
      MaterialTextView tvStepThreeDescOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeDescOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_StepTwoDesc_OBD_HF;
      MaterialTextView tvStepTwoDescOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoDescOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_StrikeTroughPrice;
      MaterialTextView tvStrikeTroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeTroughPrice == null) {
        break missingId;
      }

      id = R.id.tv_taxInc;
      MaterialTextView tvTaxInc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxInc == null) {
        break missingId;
      }

      id = R.id.tv_ThreeLbl_OBD_HF;
      MaterialTextView tvThreeLblOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLblOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_ThreeSimpleStep_OBD_HF;
      MaterialTextView tvThreeSimpleStepOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSimpleStepOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_title_desc_OBD_HF;
      MaterialTextView tvTitleDescOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_TwoLbl_OBD_HF;
      MaterialTextView tvTwoLblOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLblOBDHF == null) {
        break missingId;
      }

      id = R.id.tv_WatchVideo_OBD_HF;
      MaterialTextView tvWatchVideoOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideoOBDHF == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast is unchecked, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new FragmentObdHomeScreenBinding((ConstraintLayout) rootView, cardAddToCart,
          clOtherFeatureOBDHF, binding_constratingreview, guidelineCenterOBDHF, binding_incFaq,
          binding_incRateToolbar, binding_includeKeyFeatureOBDHF, ivOBDDeviceOBDHF, ivObdCarOBDHF,
          ivStepOneOBDHF, ivStepThreeOBDHF, ivStepTwoOBDHF, ivTitleOBDHF, nsvContainerFOHS,
          obdHomeLoadingProgress, rvOtherFeatureOBDHF, toolbarOBDHF, tvAddToCart,
          tvOBDDeviceInfoOBDHF, tvOBDPrice, tvOneLblOBDHF, tvOtherFeatureOBDHF, tvStepOneDescOBDHF,
          tvStepThreeDescOBDHF, tvStepTwoDescOBDHF, tvStrikeTroughPrice, tvTaxInc, tvThreeLblOBDHF,
          tvThreeSimpleStepOBDHF, tvTitleDescOBDHF, tvTwoLblOBDHF, tvWatchVideoOBDHF);
    }
    // getResourceName turns the numeric ID into its full name (package, type and entry) for the
    // message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported. After adding it to the layout, run again to find any
    // further gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
