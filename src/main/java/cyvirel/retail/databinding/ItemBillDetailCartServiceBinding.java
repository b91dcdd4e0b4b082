/*
 * Wraps the item_bill_detail_cart_service layout so callers get its root and six child views as
 * typed fields instead of repeated id lookups. inflate builds the view tree and passes it to bind,
 * which looks each child up by id in a fixed order and calls the private constructor only after
 * all of them are found. A child that cannot be found makes bind throw a NullPointerException
 * naming that id. A root that is not a ConstraintLayout fails the cast with a ClassCastException.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemBillDetailCartServiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which may return the narrower ConstraintLayout type
   * because Java allows covariant return types on interface methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillDetailIBDP;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView tvCartItemNetPriceIBDP;

  @NonNull
  public final MaterialTextView tvCartItemQuantityIBDP;

  @NonNull
  public final MaterialTextView tvCartItemSubTitleIBDP;

  @NonNull
  public final MaterialTextView tvCartItemTitleIBDP;

  private ItemBillDetailCartServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillDetailIBDP, @NonNull View line,
      @NonNull MaterialTextView tvCartItemNetPriceIBDP,
      @NonNull MaterialTextView tvCartItemQuantityIBDP,
      @NonNull MaterialTextView tvCartItemSubTitleIBDP,
      @NonNull MaterialTextView tvCartItemTitleIBDP) {
    this.rootView = rootView;
    this.clBillDetailIBDP = clBillDetailIBDP;
    this.line = line;
    this.tvCartItemNetPriceIBDP = tvCartItemNetPriceIBDP;
    this.tvCartItemQuantityIBDP = tvCartItemQuantityIBDP;
    this.tvCartItemSubTitleIBDP = tvCartItemSubTitleIBDP;
    this.tvCartItemTitleIBDP = tvCartItemTitleIBDP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailCartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new item root rather than the
    // parent, which is what bind needs. The parent still supplies layout parameters, and the
    // addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_detail_cart_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailCartServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The lookup order decides which id is reported. If both tvCartItemQuantityIBDP and
    // tvCartItemTitleIBDP are missing, the break happens at the quantity lookup, and the message
    // names only that id.
    missingId: {
      id = R.id.clBillDetailIBDP;
      ConstraintLayout clBillDetailIBDP = ViewBindings.findChildViewById(rootView, id);
      if (clBillDetailIBDP == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCartItemNetPriceIBDP;
      MaterialTextView tvCartItemNetPriceIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemNetPriceIBDP == null) {
        break missingId;
      }

      id = R.id.tvCartItemQuantityIBDP;
      MaterialTextView tvCartItemQuantityIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemQuantityIBDP == null) {
        break missingId;
      }

      id = R.id.tvCartItemSubTitleIBDP;
      MaterialTextView tvCartItemSubTitleIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemSubTitleIBDP == null) {
        break missingId;
      }

      id = R.id.tvCartItemTitleIBDP;
      MaterialTextView tvCartItemTitleIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemTitleIBDP == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast assumes the layout's
      // root is a ConstraintLayout.
      return new ItemBillDetailCartServiceBinding((ConstraintLayout) rootView, clBillDetailIBDP,
          line, tvCartItemNetPriceIBDP, tvCartItemQuantityIBDP, tvCartItemSubTitleIBDP,
          tvCartItemTitleIBDP);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
