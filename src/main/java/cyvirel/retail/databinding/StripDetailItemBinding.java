/*
 * Binds a CardView layout with an amount, a coupon and a coupon description, exposing the three
 * text views as final fields. inflate creates the view and passes it to bind, which looks up each
 * id in turn and throws a NullPointerException naming the first one that is absent.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class StripDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponDesc;

  private StripDetailItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvCouponDesc) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponDesc = tvCouponDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StripDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root, but attachToRoot is false, so the
    // root is added by hand only when asked; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.strip_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StripDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; tv_couponDesc is checked
    // last, so it is named only when both earlier views exist.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_couponDesc;
      AppCompatTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      return new StripDetailItemBinding((CardView) rootView, tvAmount, tvCoupon, tvCouponDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
