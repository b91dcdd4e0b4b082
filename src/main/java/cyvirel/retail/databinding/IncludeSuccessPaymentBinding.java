/*
 * Binds a success-payment layout whose root is a ConstraintLayout, exposing the root, an animation
 * view and a text view as final fields. bind checks the two children in order and either builds
 * the binding or throws naming the first absent id. No inflate method exists here, so callers must
 * inflate the layout themselves and pass its root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeSuccessPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind assigns the cast root to both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout incSuccessPaymentCPF;

  @NonNull
  public final LottieAnimationView lottieProgressCPF;

  @NonNull
  public final MaterialTextView materialTextView3;

  private IncludeSuccessPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout incSuccessPaymentCPF,
      @NonNull LottieAnimationView lottieProgressCPF, @NonNull MaterialTextView materialTextView3) {
    this.rootView = rootView;
    this.incSuccessPaymentCPF = incSuccessPaymentCPF;
    this.lottieProgressCPF = lottieProgressCPF;
    this.materialTextView3 = materialTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSuccessPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout incSuccessPaymentCPF = (ConstraintLayout) rootView;

      // Looked up first, so if both children are missing the exception names lottieProgressCPF.
      id = R.id.lottieProgressCPF;
      LottieAnimationView lottieProgressCPF = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressCPF == null) {
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView3 == null) {
        break missingId;
      }

      // Both of the first two arguments come from the same cast root, so incSuccessPaymentCPF is
      // the same object that getRoot returns for every instance.
      return new IncludeSuccessPaymentBinding((ConstraintLayout) rootView, incSuccessPaymentCPF,
          lottieProgressCPF, materialTextView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
