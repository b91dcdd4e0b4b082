/*
 * Holds typed references to the views of a payment-failed layout rooted at a ConstraintLayout.
 * bind searches four child ids in a fixed order and either builds the holder or throws naming the
 * first absent id; getRoot and includePaymentFailedViewNewView then return the same top view.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludePaymentFailedViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includePaymentFailedViewNewView;

  @NonNull
  public final AppCompatImageView ivWarningRepayment;

  @NonNull
  public final AppCompatTextView tvPaymentFailedNOV;

  @NonNull
  public final AppCompatTextView tvPaymentFailedSubHeaderNOV;

  @NonNull
  public final AppCompatTextView tvRePaymentNOV;

  private IncludePaymentFailedViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includePaymentFailedViewNewView,
      @NonNull AppCompatImageView ivWarningRepayment,
      @NonNull AppCompatTextView tvPaymentFailedNOV,
      @NonNull AppCompatTextView tvPaymentFailedSubHeaderNOV,
      @NonNull AppCompatTextView tvRePaymentNOV) {
    this.rootView = rootView;
    this.includePaymentFailedViewNewView = includePaymentFailedViewNewView;
    this.ivWarningRepayment = ivWarningRepayment;
    this.tvPaymentFailedNOV = tvPaymentFailedNOV;
    this.tvPaymentFailedSubHeaderNOV = tvPaymentFailedSubHeaderNOV;
    this.tvRePaymentNOV = tvRePaymentNOV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentFailedViewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout includePaymentFailedViewNewView = (ConstraintLayout) rootView;

      // Lookup order decides what is reported: with tv_payment_failed_NOV and tv_re_payment_NOV
      // both absent, the message names tv_payment_failed_NOV, since the block exits at the first
      // null.
      id = R.id.iv_warning_repayment;
      AppCompatImageView ivWarningRepayment = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningRepayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_failed_NOV;
      AppCompatTextView tvPaymentFailedNOV = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailedNOV == null) {
        break missingId;
      }

      id = R.id.tv_payment_failed_subHeader_NOV;
      AppCompatTextView tvPaymentFailedSubHeaderNOV = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailedSubHeaderNOV == null) {
        break missingId;
      }

      id = R.id.tv_re_payment_NOV;
      AppCompatTextView tvRePaymentNOV = ViewBindings.findChildViewById(rootView, id);
      if (tvRePaymentNOV == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; rootView is cast again, giving the same
      // object as includePaymentFailedViewNewView.
      return new IncludePaymentFailedViewNewBinding((ConstraintLayout) rootView,
          includePaymentFailedViewNewView, ivWarningRepayment, tvPaymentFailedNOV,
          tvPaymentFailedSubHeaderNOV, tvRePaymentNOV);
    }
    // Only a break reaches here, so id still holds the id whose lookup returned null;
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
