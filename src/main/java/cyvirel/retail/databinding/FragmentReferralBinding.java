/*
 * Gives typed, ready-made references to every view of a referral screen layout so callers avoid
 * repeated id lookups. The static bind method takes an already inflated view tree, looks up each
 * required id under its root in a fixed order, and stops at the first one that is absent, turning
 * that id into a NullPointerException that names the resource. When every lookup succeeds, bind
 * passes the views to the private constructor, which stores each in a final public field. One
 * included sub-layout is kept as its own IncludeFaqBinding. getRoot then hands back the root,
 * which bind requires to be a ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final,
 * so an instance never changes after bind builds it.
 */
public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clAppliedReferralCode;

  @NonNull
  public final ConstraintLayout clCarRF;

  @NonNull
  public final ConstraintLayout clInfoFR;

  @NonNull
  public final ConstraintLayout clLeaderBoardMemberRF;

  @NonNull
  public final ConstraintLayout clMilesRF;

  @NonNull
  public final ConstraintLayout clMilesUserRankRF;

  /**
   * A Guideline only positions other views, yet bind still requires it. Removing it from the
   * layout makes binding fail just as any other missing view would.
   */
  @NonNull
  public final Guideline clValueStart;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final TextInputEditText etEnterReferralCode;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this one field shows or hides several views together. The same holds for
   * shareGroup below.
   */
  @NonNull
  public final Group groupVerifyReferral;

  @NonNull
  public final AppCompatImageView icCarRF;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the child binding of an included layout rather than a View. Its own fields reach the
   * inner views, and its getRoot returns the included root view.
   */
  @NonNull
  public final IncludeFaqBinding includeReferralView;

  @NonNull
  public final AppCompatImageView ivAppliedView;

  @NonNull
  public final AppCompatImageView ivBackRF;

  @NonNull
  public final AppCompatImageView ivMilesMemberShipRF;

  /**
   * Declared as MaterialTextView, as is ivMilesMemberTitleRF below, so both take text methods
   * rather than image methods.
   */
  @NonNull
  public final MaterialTextView ivMilesMemberSubTitleRF;

  @NonNull
  public final MaterialTextView ivMilesMemberTitleRF;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llReferFriendFR;

  @NonNull
  public final ConstraintLayout referralInfoToolbar;

  /**
   * rvInfoFR and rvRemindFR are bound only as RecyclerViews. This class sets no adapter or layout
   * manager on either of them.
   */
  @NonNull
  public final RecyclerView rvInfoFR;

  @NonNull
  public final RecyclerView rvRemindFR;

  @NonNull
  public final NestedScrollView scrollViewFR;

  @NonNull
  public final Group shareGroup;

  /**
   * The type comes from cyvirel.ui.shimmer. bind only checks that a view with this id exists and
   * casts it to this type.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMilesRF;

  @NonNull
  public final TextInputLayout tilEnterReferral;

  @NonNull
  public final MaterialTextView tvAppliedRefCode;

  @NonNull
  public final AppCompatTextView tvAvailReferralCode;

  @NonNull
  public final AppCompatTextView tvCarNameRF;

  @NonNull
  public final MaterialTextView tvClaimMemberShipRF;

  @NonNull
  public final AppCompatTextView tvFuelTypeRF;

  @NonNull
  public final AppCompatTextView tvHeaderRF;

  @NonNull
  public final MaterialTextView tvInfoTitleFR;

  @NonNull
  public final MaterialTextView tvMilesHeaderRF;

  @NonNull
  public final MaterialTextView tvMilesSubHeaderRF;

  @NonNull
  public final MaterialTextView tvMilesViewAllRF;

  /**
   * Declared as AppCompatImageView, so code using this field works with image methods, not text
   * methods.
   */
  @NonNull
  public final AppCompatImageView tvNameCharValueLBF;

  @NonNull
  public final AppCompatTextView tvRUDSubTitle;

  @NonNull
  public final AppCompatTextView tvRUDTitle;

  @NonNull
  public final MaterialTextView tvRankValueRF;

  @NonNull
  public final AppCompatTextView tvReferCode;

  @NonNull
  public final AppCompatTextView tvReferCodeTitle;

  @NonNull
  public final AppCompatTextView tvReferScreenSubTitle;

  @NonNull
  public final AppCompatTextView tvReferScreenTitle;

  @NonNull
  public final MaterialTextView tvReferralValueRF;

  @NonNull
  public final AppCompatTextView tvWhatsAppCode;

  @NonNull
  public final AppCompatTextView tvYourEarning;

  @NonNull
  public final AppCompatTextView tvYourEarningTitle;

  /**
   * view and view2, like the other fields typed only as View, expose just general View operations
   * such as visibility and background unless cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottomMiles;

  @NonNull
  public final View viewDividerMilesRf;

  @NonNull
  public final View viewDividerMilesTopRf;

  @NonNull
  public final View viewDividerTitleFR;

  @NonNull
  public final View viewMemberShip;

  /**
   * Private and reached only through getRoot. It is the same object passed to bind, already cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to create an instance. bind passes only views it has checked
   * for null, and that check is what makes the NonNull field annotations hold.
   */
  private FragmentReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppliedReferralCode, @NonNull ConstraintLayout clCarRF,
      @NonNull ConstraintLayout clInfoFR, @NonNull ConstraintLayout clLeaderBoardMemberRF,
      @NonNull ConstraintLayout clMilesRF, @NonNull ConstraintLayout clMilesUserRankRF,
      @NonNull Guideline clValueStart, @NonNull CardView cvTop,
      @NonNull TextInputEditText etEnterReferralCode, @NonNull Group groupVerifyReferral,
      @NonNull AppCompatImageView icCarRF, @NonNull AppCompatImageView imageView,
      @NonNull IncludeFaqBinding includeReferralView, @NonNull AppCompatImageView ivAppliedView,
      @NonNull AppCompatImageView ivBackRF, @NonNull AppCompatImageView ivMilesMemberShipRF,
      @NonNull MaterialTextView ivMilesMemberSubTitleRF,
      @NonNull MaterialTextView ivMilesMemberTitleRF, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llReferFriendFR, @NonNull ConstraintLayout referralInfoToolbar,
      @NonNull RecyclerView rvInfoFR, @NonNull RecyclerView rvRemindFR,
      @NonNull NestedScrollView scrollViewFR, @NonNull Group shareGroup,
      @NonNull ShimmerFrameLayout shimmerMilesRF, @NonNull TextInputLayout tilEnterReferral,
      @NonNull MaterialTextView tvAppliedRefCode, @NonNull AppCompatTextView tvAvailReferralCode,
      @NonNull AppCompatTextView tvCarNameRF, @NonNull MaterialTextView tvClaimMemberShipRF,
      @NonNull AppCompatTextView tvFuelTypeRF, @NonNull AppCompatTextView tvHeaderRF,
      @NonNull MaterialTextView tvInfoTitleFR, @NonNull MaterialTextView tvMilesHeaderRF,
      @NonNull MaterialTextView tvMilesSubHeaderRF, @NonNull MaterialTextView tvMilesViewAllRF,
      @NonNull AppCompatImageView tvNameCharValueLBF, @NonNull AppCompatTextView tvRUDSubTitle,
      @NonNull AppCompatTextView tvRUDTitle, @NonNull MaterialTextView tvRankValueRF,
      @NonNull AppCompatTextView tvReferCode, @NonNull AppCompatTextView tvReferCodeTitle,
      @NonNull AppCompatTextView tvReferScreenSubTitle,
      @NonNull AppCompatTextView tvReferScreenTitle, @NonNull MaterialTextView tvReferralValueRF,
      @NonNull AppCompatTextView tvWhatsAppCode, @NonNull AppCompatTextView tvYourEarning,
      @NonNull AppCompatTextView tvYourEarningTitle, @NonNull View view, @NonNull View view2,
      @NonNull View viewBottomMiles, @NonNull View viewDividerMilesRf,
      @NonNull View viewDividerMilesTopRf, @NonNull View viewDividerTitleFR,
      @NonNull View viewMemberShip) {
    // Each final field must be assigned exactly once here or the class fails to compile. A new
    // field therefore needs a matching parameter, assignment and argument in bind.
    this.rootView = rootView;
    this.clAppliedReferralCode = clAppliedReferralCode;
    this.clCarRF = clCarRF;
    this.clInfoFR = clInfoFR;
    this.clLeaderBoardMemberRF = clLeaderBoardMemberRF;
    this.clMilesRF = clMilesRF;
    this.clMilesUserRankRF = clMilesUserRankRF;
    this.clValueStart = clValueStart;
    this.cvTop = cvTop;
    this.etEnterReferralCode = etEnterReferralCode;
    this.groupVerifyReferral = groupVerifyReferral;
    this.icCarRF = icCarRF;
    this.imageView = imageView;
    // Stores the nested binding object itself, so the included root view is reached through
    // includeReferralView.getRoot() rather than directly.
    this.includeReferralView = includeReferralView;
    this.ivAppliedView = ivAppliedView;
    this.ivBackRF = ivBackRF;
    this.ivMilesMemberShipRF = ivMilesMemberShipRF;
    this.ivMilesMemberSubTitleRF = ivMilesMemberSubTitleRF;
    this.ivMilesMemberTitleRF = ivMilesMemberTitleRF;
    this.linearLayout3 = linearLayout3;
    this.llReferFriendFR = llReferFriendFR;
    this.referralInfoToolbar = referralInfoToolbar;
    this.rvInfoFR = rvInfoFR;
    this.rvRemindFR = rvRemindFR;
    this.scrollViewFR = scrollViewFR;
    this.shareGroup = shareGroup;
    this.shimmerMilesRF = shimmerMilesRF;
    this.tilEnterReferral = tilEnterReferral;
    this.tvAppliedRefCode = tvAppliedRefCode;
    this.tvAvailReferralCode = tvAvailReferralCode;
    this.tvCarNameRF = tvCarNameRF;
    this.tvClaimMemberShipRF = tvClaimMemberShipRF;
    this.tvFuelTypeRF = tvFuelTypeRF;
    this.tvHeaderRF = tvHeaderRF;
    this.tvInfoTitleFR = tvInfoTitleFR;
    this.tvMilesHeaderRF = tvMilesHeaderRF;
    this.tvMilesSubHeaderRF = tvMilesSubHeaderRF;
    this.tvMilesViewAllRF = tvMilesViewAllRF;
    this.tvNameCharValueLBF = tvNameCharValueLBF;
    this.tvRUDSubTitle = tvRUDSubTitle;
    this.tvRUDTitle = tvRUDTitle;
    this.tvRankValueRF = tvRankValueRF;
    this.tvReferCode = tvReferCode;
    this.tvReferCodeTitle = tvReferCodeTitle;
    this.tvReferScreenSubTitle = tvReferScreenSubTitle;
    this.tvReferScreenTitle = tvReferScreenTitle;
    this.tvReferralValueRF = tvReferralValueRF;
    this.tvWhatsAppCode = tvWhatsAppCode;
    this.tvYourEarning = tvYourEarning;
    this.tvYourEarningTitle = tvYourEarningTitle;
    this.view = view;
    this.view2 = view2;
    this.viewBottomMiles = viewBottomMiles;
    this.viewDividerMilesRf = viewDividerMilesRf;
    this.viewDividerMilesTopRf = viewDividerMilesTopRf;
    this.viewDividerTitleFR = viewDividerTitleFR;
    this.viewMemberShip = viewMemberShip;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the root of a tree inflated from the matching layout and to be a
   * ConstraintLayout. It does no inflation itself and builds a new binding on each call rather
   * than caching one.
   */
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The return at the end of this labeled block is its only normal exit, so the code after the
    // block runs only when some break fired.
    missingId: {
      // id is set before each lookup so that, at a break, it already holds the id that failed. For
      // example, if clAppliedReferralCode is found but clCarRF is not, the break leaves id equal
      // to R.id.clCarRF and nothing after it is searched.
      id = R.id.clAppliedReferralCode;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when none has the id. Its result is cast generically, so a view of the
      // wrong class fails here with ClassCastException instead of being reported as missing.
      ConstraintLayout clAppliedReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (clAppliedReferralCode == null) {
        break missingId;
      }

      id = R.id.clCarRF;
      ConstraintLayout clCarRF = ViewBindings.findChildViewById(rootView, id);
      if (clCarRF == null) {
        break missingId;
      }

      id = R.id.clInfoFR;
      ConstraintLayout clInfoFR = ViewBindings.findChildViewById(rootView, id);
      if (clInfoFR == null) {
        break missingId;
      }

      id = R.id.clLeaderBoardMemberRF;
      ConstraintLayout clLeaderBoardMemberRF = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderBoardMemberRF == null) {
        break missingId;
      }

      id = R.id.clMilesRF;
      ConstraintLayout clMilesRF = ViewBindings.findChildViewById(rootView, id);
      if (clMilesRF == null) {
        break missingId;
      }

      id = R.id.clMilesUserRankRF;
      ConstraintLayout clMilesUserRankRF = ViewBindings.findChildViewById(rootView, id);
      if (clMilesUserRankRF == null) {
        break missingId;
      }

      id = R.id.clValueStart;
      Guideline clValueStart = ViewBindings.findChildViewById(rootView, id);
      if (clValueStart == null) {
        break missingId;
      }

      id = R.id.cvTop;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.etEnterReferralCode;
      TextInputEditText etEnterReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etEnterReferralCode == null) {
        break missingId;
      }

      id = R.id.groupVerifyReferral;
      Group groupVerifyReferral = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyReferral == null) {
        break missingId;
      }

      id = R.id.icCarRF;
      AppCompatImageView icCarRF = ViewBindings.findChildViewById(rootView, id);
      if (icCarRF == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeReferralView;
      // The include is looked up as a plain View because only its presence matters here. Its inner
      // views are resolved by IncludeFaqBinding.bind in the next step.
      View includeReferralView = ViewBindings.findChildViewById(rootView, id);
      if (includeReferralView == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under
      // includeReferralView's own id. The child binding is created before the remaining lookups
      // and is simply dropped if a later one fails.
      IncludeFaqBinding binding_includeReferralView = IncludeFaqBinding.bind(includeReferralView);

      id = R.id.ivAppliedView;
      AppCompatImageView ivAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliedView == null) {
        break missingId;
      }

      id = R.id.ivBackRF;
      AppCompatImageView ivBackRF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRF == null) {
        break missingId;
      }

      id = R.id.ivMilesMemberShipRF;
      AppCompatImageView ivMilesMemberShipRF = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesMemberShipRF == null) {
        break missingId;
      }

      id = R.id.ivMilesMemberSubTitleRF;
      MaterialTextView ivMilesMemberSubTitleRF = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesMemberSubTitleRF == null) {
        break missingId;
      }

      id = R.id.ivMilesMemberTitleRF;
      MaterialTextView ivMilesMemberTitleRF = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesMemberTitleRF == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llReferFriendFR;
      LinearLayout llReferFriendFR = ViewBindings.findChildViewById(rootView, id);
      if (llReferFriendFR == null) {
        break missingId;
      }

      id = R.id.referralInfoToolbar;
      ConstraintLayout referralInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralInfoToolbar == null) {
        break missingId;
      }

      id = R.id.rvInfoFR;
      RecyclerView rvInfoFR = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoFR == null) {
        break missingId;
      }

      id = R.id.rvRemindFR;
      RecyclerView rvRemindFR = ViewBindings.findChildViewById(rootView, id);
      if (rvRemindFR == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several views are absent only the first one in
      // this sequence is named in the error.
      id = R.id.scrollViewFR;
      NestedScrollView scrollViewFR = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFR == null) {
        break missingId;
      }

      id = R.id.shareGroup;
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      // The same pattern applies to the shimmer type: presence is checked first, and the cast to
      // ShimmerFrameLayout happens at the assignment.
      id = R.id.shimmerMilesRF;
      ShimmerFrameLayout shimmerMilesRF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilesRF == null) {
        break missingId;
      }

      id = R.id.tilEnterReferral;
      TextInputLayout tilEnterReferral = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterReferral == null) {
        break missingId;
      }

      id = R.id.tvAppliedRefCode;
      MaterialTextView tvAppliedRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedRefCode == null) {
        break missingId;
      }

      id = R.id.tvAvailReferralCode;
      AppCompatTextView tvAvailReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailReferralCode == null) {
        break missingId;
      }

      id = R.id.tvCarNameRF;
      AppCompatTextView tvCarNameRF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameRF == null) {
        break missingId;
      }

      id = R.id.tvClaimMemberShipRF;
      MaterialTextView tvClaimMemberShipRF = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimMemberShipRF == null) {
        break missingId;
      }

      id = R.id.tvFuelTypeRF;
      AppCompatTextView tvFuelTypeRF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeRF == null) {
        break missingId;
      }

      id = R.id.tvHeaderRF;
      AppCompatTextView tvHeaderRF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRF == null) {
        break missingId;
      }

      id = R.id.tvInfoTitleFR;
      MaterialTextView tvInfoTitleFR = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitleFR == null) {
        break missingId;
      }

      id = R.id.tvMilesHeaderRF;
      MaterialTextView tvMilesHeaderRF = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesHeaderRF == null) {
        break missingId;
      }

      id = R.id.tvMilesSubHeaderRF;
      MaterialTextView tvMilesSubHeaderRF = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSubHeaderRF == null) {
        break missingId;
      }

      id = R.id.tvMilesViewAllRF;
      MaterialTextView tvMilesViewAllRF = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesViewAllRF == null) {
        break missingId;
      }

      // Looked up as AppCompatImageView to match its field type. The view with this id must be
      // that class or a subclass, otherwise the assignment throws ClassCastException.
      id = R.id.tvNameCharValueLBF;
      AppCompatImageView tvNameCharValueLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCharValueLBF == null) {
        break missingId;
      }

      id = R.id.tvRUDSubTitle;
      AppCompatTextView tvRUDSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRUDSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRUDTitle;
      AppCompatTextView tvRUDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRUDTitle == null) {
        break missingId;
      }

      id = R.id.tvRankValueRF;
      MaterialTextView tvRankValueRF = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValueRF == null) {
        break missingId;
      }

      id = R.id.tvReferCode;
      AppCompatTextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tvReferCodeTitle;
      AppCompatTextView tvReferCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvReferScreenSubTitle;
      AppCompatTextView tvReferScreenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferScreenSubTitle == null) {
        break missingId;
      }

      id = R.id.tvReferScreenTitle;
      AppCompatTextView tvReferScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralValueRF;
      MaterialTextView tvReferralValueRF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralValueRF == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppCode;
      AppCompatTextView tvWhatsAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppCode == null) {
        break missingId;
      }

      id = R.id.tvYourEarning;
      AppCompatTextView tvYourEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEarning == null) {
        break missingId;
      }

      id = R.id.tvYourEarningTitle;
      AppCompatTextView tvYourEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEarningTitle == null) {
        break missingId;
      }

      // This local is typed only as View, so a view of any class with this id passes the cast.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewBottomMiles;
      View viewBottomMiles = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMiles == null) {
        break missingId;
      }

      id = R.id.viewDividerMilesRf;
      View viewDividerMilesRf = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMilesRf == null) {
        break missingId;
      }

      id = R.id.viewDividerMilesTopRf;
      View viewDividerMilesTopRf = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMilesTopRf == null) {
        break missingId;
      }

      id = R.id.viewDividerTitleFR;
      View viewDividerTitleFR = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleFR == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view above was
      // found.
      id = R.id.viewMemberShip;
      View viewMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberShip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after every lookup has succeeded. Arguments must follow the constructor's parameter order.
      // Several share a type, such as view and view2 or the other plain View arguments, so
      // swapping two of them still compiles but stores each in the other's field.
      return new FragmentReferralBinding((ConstraintLayout) rootView, clAppliedReferralCode,
          clCarRF, clInfoFR, clLeaderBoardMemberRF, clMilesRF, clMilesUserRankRF, clValueStart,
          cvTop, etEnterReferralCode, groupVerifyReferral, icCarRF, imageView,
          binding_includeReferralView, ivAppliedView, ivBackRF, ivMilesMemberShipRF,
          ivMilesMemberSubTitleRF, ivMilesMemberTitleRF, linearLayout3, llReferFriendFR,
          referralInfoToolbar, rvInfoFR, rvRemindFR, scrollViewFR, shareGroup, shimmerMilesRF,
          tilEnterReferral, tvAppliedRefCode, tvAvailReferralCode, tvCarNameRF, tvClaimMemberShipRF,
          tvFuelTypeRF, tvHeaderRF, tvInfoTitleFR, tvMilesHeaderRF, tvMilesSubHeaderRF,
          tvMilesViewAllRF, tvNameCharValueLBF, tvRUDSubTitle, tvRUDTitle, tvRankValueRF,
          tvReferCode, tvReferCodeTitle, tvReferScreenSubTitle, tvReferScreenTitle,
          tvReferralValueRF, tvWhatsAppCode, tvYourEarning, tvYourEarningTitle, view, view2,
          viewBottomMiles, viewDividerMilesRf, viewDividerMilesTopRf, viewDividerTitleFR,
          viewMemberShip);
    }
    // Reached only through a break, so id holds the first absent view. getResourceName turns that
    // integer into its full resource name for a readable message, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whatever the missing view's type. For example, a layout
    // lacking tilEnterReferral yields the fixed prefix text followed by that view's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
