/*
 * Binds the holder_order_buddy_summary_layout and collects twenty references from it, three of
 * them as bindings of included layouts. inflate builds the tree and defers to bind. Unlike every
 * other member, clNewOrder is not looked up: it is the root view itself, so it and getRoot refer
 * to the same object. bind checks the remaining nineteen ids in sequence and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it hands all references to the
 * private constructor at once.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderOrderBuddySummaryLayoutBinding implements ViewBinding {
  /**
   * The same object as clNewOrder, because bind passes the one root view for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken straight from the root rather than found by id. It therefore can never be the missing
   * view named in the exception.
   */
  @NonNull
  public final ConstraintLayout clNewOrder;

  @NonNull
  public final ConstraintLayout clRelativeViewCard;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout clWhatsAppCard;

  @NonNull
  public final AppCompatTextView downloadBill;

  /**
   * A ConstraintLayout helper view. Here it is required like any other child and must be found by
   * id for binding to succeed.
   */
  @NonNull
  public final Group groupData;

  /**
   * Nested binding built by IncFragWhatHappenBinding.bind over the included layout's root view.
   */
  @NonNull
  public final IncFragWhatHappenBinding incWhatHappensRDF;

  /**
   * Nested binding built by IncludeOrderSummaryLayoutBinding.bind over the included layout's root
   * view.
   */
  @NonNull
  public final IncludeOrderSummaryLayoutBinding includeOrderSummaryNewOrder;

  @NonNull
  public final AppCompatTextView payNowReadyForDelivery;

  @NonNull
  public final ProgressBar progressDownloadHOS;

  @NonNull
  public final ProgressBar progressDownloadInvoiceHOS;

  /**
   * Uses the same binding type as the included view in the approval-with-buddy holder, built over
   * the view found at relative_view_card.
   */
  @NonNull
  public final IncludeServiceBuddyViewBinding relativeViewCard;

  @NonNull
  public final ConstraintLayout rlDownloadBilll;

  @NonNull
  public final RelativeLayout rlInvoiceBill;

  @NonNull
  public final ConstraintLayout rlReadyForDelivery;

  @NonNull
  public final AppCompatTextView tvInvoiceBill;

  @NonNull
  public final AppCompatTextView tvOuterOrderTotalTitleOSL;

  @NonNull
  public final AppCompatTextView tvOuterOrderTotalValueeOSL1;

  @NonNull
  public final View viewDashLine1;

  @NonNull
  public final View viewSummary;

  private HolderOrderBuddySummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewOrder, @NonNull ConstraintLayout clRelativeViewCard,
      @NonNull ConstraintLayout clSummary, @NonNull ConstraintLayout clWhatsAppCard,
      @NonNull AppCompatTextView downloadBill, @NonNull Group groupData,
      @NonNull IncFragWhatHappenBinding incWhatHappensRDF,
      @NonNull IncludeOrderSummaryLayoutBinding includeOrderSummaryNewOrder,
      @NonNull AppCompatTextView payNowReadyForDelivery, @NonNull ProgressBar progressDownloadHOS,
      @NonNull ProgressBar progressDownloadInvoiceHOS,
      @NonNull IncludeServiceBuddyViewBinding relativeViewCard,
      @NonNull ConstraintLayout rlDownloadBilll, @NonNull RelativeLayout rlInvoiceBill,
      @NonNull ConstraintLayout rlReadyForDelivery, @NonNull AppCompatTextView tvInvoiceBill,
      @NonNull AppCompatTextView tvOuterOrderTotalTitleOSL,
      @NonNull AppCompatTextView tvOuterOrderTotalValueeOSL1, @NonNull View viewDashLine1,
      @NonNull View viewSummary) {
    this.rootView = rootView;
    this.clNewOrder = clNewOrder;
    this.clRelativeViewCard = clRelativeViewCard;
    this.clSummary = clSummary;
    this.clWhatsAppCard = clWhatsAppCard;
    this.downloadBill = downloadBill;
    this.groupData = groupData;
    this.incWhatHappensRDF = incWhatHappensRDF;
    this.includeOrderSummaryNewOrder = includeOrderSummaryNewOrder;
    this.payNowReadyForDelivery = payNowReadyForDelivery;
    this.progressDownloadHOS = progressDownloadHOS;
    this.progressDownloadInvoiceHOS = progressDownloadInvoiceHOS;
    this.relativeViewCard = relativeViewCard;
    this.rlDownloadBilll = rlDownloadBilll;
    this.rlInvoiceBill = rlInvoiceBill;
    this.rlReadyForDelivery = rlReadyForDelivery;
    this.tvInvoiceBill = tvInvoiceBill;
    this.tvOuterOrderTotalTitleOSL = tvOuterOrderTotalTitleOSL;
    this.tvOuterOrderTotalValueeOSL1 = tvOuterOrderTotalValueeOSL1;
    this.viewDashLine1 = viewDashLine1;
    this.viewSummary = viewSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then adds the view to parent itself when attachToParent
   * is true. Calling with attachToParent true and a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static HolderOrderBuddySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_order_buddy_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all twenty references set, or throws. There is no partial result.
   */
  @NonNull
  public static HolderOrderBuddySummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, leaving id set to the view that was not
    // found. For example, if clRelativeViewCard and clSummary exist but clWhatsAppCard does not,
    // control leaves on the third lookup with id equal to R.id.clWhatsAppCard. The later views,
    // including the included layouts, are never bound in that case.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clNewOrder = (ConstraintLayout) rootView;

      id = R.id.clRelativeViewCard;
      ConstraintLayout clRelativeViewCard = ViewBindings.findChildViewById(rootView, id);
      if (clRelativeViewCard == null) {
        break missingId;
      }

      id = R.id.clSummary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.clWhatsAppCard;
      ConstraintLayout clWhatsAppCard = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsAppCard == null) {
        break missingId;
      }

      id = R.id.download_bill;
      AppCompatTextView downloadBill = ViewBindings.findChildViewById(rootView, id);
      if (downloadBill == null) {
        break missingId;
      }

      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.inc_what_happens_r_d_f;
      // Included layouts are found as plain Views and wrapped by their own binding's bind
      // immediately after each lookup, before the next id is tried.
      View incWhatHappensRDF = ViewBindings.findChildViewById(rootView, id);
      if (incWhatHappensRDF == null) {
        break missingId;
      }
      IncFragWhatHappenBinding binding_incWhatHappensRDF = IncFragWhatHappenBinding.bind(incWhatHappensRDF);

      id = R.id.include_order_summary_new_order;
      View includeOrderSummaryNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderSummaryNewOrder == null) {
        break missingId;
      }
      IncludeOrderSummaryLayoutBinding binding_includeOrderSummaryNewOrder = IncludeOrderSummaryLayoutBinding.bind(includeOrderSummaryNewOrder);

      id = R.id.pay_now_ready_for_delivery;
      AppCompatTextView payNowReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (payNowReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.progress_download_h_o_s;
      ProgressBar progressDownloadHOS = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadHOS == null) {
        break missingId;
      }

      id = R.id.progress_download_invoice_h_o_s;
      ProgressBar progressDownloadInvoiceHOS = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadInvoiceHOS == null) {
        break missingId;
      }

      id = R.id.relative_view_card;
      // The included view is looked up as a plain View and then bound through
      // IncludeServiceBuddyViewBinding, the same type used in the approval-with-buddy holder.
      View relativeViewCard = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewCard == null) {
        break missingId;
      }
      IncludeServiceBuddyViewBinding binding_relativeViewCard = IncludeServiceBuddyViewBinding.bind(relativeViewCard);

      id = R.id.rlDownloadBilll;
      ConstraintLayout rlDownloadBilll = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadBilll == null) {
        break missingId;
      }

      id = R.id.rlInvoiceBill;
      RelativeLayout rlInvoiceBill = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceBill == null) {
        break missingId;
      }

      id = R.id.rl_ready_for_delivery;
      ConstraintLayout rlReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.tvInvoiceBill;
      AppCompatTextView tvInvoiceBill = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBill == null) {
        break missingId;
      }

      id = R.id.tv_outer_order_total_title_o_s_l;
      AppCompatTextView tvOuterOrderTotalTitleOSL = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterOrderTotalTitleOSL == null) {
        break missingId;
      }

      id = R.id.tv_outer_order_total_valuee_o_s_l1;
      AppCompatTextView tvOuterOrderTotalValueeOSL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterOrderTotalValueeOSL1 == null) {
        break missingId;
      }

      id = R.id.view_dash_line1;
      View viewDashLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine1 == null) {
        break missingId;
      }

      id = R.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }

      // clNewOrder appears twice, once as the constructor's rootView and once as the clNewOrder
      // field, which is why getRoot() returns the same object as clNewOrder.
      return new HolderOrderBuddySummaryLayoutBinding(clNewOrder, clNewOrder, clRelativeViewCard,
          clSummary, clWhatsAppCard, downloadBill, groupData, binding_incWhatHappensRDF,
          binding_includeOrderSummaryNewOrder, payNowReadyForDelivery, progressDownloadHOS,
          progressDownloadInvoiceHOS, binding_relativeViewCard, rlDownloadBilll, rlInvoiceBill,
          rlReadyForDelivery, tvInvoiceBill, tvOuterOrderTotalTitleOSL, tvOuterOrderTotalValueeOSL1,
          viewDashLine1, viewSummary);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // text identifies the view, for example with a name ending in id/group_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
