/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and exposes 92 views from it as
 * typed, final, non-null fields, so callers need no repeated findViewById calls or casts. The
 * static bind method is the only way to get an instance. It walks a fixed list of 91 child ids,
 * fetching each with ViewBindings.findChildViewById, then hands every result to the private
 * constructor, which only stores them. The root fills both rootView and clMyCarMCF, and the view
 * found under incPolicyInsightMCF is wrapped in its own nested binding. If any lookup comes back
 * null, bind stops at that id and throws a NullPointerException naming it, so a partly bound
 * object is never returned.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeSelectedCarBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and exposed only through getRoot. bind passes the same cast root for this field
   * and for clMyCarMCF, so both always refer to one object; hiding or detaching it affects every
   * other view held here.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Each public field below is final and set once, in the private constructor, from a lookup that
   * bind has already checked for null. The NonNull annotations describe that rule; nothing in this
   * class clears or reassigns a field later.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView17;

  /**
   * A Barrier draws nothing. It takes its position from the edges of the views it references, so
   * showing, hiding or resizing those views moves it and anything constrained to it.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Barrier barrierPolicyMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView carSelected;

  /**
   * Guidelines are invisible constraint anchors. Moving one, for example by changing its percent
   * or begin offset, shifts every view constrained to it, and it still has to be found under the
   * root like any visible child.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline centerGuide;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCngMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDieselMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInsuranceOfferMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLastPolicyMCF;

  /**
   * Never looked up by id. bind passes the root ConstraintLayout itself for this field, so it is
   * the same object getRoot returns. Changing its visibility or padding changes the whole bound
   * tree, not one child.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMyCarMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNonRegViewMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPetrolMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRegMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRegViewMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTransmissionAutoSFTF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTransmissionManualSFTF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clViewAllHorizontalMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clViewAllMCF;

  /**
   * Typed as MaterialTextView, not as a container, like cvScanObdMCF and cvTrafficRulesMCF. The cv
   * prefix is shared with several ConstraintLayout fields, so check the declared type before
   * casting or adding children.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView cvCarScanMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvFuelPriceMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvMyCarData;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvMyCarMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvPolicyMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView cvScanObdMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView cvTrafficRulesMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvTransmissionSFTF;

  @androidx.annotation.NonNull
  public final android.view.View dividerBottomMCF;

  @androidx.annotation.NonNull
  public final android.view.View dividerTopMCF;

  /**
   * The only editable text field bound here. It and tilRegNumberMCF are each searched for from the
   * root independently, so this class does not check that one is nested inside the other.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etRegNumberMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline glEndTrafficMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline glStratTrafficMCF;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline8;

  /**
   * Holds a nested binding object, not a View. bind builds it from the view found under the
   * incPolicyInsightMCF id, so the views inside that sub-tree are reached through this object's
   * own members.
   */
  @androidx.annotation.NonNull
  public final IncludeInsurancePremiumBreakupBinding incPolicyInsightMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCarImageMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivForwardMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFuelMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFuelPumpMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInsuranceOfferMCF;

  /**
   * Declared as a MaterialTextView despite the iv prefix its neighbours use for image views.
   * Setting an image or drawable resource on it as though it were an AppCompatImageView will not
   * compile.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView ivInsuranceOfferTextMCF;

  @androidx.annotation.NonNull
  public final android.view.View lineEndInsuranceMCF;

  @androidx.annotation.NonNull
  public final android.view.View lineInsuranceMCF;

  /**
   * linearLayout4 to linearLayout7 are plain LinearLayouts, each found separately under the root.
   * Their numbered names say nothing about their order or nesting in the tree.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout4;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout5;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout6;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout7;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llGridViewMCF;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llRegNoAndTypeMCF;

  /**
   * A ConstraintLayout despite the ll prefix used for the LinearLayout fields around it. If the
   * layout ever declares a different class under this id, bind fails with a ClassCastException at
   * the lookup.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTransmissionDesc;

  /**
   * Two separate radio buttons with no RadioGroup field bound alongside them. This class hands out
   * the references only; it never reads or sets their checked state.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rbTransmissionAutoSFTF;

  @androidx.annotation.NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rbTransmissionManualSFTF;

  /**
   * The TextInputLayout is bound separately from etRegNumberMCF. Hints, errors and end icons shown
   * around the field are set through this object.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegNumberMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvActiveChallanHintMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvActiveChallanValueMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvAddCarColor;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCarNameMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvCngNameMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvCngPriceCityMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvCngPriceDiffMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvCngPriceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvDieselNameMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvDieselPriceCityMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvDieselPriceDiffMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvDieselPriceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvDiscountServiceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvDotValueMCF;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFuelTypeMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvInsuranceCompanyNameMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvInsuranceDateMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvLearnInsuranceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvPetrolNameMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvPetrolPriceCityMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvPetrolPriceDiffMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvPetrolPriceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvRegNumberValueMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvRegYearHintMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvRegYearValueMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvSavingRenewalMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvScanAndNotifyMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvSubTitleInsuranceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitleInsuranceMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvTransmissionAutoSFTF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvTransmissionDescSFTF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvTransmissionManualSFTF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvTransmissionSFTF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvTransmissionTypeValueSFTF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvVerifyListHeaderMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvVerifyListOneMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvVerifyListTwoMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvVerifyYourCarMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvViewAllMCF;

  @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView tvViewPolicyMCF;

  /**
   * viewDividerRegMCF and viewDividerRegViewMCF are declared as plain View, so any view class
   * under those ids passes the typed lookup in bind.
   */
  @androidx.annotation.NonNull
  public final android.view.View viewDividerRegMCF;

  @androidx.annotation.NonNull
  public final android.view.View viewDividerRegViewMCF;

  /**
   * Private, so bind is the only caller. It takes 93 arguments matched purely by position to the
   * fields. Two neighbouring arguments of the same type, such as two ConstraintLayouts, could be
   * swapped without a compile error and would bind views to the wrong names, so any change here
   * must keep bind's argument list in step.
   */
  private IncludeSelectedCarBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView appCompatImageView17,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Barrier barrierPolicyMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView carSelected,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline centerGuide,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clCngMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clDieselMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clInsuranceOfferMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clLastPolicyMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clMyCarMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clNonRegViewMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPetrolMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clRegMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clRegViewMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clTransmissionAutoSFTF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clTransmissionManualSFTF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clViewAllHorizontalMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clViewAllMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView cvCarScanMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cvFuelPriceMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cvMyCarData,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cvMyCarMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cvPolicyMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView cvScanObdMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView cvTrafficRulesMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cvTransmissionSFTF,
      @androidx.annotation.NonNull android.view.View dividerBottomMCF,
      @androidx.annotation.NonNull android.view.View dividerTopMCF,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etRegNumberMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline glEndTrafficMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline glStratTrafficMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline8,
      @androidx.annotation.NonNull IncludeInsurancePremiumBreakupBinding incPolicyInsightMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivCarImageMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivForwardMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivFuelMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivFuelPumpMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivInsuranceOfferMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView ivInsuranceOfferTextMCF,
      @androidx.annotation.NonNull android.view.View lineEndInsuranceMCF,
      @androidx.annotation.NonNull android.view.View lineInsuranceMCF,
      @androidx.annotation.NonNull android.widget.LinearLayout linearLayout4,
      @androidx.annotation.NonNull android.widget.LinearLayout linearLayout5,
      @androidx.annotation.NonNull android.widget.LinearLayout linearLayout6,
      @androidx.annotation.NonNull android.widget.LinearLayout linearLayout7,
      @androidx.annotation.NonNull android.widget.LinearLayout llGridViewMCF,
      @androidx.annotation.NonNull android.widget.LinearLayout llRegNoAndTypeMCF,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout llTransmissionDesc,
      @androidx.annotation.NonNull com.google.android.material.radiobutton.MaterialRadioButton rbTransmissionAutoSFTF,
      @androidx.annotation.NonNull com.google.android.material.radiobutton.MaterialRadioButton rbTransmissionManualSFTF,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilRegNumberMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvActiveChallanHintMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvActiveChallanValueMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvAddCarColor,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvCarNameMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvCngNameMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvCngPriceCityMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvCngPriceDiffMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvCngPriceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvDieselNameMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvDieselPriceCityMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvDieselPriceDiffMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvDieselPriceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvDiscountServiceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvDotValueMCF,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvFuelTypeMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvInsuranceCompanyNameMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvInsuranceDateMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvLearnInsuranceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvPetrolNameMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvPetrolPriceCityMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvPetrolPriceDiffMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvPetrolPriceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvRegNumberValueMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvRegYearHintMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvRegYearValueMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvSavingRenewalMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvScanAndNotifyMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvSubTitleInsuranceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvTitleInsuranceMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvTransmissionAutoSFTF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvTransmissionDescSFTF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvTransmissionManualSFTF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvTransmissionSFTF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvTransmissionTypeValueSFTF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvVerifyListHeaderMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvVerifyListOneMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvVerifyListTwoMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvVerifyYourCarMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvViewAllMCF,
      @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvViewPolicyMCF,
      @androidx.annotation.NonNull android.view.View viewDividerRegMCF,
      @androidx.annotation.NonNull android.view.View viewDividerRegViewMCF) {
    // Assignments only: no null checks, listeners or view changes happen here, because bind has
    // already checked every reference before calling.
    this.rootView = rootView;
    this.appCompatImageView17 = appCompatImageView17;
    this.barrierPolicyMCF = barrierPolicyMCF;
    this.carSelected = carSelected;
    this.centerGuide = centerGuide;
    this.clCngMCF = clCngMCF;
    this.clDieselMCF = clDieselMCF;
    this.clInsuranceOfferMCF = clInsuranceOfferMCF;
    this.clLastPolicyMCF = clLastPolicyMCF;
    // Receives bind's cast root rather than a looked-up child, which is why this field and
    // rootView always hold the same object.
    this.clMyCarMCF = clMyCarMCF;
    this.clNonRegViewMCF = clNonRegViewMCF;
    this.clPetrolMCF = clPetrolMCF;
    this.clRegMCF = clRegMCF;
    this.clRegViewMCF = clRegViewMCF;
    this.clTransmissionAutoSFTF = clTransmissionAutoSFTF;
    this.clTransmissionManualSFTF = clTransmissionManualSFTF;
    this.clViewAllHorizontalMCF = clViewAllHorizontalMCF;
    this.clViewAllMCF = clViewAllMCF;
    this.cvCarScanMCF = cvCarScanMCF;
    this.cvFuelPriceMCF = cvFuelPriceMCF;
    this.cvMyCarData = cvMyCarData;
    this.cvMyCarMCF = cvMyCarMCF;
    this.cvPolicyMCF = cvPolicyMCF;
    this.cvScanObdMCF = cvScanObdMCF;
    this.cvTrafficRulesMCF = cvTrafficRulesMCF;
    this.cvTransmissionSFTF = cvTransmissionSFTF;
    this.dividerBottomMCF = dividerBottomMCF;
    this.dividerTopMCF = dividerTopMCF;
    this.etRegNumberMCF = etRegNumberMCF;
    this.glEndTrafficMCF = glEndTrafficMCF;
    this.glStratTrafficMCF = glStratTrafficMCF;
    this.guideline8 = guideline8;
    // Stores the nested binding that bind has already built from the incPolicyInsightMCF view; the
    // raw view is not kept in a separate field.
    this.incPolicyInsightMCF = incPolicyInsightMCF;
    this.ivCarImageMCF = ivCarImageMCF;
    this.ivForwardMCF = ivForwardMCF;
    this.ivFuelMCF = ivFuelMCF;
    this.ivFuelPumpMCF = ivFuelPumpMCF;
    this.ivInsuranceOfferMCF = ivInsuranceOfferMCF;
    this.ivInsuranceOfferTextMCF = ivInsuranceOfferTextMCF;
    this.lineEndInsuranceMCF = lineEndInsuranceMCF;
    this.lineInsuranceMCF = lineInsuranceMCF;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.llGridViewMCF = llGridViewMCF;
    this.llRegNoAndTypeMCF = llRegNoAndTypeMCF;
    this.llTransmissionDesc = llTransmissionDesc;
    this.rbTransmissionAutoSFTF = rbTransmissionAutoSFTF;
    this.rbTransmissionManualSFTF = rbTransmissionManualSFTF;
    this.tilRegNumberMCF = tilRegNumberMCF;
    this.tvActiveChallanHintMCF = tvActiveChallanHintMCF;
    this.tvActiveChallanValueMCF = tvActiveChallanValueMCF;
    this.tvAddCarColor = tvAddCarColor;
    this.tvCarNameMCF = tvCarNameMCF;
    this.tvCngNameMCF = tvCngNameMCF;
    this.tvCngPriceCityMCF = tvCngPriceCityMCF;
    this.tvCngPriceDiffMCF = tvCngPriceDiffMCF;
    this.tvCngPriceMCF = tvCngPriceMCF;
    this.tvDieselNameMCF = tvDieselNameMCF;
    this.tvDieselPriceCityMCF = tvDieselPriceCityMCF;
    this.tvDieselPriceDiffMCF = tvDieselPriceDiffMCF;
    this.tvDieselPriceMCF = tvDieselPriceMCF;
    this.tvDiscountServiceMCF = tvDiscountServiceMCF;
    this.tvDotValueMCF = tvDotValueMCF;
    this.tvFuelTypeMCF = tvFuelTypeMCF;
    this.tvInsuranceCompanyNameMCF = tvInsuranceCompanyNameMCF;
    this.tvInsuranceDateMCF = tvInsuranceDateMCF;
    this.tvLearnInsuranceMCF = tvLearnInsuranceMCF;
    this.tvPetrolNameMCF = tvPetrolNameMCF;
    this.tvPetrolPriceCityMCF = tvPetrolPriceCityMCF;
    this.tvPetrolPriceDiffMCF = tvPetrolPriceDiffMCF;
    this.tvPetrolPriceMCF = tvPetrolPriceMCF;
    this.tvRegNumberValueMCF = tvRegNumberValueMCF;
    this.tvRegYearHintMCF = tvRegYearHintMCF;
    this.tvRegYearValueMCF = tvRegYearValueMCF;
    this.tvSavingRenewalMCF = tvSavingRenewalMCF;
    this.tvScanAndNotifyMCF = tvScanAndNotifyMCF;
    this.tvSubTitleInsuranceMCF = tvSubTitleInsuranceMCF;
    this.tvTitleInsuranceMCF = tvTitleInsuranceMCF;
    this.tvTransmissionAutoSFTF = tvTransmissionAutoSFTF;
    this.tvTransmissionDescSFTF = tvTransmissionDescSFTF;
    this.tvTransmissionManualSFTF = tvTransmissionManualSFTF;
    this.tvTransmissionSFTF = tvTransmissionSFTF;
    this.tvTransmissionTypeValueSFTF = tvTransmissionTypeValueSFTF;
    this.tvVerifyListHeaderMCF = tvVerifyListHeaderMCF;
    this.tvVerifyListOneMCF = tvVerifyListOneMCF;
    this.tvVerifyListTwoMCF = tvVerifyListTwoMCF;
    this.tvVerifyYourCarMCF = tvVerifyYourCarMCF;
    this.tvViewAllMCF = tvViewAllMCF;
    this.tvViewPolicyMCF = tvViewPolicyMCF;
    this.viewDividerRegMCF = viewDividerRegMCF;
    this.viewDividerRegViewMCF = viewDividerRegViewMCF;
  }

  /**
   * Satisfies the ViewBinding interface by returning the root stored at construction. Callers
   * typically pass this to setContentView or return it from a fragment's view creation. It is the
   * same instance as clMyCarMCF.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a root view that has already been inflated; it neither inflates nor attaches anything
   * and does not change the views it finds. Each call builds a new binding, so binding the same
   * root twice gives two objects that share identical view references. It returns only when all 91
   * lookups succeed, and otherwise throws.
   */
  @androidx.annotation.NonNull
  public static IncludeSelectedCarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block ends normally only through the return at its end. Every break jumps
    // straight to the resource-name lookup after the block, with id still holding the lookup that
    // failed.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // When rootView is not a ViewGroup it returns null at once, so such a root is reported as
      // missing appCompatImageView17, the first id in the list.
      id = R.id.appCompatImageView17;
      // The lookup is generic and its type comes from this local. If a view with this id exists
      // but is of another class, the assignment throws ClassCastException, not the missing-view
      // exception. A subclass such as a custom AppCompatImageView passes.
      androidx.appcompat.widget.AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking out here skips all later
      // lookups, so with several ids missing only the first in this order is ever reported.
      if (appCompatImageView17 == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so it is found the same way as visible widgets, and a layout
      // that drops it fails bind just as a missing text view would.
      id = R.id.barrierPolicyMCF;
      androidx.constraintlayout.widget.Barrier barrierPolicyMCF = ViewBindings.findChildViewById(rootView, id);
      if (barrierPolicyMCF == null) {
        break missingId;
      }

      id = R.id.carSelected;
      androidx.appcompat.widget.AppCompatTextView carSelected = ViewBindings.findChildViewById(rootView, id);
      if (carSelected == null) {
        break missingId;
      }

      // Guidelines must be present in the inflated tree for this lookup to succeed, even though
      // they never draw anything.
      id = R.id.centerGuide;
      androidx.constraintlayout.widget.Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.clCngMCF;
      androidx.constraintlayout.widget.ConstraintLayout clCngMCF = ViewBindings.findChildViewById(rootView, id);
      if (clCngMCF == null) {
        break missingId;
      }

      id = R.id.clDieselMCF;
      androidx.constraintlayout.widget.ConstraintLayout clDieselMCF = ViewBindings.findChildViewById(rootView, id);
      if (clDieselMCF == null) {
        break missingId;
      }

      id = R.id.clInsuranceOfferMCF;
      androidx.constraintlayout.widget.ConstraintLayout clInsuranceOfferMCF = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceOfferMCF == null) {
        break missingId;
      }

      id = R.id.clLastPolicyMCF;
      androidx.constraintlayout.widget.ConstraintLayout clLastPolicyMCF = ViewBindings.findChildViewById(rootView, id);
      if (clLastPolicyMCF == null) {
        break missingId;
      }

      // The root is cast here, after the first eight lookups succeed, and stands in for
      // clMyCarMCF. A lookup by id could never return the root, because the search starts at its
      // children. A root that is a ViewGroup but not a ConstraintLayout throws ClassCastException
      // at this line.
      androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // Lookups continue in the same alphabetical order as the fields. clMyCarMCF has no entry of
      // its own because the cast root above already fills it.
      id = R.id.clNonRegViewMCF;
      androidx.constraintlayout.widget.ConstraintLayout clNonRegViewMCF = ViewBindings.findChildViewById(rootView, id);
      if (clNonRegViewMCF == null) {
        break missingId;
      }

      id = R.id.clPetrolMCF;
      androidx.constraintlayout.widget.ConstraintLayout clPetrolMCF = ViewBindings.findChildViewById(rootView, id);
      if (clPetrolMCF == null) {
        break missingId;
      }

      id = R.id.clRegMCF;
      androidx.constraintlayout.widget.ConstraintLayout clRegMCF = ViewBindings.findChildViewById(rootView, id);
      if (clRegMCF == null) {
        break missingId;
      }

      id = R.id.clRegViewMCF;
      androidx.constraintlayout.widget.ConstraintLayout clRegViewMCF = ViewBindings.findChildViewById(rootView, id);
      if (clRegViewMCF == null) {
        break missingId;
      }

      id = R.id.clTransmissionAutoSFTF;
      androidx.constraintlayout.widget.ConstraintLayout clTransmissionAutoSFTF = ViewBindings.findChildViewById(rootView, id);
      if (clTransmissionAutoSFTF == null) {
        break missingId;
      }

      id = R.id.clTransmissionManualSFTF;
      androidx.constraintlayout.widget.ConstraintLayout clTransmissionManualSFTF = ViewBindings.findChildViewById(rootView, id);
      if (clTransmissionManualSFTF == null) {
        break missingId;
      }

      id = R.id.clViewAllHorizontalMCF;
      androidx.constraintlayout.widget.ConstraintLayout clViewAllHorizontalMCF = ViewBindings.findChildViewById(rootView, id);
      if (clViewAllHorizontalMCF == null) {
        break missingId;
      }

      id = R.id.clViewAllMCF;
      androidx.constraintlayout.widget.ConstraintLayout clViewAllMCF = ViewBindings.findChildViewById(rootView, id);
      if (clViewAllMCF == null) {
        break missingId;
      }

      // Requested as a MaterialTextView, so a layout that declared a card or container under this
      // id would throw ClassCastException here despite the cv prefix.
      id = R.id.cvCarScanMCF;
      com.google.android.material.textview.MaterialTextView cvCarScanMCF = ViewBindings.findChildViewById(rootView, id);
      if (cvCarScanMCF == null) {
        break missingId;
      }

      id = R.id.cvFuelPriceMCF;
      androidx.constraintlayout.widget.ConstraintLayout cvFuelPriceMCF = ViewBindings.findChildViewById(rootView, id);
      if (cvFuelPriceMCF == null) {
        break missingId;
      }

      id = R.id.cvMyCarData;
      androidx.constraintlayout.widget.ConstraintLayout cvMyCarData = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCarData == null) {
        break missingId;
      }

      id = R.id.cvMyCarMCF;
      androidx.constraintlayout.widget.ConstraintLayout cvMyCarMCF = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCarMCF == null) {
        break missingId;
      }

      id = R.id.cvPolicyMCF;
      androidx.constraintlayout.widget.ConstraintLayout cvPolicyMCF = ViewBindings.findChildViewById(rootView, id);
      if (cvPolicyMCF == null) {
        break missingId;
      }

      id = R.id.cvScanObdMCF;
      com.google.android.material.textview.MaterialTextView cvScanObdMCF = ViewBindings.findChildViewById(rootView, id);
      if (cvScanObdMCF == null) {
        break missingId;
      }

      id = R.id.cvTrafficRulesMCF;
      com.google.android.material.textview.MaterialTextView cvTrafficRulesMCF = ViewBindings.findChildViewById(rootView, id);
      if (cvTrafficRulesMCF == null) {
        break missingId;
      }

      id = R.id.cvTransmissionSFTF;
      androidx.constraintlayout.widget.ConstraintLayout cvTransmissionSFTF = ViewBindings.findChildViewById(rootView, id);
      if (cvTransmissionSFTF == null) {
        break missingId;
      }

      // dividerBottomMCF and dividerTopMCF are requested as plain View, so the only way this
      // lookup fails is if the id is absent.
      id = R.id.dividerBottomMCF;
      android.view.View dividerBottomMCF = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomMCF == null) {
        break missingId;
      }

      id = R.id.dividerTopMCF;
      android.view.View dividerTopMCF = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopMCF == null) {
        break missingId;
      }

      // Found as a TextInputEditText. A plain EditText under this id would throw
      // ClassCastException, because TextInputEditText is the subclass.
      id = R.id.etRegNumberMCF;
      com.google.android.material.textfield.TextInputEditText etRegNumberMCF = ViewBindings.findChildViewById(rootView, id);
      if (etRegNumberMCF == null) {
        break missingId;
      }

      id = R.id.glEndTrafficMCF;
      androidx.constraintlayout.widget.Guideline glEndTrafficMCF = ViewBindings.findChildViewById(rootView, id);
      if (glEndTrafficMCF == null) {
        break missingId;
      }

      id = R.id.glStratTrafficMCF;
      androidx.constraintlayout.widget.Guideline glStratTrafficMCF = ViewBindings.findChildViewById(rootView, id);
      if (glStratTrafficMCF == null) {
        break missingId;
      }

      // This is the last lookup before the nested binding. All 30 lookups so far, plus the root
      // cast, have succeeded by this point.
      id = R.id.guideline8;
      androidx.constraintlayout.widget.Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // Fetched as a plain View, because only its presence is checked here. The class of its
      // children is left to the nested bind call below.
      id = R.id.incPolicyInsightMCF;
      View incPolicyInsightMCF = ViewBindings.findChildViewById(rootView, id);
      if (incPolicyInsightMCF == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Any exception it throws leaves
      // this method unchanged, and the lookups after it never run. If a later lookup fails
      // instead, this nested binding is simply dropped with the rest.
      IncludeInsurancePremiumBreakupBinding binding_incPolicyInsightMCF = IncludeInsurancePremiumBreakupBinding.bind(incPolicyInsightMCF);

      id = R.id.ivCarImageMCF;
      androidx.appcompat.widget.AppCompatImageView ivCarImageMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageMCF == null) {
        break missingId;
      }

      id = R.id.ivForwardMCF;
      androidx.appcompat.widget.AppCompatImageView ivForwardMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardMCF == null) {
        break missingId;
      }

      id = R.id.ivFuelMCF;
      androidx.appcompat.widget.AppCompatImageView ivFuelMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelMCF == null) {
        break missingId;
      }

      id = R.id.ivFuelPumpMCF;
      androidx.appcompat.widget.AppCompatImageView ivFuelPumpMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelPumpMCF == null) {
        break missingId;
      }

      id = R.id.ivInsuranceOfferMCF;
      androidx.appcompat.widget.AppCompatImageView ivInsuranceOfferMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceOfferMCF == null) {
        break missingId;
      }

      // Requested as a MaterialTextView even though its iv prefix matches the image lookups around
      // it. An image view under this id would throw ClassCastException here.
      id = R.id.ivInsuranceOfferTextMCF;
      com.google.android.material.textview.MaterialTextView ivInsuranceOfferTextMCF = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceOfferTextMCF == null) {
        break missingId;
      }

      id = R.id.lineEndInsuranceMCF;
      android.view.View lineEndInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (lineEndInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.lineInsuranceMCF;
      android.view.View lineInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (lineInsuranceMCF == null) {
        break missingId;
      }

      // The four numbered LinearLayout lookups follow. Each must be a LinearLayout or a subclass,
      // and each is searched for from the root rather than inside any other bound view.
      id = R.id.linearLayout4;
      android.widget.LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      android.widget.LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      android.widget.LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      android.widget.LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.llGridViewMCF;
      android.widget.LinearLayout llGridViewMCF = ViewBindings.findChildViewById(rootView, id);
      if (llGridViewMCF == null) {
        break missingId;
      }

      id = R.id.llRegNoAndTypeMCF;
      android.widget.LinearLayout llRegNoAndTypeMCF = ViewBindings.findChildViewById(rootView, id);
      if (llRegNoAndTypeMCF == null) {
        break missingId;
      }

      // Requested as a ConstraintLayout despite the ll prefix, so a LinearLayout under this id
      // throws ClassCastException instead of binding.
      id = R.id.llTransmissionDesc;
      androidx.constraintlayout.widget.ConstraintLayout llTransmissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTransmissionDesc == null) {
        break missingId;
      }

      // The two radio buttons are fetched independently. Finding one does not imply the other
      // exists, and each has its own null check.
      id = R.id.rbTransmissionAutoSFTF;
      com.google.android.material.radiobutton.MaterialRadioButton rbTransmissionAutoSFTF = ViewBindings.findChildViewById(rootView, id);
      if (rbTransmissionAutoSFTF == null) {
        break missingId;
      }

      id = R.id.rbTransmissionManualSFTF;
      com.google.android.material.radiobutton.MaterialRadioButton rbTransmissionManualSFTF = ViewBindings.findChildViewById(rootView, id);
      if (rbTransmissionManualSFTF == null) {
        break missingId;
      }

      // Looked up after etRegNumberMCF even though it is likely drawn around it. Lookup order
      // follows the field names, not the view hierarchy.
      id = R.id.tilRegNumberMCF;
      com.google.android.material.textfield.TextInputLayout tilRegNumberMCF = ViewBindings.findChildViewById(rootView, id);
      if (tilRegNumberMCF == null) {
        break missingId;
      }

      id = R.id.tvActiveChallanHintMCF;
      com.google.android.material.textview.MaterialTextView tvActiveChallanHintMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveChallanHintMCF == null) {
        break missingId;
      }

      id = R.id.tvActiveChallanValueMCF;
      com.google.android.material.textview.MaterialTextView tvActiveChallanValueMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveChallanValueMCF == null) {
        break missingId;
      }

      id = R.id.tvAddCarColor;
      com.google.android.material.textview.MaterialTextView tvAddCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarColor == null) {
        break missingId;
      }

      // Requested as AppCompatTextView, unlike most tv fields. A MaterialTextView in the layout
      // still passes here because it extends AppCompatTextView. The reverse does not hold for
      // fields typed MaterialTextView.
      id = R.id.tvCarNameMCF;
      androidx.appcompat.widget.AppCompatTextView tvCarNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameMCF == null) {
        break missingId;
      }

      id = R.id.tvCngNameMCF;
      com.google.android.material.textview.MaterialTextView tvCngNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCngNameMCF == null) {
        break missingId;
      }

      id = R.id.tvCngPriceCityMCF;
      com.google.android.material.textview.MaterialTextView tvCngPriceCityMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceCityMCF == null) {
        break missingId;
      }

      id = R.id.tvCngPriceDiffMCF;
      com.google.android.material.textview.MaterialTextView tvCngPriceDiffMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceDiffMCF == null) {
        break missingId;
      }

      id = R.id.tvCngPriceMCF;
      com.google.android.material.textview.MaterialTextView tvCngPriceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceMCF == null) {
        break missingId;
      }

      id = R.id.tvDieselNameMCF;
      com.google.android.material.textview.MaterialTextView tvDieselNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselNameMCF == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceCityMCF;
      com.google.android.material.textview.MaterialTextView tvDieselPriceCityMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceCityMCF == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceDiffMCF;
      com.google.android.material.textview.MaterialTextView tvDieselPriceDiffMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceDiffMCF == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceMCF;
      com.google.android.material.textview.MaterialTextView tvDieselPriceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceMCF == null) {
        break missingId;
      }

      id = R.id.tvDiscountServiceMCF;
      com.google.android.material.textview.MaterialTextView tvDiscountServiceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountServiceMCF == null) {
        break missingId;
      }

      id = R.id.tvDotValueMCF;
      com.google.android.material.textview.MaterialTextView tvDotValueMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDotValueMCF == null) {
        break missingId;
      }

      // Also requested as AppCompatTextView, so either an AppCompatTextView or a MaterialTextView
      // under this id binds without error.
      id = R.id.tvFuelTypeMCF;
      androidx.appcompat.widget.AppCompatTextView tvFuelTypeMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeMCF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCompanyNameMCF;
      com.google.android.material.textview.MaterialTextView tvInsuranceCompanyNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompanyNameMCF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDateMCF;
      com.google.android.material.textview.MaterialTextView tvInsuranceDateMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDateMCF == null) {
        break missingId;
      }

      id = R.id.tvLearnInsuranceMCF;
      com.google.android.material.textview.MaterialTextView tvLearnInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.tvPetrolNameMCF;
      com.google.android.material.textview.MaterialTextView tvPetrolNameMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolNameMCF == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceCityMCF;
      com.google.android.material.textview.MaterialTextView tvPetrolPriceCityMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceCityMCF == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceDiffMCF;
      com.google.android.material.textview.MaterialTextView tvPetrolPriceDiffMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceDiffMCF == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceMCF;
      com.google.android.material.textview.MaterialTextView tvPetrolPriceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceMCF == null) {
        break missingId;
      }

      id = R.id.tvRegNumberValueMCF;
      com.google.android.material.textview.MaterialTextView tvRegNumberValueMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNumberValueMCF == null) {
        break missingId;
      }

      id = R.id.tvRegYearHintMCF;
      com.google.android.material.textview.MaterialTextView tvRegYearHintMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvRegYearHintMCF == null) {
        break missingId;
      }

      id = R.id.tvRegYearValueMCF;
      com.google.android.material.textview.MaterialTextView tvRegYearValueMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvRegYearValueMCF == null) {
        break missingId;
      }

      id = R.id.tvSavingRenewalMCF;
      com.google.android.material.textview.MaterialTextView tvSavingRenewalMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingRenewalMCF == null) {
        break missingId;
      }

      id = R.id.tvScanAndNotifyMCF;
      com.google.android.material.textview.MaterialTextView tvScanAndNotifyMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAndNotifyMCF == null) {
        break missingId;
      }

      id = R.id.tvSubTitleInsuranceMCF;
      com.google.android.material.textview.MaterialTextView tvSubTitleInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.tvTitleInsuranceMCF;
      com.google.android.material.textview.MaterialTextView tvTitleInsuranceMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInsuranceMCF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionAutoSFTF;
      com.google.android.material.textview.MaterialTextView tvTransmissionAutoSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionAutoSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionDescSFTF;
      com.google.android.material.textview.MaterialTextView tvTransmissionDescSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionDescSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionManualSFTF;
      com.google.android.material.textview.MaterialTextView tvTransmissionManualSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionManualSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionSFTF;
      com.google.android.material.textview.MaterialTextView tvTransmissionSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionTypeValueSFTF;
      com.google.android.material.textview.MaterialTextView tvTransmissionTypeValueSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionTypeValueSFTF == null) {
        break missingId;
      }

      id = R.id.tvVerifyListHeaderMCF;
      com.google.android.material.textview.MaterialTextView tvVerifyListHeaderMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyListHeaderMCF == null) {
        break missingId;
      }

      id = R.id.tvVerifyListOneMCF;
      com.google.android.material.textview.MaterialTextView tvVerifyListOneMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyListOneMCF == null) {
        break missingId;
      }

      id = R.id.tvVerifyListTwoMCF;
      com.google.android.material.textview.MaterialTextView tvVerifyListTwoMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyListTwoMCF == null) {
        break missingId;
      }

      id = R.id.tvVerifyYourCarMCF;
      com.google.android.material.textview.MaterialTextView tvVerifyYourCarMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyYourCarMCF == null) {
        break missingId;
      }

      id = R.id.tvViewAllMCF;
      com.google.android.material.textview.MaterialTextView tvViewAllMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMCF == null) {
        break missingId;
      }

      id = R.id.tvViewPolicyMCF;
      com.google.android.material.textview.MaterialTextView tvViewPolicyMCF = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPolicyMCF == null) {
        break missingId;
      }

      id = R.id.viewDividerRegMCF;
      android.view.View viewDividerRegMCF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRegMCF == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means all 91 ids resolved to non-null views of
      // the requested types and the root cast succeeded.
      id = R.id.viewDividerRegViewMCF;
      android.view.View viewDividerRegViewMCF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRegViewMCF == null) {
        break missingId;
      }

      return new IncludeSelectedCarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          appCompatImageView17, barrierPolicyMCF, carSelected, centerGuide, clCngMCF, clDieselMCF,
          clInsuranceOfferMCF, clLastPolicyMCF, root, clNonRegViewMCF, clPetrolMCF, clRegMCF,
          clRegViewMCF, clTransmissionAutoSFTF, clTransmissionManualSFTF, clViewAllHorizontalMCF,
          clViewAllMCF, cvCarScanMCF, cvFuelPriceMCF, cvMyCarData, cvMyCarMCF, cvPolicyMCF,
          cvScanObdMCF, cvTrafficRulesMCF, cvTransmissionSFTF, dividerBottomMCF, dividerTopMCF,
          etRegNumberMCF, glEndTrafficMCF, glStratTrafficMCF, guideline8, binding_incPolicyInsightMCF,
          ivCarImageMCF, ivForwardMCF, ivFuelMCF, ivFuelPumpMCF, ivInsuranceOfferMCF,
          ivInsuranceOfferTextMCF, lineEndInsuranceMCF, lineInsuranceMCF, linearLayout4,
          linearLayout5, linearLayout6, linearLayout7, llGridViewMCF, llRegNoAndTypeMCF,
          llTransmissionDesc, rbTransmissionAutoSFTF, rbTransmissionManualSFTF, tilRegNumberMCF,
          tvActiveChallanHintMCF, tvActiveChallanValueMCF, tvAddCarColor, tvCarNameMCF,
          tvCngNameMCF, tvCngPriceCityMCF, tvCngPriceDiffMCF, tvCngPriceMCF, tvDieselNameMCF,
          tvDieselPriceCityMCF, tvDieselPriceDiffMCF, tvDieselPriceMCF, tvDiscountServiceMCF,
          tvDotValueMCF, tvFuelTypeMCF, tvInsuranceCompanyNameMCF, tvInsuranceDateMCF,
          tvLearnInsuranceMCF, tvPetrolNameMCF, tvPetrolPriceCityMCF, tvPetrolPriceDiffMCF,
          tvPetrolPriceMCF, tvRegNumberValueMCF, tvRegYearHintMCF, tvRegYearValueMCF,
          tvSavingRenewalMCF, tvScanAndNotifyMCF, tvSubTitleInsuranceMCF, tvTitleInsuranceMCF,
          tvTransmissionAutoSFTF, tvTransmissionDescSFTF, tvTransmissionManualSFTF,
          tvTransmissionSFTF, tvTransmissionTypeValueSFTF, tvVerifyListHeaderMCF,
          tvVerifyListOneMCF, tvVerifyListTwoMCF, tvVerifyYourCarMCF, tvViewAllMCF,
          tvViewPolicyMCF, viewDividerRegMCF, viewDividerRegViewMCF);
    }
    // Reached only through a break, with id holding the lookup that came back null. For example,
    // if tvCngPriceMCF were absent, the 56 lookups before it, including the nested bind, would
    // succeed, and then id would be R.id.tvCngPriceMCF. getResourceName turns that into its
    // package:type/entry name, ending in id/tvCngPriceMCF.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException whose message is the fixed prefix joined to
    // the resource name, such as one ending in id/tvCngPriceMCF. Callers that want to recover from
    // a mismatched layout must catch it around bind, because no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
