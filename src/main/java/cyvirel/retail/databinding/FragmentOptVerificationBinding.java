/*
 * Holds direct references to the views of an inflated layout, taken once so that callers can skip
 * repeated id lookups. The static bind method walks the tree one id at a time. It stops at the
 * first view it cannot find and turns that id into a readable resource name for the thrown error.
 * When every view is found, bind hands them to the private constructor, which is the only place
 * the public final fields are set. The root itself is reached through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.PageLoadingProgress;
import cyvirel.view.model.signup.view.OtpEditTexts;

/**
 * All fields are final and set once, so binding a newly inflated tree needs a new instance from
 * bind rather than reuse of an old one.
 */
public final class FragmentOptVerificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which returns the same
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout clNumberVerifyingOF;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * up a child id.
   */
  @NonNull
  public final ConstraintLayout clParentOF;

  @NonNull
  public final CardView cvNext;

  /**
   * Typed as the custom OtpEditTexts view, so the view under editText_layout must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final OtpEditTexts editTextLayout;

  @NonNull
  public final AppCompatImageView ivBackToolbarOTPF;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llsmsVerificationInfo2;

  @NonNull
  public final PageLoadingProgress pageLoadingProgress;

  @NonNull
  public final ProgressBar progressCircularOTP;

  @NonNull
  public final AppCompatTextView sendAgain;

  @NonNull
  public final AppCompatTextView smsVerificationInfo;

  @NonNull
  public final AppCompatTextView smsVerificationInfo2;

  @NonNull
  public final AppCompatTextView smsVerificationInfo3;

  @NonNull
  public final AppCompatTextView smsVerificationInfoEdit;

  @NonNull
  public final AppCompatTextView tvAutoVerifyingOF;

  @NonNull
  public final AppCompatTextView tvEditPhoneOF;

  /**
   * Private, so only bind can build an instance, and only after every lookup has produced a
   * non-null view; each argument is stored unchanged.
   */
  private FragmentOptVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ConstraintLayout clNumberVerifyingOF,
      @NonNull ConstraintLayout clParentOF, @NonNull CardView cvNext,
      @NonNull OtpEditTexts editTextLayout, @NonNull AppCompatImageView ivBackToolbarOTPF,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llsmsVerificationInfo2,
      @NonNull PageLoadingProgress pageLoadingProgress, @NonNull ProgressBar progressCircularOTP,
      @NonNull AppCompatTextView sendAgain, @NonNull AppCompatTextView smsVerificationInfo,
      @NonNull AppCompatTextView smsVerificationInfo2,
      @NonNull AppCompatTextView smsVerificationInfo3,
      @NonNull AppCompatTextView smsVerificationInfoEdit,
      @NonNull AppCompatTextView tvAutoVerifyingOF, @NonNull AppCompatTextView tvEditPhoneOF) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clNumberVerifyingOF = clNumberVerifyingOF;
    this.clParentOF = clParentOF;
    this.cvNext = cvNext;
    this.editTextLayout = editTextLayout;
    this.ivBackToolbarOTPF = ivBackToolbarOTPF;
    this.linearLayout2 = linearLayout2;
    this.llsmsVerificationInfo2 = llsmsVerificationInfo2;
    this.pageLoadingProgress = pageLoadingProgress;
    this.progressCircularOTP = progressCircularOTP;
    this.sendAgain = sendAgain;
    this.smsVerificationInfo = smsVerificationInfo;
    this.smsVerificationInfo2 = smsVerificationInfo2;
    this.smsVerificationInfo3 = smsVerificationInfo3;
    this.smsVerificationInfoEdit = smsVerificationInfoEdit;
    this.tvAutoVerifyingOF = tvAutoVerifyingOF;
    this.tvEditPhoneOF = tvEditPhoneOF;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this layout, already inflated, and searches its descendants for each id.
   * The order of the checks below decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentOptVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id set to the id that
    // failed, and control falls through to the error path.
    missingId: {
      id = R.id.bt_next;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type, so a view of the wrong class under this id throws ClassCastException
      // here instead of reaching the missing-view error.
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Example: if bt_next is present but this view is not, id ends at
      // R.id.cl_number_verifying_o_f and that name appears in the exception.
      id = R.id.cl_number_verifying_o_f;
      ConstraintLayout clNumberVerifyingOF = ViewBindings.findChildViewById(rootView, id);
      if (clNumberVerifyingOF == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, so a root that is not a
      // ConstraintLayout fails at this point with ClassCastException.
      ConstraintLayout clParentOF = (ConstraintLayout) rootView;

      id = R.id.cv_next;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.editText_layout;
      OtpEditTexts editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbar_o_t_p_f;
      AppCompatImageView ivBackToolbarOTPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarOTPF == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llsms_verification_info2;
      LinearLayout llsmsVerificationInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llsmsVerificationInfo2 == null) {
        break missingId;
      }

      id = R.id.pageLoadingProgress;
      PageLoadingProgress pageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.progress_circular_o_t_p;
      ProgressBar progressCircularOTP = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularOTP == null) {
        break missingId;
      }

      id = R.id.sendAgain;
      AppCompatTextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.smsVerificationInfo;
      AppCompatTextView smsVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationInfo == null) {
        break missingId;
      }

      id = R.id.smsVerificationInfo2;
      AppCompatTextView smsVerificationInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationInfo2 == null) {
        break missingId;
      }

      id = R.id.smsVerificationInfo3;
      AppCompatTextView smsVerificationInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationInfo3 == null) {
        break missingId;
      }

      id = R.id.smsVerificationInfoEdit;
      AppCompatTextView smsVerificationInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationInfoEdit == null) {
        break missingId;
      }

      id = R.id.tv_auto_verifying_o_f;
      AppCompatTextView tvAutoVerifyingOF = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoVerifyingOF == null) {
        break missingId;
      }

      id = R.id.tv_edit_phone_o_f;
      AppCompatTextView tvEditPhoneOF = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneOF == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is cast again for the private
      // root field, giving the same object as clParentOF.
      return new FragmentOptVerificationBinding((ConstraintLayout) rootView, btNext,
          clNumberVerifyingOF, clParentOF, cvNext, editTextLayout, ivBackToolbarOTPF, linearLayout2,
          llsmsVerificationInfo2, pageLoadingProgress, progressCircularOTP, sendAgain,
          smsVerificationInfo, smsVerificationInfo2, smsVerificationInfo3, smsVerificationInfoEdit,
          tvAutoVerifyingOF, tvEditPhoneOF);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message names the exact layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so a layout lacking any required id fails at bind time rather than at a
    // later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
