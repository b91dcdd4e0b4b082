/*
 * Binds the payment-failure bottom sheet to seven typed child fields plus its root. inflate loads
 * the layout and optionally adds it to a parent, then always delegates to bind. bind finds every
 * child under the root in order, throws a NullPointerException naming the first missing id, and
 * otherwise builds the instance through the private constructor. Callers that already have an
 * inflated view can call bind directly and skip inflate.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomSheetPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSpacePFBS;

  @NonNull
  public final AppCompatImageView icCrossPFBS;

  @NonNull
  public final AppCompatImageView ivWalletPFBS;

  @NonNull
  public final MaterialTextView tvChangePaymentPFBS;

  @NonNull
  public final MaterialTextView tvPaymentFailPFBS;

  @NonNull
  public final MaterialTextView tvPaymentSubFailPFBS;

  @NonNull
  public final MaterialTextView tvRetryPFBS;

  /**
   * Private; every instance comes from bind with all seven children verified non-null.
   */
  private BottomSheetPaymentFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacePFBS, @NonNull AppCompatImageView icCrossPFBS,
      @NonNull AppCompatImageView ivWalletPFBS, @NonNull MaterialTextView tvChangePaymentPFBS,
      @NonNull MaterialTextView tvPaymentFailPFBS, @NonNull MaterialTextView tvPaymentSubFailPFBS,
      @NonNull MaterialTextView tvRetryPFBS) {
    this.rootView = rootView;
    this.bottomSpacePFBS = bottomSpacePFBS;
    this.icCrossPFBS = icCrossPFBS;
    this.ivWalletPFBS = ivWalletPFBS;
    this.tvChangePaymentPFBS = tvChangePaymentPFBS;
    this.tvPaymentFailPFBS = tvPaymentFailPFBS;
    this.tvPaymentSubFailPFBS = tvPaymentSubFailPFBS;
    this.tvRetryPFBS = tvRetryPFBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_failure, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child before bind runs. A missing child therefore
      // throws after the view is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentFailureBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.bottom_space_PFBS;
      View bottomSpacePFBS = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacePFBS == null) {
        break missingId;
      }

      id = R.id.ic_cross_PFBS;
      AppCompatImageView icCrossPFBS = ViewBindings.findChildViewById(rootView, id);
      if (icCrossPFBS == null) {
        break missingId;
      }

      id = R.id.iv_wallet_PFBS;
      AppCompatImageView ivWalletPFBS = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletPFBS == null) {
        break missingId;
      }

      id = R.id.tv_change_payment_PFBS;
      MaterialTextView tvChangePaymentPFBS = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePaymentPFBS == null) {
        break missingId;
      }

      id = R.id.tv_payment_fail_PFBS;
      MaterialTextView tvPaymentFailPFBS = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailPFBS == null) {
        break missingId;
      }

      id = R.id.tv_payment_sub_fail_PFBS;
      MaterialTextView tvPaymentSubFailPFBS = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSubFailPFBS == null) {
        break missingId;
      }

      id = R.id.tv_retry_PFBS;
      MaterialTextView tvRetryPFBS = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryPFBS == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast happens only once all seven children are
      // found.
      return new BottomSheetPaymentFailureBinding((ConstraintLayout) rootView, bottomSpacePFBS,
          icCrossPFBS, ivWalletPFBS, tvChangePaymentPFBS, tvPaymentFailPFBS, tvPaymentSubFailPFBS,
          tvRetryPFBS);
    }
    // For example, if only tv_retry_PFBS is absent, all earlier lookups pass and the message ends
    // with :id/tv_retry_PFBS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
