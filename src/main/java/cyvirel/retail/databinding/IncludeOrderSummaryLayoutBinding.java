/*
 * Wraps an order summary layout rooted at a ConstraintLayout, finding its child views by resource
 * ID and exposing them as public final fields, along with a nested binding for an embedded totals
 * section. inflate creates the layout from include_order_summary_layout and hands it to bind; bind
 * can also be called directly on a view inflated elsewhere. bind walks the IDs in a fixed order
 * and stops at the first absent one, reporting it by resource name, so a caller gets either a
 * fully populated binding or an exception. The root serves both as the binding root and as the
 * order details container field.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Nothing here changes after construction; the only state is the set of view references fixed when
 * bind succeeded.
 */
public final class IncludeOrderSummaryLayoutBinding implements ViewBinding {
  /**
   * This is the same object as the cDetailsNewOrder field, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cCarRegistrationNumber;

  @NonNull
  public final ConstraintLayout cDetailsNewOrder;

  @NonNull
  public final AppCompatImageView cIvHomeCar;

  /**
   * bind only finds this list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView cNewOrderItems;

  @NonNull
  public final AppCompatTextView cTvCarType;

  @NonNull
  public final AppCompatTextView cTvFuelType;

  @NonNull
  public final CardView cVSummaryHeadingOSL;

  @NonNull
  public final ConstraintLayout clItemsInfoOSL;

  @NonNull
  public final ConstraintLayout clSummaryHeadingOSL;

  @NonNull
  public final AppCompatTextView downloadBill;

  @NonNull
  public final AppCompatImageView ivHomeCarBG;

  @NonNull
  public final AppCompatImageView ivSummaryArrowOSL;

  @NonNull
  public final AppCompatImageView ivSummaryThreeDotOSL;

  @NonNull
  public final View lineOuterOrderTotalOSL;

  /**
   * This field holds a binding object rather than a raw view: bind wraps the embedded view through
   * IncludeTotalViewBinding.bind, so callers reach its children through this field.
   */
  @NonNull
  public final IncludeTotalViewBinding orderSummaryContsrintLayout;

  @NonNull
  public final AppCompatTextView payNowReadyForDelivery;

  @NonNull
  public final ProgressBar progressDownloadHOS;

  @NonNull
  public final ProgressBar progressDownloadInvoiceHOS;

  @NonNull
  public final ConstraintLayout rlDownloadBill;

  @NonNull
  public final RelativeLayout rlInvoiceBill;

  @NonNull
  public final ConstraintLayout rlReadyForDelivery;

  @NonNull
  public final AppCompatTextView tvBillDetail;

  @NonNull
  public final AppCompatTextView tvInvoiceBill;

  @NonNull
  public final AppCompatTextView tvItemsCPF;

  @NonNull
  public final AppCompatTextView tvOuterOrderTotalTitleOSL;

  @NonNull
  public final AppCompatTextView tvOuterOrderTotalValueeOSL;

  @NonNull
  public final AppCompatTextView tvPriceCPF;

  @NonNull
  public final View viewDashLin;

  /**
   * bind is the only caller, and the parameters follow the field order, so adding a view means
   * changing the fields, this signature and the call at the end of bind together.
   */
  private IncludeOrderSummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cCarRegistrationNumber,
      @NonNull ConstraintLayout cDetailsNewOrder, @NonNull AppCompatImageView cIvHomeCar,
      @NonNull RecyclerView cNewOrderItems, @NonNull AppCompatTextView cTvCarType,
      @NonNull AppCompatTextView cTvFuelType, @NonNull CardView cVSummaryHeadingOSL,
      @NonNull ConstraintLayout clItemsInfoOSL, @NonNull ConstraintLayout clSummaryHeadingOSL,
      @NonNull AppCompatTextView downloadBill, @NonNull AppCompatImageView ivHomeCarBG,
      @NonNull AppCompatImageView ivSummaryArrowOSL,
      @NonNull AppCompatImageView ivSummaryThreeDotOSL, @NonNull View lineOuterOrderTotalOSL,
      @NonNull IncludeTotalViewBinding orderSummaryContsrintLayout,
      @NonNull AppCompatTextView payNowReadyForDelivery, @NonNull ProgressBar progressDownloadHOS,
      @NonNull ProgressBar progressDownloadInvoiceHOS,
      @NonNull ConstraintLayout rlDownloadBill, @NonNull RelativeLayout rlInvoiceBill,
      @NonNull ConstraintLayout rlReadyForDelivery, @NonNull AppCompatTextView tvBillDetail,
      @NonNull AppCompatTextView tvInvoiceBill, @NonNull AppCompatTextView tvItemsCPF,
      @NonNull AppCompatTextView tvOuterOrderTotalTitleOSL,
      @NonNull AppCompatTextView tvOuterOrderTotalValueeOSL, @NonNull AppCompatTextView tvPriceCPF,
      @NonNull View viewDashLin) {
    this.rootView = rootView;
    this.cCarRegistrationNumber = cCarRegistrationNumber;
    this.cDetailsNewOrder = cDetailsNewOrder;
    this.cIvHomeCar = cIvHomeCar;
    this.cNewOrderItems = cNewOrderItems;
    this.cTvCarType = cTvCarType;
    this.cTvFuelType = cTvFuelType;
    this.cVSummaryHeadingOSL = cVSummaryHeadingOSL;
    this.clItemsInfoOSL = clItemsInfoOSL;
    this.clSummaryHeadingOSL = clSummaryHeadingOSL;
    this.downloadBill = downloadBill;
    this.ivHomeCarBG = ivHomeCarBG;
    this.ivSummaryArrowOSL = ivSummaryArrowOSL;
    this.ivSummaryThreeDotOSL = ivSummaryThreeDotOSL;
    this.lineOuterOrderTotalOSL = lineOuterOrderTotalOSL;
    this.orderSummaryContsrintLayout = orderSummaryContsrintLayout;
    this.payNowReadyForDelivery = payNowReadyForDelivery;
    this.progressDownloadHOS = progressDownloadHOS;
    this.progressDownloadInvoiceHOS = progressDownloadInvoiceHOS;
    this.rlDownloadBill = rlDownloadBill;
    this.rlInvoiceBill = rlInvoiceBill;
    this.rlReadyForDelivery = rlReadyForDelivery;
    this.tvBillDetail = tvBillDetail;
    this.tvInvoiceBill = tvInvoiceBill;
    this.tvItemsCPF = tvItemsCPF;
    this.tvOuterOrderTotalTitleOSL = tvOuterOrderTotalTitleOSL;
    this.tvOuterOrderTotalValueeOSL = tvOuterOrderTotalValueeOSL;
    this.tvPriceCPF = tvPriceCPF;
    this.viewDashLin = viewDashLin;
  }

  /**
   * Returns the view bind received, which is also stored as cDetailsNewOrder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderSummaryLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id left on the failed view, so only the
    // first missing ID in this order is reported. If both download_bill and tvPrice_CPF were
    // absent, the message would name download_bill.
    missingId: {
      id = R.id.cCar_registration_number;
      AppCompatTextView cCarRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (cCarRegistrationNumber == null) {
        break missingId;
      }

      // The root layout itself serves as the order details container.
      ConstraintLayout cDetailsNewOrder = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout just above, so a root of another type
      // throws ClassCastException there, after only the registration number lookup has run and
      // before any later ID is checked.
      id = R.id.cIv_home_car;
      AppCompatImageView cIvHomeCar = ViewBindings.findChildViewById(rootView, id);
      if (cIvHomeCar == null) {
        break missingId;
      }

      id = R.id.cNew_order_items;
      RecyclerView cNewOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (cNewOrderItems == null) {
        break missingId;
      }

      id = R.id.cTv_car_type;
      AppCompatTextView cTvCarType = ViewBindings.findChildViewById(rootView, id);
      if (cTvCarType == null) {
        break missingId;
      }

      id = R.id.cTv_fuel_type;
      AppCompatTextView cTvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (cTvFuelType == null) {
        break missingId;
      }

      id = R.id.cVSummary_heading_OSL;
      CardView cVSummaryHeadingOSL = ViewBindings.findChildViewById(rootView, id);
      if (cVSummaryHeadingOSL == null) {
        break missingId;
      }

      id = R.id.cl_items_info_OSL;
      ConstraintLayout clItemsInfoOSL = ViewBindings.findChildViewById(rootView, id);
      if (clItemsInfoOSL == null) {
        break missingId;
      }

      id = R.id.cl_summary_heading_OSL;
      ConstraintLayout clSummaryHeadingOSL = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryHeadingOSL == null) {
        break missingId;
      }

      id = R.id.download_bill;
      AppCompatTextView downloadBill = ViewBindings.findChildViewById(rootView, id);
      if (downloadBill == null) {
        break missingId;
      }

      id = R.id.ivHome_car_BG;
      AppCompatImageView ivHomeCarBG = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCarBG == null) {
        break missingId;
      }

      id = R.id.iv_summary_arrow_OSL;
      AppCompatImageView ivSummaryArrowOSL = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryArrowOSL == null) {
        break missingId;
      }

      id = R.id.iv_summary_three_dot_OSL;
      AppCompatImageView ivSummaryThreeDotOSL = ViewBindings.findChildViewById(rootView, id);
      if (ivSummaryThreeDotOSL == null) {
        break missingId;
      }

      id = R.id.line_outer_order_total_OSL;
      View lineOuterOrderTotalOSL = ViewBindings.findChildViewById(rootView, id);
      if (lineOuterOrderTotalOSL == null) {
        break missingId;
      }

      // The embedded section is first looked up as a plain View, so a missing ID is reported here
      // like any other, and only a view that was found is passed on.
      id = R.id.order_summary_contsrintLayout;
      View orderSummaryContsrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryContsrintLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method, skipping the
      // missingId message below and leaving the remaining lookups unrun.
      IncludeTotalViewBinding binding_orderSummaryContsrintLayout = IncludeTotalViewBinding.bind(orderSummaryContsrintLayout);

      id = R.id.pay_now_ready_for_delivery;
      AppCompatTextView payNowReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (payNowReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.progress_download_HOS;
      ProgressBar progressDownloadHOS = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadHOS == null) {
        break missingId;
      }

      id = R.id.progress_download_invoice_HOS;
      ProgressBar progressDownloadInvoiceHOS = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadInvoiceHOS == null) {
        break missingId;
      }

      id = R.id.rl_download_bill;
      ConstraintLayout rlDownloadBill = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadBill == null) {
        break missingId;
      }

      id = R.id.rl_invoice_bill;
      RelativeLayout rlInvoiceBill = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceBill == null) {
        break missingId;
      }

      id = R.id.rl_ready_for_delivery;
      ConstraintLayout rlReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_bill_detail;
      AppCompatTextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_bill;
      AppCompatTextView tvInvoiceBill = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBill == null) {
        break missingId;
      }

      id = R.id.tv_items_CPF;
      AppCompatTextView tvItemsCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCPF == null) {
        break missingId;
      }

      id = R.id.tv_outer_order_total_title_OSL;
      AppCompatTextView tvOuterOrderTotalTitleOSL = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterOrderTotalTitleOSL == null) {
        break missingId;
      }

      id = R.id.tv_outer_order_total_valuee_OSL;
      AppCompatTextView tvOuterOrderTotalValueeOSL = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterOrderTotalValueeOSL == null) {
        break missingId;
      }

      id = R.id.tvPrice_CPF;
      AppCompatTextView tvPriceCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCPF == null) {
        break missingId;
      }

      id = R.id.viewDash_lin;
      View viewDashLin = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLin == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many share the type
      // AppCompatTextView, so a swap would compile but wire the wrong views to the fields.
      return new IncludeOrderSummaryLayoutBinding((ConstraintLayout) rootView,
          cCarRegistrationNumber, cDetailsNewOrder, cIvHomeCar, cNewOrderItems, cTvCarType,
          cTvFuelType, cVSummaryHeadingOSL, clItemsInfoOSL, clSummaryHeadingOSL, downloadBill,
          ivHomeCarBG, ivSummaryArrowOSL, ivSummaryThreeDotOSL, lineOuterOrderTotalOSL,
          binding_orderSummaryContsrintLayout, payNowReadyForDelivery, progressDownloadHOS,
          progressDownloadInvoiceHOS, rlDownloadBill, rlInvoiceBill, rlReadyForDelivery,
          tvBillDetail, tvInvoiceBill, tvItemsCPF, tvOuterOrderTotalTitleOSL,
          tvOuterOrderTotalValueeOSL, tvPriceCPF, viewDashLin);
    }
    // This point is reached only through a break. getResourceName yields the full
    // package:type/entry name, and an ID the resources do not know would throw
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the summary layout and binds it in one step; a missing-view exception from bind
   * passes through unchanged.
   */
  @NonNull
  public static IncludeOrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so attachment is done separately below. With a null parent, the
    // root gets no parent-derived params.
    View root = inflater.inflate(R.layout.include_order_summary_layout, parent, false);
    // The view is added before bind runs, so if binding fails the view still stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
