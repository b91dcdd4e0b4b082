/*
 * Holds typed references to the views of a cart screen layout, found once under an already
 * inflated root so callers can reach each view through a field. The static bind method walks a
 * fixed list of view ids in order and looks each one up beneath the root. Six of those lookups
 * find the root of an included layout and pass it to that layout's own binding's bind, so the
 * result holds those nested bindings rather than the raw views. Only when every lookup succeeds
 * does bind cast the root to RelativeLayout and hand everything to the private constructor, which
 * stores each reference in a final field. The first id that cannot be found stops the walk, and
 * bind throws a NullPointerException naming that id's resource, so no half-filled binding is ever
 * returned.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.affordability.Widget;

import cyvirel.libs.customviews.CustomConstraintLayout;
import cyvirel.retail.R;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. Every field is final
 * and assigned once in the constructor, so an instance always points at the views of the single
 * hierarchy it was bound to. Views from a later inflation of the same layout need a new bind call
 * and a new instance.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind guarantees it is a RelativeLayout,
   * which lets getRoot return that narrower type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cartToolbar;

  /**
   * A binding object rather than a view. Its own fields reach the views of the included progress
   * layout, and its root is the view found under the id checkOutProgressCF.
   */
  @NonNull
  public final RoundProgressBarBinding checkOutProgressCF;

  @NonNull
  public final AppCompatCheckBox checkboxRewardsLF;

  @NonNull
  public final CustomConstraintLayout clBottomSheetViewCF;

  @NonNull
  public final CustomConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCarIconWithType;

  @NonNull
  public final ConstraintLayout clMilesSaveStrip;

  @NonNull
  public final ConstraintLayout clMilesSavingContainerCF;

  @NonNull
  public final ConstraintLayout clMilesSavingTopViewCF;

  @NonNull
  public final ConstraintLayout clPickUp;

  @NonNull
  public final ConstraintLayout clRewardsLF;

  @NonNull
  public final ConstraintLayout clServiceMode;

  @NonNull
  public final ConstraintLayout clToolbarITBS;

  @NonNull
  public final ConstraintLayout clWalkIn;

  @NonNull
  public final CardView cvCouponApplied;

  @NonNull
  public final CardView cvUserLoginCF;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation changes to the
   * views it references. Hiding this field therefore hides those referenced views, not a container
   * that wraps them.
   */
  @NonNull
  public final Group groupDeliveryAddressFC;

  @NonNull
  public final AppCompatImageView icHomeCarSOSF;

  @NonNull
  public final AppCompatImageView imgSearchService;

  /**
   * Binding of the view with id incPeopleAlsoBook. It is a different field, and a different id,
   * from includePeopleAlsoBook further down, which is held as a plain ConstraintLayout.
   */
  @NonNull
  public final IncludePeopleAlsoBookBinding incPeopleAlsoBook;

  @NonNull
  public final IncludeAmcCartStripBinding includeAmcStrip;

  @NonNull
  public final IncludeBillSummaryCartBinding includeBillSumarry;

  @NonNull
  public final IncludeCartItemsBinding includeCartItems;

  @NonNull
  public final IncludeCartMilesHeaderBinding includeCartMilesTop;

  /**
   * Looked up as an ordinary ConstraintLayout under its own id. It is not passed to any nested
   * binding, so its children are only reachable through the usual view calls.
   */
  @NonNull
  public final ConstraintLayout includePeopleAlsoBook;

  @NonNull
  public final AppCompatImageView ivBackITBS;

  @NonNull
  public final AppCompatImageView ivMilesSavingCF;

  @NonNull
  public final AppCompatImageView ivNonLoginBannerCF;

  @NonNull
  public final AppCompatImageView ivOfferCoupon;

  @NonNull
  public final AppCompatImageView ivPickUp;

  @NonNull
  public final AppCompatImageView ivRemoveCoupon;

  @NonNull
  public final AppCompatImageView ivRewards;

  @NonNull
  public final AppCompatImageView ivWalkin;

  @NonNull
  public final AppCompatTextView lblAlmostHereCF;

  @NonNull
  public final AppCompatTextView lblLoginOrSignUpCF;

  @NonNull
  public final ConstraintLayout rlApplyCoupon;

  @NonNull
  public final RelativeLayout subscriptionApply;

  @NonNull
  public final AppCompatTextView subscriptiontext;

  /**
   * Typed as plain View, so only methods every View has are available here without a cast.
   */
  @NonNull
  public final View topAddressLineFC;

  @NonNull
  public final View topViewLine;

  @NonNull
  public final MaterialTextView tvAddressFC;

  @NonNull
  public final AppCompatTextView tvCarNameSOSF;

  @NonNull
  public final MaterialTextView tvChangeAddressFC;

  @NonNull
  public final AppCompatTextView tvCheckOutCF;

  @NonNull
  public final AppCompatTextView tvContinueWithLoginCF;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponDes;

  @NonNull
  public final MaterialTextView tvDeliverMessageFC;

  @NonNull
  public final AppCompatTextView tvExpiry;

  @NonNull
  public final AppCompatTextView tvMilesGreenStripText;

  @NonNull
  public final MaterialTextView tvMilesSavingDescCF;

  @NonNull
  public final MaterialTextView tvMilesSavingTitleCF;

  @NonNull
  public final MaterialTextView tvMinimumCartValue;

  /**
   * Typed as CardView, so the field exposes card and container methods rather than text methods.
   */
  @NonNull
  public final CardView tvOfferCoupon;

  @NonNull
  public final AppCompatTextView tvPickUp;

  @NonNull
  public final AppCompatTextView tvRewardSubTextLF;

  @NonNull
  public final AppCompatTextView tvRewardTextLF;

  @NonNull
  public final MaterialTextView tvSegmentSpinnerITBS;

  @NonNull
  public final MaterialTextView tvServiceMode;

  @NonNull
  public final AppCompatTextView tvTotalCartAmountCF;

  @NonNull
  public final AppCompatTextView tvTotalCartTextCF;

  @NonNull
  public final AppCompatTextView tvWalkin;

  @NonNull
  public final View viewDeliveryClickFC;

  @NonNull
  public final View viewPopClose;

  @NonNull
  public final View viewTouchBlocker;

  /**
   * Declared as the Widget class from the Razorpay affordability library. The layout must place a
   * view of that class, or a subclass, under id widgetCL, otherwise the lookup in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final Widget widgetCL;

  /**
   * Private, so instances can only come from bind, which has already checked that every argument
   * is non-null. Arguments are matched by position, and many share a type, such as the run of
   * AppCompatTextView parameters. If two of them are swapped in the call below, the code still
   * compiles but the fields hold the wrong views.
   */
  private FragmentCartBinding(@NonNull RelativeLayout rootView, @NonNull CardView cartToolbar,
      @NonNull RoundProgressBarBinding checkOutProgressCF,
      @NonNull AppCompatCheckBox checkboxRewardsLF,
      @NonNull CustomConstraintLayout clBottomSheetViewCF,
      @NonNull CustomConstraintLayout clBottomView,
      @NonNull ConstraintLayout clCarIconWithType,
      @NonNull ConstraintLayout clMilesSaveStrip,
      @NonNull ConstraintLayout clMilesSavingContainerCF,
      @NonNull ConstraintLayout clMilesSavingTopViewCF, @NonNull ConstraintLayout clPickUp,
      @NonNull ConstraintLayout clRewardsLF, @NonNull ConstraintLayout clServiceMode,
      @NonNull ConstraintLayout clToolbarITBS, @NonNull ConstraintLayout clWalkIn,
      @NonNull CardView cvCouponApplied, @NonNull CardView cvUserLoginCF,
      @NonNull Group groupDeliveryAddressFC, @NonNull AppCompatImageView icHomeCarSOSF,
      @NonNull AppCompatImageView imgSearchService,
      @NonNull IncludePeopleAlsoBookBinding incPeopleAlsoBook,
      @NonNull IncludeAmcCartStripBinding includeAmcStrip,
      @NonNull IncludeBillSummaryCartBinding includeBillSumarry,
      @NonNull IncludeCartItemsBinding includeCartItems,
      @NonNull IncludeCartMilesHeaderBinding includeCartMilesTop,
      @NonNull ConstraintLayout includePeopleAlsoBook, @NonNull AppCompatImageView ivBackITBS,
      @NonNull AppCompatImageView ivMilesSavingCF,
      @NonNull AppCompatImageView ivNonLoginBannerCF, @NonNull AppCompatImageView ivOfferCoupon,
      @NonNull AppCompatImageView ivPickUp, @NonNull AppCompatImageView ivRemoveCoupon,
      @NonNull AppCompatImageView ivRewards, @NonNull AppCompatImageView ivWalkin,
      @NonNull AppCompatTextView lblAlmostHereCF,
      @NonNull AppCompatTextView lblLoginOrSignUpCF, @NonNull ConstraintLayout rlApplyCoupon,
      @NonNull RelativeLayout subscriptionApply,
      @NonNull AppCompatTextView subscriptiontext, @NonNull View topAddressLineFC,
      @NonNull View topViewLine, @NonNull MaterialTextView tvAddressFC,
      @NonNull AppCompatTextView tvCarNameSOSF, @NonNull MaterialTextView tvChangeAddressFC,
      @NonNull AppCompatTextView tvCheckOutCF, @NonNull AppCompatTextView tvContinueWithLoginCF,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvCouponDes,
      @NonNull MaterialTextView tvDeliverMessageFC, @NonNull AppCompatTextView tvExpiry,
      @NonNull AppCompatTextView tvMilesGreenStripText,
      @NonNull MaterialTextView tvMilesSavingDescCF,
      @NonNull MaterialTextView tvMilesSavingTitleCF,
      @NonNull MaterialTextView tvMinimumCartValue, @NonNull CardView tvOfferCoupon,
      @NonNull AppCompatTextView tvPickUp, @NonNull AppCompatTextView tvRewardSubTextLF,
      @NonNull AppCompatTextView tvRewardTextLF,
      @NonNull MaterialTextView tvSegmentSpinnerITBS, @NonNull MaterialTextView tvServiceMode,
      @NonNull AppCompatTextView tvTotalCartAmountCF,
      @NonNull AppCompatTextView tvTotalCartTextCF, @NonNull AppCompatTextView tvWalkin,
      @NonNull View viewDeliveryClickFC, @NonNull View viewPopClose,
      @NonNull View viewTouchBlocker, @NonNull Widget widgetCL) {
    // Each assignment only stores a reference. The views stay owned by their hierarchy, so the
    // fields follow any later changes made to those views.
    this.rootView = rootView;
    this.cartToolbar = cartToolbar;
    this.checkOutProgressCF = checkOutProgressCF;
    this.checkboxRewardsLF = checkboxRewardsLF;
    this.clBottomSheetViewCF = clBottomSheetViewCF;
    this.clBottomView = clBottomView;
    this.clCarIconWithType = clCarIconWithType;
    this.clMilesSaveStrip = clMilesSaveStrip;
    this.clMilesSavingContainerCF = clMilesSavingContainerCF;
    this.clMilesSavingTopViewCF = clMilesSavingTopViewCF;
    this.clPickUp = clPickUp;
    this.clRewardsLF = clRewardsLF;
    this.clServiceMode = clServiceMode;
    this.clToolbarITBS = clToolbarITBS;
    this.clWalkIn = clWalkIn;
    this.cvCouponApplied = cvCouponApplied;
    this.cvUserLoginCF = cvUserLoginCF;
    this.groupDeliveryAddressFC = groupDeliveryAddressFC;
    this.icHomeCarSOSF = icHomeCarSOSF;
    this.imgSearchService = imgSearchService;
    this.incPeopleAlsoBook = incPeopleAlsoBook;
    this.includeAmcStrip = includeAmcStrip;
    this.includeBillSumarry = includeBillSumarry;
    this.includeCartItems = includeCartItems;
    this.includeCartMilesTop = includeCartMilesTop;
    this.includePeopleAlsoBook = includePeopleAlsoBook;
    this.ivBackITBS = ivBackITBS;
    this.ivMilesSavingCF = ivMilesSavingCF;
    this.ivNonLoginBannerCF = ivNonLoginBannerCF;
    this.ivOfferCoupon = ivOfferCoupon;
    this.ivPickUp = ivPickUp;
    this.ivRemoveCoupon = ivRemoveCoupon;
    this.ivRewards = ivRewards;
    this.ivWalkin = ivWalkin;
    this.lblAlmostHereCF = lblAlmostHereCF;
    this.lblLoginOrSignUpCF = lblLoginOrSignUpCF;
    this.rlApplyCoupon = rlApplyCoupon;
    this.subscriptionApply = subscriptionApply;
    this.subscriptiontext = subscriptiontext;
    this.topAddressLineFC = topAddressLineFC;
    this.topViewLine = topViewLine;
    this.tvAddressFC = tvAddressFC;
    this.tvCarNameSOSF = tvCarNameSOSF;
    this.tvChangeAddressFC = tvChangeAddressFC;
    this.tvCheckOutCF = tvCheckOutCF;
    this.tvContinueWithLoginCF = tvContinueWithLoginCF;
    this.tvCoupon = tvCoupon;
    this.tvCouponDes = tvCouponDes;
    this.tvDeliverMessageFC = tvDeliverMessageFC;
    this.tvExpiry = tvExpiry;
    this.tvMilesGreenStripText = tvMilesGreenStripText;
    this.tvMilesSavingDescCF = tvMilesSavingDescCF;
    this.tvMilesSavingTitleCF = tvMilesSavingTitleCF;
    this.tvMinimumCartValue = tvMinimumCartValue;
    this.tvOfferCoupon = tvOfferCoupon;
    this.tvPickUp = tvPickUp;
    this.tvRewardSubTextLF = tvRewardSubTextLF;
    this.tvRewardTextLF = tvRewardTextLF;
    this.tvSegmentSpinnerITBS = tvSegmentSpinnerITBS;
    this.tvServiceMode = tvServiceMode;
    this.tvTotalCartAmountCF = tvTotalCartAmountCF;
    this.tvTotalCartTextCF = tvTotalCartTextCF;
    this.tvWalkin = tvWalkin;
    this.viewDeliveryClickFC = viewDeliveryClickFC;
    this.viewPopClose = viewPopClose;
    this.viewTouchBlocker = viewTouchBlocker;
    this.widgetCL = widgetCL;
  }

  /**
   * Part of the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a fresh inflation. Repeated
    // calls always yield one identical instance.
    return rootView;
  }

  /**
   * Does not inflate anything, so the caller must pass the already inflated root of this layout.
   * The lookups search below that root, and the final cast requires it to be a RelativeLayout.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. At the throw it still
    // holds the id of the lookup that failed.
    int id;
    // A break from this block jumps straight to the error code after it. The only normal exit is
    // the return at the end of the block, so reaching the code after the block always means some
    // lookup came back null.
    missingId: {
      // Each step sets id before it searches, and the error message depends on that order. For
      // example, if tvCoupon is absent, id still equals R.id.tvCoupon when the break runs, and the
      // message names tvCoupon rather than the previous view.
      id = R.id.cartToolbar;
      // findChildViewById from the viewbinding library searches the descendants of rootView and
      // skips rootView itself. If rootView is not a ViewGroup it returns null, so this first check
      // fails and cartToolbar is reported missing. Its generic result is cast to the declared
      // type, so a view with the right id but a different class throws ClassCastException here
      // rather than returning null.
      CardView cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.checkOutProgressCF;
      // Fetched as a plain View because it is only the root of an included layout. Its concrete
      // class is checked by the nested bind call below, not here.
      View checkOutProgressCF = ViewBindings.findChildViewById(rootView, id);
      if (checkOutProgressCF == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup in this method. If a view is missing
      // inside the included layout, that nested call throws with its own id. Any view missing
      // further down this method is then never reached.
      RoundProgressBarBinding binding_checkOutProgressCF = RoundProgressBarBinding.bind(checkOutProgressCF);

      id = R.id.checkboxRewardsLF;
      AppCompatCheckBox checkboxRewardsLF = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRewardsLF == null) {
        break missingId;
      }

      id = R.id.clBottomSheetViewCF;
      CustomConstraintLayout clBottomSheetViewCF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetViewCF == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      CustomConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.clCarIconWithType;
      ConstraintLayout clCarIconWithType = ViewBindings.findChildViewById(rootView, id);
      if (clCarIconWithType == null) {
        break missingId;
      }

      id = R.id.clMilesSaveStrip;
      ConstraintLayout clMilesSaveStrip = ViewBindings.findChildViewById(rootView, id);
      if (clMilesSaveStrip == null) {
        break missingId;
      }

      id = R.id.clMilesSavingContainerCF;
      ConstraintLayout clMilesSavingContainerCF = ViewBindings.findChildViewById(rootView, id);
      if (clMilesSavingContainerCF == null) {
        break missingId;
      }

      id = R.id.clMilesSavingTopViewCF;
      ConstraintLayout clMilesSavingTopViewCF = ViewBindings.findChildViewById(rootView, id);
      if (clMilesSavingTopViewCF == null) {
        break missingId;
      }

      id = R.id.clPickUp;
      ConstraintLayout clPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clPickUp == null) {
        break missingId;
      }

      id = R.id.clRewardsLF;
      ConstraintLayout clRewardsLF = ViewBindings.findChildViewById(rootView, id);
      if (clRewardsLF == null) {
        break missingId;
      }

      id = R.id.clServiceMode;
      ConstraintLayout clServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (clServiceMode == null) {
        break missingId;
      }

      id = R.id.clToolbarITBS;
      ConstraintLayout clToolbarITBS = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarITBS == null) {
        break missingId;
      }

      id = R.id.clWalkIn;
      ConstraintLayout clWalkIn = ViewBindings.findChildViewById(rootView, id);
      if (clWalkIn == null) {
        break missingId;
      }

      // This lookup and the ones after it only run once every earlier view in the list has been
      // found. A missing view is therefore reported only after all views before it in the list
      // were found.
      id = R.id.cvCouponApplied;
      CardView cvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (cvCouponApplied == null) {
        break missingId;
      }

      id = R.id.cvUserLoginCF;
      CardView cvUserLoginCF = ViewBindings.findChildViewById(rootView, id);
      if (cvUserLoginCF == null) {
        break missingId;
      }

      id = R.id.groupDeliveryAddressFC;
      Group groupDeliveryAddressFC = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryAddressFC == null) {
        break missingId;
      }

      // The resource name is ic_home_car_SOSF while the field is icHomeCarSOSF. A missing-view
      // error from this step shows the snake-case resource name, so search the layout file for
      // that spelling.
      id = R.id.ic_home_car_SOSF;
      AppCompatImageView icHomeCarSOSF = ViewBindings.findChildViewById(rootView, id);
      if (icHomeCarSOSF == null) {
        break missingId;
      }

      id = R.id.imgSearchService;
      AppCompatImageView imgSearchService = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchService == null) {
        break missingId;
      }

      id = R.id.incPeopleAlsoBook;
      View incPeopleAlsoBook = ViewBindings.findChildViewById(rootView, id);
      if (incPeopleAlsoBook == null) {
        break missingId;
      }
      // With six nested binds in this method, the order of failure reports follows the list. For
      // example, if a view inside the cart items include and tvCoupon are both missing, the
      // include's error appears first, because includeCartItems is bound before tvCoupon is
      // searched.
      IncludePeopleAlsoBookBinding binding_incPeopleAlsoBook = IncludePeopleAlsoBookBinding.bind(incPeopleAlsoBook);

      id = R.id.includeAmcStrip;
      View includeAmcStrip = ViewBindings.findChildViewById(rootView, id);
      if (includeAmcStrip == null) {
        break missingId;
      }
      // Same pattern as the other includes: find the root of the included layout, then let that
      // layout's binding resolve its own children.
      IncludeAmcCartStripBinding binding_includeAmcStrip = IncludeAmcCartStripBinding.bind(includeAmcStrip);

      id = R.id.includeBillSumarry;
      View includeBillSumarry = ViewBindings.findChildViewById(rootView, id);
      if (includeBillSumarry == null) {
        break missingId;
      }
      IncludeBillSummaryCartBinding binding_includeBillSumarry = IncludeBillSummaryCartBinding.bind(includeBillSumarry);

      id = R.id.includeCartItems;
      View includeCartItems = ViewBindings.findChildViewById(rootView, id);
      if (includeCartItems == null) {
        break missingId;
      }
      IncludeCartItemsBinding binding_includeCartItems = IncludeCartItemsBinding.bind(includeCartItems);

      id = R.id.includeCartMilesTop;
      View includeCartMilesTop = ViewBindings.findChildViewById(rootView, id);
      if (includeCartMilesTop == null) {
        break missingId;
      }
      IncludeCartMilesHeaderBinding binding_includeCartMilesTop = IncludeCartMilesHeaderBinding.bind(includeCartMilesTop);

      // Separate from the incPeopleAlsoBook lookup above. Two different ids are involved, and this
      // one is kept as a raw ConstraintLayout.
      id = R.id.includePeopleAlsoBook;
      ConstraintLayout includePeopleAlsoBook = ViewBindings.findChildViewById(rootView, id);
      if (includePeopleAlsoBook == null) {
        break missingId;
      }

      id = R.id.ivBackITBS;
      AppCompatImageView ivBackITBS = ViewBindings.findChildViewById(rootView, id);
      if (ivBackITBS == null) {
        break missingId;
      }

      id = R.id.ivMilesSavingCF;
      AppCompatImageView ivMilesSavingCF = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesSavingCF == null) {
        break missingId;
      }

      id = R.id.ivNonLoginBannerCF;
      AppCompatImageView ivNonLoginBannerCF = ViewBindings.findChildViewById(rootView, id);
      if (ivNonLoginBannerCF == null) {
        break missingId;
      }

      id = R.id.ivOfferCoupon;
      AppCompatImageView ivOfferCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferCoupon == null) {
        break missingId;
      }

      id = R.id.ivPickUp;
      AppCompatImageView ivPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUp == null) {
        break missingId;
      }

      id = R.id.ivRemoveCoupon;
      AppCompatImageView ivRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.ivRewards;
      AppCompatImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.ivWalkin;
      AppCompatImageView ivWalkin = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkin == null) {
        break missingId;
      }

      id = R.id.lblAlmostHereCF;
      AppCompatTextView lblAlmostHereCF = ViewBindings.findChildViewById(rootView, id);
      if (lblAlmostHereCF == null) {
        break missingId;
      }

      id = R.id.lblLoginOrSignUpCF;
      AppCompatTextView lblLoginOrSignUpCF = ViewBindings.findChildViewById(rootView, id);
      if (lblLoginOrSignUpCF == null) {
        break missingId;
      }

      id = R.id.rlApplyCoupon;
      ConstraintLayout rlApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyCoupon == null) {
        break missingId;
      }

      // The search skips the root view, so this nested RelativeLayout is found only by its own id.
      // The outer RelativeLayout root never matches it.
      id = R.id.subscriptionApply;
      RelativeLayout subscriptionApply = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionApply == null) {
        break missingId;
      }

      id = R.id.subscriptiontext;
      AppCompatTextView subscriptiontext = ViewBindings.findChildViewById(rootView, id);
      if (subscriptiontext == null) {
        break missingId;
      }

      // Lookups typed as plain View accept any view class under the id. They can only fail through
      // a missing id, never through a ClassCastException.
      id = R.id.topAddressLineFC;
      View topAddressLineFC = ViewBindings.findChildViewById(rootView, id);
      if (topAddressLineFC == null) {
        break missingId;
      }

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tvAddressFC;
      MaterialTextView tvAddressFC = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFC == null) {
        break missingId;
      }

      id = R.id.tvCarNameSOSF;
      AppCompatTextView tvCarNameSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameSOSF == null) {
        break missingId;
      }

      id = R.id.tvChangeAddressFC;
      MaterialTextView tvChangeAddressFC = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddressFC == null) {
        break missingId;
      }

      id = R.id.tvCheckOutCF;
      AppCompatTextView tvCheckOutCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutCF == null) {
        break missingId;
      }

      id = R.id.tvContinueWithLoginCF;
      AppCompatTextView tvContinueWithLoginCF = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithLoginCF == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponDes;
      AppCompatTextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      id = R.id.tvDeliverMessageFC;
      MaterialTextView tvDeliverMessageFC = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverMessageFC == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      AppCompatTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvMilesGreenStripText;
      AppCompatTextView tvMilesGreenStripText = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesGreenStripText == null) {
        break missingId;
      }

      id = R.id.tvMilesSavingDescCF;
      MaterialTextView tvMilesSavingDescCF = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingDescCF == null) {
        break missingId;
      }

      id = R.id.tvMilesSavingTitleCF;
      MaterialTextView tvMilesSavingTitleCF = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingTitleCF == null) {
        break missingId;
      }

      // Several views in this list are MaterialTextView while others are AppCompatTextView. Each
      // lookup's declared type must match the class the layout actually uses under that id, or the
      // cast here fails.
      id = R.id.tvMinimumCartValue;
      MaterialTextView tvMinimumCartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCartValue == null) {
        break missingId;
      }

      id = R.id.tvOfferCoupon;
      CardView tvOfferCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCoupon == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      AppCompatTextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvRewardSubTextLF;
      AppCompatTextView tvRewardSubTextLF = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSubTextLF == null) {
        break missingId;
      }

      id = R.id.tvRewardTextLF;
      AppCompatTextView tvRewardTextLF = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTextLF == null) {
        break missingId;
      }

      id = R.id.tvSegmentSpinnerITBS;
      MaterialTextView tvSegmentSpinnerITBS = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSpinnerITBS == null) {
        break missingId;
      }

      id = R.id.tvServiceMode;
      MaterialTextView tvServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMode == null) {
        break missingId;
      }

      id = R.id.tvTotalCartAmountCF;
      AppCompatTextView tvTotalCartAmountCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCartAmountCF == null) {
        break missingId;
      }

      id = R.id.tvTotalCartTextCF;
      AppCompatTextView tvTotalCartTextCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCartTextCF == null) {
        break missingId;
      }

      id = R.id.tvWalkin;
      AppCompatTextView tvWalkin = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkin == null) {
        break missingId;
      }

      // Another plain View lookup, so only presence is checked, not the class used in the layout.
      id = R.id.viewDeliveryClickFC;
      View viewDeliveryClickFC = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryClickFC == null) {
        break missingId;
      }

      id = R.id.viewPopClose;
      View viewPopClose = ViewBindings.findChildViewById(rootView, id);
      if (viewPopClose == null) {
        break missingId;
      }

      id = R.id.viewTouchBlocker;
      View viewTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchBlocker == null) {
        break missingId;
      }

      // The last lookup in the list. Passing this check means every required view, plus every view
      // the nested binds needed, has been found.
      id = R.id.widgetCL;
      // A Widget is matched by id like any other view. The layout must declare it with the library
      // class, or the generic cast fails.
      Widget widgetCL = ViewBindings.findChildViewById(rootView, id);
      if (widgetCL == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed. A root of another type
      // therefore throws ClassCastException at this point, not earlier. The argument order must
      // mirror the constructor's parameter list exactly.
      return new FragmentCartBinding((RelativeLayout) rootView, cartToolbar, binding_checkOutProgressCF,
          checkboxRewardsLF, clBottomSheetViewCF, clBottomView, clCarIconWithType, clMilesSaveStrip,
          clMilesSavingContainerCF, clMilesSavingTopViewCF, clPickUp, clRewardsLF, clServiceMode,
          clToolbarITBS, clWalkIn, cvCouponApplied, cvUserLoginCF, groupDeliveryAddressFC,
          icHomeCarSOSF, imgSearchService, binding_incPeopleAlsoBook, binding_includeAmcStrip,
          binding_includeBillSumarry, binding_includeCartItems, binding_includeCartMilesTop,
          includePeopleAlsoBook, ivBackITBS, ivMilesSavingCF, ivNonLoginBannerCF, ivOfferCoupon,
          ivPickUp, ivRemoveCoupon, ivRewards, ivWalkin, lblAlmostHereCF, lblLoginOrSignUpCF,
          rlApplyCoupon, subscriptionApply, subscriptiontext, topAddressLineFC, topViewLine,
          tvAddressFC, tvCarNameSOSF, tvChangeAddressFC, tvCheckOutCF, tvContinueWithLoginCF,
          tvCoupon, tvCouponDes, tvDeliverMessageFC, tvExpiry, tvMilesGreenStripText,
          tvMilesSavingDescCF, tvMilesSavingTitleCF, tvMinimumCartValue, tvOfferCoupon, tvPickUp,
          tvRewardSubTextLF, tvRewardTextLF, tvSegmentSpinnerITBS, tvServiceMode,
          tvTotalCartAmountCF, tvTotalCartTextCF, tvWalkin, viewDeliveryClickFC, viewPopClose,
          viewTouchBlocker, widgetCL);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/tvCoupon, so the message names the view rather
    // than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException at bind time, before any binding
    // exists. Code that catches only other exception types will not intercept it, and no field is
    // ever left null for later access to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
