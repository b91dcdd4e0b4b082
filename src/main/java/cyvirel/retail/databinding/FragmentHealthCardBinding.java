/*
 * Holds typed references to the views of one screen layout whose root is a ConstraintLayout, so
 * callers reach views through fields instead of repeated id lookups. The static bind method takes
 * an already inflated root and looks up each required child by its R.id value in a fixed order. It
 * wraps two included sub-layouts in their own binding objects and passes everything to the private
 * constructor. Instances are created only through bind, so one exists only when each looked-up
 * view was found; otherwise bind throws a NullPointerException naming the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot; the instance keeps no state beyond the final references set once in the constructor.
 */
public final class FragmentHealthCardBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which narrows the type to ConstraintLayout; it
   * is the very object passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final View bottomSpacingViewHCF;

  @NonNull
  public final ConstraintLayout clBottomHCF;

  @NonNull
  public final ConstraintLayout clCarDetailFHC;

  @NonNull
  public final ConstraintLayout clCatHeaderIHC;

  @NonNull
  public final ConstraintLayout clRecommendServicesHCF;

  @NonNull
  public final CardView cvHealthCardStripHCF;

  @NonNull
  public final View dummyView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout, so hiding it can hide other fields of this class at once.
   */
  @NonNull
  public final Group groupWarrantyApprovedHCF;

  @NonNull
  public final Group groupWarrantyHCF;

  /**
   * Not a raw View but the nested binding built from the included layout's root, so the toolbar's
   * own children are reached through this object's fields rather than through this class.
   */
  @NonNull
  public final IncludeDetailPageToolbarBinding incToolBar;

  /**
   * Declared as MaterialTextView, so text calls apply to it; if the layout places a view of an
   * unrelated class under this id, bind fails with ClassCastException instead of a missing-view
   * error.
   */
  @NonNull
  public final MaterialTextView ivBadIHCC;

  @NonNull
  public final AppCompatImageView ivCarImageFHC;

  @NonNull
  public final MaterialTextView ivGoodIHCC;

  @NonNull
  public final MaterialTextView ivModerateIHCC;

  @NonNull
  public final LinearLayout llHealthReportHCF;

  @NonNull
  public final LinearLayout llRegNoAndTypeFHC;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final NestedScrollView nsHealthCardHCF;

  /**
   * Like incToolBar, a nested binding for an included layout; bind builds it only after confirming
   * the include root exists.
   */
  @NonNull
  public final IncludeLiveOrderStripBinding rlCartStickHCF;

  /**
   * This class sets nothing on any RecyclerView it holds; an adapter must be attached by the
   * caller before items can appear.
   */
  @NonNull
  public final RecyclerView rvCatHCF;

  @NonNull
  public final RecyclerView rvHealthRecommendServiceHCF;

  @NonNull
  public final RecyclerView rvWarrantyHealthApprovedHCF;

  @NonNull
  public final RecyclerView rvWarrantyHealthCardHCF;

  @NonNull
  public final ProgressBar servicePageLoadingProgressHCF;

  /**
   * No link between this TabLayout and vpTabHCF is made here; any pairing of tabs and pages is
   * done by the caller.
   */
  @NonNull
  public final TabLayout tabLayoutHCF;

  @NonNull
  public final AppCompatTextView tvCarNameFHC;

  @NonNull
  public final MaterialTextView tvDateHCF;

  @NonNull
  public final MaterialTextView tvDateValueHCF;

  @NonNull
  public final MaterialTextView tvDotValueFHC;

  @NonNull
  public final MaterialTextView tvDownloadDescFHC;

  /**
   * Typed as a ConstraintLayout container, so the id must resolve to that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout tvDownloadHealthCardLineHCF;

  @NonNull
  public final AppCompatTextView tvFuelTypeFHC;

  @NonNull
  public final MaterialTextView tvHealthCardHCF;

  @NonNull
  public final AppCompatTextView tvIssueDetectedHCF;

  @NonNull
  public final MaterialTextView tvOdometerHCF;

  @NonNull
  public final MaterialTextView tvOdometerValueHCF;

  @NonNull
  public final MaterialTextView tvOverallConditionHCF;

  @NonNull
  public final MaterialTextView tvOverallConditionValueHCF;

  @NonNull
  public final MaterialTextView tvRegNumberValueFHC;

  @NonNull
  public final MaterialTextView tvTitleIHCC;

  @NonNull
  public final MaterialTextView tvYourCarHCF;

  @NonNull
  public final View viewCatDividerHCF;

  @NonNull
  public final View viewDividerCarInfoFHC;

  @NonNull
  public final View viewDividerDateFHC;

  @NonNull
  public final View viewDividerHeaderIHC;

  @NonNull
  public final View viewDividerOdometerFHC;

  @NonNull
  public final ConstraintLayout viewSeperatorLine;

  @NonNull
  public final View viewSeperatorLine2;

  @NonNull
  public final View viewWarrantyApprovedDividerHCF;

  @NonNull
  public final View viewWarrantyDividerHCF;

  /**
   * Holds the pager reference only; bind neither sets an adapter nor wires it to tabLayoutHCF.
   */
  @NonNull
  public final ViewPager2 vpTabHCF;

  /**
   * Only copies references and checks nothing, so bind is what guarantees no argument is null.
   * Parameters are matched by position and many share a type (View, MaterialTextView,
   * ConstraintLayout), so reordering this list or the argument list in bind can silently swap two
   * fields without any compile error.
   */
  private FragmentHealthCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull View bottomSpacingViewHCF,
      @NonNull ConstraintLayout clBottomHCF, @NonNull ConstraintLayout clCarDetailFHC,
      @NonNull ConstraintLayout clCatHeaderIHC, @NonNull ConstraintLayout clRecommendServicesHCF,
      @NonNull CardView cvHealthCardStripHCF, @NonNull View dummyView,
      @NonNull Group groupWarrantyApprovedHCF, @NonNull Group groupWarrantyHCF,
      @NonNull IncludeDetailPageToolbarBinding incToolBar, @NonNull MaterialTextView ivBadIHCC,
      @NonNull AppCompatImageView ivCarImageFHC, @NonNull MaterialTextView ivGoodIHCC,
      @NonNull MaterialTextView ivModerateIHCC, @NonNull LinearLayout llHealthReportHCF,
      @NonNull LinearLayout llRegNoAndTypeFHC, @NonNull MaterialTextView materialTextView2,
      @NonNull NestedScrollView nsHealthCardHCF,
      @NonNull IncludeLiveOrderStripBinding rlCartStickHCF, @NonNull RecyclerView rvCatHCF,
      @NonNull RecyclerView rvHealthRecommendServiceHCF,
      @NonNull RecyclerView rvWarrantyHealthApprovedHCF,
      @NonNull RecyclerView rvWarrantyHealthCardHCF,
      @NonNull ProgressBar servicePageLoadingProgressHCF, @NonNull TabLayout tabLayoutHCF,
      @NonNull AppCompatTextView tvCarNameFHC, @NonNull MaterialTextView tvDateHCF,
      @NonNull MaterialTextView tvDateValueHCF, @NonNull MaterialTextView tvDotValueFHC,
      @NonNull MaterialTextView tvDownloadDescFHC,
      @NonNull ConstraintLayout tvDownloadHealthCardLineHCF,
      @NonNull AppCompatTextView tvFuelTypeFHC, @NonNull MaterialTextView tvHealthCardHCF,
      @NonNull AppCompatTextView tvIssueDetectedHCF, @NonNull MaterialTextView tvOdometerHCF,
      @NonNull MaterialTextView tvOdometerValueHCF,
      @NonNull MaterialTextView tvOverallConditionHCF,
      @NonNull MaterialTextView tvOverallConditionValueHCF,
      @NonNull MaterialTextView tvRegNumberValueFHC, @NonNull MaterialTextView tvTitleIHCC,
      @NonNull MaterialTextView tvYourCarHCF, @NonNull View viewCatDividerHCF,
      @NonNull View viewDividerCarInfoFHC, @NonNull View viewDividerDateFHC,
      @NonNull View viewDividerHeaderIHC, @NonNull View viewDividerOdometerFHC,
      @NonNull ConstraintLayout viewSeperatorLine, @NonNull View viewSeperatorLine2,
      @NonNull View viewWarrantyApprovedDividerHCF, @NonNull View viewWarrantyDividerHCF,
      @NonNull ViewPager2 vpTabHCF) {
    // rootView is the root handed to bind, not a child located by id.
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.bottomSpacingViewHCF = bottomSpacingViewHCF;
    this.clBottomHCF = clBottomHCF;
    this.clCarDetailFHC = clCarDetailFHC;
    this.clCatHeaderIHC = clCatHeaderIHC;
    this.clRecommendServicesHCF = clRecommendServicesHCF;
    this.cvHealthCardStripHCF = cvHealthCardStripHCF;
    this.dummyView = dummyView;
    this.groupWarrantyApprovedHCF = groupWarrantyApprovedHCF;
    this.groupWarrantyHCF = groupWarrantyHCF;
    // Stores the nested binding object rather than the included root View that bind located.
    this.incToolBar = incToolBar;
    this.ivBadIHCC = ivBadIHCC;
    this.ivCarImageFHC = ivCarImageFHC;
    this.ivGoodIHCC = ivGoodIHCC;
    this.ivModerateIHCC = ivModerateIHCC;
    this.llHealthReportHCF = llHealthReportHCF;
    this.llRegNoAndTypeFHC = llRegNoAndTypeFHC;
    this.materialTextView2 = materialTextView2;
    this.nsHealthCardHCF = nsHealthCardHCF;
    // Also a nested binding, built from the include root found under R.id.rlCartStickHCF.
    this.rlCartStickHCF = rlCartStickHCF;
    this.rvCatHCF = rvCatHCF;
    this.rvHealthRecommendServiceHCF = rvHealthRecommendServiceHCF;
    this.rvWarrantyHealthApprovedHCF = rvWarrantyHealthApprovedHCF;
    this.rvWarrantyHealthCardHCF = rvWarrantyHealthCardHCF;
    this.servicePageLoadingProgressHCF = servicePageLoadingProgressHCF;
    this.tabLayoutHCF = tabLayoutHCF;
    this.tvCarNameFHC = tvCarNameFHC;
    this.tvDateHCF = tvDateHCF;
    this.tvDateValueHCF = tvDateValueHCF;
    this.tvDotValueFHC = tvDotValueFHC;
    this.tvDownloadDescFHC = tvDownloadDescFHC;
    this.tvDownloadHealthCardLineHCF = tvDownloadHealthCardLineHCF;
    this.tvFuelTypeFHC = tvFuelTypeFHC;
    this.tvHealthCardHCF = tvHealthCardHCF;
    this.tvIssueDetectedHCF = tvIssueDetectedHCF;
    this.tvOdometerHCF = tvOdometerHCF;
    this.tvOdometerValueHCF = tvOdometerValueHCF;
    this.tvOverallConditionHCF = tvOverallConditionHCF;
    this.tvOverallConditionValueHCF = tvOverallConditionValueHCF;
    this.tvRegNumberValueFHC = tvRegNumberValueFHC;
    this.tvTitleIHCC = tvTitleIHCC;
    this.tvYourCarHCF = tvYourCarHCF;
    this.viewCatDividerHCF = viewCatDividerHCF;
    this.viewDividerCarInfoFHC = viewDividerCarInfoFHC;
    this.viewDividerDateFHC = viewDividerDateFHC;
    this.viewDividerHeaderIHC = viewDividerHeaderIHC;
    this.viewDividerOdometerFHC = viewDividerOdometerFHC;
    this.viewSeperatorLine = viewSeperatorLine;
    this.viewSeperatorLine2 = viewSeperatorLine2;
    this.viewWarrantyApprovedDividerHCF = viewWarrantyApprovedDividerHCF;
    this.viewWarrantyDividerHCF = viewWarrantyDividerHCF;
    this.vpTabHCF = vpTabHCF;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout and inflates nothing itself. Lookups
   * run in the order below, and the shared variable id is overwritten before each one, so when a
   * lookup returns null the break leaves id holding exactly that id. For example, if clBottomHCF
   * is absent but the four views before it exist, id ends as R.id.clBottomHCF, the message names
   * it, and later views are never searched.
   */
  @NonNull
  public static FragmentHealthCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name for the exception message.
    int id;
    // Labeled block used as a forward jump: break missingId skips the remaining lookups and the
    // return, landing on the throw below. The label shares its name with a String local declared
    // later, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.appCompatImageView4;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result lands in a typed local, so a view of a different class under this id
      // raises ClassCastException here rather than the missing-view error.
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.bottomSpacingViewHCF;
      // A plain View local accepts any view class, so for this id only absence can make bind fail.
      View bottomSpacingViewHCF = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacingViewHCF == null) {
        break missingId;
      }

      id = R.id.clBottomHCF;
      ConstraintLayout clBottomHCF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomHCF == null) {
        break missingId;
      }

      id = R.id.clCarDetailFHC;
      ConstraintLayout clCarDetailFHC = ViewBindings.findChildViewById(rootView, id);
      if (clCarDetailFHC == null) {
        break missingId;
      }

      id = R.id.clCatHeaderIHC;
      ConstraintLayout clCatHeaderIHC = ViewBindings.findChildViewById(rootView, id);
      if (clCatHeaderIHC == null) {
        break missingId;
      }

      id = R.id.clRecommendServicesHCF;
      ConstraintLayout clRecommendServicesHCF = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendServicesHCF == null) {
        break missingId;
      }

      id = R.id.cvHealthCardStripHCF;
      CardView cvHealthCardStripHCF = ViewBindings.findChildViewById(rootView, id);
      if (cvHealthCardStripHCF == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.groupWarrantyApprovedHCF;
      Group groupWarrantyApprovedHCF = ViewBindings.findChildViewById(rootView, id);
      if (groupWarrantyApprovedHCF == null) {
        break missingId;
      }

      id = R.id.groupWarrantyHCF;
      Group groupWarrantyHCF = ViewBindings.findChildViewById(rootView, id);
      if (groupWarrantyHCF == null) {
        break missingId;
      }

      id = R.id.incToolBar;
      // The include root is first found as a plain View so its absence is reported through the
      // same break-and-throw path as any other missing id.
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      // No try surrounds the nested bind, so any exception it raises passes out of this method
      // unchanged; the break-based reporting here covers only the include root itself.
      IncludeDetailPageToolbarBinding binding_incToolBar = IncludeDetailPageToolbarBinding.bind(incToolBar);

      id = R.id.ivBadIHCC;
      MaterialTextView ivBadIHCC = ViewBindings.findChildViewById(rootView, id);
      if (ivBadIHCC == null) {
        break missingId;
      }

      id = R.id.ivCarImageFHC;
      AppCompatImageView ivCarImageFHC = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageFHC == null) {
        break missingId;
      }

      id = R.id.ivGoodIHCC;
      MaterialTextView ivGoodIHCC = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodIHCC == null) {
        break missingId;
      }

      id = R.id.ivModerateIHCC;
      MaterialTextView ivModerateIHCC = ViewBindings.findChildViewById(rootView, id);
      if (ivModerateIHCC == null) {
        break missingId;
      }

      id = R.id.llHealthReportHCF;
      LinearLayout llHealthReportHCF = ViewBindings.findChildViewById(rootView, id);
      if (llHealthReportHCF == null) {
        break missingId;
      }

      id = R.id.llRegNoAndTypeFHC;
      LinearLayout llRegNoAndTypeFHC = ViewBindings.findChildViewById(rootView, id);
      if (llRegNoAndTypeFHC == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.nsHealthCardHCF;
      NestedScrollView nsHealthCardHCF = ViewBindings.findChildViewById(rootView, id);
      if (nsHealthCardHCF == null) {
        break missingId;
      }

      id = R.id.rlCartStickHCF;
      View rlCartStickHCF = ViewBindings.findChildViewById(rootView, id);
      if (rlCartStickHCF == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: confirm the include root exists, then build its
      // nested binding from it.
      IncludeLiveOrderStripBinding binding_rlCartStickHCF = IncludeLiveOrderStripBinding.bind(rlCartStickHCF);

      id = R.id.rvCatHCF;
      RecyclerView rvCatHCF = ViewBindings.findChildViewById(rootView, id);
      if (rvCatHCF == null) {
        break missingId;
      }

      id = R.id.rvHealthRecommendServiceHCF;
      RecyclerView rvHealthRecommendServiceHCF = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthRecommendServiceHCF == null) {
        break missingId;
      }

      id = R.id.rvWarrantyHealthApprovedHCF;
      RecyclerView rvWarrantyHealthApprovedHCF = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantyHealthApprovedHCF == null) {
        break missingId;
      }

      id = R.id.rvWarrantyHealthCardHCF;
      RecyclerView rvWarrantyHealthCardHCF = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantyHealthCardHCF == null) {
        break missingId;
      }

      id = R.id.servicePageLoadingProgressHCF;
      ProgressBar servicePageLoadingProgressHCF = ViewBindings.findChildViewById(rootView, id);
      if (servicePageLoadingProgressHCF == null) {
        break missingId;
      }

      id = R.id.tabLayoutHCF;
      TabLayout tabLayoutHCF = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHCF == null) {
        break missingId;
      }

      id = R.id.tvCarNameFHC;
      AppCompatTextView tvCarNameFHC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameFHC == null) {
        break missingId;
      }

      id = R.id.tvDateHCF;
      MaterialTextView tvDateHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHCF == null) {
        break missingId;
      }

      id = R.id.tvDateValueHCF;
      MaterialTextView tvDateValueHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValueHCF == null) {
        break missingId;
      }

      id = R.id.tvDotValueFHC;
      MaterialTextView tvDotValueFHC = ViewBindings.findChildViewById(rootView, id);
      if (tvDotValueFHC == null) {
        break missingId;
      }

      id = R.id.tvDownloadDescFHC;
      MaterialTextView tvDownloadDescFHC = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDescFHC == null) {
        break missingId;
      }

      id = R.id.tvDownloadHealthCardLineHCF;
      // This id must resolve to a ConstraintLayout or a subclass; a view of another class here
      // fails the typed assignment.
      ConstraintLayout tvDownloadHealthCardLineHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadHealthCardLineHCF == null) {
        break missingId;
      }

      id = R.id.tvFuelTypeFHC;
      AppCompatTextView tvFuelTypeFHC = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeFHC == null) {
        break missingId;
      }

      id = R.id.tvHealthCardHCF;
      MaterialTextView tvHealthCardHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardHCF == null) {
        break missingId;
      }

      id = R.id.tvIssueDetectedHCF;
      AppCompatTextView tvIssueDetectedHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDetectedHCF == null) {
        break missingId;
      }

      id = R.id.tvOdometerHCF;
      MaterialTextView tvOdometerHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerHCF == null) {
        break missingId;
      }

      id = R.id.tvOdometerValueHCF;
      MaterialTextView tvOdometerValueHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerValueHCF == null) {
        break missingId;
      }

      id = R.id.tvOverallConditionHCF;
      MaterialTextView tvOverallConditionHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallConditionHCF == null) {
        break missingId;
      }

      id = R.id.tvOverallConditionValueHCF;
      MaterialTextView tvOverallConditionValueHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallConditionValueHCF == null) {
        break missingId;
      }

      id = R.id.tvRegNumberValueFHC;
      MaterialTextView tvRegNumberValueFHC = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNumberValueFHC == null) {
        break missingId;
      }

      id = R.id.tvTitleIHCC;
      MaterialTextView tvTitleIHCC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIHCC == null) {
        break missingId;
      }

      id = R.id.tvYourCarHCF;
      MaterialTextView tvYourCarHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCarHCF == null) {
        break missingId;
      }

      id = R.id.viewCatDividerHCF;
      View viewCatDividerHCF = ViewBindings.findChildViewById(rootView, id);
      if (viewCatDividerHCF == null) {
        break missingId;
      }

      id = R.id.viewDividerCarInfoFHC;
      View viewDividerCarInfoFHC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCarInfoFHC == null) {
        break missingId;
      }

      id = R.id.viewDividerDateFHC;
      View viewDividerDateFHC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDateFHC == null) {
        break missingId;
      }

      id = R.id.viewDividerHeaderIHC;
      View viewDividerHeaderIHC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHeaderIHC == null) {
        break missingId;
      }

      id = R.id.viewDividerOdometerFHC;
      View viewDividerOdometerFHC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOdometerFHC == null) {
        break missingId;
      }

      id = R.id.viewSeperatorLine;
      // Another lookup typed as ConstraintLayout, with the same class requirement as
      // tvDownloadHealthCardLineHCF.
      ConstraintLayout viewSeperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorLine == null) {
        break missingId;
      }

      id = R.id.viewSeperatorLine2;
      View viewSeperatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperatorLine2 == null) {
        break missingId;
      }

      id = R.id.viewWarrantyApprovedDividerHCF;
      View viewWarrantyApprovedDividerHCF = ViewBindings.findChildViewById(rootView, id);
      if (viewWarrantyApprovedDividerHCF == null) {
        break missingId;
      }

      id = R.id.viewWarrantyDividerHCF;
      View viewWarrantyDividerHCF = ViewBindings.findChildViewById(rootView, id);
      if (viewWarrantyDividerHCF == null) {
        break missingId;
      }

      id = R.id.vpTabHCF;
      // Last lookup; reaching the return below means each lookup in the block found its view.
      ViewPager2 vpTabHCF = ViewBindings.findChildViewById(rootView, id);
      if (vpTabHCF == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout still goes through the whole list before failing with ClassCastException.
      // Argument order must match the constructor's parameters position by position, with the two
      // nested bindings placed where their fields sit.
      return new FragmentHealthCardBinding((ConstraintLayout) rootView, appCompatImageView4,
          appCompatImageView5, bottomSpacingViewHCF, clBottomHCF, clCarDetailFHC, clCatHeaderIHC,
          clRecommendServicesHCF, cvHealthCardStripHCF, dummyView, groupWarrantyApprovedHCF,
          groupWarrantyHCF, binding_incToolBar, ivBadIHCC, ivCarImageFHC, ivGoodIHCC,
          ivModerateIHCC, llHealthReportHCF, llRegNoAndTypeFHC, materialTextView2, nsHealthCardHCF,
          binding_rlCartStickHCF, rvCatHCF, rvHealthRecommendServiceHCF, rvWarrantyHealthApprovedHCF,
          rvWarrantyHealthCardHCF, servicePageLoadingProgressHCF, tabLayoutHCF, tvCarNameFHC,
          tvDateHCF, tvDateValueHCF, tvDotValueFHC, tvDownloadDescFHC, tvDownloadHealthCardLineHCF,
          tvFuelTypeFHC, tvHealthCardHCF, tvIssueDetectedHCF, tvOdometerHCF, tvOdometerValueHCF,
          tvOverallConditionHCF, tvOverallConditionValueHCF, tvRegNumberValueFHC, tvTitleIHCC,
          tvYourCarHCF, viewCatDividerHCF, viewDividerCarInfoFHC, viewDividerDateFHC,
          viewDividerHeaderIHC, viewDividerOdometerFHC, viewSeperatorLine, viewSeperatorLine2,
          viewWarrantyApprovedDividerHCF, viewWarrantyDividerHCF, vpTabHCF);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message; if the id has no resource entry, this call itself
    // throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding;
    // inflating the wrong layout surfaces here, at bind time, rather than later at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
