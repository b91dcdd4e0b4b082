/*
 * Holds typed references to twenty-six child views of an order-total layout with a
 * ConstraintLayout root: twenty-five AppCompatTextView fields and one plain View. bind is the
 * single entry point. It looks up each child by id in declaration order, continues only while each
 * is found, and on success passes all of them with the cast root to the private constructor. A
 * failed lookup jumps out of the labeled block, and the id left in place is turned into a resource
 * name for the thrown NullPointerException. There is no inflate method, so callers obtain the root
 * view elsewhere and pass it in.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Every public field is final and non-null once bind returns, so readers need no null checks. A
 * layout that lacks any of these ids makes bind throw instead of producing a partial binding.
 */
public final class IncludeTotalViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView newAlreadyPaid;

  @NonNull
  public final AppCompatTextView newMilesDiscountText;

  @NonNull
  public final AppCompatTextView newMilesDiscountValue;

  @NonNull
  public final AppCompatTextView newStvOrderGoAppMoney;

  @NonNull
  public final AppCompatTextView newStvOrderGoAppMoneyValue;

  @NonNull
  public final AppCompatTextView newToBePaidText;

  @NonNull
  public final AppCompatTextView newTvOrderCouponDiscount;

  @NonNull
  public final AppCompatTextView newTvOrderCouponDiscountValue;

  @NonNull
  public final AppCompatTextView newTvOrderGoAppMoney;

  @NonNull
  public final AppCompatTextView newTvOrderGoAppMoneyValue;

  @NonNull
  public final AppCompatTextView newTvOrderItemTotalValue;

  @NonNull
  public final AppCompatTextView newTvOrderSurcharge;

  @NonNull
  public final AppCompatTextView newTvOrderSurchargeValue;

  @NonNull
  public final AppCompatTextView newTvOrderTax;

  @NonNull
  public final AppCompatTextView newTvOrderTaxValue;

  @NonNull
  public final AppCompatTextView newTvOrderTotalValue;

  @NonNull
  public final AppCompatTextView neworderTvOrderItemTotal;

  @NonNull
  public final AppCompatTextView paymentMode;

  @NonNull
  public final AppCompatTextView tvOnlineText;

  @NonNull
  public final AppCompatTextView tvOnlineValue;

  @NonNull
  public final AppCompatTextView tvOrderTotal;

  @NonNull
  public final AppCompatTextView tvPickDropText;

  @NonNull
  public final AppCompatTextView tvPickDropValue;

  @NonNull
  public final AppCompatTextView tvSlotFeeRebateAmountODF;

  @NonNull
  public final AppCompatTextView tvSlotFeeRebateODF;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup; the other
   * fields require AppCompatTextView or a subclass.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Parameter order matches the field order and the lookup order in bind. The call at the end of
   * bind passes arguments by position, and almost all share one type, so reordering parameters
   * without reordering arguments would silently swap views without a compile error.
   */
  private IncludeTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView newAlreadyPaid, @NonNull AppCompatTextView newMilesDiscountText,
      @NonNull AppCompatTextView newMilesDiscountValue,
      @NonNull AppCompatTextView newStvOrderGoAppMoney,
      @NonNull AppCompatTextView newStvOrderGoAppMoneyValue,
      @NonNull AppCompatTextView newToBePaidText,
      @NonNull AppCompatTextView newTvOrderCouponDiscount,
      @NonNull AppCompatTextView newTvOrderCouponDiscountValue,
      @NonNull AppCompatTextView newTvOrderGoAppMoney,
      @NonNull AppCompatTextView newTvOrderGoAppMoneyValue,
      @NonNull AppCompatTextView newTvOrderItemTotalValue,
      @NonNull AppCompatTextView newTvOrderSurcharge,
      @NonNull AppCompatTextView newTvOrderSurchargeValue, @NonNull AppCompatTextView newTvOrderTax,
      @NonNull AppCompatTextView newTvOrderTaxValue,
      @NonNull AppCompatTextView newTvOrderTotalValue,
      @NonNull AppCompatTextView neworderTvOrderItemTotal, @NonNull AppCompatTextView paymentMode,
      @NonNull AppCompatTextView tvOnlineText, @NonNull AppCompatTextView tvOnlineValue,
      @NonNull AppCompatTextView tvOrderTotal, @NonNull AppCompatTextView tvPickDropText,
      @NonNull AppCompatTextView tvPickDropValue,
      @NonNull AppCompatTextView tvSlotFeeRebateAmountODF,
      @NonNull AppCompatTextView tvSlotFeeRebateODF, @NonNull View viewLine2) {
    // Assigns each argument straight to its field with no checks; the non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.newAlreadyPaid = newAlreadyPaid;
    this.newMilesDiscountText = newMilesDiscountText;
    this.newMilesDiscountValue = newMilesDiscountValue;
    this.newStvOrderGoAppMoney = newStvOrderGoAppMoney;
    this.newStvOrderGoAppMoneyValue = newStvOrderGoAppMoneyValue;
    this.newToBePaidText = newToBePaidText;
    this.newTvOrderCouponDiscount = newTvOrderCouponDiscount;
    this.newTvOrderCouponDiscountValue = newTvOrderCouponDiscountValue;
    this.newTvOrderGoAppMoney = newTvOrderGoAppMoney;
    this.newTvOrderGoAppMoneyValue = newTvOrderGoAppMoneyValue;
    this.newTvOrderItemTotalValue = newTvOrderItemTotalValue;
    this.newTvOrderSurcharge = newTvOrderSurcharge;
    this.newTvOrderSurchargeValue = newTvOrderSurchargeValue;
    this.newTvOrderTax = newTvOrderTax;
    this.newTvOrderTaxValue = newTvOrderTaxValue;
    this.newTvOrderTotalValue = newTvOrderTotalValue;
    this.neworderTvOrderItemTotal = neworderTvOrderItemTotal;
    this.paymentMode = paymentMode;
    this.tvOnlineText = tvOnlineText;
    this.tvOnlineValue = tvOnlineValue;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPickDropText = tvPickDropText;
    this.tvPickDropValue = tvPickDropValue;
    this.tvSlotFeeRebateAmountODF = tvSlotFeeRebateAmountODF;
    this.tvSlotFeeRebateODF = tvSlotFeeRebateODF;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root reference that was passed to bind.
    return rootView;
  }

  /**
   * Every call runs twenty-six separate searches under rootView, so binding once and keeping the
   * instance avoids repeating them.
   */
  @NonNull
  public static IncludeTotalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed check break out to the single throw below it. A full
    // success returns from inside the block and never reaches that throw.
    missingId: {
      // The first lookup; when rootView holds none of the ids, the message names newAlreadyPaid
      // because checking stops here.
      id = R.id.newAlreadyPaid;
      // The result is implicitly cast to AppCompatTextView; a view of an unrelated class with this
      // id throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView newAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
      if (newAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.newMilesDiscountText;
      AppCompatTextView newMilesDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (newMilesDiscountText == null) {
        break missingId;
      }

      id = R.id.newMilesDiscountValue;
      AppCompatTextView newMilesDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (newMilesDiscountValue == null) {
        break missingId;
      }

      id = R.id.newStvOrderGoAppMoney;
      AppCompatTextView newStvOrderGoAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (newStvOrderGoAppMoney == null) {
        break missingId;
      }

      id = R.id.newStvOrderGoAppMoneyValue;
      AppCompatTextView newStvOrderGoAppMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (newStvOrderGoAppMoneyValue == null) {
        break missingId;
      }

      // Worked case: if the first five lookups succeed and this one returns null, id equals
      // R.id.newToBePaidText on exit and the remaining twenty lookups never run.
      id = R.id.newToBePaidText;
      AppCompatTextView newToBePaidText = ViewBindings.findChildViewById(rootView, id);
      if (newToBePaidText == null) {
        break missingId;
      }

      id = R.id.newTvOrderCouponDiscount;
      AppCompatTextView newTvOrderCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderCouponDiscount == null) {
        break missingId;
      }

      id = R.id.newTvOrderCouponDiscountValue;
      AppCompatTextView newTvOrderCouponDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderCouponDiscountValue == null) {
        break missingId;
      }

      id = R.id.newTvOrderGoAppMoney;
      AppCompatTextView newTvOrderGoAppMoney = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderGoAppMoney == null) {
        break missingId;
      }

      id = R.id.newTvOrderGoAppMoneyValue;
      AppCompatTextView newTvOrderGoAppMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderGoAppMoneyValue == null) {
        break missingId;
      }

      id = R.id.newTvOrderItemTotalValue;
      AppCompatTextView newTvOrderItemTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderItemTotalValue == null) {
        break missingId;
      }

      id = R.id.newTvOrderSurcharge;
      AppCompatTextView newTvOrderSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderSurcharge == null) {
        break missingId;
      }

      id = R.id.newTvOrderSurchargeValue;
      AppCompatTextView newTvOrderSurchargeValue = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderSurchargeValue == null) {
        break missingId;
      }

      id = R.id.newTvOrderTax;
      AppCompatTextView newTvOrderTax = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderTax == null) {
        break missingId;
      }

      id = R.id.newTvOrderTaxValue;
      AppCompatTextView newTvOrderTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderTaxValue == null) {
        break missingId;
      }

      id = R.id.newTvOrderTotalValue;
      AppCompatTextView newTvOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (newTvOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.neworderTvOrderItemTotal;
      AppCompatTextView neworderTvOrderItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (neworderTvOrderItemTotal == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      AppCompatTextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.tvOnlineText;
      AppCompatTextView tvOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineText == null) {
        break missingId;
      }

      // If two descendants share this id, the lookup returns whichever the search reaches first;
      // bind does not detect duplicates.
      id = R.id.tvOnlineValue;
      AppCompatTextView tvOnlineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineValue == null) {
        break missingId;
      }

      // No lookup depends on another's result, and each search starts again from rootView, so the
      // order decides only which id is reported when several are missing.
      id = R.id.tvOrderTotal;
      AppCompatTextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvPickDropText;
      AppCompatTextView tvPickDropText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDropText == null) {
        break missingId;
      }

      id = R.id.tvPickDropValue;
      AppCompatTextView tvPickDropValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDropValue == null) {
        break missingId;
      }

      id = R.id.tvSlotFeeRebateAmountODF;
      AppCompatTextView tvSlotFeeRebateAmountODF = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotFeeRebateAmountODF == null) {
        break missingId;
      }

      id = R.id.tvSlotFeeRebateODF;
      AppCompatTextView tvSlotFeeRebateODF = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotFeeRebateODF == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-six views were found.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a root
      // of another type passes every search and fails only at construction with
      // ClassCastException.
      return new IncludeTotalViewBinding((ConstraintLayout) rootView, newAlreadyPaid,
          newMilesDiscountText, newMilesDiscountValue, newStvOrderGoAppMoney,
          newStvOrderGoAppMoneyValue, newToBePaidText, newTvOrderCouponDiscount,
          newTvOrderCouponDiscountValue, newTvOrderGoAppMoney, newTvOrderGoAppMoneyValue,
          newTvOrderItemTotalValue, newTvOrderSurcharge, newTvOrderSurchargeValue, newTvOrderTax,
          newTvOrderTaxValue, newTvOrderTotalValue, neworderTvOrderItemTotal, paymentMode,
          tvOnlineText, tvOnlineValue, tvOrderTotal, tvPickDropText, tvPickDropValue,
          tvSlotFeeRebateAmountODF, tvSlotFeeRebateODF, viewLine2);
    }
    // getResourceName yields the full package:type/entry name, so the message names the missing id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no dereference failed, so callers that handle the
    // missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
