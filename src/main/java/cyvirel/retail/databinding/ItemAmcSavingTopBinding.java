/*
 * Wraps one inflated item_amc_saving_top layout so that callers reach its 22 identified child
 * views through final fields instead of repeated lookups. A caller either calls inflate, which
 * builds the view tree and hands it to bind, or calls bind directly on an existing root. bind
 * resolves each id in a fixed order and constructs the object only when every lookup succeeds;
 * otherwise it throws on the first missing view. Every field is final, so the object holds only
 * view references fixed at construction.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemAmcSavingTopBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, whose return type is
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCarSaving1IMAS;

  @NonNull
  public final ConstraintLayout clSosServiceIMAS;

  @NonNull
  public final CardView cvAmcItemService;

  @NonNull
  public final ConstraintLayout cvAmcSavingIMAS;

  @NonNull
  public final CardView cvMilesMemberBenefitIMAS;

  @NonNull
  public final CardView cvSOSIMAS;

  @NonNull
  public final AppCompatImageView ivAmcCarIMAS;

  @NonNull
  public final AppCompatImageView ivAmcSavingIMAS;

  @NonNull
  public final AppCompatImageView ivSOSIMAS;

  /**
   * Nothing in this binding configures the list; any adapter or layout manager is set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvMilesMembershipIAST;

  @NonNull
  public final MaterialTextView tvCarNameIMAS;

  @NonNull
  public final MaterialTextView tvCarReqNumberIMAS;

  @NonNull
  public final MaterialTextView tvInsightsIMAS;

  @NonNull
  public final MaterialTextView tvMilesHeaderEditIMAS;

  @NonNull
  public final MaterialTextView tvMilesMemberBenefitIMAS;

  @NonNull
  public final MaterialTextView tvSOSTextIMAS;

  @NonNull
  public final MaterialTextView tvSOSValueIMAS;

  @NonNull
  public final MaterialTextView tvValidityIMAS;

  @NonNull
  public final MaterialTextView tvYourSavingIMAS;

  @NonNull
  public final MaterialTextView tvYourSavingValueIMAS;

  @NonNull
  public final View viewBackMilesMembershipIAST;

  /**
   * Private, so instances come only from bind, which passes a view for every argument after each
   * lookup has returned non-null.
   */
  private ItemAmcSavingTopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clCarSaving1IMAS, @NonNull ConstraintLayout clSosServiceIMAS,
      @NonNull CardView cvAmcItemService, @NonNull ConstraintLayout cvAmcSavingIMAS,
      @NonNull CardView cvMilesMemberBenefitIMAS, @NonNull CardView cvSOSIMAS,
      @NonNull AppCompatImageView ivAmcCarIMAS, @NonNull AppCompatImageView ivAmcSavingIMAS,
      @NonNull AppCompatImageView ivSOSIMAS, @NonNull RecyclerView rvMilesMembershipIAST,
      @NonNull MaterialTextView tvCarNameIMAS, @NonNull MaterialTextView tvCarReqNumberIMAS,
      @NonNull MaterialTextView tvInsightsIMAS, @NonNull MaterialTextView tvMilesHeaderEditIMAS,
      @NonNull MaterialTextView tvMilesMemberBenefitIMAS, @NonNull MaterialTextView tvSOSTextIMAS,
      @NonNull MaterialTextView tvSOSValueIMAS, @NonNull MaterialTextView tvValidityIMAS,
      @NonNull MaterialTextView tvYourSavingIMAS, @NonNull MaterialTextView tvYourSavingValueIMAS,
      @NonNull View viewBackMilesMembershipIAST) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCarSaving1IMAS = clCarSaving1IMAS;
    this.clSosServiceIMAS = clSosServiceIMAS;
    this.cvAmcItemService = cvAmcItemService;
    this.cvAmcSavingIMAS = cvAmcSavingIMAS;
    this.cvMilesMemberBenefitIMAS = cvMilesMemberBenefitIMAS;
    this.cvSOSIMAS = cvSOSIMAS;
    this.ivAmcCarIMAS = ivAmcCarIMAS;
    this.ivAmcSavingIMAS = ivAmcSavingIMAS;
    this.ivSOSIMAS = ivSOSIMAS;
    this.rvMilesMembershipIAST = rvMilesMembershipIAST;
    this.tvCarNameIMAS = tvCarNameIMAS;
    this.tvCarReqNumberIMAS = tvCarReqNumberIMAS;
    this.tvInsightsIMAS = tvInsightsIMAS;
    this.tvMilesHeaderEditIMAS = tvMilesHeaderEditIMAS;
    this.tvMilesMemberBenefitIMAS = tvMilesMemberBenefitIMAS;
    this.tvSOSTextIMAS = tvSOSTextIMAS;
    this.tvSOSValueIMAS = tvSOSValueIMAS;
    this.tvValidityIMAS = tvValidityIMAS;
    this.tvYourSavingIMAS = tvYourSavingIMAS;
    this.tvYourSavingValueIMAS = tvYourSavingValueIMAS;
    this.viewBackMilesMembershipIAST = viewBackMilesMembershipIAST;
  }

  /**
   * Returns the exact root given to bind, the top of the inflated tree, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because parent.addView is called on it. With false, parent may be null and the root
   * is returned detached.
   */
  @NonNull
  public static ItemAmcSavingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it, so the root keeps its declared width and height when it is
    // added later.
    View root = inflater.inflate(R.layout.item_amc_saving_top, parent, false);
    if (attachToParent) {
      // Attached here rather than through the inflater, because inflating with attachToRoot true
      // would return parent instead of the new root that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding. It throws
   * NullPointerException naming the first id not found, and ClassCastException if rootView is not
   * a ConstraintLayout or if a found view does not match its field's class.
   */
  @NonNull
  public static ItemAmcSavingTopBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message below uses.
    int id;
    // Labeled block that ends in a return, so the only way past it is a break, and reaching the
    // code after it always means a view was missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // is reported. For example, if both card_view and tv_validity_IMAS are absent, the message
      // names card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_car_saving_1_IMAS;
      ConstraintLayout clCarSaving1IMAS = ViewBindings.findChildViewById(rootView, id);
      if (clCarSaving1IMAS == null) {
        break missingId;
      }

      id = R.id.cl_sos_service_IMAS;
      ConstraintLayout clSosServiceIMAS = ViewBindings.findChildViewById(rootView, id);
      if (clSosServiceIMAS == null) {
        break missingId;
      }

      id = R.id.cv_amc_item_service;
      CardView cvAmcItemService = ViewBindings.findChildViewById(rootView, id);
      if (cvAmcItemService == null) {
        break missingId;
      }

      id = R.id.cv_amc_saving_IMAS;
      ConstraintLayout cvAmcSavingIMAS = ViewBindings.findChildViewById(rootView, id);
      if (cvAmcSavingIMAS == null) {
        break missingId;
      }

      id = R.id.cv_miles_member_benefit_IMAS;
      CardView cvMilesMemberBenefitIMAS = ViewBindings.findChildViewById(rootView, id);
      if (cvMilesMemberBenefitIMAS == null) {
        break missingId;
      }

      id = R.id.cv_SOS_IMAS;
      CardView cvSOSIMAS = ViewBindings.findChildViewById(rootView, id);
      if (cvSOSIMAS == null) {
        break missingId;
      }

      id = R.id.iv_amc_car_IMAS;
      AppCompatImageView ivAmcCarIMAS = ViewBindings.findChildViewById(rootView, id);
      if (ivAmcCarIMAS == null) {
        break missingId;
      }

      id = R.id.iv_amc_saving_IMAS;
      AppCompatImageView ivAmcSavingIMAS = ViewBindings.findChildViewById(rootView, id);
      if (ivAmcSavingIMAS == null) {
        break missingId;
      }

      id = R.id.iv_SOS_IMAS;
      AppCompatImageView ivSOSIMAS = ViewBindings.findChildViewById(rootView, id);
      if (ivSOSIMAS == null) {
        break missingId;
      }

      id = R.id.rv_miles_membership_IAST;
      RecyclerView rvMilesMembershipIAST = ViewBindings.findChildViewById(rootView, id);
      if (rvMilesMembershipIAST == null) {
        break missingId;
      }

      id = R.id.tv_car_name_IMAS;
      MaterialTextView tvCarNameIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameIMAS == null) {
        break missingId;
      }

      id = R.id.tv_car_req_number_IMAS;
      MaterialTextView tvCarReqNumberIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvCarReqNumberIMAS == null) {
        break missingId;
      }

      id = R.id.tv_insights_IMAS;
      MaterialTextView tvInsightsIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsIMAS == null) {
        break missingId;
      }

      id = R.id.tv_miles_header_edit_IMAS;
      MaterialTextView tvMilesHeaderEditIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesHeaderEditIMAS == null) {
        break missingId;
      }

      id = R.id.tv_miles_member_benefit_IMAS;
      MaterialTextView tvMilesMemberBenefitIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesMemberBenefitIMAS == null) {
        break missingId;
      }

      id = R.id.tv_SOS_text_IMAS;
      MaterialTextView tvSOSTextIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvSOSTextIMAS == null) {
        break missingId;
      }

      id = R.id.tv_SOS_value_IMAS;
      MaterialTextView tvSOSValueIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvSOSValueIMAS == null) {
        break missingId;
      }

      id = R.id.tv_validity_IMAS;
      MaterialTextView tvValidityIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityIMAS == null) {
        break missingId;
      }

      id = R.id.tv_your_saving_IMAS;
      MaterialTextView tvYourSavingIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSavingIMAS == null) {
        break missingId;
      }

      id = R.id.tv_your_saving_value_IMAS;
      MaterialTextView tvYourSavingValueIMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSavingValueIMAS == null) {
        break missingId;
      }

      id = R.id.view_back_miles_membership_IAST;
      View viewBackMilesMembershipIAST = ViewBindings.findChildViewById(rootView, id);
      if (viewBackMilesMembershipIAST == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemAmcSavingTopBinding((ConstraintLayout) rootView, cardView, clCarSaving1IMAS,
          clSosServiceIMAS, cvAmcItemService, cvAmcSavingIMAS, cvMilesMemberBenefitIMAS,
          cvSOSIMAS, ivAmcCarIMAS, ivAmcSavingIMAS, ivSOSIMAS, rvMilesMembershipIAST, tvCarNameIMAS,
          tvCarReqNumberIMAS, tvInsightsIMAS, tvMilesHeaderEditIMAS, tvMilesMemberBenefitIMAS,
          tvSOSTextIMAS, tvSOSValueIMAS, tvValidityIMAS, tvYourSavingIMAS, tvYourSavingValueIMAS,
          viewBackMilesMembershipIAST);
    }
    // Turns the numeric id into its resource name for the message, e.g. "Missing required view
    // with ID: cyvirel.retail:id/tv_validity_IMAS".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
