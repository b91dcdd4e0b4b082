/*
 * Binds a ConstraintLayout root and eight children: two image views, four text views, a
 * LottieAnimationView and a LinearLayout. bind resolves them one id at a time in field order and
 * stops at the first that is absent. Only after all eight are found does it cast the root and call
 * the private constructor. On failure it turns the id into its resource name and throws
 * NullPointerException, so callers get either a fully populated holder or an exception, never a
 * partial instance.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentDeviceResetStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancelOBDRS;

  @NonNull
  public final AppCompatImageView ivDeviceOBDRS;

  /**
   * ivGoodOBDRS, ivHeaderOBDRS, ivHelpOBDRS and ivSubHeaderOBDRS are typed MaterialTextView, while
   * ivCancelOBDRS and ivDeviceOBDRS are AppCompatImageView; callers must go by the declared types.
   */
  @NonNull
  public final MaterialTextView ivGoodOBDRS;

  @NonNull
  public final MaterialTextView ivHeaderOBDRS;

  @NonNull
  public final MaterialTextView ivHelpOBDRS;

  /**
   * bind only finds this Lottie view; it neither starts nor configures any animation on it.
   */
  @NonNull
  public final LottieAnimationView ivLottieDeviceOBDRS;

  @NonNull
  public final MaterialTextView ivSubHeaderOBDRS;

  @NonNull
  public final LinearLayout llDeviceOBDRS;

  /**
   * The eight child arguments follow the root in the same order bind finds them. Swapping two
   * arguments of the same type, such as two MaterialTextView parameters, would still compile but
   * would store views in the wrong fields.
   */
  private FragmentDeviceResetStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancelOBDRS, @NonNull AppCompatImageView ivDeviceOBDRS,
      @NonNull MaterialTextView ivGoodOBDRS, @NonNull MaterialTextView ivHeaderOBDRS,
      @NonNull MaterialTextView ivHelpOBDRS, @NonNull LottieAnimationView ivLottieDeviceOBDRS,
      @NonNull MaterialTextView ivSubHeaderOBDRS, @NonNull LinearLayout llDeviceOBDRS) {
    this.rootView = rootView;
    this.ivCancelOBDRS = ivCancelOBDRS;
    this.ivDeviceOBDRS = ivDeviceOBDRS;
    this.ivGoodOBDRS = ivGoodOBDRS;
    this.ivHeaderOBDRS = ivHeaderOBDRS;
    this.ivHelpOBDRS = ivHelpOBDRS;
    this.ivLottieDeviceOBDRS = ivLottieDeviceOBDRS;
    this.ivSubHeaderOBDRS = ivSubHeaderOBDRS;
    this.llDeviceOBDRS = llDeviceOBDRS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceResetStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivLottieDeviceOBDRS is absent, the five views already found are discarded and id equals
    // the Lottie view's id. ivSubHeaderOBDRS and ll_DeviceOBDRS are never searched.
    missingId: {
      id = R.id.ivCancelOBDRS;
      AppCompatImageView ivCancelOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOBDRS == null) {
        break missingId;
      }

      id = R.id.ivDeviceOBDRS;
      AppCompatImageView ivDeviceOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceOBDRS == null) {
        break missingId;
      }

      id = R.id.ivGoodOBDRS;
      MaterialTextView ivGoodOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodOBDRS == null) {
        break missingId;
      }

      id = R.id.ivHeaderOBDRS;
      MaterialTextView ivHeaderOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderOBDRS == null) {
        break missingId;
      }

      id = R.id.ivHelpOBDRS;
      MaterialTextView ivHelpOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpOBDRS == null) {
        break missingId;
      }

      id = R.id.ivLottieDeviceOBDRS;
      LottieAnimationView ivLottieDeviceOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieDeviceOBDRS == null) {
        break missingId;
      }

      id = R.id.ivSubHeaderOBDRS;
      MaterialTextView ivSubHeaderOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (ivSubHeaderOBDRS == null) {
        break missingId;
      }

      // The id is spelled ll_DeviceOBDRS while the field is llDeviceOBDRS; failure messages use
      // the id's spelling.
      id = R.id.ll_DeviceOBDRS;
      LinearLayout llDeviceOBDRS = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOBDRS == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDeviceResetStatusBinding((ConstraintLayout) rootView, ivCancelOBDRS,
          ivDeviceOBDRS, ivGoodOBDRS, ivHeaderOBDRS, ivHelpOBDRS, ivLottieDeviceOBDRS,
          ivSubHeaderOBDRS, llDeviceOBDRS);
    }
    // Builds the exception text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
