/*
 * Holds typed references to a ConstraintLayout root, a Lottie animation view and a text view, each
 * found once by id so callers skip repeated lookups. Instances come only from bind, which looks up
 * each required child in a fixed order and either returns a fully populated binding or throws
 * naming the first missing view.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;

public final class ProgressAmcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieBackgroundAMCHolder;

  @NonNull
  public final AppCompatTextView tvAmcDiscountAF;

  private ProgressAmcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieBackgroundAMCHolder,
      @NonNull AppCompatTextView tvAmcDiscountAF) {
    this.rootView = rootView;
    this.lottieBackgroundAMCHolder = lottieBackgroundAMCHolder;
    this.tvAmcDiscountAF = tvAmcDiscountAF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressAmcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view; lottieBackgroundAMCHolder is checked before tvAmcDiscountAF.
    missingId: {
      id = R.id.lottieBackgroundAMCHolder;
      LottieAnimationView lottieBackgroundAMCHolder = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundAMCHolder == null) {
        break missingId;
      }

      id = R.id.tvAmcDiscountAF;
      AppCompatTextView tvAmcDiscountAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAmcDiscountAF == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ProgressAmcBinding((ConstraintLayout) rootView, lottieBackgroundAMCHolder,
          tvAmcDiscountAF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
