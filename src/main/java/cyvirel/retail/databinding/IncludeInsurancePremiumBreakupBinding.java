/*
 * Binds the fourteen named views of the include_insurance_premium_breakup layout, whose root is a
 * ConstraintLayout. They are a CircularDivider from the project's UI library, an inner
 * ConstraintLayout, eleven MaterialTextViews and one plain View. Only bind is offered: the caller
 * inflates the layout and passes its root in, and the binding neither inflates nor attaches
 * anything. bind finds each view by id in field order and calls the private constructor only after
 * all fourteen are found. The first id that is not found ends the search with an exception naming
 * it.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.circulardivider.CircularDivider;
import cyvirel.retail.R;

public final class IncludeInsurancePremiumBreakupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularDivider, so bind requires exactly that class, or a subclass, under this id.
   */
  @NonNull
  public final CircularDivider cdPremiumBreakupGraphIIPB;

  @NonNull
  public final ConstraintLayout clPremiumIIPB;

  @NonNull
  public final MaterialTextView tvHeaderPremiumIIPB;

  @NonNull
  public final MaterialTextView tvOwnDamageAmtIIPB;

  @NonNull
  public final MaterialTextView tvOwnDamageIIPB;

  @NonNull
  public final MaterialTextView tvPremiumAmountIIPB;

  @NonNull
  public final MaterialTextView tvPremiumTitleIIPB;

  @NonNull
  public final MaterialTextView tvTaxAmtIIPB;

  @NonNull
  public final MaterialTextView tvTaxIIPB;

  @NonNull
  public final MaterialTextView tvThirdPartyAmtIIPB;

  @NonNull
  public final MaterialTextView tvThirdPartyIIPB;

  @NonNull
  public final MaterialTextView tvUploadPolicyIIPB;

  @NonNull
  public final MaterialTextView tvViewInsightIIPB;

  @NonNull
  public final View viewDottedIIPB;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private IncludeInsurancePremiumBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularDivider cdPremiumBreakupGraphIIPB, @NonNull ConstraintLayout clPremiumIIPB,
      @NonNull MaterialTextView tvHeaderPremiumIIPB, @NonNull MaterialTextView tvOwnDamageAmtIIPB,
      @NonNull MaterialTextView tvOwnDamageIIPB, @NonNull MaterialTextView tvPremiumAmountIIPB,
      @NonNull MaterialTextView tvPremiumTitleIIPB, @NonNull MaterialTextView tvTaxAmtIIPB,
      @NonNull MaterialTextView tvTaxIIPB, @NonNull MaterialTextView tvThirdPartyAmtIIPB,
      @NonNull MaterialTextView tvThirdPartyIIPB, @NonNull MaterialTextView tvUploadPolicyIIPB,
      @NonNull MaterialTextView tvViewInsightIIPB, @NonNull View viewDottedIIPB) {
    this.rootView = rootView;
    this.cdPremiumBreakupGraphIIPB = cdPremiumBreakupGraphIIPB;
    this.clPremiumIIPB = clPremiumIIPB;
    this.tvHeaderPremiumIIPB = tvHeaderPremiumIIPB;
    this.tvOwnDamageAmtIIPB = tvOwnDamageAmtIIPB;
    this.tvOwnDamageIIPB = tvOwnDamageIIPB;
    this.tvPremiumAmountIIPB = tvPremiumAmountIIPB;
    this.tvPremiumTitleIIPB = tvPremiumTitleIIPB;
    this.tvTaxAmtIIPB = tvTaxAmtIIPB;
    this.tvTaxIIPB = tvTaxIIPB;
    this.tvThirdPartyAmtIIPB = tvThirdPartyAmtIIPB;
    this.tvThirdPartyIIPB = tvThirdPartyIIPB;
    this.tvUploadPolicyIIPB = tvUploadPolicyIIPB;
    this.tvViewInsightIIPB = tvViewInsightIIPB;
    this.viewDottedIIPB = viewDottedIIPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A successful call performs fourteen id searches under the root, one for each field.
   */
  @NonNull
  public static IncludeInsurancePremiumBreakupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A layout missing several ids reports only the first in this order. For example, if tvTaxIIPB
    // and viewDottedIIPB were both absent, only tvTaxIIPB would be named.
    missingId: {
      id = R.id.cdPremiumBreakupGraphIIPB;
      CircularDivider cdPremiumBreakupGraphIIPB = ViewBindings.findChildViewById(rootView, id);
      if (cdPremiumBreakupGraphIIPB == null) {
        break missingId;
      }

      id = R.id.clPremiumIIPB;
      ConstraintLayout clPremiumIIPB = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumIIPB == null) {
        break missingId;
      }

      id = R.id.tvHeaderPremiumIIPB;
      MaterialTextView tvHeaderPremiumIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPremiumIIPB == null) {
        break missingId;
      }

      // The amount views and their paired label views, such as tvOwnDamageAmtIIPB and
      // tvOwnDamageIIPB, use separate ids, so each is checked on its own.
      id = R.id.tvOwnDamageAmtIIPB;
      MaterialTextView tvOwnDamageAmtIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnDamageAmtIIPB == null) {
        break missingId;
      }

      id = R.id.tvOwnDamageIIPB;
      MaterialTextView tvOwnDamageIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnDamageIIPB == null) {
        break missingId;
      }

      // The cast to MaterialTextView happens at this assignment, so a plain TextView under this id
      // throws ClassCastException instead of reaching the null check.
      id = R.id.tvPremiumAmountIIPB;
      MaterialTextView tvPremiumAmountIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmountIIPB == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitleIIPB;
      MaterialTextView tvPremiumTitleIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitleIIPB == null) {
        break missingId;
      }

      id = R.id.tvTaxAmtIIPB;
      MaterialTextView tvTaxAmtIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmtIIPB == null) {
        break missingId;
      }

      id = R.id.tvTaxIIPB;
      MaterialTextView tvTaxIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIIPB == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyAmtIIPB;
      MaterialTextView tvThirdPartyAmtIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyAmtIIPB == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyIIPB;
      MaterialTextView tvThirdPartyIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyIIPB == null) {
        break missingId;
      }

      id = R.id.tvUploadPolicyIIPB;
      MaterialTextView tvUploadPolicyIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPolicyIIPB == null) {
        break missingId;
      }

      id = R.id.tvViewInsightIIPB;
      MaterialTextView tvViewInsightIIPB = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInsightIIPB == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id passes and only absence fails.
      id = R.id.viewDottedIIPB;
      View viewDottedIIPB = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedIIPB == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all
      // fourteen lookups have succeeded.
      return new IncludeInsurancePremiumBreakupBinding((ConstraintLayout) rootView,
          cdPremiumBreakupGraphIIPB, clPremiumIIPB, tvHeaderPremiumIIPB, tvOwnDamageAmtIIPB,
          tvOwnDamageIIPB, tvPremiumAmountIIPB, tvPremiumTitleIIPB, tvTaxAmtIIPB, tvTaxIIPB,
          tvThirdPartyAmtIIPB, tvThirdPartyIIPB, tvUploadPolicyIIPB, tvViewInsightIIPB,
          viewDottedIIPB);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
