/*
 * Binds one inflated layout, rooted at a ConstraintLayout, to typed references for each of its
 * identified child views. The static bind method searches the given root for every required id in
 * a fixed order, wraps two included sub-layouts in their own binding objects, and passes all
 * results to the private constructor, which stores them in public final fields. If any lookup
 * returns null, control leaves the labeled block and an exception naming the missing id is thrown,
 * so a caller gets either a fully populated binding or none at all. getRoot then hands back the
 * same root view that was passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Holds nothing but view references captured once in bind; every field is final and is never
 * reassigned, so binding a freshly inflated view tree always needs a new instance from bind rather
 * than reuse of an old one.
 */
public final class FragmentFasttagCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public fields
   * read directly by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that other children constrain against; it is still
   * looked up and required like any other view.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout clAmountFastTag;

  @NonNull
  public final ConstraintLayout clBillDetailCF;

  @NonNull
  public final ConstraintLayout clBottomSheetViewCF;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clHeaderCarDetailFastTag;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final CardView cvBillDetailCF;

  @NonNull
  public final CardView cvCouponApplied;

  /**
   * Declared as ConstraintLayout despite its cv prefix, so code that treats it as a CardView would
   * fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvServiceProviderFastTag;

  /**
   * The only editable text input in this binding; every other text element is a display-only text
   * view type.
   */
  @NonNull
  public final AppCompatEditText etAmountFastTag;

  /**
   * A MaterialTextView despite its im prefix, so it offers TextView text and click APIs rather
   * than ImageView image APIs.
   */
  @NonNull
  public final MaterialTextView imAmountSubmitFastTag;

  /**
   * A nested binding object rather than a View; its own root and children are resolved by
   * CustomActionBarHeaderWithBackBtnBinding.bind during this class's bind.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding includeHeader;

  @NonNull
  public final AppCompatImageView ivCarFastTag;

  /**
   * A MaterialTextView despite its iv prefix, so text is set on it, not an image.
   */
  @NonNull
  public final MaterialTextView ivCarTextFastTag;

  @NonNull
  public final AppCompatImageView ivOfferCoupon;

  @NonNull
  public final AppCompatImageView ivRemoveCoupon;

  @NonNull
  public final AppCompatImageView ivSelectedProviderFastTag;

  /**
   * A nested binding for an included layout, built by ItemWarrantyInNumbersBinding.bind; read its
   * child views through this object.
   */
  @NonNull
  public final ItemWarrantyInNumbersBinding layoutWarranty;

  @NonNull
  public final RelativeLayout rlAmcDiscount;

  @NonNull
  public final ConstraintLayout rlApplyCoupon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponApplied;

  @NonNull
  public final RelativeLayout rlGoAppMoney;

  @NonNull
  public final RelativeLayout rlItemTotal;

  @NonNull
  public final RelativeLayout rlSubscriptionMoney;

  @NonNull
  public final RelativeLayout rlYouPay;

  /**
   * Declared as ConstraintLayout despite its rv prefix; it has no adapter or layout manager
   * methods.
   */
  @NonNull
  public final ConstraintLayout rvGomecAssuranceFastTag;

  /**
   * The only RecyclerView in this binding; as with any RecyclerView, it shows no rows until the
   * caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvRechargerAmtFastTag;

  @NonNull
  public final RelativeLayout subscriptionApply;

  @NonNull
  public final AppCompatTextView subscriptiontext;

  /**
   * Typed as plain View, so only View APIs such as visibility and background are available without
   * a cast.
   */
  @NonNull
  public final View topViewLine;

  @NonNull
  public final AppCompatTextView tvAmcDiscountText;

  @NonNull
  public final AppCompatTextView tvAmcDiscountValue;

  @NonNull
  public final MaterialTextView tvBalanceFastTagCart;

  @NonNull
  public final MaterialTextView tvBalanceTextFastTagCart;

  @NonNull
  public final AppCompatTextView tvBillDetail;

  @NonNull
  public final AppCompatTextView tvCheckOutCF;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponDes;

  /**
   * An AppCompatImageView despite its tv prefix, so it takes drawables, not text.
   */
  @NonNull
  public final AppCompatImageView tvDashText;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyPrice;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyText;

  @NonNull
  public final AppCompatTextView tvInfoText;

  @NonNull
  public final AppCompatTextView tvItemCouponPrice;

  @NonNull
  public final AppCompatTextView tvItemCouponPriceText;

  @NonNull
  public final AppCompatTextView tvItemStrikedTotalPrice;

  @NonNull
  public final AppCompatTextView tvItemTotalPrice;

  @NonNull
  public final AppCompatTextView tvItemTotalText;

  @NonNull
  public final AppCompatTextView tvItemYouPayPrice;

  @NonNull
  public final AppCompatTextView tvItemYouPayText;

  @NonNull
  public final MaterialTextView tvMinimumCartValue;

  /**
   * A CardView despite its tv prefix, so text cannot be set on it directly.
   */
  @NonNull
  public final CardView tvOfferCoupon;

  @NonNull
  public final MaterialTextView tvRechargeHeaderFastTag;

  @NonNull
  public final MaterialTextView tvSelectedProviderFastTag;

  @NonNull
  public final AppCompatTextView tvSubscriptionPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionText;

  @NonNull
  public final AppCompatTextView tvTotalCartAmountCF;

  @NonNull
  public final AppCompatTextView tvTotalCartTextCF;

  @NonNull
  public final MaterialTextView tvVechicleFastTagCart;

  @NonNull
  public final MaterialTextView tvVechicleTextFastTagCart;

  @NonNull
  public final AppCompatImageView viewApplyCoupon;

  /**
   * Typed as plain View; any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewDividerLineIWIN;

  /**
   * Typed as plain View, so click listeners and visibility work on it but no text or image APIs
   * do.
   */
  @NonNull
  public final View viewPopClose;

  /**
   * Private, so instances come only from this class's own factory code such as bind. The argument
   * order must match the call in bind exactly: many parameters share a type, such as the many
   * AppCompatTextView ones, so swapping two would still compile but wire each field to the wrong
   * view.
   */
  private FragmentFasttagCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ConstraintLayout clAmountFastTag,
      @NonNull ConstraintLayout clBillDetailCF, @NonNull ConstraintLayout clBottomSheetViewCF,
      @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clHeaderCarDetailFastTag,
      @NonNull ConstraintLayout constraintLayout11, @NonNull CardView cvBillDetailCF,
      @NonNull CardView cvCouponApplied, @NonNull ConstraintLayout cvServiceProviderFastTag,
      @NonNull AppCompatEditText etAmountFastTag, @NonNull MaterialTextView imAmountSubmitFastTag,
      @NonNull CustomActionBarHeaderWithBackBtnBinding includeHeader,
      @NonNull AppCompatImageView ivCarFastTag, @NonNull MaterialTextView ivCarTextFastTag,
      @NonNull AppCompatImageView ivOfferCoupon, @NonNull AppCompatImageView ivRemoveCoupon,
      @NonNull AppCompatImageView ivSelectedProviderFastTag,
      @NonNull ItemWarrantyInNumbersBinding layoutWarranty, @NonNull RelativeLayout rlAmcDiscount,
      @NonNull ConstraintLayout rlApplyCoupon, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlCouponApplied, @NonNull RelativeLayout rlGoAppMoney,
      @NonNull RelativeLayout rlItemTotal, @NonNull RelativeLayout rlSubscriptionMoney,
      @NonNull RelativeLayout rlYouPay, @NonNull ConstraintLayout rvGomecAssuranceFastTag,
      @NonNull RecyclerView rvRechargerAmtFastTag, @NonNull RelativeLayout subscriptionApply,
      @NonNull AppCompatTextView subscriptiontext, @NonNull View topViewLine,
      @NonNull AppCompatTextView tvAmcDiscountText, @NonNull AppCompatTextView tvAmcDiscountValue,
      @NonNull MaterialTextView tvBalanceFastTagCart,
      @NonNull MaterialTextView tvBalanceTextFastTagCart, @NonNull AppCompatTextView tvBillDetail,
      @NonNull AppCompatTextView tvCheckOutCF, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvCouponDes, @NonNull AppCompatImageView tvDashText,
      @NonNull AppCompatTextView tvGoAppMoneyPrice, @NonNull AppCompatTextView tvGoAppMoneyText,
      @NonNull AppCompatTextView tvInfoText, @NonNull AppCompatTextView tvItemCouponPrice,
      @NonNull AppCompatTextView tvItemCouponPriceText,
      @NonNull AppCompatTextView tvItemStrikedTotalPrice,
      @NonNull AppCompatTextView tvItemTotalPrice, @NonNull AppCompatTextView tvItemTotalText,
      @NonNull AppCompatTextView tvItemYouPayPrice, @NonNull AppCompatTextView tvItemYouPayText,
      @NonNull MaterialTextView tvMinimumCartValue, @NonNull CardView tvOfferCoupon,
      @NonNull MaterialTextView tvRechargeHeaderFastTag,
      @NonNull MaterialTextView tvSelectedProviderFastTag,
      @NonNull AppCompatTextView tvSubscriptionPrice, @NonNull AppCompatTextView tvSubscriptionText,
      @NonNull AppCompatTextView tvTotalCartAmountCF, @NonNull AppCompatTextView tvTotalCartTextCF,
      @NonNull MaterialTextView tvVechicleFastTagCart,
      @NonNull MaterialTextView tvVechicleTextFastTagCart,
      @NonNull AppCompatImageView viewApplyCoupon, @NonNull View viewDividerLineIWIN,
      @NonNull View viewPopClose) {
    // Arguments are stored as given with no null checks; the @NonNull annotations inform tooling
    // and lint but are not enforced at runtime, so the guarantee rests on bind rejecting nulls
    // first.
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.clAmountFastTag = clAmountFastTag;
    this.clBillDetailCF = clBillDetailCF;
    this.clBottomSheetViewCF = clBottomSheetViewCF;
    this.clBottomView = clBottomView;
    this.clHeaderCarDetailFastTag = clHeaderCarDetailFastTag;
    this.constraintLayout11 = constraintLayout11;
    this.cvBillDetailCF = cvBillDetailCF;
    this.cvCouponApplied = cvCouponApplied;
    this.cvServiceProviderFastTag = cvServiceProviderFastTag;
    this.etAmountFastTag = etAmountFastTag;
    this.imAmountSubmitFastTag = imAmountSubmitFastTag;
    this.includeHeader = includeHeader;
    this.ivCarFastTag = ivCarFastTag;
    this.ivCarTextFastTag = ivCarTextFastTag;
    this.ivOfferCoupon = ivOfferCoupon;
    this.ivRemoveCoupon = ivRemoveCoupon;
    this.ivSelectedProviderFastTag = ivSelectedProviderFastTag;
    this.layoutWarranty = layoutWarranty;
    this.rlAmcDiscount = rlAmcDiscount;
    this.rlApplyCoupon = rlApplyCoupon;
    this.rlCoupon = rlCoupon;
    this.rlCouponApplied = rlCouponApplied;
    this.rlGoAppMoney = rlGoAppMoney;
    this.rlItemTotal = rlItemTotal;
    this.rlSubscriptionMoney = rlSubscriptionMoney;
    this.rlYouPay = rlYouPay;
    this.rvGomecAssuranceFastTag = rvGomecAssuranceFastTag;
    this.rvRechargerAmtFastTag = rvRechargerAmtFastTag;
    this.subscriptionApply = subscriptionApply;
    this.subscriptiontext = subscriptiontext;
    this.topViewLine = topViewLine;
    this.tvAmcDiscountText = tvAmcDiscountText;
    this.tvAmcDiscountValue = tvAmcDiscountValue;
    this.tvBalanceFastTagCart = tvBalanceFastTagCart;
    this.tvBalanceTextFastTagCart = tvBalanceTextFastTagCart;
    this.tvBillDetail = tvBillDetail;
    this.tvCheckOutCF = tvCheckOutCF;
    this.tvCoupon = tvCoupon;
    this.tvCouponDes = tvCouponDes;
    this.tvDashText = tvDashText;
    this.tvGoAppMoneyPrice = tvGoAppMoneyPrice;
    this.tvGoAppMoneyText = tvGoAppMoneyText;
    this.tvInfoText = tvInfoText;
    this.tvItemCouponPrice = tvItemCouponPrice;
    this.tvItemCouponPriceText = tvItemCouponPriceText;
    this.tvItemStrikedTotalPrice = tvItemStrikedTotalPrice;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.tvItemTotalText = tvItemTotalText;
    this.tvItemYouPayPrice = tvItemYouPayPrice;
    this.tvItemYouPayText = tvItemYouPayText;
    this.tvMinimumCartValue = tvMinimumCartValue;
    this.tvOfferCoupon = tvOfferCoupon;
    this.tvRechargeHeaderFastTag = tvRechargeHeaderFastTag;
    this.tvSelectedProviderFastTag = tvSelectedProviderFastTag;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionText = tvSubscriptionText;
    this.tvTotalCartAmountCF = tvTotalCartAmountCF;
    this.tvTotalCartTextCF = tvTotalCartTextCF;
    this.tvVechicleFastTagCart = tvVechicleFastTagCart;
    this.tvVechicleTextFastTagCart = tvVechicleTextFastTagCart;
    this.viewApplyCoupon = viewApplyCoupon;
    this.viewDividerLineIWIN = viewDividerLineIWIN;
    this.viewPopClose = viewPopClose;
  }

  /**
   * Fulfils the ViewBinding contract with a narrowed ConstraintLayout return type, so callers get
   * the root without a cast, for example to return it as a fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree contains every id looked up
   * below. The result is either a complete binding or an exception; no partially filled binding
   * ever escapes.
   */
  @NonNull
  public static FragmentFasttagCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is assigned before each search, after a
    // break it still names the view that was absent, and the error path below the block reads it
    // to build the message.
    int id;
    // A labeled block used as a structured goto: any break leaves it at once, skipping the return,
    // and falls through to the exception at the end of the method.
    missingId: {
      id = R.id.centerGuide;
      // findChildViewById searches the descendants of rootView for the id. The generic result type
      // is inferred from the declared local, so a view that has the id but is of an incompatible
      // class fails here with a ClassCastException instead of taking the null path.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent from the subtree; for example, if the guideline were removed
      // from the layout, id stays R.id.centerGuide and the thrown message names that entry.
      if (centerGuide == null) {
        break missingId;
      }

      // Each lookup is independent of the others; the order only decides which absent view is
      // reported. If both clAmountFastTag and tvCoupon were missing, only clAmountFastTag would be
      // named, since its check comes first.
      id = R.id.clAmountFastTag;
      ConstraintLayout clAmountFastTag = ViewBindings.findChildViewById(rootView, id);
      if (clAmountFastTag == null) {
        break missingId;
      }

      id = R.id.clBillDetailCF;
      ConstraintLayout clBillDetailCF = ViewBindings.findChildViewById(rootView, id);
      if (clBillDetailCF == null) {
        break missingId;
      }

      id = R.id.clBottomSheetViewCF;
      ConstraintLayout clBottomSheetViewCF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetViewCF == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.clHeaderCarDetailFastTag;
      ConstraintLayout clHeaderCarDetailFastTag = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderCarDetailFastTag == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.cvBillDetailCF;
      CardView cvBillDetailCF = ViewBindings.findChildViewById(rootView, id);
      if (cvBillDetailCF == null) {
        break missingId;
      }

      id = R.id.cvCouponApplied;
      CardView cvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (cvCouponApplied == null) {
        break missingId;
      }

      id = R.id.cvServiceProviderFastTag;
      ConstraintLayout cvServiceProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceProviderFastTag == null) {
        break missingId;
      }

      id = R.id.etAmountFastTag;
      // Typed as AppCompatEditText, so the layout element with this id must be that class or a
      // subclass of it, or the assignment fails.
      AppCompatEditText etAmountFastTag = ViewBindings.findChildViewById(rootView, id);
      if (etAmountFastTag == null) {
        break missingId;
      }

      id = R.id.imAmountSubmitFastTag;
      MaterialTextView imAmountSubmitFastTag = ViewBindings.findChildViewById(rootView, id);
      if (imAmountSubmitFastTag == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Looked up as a plain View because it is the root of an included layout; its concrete class
      // is left for the nested binding to handle.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested bind runs its own lookups right here, before the outer lookups that follow, so
      // a missing view inside the header is reported by that binding before any missing outer view
      // such as ivCarFastTag is checked.
      CustomActionBarHeaderWithBackBtnBinding binding_includeHeader = CustomActionBarHeaderWithBackBtnBinding.bind(includeHeader);

      id = R.id.ivCarFastTag;
      AppCompatImageView ivCarFastTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCarFastTag == null) {
        break missingId;
      }

      id = R.id.ivCarTextFastTag;
      MaterialTextView ivCarTextFastTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTextFastTag == null) {
        break missingId;
      }

      id = R.id.ivOfferCoupon;
      AppCompatImageView ivOfferCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferCoupon == null) {
        break missingId;
      }

      id = R.id.ivRemoveCoupon;
      AppCompatImageView ivRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.ivSelectedProviderFastTag;
      AppCompatImageView ivSelectedProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedProviderFastTag == null) {
        break missingId;
      }

      id = R.id.layoutWarranty;
      // Again fetched as a plain View, because the included layout's own binding validates its
      // type and contents.
      View layoutWarranty = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarranty == null) {
        break missingId;
      }
      // May throw from inside ItemWarrantyInNumbersBinding.bind if that sub-layout lacks one of
      // its own required ids; that exception propagates out of this method unchanged.
      ItemWarrantyInNumbersBinding binding_layoutWarranty = ItemWarrantyInNumbersBinding.bind(layoutWarranty);

      id = R.id.rlAmcDiscount;
      RelativeLayout rlAmcDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmcDiscount == null) {
        break missingId;
      }

      id = R.id.rlApplyCoupon;
      ConstraintLayout rlApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyCoupon == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlCouponApplied;
      RelativeLayout rlCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponApplied == null) {
        break missingId;
      }

      id = R.id.rlGoAppMoney;
      RelativeLayout rlGoAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlGoAppMoney == null) {
        break missingId;
      }

      id = R.id.rlItemTotal;
      RelativeLayout rlItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTotal == null) {
        break missingId;
      }

      id = R.id.rlSubscriptionMoney;
      RelativeLayout rlSubscriptionMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscriptionMoney == null) {
        break missingId;
      }

      id = R.id.rlYouPay;
      RelativeLayout rlYouPay = ViewBindings.findChildViewById(rootView, id);
      if (rlYouPay == null) {
        break missingId;
      }

      id = R.id.rvGomecAssuranceFastTag;
      ConstraintLayout rvGomecAssuranceFastTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGomecAssuranceFastTag == null) {
        break missingId;
      }

      id = R.id.rvRechargerAmtFastTag;
      // The declared RecyclerView type means the layout element must be a RecyclerView or
      // subclass; an ordinary ViewGroup with this id would fail the inferred cast.
      RecyclerView rvRechargerAmtFastTag = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargerAmtFastTag == null) {
        break missingId;
      }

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

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      id = R.id.tvAmcDiscountText;
      AppCompatTextView tvAmcDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmcDiscountText == null) {
        break missingId;
      }

      id = R.id.tvAmcDiscountValue;
      AppCompatTextView tvAmcDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmcDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvBalanceFastTagCart;
      MaterialTextView tvBalanceFastTagCart = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceFastTagCart == null) {
        break missingId;
      }

      id = R.id.tvBalanceTextFastTagCart;
      MaterialTextView tvBalanceTextFastTagCart = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTextFastTagCart == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      AppCompatTextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvCheckOutCF;
      AppCompatTextView tvCheckOutCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutCF == null) {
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

      id = R.id.tvDashText;
      // Looked up as an image view despite its tv prefix; a text view carrying this id would fail
      // the inferred cast.
      AppCompatImageView tvDashText = ViewBindings.findChildViewById(rootView, id);
      if (tvDashText == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyPrice;
      AppCompatTextView tvGoAppMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyText;
      AppCompatTextView tvGoAppMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyText == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      AppCompatTextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvItemCouponPrice;
      AppCompatTextView tvItemCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvItemCouponPriceText;
      AppCompatTextView tvItemCouponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCouponPriceText == null) {
        break missingId;
      }

      id = R.id.tvItemStrikedTotalPrice;
      AppCompatTextView tvItemStrikedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStrikedTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTotalPrice;
      AppCompatTextView tvItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTotalText;
      AppCompatTextView tvItemTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalText == null) {
        break missingId;
      }

      id = R.id.tvItemYouPayPrice;
      AppCompatTextView tvItemYouPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemYouPayPrice == null) {
        break missingId;
      }

      id = R.id.tvItemYouPayText;
      AppCompatTextView tvItemYouPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemYouPayText == null) {
        break missingId;
      }

      id = R.id.tvMinimumCartValue;
      MaterialTextView tvMinimumCartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCartValue == null) {
        break missingId;
      }

      id = R.id.tvOfferCoupon;
      // Must be a CardView in the layout, matching the field type it is stored into.
      CardView tvOfferCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCoupon == null) {
        break missingId;
      }

      id = R.id.tvRechargeHeaderFastTag;
      MaterialTextView tvRechargeHeaderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHeaderFastTag == null) {
        break missingId;
      }

      id = R.id.tvSelectedProviderFastTag;
      MaterialTextView tvSelectedProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProviderFastTag == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      AppCompatTextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionText;
      AppCompatTextView tvSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText == null) {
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

      id = R.id.tvVechicleFastTagCart;
      MaterialTextView tvVechicleFastTagCart = ViewBindings.findChildViewById(rootView, id);
      if (tvVechicleFastTagCart == null) {
        break missingId;
      }

      id = R.id.tvVechicleTextFastTagCart;
      MaterialTextView tvVechicleTextFastTagCart = ViewBindings.findChildViewById(rootView, id);
      if (tvVechicleTextFastTagCart == null) {
        break missingId;
      }

      id = R.id.viewApplyCoupon;
      AppCompatImageView viewApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyCoupon == null) {
        break missingId;
      }

      id = R.id.viewDividerLineIWIN;
      // Typed as View, so this check only proves the id exists, not which widget class it is.
      View viewDividerLineIWIN = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineIWIN == null) {
        break missingId;
      }

      id = R.id.viewPopClose;
      // The last required lookup; once it passes, every local is non-null and construction can
      // proceed.
      View viewPopClose = ViewBindings.findChildViewById(rootView, id);
      if (viewPopClose == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws a
      // ClassCastException only after every child lookup has succeeded. The two nested binding
      // objects are passed in place of their raw include views, and the argument order mirrors the
      // constructor's parameter list.
      return new FragmentFasttagCartBinding((ConstraintLayout) rootView, centerGuide,
          clAmountFastTag, clBillDetailCF, clBottomSheetViewCF, clBottomView,
          clHeaderCarDetailFastTag, constraintLayout11, cvBillDetailCF, cvCouponApplied,
          cvServiceProviderFastTag, etAmountFastTag, imAmountSubmitFastTag, binding_includeHeader,
          ivCarFastTag, ivCarTextFastTag, ivOfferCoupon, ivRemoveCoupon, ivSelectedProviderFastTag,
          binding_layoutWarranty, rlAmcDiscount, rlApplyCoupon, rlCoupon, rlCouponApplied,
          rlGoAppMoney, rlItemTotal, rlSubscriptionMoney, rlYouPay, rvGomecAssuranceFastTag,
          rvRechargerAmtFastTag, subscriptionApply, subscriptiontext, topViewLine, tvAmcDiscountText,
          tvAmcDiscountValue, tvBalanceFastTagCart, tvBalanceTextFastTagCart, tvBillDetail,
          tvCheckOutCF, tvCoupon, tvCouponDes, tvDashText, tvGoAppMoneyPrice, tvGoAppMoneyText,
          tvInfoText, tvItemCouponPrice, tvItemCouponPriceText, tvItemStrikedTotalPrice,
          tvItemTotalPrice, tvItemTotalText, tvItemYouPayPrice, tvItemYouPayText,
          tvMinimumCartValue, tvOfferCoupon, tvRechargeHeaderFastTag, tvSelectedProviderFastTag,
          tvSubscriptionPrice, tvSubscriptionText, tvTotalCartAmountCF, tvTotalCartTextCF,
          tvVechicleFastTagCart, tvVechicleTextFastTagCart, viewApplyCoupon, viewDividerLineIWIN,
          viewPopClose);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry string, such as cyvirel.retail:id/tvCoupon, and itself throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a required id
    // crashes at bind time instead of handing back a binding that holds nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
