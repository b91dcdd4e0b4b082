/*
 * Binds the user account screen's inflated view tree to typed fields, so callers can reach each
 * view without repeating id lookups. The static bind method takes an already inflated root and
 * resolves every required child by resource id in a fixed order. It wraps the included error panel
 * in its own binding and passes all results to the private constructor, which only stores them.
 * Lookup stops at the first id that finds nothing, and that id's resource name goes into the
 * thrown exception, so a binding that exists has every field non-null. The root and
 * clUserAccountView are the same ConstraintLayout, and getRoot returns it.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Every reference is final and set once in the constructor, so one instance always points at the
 * views of the tree it was bound to. Binding a second inflated tree takes a second call to bind,
 * not a reuse of this object.
 */
public final class FragmentUserAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract. It
   * holds the same object as the public clUserAccountView field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first view bind looks up. If the layout lacks it, the exception names this id and no later
   * lookup runs.
   */
  @NonNull
  public final ConstraintLayout accountToolbar;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final CardView clAMCSavingUAF;

  @NonNull
  public final CardView clAMCUAF;

  @NonNull
  public final ConstraintLayout clBottomViewUAF;

  @NonNull
  public final ConstraintLayout clChallanUAF;

  @NonNull
  public final ConstraintLayout clGoAppMoneyAndAMCSavingUAF;

  @NonNull
  public final CardView clGoAppMoneyUAF;

  @NonNull
  public final ConstraintLayout clNotificationUAF;

  @NonNull
  public final ConstraintLayout clPreferenceUAF;

  @NonNull
  public final ConstraintLayout clProfileUAF;

  @NonNull
  public final ConstraintLayout clReferAndEarnUAF;

  @NonNull
  public final ConstraintLayout clRegPartnerUAF;

  @NonNull
  public final ConstraintLayout clScanUAF;

  @NonNull
  public final ConstraintLayout clTopViewUAF;

  /**
   * Not found by a child lookup: bind fills it by casting the root itself, so it is identical to
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUserAccountView;

  @NonNull
  public final CardView clWarrantyUAF;

  @NonNull
  public final CardView cvTopViewUAF;

  @NonNull
  public final AppCompatImageView icAMCArrowUAF;

  @NonNull
  public final AppCompatImageView icWarrantyArrowUAF;

  /**
   * Holds a nested binding for the included layout, not a View. Reach that layout's children
   * through this object, and its root through its own getRoot.
   */
  @NonNull
  public final InternetErrorViewBinding incInternetErrorView;

  /**
   * Declared as a CardView, as is ivAMCUAF below, so only CardView and View members are reachable
   * through this field.
   */
  @NonNull
  public final CardView ivAMCSavingUAF;

  @NonNull
  public final CardView ivAMCUAF;

  @NonNull
  public final AppCompatImageView ivCarImageUAF;

  @NonNull
  public final AppCompatImageView ivChallanUAF;

  @NonNull
  public final AppCompatImageView ivCountryFlagUAF;

  @NonNull
  public final AppCompatImageView ivGoAppMoneyUAF;

  @NonNull
  public final AppCompatImageView ivHelpUAF;

  @NonNull
  public final AppCompatImageView ivNotificationUAF;

  @NonNull
  public final AppCompatImageView ivOrderListUAF;

  @NonNull
  public final AppCompatImageView ivPreferencesUAF;

  @NonNull
  public final AppCompatImageView ivProfileUAF;

  @NonNull
  public final AppCompatImageView ivReferAndEarnUAF;

  @NonNull
  public final AppCompatImageView ivRegPartnerUAF;

  @NonNull
  public final AppCompatImageView ivScanUAF;

  @NonNull
  public final AppCompatImageView ivWarrantyUAF;

  /**
   * A plain View. bind checks only that some view carries this id, not what class it is, since
   * View accepts any subclass.
   */
  @NonNull
  public final View line;

  /**
   * Only the switch reference is stored. Its checked state is neither read nor set anywhere in
   * this class.
   */
  @NonNull
  public final SwitchCompat swSosMembershipUAF;

  @NonNull
  public final AppCompatTextView tvAMCSavingTextUAF;

  @NonNull
  public final AppCompatTextView tvAMCSavingUAF;

  @NonNull
  public final AppCompatTextView tvAMCTextUAF;

  @NonNull
  public final AppCompatTextView tvAMCUAF;

  @NonNull
  public final AppCompatTextView tvAMCValueUAF;

  /**
   * MaterialTextView extends AppCompatTextView, so a helper that takes AppCompatTextView accepts
   * both kinds of text field declared here.
   */
  @NonNull
  public final MaterialTextView tvCarNameUAF;

  @NonNull
  public final MaterialTextView tvChallanUAF;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyUAF;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyValueUAF;

  @NonNull
  public final MaterialTextView tvHelpUAF;

  @NonNull
  public final MaterialTextView tvLogOutUAF;

  @NonNull
  public final MaterialTextView tvNotificationUAF;

  @NonNull
  public final MaterialTextView tvOrderListUAF;

  @NonNull
  public final MaterialTextView tvPreferenceUAF;

  @NonNull
  public final MaterialTextView tvPrivacyUAF;

  @NonNull
  public final MaterialTextView tvProfileSubTextUAF;

  @NonNull
  public final MaterialTextView tvProfileUAF;

  @NonNull
  public final MaterialTextView tvReferAndEarnUAF;

  @NonNull
  public final MaterialTextView tvRegPartnerUAF;

  @NonNull
  public final AppCompatTextView tvRestartJourneyUAF;

  @NonNull
  public final MaterialTextView tvScanUAF;

  @NonNull
  public final AppCompatTextView tvUserNameUAF;

  @NonNull
  public final MaterialTextView tvUserNumberUAF;

  @NonNull
  public final MaterialTextView tvVersionNameUAF;

  @NonNull
  public final AppCompatTextView tvWarrantyTextUAF;

  @NonNull
  public final AppCompatTextView tvWarrantyValueUAF;

  /**
   * Like line, typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View view5UAF;

  @NonNull
  public final View view6UAF;

  private FragmentUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountToolbar, @NonNull AppCompatImageView appCompatImageView9,
      @NonNull CardView clAMCSavingUAF, @NonNull CardView clAMCUAF,
      @NonNull ConstraintLayout clBottomViewUAF, @NonNull ConstraintLayout clChallanUAF,
      @NonNull ConstraintLayout clGoAppMoneyAndAMCSavingUAF, @NonNull CardView clGoAppMoneyUAF,
      @NonNull ConstraintLayout clNotificationUAF, @NonNull ConstraintLayout clPreferenceUAF,
      @NonNull ConstraintLayout clProfileUAF, @NonNull ConstraintLayout clReferAndEarnUAF,
      @NonNull ConstraintLayout clRegPartnerUAF, @NonNull ConstraintLayout clScanUAF,
      @NonNull ConstraintLayout clTopViewUAF, @NonNull ConstraintLayout clUserAccountView,
      @NonNull CardView clWarrantyUAF, @NonNull CardView cvTopViewUAF,
      @NonNull AppCompatImageView icAMCArrowUAF, @NonNull AppCompatImageView icWarrantyArrowUAF,
      @NonNull InternetErrorViewBinding incInternetErrorView, @NonNull CardView ivAMCSavingUAF,
      @NonNull CardView ivAMCUAF, @NonNull AppCompatImageView ivCarImageUAF,
      @NonNull AppCompatImageView ivChallanUAF, @NonNull AppCompatImageView ivCountryFlagUAF,
      @NonNull AppCompatImageView ivGoAppMoneyUAF, @NonNull AppCompatImageView ivHelpUAF,
      @NonNull AppCompatImageView ivNotificationUAF, @NonNull AppCompatImageView ivOrderListUAF,
      @NonNull AppCompatImageView ivPreferencesUAF, @NonNull AppCompatImageView ivProfileUAF,
      @NonNull AppCompatImageView ivReferAndEarnUAF, @NonNull AppCompatImageView ivRegPartnerUAF,
      @NonNull AppCompatImageView ivScanUAF, @NonNull AppCompatImageView ivWarrantyUAF,
      @NonNull View line, @NonNull SwitchCompat swSosMembershipUAF,
      @NonNull AppCompatTextView tvAMCSavingTextUAF, @NonNull AppCompatTextView tvAMCSavingUAF,
      @NonNull AppCompatTextView tvAMCTextUAF, @NonNull AppCompatTextView tvAMCUAF,
      @NonNull AppCompatTextView tvAMCValueUAF, @NonNull MaterialTextView tvCarNameUAF,
      @NonNull MaterialTextView tvChallanUAF, @NonNull AppCompatTextView tvGoAppMoneyUAF,
      @NonNull AppCompatTextView tvGoAppMoneyValueUAF, @NonNull MaterialTextView tvHelpUAF,
      @NonNull MaterialTextView tvLogOutUAF, @NonNull MaterialTextView tvNotificationUAF,
      @NonNull MaterialTextView tvOrderListUAF, @NonNull MaterialTextView tvPreferenceUAF,
      @NonNull MaterialTextView tvPrivacyUAF, @NonNull MaterialTextView tvProfileSubTextUAF,
      @NonNull MaterialTextView tvProfileUAF, @NonNull MaterialTextView tvReferAndEarnUAF,
      @NonNull MaterialTextView tvRegPartnerUAF, @NonNull AppCompatTextView tvRestartJourneyUAF,
      @NonNull MaterialTextView tvScanUAF, @NonNull AppCompatTextView tvUserNameUAF,
      @NonNull MaterialTextView tvUserNumberUAF, @NonNull MaterialTextView tvVersionNameUAF,
      @NonNull AppCompatTextView tvWarrantyTextUAF, @NonNull AppCompatTextView tvWarrantyValueUAF,
      @NonNull View view5UAF, @NonNull View view6UAF) {
    // Adding a field means adding a parameter, an assignment here and a matching argument in bind.
    // A final field left unassigned in this constructor stops compilation.
    this.rootView = rootView;
    this.accountToolbar = accountToolbar;
    this.appCompatImageView9 = appCompatImageView9;
    this.clAMCSavingUAF = clAMCSavingUAF;
    this.clAMCUAF = clAMCUAF;
    this.clBottomViewUAF = clBottomViewUAF;
    this.clChallanUAF = clChallanUAF;
    this.clGoAppMoneyAndAMCSavingUAF = clGoAppMoneyAndAMCSavingUAF;
    this.clGoAppMoneyUAF = clGoAppMoneyUAF;
    this.clNotificationUAF = clNotificationUAF;
    this.clPreferenceUAF = clPreferenceUAF;
    this.clProfileUAF = clProfileUAF;
    this.clReferAndEarnUAF = clReferAndEarnUAF;
    this.clRegPartnerUAF = clRegPartnerUAF;
    this.clScanUAF = clScanUAF;
    this.clTopViewUAF = clTopViewUAF;
    // bind passes the root a second time for this parameter, so this field and rootView end up
    // holding the same reference.
    this.clUserAccountView = clUserAccountView;
    this.clWarrantyUAF = clWarrantyUAF;
    this.cvTopViewUAF = cvTopViewUAF;
    this.icAMCArrowUAF = icAMCArrowUAF;
    this.icWarrantyArrowUAF = icWarrantyArrowUAF;
    // Stores the nested binding built in bind from the included layout's root, not the raw
    // included View.
    this.incInternetErrorView = incInternetErrorView;
    this.ivAMCSavingUAF = ivAMCSavingUAF;
    this.ivAMCUAF = ivAMCUAF;
    this.ivCarImageUAF = ivCarImageUAF;
    this.ivChallanUAF = ivChallanUAF;
    this.ivCountryFlagUAF = ivCountryFlagUAF;
    this.ivGoAppMoneyUAF = ivGoAppMoneyUAF;
    this.ivHelpUAF = ivHelpUAF;
    this.ivNotificationUAF = ivNotificationUAF;
    this.ivOrderListUAF = ivOrderListUAF;
    this.ivPreferencesUAF = ivPreferencesUAF;
    this.ivProfileUAF = ivProfileUAF;
    this.ivReferAndEarnUAF = ivReferAndEarnUAF;
    this.ivRegPartnerUAF = ivRegPartnerUAF;
    this.ivScanUAF = ivScanUAF;
    this.ivWarrantyUAF = ivWarrantyUAF;
    this.line = line;
    this.swSosMembershipUAF = swSosMembershipUAF;
    this.tvAMCSavingTextUAF = tvAMCSavingTextUAF;
    this.tvAMCSavingUAF = tvAMCSavingUAF;
    this.tvAMCTextUAF = tvAMCTextUAF;
    this.tvAMCUAF = tvAMCUAF;
    this.tvAMCValueUAF = tvAMCValueUAF;
    this.tvCarNameUAF = tvCarNameUAF;
    this.tvChallanUAF = tvChallanUAF;
    this.tvGoAppMoneyUAF = tvGoAppMoneyUAF;
    this.tvGoAppMoneyValueUAF = tvGoAppMoneyValueUAF;
    this.tvHelpUAF = tvHelpUAF;
    this.tvLogOutUAF = tvLogOutUAF;
    this.tvNotificationUAF = tvNotificationUAF;
    this.tvOrderListUAF = tvOrderListUAF;
    this.tvPreferenceUAF = tvPreferenceUAF;
    this.tvPrivacyUAF = tvPrivacyUAF;
    this.tvProfileSubTextUAF = tvProfileSubTextUAF;
    this.tvProfileUAF = tvProfileUAF;
    this.tvReferAndEarnUAF = tvReferAndEarnUAF;
    this.tvRegPartnerUAF = tvRegPartnerUAF;
    this.tvRestartJourneyUAF = tvRestartJourneyUAF;
    this.tvScanUAF = tvScanUAF;
    this.tvUserNameUAF = tvUserNameUAF;
    this.tvUserNumberUAF = tvUserNumberUAF;
    this.tvVersionNameUAF = tvVersionNameUAF;
    this.tvWarrantyTextUAF = tvWarrantyTextUAF;
    this.tvWarrantyValueUAF = tvWarrantyValueUAF;
    this.view5UAF = view5UAF;
    this.view6UAF = view6UAF;
  }

  /**
   * Returns the layout root that bind received, the same object as clUserAccountView, with no
   * lookup or copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the inflated root of this account layout and is a ConstraintLayout.
   * It either returns a binding with all views resolved or throws. An unknown id throws
   * NullPointerException, and a non-ConstraintLayout root or a view of the wrong class throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentUserAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break. The
    // code after the block reads it to build the message.
    int id;
    // Every null check below breaks out of this block. Only the full run of lookups reaches the
    // return inside it, so falling out of the block always means a view is missing.
    missingId: {
      // Each lookup sets id before searching, so at any break id names exactly the view that was
      // not found.
      id = R.id.account_toolbar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when none has the id. Its generic return is cast to the local's declared
      // type, so a view of another class under this id throws ClassCastException here.
      ConstraintLayout accountToolbar = ViewBindings.findChildViewById(rootView, id);
      // Stopping on the first null means only one missing view is ever reported. If both
      // account_toolbar and appCompatImageView9 were absent, the message names account_toolbar
      // alone.
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      // This id resolves to a CardView, not a ConstraintLayout. The declared type of the local
      // decides the cast, so it must match the view class the layout declares.
      id = R.id.cl_AMCSavingUAF;
      CardView clAMCSavingUAF = ViewBindings.findChildViewById(rootView, id);
      if (clAMCSavingUAF == null) {
        break missingId;
      }

      id = R.id.cl_AMCUAF;
      CardView clAMCUAF = ViewBindings.findChildViewById(rootView, id);
      if (clAMCUAF == null) {
        break missingId;
      }

      id = R.id.cl_bottomViewUAF;
      ConstraintLayout clBottomViewUAF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomViewUAF == null) {
        break missingId;
      }

      id = R.id.cl_challanUAF;
      ConstraintLayout clChallanUAF = ViewBindings.findChildViewById(rootView, id);
      if (clChallanUAF == null) {
        break missingId;
      }

      id = R.id.cl_GoAppMoneyAndAMCSavingUAF;
      ConstraintLayout clGoAppMoneyAndAMCSavingUAF = ViewBindings.findChildViewById(rootView, id);
      if (clGoAppMoneyAndAMCSavingUAF == null) {
        break missingId;
      }

      id = R.id.cl_GoAppMoneyUAF;
      CardView clGoAppMoneyUAF = ViewBindings.findChildViewById(rootView, id);
      if (clGoAppMoneyUAF == null) {
        break missingId;
      }

      id = R.id.cl_notificationUAF;
      ConstraintLayout clNotificationUAF = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationUAF == null) {
        break missingId;
      }

      id = R.id.cl_preferenceUAF;
      ConstraintLayout clPreferenceUAF = ViewBindings.findChildViewById(rootView, id);
      if (clPreferenceUAF == null) {
        break missingId;
      }

      id = R.id.cl_profileUAF;
      ConstraintLayout clProfileUAF = ViewBindings.findChildViewById(rootView, id);
      if (clProfileUAF == null) {
        break missingId;
      }

      id = R.id.cl_ReferAndEarnUAF;
      ConstraintLayout clReferAndEarnUAF = ViewBindings.findChildViewById(rootView, id);
      if (clReferAndEarnUAF == null) {
        break missingId;
      }

      id = R.id.cl_regPartnerUAF;
      ConstraintLayout clRegPartnerUAF = ViewBindings.findChildViewById(rootView, id);
      if (clRegPartnerUAF == null) {
        break missingId;
      }

      id = R.id.cl_scanUAF;
      ConstraintLayout clScanUAF = ViewBindings.findChildViewById(rootView, id);
      if (clScanUAF == null) {
        break missingId;
      }

      id = R.id.cl_topViewUAF;
      ConstraintLayout clTopViewUAF = ViewBindings.findChildViewById(rootView, id);
      if (clTopViewUAF == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast. If the root is not a
      // ConstraintLayout this throws ClassCastException before the remaining lookups run, not the
      // missing-id exception. The constructor later receives the same object as rootView.
      ConstraintLayout clUserAccountView = (ConstraintLayout) rootView;

      id = R.id.cl_warrantyUAF;
      CardView clWarrantyUAF = ViewBindings.findChildViewById(rootView, id);
      if (clWarrantyUAF == null) {
        break missingId;
      }

      id = R.id.cv_topViewUAF;
      CardView cvTopViewUAF = ViewBindings.findChildViewById(rootView, id);
      if (cvTopViewUAF == null) {
        break missingId;
      }

      id = R.id.ic_AMCArrowUAF;
      AppCompatImageView icAMCArrowUAF = ViewBindings.findChildViewById(rootView, id);
      if (icAMCArrowUAF == null) {
        break missingId;
      }

      id = R.id.ic_warrantyArrowUAF;
      AppCompatImageView icWarrantyArrowUAF = ViewBindings.findChildViewById(rootView, id);
      if (icWarrantyArrowUAF == null) {
        break missingId;
      }

      // The include is found as a plain View first, because the nested binding needs that view as
      // its own root.
      id = R.id.inc_internetErrorView;
      View incInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (incInternetErrorView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Any
      // failure inside it propagates out of this method.
      InternetErrorViewBinding binding_incInternetErrorView = InternetErrorViewBinding.bind(incInternetErrorView);

      // Another CardView under an id that the constructor stores in ivAMCSavingUAF. Changing the
      // view class in the layout requires changing this local and the field together.
      id = R.id.ivAMCSavingUAF;
      CardView ivAMCSavingUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivAMCSavingUAF == null) {
        break missingId;
      }

      id = R.id.ivAMCUAF;
      CardView ivAMCUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivAMCUAF == null) {
        break missingId;
      }

      id = R.id.iv_CarImageUAF;
      AppCompatImageView ivCarImageUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageUAF == null) {
        break missingId;
      }

      id = R.id.iv_challanUAF;
      AppCompatImageView ivChallanUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivChallanUAF == null) {
        break missingId;
      }

      id = R.id.iv_CountryFlagUAF;
      AppCompatImageView ivCountryFlagUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlagUAF == null) {
        break missingId;
      }

      id = R.id.iv_GoAppMoneyUAF;
      AppCompatImageView ivGoAppMoneyUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAppMoneyUAF == null) {
        break missingId;
      }

      id = R.id.iv_helpUAF;
      AppCompatImageView ivHelpUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpUAF == null) {
        break missingId;
      }

      id = R.id.iv_notificationUAF;
      AppCompatImageView ivNotificationUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationUAF == null) {
        break missingId;
      }

      id = R.id.iv_orderListUAF;
      AppCompatImageView ivOrderListUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderListUAF == null) {
        break missingId;
      }

      id = R.id.iv_preferencesUAF;
      AppCompatImageView ivPreferencesUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferencesUAF == null) {
        break missingId;
      }

      id = R.id.iv_profileUAF;
      AppCompatImageView ivProfileUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileUAF == null) {
        break missingId;
      }

      id = R.id.iv_referAndEarnUAF;
      AppCompatImageView ivReferAndEarnUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivReferAndEarnUAF == null) {
        break missingId;
      }

      id = R.id.iv_regPartnerUAF;
      AppCompatImageView ivRegPartnerUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivRegPartnerUAF == null) {
        break missingId;
      }

      id = R.id.iv_scanUAF;
      AppCompatImageView ivScanUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivScanUAF == null) {
        break missingId;
      }

      id = R.id.iv_warrantyUAF;
      AppCompatImageView ivWarrantyUAF = ViewBindings.findChildViewById(rootView, id);
      if (ivWarrantyUAF == null) {
        break missingId;
      }

      // Checked for presence only. Because the local is a plain View, no class mismatch can occur
      // at this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // SwitchCompat must be the declared class, or a subclass, of the view with this id, or the
      // cast throws.
      id = R.id.sw_sosMembershipUAF;
      SwitchCompat swSosMembershipUAF = ViewBindings.findChildViewById(rootView, id);
      if (swSosMembershipUAF == null) {
        break missingId;
      }

      id = R.id.tvAMCSavingTextUAF;
      AppCompatTextView tvAMCSavingTextUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCSavingTextUAF == null) {
        break missingId;
      }

      id = R.id.tvAMCSavingUAF;
      AppCompatTextView tvAMCSavingUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCSavingUAF == null) {
        break missingId;
      }

      id = R.id.tvAMCTextUAF;
      AppCompatTextView tvAMCTextUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCTextUAF == null) {
        break missingId;
      }

      id = R.id.tvAMCUAF;
      AppCompatTextView tvAMCUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCUAF == null) {
        break missingId;
      }

      id = R.id.tvAMCValueUAF;
      AppCompatTextView tvAMCValueUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCValueUAF == null) {
        break missingId;
      }

      // From here on text views alternate between MaterialTextView and AppCompatTextView. Each
      // local mirrors the class its layout entry uses, and a mismatch surfaces as
      // ClassCastException at that line.
      id = R.id.tv_carNameUAF;
      MaterialTextView tvCarNameUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameUAF == null) {
        break missingId;
      }

      id = R.id.tv_challanUAF;
      MaterialTextView tvChallanUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanUAF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyUAF;
      AppCompatTextView tvGoAppMoneyUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyUAF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyValueUAF;
      AppCompatTextView tvGoAppMoneyValueUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyValueUAF == null) {
        break missingId;
      }

      id = R.id.tv_helpUAF;
      MaterialTextView tvHelpUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUAF == null) {
        break missingId;
      }

      id = R.id.tv_logOutUAF;
      MaterialTextView tvLogOutUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOutUAF == null) {
        break missingId;
      }

      id = R.id.tv_notificationUAF;
      MaterialTextView tvNotificationUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationUAF == null) {
        break missingId;
      }

      id = R.id.tv_orderListUAF;
      MaterialTextView tvOrderListUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListUAF == null) {
        break missingId;
      }

      id = R.id.tv_preferenceUAF;
      MaterialTextView tvPreferenceUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceUAF == null) {
        break missingId;
      }

      id = R.id.tv_privacyUAF;
      MaterialTextView tvPrivacyUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyUAF == null) {
        break missingId;
      }

      id = R.id.tv_profileSubTextUAF;
      MaterialTextView tvProfileSubTextUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSubTextUAF == null) {
        break missingId;
      }

      id = R.id.tv_profileUAF;
      MaterialTextView tvProfileUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUAF == null) {
        break missingId;
      }

      id = R.id.tv_referAndEarnUAF;
      MaterialTextView tvReferAndEarnUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAndEarnUAF == null) {
        break missingId;
      }

      id = R.id.tv_regPartnerUAF;
      MaterialTextView tvRegPartnerUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPartnerUAF == null) {
        break missingId;
      }

      id = R.id.tvRestartJourneyUAF;
      AppCompatTextView tvRestartJourneyUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartJourneyUAF == null) {
        break missingId;
      }

      id = R.id.tv_scanUAF;
      MaterialTextView tvScanUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvScanUAF == null) {
        break missingId;
      }

      // Declared as AppCompatTextView while tv_userNumberUAF below is a MaterialTextView. The two
      // neighbouring fields therefore expose different types.
      id = R.id.tv_userNameUAF;
      AppCompatTextView tvUserNameUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameUAF == null) {
        break missingId;
      }

      id = R.id.tv_userNumberUAF;
      MaterialTextView tvUserNumberUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumberUAF == null) {
        break missingId;
      }

      id = R.id.tv_versionNameUAF;
      MaterialTextView tvVersionNameUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameUAF == null) {
        break missingId;
      }

      id = R.id.tvWarrantyTextUAF;
      AppCompatTextView tvWarrantyTextUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyTextUAF == null) {
        break missingId;
      }

      id = R.id.tvWarrantyValueUAF;
      AppCompatTextView tvWarrantyValueUAF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyValueUAF == null) {
        break missingId;
      }

      id = R.id.view5UAF;
      View view5UAF = ViewBindings.findChildViewById(rootView, id);
      if (view5UAF == null) {
        break missingId;
      }

      // The last lookup. Reaching past its check proves every required view exists, so the
      // constructor call below cannot receive null.
      id = R.id.view6UAF;
      View view6UAF = ViewBindings.findChildViewById(rootView, id);
      if (view6UAF == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // of the same type, such as tvHelpUAF and tvLogOutUAF, still compiles but wires each field
      // to the other view. The root is passed twice, once as rootView and once as
      // clUserAccountView.
      return new FragmentUserAccountBinding((ConstraintLayout) rootView, accountToolbar,
          appCompatImageView9, clAMCSavingUAF, clAMCUAF, clBottomViewUAF, clChallanUAF,
          clGoAppMoneyAndAMCSavingUAF, clGoAppMoneyUAF, clNotificationUAF, clPreferenceUAF,
          clProfileUAF, clReferAndEarnUAF, clRegPartnerUAF, clScanUAF, clTopViewUAF,
          clUserAccountView, clWarrantyUAF, cvTopViewUAF, icAMCArrowUAF, icWarrantyArrowUAF,
          binding_incInternetErrorView, ivAMCSavingUAF, ivAMCUAF, ivCarImageUAF, ivChallanUAF,
          ivCountryFlagUAF, ivGoAppMoneyUAF, ivHelpUAF, ivNotificationUAF, ivOrderListUAF,
          ivPreferencesUAF, ivProfileUAF, ivReferAndEarnUAF, ivRegPartnerUAF, ivScanUAF,
          ivWarrantyUAF, line, swSosMembershipUAF, tvAMCSavingTextUAF, tvAMCSavingUAF,
          tvAMCTextUAF, tvAMCUAF, tvAMCValueUAF, tvCarNameUAF, tvChallanUAF, tvGoAppMoneyUAF,
          tvGoAppMoneyValueUAF, tvHelpUAF, tvLogOutUAF, tvNotificationUAF, tvOrderListUAF,
          tvPreferenceUAF, tvPrivacyUAF, tvProfileSubTextUAF, tvProfileUAF, tvReferAndEarnUAF,
          tvRegPartnerUAF, tvRestartJourneyUAF, tvScanUAF, tvUserNameUAF, tvUserNumberUAF,
          tvVersionNameUAF, tvWarrantyTextUAF, tvWarrantyValueUAF, view5UAF, view6UAF);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns it into a qualified package:type/entry name. For example, a missing cl_challanUAF
    // yields a name ending in id/cl_challanUAF.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, so the log shows which
    // required view the layout lacked. Lookups that had already succeeded are discarded, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
