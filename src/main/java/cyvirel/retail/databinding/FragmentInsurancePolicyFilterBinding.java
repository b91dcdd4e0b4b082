/*
 * Holds typed references to the views of fragment_insurance_policy_filter, including a nested
 * binding for an included toolbar layout. inflate builds the tree and hands its root to bind, and
 * bind can also be called on a root the caller already has. bind checks twenty-seven ids in field
 * order and turns the included toolbar view into its own binding as soon as that view is found. It
 * builds this object only when every child is present, and otherwise throws with the resource name
 * of the first missing id. All fields are final and set once by the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds fragment_insurance_policy_filter; every child below is required.
 */
public final class FragmentInsurancePolicyFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind reads each child through the R.id entry of the same name, so an id renamed in the layout
   * must also be renamed in its lookup here, or the R.id reference stops resolving and the build
   * fails.
   */
  @NonNull
  public final ConstraintLayout clInuranceBottomIF;

  @NonNull
  public final ConstraintLayout clPolicyExpireDateViewIF;

  /**
   * Unlike every other field, this holds a binding object built from the included view rather than
   * the view itself, so callers reach the toolbar's children through it.
   */
  @NonNull
  public final IncludeToolbarBackWithHelpBlackBinding includeTBInsurance;

  @NonNull
  public final AppCompatImageView ivCarImageIF;

  /**
   * This field and the three after it, as well as ivPolicyExpireSubTitleIF and
   * ivPolicyExpireTitleIF, are MaterialTextView; a view of another class under one of these ids
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final MaterialTextView ivClaimSubTitleIF;

  @NonNull
  public final MaterialTextView ivClaimTitleIF;

  @NonNull
  public final MaterialTextView ivNCBSubTitleIF;

  @NonNull
  public final MaterialTextView ivNCBTitleIF;

  @NonNull
  public final AppCompatImageView ivPolicyExpireDateIF;

  @NonNull
  public final MaterialTextView ivPolicyExpireSubTitleIF;

  @NonNull
  public final MaterialTextView ivPolicyExpireTitleIF;

  @NonNull
  public final LinearLayout llInsuranceShowPolicyIF;

  @NonNull
  public final NestedScrollView svInsuranceViewIF;

  @NonNull
  public final MaterialTextView tvCarNameIF;

  @NonNull
  public final MaterialTextView tvClaimdNotIF;

  @NonNull
  public final MaterialTextView tvClaimdYesIF;

  @NonNull
  public final MaterialTextView tvClaimLearnMoreIF;

  @NonNull
  public final MaterialTextView tvInsuranceButtonIF;

  @NonNull
  public final MaterialTextView tvInsuranceOdoMeterIF;

  @NonNull
  public final MaterialTextView tvInsuranceRegNoIF;

  @NonNull
  public final MaterialTextView tvInsuranceVariantIF;

  @NonNull
  public final MaterialTextView tvNCBLearnMoreIF;

  @NonNull
  public final MaterialTextView tvPolicyExpireDateIF;

  @NonNull
  public final MaterialTextView tvPolicyExpireDetailIF;

  @NonNull
  public final MaterialTextView tvPolicyExpiredIF;

  @NonNull
  public final MaterialTextView tvPolicyExpiredNotIF;

  @NonNull
  public final MaterialTextView tvPolicyExpireLearnMoreIF;

  /**
   * Private; bind passes all twenty-eight arguments by position, and twenty of them are
   * MaterialTextView, so two swapped arguments would compile yet wire the wrong view to a field.
   */
  private FragmentInsurancePolicyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInuranceBottomIF,
      @NonNull ConstraintLayout clPolicyExpireDateViewIF,
      @NonNull IncludeToolbarBackWithHelpBlackBinding includeTBInsurance,
      @NonNull AppCompatImageView ivCarImageIF, @NonNull MaterialTextView ivClaimSubTitleIF,
      @NonNull MaterialTextView ivClaimTitleIF, @NonNull MaterialTextView ivNCBSubTitleIF,
      @NonNull MaterialTextView ivNCBTitleIF, @NonNull AppCompatImageView ivPolicyExpireDateIF,
      @NonNull MaterialTextView ivPolicyExpireSubTitleIF,
      @NonNull MaterialTextView ivPolicyExpireTitleIF,
      @NonNull LinearLayout llInsuranceShowPolicyIF, @NonNull NestedScrollView svInsuranceViewIF,
      @NonNull MaterialTextView tvCarNameIF, @NonNull MaterialTextView tvClaimdNotIF,
      @NonNull MaterialTextView tvClaimdYesIF, @NonNull MaterialTextView tvClaimLearnMoreIF,
      @NonNull MaterialTextView tvInsuranceButtonIF,
      @NonNull MaterialTextView tvInsuranceOdoMeterIF, @NonNull MaterialTextView tvInsuranceRegNoIF,
      @NonNull MaterialTextView tvInsuranceVariantIF, @NonNull MaterialTextView tvNCBLearnMoreIF,
      @NonNull MaterialTextView tvPolicyExpireDateIF,
      @NonNull MaterialTextView tvPolicyExpireDetailIF, @NonNull MaterialTextView tvPolicyExpiredIF,
      @NonNull MaterialTextView tvPolicyExpiredNotIF,
      @NonNull MaterialTextView tvPolicyExpireLearnMoreIF) {
    this.rootView = rootView;
    this.clInuranceBottomIF = clInuranceBottomIF;
    this.clPolicyExpireDateViewIF = clPolicyExpireDateViewIF;
    // Stores the nested binding that bind built, not the raw included view.
    this.includeTBInsurance = includeTBInsurance;
    this.ivCarImageIF = ivCarImageIF;
    this.ivClaimSubTitleIF = ivClaimSubTitleIF;
    this.ivClaimTitleIF = ivClaimTitleIF;
    this.ivNCBSubTitleIF = ivNCBSubTitleIF;
    this.ivNCBTitleIF = ivNCBTitleIF;
    this.ivPolicyExpireDateIF = ivPolicyExpireDateIF;
    this.ivPolicyExpireSubTitleIF = ivPolicyExpireSubTitleIF;
    this.ivPolicyExpireTitleIF = ivPolicyExpireTitleIF;
    this.llInsuranceShowPolicyIF = llInsuranceShowPolicyIF;
    this.svInsuranceViewIF = svInsuranceViewIF;
    this.tvCarNameIF = tvCarNameIF;
    this.tvClaimdNotIF = tvClaimdNotIF;
    this.tvClaimdYesIF = tvClaimdYesIF;
    this.tvClaimLearnMoreIF = tvClaimLearnMoreIF;
    this.tvInsuranceButtonIF = tvInsuranceButtonIF;
    this.tvInsuranceOdoMeterIF = tvInsuranceOdoMeterIF;
    this.tvInsuranceRegNoIF = tvInsuranceRegNoIF;
    this.tvInsuranceVariantIF = tvInsuranceVariantIF;
    this.tvNCBLearnMoreIF = tvNCBLearnMoreIF;
    this.tvPolicyExpireDateIF = tvPolicyExpireDateIF;
    this.tvPolicyExpireDetailIF = tvPolicyExpireDetailIF;
    this.tvPolicyExpiredIF = tvPolicyExpiredIF;
    this.tvPolicyExpiredNotIF = tvPolicyExpiredNotIF;
    this.tvPolicyExpireLearnMoreIF = tvPolicyExpireLearnMoreIF;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so a given parent still supplies matching layout params, then adds the
   * root by hand only when attachToParent is true; that path dereferences parent, so it must be
   * non-null then.
   */
  @NonNull
  public static FragmentInsurancePolicyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance_policy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a missing child raises the same exception whichever one
    // the caller used.
    return bind(root);
  }

  /**
   * Looks up the twenty-seven children in field order and stops at the first null; for example, if
   * tvCarNameIF and tvPolicyExpiredIF were both missing, the error names tvCarNameIF, the earlier
   * of the two.
   */
  @NonNull
  public static FragmentInsurancePolicyFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id must outlive the block because the throw below reads the value left by the failing
    // lookup.
    missingId: {
      id = R.id.clInuranceBottomIF;
      ConstraintLayout clInuranceBottomIF = ViewBindings.findChildViewById(rootView, id);
      if (clInuranceBottomIF == null) {
        break missingId;
      }

      id = R.id.clPolicyExpireDateViewIF;
      ConstraintLayout clPolicyExpireDateViewIF = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyExpireDateViewIF == null) {
        break missingId;
      }

      id = R.id.includeTBInsurance;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding on the next line.
      View includeTBInsurance = ViewBindings.findChildViewById(rootView, id);
      if (includeTBInsurance == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and any exception it raises passes
      // straight out of this method without going through the missingId path or its message.
      IncludeToolbarBackWithHelpBlackBinding binding_includeTBInsurance = IncludeToolbarBackWithHelpBlackBinding.bind(includeTBInsurance);

      id = R.id.ivCarImageIF;
      AppCompatImageView ivCarImageIF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageIF == null) {
        break missingId;
      }

      id = R.id.ivClaimSubTitleIF;
      MaterialTextView ivClaimSubTitleIF = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSubTitleIF == null) {
        break missingId;
      }

      id = R.id.ivClaimTitleIF;
      MaterialTextView ivClaimTitleIF = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimTitleIF == null) {
        break missingId;
      }

      id = R.id.ivNCBSubTitleIF;
      MaterialTextView ivNCBSubTitleIF = ViewBindings.findChildViewById(rootView, id);
      if (ivNCBSubTitleIF == null) {
        break missingId;
      }

      id = R.id.ivNCBTitleIF;
      MaterialTextView ivNCBTitleIF = ViewBindings.findChildViewById(rootView, id);
      if (ivNCBTitleIF == null) {
        break missingId;
      }

      id = R.id.ivPolicyExpireDateIF;
      AppCompatImageView ivPolicyExpireDateIF = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyExpireDateIF == null) {
        break missingId;
      }

      id = R.id.ivPolicyExpireSubTitleIF;
      MaterialTextView ivPolicyExpireSubTitleIF = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyExpireSubTitleIF == null) {
        break missingId;
      }

      id = R.id.ivPolicyExpireTitleIF;
      MaterialTextView ivPolicyExpireTitleIF = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyExpireTitleIF == null) {
        break missingId;
      }

      id = R.id.llInsuranceShowPolicyIF;
      LinearLayout llInsuranceShowPolicyIF = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceShowPolicyIF == null) {
        break missingId;
      }

      id = R.id.svInsuranceViewIF;
      NestedScrollView svInsuranceViewIF = ViewBindings.findChildViewById(rootView, id);
      if (svInsuranceViewIF == null) {
        break missingId;
      }

      id = R.id.tvCarNameIF;
      MaterialTextView tvCarNameIF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameIF == null) {
        break missingId;
      }

      id = R.id.tvClaimdNotIF;
      MaterialTextView tvClaimdNotIF = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimdNotIF == null) {
        break missingId;
      }

      id = R.id.tvClaimdYesIF;
      MaterialTextView tvClaimdYesIF = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimdYesIF == null) {
        break missingId;
      }

      id = R.id.tvClaimLearnMoreIF;
      MaterialTextView tvClaimLearnMoreIF = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimLearnMoreIF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceButtonIF;
      MaterialTextView tvInsuranceButtonIF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceButtonIF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceOdoMeterIF;
      MaterialTextView tvInsuranceOdoMeterIF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceOdoMeterIF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceRegNoIF;
      MaterialTextView tvInsuranceRegNoIF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRegNoIF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceVariantIF;
      MaterialTextView tvInsuranceVariantIF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceVariantIF == null) {
        break missingId;
      }

      id = R.id.tvNCBLearnMoreIF;
      MaterialTextView tvNCBLearnMoreIF = ViewBindings.findChildViewById(rootView, id);
      if (tvNCBLearnMoreIF == null) {
        break missingId;
      }

      id = R.id.tvPolicyExpireDateIF;
      MaterialTextView tvPolicyExpireDateIF = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExpireDateIF == null) {
        break missingId;
      }

      id = R.id.tvPolicyExpireDetailIF;
      MaterialTextView tvPolicyExpireDetailIF = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExpireDetailIF == null) {
        break missingId;
      }

      id = R.id.tvPolicyExpiredIF;
      MaterialTextView tvPolicyExpiredIF = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExpiredIF == null) {
        break missingId;
      }

      id = R.id.tvPolicyExpiredNotIF;
      MaterialTextView tvPolicyExpiredNotIF = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExpiredNotIF == null) {
        break missingId;
      }

      id = R.id.tvPolicyExpireLearnMoreIF;
      MaterialTextView tvPolicyExpireLearnMoreIF = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyExpireLearnMoreIF == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root cast to ConstraintLayout comes last, so
      // a root of another type throws ClassCastException rather than the missing-view error, and
      // binding_includeTBInsurance takes the place of the raw include view.
      return new FragmentInsurancePolicyFilterBinding((ConstraintLayout) rootView,
          clInuranceBottomIF, clPolicyExpireDateViewIF, binding_includeTBInsurance, ivCarImageIF,
          ivClaimSubTitleIF, ivClaimTitleIF, ivNCBSubTitleIF, ivNCBTitleIF, ivPolicyExpireDateIF,
          ivPolicyExpireSubTitleIF, ivPolicyExpireTitleIF, llInsuranceShowPolicyIF,
          svInsuranceViewIF, tvCarNameIF, tvClaimdNotIF, tvClaimdYesIF, tvClaimLearnMoreIF,
          tvInsuranceButtonIF, tvInsuranceOdoMeterIF, tvInsuranceRegNoIF, tvInsuranceVariantIF,
          tvNCBLearnMoreIF, tvPolicyExpireDateIF, tvPolicyExpireDetailIF, tvPolicyExpiredIF,
          tvPolicyExpiredNotIF, tvPolicyExpireLearnMoreIF);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so a failed bind leaves the caller with no binding at all, never one
    // holding null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
