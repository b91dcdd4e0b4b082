/*
 * Wraps a payment-failed section rooted at a ConstraintLayout, finding a container and three text
 * views by resource ID and keeping them in public final fields. bind searches beneath the given
 * root in a fixed order and throws a NullPointerException naming the first absent ID. Only after
 * all four views are found does it cast the root and call the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludePaymentFailedViewBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentFailedNOV;

  @NonNull
  public final AppCompatTextView tvPaymentFailedNOV;

  @NonNull
  public final AppCompatTextView tvPaymentFailedSubHeaderNOV;

  @NonNull
  public final AppCompatTextView tvRePaymentNOV;

  private IncludePaymentFailedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentFailedNOV,
      @NonNull AppCompatTextView tvPaymentFailedNOV,
      @NonNull AppCompatTextView tvPaymentFailedSubHeaderNOV,
      @NonNull AppCompatTextView tvRePaymentNOV) {
    this.rootView = rootView;
    this.clPaymentFailedNOV = clPaymentFailedNOV;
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
  public static IncludePaymentFailedViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null at any step breaks out of this block, so later lookups never run. If
    // tv_payment_failed_NOV is absent, id still holds that value and the message names it rather
    // than any later ID.
    missingId: {
      id = R.id.cl_payment_failed_NOV;
      ConstraintLayout clPaymentFailedNOV = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentFailedNOV == null) {
        break missingId;
      }

      id = R.id.tv_payment_failed_NOV;
      AppCompatTextView tvPaymentFailedNOV = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailedNOV == null) {
        break missingId;
      }

      id = R.id.tv_payment_failed_sub_header_NOV;
      AppCompatTextView tvPaymentFailedSubHeaderNOV = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFailedSubHeaderNOV == null) {
        break missingId;
      }

      id = R.id.tv_re_payment_NOV;
      AppCompatTextView tvRePaymentNOV = ViewBindings.findChildViewById(rootView, id);
      if (tvRePaymentNOV == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all four views were found.
      return new IncludePaymentFailedViewBinding((ConstraintLayout) rootView, clPaymentFailedNOV,
          tvPaymentFailedNOV, tvPaymentFailedSubHeaderNOV, tvRePaymentNOV);
    }
    // Resolves the numeric ID to its full resource name for the message; an ID the resources do
    // not know would throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
