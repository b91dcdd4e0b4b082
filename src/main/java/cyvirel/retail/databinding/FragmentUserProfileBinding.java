/*
 * Collects typed references to forty child views of an inflated layout whose root is a
 * ConstraintLayout: text inputs with their TextInputLayouts, radio buttons with a RadioGroup,
 * image and text views, a card, ConstraintLayout helpers and plain divider views. Instances come
 * only from bind, which looks up each child by id in a fixed order and returns a binding only when
 * every lookup succeeds. The first child that cannot be found stops binding with a
 * NullPointerException naming its id, so every public field of a returned binding is set. getRoot
 * returns the root that bind was given.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Narrows the ViewBinding getRoot return type to ConstraintLayout, so callers get the concrete
 * root without a cast.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These ConstraintLayout fields are nested containers, separate from rootView, because the
   * lookups in bind search the root's descendants and do not match the root itself.
   */
  @NonNull
  public final ConstraintLayout clPrivateVehicle;

  @NonNull
  public final ConstraintLayout clRCommercialBg;

  @NonNull
  public final ConstraintLayout clRatingBg;

  @NonNull
  public final ConstraintLayout clViewBg;

  @NonNull
  public final CardView cvPersonalDetails;

  /**
   * Typed as AppCompatTextView, so the layout must give this id a view of that class or a
   * subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final AppCompatTextView deletePersonalDetails;

  /**
   * Typed text is read from these TextInputEditText fields. The TextInputLayout fields further
   * down come from separate lookups, and which field each one wraps is set by the layout, not by
   * this class.
   */
  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEnterCarNo;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etName;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, which the layout lists.
   */
  @NonNull
  public final Group groupGoCoinEmailUPF;

  @NonNull
  public final Group groupGoCoinNameUPF;

  /**
   * A Guideline is an invisible positioning helper, bound like any child so code can move it, for
   * example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final AppCompatImageView ivBackUPF;

  @NonNull
  public final AppCompatImageView ivCommercialLogo;

  @NonNull
  public final AppCompatImageView ivGoAppMoneyEmailCoinUPF;

  @NonNull
  public final AppCompatImageView ivGoAppMoneyNameCoinUPF;

  /**
   * Despite its prefix this field is an AppCompatTextView, and bind looks it up with that type, so
   * code must treat it as a text view.
   */
  @NonNull
  public final AppCompatTextView ivHeaderTitleUPF;

  @NonNull
  public final AppCompatImageView ivPrivateLogo;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup; the same holds
   * for viewcenterDividerSR.
   */
  @NonNull
  public final View line;

  /**
   * The two radio buttons are looked up apart from rgGender; whether they sit inside it, and so
   * exclude each other, is decided by the layout.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * A ScrollView accepts only one direct child, so new content must go inside that child, not into
   * this view.
   */
  @NonNull
  public final ScrollView scrollProfile;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmailUPF;

  @NonNull
  public final TextInputLayout tilEnterCarNo;

  @NonNull
  public final TextInputLayout tilMobileNo;

  @NonNull
  public final TextInputLayout tilNameUPF;

  @NonNull
  public final AppCompatTextView tvCommercialTitle;

  @NonNull
  public final MaterialTextView tvEarnEmailUPF;

  @NonNull
  public final MaterialTextView tvEarnNameUPF;

  @NonNull
  public final AppCompatTextView tvGendertext;

  @NonNull
  public final MaterialTextView tvGoAppMoneyEmailCoinUPF;

  @NonNull
  public final MaterialTextView tvGoAppMoneyNameCoinUPF;

  @NonNull
  public final AppCompatTextView tvPersonalDetails;

  @NonNull
  public final AppCompatTextView tvPrivateTitle;

  @NonNull
  public final AppCompatTextView tvSaveBtn;

  @NonNull
  public final View viewcenterDividerSR;

  /**
   * Only bind calls this, after all lookups pass. Arguments follow the field order, so adding a
   * view means changing the field list, this parameter list, the assignments, a lookup step in
   * bind and the final constructor call together.
   */
  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivateVehicle, @NonNull ConstraintLayout clRCommercialBg,
      @NonNull ConstraintLayout clRatingBg, @NonNull ConstraintLayout clViewBg,
      @NonNull CardView cvPersonalDetails, @NonNull AppCompatTextView deletePersonalDetails,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etEnterCarNo, @NonNull TextInputEditText etMobileNo,
      @NonNull TextInputEditText etName, @NonNull Group groupGoCoinEmailUPF,
      @NonNull Group groupGoCoinNameUPF, @NonNull Guideline guidelineDivider,
      @NonNull AppCompatImageView ivBackUPF, @NonNull AppCompatImageView ivCommercialLogo,
      @NonNull AppCompatImageView ivGoAppMoneyEmailCoinUPF,
      @NonNull AppCompatImageView ivGoAppMoneyNameCoinUPF,
      @NonNull AppCompatTextView ivHeaderTitleUPF, @NonNull AppCompatImageView ivPrivateLogo,
      @NonNull View line, @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioGroup rgGender, @NonNull ScrollView scrollProfile,
      @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilEmailUPF,
      @NonNull TextInputLayout tilEnterCarNo, @NonNull TextInputLayout tilMobileNo,
      @NonNull TextInputLayout tilNameUPF, @NonNull AppCompatTextView tvCommercialTitle,
      @NonNull MaterialTextView tvEarnEmailUPF, @NonNull MaterialTextView tvEarnNameUPF,
      @NonNull AppCompatTextView tvGendertext, @NonNull MaterialTextView tvGoAppMoneyEmailCoinUPF,
      @NonNull MaterialTextView tvGoAppMoneyNameCoinUPF,
      @NonNull AppCompatTextView tvPersonalDetails, @NonNull AppCompatTextView tvPrivateTitle,
      @NonNull AppCompatTextView tvSaveBtn, @NonNull View viewcenterDividerSR) {
    this.rootView = rootView;
    this.clPrivateVehicle = clPrivateVehicle;
    this.clRCommercialBg = clRCommercialBg;
    this.clRatingBg = clRatingBg;
    this.clViewBg = clViewBg;
    this.cvPersonalDetails = cvPersonalDetails;
    this.deletePersonalDetails = deletePersonalDetails;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etEnterCarNo = etEnterCarNo;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.groupGoCoinEmailUPF = groupGoCoinEmailUPF;
    this.groupGoCoinNameUPF = groupGoCoinNameUPF;
    this.guidelineDivider = guidelineDivider;
    this.ivBackUPF = ivBackUPF;
    this.ivCommercialLogo = ivCommercialLogo;
    this.ivGoAppMoneyEmailCoinUPF = ivGoAppMoneyEmailCoinUPF;
    this.ivGoAppMoneyNameCoinUPF = ivGoAppMoneyNameCoinUPF;
    this.ivHeaderTitleUPF = ivHeaderTitleUPF;
    this.ivPrivateLogo = ivPrivateLogo;
    this.line = line;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.rgGender = rgGender;
    this.scrollProfile = scrollProfile;
    this.tilDob = tilDob;
    this.tilEmailUPF = tilEmailUPF;
    this.tilEnterCarNo = tilEnterCarNo;
    this.tilMobileNo = tilMobileNo;
    this.tilNameUPF = tilNameUPF;
    this.tvCommercialTitle = tvCommercialTitle;
    this.tvEarnEmailUPF = tvEarnEmailUPF;
    this.tvEarnNameUPF = tvEarnNameUPF;
    this.tvGendertext = tvGendertext;
    this.tvGoAppMoneyEmailCoinUPF = tvGoAppMoneyEmailCoinUPF;
    this.tvGoAppMoneyNameCoinUPF = tvGoAppMoneyNameCoinUPF;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvSaveBtn = tvSaveBtn;
    this.viewcenterDividerSR = viewcenterDividerSR;
  }

  /**
   * Returns the stored root on every call without any new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a view already inflated from the matching layout. Lookups run in ASCII order of id
   * names, clPrivateVehicle first and viewcenterDividerSR last, and this order decides the message
   * when several views are missing. For example, with both etEmail and tvSaveBtn absent, the
   * etEmail step breaks first, so id still holds R.id.etEmail and only that name is reported.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // break missingId jumps to the first statement after this block and skips the return. Each
    // step sets id before its lookup, so after a break id names the child that was not found.
    missingId: {
      id = R.id.clPrivateVehicle;
      // The generic result type is inferred from this variable, so a different view class under
      // this id throws ClassCastException here before the null check runs.
      ConstraintLayout clPrivateVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clPrivateVehicle == null) {
        break missingId;
      }

      id = R.id.clRCommercialBg;
      ConstraintLayout clRCommercialBg = ViewBindings.findChildViewById(rootView, id);
      if (clRCommercialBg == null) {
        break missingId;
      }

      id = R.id.clRatingBg;
      ConstraintLayout clRatingBg = ViewBindings.findChildViewById(rootView, id);
      if (clRatingBg == null) {
        break missingId;
      }

      id = R.id.clViewBg;
      ConstraintLayout clViewBg = ViewBindings.findChildViewById(rootView, id);
      if (clViewBg == null) {
        break missingId;
      }

      id = R.id.cvPersonalDetails;
      CardView cvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.deletePersonalDetails;
      AppCompatTextView deletePersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (deletePersonalDetails == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEnterCarNo;
      TextInputEditText etEnterCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etEnterCarNo == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.groupGoCoinEmailUPF;
      Group groupGoCoinEmailUPF = ViewBindings.findChildViewById(rootView, id);
      if (groupGoCoinEmailUPF == null) {
        break missingId;
      }

      id = R.id.groupGoCoinNameUPF;
      Group groupGoCoinNameUPF = ViewBindings.findChildViewById(rootView, id);
      if (groupGoCoinNameUPF == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.ivBackUPF;
      AppCompatImageView ivBackUPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUPF == null) {
        break missingId;
      }

      id = R.id.ivCommercialLogo;
      AppCompatImageView ivCommercialLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommercialLogo == null) {
        break missingId;
      }

      id = R.id.ivGoAppMoneyEmailCoinUPF;
      AppCompatImageView ivGoAppMoneyEmailCoinUPF = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAppMoneyEmailCoinUPF == null) {
        break missingId;
      }

      id = R.id.ivGoAppMoneyNameCoinUPF;
      AppCompatImageView ivGoAppMoneyNameCoinUPF = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAppMoneyNameCoinUPF == null) {
        break missingId;
      }

      // Looked up as AppCompatTextView to match its field, whatever its name suggests.
      id = R.id.ivHeaderTitleUPF;
      AppCompatTextView ivHeaderTitleUPF = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitleUPF == null) {
        break missingId;
      }

      id = R.id.ivPrivateLogo;
      AppCompatImageView ivPrivateLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateLogo == null) {
        break missingId;
      }

      // No subtype is requested here, so this step fails only when the id is absent.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      // Found like the other views, by id under the root; checked buttons are read through this
      // group at run time.
      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.scrollProfile;
      ScrollView scrollProfile = ViewBindings.findChildViewById(rootView, id);
      if (scrollProfile == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilEmailUPF;
      TextInputLayout tilEmailUPF = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailUPF == null) {
        break missingId;
      }

      id = R.id.tilEnterCarNo;
      TextInputLayout tilEnterCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterCarNo == null) {
        break missingId;
      }

      id = R.id.tilMobileNo;
      TextInputLayout tilMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNo == null) {
        break missingId;
      }

      id = R.id.tilNameUPF;
      TextInputLayout tilNameUPF = ViewBindings.findChildViewById(rootView, id);
      if (tilNameUPF == null) {
        break missingId;
      }

      id = R.id.tvCommercialTitle;
      AppCompatTextView tvCommercialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercialTitle == null) {
        break missingId;
      }

      id = R.id.tvEarnEmailUPF;
      MaterialTextView tvEarnEmailUPF = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnEmailUPF == null) {
        break missingId;
      }

      id = R.id.tvEarnNameUPF;
      MaterialTextView tvEarnNameUPF = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnNameUPF == null) {
        break missingId;
      }

      id = R.id.tvGendertext;
      AppCompatTextView tvGendertext = ViewBindings.findChildViewById(rootView, id);
      if (tvGendertext == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyEmailCoinUPF;
      MaterialTextView tvGoAppMoneyEmailCoinUPF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyEmailCoinUPF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyNameCoinUPF;
      MaterialTextView tvGoAppMoneyNameCoinUPF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyNameCoinUPF == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      AppCompatTextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvPrivateTitle;
      AppCompatTextView tvPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveBtn;
      AppCompatTextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      // Last step; once it passes, every field has a non-null value for the constructor.
      id = R.id.viewcenterDividerSR;
      View viewcenterDividerSR = ViewBindings.findChildViewById(rootView, id);
      if (viewcenterDividerSR == null) {
        break missingId;
      }

      // The cast runs only after all forty lookups pass. A root that is not a ConstraintLayout
      // then throws ClassCastException, even though every child exists.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, clPrivateVehicle,
          clRCommercialBg, clRatingBg, clViewBg, cvPersonalDetails, deletePersonalDetails, etDob,
          etEmail, etEnterCarNo, etMobileNo, etName, groupGoCoinEmailUPF, groupGoCoinNameUPF,
          guidelineDivider, ivBackUPF, ivCommercialLogo, ivGoAppMoneyEmailCoinUPF,
          ivGoAppMoneyNameCoinUPF, ivHeaderTitleUPF, ivPrivateLogo, line, radioFemale, radioMale,
          rgGender, scrollProfile, tilDob, tilEmailUPF, tilEnterCarNo, tilMobileNo, tilNameUPF,
          tvCommercialTitle, tvEarnEmailUPF, tvEarnNameUPF, tvGendertext, tvGoAppMoneyEmailCoinUPF,
          tvGoAppMoneyNameCoinUPF, tvPersonalDetails, tvPrivateTitle, tvSaveBtn,
          viewcenterDividerSR);
    }
    // getResourceName gives the package:type/entry form, for example
    // cyvirel.retail:id/tvSaveBtn. It throws Resources.NotFoundException for an id unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; it reaches
    // whatever code called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
