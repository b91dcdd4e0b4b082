/*
 * Wraps an inflated order-placement strip so callers can reach its views through typed final
 * fields instead of repeated lookups. The static bind method is the only way to build an instance.
 * It walks sixteen resource ids in a fixed order under the given root and stops at the first id
 * with no matching descendant; otherwise it passes every view it found, plus the root, to the
 * private constructor. A missing view ends in a NullPointerException that names its id, so a
 * layout lacking any listed view fails at bind time and not later when a field is used.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Keeps no state beyond the view references captured by bind, and every field is final, so an
 * instance stays tied to the single view tree it was bound to.
 */
public final class IncludeSosBottomPlaceOrder2Binding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and clPlaceOrderStripSOSF refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  @NonNull
  public final ConstraintLayout clBottomCtaSOSF;

  @NonNull
  public final ConstraintLayout clPlaceOrderStripSOSF;

  @NonNull
  public final FrameLayout flBtnPlaceOrder;

  /**
   * A ConstraintLayout Group only toggles visibility and elevation for the views it references by
   * id; it lays out no children of its own.
   */
  @NonNull
  public final Group groupPrePaymentISBPO;

  @NonNull
  public final AppCompatImageView ivArrowISBPO;

  @NonNull
  public final AppCompatImageView ivUpiIcon;

  @NonNull
  public final ProgressBar paymentProgressISBPO;

  /**
   * A Barrier is positioned from the edges of the views it references; it is bound here like any
   * other view, by id.
   */
  @NonNull
  public final Barrier priceBarrierSOSF;

  @NonNull
  public final MaterialTextView tvPayUsingISBPO;

  @NonNull
  public final MaterialTextView tvPriceSOSF;

  @NonNull
  public final MaterialTextView tvPriceSecondaryTextSOSF;

  @NonNull
  public final ShimmerFrameLayout tvPriceSecondaryTextShimmerSOSF;

  @NonNull
  public final ShimmerFrameLayout tvPriceShimmerSOSF;

  @NonNull
  public final MaterialTextView tvUpiMethodNameISBPO;

  @NonNull
  public final View viewClickSosUpiSOSF;

  @NonNull
  public final View viewDividerISBPO;

  /**
   * Only bind calls this. Each argument is stored as given, with no checks, so the non-null
   * promise on the fields rests entirely on bind's lookups.
   */
  private IncludeSosBottomPlaceOrder2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPlaceOrder, @NonNull ConstraintLayout clBottomCtaSOSF,
      @NonNull ConstraintLayout clPlaceOrderStripSOSF, @NonNull FrameLayout flBtnPlaceOrder,
      @NonNull Group groupPrePaymentISBPO, @NonNull AppCompatImageView ivArrowISBPO,
      @NonNull AppCompatImageView ivUpiIcon, @NonNull ProgressBar paymentProgressISBPO,
      @NonNull Barrier priceBarrierSOSF, @NonNull MaterialTextView tvPayUsingISBPO,
      @NonNull MaterialTextView tvPriceSOSF, @NonNull MaterialTextView tvPriceSecondaryTextSOSF,
      @NonNull ShimmerFrameLayout tvPriceSecondaryTextShimmerSOSF,
      @NonNull ShimmerFrameLayout tvPriceShimmerSOSF, @NonNull MaterialTextView tvUpiMethodNameISBPO,
      @NonNull View viewClickSosUpiSOSF, @NonNull View viewDividerISBPO) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.clBottomCtaSOSF = clBottomCtaSOSF;
    this.clPlaceOrderStripSOSF = clPlaceOrderStripSOSF;
    this.flBtnPlaceOrder = flBtnPlaceOrder;
    this.groupPrePaymentISBPO = groupPrePaymentISBPO;
    this.ivArrowISBPO = ivArrowISBPO;
    this.ivUpiIcon = ivUpiIcon;
    this.paymentProgressISBPO = paymentProgressISBPO;
    this.priceBarrierSOSF = priceBarrierSOSF;
    this.tvPayUsingISBPO = tvPayUsingISBPO;
    this.tvPriceSOSF = tvPriceSOSF;
    this.tvPriceSecondaryTextSOSF = tvPriceSecondaryTextSOSF;
    this.tvPriceSecondaryTextShimmerSOSF = tvPriceSecondaryTextShimmerSOSF;
    this.tvPriceShimmerSOSF = tvPriceShimmerSOSF;
    this.tvUpiMethodNameISBPO = tvUpiMethodNameISBPO;
    this.viewClickSosUpiSOSF = viewClickSosUpiSOSF;
    this.viewDividerISBPO = viewDividerISBPO;
  }

  /**
   * Returns the ConstraintLayout cast from the view passed to bind, which meets the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root view of the strip layout. The root is cast to ConstraintLayout, so passing
   * any other view type throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public static IncludeSosBottomPlaceOrder2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is set before each search, so after a break it
    // names exactly the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside the block. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btn_place_order;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when rootView is not a ViewGroup. The result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException.
      AppCompatButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cl_bottom_cta_s_o_s_f;
      ConstraintLayout clBottomCtaSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCtaSOSF == null) {
        break missingId;
      }

      // The strip is the root itself, so it is taken by casting instead of by lookup, because the
      // child search never matches the root's own id.
      ConstraintLayout clPlaceOrderStripSOSF = (ConstraintLayout) rootView;

      id = R.id.fl_btn_place_order;
      FrameLayout flBtnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (flBtnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.group_pre_payment_i_s_b_p_o;
      Group groupPrePaymentISBPO = ViewBindings.findChildViewById(rootView, id);
      if (groupPrePaymentISBPO == null) {
        break missingId;
      }

      id = R.id.iv_arrow_i_s_b_p_o;
      AppCompatImageView ivArrowISBPO = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowISBPO == null) {
        break missingId;
      }

      id = R.id.iv_upi_icon;
      AppCompatImageView ivUpiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpiIcon == null) {
        break missingId;
      }

      id = R.id.payment_progress_i_s_b_p_o;
      ProgressBar paymentProgressISBPO = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressISBPO == null) {
        break missingId;
      }

      id = R.id.price_barrier_s_o_s_f;
      Barrier priceBarrierSOSF = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrierSOSF == null) {
        break missingId;
      }

      id = R.id.tv_pay_using_i_s_b_p_o;
      MaterialTextView tvPayUsingISBPO = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUsingISBPO == null) {
        break missingId;
      }

      id = R.id.tv_price_s_o_s_f;
      MaterialTextView tvPriceSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSOSF == null) {
        break missingId;
      }

      id = R.id.tv_price_secondary_text_s_o_s_f;
      MaterialTextView tvPriceSecondaryTextSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSecondaryTextSOSF == null) {
        break missingId;
      }

      id = R.id.tv_price_secondary_text_shimmer_s_o_s_f;
      ShimmerFrameLayout tvPriceSecondaryTextShimmerSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSecondaryTextShimmerSOSF == null) {
        break missingId;
      }

      id = R.id.tv_price_shimmer_s_o_s_f;
      ShimmerFrameLayout tvPriceShimmerSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShimmerSOSF == null) {
        break missingId;
      }

      id = R.id.tv_upi_method_name_i_s_b_p_o;
      MaterialTextView tvUpiMethodNameISBPO = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiMethodNameISBPO == null) {
        break missingId;
      }

      id = R.id.view_click_sos_upi_s_o_s_f;
      View viewClickSosUpiSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSosUpiSOSF == null) {
        break missingId;
      }

      id = R.id.view_divider_i_s_b_p_o;
      View viewDividerISBPO = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerISBPO == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast again for the private
      // rootView field, so two fields end up referencing one object.
      return new IncludeSosBottomPlaceOrder2Binding((ConstraintLayout) rootView, btnPlaceOrder,
          clBottomCtaSOSF, clPlaceOrderStripSOSF, flBtnPlaceOrder, groupPrePaymentISBPO,
          ivArrowISBPO, ivUpiIcon, paymentProgressISBPO, priceBarrierSOSF, tvPayUsingISBPO,
          tvPriceSOSF, tvPriceSecondaryTextSOSF, tvPriceSecondaryTextShimmerSOSF, tvPriceShimmerSOSF,
          tvUpiMethodNameISBPO, viewClickSosUpiSOSF, viewDividerISBPO);
    }
    // Example: if fl_btn_place_order is absent, the button and cl_bottom_cta lookups succeed, id
    // is then set to R.id.fl_btn_place_order, that search returns null and breaks, and
    // getResourceName turns the id into a package:id/fl_btn_place_order name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with null fields, keeps the @NonNull promise on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
