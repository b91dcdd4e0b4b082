/*
 * Ties one inflated view hierarchy to typed references for its nine needed children, so callers
 * read fields instead of repeating ID lookups. Instances come only from the static bind method,
 * because the constructor is private. bind checks each ID under the given root in a fixed order
 * and wraps the roundProgress child in its own binding. It either returns a fully filled object or
 * throws on the first ID it cannot find, and all fields are final and set once.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.PageLoadingProgress;
import cyvirel.view.model.signup.view.OtpEditTexts;

public final class FragmentReferralOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpEditTexts oetValue;

  @NonNull
  public final ProgressBar pbVerify;

  @NonNull
  public final PageLoadingProgress plpHorizontal;

  /**
   * A binding built over the roundProgress child rather than the view itself, so that child's
   * inner views are reached through it.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final AppCompatTextView tvAutoVerifyingROTPF;

  @NonNull
  public final AppCompatTextView tvHeaderROTPF;

  @NonNull
  public final AppCompatTextView tvMobileSentROTPF;

  @NonNull
  public final AppCompatTextView tvReSendOTP;

  @NonNull
  public final MaterialTextView tvVerifyMilesROTPF;

  private FragmentReferralOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtpEditTexts oetValue, @NonNull ProgressBar pbVerify,
      @NonNull PageLoadingProgress plpHorizontal, @NonNull RoundProgressBarBinding roundProgress,
      @NonNull AppCompatTextView tvAutoVerifyingROTPF, @NonNull AppCompatTextView tvHeaderROTPF,
      @NonNull AppCompatTextView tvMobileSentROTPF, @NonNull AppCompatTextView tvReSendOTP,
      @NonNull MaterialTextView tvVerifyMilesROTPF) {
    this.rootView = rootView;
    this.oetValue = oetValue;
    this.pbVerify = pbVerify;
    this.plpHorizontal = plpHorizontal;
    this.roundProgress = roundProgress;
    this.tvAutoVerifyingROTPF = tvAutoVerifyingROTPF;
    this.tvHeaderROTPF = tvHeaderROTPF;
    this.tvMobileSentROTPF = tvMobileSentROTPF;
    this.tvReSendOTP = tvReSendOTP;
    this.tvVerifyMilesROTPF = tvVerifyMilesROTPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralOtpVerificationBinding bind(@NonNull View rootView) {
    // Holds the ID under test; after an early exit from the block it still names the missing view,
    // which the code after the block reports.
    int id;
    missingId: {
      id = R.id.oetValue;
      OtpEditTexts oetValue = ViewBindings.findChildViewById(rootView, id);
      if (oetValue == null) {
        break missingId;
      }

      id = R.id.pbVerify;
      ProgressBar pbVerify = ViewBindings.findChildViewById(rootView, id);
      if (pbVerify == null) {
        break missingId;
      }

      id = R.id.plpHorizontal;
      PageLoadingProgress plpHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (plpHorizontal == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      // Fetched as a plain View because it is only handed to its binding's bind, which runs at
      // once, before any later ID is checked.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      RoundProgressBarBinding bindingRoundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.tvAutoVerifyingROTPF;
      AppCompatTextView tvAutoVerifyingROTPF = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoVerifyingROTPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderROTPF;
      AppCompatTextView tvHeaderROTPF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderROTPF == null) {
        break missingId;
      }

      id = R.id.tvMobileSentROTPF;
      AppCompatTextView tvMobileSentROTPF = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSentROTPF == null) {
        break missingId;
      }

      id = R.id.tvReSendOTP;
      AppCompatTextView tvReSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvReSendOTP == null) {
        break missingId;
      }

      id = R.id.tvVerifyMilesROTPF;
      MaterialTextView tvVerifyMilesROTPF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMilesROTPF == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only once every lookup has succeeded.
      return new FragmentReferralOtpVerificationBinding((ConstraintLayout) rootView, oetValue,
          pbVerify, plpHorizontal, bindingRoundProgress, tvAutoVerifyingROTPF, tvHeaderROTPF,
          tvMobileSentROTPF, tvReSendOTP, tvVerifyMilesROTPF);
    }
    // Reached only through a break; the label and this local share a name but sit in separate
    // namespaces. With tvHeaderROTPF and tvReSendOTP both missing, the message names
    // tvHeaderROTPF, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
