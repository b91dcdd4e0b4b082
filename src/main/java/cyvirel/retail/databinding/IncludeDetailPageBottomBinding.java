/*
 * Gives typed, direct access to the views of one layout whose root is a ConstraintLayout, so
 * callers can work with those views without searching the hierarchy themselves. The static bind
 * method walks a fixed list of resource IDs under a root view that already exists and checks that
 * each one is present. It wraps five of the found children in their own binding objects and hands
 * everything to a private constructor. The resulting object only stores references: every field is
 * final and set once, and getRoot returns the same root that bind received. Code that later sets
 * text, ratings or adapters through these fields acts on the live views inside that hierarchy.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, since the constructor is private; one instance holds one root and
 * never switches to another.
 */
public final class IncludeDetailPageBottomBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed through getRoot. Its type is ConstraintLayout
   * because bind casts the incoming View to that type after all child lookups succeed, so a root
   * of any other class fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and filled from one required child lookup in bind, so a
   * constructed binding never holds a null in any of them; the fields cannot be reassigned, but
   * the views they refer to stay mutable.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView chatAarow;

  @NonNull
  public final AppCompatTextView chatHeader;

  @NonNull
  public final ConstraintLayout clExpertRating;

  @NonNull
  public final ConstraintLayout clImpNoteSDPF;

  @NonNull
  public final ConstraintLayout clOffersSectionDPF;

  @NonNull
  public final ConstraintLayout clTyreCompatibilityDPF;

  @NonNull
  public final ConstraintLayout clTyreSizeDPF;

  @NonNull
  public final ConstraintLayout clTyreTypeStripDPF;

  /**
   * Holds a nested binding object rather than a view, built by handing the child with ID
   * cl_warranty_s_d_p_f to ItemServiceWarrantyBinding.bind.
   */
  @NonNull
  public final ItemServiceWarrantyBinding clWarrantySDPF;

  @NonNull
  public final ConstraintLayout clWhastInclude;

  @NonNull
  public final ScrollingPagerIndicator diBannerSDPF;

  /**
   * A Guideline is a ConstraintLayout helper that anchors other children and is not drawn; bind
   * still treats it as required, so deleting it from the layout stops binding.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Like clWarrantySDPF, this field and the next three hold bindings of included layouts, each
   * created during this class's bind by calling that type's bind on the matching child view.
   */
  @NonNull
  public final IncludeTyreTypeStripBinding incTyreTypeStripDPF;

  @NonNull
  public final IncludeFaqBinding includeFAQ;

  @NonNull
  public final IncludeRatingReviewWithHeaderBinding includeRatingLayout;

  @NonNull
  public final IncludeWarrantyServiceBannerBinding includeWarrantyBannerIDPB;

  @NonNull
  public final AppCompatImageView ivCompatibleTickTyreDPF;

  @NonNull
  public final AppCompatImageView ivExpertIcon;

  @NonNull
  public final AppCompatImageView orderChatIcon;

  @NonNull
  public final AppCompatTextView profileValue;

  /**
   * Rating bars are stored as AppCompatRatingBar; this class sets no rating or range on them, so
   * they show what the layout declares until other code changes them.
   */
  @NonNull
  public final AppCompatRatingBar rbExpertLogetivity;

  @NonNull
  public final AppCompatRatingBar rbExpertMaintenance;

  @NonNull
  public final AppCompatRatingBar rbExpertPerformance;

  @NonNull
  public final AppCompatRatingBar rbExpertValueForMoney;

  @NonNull
  public final AppCompatRatingBar rbExpertWarranty;

  /**
   * The RelativeLayout fields are stored as found; this class changes none of their layout
   * parameters or children.
   */
  @NonNull
  public final RelativeLayout relativeChatLayouts;

  @NonNull
  public final RelativeLayout relativeProfile;

  @NonNull
  public final RelativeLayout relativeRim;

  @NonNull
  public final RelativeLayout relativeTyre;

  @NonNull
  public final RelativeLayout relativeWidth;

  @NonNull
  public final AppCompatTextView relativesize;

  @NonNull
  public final AppCompatTextView rimDimension;

  /**
   * This class attaches no adapter or layout manager to any RecyclerView; each list has only what
   * the layout declares until other code sets it up.
   */
  @NonNull
  public final RecyclerView rvBannerSDPF;

  @NonNull
  public final RecyclerView rvHowToInstallFAD;

  @NonNull
  public final RecyclerView rvPackageDetail;

  @NonNull
  public final RecyclerView rvPaymentOffersDPF;

  @NonNull
  public final RecyclerView rvTyreDPF;

  @NonNull
  public final RecyclerView rvWhatsIncludeOneDetail;

  @NonNull
  public final RecyclerView rvWhatsIncludeThreeDetail;

  @NonNull
  public final RecyclerView rvWhatsIncludeTwoDetail;

  /**
   * Typed as the concrete ShimmerFrameLayout, so the child with ID sfl_offer_details must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout sflOfferDetails;

  @NonNull
  public final AppCompatTextView specificationProfile;

  @NonNull
  public final AppCompatTextView specificationRim;

  @NonNull
  public final AppCompatTextView specificationSize;

  @NonNull
  public final AppCompatTextView specificationWidth;

  @NonNull
  public final AppCompatTextView subtitleChatHeader;

  /**
   * Several labels are MaterialTextView rather than AppCompatTextView; changing only a layout
   * element's class or only this field's type can make bind fail with ClassCastException on that
   * child.
   */
  @NonNull
  public final MaterialTextView tvCompatibleTickTyreDPF;

  @NonNull
  public final AppCompatTextView tvExpertBrandRating;

  @NonNull
  public final AppCompatTextView tvExpertBrandRatingValue;

  @NonNull
  public final AppCompatTextView tvExpertGomecHeader;

  @NonNull
  public final AppCompatTextView tvExpertGomecSubHeader;

  @NonNull
  public final AppCompatTextView tvExpertLogetivityText;

  @NonNull
  public final AppCompatTextView tvExpertLogetivityValue;

  @NonNull
  public final AppCompatTextView tvExpertMaintenanceText;

  @NonNull
  public final AppCompatTextView tvExpertMaintenanceValue;

  @NonNull
  public final AppCompatTextView tvExpertPerformanceText;

  @NonNull
  public final AppCompatTextView tvExpertPerformanceValue;

  @NonNull
  public final AppCompatTextView tvExpertSay;

  @NonNull
  public final AppCompatTextView tvExpertValueForMoneyText;

  @NonNull
  public final AppCompatTextView tvExpertValueForMoneyValue;

  @NonNull
  public final AppCompatTextView tvExpertWarrantyText;

  @NonNull
  public final AppCompatTextView tvExpertWarrantyValue;

  @NonNull
  public final MaterialTextView tvImpHeader;

  @NonNull
  public final MaterialTextView tvPaymentOffersDPF;

  @NonNull
  public final MaterialTextView tvTyreDPF;

  @NonNull
  public final MaterialTextView tvWhatsIncludeHeaderPeriodic;

  @NonNull
  public final ConstraintLayout tyreSpecificationContainer;

  /**
   * Typed as plain View, so any kind of view with this ID satisfies bind; these three children can
   * change to another view class in the layout without touching this file.
   */
  @NonNull
  public final View viewTyreDividerDPF;

  @NonNull
  public final View viewTyreSizeTypeDPF;

  @NonNull
  public final View viewTyreTypeDPF;

  /**
   * Last field and last lookup in bind; its place at the end of the constructor's parameter list
   * must stay aligned with the call in bind.
   */
  @NonNull
  public final AppCompatTextView widthValue;

  /**
   * Only bind calls this, passing arguments in exactly this order. Many neighbouring parameters
   * share a type, such as the runs of AppCompatTextView and RecyclerView, so reordering the
   * parameters without the call would still compile yet point fields at the wrong views. The
   * NonNull annotations are not checked at run time; bind's null checks are what keep nulls out.
   */
  private IncludeDetailPageBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView chatAarow,
      @NonNull AppCompatTextView chatHeader, @NonNull ConstraintLayout clExpertRating,
      @NonNull ConstraintLayout clImpNoteSDPF, @NonNull ConstraintLayout clOffersSectionDPF,
      @NonNull ConstraintLayout clTyreCompatibilityDPF, @NonNull ConstraintLayout clTyreSizeDPF,
      @NonNull ConstraintLayout clTyreTypeStripDPF, @NonNull ItemServiceWarrantyBinding clWarrantySDPF,
      @NonNull ConstraintLayout clWhastInclude, @NonNull ScrollingPagerIndicator diBannerSDPF,
      @NonNull Guideline guideline3, @NonNull AppCompatTextView heading,
      @NonNull IncludeTyreTypeStripBinding incTyreTypeStripDPF, @NonNull IncludeFaqBinding includeFAQ,
      @NonNull IncludeRatingReviewWithHeaderBinding includeRatingLayout,
      @NonNull IncludeWarrantyServiceBannerBinding includeWarrantyBannerIDPB,
      @NonNull AppCompatImageView ivCompatibleTickTyreDPF, @NonNull AppCompatImageView ivExpertIcon,
      @NonNull AppCompatImageView orderChatIcon, @NonNull AppCompatTextView profileValue,
      @NonNull AppCompatRatingBar rbExpertLogetivity,
      @NonNull AppCompatRatingBar rbExpertMaintenance,
      @NonNull AppCompatRatingBar rbExpertPerformance,
      @NonNull AppCompatRatingBar rbExpertValueForMoney,
      @NonNull AppCompatRatingBar rbExpertWarranty, @NonNull RelativeLayout relativeChatLayouts,
      @NonNull RelativeLayout relativeProfile, @NonNull RelativeLayout relativeRim,
      @NonNull RelativeLayout relativeTyre, @NonNull RelativeLayout relativeWidth,
      @NonNull AppCompatTextView relativesize, @NonNull AppCompatTextView rimDimension,
      @NonNull RecyclerView rvBannerSDPF, @NonNull RecyclerView rvHowToInstallFAD,
      @NonNull RecyclerView rvPackageDetail, @NonNull RecyclerView rvPaymentOffersDPF,
      @NonNull RecyclerView rvTyreDPF, @NonNull RecyclerView rvWhatsIncludeOneDetail,
      @NonNull RecyclerView rvWhatsIncludeThreeDetail,
      @NonNull RecyclerView rvWhatsIncludeTwoDetail,
      @NonNull ShimmerFrameLayout sflOfferDetails,
      @NonNull AppCompatTextView specificationProfile,
      @NonNull AppCompatTextView specificationRim, @NonNull AppCompatTextView specificationSize,
      @NonNull AppCompatTextView specificationWidth, @NonNull AppCompatTextView subtitleChatHeader,
      @NonNull MaterialTextView tvCompatibleTickTyreDPF,
      @NonNull AppCompatTextView tvExpertBrandRating,
      @NonNull AppCompatTextView tvExpertBrandRatingValue,
      @NonNull AppCompatTextView tvExpertGomecHeader,
      @NonNull AppCompatTextView tvExpertGomecSubHeader,
      @NonNull AppCompatTextView tvExpertLogetivityText,
      @NonNull AppCompatTextView tvExpertLogetivityValue,
      @NonNull AppCompatTextView tvExpertMaintenanceText,
      @NonNull AppCompatTextView tvExpertMaintenanceValue,
      @NonNull AppCompatTextView tvExpertPerformanceText,
      @NonNull AppCompatTextView tvExpertPerformanceValue,
      @NonNull AppCompatTextView tvExpertSay, @NonNull AppCompatTextView tvExpertValueForMoneyText,
      @NonNull AppCompatTextView tvExpertValueForMoneyValue,
      @NonNull AppCompatTextView tvExpertWarrantyText,
      @NonNull AppCompatTextView tvExpertWarrantyValue, @NonNull MaterialTextView tvImpHeader,
      @NonNull MaterialTextView tvPaymentOffersDPF, @NonNull MaterialTextView tvTyreDPF,
      @NonNull MaterialTextView tvWhatsIncludeHeaderPeriodic,
      @NonNull ConstraintLayout tyreSpecificationContainer,
      @NonNull View viewTyreDividerDPF, @NonNull View viewTyreSizeTypeDPF,
      @NonNull View viewTyreTypeDPF, @NonNull AppCompatTextView widthValue) {
    // Assignments only copy references; no view is created, measured or altered here, so building
    // the binding has no visible effect on screen.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.chatAarow = chatAarow;
    this.chatHeader = chatHeader;
    this.clExpertRating = clExpertRating;
    this.clImpNoteSDPF = clImpNoteSDPF;
    this.clOffersSectionDPF = clOffersSectionDPF;
    this.clTyreCompatibilityDPF = clTyreCompatibilityDPF;
    this.clTyreSizeDPF = clTyreSizeDPF;
    this.clTyreTypeStripDPF = clTyreTypeStripDPF;
    // Receives the nested binding built in bind, not the raw child view found under
    // cl_warranty_s_d_p_f.
    this.clWarrantySDPF = clWarrantySDPF;
    this.clWhastInclude = clWhastInclude;
    this.diBannerSDPF = diBannerSDPF;
    this.guideline3 = guideline3;
    this.heading = heading;
    this.incTyreTypeStripDPF = incTyreTypeStripDPF;
    this.includeFAQ = includeFAQ;
    this.includeRatingLayout = includeRatingLayout;
    this.includeWarrantyBannerIDPB = includeWarrantyBannerIDPB;
    this.ivCompatibleTickTyreDPF = ivCompatibleTickTyreDPF;
    this.ivExpertIcon = ivExpertIcon;
    this.orderChatIcon = orderChatIcon;
    this.profileValue = profileValue;
    this.rbExpertLogetivity = rbExpertLogetivity;
    this.rbExpertMaintenance = rbExpertMaintenance;
    this.rbExpertPerformance = rbExpertPerformance;
    this.rbExpertValueForMoney = rbExpertValueForMoney;
    this.rbExpertWarranty = rbExpertWarranty;
    this.relativeChatLayouts = relativeChatLayouts;
    this.relativeProfile = relativeProfile;
    this.relativeRim = relativeRim;
    this.relativeTyre = relativeTyre;
    this.relativeWidth = relativeWidth;
    this.relativesize = relativesize;
    this.rimDimension = rimDimension;
    this.rvBannerSDPF = rvBannerSDPF;
    this.rvHowToInstallFAD = rvHowToInstallFAD;
    this.rvPackageDetail = rvPackageDetail;
    this.rvPaymentOffersDPF = rvPaymentOffersDPF;
    this.rvTyreDPF = rvTyreDPF;
    this.rvWhatsIncludeOneDetail = rvWhatsIncludeOneDetail;
    this.rvWhatsIncludeThreeDetail = rvWhatsIncludeThreeDetail;
    this.rvWhatsIncludeTwoDetail = rvWhatsIncludeTwoDetail;
    this.sflOfferDetails = sflOfferDetails;
    this.specificationProfile = specificationProfile;
    this.specificationRim = specificationRim;
    this.specificationSize = specificationSize;
    this.specificationWidth = specificationWidth;
    this.subtitleChatHeader = subtitleChatHeader;
    this.tvCompatibleTickTyreDPF = tvCompatibleTickTyreDPF;
    this.tvExpertBrandRating = tvExpertBrandRating;
    this.tvExpertBrandRatingValue = tvExpertBrandRatingValue;
    this.tvExpertGomecHeader = tvExpertGomecHeader;
    this.tvExpertGomecSubHeader = tvExpertGomecSubHeader;
    this.tvExpertLogetivityText = tvExpertLogetivityText;
    this.tvExpertLogetivityValue = tvExpertLogetivityValue;
    this.tvExpertMaintenanceText = tvExpertMaintenanceText;
    this.tvExpertMaintenanceValue = tvExpertMaintenanceValue;
    this.tvExpertPerformanceText = tvExpertPerformanceText;
    this.tvExpertPerformanceValue = tvExpertPerformanceValue;
    this.tvExpertSay = tvExpertSay;
    this.tvExpertValueForMoneyText = tvExpertValueForMoneyText;
    this.tvExpertValueForMoneyValue = tvExpertValueForMoneyValue;
    this.tvExpertWarrantyText = tvExpertWarrantyText;
    this.tvExpertWarrantyValue = tvExpertWarrantyValue;
    this.tvImpHeader = tvImpHeader;
    this.tvPaymentOffersDPF = tvPaymentOffersDPF;
    this.tvTyreDPF = tvTyreDPF;
    this.tvWhatsIncludeHeaderPeriodic = tvWhatsIncludeHeaderPeriodic;
    this.tyreSpecificationContainer = tyreSpecificationContainer;
    this.viewTyreDividerDPF = viewTyreDividerDPF;
    this.viewTyreSizeTypeDPF = viewTyreSizeTypeDPF;
    this.viewTyreTypeDPF = viewTyreTypeDPF;
    // After the last assignment the object is complete; no later step attaches listeners or fills
    // content.
    this.widthValue = widthValue;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower return type ConstraintLayout, which Java
   * allows for an overriding method, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the exact object that was passed to bind.
    return rootView;
  }

  /**
   * Precondition: rootView is the already built root of this layout, and every ID listed below
   * exists beneath it. Lookups run in field order and the first absent ID stops the method. On
   * success the root is cast to ConstraintLayout, and all found children plus five nested bindings
   * go to the constructor. Nothing is cached, so each call repeats every lookup and returns a new
   * object.
   */
  @NonNull
  public static IncludeDetailPageBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // id is declared before the block so that its last assigned value is still in scope after a
    // break, where the error message is built from it.
    missingId: {
      // Each lookup first writes its ID into id and only then searches, so at any break id holds
      // the ID that was not found. Example: if appCompatImageView through heading are present but
      // guideline3 is not, id becomes R.id.guideline3, the search returns null, the break skips
      // the return, and the message names guideline3.
      id = R.id.appCompatImageView;
      // findChildViewById infers its return type from the variable, so a child that has this ID
      // but a different class is not treated as missing; it fails with ClassCastException on this
      // assignment. Only views beneath rootView are searched, and if rootView is not a ViewGroup
      // every lookup returns null, so the error then names appCompatImageView.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.chat_aarow;
      AppCompatImageView chatAarow = ViewBindings.findChildViewById(rootView, id);
      if (chatAarow == null) {
        break missingId;
      }

      id = R.id.chat_header;
      AppCompatTextView chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.cl_expert_rating;
      ConstraintLayout clExpertRating = ViewBindings.findChildViewById(rootView, id);
      if (clExpertRating == null) {
        break missingId;
      }

      id = R.id.cl_imp_note_s_d_p_f;
      ConstraintLayout clImpNoteSDPF = ViewBindings.findChildViewById(rootView, id);
      if (clImpNoteSDPF == null) {
        break missingId;
      }

      id = R.id.cl_offers_section_d_p_f;
      ConstraintLayout clOffersSectionDPF = ViewBindings.findChildViewById(rootView, id);
      if (clOffersSectionDPF == null) {
        break missingId;
      }

      id = R.id.cl_tyre_compatibility_d_p_f;
      ConstraintLayout clTyreCompatibilityDPF = ViewBindings.findChildViewById(rootView, id);
      if (clTyreCompatibilityDPF == null) {
        break missingId;
      }

      id = R.id.cl_tyre_size_d_p_f;
      ConstraintLayout clTyreSizeDPF = ViewBindings.findChildViewById(rootView, id);
      if (clTyreSizeDPF == null) {
        break missingId;
      }

      id = R.id.cl_tyre_type_strip_d_p_f;
      ConstraintLayout clTyreTypeStripDPF = ViewBindings.findChildViewById(rootView, id);
      if (clTyreTypeStripDPF == null) {
        break missingId;
      }

      id = R.id.cl_warranty_s_d_p_f;
      // Found as a plain View because the child itself is handed on to
      // ItemServiceWarrantyBinding.bind; the null check still comes first, so a missing include
      // reports this ID through the usual break.
      View clWarrantySDPF = ViewBindings.findChildViewById(rootView, id);
      if (clWarrantySDPF == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. Nothing here catches its
      // exceptions, so a failure inside it ends this method with that exception instead of the
      // message built below.
      ItemServiceWarrantyBinding binding_clWarrantySDPF = ItemServiceWarrantyBinding.bind(clWarrantySDPF);

      id = R.id.cl_whast_include;
      ConstraintLayout clWhastInclude = ViewBindings.findChildViewById(rootView, id);
      if (clWhastInclude == null) {
        break missingId;
      }

      id = R.id.di_banner_s_d_p_f;
      ScrollingPagerIndicator diBannerSDPF = ViewBindings.findChildViewById(rootView, id);
      if (diBannerSDPF == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.inc_tyre_type_strip_d_p_f;
      // Same pattern as the warranty include: find as View, leave through the break on null, then
      // wrap. Each of the five includes is wrapped before the next lookup starts.
      View incTyreTypeStripDPF = ViewBindings.findChildViewById(rootView, id);
      if (incTyreTypeStripDPF == null) {
        break missingId;
      }
      IncludeTyreTypeStripBinding binding_incTyreTypeStripDPF = IncludeTyreTypeStripBinding.bind(incTyreTypeStripDPF);

      id = R.id.includeFAQ;
      View includeFAQ = ViewBindings.findChildViewById(rootView, id);
      if (includeFAQ == null) {
        break missingId;
      }
      IncludeFaqBinding binding_includeFAQ = IncludeFaqBinding.bind(includeFAQ);

      id = R.id.includeRatingLayout;
      View includeRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeRatingLayout == null) {
        break missingId;
      }
      IncludeRatingReviewWithHeaderBinding binding_includeRatingLayout = IncludeRatingReviewWithHeaderBinding.bind(includeRatingLayout);

      id = R.id.includeWarrantyBannerIDPB;
      View includeWarrantyBannerIDPB = ViewBindings.findChildViewById(rootView, id);
      if (includeWarrantyBannerIDPB == null) {
        break missingId;
      }
      // Last of the five nested bindings; every later lookup yields a typed view again.
      IncludeWarrantyServiceBannerBinding binding_includeWarrantyBannerIDPB = IncludeWarrantyServiceBannerBinding.bind(includeWarrantyBannerIDPB);

      id = R.id.iv_compatible_tick_tyre_d_p_f;
      AppCompatImageView ivCompatibleTickTyreDPF = ViewBindings.findChildViewById(rootView, id);
      if (ivCompatibleTickTyreDPF == null) {
        break missingId;
      }

      id = R.id.iv_expert_icon;
      AppCompatImageView ivExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIcon == null) {
        break missingId;
      }

      id = R.id.order_chat_icon;
      AppCompatImageView orderChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderChatIcon == null) {
        break missingId;
      }

      id = R.id.profile_value;
      AppCompatTextView profileValue = ViewBindings.findChildViewById(rootView, id);
      if (profileValue == null) {
        break missingId;
      }

      // Five rating bar lookups follow in a row; each child must be an AppCompatRatingBar or a
      // subclass.
      id = R.id.rb_expert_logetivity;
      AppCompatRatingBar rbExpertLogetivity = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertLogetivity == null) {
        break missingId;
      }

      id = R.id.rb_expert_maintenance;
      AppCompatRatingBar rbExpertMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertMaintenance == null) {
        break missingId;
      }

      id = R.id.rb_expert_performance;
      AppCompatRatingBar rbExpertPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertPerformance == null) {
        break missingId;
      }

      id = R.id.rb_expert_value_for_money;
      AppCompatRatingBar rbExpertValueForMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertValueForMoney == null) {
        break missingId;
      }

      id = R.id.rb_expert_warranty;
      AppCompatRatingBar rbExpertWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertWarranty == null) {
        break missingId;
      }

      id = R.id.relative_chat_layouts;
      RelativeLayout relativeChatLayouts = ViewBindings.findChildViewById(rootView, id);
      if (relativeChatLayouts == null) {
        break missingId;
      }

      id = R.id.relative_profile;
      RelativeLayout relativeProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfile == null) {
        break missingId;
      }

      id = R.id.relative_rim;
      RelativeLayout relativeRim = ViewBindings.findChildViewById(rootView, id);
      if (relativeRim == null) {
        break missingId;
      }

      id = R.id.relative_tyre;
      RelativeLayout relativeTyre = ViewBindings.findChildViewById(rootView, id);
      if (relativeTyre == null) {
        break missingId;
      }

      id = R.id.relative_width;
      RelativeLayout relativeWidth = ViewBindings.findChildViewById(rootView, id);
      if (relativeWidth == null) {
        break missingId;
      }

      id = R.id.relativesize;
      AppCompatTextView relativesize = ViewBindings.findChildViewById(rootView, id);
      if (relativesize == null) {
        break missingId;
      }

      id = R.id.rim_dimension;
      AppCompatTextView rimDimension = ViewBindings.findChildViewById(rootView, id);
      if (rimDimension == null) {
        break missingId;
      }

      // Eight RecyclerView lookups start here, each required like the others; a layout that lacks
      // any one of these IDs cannot be bound by this class.
      id = R.id.rv_banner_s_d_p_f;
      RecyclerView rvBannerSDPF = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerSDPF == null) {
        break missingId;
      }

      id = R.id.rv_how_to_install_f_a_d;
      RecyclerView rvHowToInstallFAD = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToInstallFAD == null) {
        break missingId;
      }

      id = R.id.rv_package_detail;
      RecyclerView rvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageDetail == null) {
        break missingId;
      }

      id = R.id.rv_payment_offers_d_p_f;
      RecyclerView rvPaymentOffersDPF = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOffersDPF == null) {
        break missingId;
      }

      id = R.id.rv_tyre_d_p_f;
      RecyclerView rvTyreDPF = ViewBindings.findChildViewById(rootView, id);
      if (rvTyreDPF == null) {
        break missingId;
      }

      id = R.id.rv_whats_include_one_detail;
      RecyclerView rvWhatsIncludeOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsIncludeOneDetail == null) {
        break missingId;
      }

      id = R.id.rv_whats_include_three_detail;
      RecyclerView rvWhatsIncludeThreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsIncludeThreeDetail == null) {
        break missingId;
      }

      id = R.id.rv_whats_include_two_detail;
      RecyclerView rvWhatsIncludeTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsIncludeTwoDetail == null) {
        break missingId;
      }

      // Requires the child to be the ShimmerFrameLayout type imported from cyvirel.ui.shimmer,
      // matching the field's type.
      id = R.id.sfl_offer_details;
      ShimmerFrameLayout sflOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (sflOfferDetails == null) {
        break missingId;
      }

      id = R.id.specificationProfile;
      AppCompatTextView specificationProfile = ViewBindings.findChildViewById(rootView, id);
      if (specificationProfile == null) {
        break missingId;
      }

      id = R.id.specificationRim;
      AppCompatTextView specificationRim = ViewBindings.findChildViewById(rootView, id);
      if (specificationRim == null) {
        break missingId;
      }

      id = R.id.specification_size;
      AppCompatTextView specificationSize = ViewBindings.findChildViewById(rootView, id);
      if (specificationSize == null) {
        break missingId;
      }

      id = R.id.specificationWidth;
      AppCompatTextView specificationWidth = ViewBindings.findChildViewById(rootView, id);
      if (specificationWidth == null) {
        break missingId;
      }

      id = R.id.subtitle_chat_header;
      AppCompatTextView subtitleChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (subtitleChatHeader == null) {
        break missingId;
      }

      // Because MaterialTextView extends AppCompatTextView, a MaterialTextView in the layout also
      // passes the AppCompatTextView lookups, but this lookup fails with ClassCastException if the
      // element is a plain AppCompatTextView.
      id = R.id.tv_compatible_tick_tyre_d_p_f;
      MaterialTextView tvCompatibleTickTyreDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibleTickTyreDPF == null) {
        break missingId;
      }

      id = R.id.tvExpertBrandRating;
      AppCompatTextView tvExpertBrandRating = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertBrandRating == null) {
        break missingId;
      }

      id = R.id.tv_expert_brand_rating_value;
      AppCompatTextView tvExpertBrandRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertBrandRatingValue == null) {
        break missingId;
      }

      id = R.id.tv_expert_gomec_header;
      AppCompatTextView tvExpertGomecHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGomecHeader == null) {
        break missingId;
      }

      id = R.id.tv_expert_gomec_sub_header;
      AppCompatTextView tvExpertGomecSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGomecSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_expert_logetivity_text;
      AppCompatTextView tvExpertLogetivityText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLogetivityText == null) {
        break missingId;
      }

      id = R.id.tv_expert_logetivity_value;
      AppCompatTextView tvExpertLogetivityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLogetivityValue == null) {
        break missingId;
      }

      id = R.id.tv_expert_maintenance_text;
      AppCompatTextView tvExpertMaintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMaintenanceText == null) {
        break missingId;
      }

      id = R.id.tv_expert_maintenance_value;
      AppCompatTextView tvExpertMaintenanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMaintenanceValue == null) {
        break missingId;
      }

      id = R.id.tv_expert_performance_text;
      AppCompatTextView tvExpertPerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPerformanceText == null) {
        break missingId;
      }

      id = R.id.tv_expert_performance_value;
      AppCompatTextView tvExpertPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPerformanceValue == null) {
        break missingId;
      }

      id = R.id.tv_expert_say;
      AppCompatTextView tvExpertSay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSay == null) {
        break missingId;
      }

      id = R.id.tv_expert_value_for_money_text;
      AppCompatTextView tvExpertValueForMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertValueForMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_expert_value_for_money_value;
      AppCompatTextView tvExpertValueForMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertValueForMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_expert_warranty_text;
      AppCompatTextView tvExpertWarrantyText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertWarrantyText == null) {
        break missingId;
      }

      id = R.id.tv_expert_warranty_value;
      AppCompatTextView tvExpertWarrantyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertWarrantyValue == null) {
        break missingId;
      }

      id = R.id.tvImpHeader;
      MaterialTextView tvImpHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvImpHeader == null) {
        break missingId;
      }

      id = R.id.tv_payment_offers_d_p_f;
      MaterialTextView tvPaymentOffersDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOffersDPF == null) {
        break missingId;
      }

      id = R.id.tv_tyre_d_p_f;
      MaterialTextView tvTyreDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvTyreDPF == null) {
        break missingId;
      }

      id = R.id.tvWhatsIncludeHeaderPeriodic;
      MaterialTextView tvWhatsIncludeHeaderPeriodic = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsIncludeHeaderPeriodic == null) {
        break missingId;
      }

      id = R.id.tyre_specification_container;
      ConstraintLayout tyreSpecificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tyreSpecificationContainer == null) {
        break missingId;
      }

      // Three plain View lookups; a view of any class carrying these IDs passes.
      id = R.id.view_tyre_divider_d_p_f;
      View viewTyreDividerDPF = ViewBindings.findChildViewById(rootView, id);
      if (viewTyreDividerDPF == null) {
        break missingId;
      }

      id = R.id.view_tyre_size_type_d_p_f;
      View viewTyreSizeTypeDPF = ViewBindings.findChildViewById(rootView, id);
      if (viewTyreSizeTypeDPF == null) {
        break missingId;
      }

      id = R.id.view_tyre_type_d_p_f;
      View viewTyreTypeDPF = ViewBindings.findChildViewById(rootView, id);
      if (viewTyreTypeDPF == null) {
        break missingId;
      }

      // Final check: reaching the return means every lookup, including the five nested binds,
      // succeeded.
      id = R.id.widthValue;
      AppCompatTextView widthValue = ViewBindings.findChildViewById(rootView, id);
      if (widthValue == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found, so a root of the wrong class
      // surfaces as ClassCastException rather than as a missing view. Arguments match the
      // constructor's parameters one for one, with the five nested bindings passed in place of
      // their raw views.
      return new IncludeDetailPageBottomBinding((ConstraintLayout) rootView, appCompatImageView,
          chatAarow, chatHeader, clExpertRating, clImpNoteSDPF, clOffersSectionDPF,
          clTyreCompatibilityDPF, clTyreSizeDPF, clTyreTypeStripDPF, binding_clWarrantySDPF,
          clWhastInclude, diBannerSDPF, guideline3, heading, binding_incTyreTypeStripDPF,
          binding_includeFAQ, binding_includeRatingLayout, binding_includeWarrantyBannerIDPB,
          ivCompatibleTickTyreDPF, ivExpertIcon, orderChatIcon, profileValue, rbExpertLogetivity,
          rbExpertMaintenance, rbExpertPerformance, rbExpertValueForMoney, rbExpertWarranty,
          relativeChatLayouts, relativeProfile, relativeRim, relativeTyre, relativeWidth,
          relativesize, rimDimension, rvBannerSDPF, rvHowToInstallFAD, rvPackageDetail,
          rvPaymentOffersDPF, rvTyreDPF, rvWhatsIncludeOneDetail, rvWhatsIncludeThreeDetail,
          rvWhatsIncludeTwoDetail, sflOfferDetails, specificationProfile, specificationRim,
          specificationSize, specificationWidth, subtitleChatHeader, tvCompatibleTickTyreDPF,
          tvExpertBrandRating, tvExpertBrandRatingValue, tvExpertGomecHeader,
          tvExpertGomecSubHeader, tvExpertLogetivityText, tvExpertLogetivityValue,
          tvExpertMaintenanceText, tvExpertMaintenanceValue, tvExpertPerformanceText,
          tvExpertPerformanceValue, tvExpertSay, tvExpertValueForMoneyText,
          tvExpertValueForMoneyValue, tvExpertWarrantyText, tvExpertWarrantyValue, tvImpHeader,
          tvPaymentOffersDPF, tvTyreDPF, tvWhatsIncludeHeaderPeriodic, tyreSpecificationContainer,
          viewTyreDividerDPF, viewTyreSizeTypeDPF, viewTyreTypeDPF, widthValue);
    }
    // Reached only through a break, because the labeled block otherwise ends in a return.
    // getResourceName turns the numeric ID into its full resource name, for example
    // "cyvirel.retail:id/chat_header", so the message points at the layout entry rather than at
    // an integer. id here is always one of the R.id values assigned above, so there is a resource
    // for the name lookup to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view aborts the whole call, and no partly filled binding is returned.
    // NullPointerException is unchecked, so callers are not forced to handle it and it propagates
    // to whoever called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
