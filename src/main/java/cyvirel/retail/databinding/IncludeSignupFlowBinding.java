/*
 * Binds an already inflated sign-up layout to thirteen typed child views: mobile-number entry,
 * country code and flag, login options, a next action, notes and a progress bar. Only bind exists,
 * so the caller inflates the layout. bind checks each child in a fixed order and returns only when
 * all thirteen are present. Otherwise it throws with the name of the first missing id. The root,
 * which must be a ConstraintLayout, is reached only through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeSignupFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView despite the bt prefix, so callers get the text-view API and not a
   * Button.
   */
  @NonNull
  public final AppCompatTextView btNext;

  @NonNull
  public final ConstraintLayout constMobile;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final LinearLayout llCountryCodeSUF;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvNotes;

  @NonNull
  public final AppCompatTextView tvTrueCallerLogin;

  /**
   * Typed as a CardView despite the tv prefix, so no text methods are available on this field.
   */
  @NonNull
  public final CardView tvVerifyMilesROTPF;

  @NonNull
  public final AppCompatTextView tvWhatsAppLogin;

  /**
   * The order must match the new call in bind. Five parameters are AppCompatTextView, so a swap
   * among them compiles but binds the wrong views.
   */
  private IncludeSignupFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btNext, @NonNull ConstraintLayout constMobile,
      @NonNull Guideline guidelineHalf, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull LinearLayout llCountryCodeSUF, @NonNull LinearLayout llDivider,
      @NonNull AppCompatEditText mobileNumber, @NonNull ProgressBar progressCircular,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvNotes,
      @NonNull AppCompatTextView tvTrueCallerLogin, @NonNull CardView tvVerifyMilesROTPF,
      @NonNull AppCompatTextView tvWhatsAppLogin) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.constMobile = constMobile;
    this.guidelineHalf = guidelineHalf;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountryCodeSUF = llCountryCodeSUF;
    this.llDivider = llDivider;
    this.mobileNumber = mobileNumber;
    this.progressCircular = progressCircular;
    this.tvCountryCode = tvCountryCode;
    this.tvNotes = tvNotes;
    this.tvTrueCallerLogin = tvTrueCallerLogin;
    this.tvVerifyMilesROTPF = tvVerifyMilesROTPF;
    this.tvWhatsAppLogin = tvWhatsAppLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every id except progress_circular comes from cyvirel.retail.R. Lookups stop at the first miss.
   * For example, if mobile_number is absent, the six earlier views are found, id is
   * R.id.mobile_number at the break, and the remaining six are never searched.
   */
  @NonNull
  public static IncludeSignupFlowBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.bt_next;
      AppCompatTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.const_mobile;
      ConstraintLayout constMobile = ViewBindings.findChildViewById(rootView, id);
      if (constMobile == null) {
        break missingId;
      }

      id = R.id.guideline_half;
      // A Guideline is a View, so it needs the same lookup. Without it in the layout, binding
      // fails even though it draws nothing.
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ll_country_code_SUF;
      LinearLayout llCountryCodeSUF = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCodeSUF == null) {
        break missingId;
      }

      id = R.id.ll_divider;
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // This id is read from the com.razorpay R class rather than cyvirel.retail.R. The
      // layout's progress bar must resolve to that id value.
      id = com.razorpay.R.id.progress_circular;
      // On failure, id holds the com.razorpay value, so getResourceName reports whatever resource
      // that value resolves to.
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      AppCompatTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_trueCaller_login;
      AppCompatTextView tvTrueCallerLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueCallerLogin == null) {
        break missingId;
      }

      id = R.id.tv_verify_miles_ROTPF;
      CardView tvVerifyMilesROTPF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMilesROTPF == null) {
        break missingId;
      }

      id = R.id.tv_whatsApp_login;
      AppCompatTextView tvWhatsAppLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppLogin == null) {
        break missingId;
      }

      // The root is cast only at this point, after all thirteen lookups succeed. A root of another
      // type therefore fails with ClassCastException here.
      return new IncludeSignupFlowBinding((ConstraintLayout) rootView, btNext, constMobile,
          guidelineHalf, ivCountryFlag, llCountryCodeSUF, llDivider, mobileNumber, progressCircular,
          tvCountryCode, tvNotes, tvTrueCallerLogin, tvVerifyMilesROTPF, tvWhatsAppLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
