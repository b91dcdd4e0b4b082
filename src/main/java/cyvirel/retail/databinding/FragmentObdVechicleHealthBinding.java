/*
 * Resolves the vehicle health screen's views from an inflated layout into final fields: a Lottie
 * animation view, a progress bar, a RecyclerView, a ConstraintLayout, a back image and a text
 * view. bind looks each one up beneath the root in a fixed order and builds the binding only if
 * all of them are found. The first missing ID ends the call with a NullPointerException carrying
 * that ID's resource name. The class sets no adapter, animation or visibility on these views.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;

public final class FragmentObdVechicleHealthBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the passed view to ConstraintLayout only after
   * all six children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieBackgroundHealth;

  @NonNull
  public final ProgressBar progressBarOBD;

  @NonNull
  public final RecyclerView rvHealthOBD;

  @NonNull
  public final ConstraintLayout shimmerHealthOBD;

  @NonNull
  public final AppCompatImageView toolBarBackIv;

  @NonNull
  public final AppCompatTextView tvHealthLottieOBD;

  private FragmentObdVechicleHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieBackgroundHealth, @NonNull ProgressBar progressBarOBD,
      @NonNull RecyclerView rvHealthOBD, @NonNull ConstraintLayout shimmerHealthOBD,
      @NonNull AppCompatImageView toolBarBackIv, @NonNull AppCompatTextView tvHealthLottieOBD) {
    this.rootView = rootView;
    this.lottieBackgroundHealth = lottieBackgroundHealth;
    this.progressBarOBD = progressBarOBD;
    this.rvHealthOBD = rvHealthOBD;
    this.shimmerHealthOBD = shimmerHealthOBD;
    this.toolBarBackIv = toolBarBackIv;
    this.tvHealthLottieOBD = tvHealthLottieOBD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdVechicleHealthBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw;
    // later lookups are not attempted.
    missingId: {
      // The ID is written with underscores while the field is camel-cased; the lookup depends only
      // on R.id.lottie_background_health, not on the field name.
      id = R.id.lottie_background_health;
      LottieAnimationView lottieBackgroundHealth = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundHealth == null) {
        break missingId;
      }

      id = R.id.progressBarOBD;
      ProgressBar progressBarOBD = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOBD == null) {
        break missingId;
      }

      id = R.id.rvHealthOBD;
      RecyclerView rvHealthOBD = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthOBD == null) {
        break missingId;
      }

      id = R.id.shimmerHealthOBD;
      // Typed as ConstraintLayout, so the view at this ID must be that class or a subclass,
      // otherwise the implicit cast throws ClassCastException instead of the missing-ID exception.
      ConstraintLayout shimmerHealthOBD = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHealthOBD == null) {
        break missingId;
      }

      id = R.id.toolBarBackIv;
      AppCompatImageView toolBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackIv == null) {
        break missingId;
      }

      id = R.id.tvHealthLottieOBD;
      AppCompatTextView tvHealthLottieOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLottieOBD == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; arguments follow the constructor's parameter
      // order.
      return new FragmentObdVechicleHealthBinding((ConstraintLayout) rootView,
          lottieBackgroundHealth, progressBarOBD, rvHealthOBD, shimmerHealthOBD, toolBarBackIv,
          tvHealthLottieOBD);
    }
    // For example, if rvHealthOBD is absent, the lottie and progress bar lookups passed, id equals
    // R.id.rvHealthOBD, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
