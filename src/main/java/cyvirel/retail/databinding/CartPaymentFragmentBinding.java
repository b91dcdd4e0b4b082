/*
 * Maps the views of one inflated layout to typed, final references so callers can reach them
 * without repeated lookups. The static bind method walks the root's descendants by resource id in
 * a fixed order, checks that each one is present, and wraps four included sub-layouts in their own
 * binding classes. It then hands everything to a private constructor that only stores it, and
 * getRoot returns the root that was passed to bind. bind must be given the layout's root, which
 * has to be a ConstraintLayout. The first id not found stops the walk and is reported by name
 * through a NullPointerException, so a binding is either complete or not created at all.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Holds final references to views of one inflated hierarchy, each resolved once by bind and never
 * reassigned. Four of the references are child bindings for included sub-layouts rather than plain
 * views, so callers reach those children through the nested binding's own fields.
 */
public final class CartPaymentFragmentBinding implements ViewBinding {
  /**
   * Typed as LottieAnimationView, so the element with this id must be that class or a subclass;
   * otherwise the lookup in bind fails with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final LottieAnimationView animPlaceOrderCPF;

  @NonNull
  public final AppCompatImageView appCompatImageView22;

  /**
   * Declared as plain View, so a view of any class with this id is accepted; the same holds for
   * shadowViewCPF and viewDividerHeaderPayment.
   */
  @NonNull
  public final View blurrView1;

  @NonNull
  public final CardView cartToolbar;

  @NonNull
  public final ConstraintLayout clDateSelect;

  @NonNull
  public final ConstraintLayout clDeliveryAddressCPF;

  @NonNull
  public final ConstraintLayout clDeliveryLocationCPF;

  @NonNull
  public final ConstraintLayout clLocationChangeCPF;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clSelectDateTimeViewCPF;

  @NonNull
  public final ConstraintLayout clSelectedDateTimeViewCPF;

  @NonNull
  public final ConstraintLayout clTimeDateCPF;

  @NonNull
  public final ConstraintLayout clTimeTextCPF;

  @NonNull
  public final ConstraintLayout cvBottomCPF;

  @NonNull
  public final ConstraintLayout cvPlaceOrderViewCPF;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling this one field shows or hides a set of sibling views together without a wrapping
   * container.
   */
  @NonNull
  public final Group groupPrePaymentCPF;

  /**
   * Nested binding built by IncludeBillDetailBinding.bind on the included view during this class's
   * bind, so whatever that bind resolves or checks has already happened before this object is
   * constructed.
   */
  @NonNull
  public final IncludeBillDetailBinding incBillDetail;

  @NonNull
  public final IncludeSuccessPaymentBinding incSuccessPaymentCPF;

  @NonNull
  public final IncludePrePaymentViewBinding includePrePaymentCPF;

  @NonNull
  public final IncludeInsuranceOnlineBinding insuranceOnline;

  @NonNull
  public final AppCompatImageView ivArrowDownCPF;

  @NonNull
  public final AppCompatImageView ivEditDateTimeCPF;

  @NonNull
  public final AppCompatImageView ivEditDeliveryAddressCPF;

  @NonNull
  public final AppCompatImageView ivGIF;

  @NonNull
  public final AppCompatTextView ivHeaderTitleCPF;

  @NonNull
  public final NestedScrollView nsvPaymentCPF;

  @NonNull
  public final ConstraintLayout nsvPaymentShimmerCPF;

  @NonNull
  public final ConstraintLayout rlCheckOutCPF;

  @NonNull
  public final RecyclerView rvDateCPF;

  @NonNull
  public final RecyclerView rvPaymentMethodCPF;

  @NonNull
  public final RecyclerView rvTimeCPF;

  @NonNull
  public final LinearLayout sfGIF;

  @NonNull
  public final View shadowViewCPF;

  @NonNull
  public final MaterialTextView tvAddressCPF;

  @NonNull
  public final MaterialTextView tvAddressTypeCPF;

  @NonNull
  public final MaterialTextView tvBootomNotesCPF;

  @NonNull
  public final MaterialTextView tvCartSummaryCPF;

  /**
   * Typed as an image view although its name begins with tv; the element with this id must be an
   * AppCompatImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView tvChangeCPF;

  @NonNull
  public final AppCompatTextView tvCheckOutCPF;

  @NonNull
  public final MaterialTextView tvCompleteAddressCPF;

  @NonNull
  public final MaterialTextView tvDeliverToCPF;

  @NonNull
  public final MaterialTextView tvGrandTotalCPF;

  @NonNull
  public final MaterialTextView tvGrandTotalValueCPF;

  @NonNull
  public final MaterialTextView tvModeCPF;

  @NonNull
  public final MaterialTextView tvModeValueCPF;

  @NonNull
  public final MaterialTextView tvMoney;

  @NonNull
  public final MaterialTextView tvPickTimeSlotCPF;

  @NonNull
  public final AppCompatTextView tvSeeMoreCPF;

  @NonNull
  public final MaterialTextView tvSelectDateTimeCPF;

  @NonNull
  public final MaterialTextView tvSelectPaymetCPF;

  @NonNull
  public final MaterialTextView tvSelectedDateTimeCPF;

  @NonNull
  public final MaterialTextView tvTimeAndDateCPF;

  @NonNull
  public final View viewDividerHeaderPayment;

  /**
   * Root of the bound hierarchy, the same object that was passed to bind; it is kept private and
   * exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * NonNull annotations are not enforced at runtime, and this constructor does no checks of its
   * own. Many parameters share a type, so a swapped argument in bind would still compile but would
   * store the wrong view in a field.
   */
  private CartPaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animPlaceOrderCPF,
      @NonNull AppCompatImageView appCompatImageView22, @NonNull View blurrView1,
      @NonNull CardView cartToolbar, @NonNull ConstraintLayout clDateSelect,
      @NonNull ConstraintLayout clDeliveryAddressCPF,
      @NonNull ConstraintLayout clDeliveryLocationCPF,
      @NonNull ConstraintLayout clLocationChangeCPF, @NonNull ConstraintLayout clPayment,
      @NonNull ConstraintLayout clSelectDateTimeViewCPF,
      @NonNull ConstraintLayout clSelectedDateTimeViewCPF, @NonNull ConstraintLayout clTimeDateCPF,
      @NonNull ConstraintLayout clTimeTextCPF, @NonNull ConstraintLayout cvBottomCPF,
      @NonNull ConstraintLayout cvPlaceOrderViewCPF, @NonNull Group groupPrePaymentCPF,
      @NonNull IncludeBillDetailBinding incBillDetail,
      @NonNull IncludeSuccessPaymentBinding incSuccessPaymentCPF,
      @NonNull IncludePrePaymentViewBinding includePrePaymentCPF,
      @NonNull IncludeInsuranceOnlineBinding insuranceOnline,
      @NonNull AppCompatImageView ivArrowDownCPF, @NonNull AppCompatImageView ivEditDateTimeCPF,
      @NonNull AppCompatImageView ivEditDeliveryAddressCPF, @NonNull AppCompatImageView ivGIF,
      @NonNull AppCompatTextView ivHeaderTitleCPF, @NonNull NestedScrollView nsvPaymentCPF,
      @NonNull ConstraintLayout nsvPaymentShimmerCPF, @NonNull ConstraintLayout rlCheckOutCPF,
      @NonNull RecyclerView rvDateCPF, @NonNull RecyclerView rvPaymentMethodCPF,
      @NonNull RecyclerView rvTimeCPF, @NonNull LinearLayout sfGIF, @NonNull View shadowViewCPF,
      @NonNull MaterialTextView tvAddressCPF, @NonNull MaterialTextView tvAddressTypeCPF,
      @NonNull MaterialTextView tvBootomNotesCPF, @NonNull MaterialTextView tvCartSummaryCPF,
      @NonNull AppCompatImageView tvChangeCPF, @NonNull AppCompatTextView tvCheckOutCPF,
      @NonNull MaterialTextView tvCompleteAddressCPF, @NonNull MaterialTextView tvDeliverToCPF,
      @NonNull MaterialTextView tvGrandTotalCPF, @NonNull MaterialTextView tvGrandTotalValueCPF,
      @NonNull MaterialTextView tvModeCPF, @NonNull MaterialTextView tvModeValueCPF,
      @NonNull MaterialTextView tvMoney, @NonNull MaterialTextView tvPickTimeSlotCPF,
      @NonNull AppCompatTextView tvSeeMoreCPF, @NonNull MaterialTextView tvSelectDateTimeCPF,
      @NonNull MaterialTextView tvSelectPaymetCPF, @NonNull MaterialTextView tvSelectedDateTimeCPF,
      @NonNull MaterialTextView tvTimeAndDateCPF, @NonNull View viewDividerHeaderPayment) {
    // Each field is assigned exactly once; because all are final, the references cannot change for
    // the binding's lifetime, though the views they point to remain mutable.
    this.rootView = rootView;
    this.animPlaceOrderCPF = animPlaceOrderCPF;
    this.appCompatImageView22 = appCompatImageView22;
    this.blurrView1 = blurrView1;
    this.cartToolbar = cartToolbar;
    this.clDateSelect = clDateSelect;
    this.clDeliveryAddressCPF = clDeliveryAddressCPF;
    this.clDeliveryLocationCPF = clDeliveryLocationCPF;
    this.clLocationChangeCPF = clLocationChangeCPF;
    this.clPayment = clPayment;
    this.clSelectDateTimeViewCPF = clSelectDateTimeViewCPF;
    this.clSelectedDateTimeViewCPF = clSelectedDateTimeViewCPF;
    this.clTimeDateCPF = clTimeDateCPF;
    this.clTimeTextCPF = clTimeTextCPF;
    this.cvBottomCPF = cvBottomCPF;
    this.cvPlaceOrderViewCPF = cvPlaceOrderViewCPF;
    this.groupPrePaymentCPF = groupPrePaymentCPF;
    this.incBillDetail = incBillDetail;
    this.incSuccessPaymentCPF = incSuccessPaymentCPF;
    this.includePrePaymentCPF = includePrePaymentCPF;
    this.insuranceOnline = insuranceOnline;
    this.ivArrowDownCPF = ivArrowDownCPF;
    this.ivEditDateTimeCPF = ivEditDateTimeCPF;
    this.ivEditDeliveryAddressCPF = ivEditDeliveryAddressCPF;
    this.ivGIF = ivGIF;
    this.ivHeaderTitleCPF = ivHeaderTitleCPF;
    this.nsvPaymentCPF = nsvPaymentCPF;
    this.nsvPaymentShimmerCPF = nsvPaymentShimmerCPF;
    this.rlCheckOutCPF = rlCheckOutCPF;
    this.rvDateCPF = rvDateCPF;
    this.rvPaymentMethodCPF = rvPaymentMethodCPF;
    this.rvTimeCPF = rvTimeCPF;
    this.sfGIF = sfGIF;
    this.shadowViewCPF = shadowViewCPF;
    this.tvAddressCPF = tvAddressCPF;
    this.tvAddressTypeCPF = tvAddressTypeCPF;
    this.tvBootomNotesCPF = tvBootomNotesCPF;
    this.tvCartSummaryCPF = tvCartSummaryCPF;
    this.tvChangeCPF = tvChangeCPF;
    this.tvCheckOutCPF = tvCheckOutCPF;
    this.tvCompleteAddressCPF = tvCompleteAddressCPF;
    this.tvDeliverToCPF = tvDeliverToCPF;
    this.tvGrandTotalCPF = tvGrandTotalCPF;
    this.tvGrandTotalValueCPF = tvGrandTotalValueCPF;
    this.tvModeCPF = tvModeCPF;
    this.tvModeValueCPF = tvModeValueCPF;
    this.tvMoney = tvMoney;
    this.tvPickTimeSlotCPF = tvPickTimeSlotCPF;
    this.tvSeeMoreCPF = tvSeeMoreCPF;
    this.tvSelectDateTimeCPF = tvSelectDateTimeCPF;
    this.tvSelectPaymetCPF = tvSelectPaymetCPF;
    this.tvSelectedDateTimeCPF = tvSelectedDateTimeCPF;
    this.tvTimeAndDateCPF = tvTimeAndDateCPF;
    this.viewDividerHeaderPayment = viewDividerHeaderPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view given to bind, narrowed to ConstraintLayout by the cast made there.
    return rootView;
  }

  /**
   * Builds a binding from an already inflated view. Every required id is resolved with
   * ViewBindings.findChildViewById, which searches the descendants of view and skips view itself,
   * so the argument must be the layout root, not one of its children. Nothing is inflated or
   * modified here. On success all references go to the constructor; otherwise the method throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static CartPaymentFragmentBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: the success path returns from inside it, so the lines after the block run
    // only after a break. Because id is declared outside the block, it still holds the resource id
    // of the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported. A later missing view surfaces only once the earlier one is present.
      id = R.id.animPlaceOrderCPF;
      // findChildViewById is generic and the assignment inserts a cast, so a view with this id but
      // of an unrelated class throws ClassCastException here instead of reaching the missing-id
      // path.
      LottieAnimationView animPlaceOrderCPF = ViewBindings.findChildViewById(view, id);
      if (animPlaceOrderCPF == null) {
        break missingId;
      }

      id = R.id.appCompatImageView22;
      AppCompatImageView appCompatImageView22 = ViewBindings.findChildViewById(view, id);
      if (appCompatImageView22 == null) {
        break missingId;
      }

      id = R.id.blurrView1;
      View blurrView1 = ViewBindings.findChildViewById(view, id);
      if (blurrView1 == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      CardView cartToolbar = ViewBindings.findChildViewById(view, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.clDateSelect;
      ConstraintLayout clDateSelect = ViewBindings.findChildViewById(view, id);
      if (clDateSelect == null) {
        break missingId;
      }

      id = R.id.clDeliveryAddressCPF;
      ConstraintLayout clDeliveryAddressCPF = ViewBindings.findChildViewById(view, id);
      if (clDeliveryAddressCPF == null) {
        break missingId;
      }

      id = R.id.clDeliveryLocationCPF;
      ConstraintLayout clDeliveryLocationCPF = ViewBindings.findChildViewById(view, id);
      if (clDeliveryLocationCPF == null) {
        break missingId;
      }

      id = R.id.clLocationChangeCPF;
      ConstraintLayout clLocationChangeCPF = ViewBindings.findChildViewById(view, id);
      if (clLocationChangeCPF == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(view, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clSelectDateTimeViewCPF;
      ConstraintLayout clSelectDateTimeViewCPF = ViewBindings.findChildViewById(view, id);
      if (clSelectDateTimeViewCPF == null) {
        break missingId;
      }

      id = R.id.clSelectedDateTimeViewCPF;
      ConstraintLayout clSelectedDateTimeViewCPF = ViewBindings.findChildViewById(view, id);
      if (clSelectedDateTimeViewCPF == null) {
        break missingId;
      }

      id = R.id.clTimeDateCPF;
      ConstraintLayout clTimeDateCPF = ViewBindings.findChildViewById(view, id);
      if (clTimeDateCPF == null) {
        break missingId;
      }

      id = R.id.clTimeTextCPF;
      ConstraintLayout clTimeTextCPF = ViewBindings.findChildViewById(view, id);
      if (clTimeTextCPF == null) {
        break missingId;
      }

      id = R.id.cvBottomCPF;
      ConstraintLayout cvBottomCPF = ViewBindings.findChildViewById(view, id);
      if (cvBottomCPF == null) {
        break missingId;
      }

      id = R.id.cvPlaceOrderViewCPF;
      ConstraintLayout cvPlaceOrderViewCPF = ViewBindings.findChildViewById(view, id);
      if (cvPlaceOrderViewCPF == null) {
        break missingId;
      }

      id = R.id.groupPrePaymentCPF;
      // A Group is itself a View inside the ConstraintLayout hierarchy, so it is found by id like
      // any other child.
      Group groupPrePaymentCPF = ViewBindings.findChildViewById(view, id);
      if (groupPrePaymentCPF == null) {
        break missingId;
      }

      id = R.id.incBillDetail;
      // Included layouts are fetched as plain View because the nested binding's own bind decides
      // what that view must contain.
      View incBillDetail = ViewBindings.findChildViewById(view, id);
      if (incBillDetail == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so any exception it raises
      // propagates from this line ahead of the checks for the views listed below.
      IncludeBillDetailBinding binding_incBillDetail = IncludeBillDetailBinding.bind(incBillDetail);

      id = R.id.incSuccessPaymentCPF;
      View incSuccessPaymentCPF = ViewBindings.findChildViewById(view, id);
      if (incSuccessPaymentCPF == null) {
        break missingId;
      }
      // The null check comes before the nested bind so that a missing include is reported by its
      // own id rather than handing the nested bind no view.
      IncludeSuccessPaymentBinding binding_incSuccessPaymentCPF = IncludeSuccessPaymentBinding.bind(incSuccessPaymentCPF);

      id = R.id.includePrePaymentCPF;
      View includePrePaymentCPF = ViewBindings.findChildViewById(view, id);
      if (includePrePaymentCPF == null) {
        break missingId;
      }
      IncludePrePaymentViewBinding binding_includePrePaymentCPF = IncludePrePaymentViewBinding.bind(includePrePaymentCPF);

      // The snake_case resource id maps to the camelCase field insuranceOnline, as tv_money and
      // view_divider_header_payment also do below. Renaming the id in the layout changes the R
      // field referenced here, so this reference has to change with it.
      id = R.id.insurance_online;
      View insuranceOnline = ViewBindings.findChildViewById(view, id);
      if (insuranceOnline == null) {
        break missingId;
      }
      IncludeInsuranceOnlineBinding binding_insuranceOnline = IncludeInsuranceOnlineBinding.bind(insuranceOnline);

      id = R.id.ivArrowDownCPF;
      AppCompatImageView ivArrowDownCPF = ViewBindings.findChildViewById(view, id);
      if (ivArrowDownCPF == null) {
        break missingId;
      }

      id = R.id.ivEditDateTimeCPF;
      AppCompatImageView ivEditDateTimeCPF = ViewBindings.findChildViewById(view, id);
      if (ivEditDateTimeCPF == null) {
        break missingId;
      }

      id = R.id.ivEditDeliveryAddressCPF;
      AppCompatImageView ivEditDeliveryAddressCPF = ViewBindings.findChildViewById(view, id);
      if (ivEditDeliveryAddressCPF == null) {
        break missingId;
      }

      id = R.id.ivGIF;
      AppCompatImageView ivGIF = ViewBindings.findChildViewById(view, id);
      if (ivGIF == null) {
        break missingId;
      }

      id = R.id.ivHeaderTitleCPF;
      AppCompatTextView ivHeaderTitleCPF = ViewBindings.findChildViewById(view, id);
      if (ivHeaderTitleCPF == null) {
        break missingId;
      }

      id = R.id.nsvPaymentCPF;
      NestedScrollView nsvPaymentCPF = ViewBindings.findChildViewById(view, id);
      if (nsvPaymentCPF == null) {
        break missingId;
      }

      id = R.id.nsvPaymentShimmerCPF;
      ConstraintLayout nsvPaymentShimmerCPF = ViewBindings.findChildViewById(view, id);
      if (nsvPaymentShimmerCPF == null) {
        break missingId;
      }

      id = R.id.rlCheckOutCPF;
      ConstraintLayout rlCheckOutCPF = ViewBindings.findChildViewById(view, id);
      if (rlCheckOutCPF == null) {
        break missingId;
      }

      id = R.id.rvDateCPF;
      // The three RecyclerView references are only located here; no adapter or layout manager is
      // attached, so callers must set those before any list items are laid out.
      RecyclerView rvDateCPF = ViewBindings.findChildViewById(view, id);
      if (rvDateCPF == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethodCPF;
      RecyclerView rvPaymentMethodCPF = ViewBindings.findChildViewById(view, id);
      if (rvPaymentMethodCPF == null) {
        break missingId;
      }

      id = R.id.rvTimeCPF;
      RecyclerView rvTimeCPF = ViewBindings.findChildViewById(view, id);
      if (rvTimeCPF == null) {
        break missingId;
      }

      id = R.id.sfGIF;
      LinearLayout sfGIF = ViewBindings.findChildViewById(view, id);
      if (sfGIF == null) {
        break missingId;
      }

      id = R.id.shadowViewCPF;
      View shadowViewCPF = ViewBindings.findChildViewById(view, id);
      if (shadowViewCPF == null) {
        break missingId;
      }

      id = R.id.tvAddressCPF;
      MaterialTextView tvAddressCPF = ViewBindings.findChildViewById(view, id);
      if (tvAddressCPF == null) {
        break missingId;
      }

      id = R.id.tvAddressTypeCPF;
      MaterialTextView tvAddressTypeCPF = ViewBindings.findChildViewById(view, id);
      if (tvAddressTypeCPF == null) {
        break missingId;
      }

      id = R.id.tvBootomNotesCPF;
      MaterialTextView tvBootomNotesCPF = ViewBindings.findChildViewById(view, id);
      if (tvBootomNotesCPF == null) {
        break missingId;
      }

      id = R.id.tvCartSummaryCPF;
      MaterialTextView tvCartSummaryCPF = ViewBindings.findChildViewById(view, id);
      if (tvCartSummaryCPF == null) {
        break missingId;
      }

      id = R.id.tvChangeCPF;
      AppCompatImageView tvChangeCPF = ViewBindings.findChildViewById(view, id);
      if (tvChangeCPF == null) {
        break missingId;
      }

      id = R.id.tvCheckOutCPF;
      AppCompatTextView tvCheckOutCPF = ViewBindings.findChildViewById(view, id);
      if (tvCheckOutCPF == null) {
        break missingId;
      }

      id = R.id.tvCompleteAddressCPF;
      MaterialTextView tvCompleteAddressCPF = ViewBindings.findChildViewById(view, id);
      if (tvCompleteAddressCPF == null) {
        break missingId;
      }

      id = R.id.tvDeliverToCPF;
      MaterialTextView tvDeliverToCPF = ViewBindings.findChildViewById(view, id);
      if (tvDeliverToCPF == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalCPF;
      MaterialTextView tvGrandTotalCPF = ViewBindings.findChildViewById(view, id);
      if (tvGrandTotalCPF == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValueCPF;
      MaterialTextView tvGrandTotalValueCPF = ViewBindings.findChildViewById(view, id);
      if (tvGrandTotalValueCPF == null) {
        break missingId;
      }

      id = R.id.tvModeCPF;
      MaterialTextView tvModeCPF = ViewBindings.findChildViewById(view, id);
      if (tvModeCPF == null) {
        break missingId;
      }

      id = R.id.tvModeValueCPF;
      MaterialTextView tvModeValueCPF = ViewBindings.findChildViewById(view, id);
      if (tvModeValueCPF == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MaterialTextView tvMoney = ViewBindings.findChildViewById(view, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPickTimeSlotCPF;
      MaterialTextView tvPickTimeSlotCPF = ViewBindings.findChildViewById(view, id);
      if (tvPickTimeSlotCPF == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreCPF;
      AppCompatTextView tvSeeMoreCPF = ViewBindings.findChildViewById(view, id);
      if (tvSeeMoreCPF == null) {
        break missingId;
      }

      id = R.id.tvSelectDateTimeCPF;
      MaterialTextView tvSelectDateTimeCPF = ViewBindings.findChildViewById(view, id);
      if (tvSelectDateTimeCPF == null) {
        break missingId;
      }

      id = R.id.tvSelectPaymetCPF;
      MaterialTextView tvSelectPaymetCPF = ViewBindings.findChildViewById(view, id);
      if (tvSelectPaymetCPF == null) {
        break missingId;
      }

      id = R.id.tvSelectedDateTimeCPF;
      MaterialTextView tvSelectedDateTimeCPF = ViewBindings.findChildViewById(view, id);
      if (tvSelectedDateTimeCPF == null) {
        break missingId;
      }

      id = R.id.tvTimeAndDateCPF;
      MaterialTextView tvTimeAndDateCPF = ViewBindings.findChildViewById(view, id);
      if (tvTimeAndDateCPF == null) {
        break missingId;
      }

      // Last lookup in the chain. A new required view needs its own lookup inside this block, plus
      // a constructor parameter and a field, with the arguments in the constructor call kept in
      // the same order as the parameters.
      id = R.id.view_divider_header_payment;
      View viewDividerHeaderPayment = ViewBindings.findChildViewById(view, id);
      if (viewDividerHeaderPayment == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires view itself to be a
      // ConstraintLayout, and any other root throws ClassCastException here even though all
      // children were found. Nested bindings, not their raw views, are passed where the
      // constructor expects binding types.
      return new CartPaymentFragmentBinding((ConstraintLayout) view, animPlaceOrderCPF,
          appCompatImageView22, blurrView1, cartToolbar, clDateSelect, clDeliveryAddressCPF,
          clDeliveryLocationCPF, clLocationChangeCPF, clPayment, clSelectDateTimeViewCPF,
          clSelectedDateTimeViewCPF, clTimeDateCPF, clTimeTextCPF, cvBottomCPF, cvPlaceOrderViewCPF,
          groupPrePaymentCPF, binding_incBillDetail, binding_incSuccessPaymentCPF,
          binding_includePrePaymentCPF, binding_insuranceOnline, ivArrowDownCPF, ivEditDateTimeCPF,
          ivEditDeliveryAddressCPF, ivGIF, ivHeaderTitleCPF, nsvPaymentCPF, nsvPaymentShimmerCPF,
          rlCheckOutCPF, rvDateCPF, rvPaymentMethodCPF, rvTimeCPF, sfGIF, shadowViewCPF,
          tvAddressCPF, tvAddressTypeCPF, tvBootomNotesCPF, tvCartSummaryCPF, tvChangeCPF,
          tvCheckOutCPF, tvCompleteAddressCPF, tvDeliverToCPF, tvGrandTotalCPF, tvGrandTotalValueCPF,
          tvModeCPF, tvModeValueCPF, tvMoney, tvPickTimeSlotCPF, tvSeeMoreCPF, tvSelectDateTimeCPF,
          tvSelectPaymetCPF, tvSelectedDateTimeCPF, tvTimeAndDateCPF, viewDividerHeaderPayment);
    }
    // Converts the failing id into its full resource name, of the form package:type/entry, so the
    // message names the view. For example, if clPayment is absent, id still equals R.id.clPayment
    // after the break, and the resulting name ends in id/clPayment.
    String missingId = view.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an unset
    // reference. Nothing is caught here, so the exception reaches whoever called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
