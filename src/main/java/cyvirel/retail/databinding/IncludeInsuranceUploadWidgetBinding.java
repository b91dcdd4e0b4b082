/*
 * Gives callers typed, ready-found references to one layout's child views. The static bind method
 * takes a root that was inflated elsewhere, because this class has no inflate method. It looks up
 * each required child by its R.id value in a fixed order and then either builds an instance
 * through the private constructor or throws. Every field is final and set once, so a binding
 * always refers to the views it was built from.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeInsuranceUploadWidgetBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as ConstraintLayout. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read the public fields directly. Each one holds the child that bind found for the id
   * of the same name.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView17;

  @NonNull
  public final AppCompatImageView appCompatImageView19;

  @NonNull
  public final ConstraintLayout clInsuranceOfferMCF;

  @NonNull
  public final ConstraintLayout clLastPolicyMCF;

  @NonNull
  public final AppCompatImageView ivInsuranceOfferMCF;

  @NonNull
  public final MaterialTextView ivInsuranceOfferTextMCF;

  @NonNull
  public final View lineEndInsuranceMCF;

  @NonNull
  public final View lineInsuranceMCF;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final MaterialTextView tvDiscountServiceMCF;

  @NonNull
  public final MaterialTextView tvInsuranceCompanyNameMCF;

  @NonNull
  public final MaterialTextView tvInsuranceDateMCF;

  @NonNull
  public final MaterialTextView tvLearnInsuranceMCF;

  @NonNull
  public final MaterialTextView tvSavingRenewalMCF;

  @NonNull
  public final MaterialTextView tvSubTitleInsuranceMCF;

  @NonNull
  public final MaterialTextView tvTitleInsuranceMCF;

  @NonNull
  public final MaterialTextView tvViewPolicyMCF;

  /**
   * Only stores its arguments. All null checks happen in bind before this runs.
   */
  private IncludeInsuranceUploadWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView17,
      @NonNull AppCompatImageView appCompatImageView19,
      @NonNull ConstraintLayout clInsuranceOfferMCF, @NonNull ConstraintLayout clLastPolicyMCF,
      @NonNull AppCompatImageView ivInsuranceOfferMCF,
      @NonNull MaterialTextView ivInsuranceOfferTextMCF, @NonNull View lineEndInsuranceMCF,
      @NonNull View lineInsuranceMCF, @NonNull LinearLayout linearLayout7,
      @NonNull MaterialTextView tvDiscountServiceMCF,
      @NonNull MaterialTextView tvInsuranceCompanyNameMCF,
      @NonNull MaterialTextView tvInsuranceDateMCF, @NonNull MaterialTextView tvLearnInsuranceMCF,
      @NonNull MaterialTextView tvSavingRenewalMCF,
      @NonNull MaterialTextView tvSubTitleInsuranceMCF,
      @NonNull MaterialTextView tvTitleInsuranceMCF, @NonNull MaterialTextView tvViewPolicyMCF) {
    this.rootView = rootView;
    this.appCompatImageView17 = appCompatImageView17;
    this.appCompatImageView19 = appCompatImageView19;
    this.clInsuranceOfferMCF = clInsuranceOfferMCF;
    this.clLastPolicyMCF = clLastPolicyMCF;
    this.ivInsuranceOfferMCF = ivInsuranceOfferMCF;
    this.ivInsuranceOfferTextMCF = ivInsuranceOfferTextMCF;
    this.lineEndInsuranceMCF = lineEndInsuranceMCF;
    this.lineInsuranceMCF = lineInsuranceMCF;
    this.linearLayout7 = linearLayout7;
    this.tvDiscountServiceMCF = tvDiscountServiceMCF;
    this.tvInsuranceCompanyNameMCF = tvInsuranceCompanyNameMCF;
    this.tvInsuranceDateMCF = tvInsuranceDateMCF;
    this.tvLearnInsuranceMCF = tvLearnInsuranceMCF;
    this.tvSavingRenewalMCF = tvSavingRenewalMCF;
    this.tvSubTitleInsuranceMCF = tvSubTitleInsuranceMCF;
    this.tvTitleInsuranceMCF = tvTitleInsuranceMCF;
    this.tvViewPolicyMCF = tvViewPolicyMCF;
  }

  /**
   * Meets the ViewBinding contract by returning the root held since construction. Because it is
   * typed as ConstraintLayout, callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView's subtree to contain all seventeen ids. The cast to ConstraintLayout happens
   * only at the end, so a root of another type fails with ClassCastException only after every
   * lookup has passed.
   */
  @NonNull
  public static IncludeInsuranceUploadWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing value.
    // The block can only end in the return, so reaching the code after it always means a view was
    // missing. For example, if both tvInsuranceDateMCF and tvViewPolicyMCF are absent, the
    // tvInsuranceDateMCF check runs first and breaks, so the message names only that id.
    missingId: {
      id = R.id.appCompatImageView17;
      // The generic result is cast to the declared type when assigned. A view that has this id but
      // belongs to another class therefore throws ClassCastException instead of taking the
      // missing-view path.
      AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView17 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView19;
      AppCompatImageView appCompatImageView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView19 == null) {
        break missingId;
      }

      id = R.id.clInsuranceOfferMCF;
      ConstraintLayout clInsuranceOfferMCF = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceOfferMCF == null) {
        break missingId;
      }

      id = R.id.clLastPolicyMCF;
      ConstraintLayout clLastPolicyMCF = ViewBindings.findChildViewById(rootView, id);
      if (clLastPolicyMCF == null) {
        break missingId;
      }

      id = R.id.ivInsuranceOfferMCF;
      AppCompatImageView ivInsuranceOfferMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceOfferMCF == null) {
        break missingId;
      }

      id = R.id.ivInsuranceOfferTextMCF;
      MaterialTextView ivInsuranceOfferTextMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceOfferTextMCF == null) {
        break missingId;
      }

      id = R.id.lineEndInsuranceMCF;
      // This is declared as a plain View, so a view of any class with this id passes the check.
      View lineEndInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (lineEndInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.lineInsuranceMCF;
      View lineInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (lineInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.tvDiscountServiceMCF;
      MaterialTextView tvDiscountServiceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountServiceMCF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCompanyNameMCF;
      MaterialTextView tvInsuranceCompanyNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompanyNameMCF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDateMCF;
      MaterialTextView tvInsuranceDateMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDateMCF == null) {
        break missingId;
      }

      id = R.id.tvLearnInsuranceMCF;
      MaterialTextView tvLearnInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.tvSavingRenewalMCF;
      MaterialTextView tvSavingRenewalMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingRenewalMCF == null) {
        break missingId;
      }

      id = R.id.tvSubTitleInsuranceMCF;
      MaterialTextView tvSubTitleInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.tvTitleInsuranceMCF;
      MaterialTextView tvTitleInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.tvViewPolicyMCF;
      MaterialTextView tvViewPolicyMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPolicyMCF == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, and the argument order must
      // match the constructor's parameter order exactly.
      return new IncludeInsuranceUploadWidgetBinding((ConstraintLayout) rootView,
          appCompatImageView17, appCompatImageView19, clInsuranceOfferMCF, clLastPolicyMCF,
          ivInsuranceOfferMCF, ivInsuranceOfferTextMCF, lineEndInsuranceMCF, lineInsuranceMCF,
          linearLayout7, tvDiscountServiceMCF, tvInsuranceCompanyNameMCF, tvInsuranceDateMCF,
          tvLearnInsuranceMCF, tvSavingRenewalMCF, tvSubTitleInsuranceMCF, tvTitleInsuranceMCF,
          tvViewPolicyMCF);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the reference to the required view would otherwise
    // be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
