/*
 * Binds one layout's view tree: given an already inflated root, it looks up a fixed set of child
 * views by id and keeps them in public final fields, so callers reach them without searching
 * again. The constructor is private, so the static bind method is the only way to build an
 * instance. bind resolves the ids one by one and either returns a fully populated binding or
 * throws for the first id it cannot find. Three of the ids point to included layouts, and those
 * are wrapped in their own binding classes rather than stored as plain views. The root itself is
 * exposed through getRoot.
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

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.anim.ThreeDotViewAnim;
import cyvirel.retail.R;

public final class SosCheckoutFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot hands it back,
   * and every other field was found somewhere below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never replaced, so it keeps pointing
   * at the view found at bind time; a fresh inflation needs a fresh binding.
   */
  @NonNull
  public final ThreeDotViewAnim animPlaceOrderSOS;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id passes without a
   * ClassCastException.
   */
  @NonNull
  public final View blurrView1;

  @NonNull
  public final CardView cartToolbarSOS;

  @NonNull
  public final ConstraintLayout clDateSelect;

  @NonNull
  public final ConstraintLayout clPaymentSOS;

  @NonNull
  public final ConstraintLayout clSelectDateTimeViewSOS;

  @NonNull
  public final ConstraintLayout clTimeTextSOS;

  @NonNull
  public final ConstraintLayout cvBottomSOS;

  @NonNull
  public final ConstraintLayout cvPlaceOrderViewSOS;

  /**
   * A Group is looked up like any other view here; it is stored as found, and this class does not
   * resolve its member views.
   */
  @NonNull
  public final Group groupPrePaymentSOS;

  /**
   * Holds a nested binding built from the included view, not the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final IncludeSuccessPaymentBinding incSuccessPaymentSOS;

  /**
   * Same pattern as incSuccessPaymentSOS: a binding for an included layout rather than a view.
   */
  @NonNull
  public final IncludePrePaymentViewBinding includePrePaymentSOS;

  @NonNull
  public final IncludeInsuranceOnlineBinding insuranceOnlineSOS;

  @NonNull
  public final AppCompatImageView ivArrowDownSOS;

  @NonNull
  public final AppCompatImageView ivGIF;

  @NonNull
  public final AppCompatTextView ivHeaderTitleSOS;

  @NonNull
  public final NestedScrollView nsvPaymentSOS;

  @NonNull
  public final ConstraintLayout nsvPaymentShimmerSOS;

  @NonNull
  public final ConstraintLayout rlCheckOutSOS;

  @NonNull
  public final RecyclerView rvDateSOS;

  @NonNull
  public final RecyclerView rvPaymentMethodSOS;

  @NonNull
  public final RecyclerView rvTimeSOS;

  @NonNull
  public final LinearLayout sfGIF;

  /**
   * Like blurrView1, a plain View.
   */
  @NonNull
  public final View shadowViewSOS;

  @NonNull
  public final MaterialTextView tvBootomNotesSOS;

  @NonNull
  public final AppCompatTextView tvCheckOutSOS;

  @NonNull
  public final MaterialTextView tvMoney;

  @NonNull
  public final MaterialTextView tvPickTimeSlotSOS;

  @NonNull
  public final MaterialTextView tvSelectDateTimeSOS;

  @NonNull
  public final MaterialTextView tvSelectPaymetSOS;

  @NonNull
  public final AppCompatTextView tvTotalCartAmountSOS;

  @NonNull
  public final AppCompatTextView tvTotalCartDiscountAmountSOS;

  @NonNull
  public final AppCompatTextView tvTotalCartTextCF;

  @NonNull
  public final AppCompatTextView tvViewBillDetailSOS;

  private SosCheckoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThreeDotViewAnim animPlaceOrderSOS, @NonNull View blurrView1,
      @NonNull CardView cartToolbarSOS, @NonNull ConstraintLayout clDateSelect,
      @NonNull ConstraintLayout clPaymentSOS, @NonNull ConstraintLayout clSelectDateTimeViewSOS,
      @NonNull ConstraintLayout clTimeTextSOS, @NonNull ConstraintLayout cvBottomSOS,
      @NonNull ConstraintLayout cvPlaceOrderViewSOS, @NonNull Group groupPrePaymentSOS,
      @NonNull IncludeSuccessPaymentBinding incSuccessPaymentSOS,
      @NonNull IncludePrePaymentViewBinding includePrePaymentSOS,
      @NonNull IncludeInsuranceOnlineBinding insuranceOnlineSOS,
      @NonNull AppCompatImageView ivArrowDownSOS, @NonNull AppCompatImageView ivGIF,
      @NonNull AppCompatTextView ivHeaderTitleSOS, @NonNull NestedScrollView nsvPaymentSOS,
      @NonNull ConstraintLayout nsvPaymentShimmerSOS, @NonNull ConstraintLayout rlCheckOutSOS,
      @NonNull RecyclerView rvDateSOS, @NonNull RecyclerView rvPaymentMethodSOS,
      @NonNull RecyclerView rvTimeSOS, @NonNull LinearLayout sfGIF, @NonNull View shadowViewSOS,
      @NonNull MaterialTextView tvBootomNotesSOS, @NonNull AppCompatTextView tvCheckOutSOS,
      @NonNull MaterialTextView tvMoney, @NonNull MaterialTextView tvPickTimeSlotSOS,
      @NonNull MaterialTextView tvSelectDateTimeSOS, @NonNull MaterialTextView tvSelectPaymetSOS,
      @NonNull AppCompatTextView tvTotalCartAmountSOS,
      @NonNull AppCompatTextView tvTotalCartDiscountAmountSOS,
      @NonNull AppCompatTextView tvTotalCartTextCF,
      @NonNull AppCompatTextView tvViewBillDetailSOS) {
    this.rootView = rootView;
    this.animPlaceOrderSOS = animPlaceOrderSOS;
    this.blurrView1 = blurrView1;
    this.cartToolbarSOS = cartToolbarSOS;
    this.clDateSelect = clDateSelect;
    this.clPaymentSOS = clPaymentSOS;
    this.clSelectDateTimeViewSOS = clSelectDateTimeViewSOS;
    this.clTimeTextSOS = clTimeTextSOS;
    this.cvBottomSOS = cvBottomSOS;
    this.cvPlaceOrderViewSOS = cvPlaceOrderViewSOS;
    this.groupPrePaymentSOS = groupPrePaymentSOS;
    this.incSuccessPaymentSOS = incSuccessPaymentSOS;
    this.includePrePaymentSOS = includePrePaymentSOS;
    this.insuranceOnlineSOS = insuranceOnlineSOS;
    this.ivArrowDownSOS = ivArrowDownSOS;
    this.ivGIF = ivGIF;
    this.ivHeaderTitleSOS = ivHeaderTitleSOS;
    this.nsvPaymentSOS = nsvPaymentSOS;
    this.nsvPaymentShimmerSOS = nsvPaymentShimmerSOS;
    this.rlCheckOutSOS = rlCheckOutSOS;
    this.rvDateSOS = rvDateSOS;
    this.rvPaymentMethodSOS = rvPaymentMethodSOS;
    this.rvTimeSOS = rvTimeSOS;
    this.sfGIF = sfGIF;
    this.shadowViewSOS = shadowViewSOS;
    this.tvBootomNotesSOS = tvBootomNotesSOS;
    this.tvCheckOutSOS = tvCheckOutSOS;
    this.tvMoney = tvMoney;
    this.tvPickTimeSlotSOS = tvPickTimeSlotSOS;
    this.tvSelectDateTimeSOS = tvSelectDateTimeSOS;
    this.tvSelectPaymetSOS = tvSelectPaymetSOS;
    this.tvTotalCartAmountSOS = tvTotalCartAmountSOS;
    this.tvTotalCartDiscountAmountSOS = tvTotalCartDiscountAmountSOS;
    this.tvTotalCartTextCF = tvTotalCartTextCF;
    this.tvViewBillDetailSOS = tvViewBillDetailSOS;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all 34 child ids below rootView one at a time, in the same order as the fields, and
   * stops at the first miss. rootView must be an inflated instance of the matching layout and must
   * be a ConstraintLayout. The root's type is checked only when the constructor is called, after
   * every lookup has succeeded.
   */
  @NonNull
  public static SosCheckoutFragmentBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error below.
    int id;
    // The labelled block has one normal exit, the return at its end; every break skips that return
    // and lands on the error code after the block.
    missingId: {
      // id is written before each lookup, not after, so after a break it still holds the id that
      // failed. Example: if the first two lookups succeed and cartToolbarSOS is null, the break
      // leaves id equal to the cartToolbarSOS id, and the message names that resource.
      id = R.id.anim_place_order_SOS;
      // findChildViewById returns its result typed to the variable it is assigned to. If a view
      // with this id exists but is of another class, the assignment throws ClassCastException
      // instead of reaching the null check.
      ThreeDotViewAnim animPlaceOrderSOS = ViewBindings.findChildViewById(rootView, id);
      if (animPlaceOrderSOS == null) {
        break missingId;
      }

      id = R.id.blurrView1;
      View blurrView1 = ViewBindings.findChildViewById(rootView, id);
      if (blurrView1 == null) {
        break missingId;
      }

      id = R.id.cartToolbarSOS;
      CardView cartToolbarSOS = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbarSOS == null) {
        break missingId;
      }

      id = R.id.clDateSelect;
      ConstraintLayout clDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelect == null) {
        break missingId;
      }

      id = R.id.cl_payment_SOS;
      ConstraintLayout clPaymentSOS = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSOS == null) {
        break missingId;
      }

      id = R.id.clSelectDateTimeViewSOS;
      ConstraintLayout clSelectDateTimeViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDateTimeViewSOS == null) {
        break missingId;
      }

      id = R.id.clTimeTextSOS;
      ConstraintLayout clTimeTextSOS = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTextSOS == null) {
        break missingId;
      }

      id = R.id.cvBottomSOS;
      ConstraintLayout cvBottomSOS = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomSOS == null) {
        break missingId;
      }

      id = R.id.cvPlaceOrderViewSOS;
      ConstraintLayout cvPlaceOrderViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaceOrderViewSOS == null) {
        break missingId;
      }

      id = R.id.group_pre_payment_SOS;
      Group groupPrePaymentSOS = ViewBindings.findChildViewById(rootView, id);
      if (groupPrePaymentSOS == null) {
        break missingId;
      }

      id = R.id.inc_success_payment_SOS;
      // Included layouts are first fetched as plain views, so the null check reports this
      // include's id; only a view that exists is passed on to the nested binding's bind.
      View incSuccessPaymentSOS = ViewBindings.findChildViewById(rootView, id);
      if (incSuccessPaymentSOS == null) {
        break missingId;
      }
      // This runs inside the labelled block, but anything it throws is not turned into a break, so
      // it propagates straight to the caller of this method.
      IncludeSuccessPaymentBinding binding_incSuccessPaymentSOS = IncludeSuccessPaymentBinding.bind(incSuccessPaymentSOS);

      id = R.id.include_pre_payment_SOS;
      View includePrePaymentSOS = ViewBindings.findChildViewById(rootView, id);
      if (includePrePaymentSOS == null) {
        break missingId;
      }
      IncludePrePaymentViewBinding binding_includePrePaymentSOS = IncludePrePaymentViewBinding.bind(includePrePaymentSOS);

      id = R.id.insuranceOnlineSOS;
      View insuranceOnlineSOS = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOnlineSOS == null) {
        break missingId;
      }
      IncludeInsuranceOnlineBinding binding_insuranceOnlineSOS = IncludeInsuranceOnlineBinding.bind(insuranceOnlineSOS);

      id = R.id.iv_arrow_down_SOS;
      AppCompatImageView ivArrowDownSOS = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownSOS == null) {
        break missingId;
      }

      id = R.id.iv_GIF;
      AppCompatImageView ivGIF = ViewBindings.findChildViewById(rootView, id);
      if (ivGIF == null) {
        break missingId;
      }

      id = R.id.ivHeaderTitleSOS;
      AppCompatTextView ivHeaderTitleSOS = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitleSOS == null) {
        break missingId;
      }

      id = R.id.nsv_payment_SOS;
      NestedScrollView nsvPaymentSOS = ViewBindings.findChildViewById(rootView, id);
      if (nsvPaymentSOS == null) {
        break missingId;
      }

      id = R.id.nsv_payment_shimmer_SOS;
      ConstraintLayout nsvPaymentShimmerSOS = ViewBindings.findChildViewById(rootView, id);
      if (nsvPaymentShimmerSOS == null) {
        break missingId;
      }

      id = R.id.rlCheckOutSOS;
      ConstraintLayout rlCheckOutSOS = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckOutSOS == null) {
        break missingId;
      }

      id = R.id.rvDateSOS;
      RecyclerView rvDateSOS = ViewBindings.findChildViewById(rootView, id);
      if (rvDateSOS == null) {
        break missingId;
      }

      id = R.id.rv_paymentMethod_SOS;
      RecyclerView rvPaymentMethodSOS = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodSOS == null) {
        break missingId;
      }

      id = R.id.rvTimeSOS;
      RecyclerView rvTimeSOS = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSOS == null) {
        break missingId;
      }

      id = R.id.sfGIF;
      LinearLayout sfGIF = ViewBindings.findChildViewById(rootView, id);
      if (sfGIF == null) {
        break missingId;
      }

      id = R.id.shadow_view_SOS;
      View shadowViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewSOS == null) {
        break missingId;
      }

      id = R.id.tvBootomNotesSOS;
      MaterialTextView tvBootomNotesSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvBootomNotesSOS == null) {
        break missingId;
      }

      id = R.id.tvCheckOutSOS;
      AppCompatTextView tvCheckOutSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutSOS == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MaterialTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPickTimeSlotSOS;
      MaterialTextView tvPickTimeSlotSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeSlotSOS == null) {
        break missingId;
      }

      id = R.id.tvSelectDateTimeSOS;
      MaterialTextView tvSelectDateTimeSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateTimeSOS == null) {
        break missingId;
      }

      id = R.id.tv_select_paymet_SOS;
      MaterialTextView tvSelectPaymetSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymetSOS == null) {
        break missingId;
      }

      id = R.id.tvTotalCartAmountSOS;
      AppCompatTextView tvTotalCartAmountSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCartAmountSOS == null) {
        break missingId;
      }

      id = R.id.tvTotalCartDiscountAmountSOS;
      AppCompatTextView tvTotalCartDiscountAmountSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCartDiscountAmountSOS == null) {
        break missingId;
      }

      id = R.id.tvTotalCartTextCF;
      AppCompatTextView tvTotalCartTextCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCartTextCF == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control fall through to the return below.
      id = R.id.tv_view_bill_detail_SOS;
      AppCompatTextView tvViewBillDetailSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBillDetailSOS == null) {
        break missingId;
      }

      // The root is cast here rather than at the start, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all lookups have passed. The argument order must
      // match the constructor's parameter list exactly, since many neighbouring parameters share a
      // type and a swap would still compile.
      return new SosCheckoutFragmentBinding((ConstraintLayout) rootView, animPlaceOrderSOS,
          blurrView1, cartToolbarSOS, clDateSelect, clPaymentSOS, clSelectDateTimeViewSOS,
          clTimeTextSOS, cvBottomSOS, cvPlaceOrderViewSOS, groupPrePaymentSOS,
          binding_incSuccessPaymentSOS, binding_includePrePaymentSOS, binding_insuranceOnlineSOS,
          ivArrowDownSOS, ivGIF, ivHeaderTitleSOS, nsvPaymentSOS, nsvPaymentShimmerSOS,
          rlCheckOutSOS, rvDateSOS, rvPaymentMethodSOS, rvTimeSOS, sfGIF, shadowViewSOS,
          tvBootomNotesSOS, tvCheckOutSOS, tvMoney, tvPickTimeSlotSOS, tvSelectDateTimeSOS,
          tvSelectPaymetSOS, tvTotalCartAmountSOS, tvTotalCartDiscountAmountSOS, tvTotalCartTextCF,
          tvViewBillDetailSOS);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    // Only the first missing id is ever reported, since the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
