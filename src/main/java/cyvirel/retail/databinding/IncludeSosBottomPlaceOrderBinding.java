/*
 * Gives typed access to the views of an order-placement strip, with the same seventeen public
 * fields as the numbered variant but with several views found under camelCase ids such as
 * btnPlaceOrder and ivUpiIcon. Instances come only from the static bind method. It casts the root
 * to ConstraintLayout, looks up each remaining view under the root in a fixed order, and either
 * hands all of them to the private constructor or throws a NullPointerException naming the first
 * id it could not find. A layout bound with this class must define each id in exactly the spelling
 * used here.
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
 * Immutable once bind returns: every reference is final and is set once by the private
 * constructor.
 */
public final class IncludeSosBottomPlaceOrderBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; it is the same object as clPlaceOrderStripSOSF.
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
   * A Group only sets visibility and elevation on the views it references; it has no children of
   * its own.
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
   * A Barrier takes its position from the edges of the views it references and is found by id like
   * the rest.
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
   * Called only from bind, so each argument has already been checked for null there. Values are
   * stored as given, in field order.
   */
  private IncludeSosBottomPlaceOrderBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root cast to ConstraintLayout during bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the strip's ConstraintLayout root. A view of any other type fails the
   * cast with ClassCastException, and a missing descendant fails with NullPointerException.
   */
  @NonNull
  public static IncludeSosBottomPlaceOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the failure path below can name the exact view that
    // was not found; it is reassigned before every search.
    int id;
    // Any lookup that returns null breaks out of this block. Only the return inside the block
    // skips the error path that follows.
    missingId: {
      // The id is spelled like the field, unlike the underscore form used for
      // cl_bottom_cta_s_o_s_f, so the layout must declare both spellings as written here.
      id = R.id.btnPlaceOrder;
      // Searches the root's descendants but never the root itself. The found view is cast to
      // AppCompatButton, so a different class under this id throws ClassCastException.
      AppCompatButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cl_bottom_cta_s_o_s_f;
      ConstraintLayout clBottomCtaSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCtaSOSF == null) {
        break missingId;
      }

      // Taken from the root by casting, because the child search cannot return the root view.
      ConstraintLayout clPlaceOrderStripSOSF = (ConstraintLayout) rootView;

      id = R.id.flBtnPlaceOrder;
      FrameLayout flBtnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (flBtnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.group_pre_payment_i_s_b_p_o;
      Group groupPrePaymentISBPO = ViewBindings.findChildViewById(rootView, id);
      if (groupPrePaymentISBPO == null) {
        break missingId;
      }

      id = R.id.ivArrowISBPO;
      AppCompatImageView ivArrowISBPO = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowISBPO == null) {
        break missingId;
      }

      id = R.id.ivUpiIcon;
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

      id = R.id.tvPayUsingISBPO;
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

      id = R.id.tvUpiMethodNameISBPO;
      MaterialTextView tvUpiMethodNameISBPO = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiMethodNameISBPO == null) {
        break missingId;
      }

      id = R.id.viewClickSosUpiSOSF;
      View viewClickSosUpiSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSosUpiSOSF == null) {
        break missingId;
      }

      id = R.id.view_divider_i_s_b_p_o;
      View viewDividerISBPO = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerISBPO == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root is cast once more for
      // the private rootView field.
      return new IncludeSosBottomPlaceOrderBinding((ConstraintLayout) rootView, btnPlaceOrder,
          clBottomCtaSOSF, clPlaceOrderStripSOSF, flBtnPlaceOrder, groupPrePaymentISBPO,
          ivArrowISBPO, ivUpiIcon, paymentProgressISBPO, priceBarrierSOSF, tvPayUsingISBPO,
          tvPriceSOSF, tvPriceSecondaryTextSOSF, tvPriceSecondaryTextShimmerSOSF, tvPriceShimmerSOSF,
          tvUpiMethodNameISBPO, viewClickSosUpiSOSF, viewDividerISBPO);
    }
    // Example: if ivUpiIcon is absent, the five earlier lookups succeed, id becomes
    // R.id.ivUpiIcon, that search returns null, and the message ends with id/ivUpiIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any binding from existing with a null field, which would break the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
