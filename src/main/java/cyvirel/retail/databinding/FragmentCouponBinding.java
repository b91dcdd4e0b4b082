/*
 * Binds a ConstraintLayout root to a toolbar, a text input layout with its edit text, two recycler
 * views, an apply text view and an included header. bind looks up seven children in a fixed order.
 * It passes the header's view to CustomActionBarHeaderWithBackBtnBinding.bind, so callers reach
 * the header through a nested binding object rather than a plain View. Any absent child makes bind
 * throw a NullPointerException naming it, so a returned instance has every field set.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar cartToolbar;

  /**
   * Not a view but the binding of the included layout found at id
   * customActionBarHeaderWithBackBtn.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding customActionBarHeaderWithBackBtn;

  @NonNull
  public final TextInputEditText etCouponCode;

  @NonNull
  public final RecyclerView rvCouponCode;

  @NonNull
  public final RecyclerView rvPaymentOffer;

  @NonNull
  public final TextInputLayout tilCouponCodeCF;

  @NonNull
  public final MaterialTextView tvApplyCouponCF;

  private FragmentCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar cartToolbar,
      @NonNull CustomActionBarHeaderWithBackBtnBinding customActionBarHeaderWithBackBtn,
      @NonNull TextInputEditText etCouponCode, @NonNull RecyclerView rvCouponCode,
      @NonNull RecyclerView rvPaymentOffer, @NonNull TextInputLayout tilCouponCodeCF,
      @NonNull MaterialTextView tvApplyCouponCF) {
    this.rootView = rootView;
    this.cartToolbar = cartToolbar;
    this.customActionBarHeaderWithBackBtn = customActionBarHeaderWithBackBtn;
    this.etCouponCode = etCouponCode;
    this.rvCouponCode = rvCouponCode;
    this.rvPaymentOffer = rvPaymentOffer;
    this.tilCouponCodeCF = tilCouponCodeCF;
    this.tvApplyCouponCF = tvApplyCouponCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in this order: cart_toolbar, customActionBarHeaderWithBackBtn,
    // et_coupon_code, rvCouponCode, rvPaymentOffer, til_coupon_codeCF, tv_apply_couponCF. The
    // first one not found is the one reported.
    missingId: {
      id = R.id.cart_toolbar;
      Toolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.customActionBarHeaderWithBackBtn;
      // Found as a plain View because only its nested binding is stored; the raw view is not kept
      // in a field.
      View customActionBarHeaderWithBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarHeaderWithBackBtn == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this nested bind leaves the
      // method before et_coupon_code and the later ids are checked.
      CustomActionBarHeaderWithBackBtnBinding binding_customActionBarHeaderWithBackBtn = CustomActionBarHeaderWithBackBtnBinding.bind(customActionBarHeaderWithBackBtn);

      id = R.id.et_coupon_code;
      TextInputEditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCode == null) {
        break missingId;
      }

      id = R.id.rvCouponCode;
      RecyclerView rvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponCode == null) {
        break missingId;
      }

      id = R.id.rvPaymentOffer;
      RecyclerView rvPaymentOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOffer == null) {
        break missingId;
      }

      // The TextInputLayout and its TextInputEditText are found separately by their own ids; bind
      // does not check that one contains the other.
      id = R.id.til_coupon_codeCF;
      TextInputLayout tilCouponCodeCF = ViewBindings.findChildViewById(rootView, id);
      if (tilCouponCodeCF == null) {
        break missingId;
      }

      id = R.id.tv_apply_couponCF;
      MaterialTextView tvApplyCouponCF = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCouponCF == null) {
        break missingId;
      }

      // The third argument is the nested header binding, not the raw header view.
      return new FragmentCouponBinding((ConstraintLayout) rootView, cartToolbar,
          binding_customActionBarHeaderWithBackBtn, etCouponCode, rvCouponCode, rvPaymentOffer,
          tilCouponCodeCF, tvApplyCouponCF);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
