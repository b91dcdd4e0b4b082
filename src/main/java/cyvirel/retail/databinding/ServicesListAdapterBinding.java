/*
 * Binds the services_list_adapter layout to typed, final references for each of its views that has
 * an ID, so callers never call findViewById themselves. A caller either uses inflate, which builds
 * the view tree and then hands its root to bind, or calls bind directly on a tree it already has.
 * bind looks up each child ID in one fixed order and wraps two included sub-layouts in their own
 * binding classes. It creates an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. After that, the instance only holds
 * references into that one view tree, and getRoot returns its top ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * The constructor is private, so an instance can only come from inflate or bind, and both go
 * through the full lookup in bind first. Holding one means every field points at a live view of
 * the same tree.
 */
public final class ServicesListAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * typed ConstraintLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked non-null. This holds only because bind refuses to
   * build an instance when any lookup returns null; the constructor itself checks nothing.
   */
  @NonNull
  public final Barrier barrierServiceData;

  @NonNull
  public final Barrier barrierServiceDes;

  @NonNull
  public final ProgressBar circularRoundBar;

  @NonNull
  public final ConstraintLayout clAMCISF;

  @NonNull
  public final ConstraintLayout clAddOnsSA;

  @NonNull
  public final ConstraintLayout clExistingStrip;

  @NonNull
  public final ConstraintLayout clFirstAMCISF;

  @NonNull
  public final ConstraintLayout clNewStrip;

  @NonNull
  public final ConstraintLayout clNotifyToastService;

  @NonNull
  public final ConstraintLayout clOverAllRatingCard;

  @NonNull
  public final ConstraintLayout clSecondAMCISF;

  @NonNull
  public final ConstraintLayout clServiceImage;

  @NonNull
  public final ConstraintLayout clSoundS;

  @NonNull
  public final ConstraintLayout constService;

  @NonNull
  public final CardView cvNotifyToastService;

  /**
   * Declared as ConstraintLayout despite its prefix, so only ConstraintLayout and View methods are
   * reachable through it. The lookup in bind fails with a ClassCastException if the view under
   * cv_stripe_price_box is of another class.
   */
  @NonNull
  public final ConstraintLayout cvStripePriceBox;

  @NonNull
  public final AppCompatImageView imgServiceImage;

  @NonNull
  public final AppCompatImageView imgStripIcn;

  /**
   * This is a nested binding object, not a View. Views inside the included tyre-type strip layout
   * are reached through its own fields, and its root is reached through its getRoot.
   */
  @NonNull
  public final IncludeTyreTypeStripBinding incTyreTypeStripSLA;

  @NonNull
  public final AppCompatImageView ivAMCISF;

  @NonNull
  public final AppCompatImageView ivAddCountSLFI;

  @NonNull
  public final AppCompatImageView ivBackgroundImageAMCISF;

  @NonNull
  public final AppCompatImageView ivFirstAMCISF;

  @NonNull
  public final AppCompatImageView ivFirstBackgroundImageAMCISF;

  @NonNull
  public final AppCompatImageView ivMinusCountSLFI;

  @NonNull
  public final AppCompatImageView ivNotifyToastCrossService;

  @NonNull
  public final AppCompatImageView ivSecondAMCISF;

  @NonNull
  public final AppCompatImageView ivSecondBackgroundImageAMCISF;

  @NonNull
  public final AppCompatImageView ivSoundIconS;

  @NonNull
  public final AppCompatImageView ivStarIcon;

  @NonNull
  public final LinearLayout llAddMinusSLFI;

  @NonNull
  public final ConstraintLayout relService;

  @NonNull
  public final RelativeLayout rlServiceImageService;

  /**
   * Also a nested binding, built in bind from the view found under service_boosters_s_a. Views of
   * that included layout are read through this object's fields rather than searched for again.
   */
  @NonNull
  public final IncludePeopleAlsoBookBinding serviceBoostersSA;

  /**
   * Declared as plain View, so only View methods such as visibility or layout params are available
   * here without a cast. The same holds for tvAddOnsDottedLine, underLine and viewTyreType.
   */
  @NonNull
  public final View spaceServiceSA;

  @NonNull
  public final MaterialTextView tvAMCTextISF;

  @NonNull
  public final MaterialTextView tvAddOns;

  @NonNull
  public final View tvAddOnsDottedLine;

  @NonNull
  public final MaterialTextView tvAddService;

  @NonNull
  public final MaterialTextView tvCountNumberSLFI;

  @NonNull
  public final MaterialTextView tvDiscountPercentage;

  @NonNull
  public final MaterialTextView tvDiscountPrice;

  @NonNull
  public final MaterialTextView tvFirstAMCTextISF;

  @NonNull
  public final MaterialTextView tvGoAppMoneyCoinSLA;

  /**
   * Several text fields are AppCompatTextView while most are MaterialTextView. Each declared type
   * must match the class used for that ID in the layout, or bind fails with a ClassCastException
   * at that lookup.
   */
  @NonNull
  public final AppCompatTextView tvGomecExpertText;

  @NonNull
  public final MaterialTextView tvNotifyService;

  @NonNull
  public final MaterialTextView tvNotifyToastTextService;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRatingValue;

  @NonNull
  public final MaterialTextView tvSecondAMCTextISF;

  @NonNull
  public final AppCompatTextView tvServiceDes;

  @NonNull
  public final AppCompatTextView tvServiceTag;

  @NonNull
  public final MaterialTextView tvServiceTitle;

  @NonNull
  public final MaterialTextView tvSoundTextS;

  @NonNull
  public final MaterialTextView tvStockValueService;

  @NonNull
  public final MaterialTextView tvStripMessage;

  @NonNull
  public final MaterialTextView tvStripMessageValue;

  @NonNull
  public final MaterialTextView tvStripePriceBoxValue;

  @NonNull
  public final AppCompatTextView tvViewRateCard;

  @NonNull
  public final View underLine;

  @NonNull
  public final View viewTyreType;

  /**
   * Parameter order here must match the argument order of the single call in bind exactly. Many
   * neighbouring parameters share a type, so a swap would still compile but leave fields pointing
   * at the wrong views.
   */
  private ServicesListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierServiceData, @NonNull Barrier barrierServiceDes,
      @NonNull ProgressBar circularRoundBar, @NonNull ConstraintLayout clAMCISF,
      @NonNull ConstraintLayout clAddOnsSA, @NonNull ConstraintLayout clExistingStrip,
      @NonNull ConstraintLayout clFirstAMCISF, @NonNull ConstraintLayout clNewStrip,
      @NonNull ConstraintLayout clNotifyToastService,
      @NonNull ConstraintLayout clOverAllRatingCard, @NonNull ConstraintLayout clSecondAMCISF,
      @NonNull ConstraintLayout clServiceImage, @NonNull ConstraintLayout clSoundS,
      @NonNull ConstraintLayout constService, @NonNull CardView cvNotifyToastService,
      @NonNull ConstraintLayout cvStripePriceBox, @NonNull AppCompatImageView imgServiceImage,
      @NonNull AppCompatImageView imgStripIcn,
      @NonNull IncludeTyreTypeStripBinding incTyreTypeStripSLA, @NonNull AppCompatImageView ivAMCISF,
      @NonNull AppCompatImageView ivAddCountSLFI,
      @NonNull AppCompatImageView ivBackgroundImageAMCISF,
      @NonNull AppCompatImageView ivFirstAMCISF,
      @NonNull AppCompatImageView ivFirstBackgroundImageAMCISF,
      @NonNull AppCompatImageView ivMinusCountSLFI,
      @NonNull AppCompatImageView ivNotifyToastCrossService,
      @NonNull AppCompatImageView ivSecondAMCISF,
      @NonNull AppCompatImageView ivSecondBackgroundImageAMCISF,
      @NonNull AppCompatImageView ivSoundIconS, @NonNull AppCompatImageView ivStarIcon,
      @NonNull LinearLayout llAddMinusSLFI, @NonNull ConstraintLayout relService,
      @NonNull RelativeLayout rlServiceImageService,
      @NonNull IncludePeopleAlsoBookBinding serviceBoostersSA, @NonNull View spaceServiceSA,
      @NonNull MaterialTextView tvAMCTextISF, @NonNull MaterialTextView tvAddOns,
      @NonNull View tvAddOnsDottedLine, @NonNull MaterialTextView tvAddService,
      @NonNull MaterialTextView tvCountNumberSLFI, @NonNull MaterialTextView tvDiscountPercentage,
      @NonNull MaterialTextView tvDiscountPrice, @NonNull MaterialTextView tvFirstAMCTextISF,
      @NonNull MaterialTextView tvGoAppMoneyCoinSLA, @NonNull AppCompatTextView tvGomecExpertText,
      @NonNull MaterialTextView tvNotifyService, @NonNull MaterialTextView tvNotifyToastTextService,
      @NonNull MaterialTextView tvPrice, @NonNull AppCompatTextView tvRatingValue,
      @NonNull MaterialTextView tvSecondAMCTextISF, @NonNull AppCompatTextView tvServiceDes,
      @NonNull AppCompatTextView tvServiceTag, @NonNull MaterialTextView tvServiceTitle,
      @NonNull MaterialTextView tvSoundTextS, @NonNull MaterialTextView tvStockValueService,
      @NonNull MaterialTextView tvStripMessage, @NonNull MaterialTextView tvStripMessageValue,
      @NonNull MaterialTextView tvStripePriceBoxValue, @NonNull AppCompatTextView tvViewRateCard,
      @NonNull View underLine, @NonNull View viewTyreType) {
    // Plain assignments with no checks: the non-null guarantee on every field comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.barrierServiceData = barrierServiceData;
    this.barrierServiceDes = barrierServiceDes;
    this.circularRoundBar = circularRoundBar;
    this.clAMCISF = clAMCISF;
    this.clAddOnsSA = clAddOnsSA;
    this.clExistingStrip = clExistingStrip;
    this.clFirstAMCISF = clFirstAMCISF;
    this.clNewStrip = clNewStrip;
    this.clNotifyToastService = clNotifyToastService;
    this.clOverAllRatingCard = clOverAllRatingCard;
    this.clSecondAMCISF = clSecondAMCISF;
    this.clServiceImage = clServiceImage;
    this.clSoundS = clSoundS;
    this.constService = constService;
    this.cvNotifyToastService = cvNotifyToastService;
    this.cvStripePriceBox = cvStripePriceBox;
    this.imgServiceImage = imgServiceImage;
    this.imgStripIcn = imgStripIcn;
    this.incTyreTypeStripSLA = incTyreTypeStripSLA;
    this.ivAMCISF = ivAMCISF;
    this.ivAddCountSLFI = ivAddCountSLFI;
    this.ivBackgroundImageAMCISF = ivBackgroundImageAMCISF;
    this.ivFirstAMCISF = ivFirstAMCISF;
    this.ivFirstBackgroundImageAMCISF = ivFirstBackgroundImageAMCISF;
    this.ivMinusCountSLFI = ivMinusCountSLFI;
    this.ivNotifyToastCrossService = ivNotifyToastCrossService;
    this.ivSecondAMCISF = ivSecondAMCISF;
    this.ivSecondBackgroundImageAMCISF = ivSecondBackgroundImageAMCISF;
    this.ivSoundIconS = ivSoundIconS;
    this.ivStarIcon = ivStarIcon;
    this.llAddMinusSLFI = llAddMinusSLFI;
    this.relService = relService;
    this.rlServiceImageService = rlServiceImageService;
    this.serviceBoostersSA = serviceBoostersSA;
    this.spaceServiceSA = spaceServiceSA;
    this.tvAMCTextISF = tvAMCTextISF;
    this.tvAddOns = tvAddOns;
    this.tvAddOnsDottedLine = tvAddOnsDottedLine;
    this.tvAddService = tvAddService;
    this.tvCountNumberSLFI = tvCountNumberSLFI;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFirstAMCTextISF = tvFirstAMCTextISF;
    this.tvGoAppMoneyCoinSLA = tvGoAppMoneyCoinSLA;
    this.tvGomecExpertText = tvGomecExpertText;
    this.tvNotifyService = tvNotifyService;
    this.tvNotifyToastTextService = tvNotifyToastTextService;
    this.tvPrice = tvPrice;
    this.tvRatingValue = tvRatingValue;
    this.tvSecondAMCTextISF = tvSecondAMCTextISF;
    this.tvServiceDes = tvServiceDes;
    this.tvServiceTag = tvServiceTag;
    this.tvServiceTitle = tvServiceTitle;
    this.tvSoundTextS = tvSoundTextS;
    this.tvStockValueService = tvStockValueService;
    this.tvStripMessage = tvStripMessage;
    this.tvStripMessageValue = tvStripMessageValue;
    this.tvStripePriceBoxValue = tvStripePriceBoxValue;
    this.tvViewRateCard = tvViewRateCard;
    this.underLine = underLine;
    this.viewTyreType = viewTyreType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, so it is the top of the inflated layout
    // and the ancestor of every other field.
    return rootView;
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true, a null
   * parent fails at the addView call, after inflation has already happened.
   */
  @NonNull
  public static ServicesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type while keeping the root detached. This means bind always works on the
    // bare inflated root, whatever the flag.
    View root = inflater.inflate(R.layout.services_list_adapter, parent, false);
    // Attaching by hand here, rather than through inflate's third argument, matters because
    // inflating with attachToRoot true would return the parent instead of the layout's root. bind
    // would then search the wrong tree and cast the parent to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID or wrong view class in the freshly inflated layout surfaces from this call as
    // an exception, and nothing is returned.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ViewGroup holding a view for each listed ID, with a class
   * that fits each declared type, and rootView itself must be a ConstraintLayout. It can be called
   * on a tree inflated elsewhere, as long as it satisfies these.
   */
  @NonNull
  public static ServicesListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return. The only way to
    // reach the code after the block is through a break, so id then holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.barrier_service_data;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. If rootView is not a ViewGroup it returns null, so the first check
      // already fails here.
      Barrier barrierServiceData = ViewBindings.findChildViewById(rootView, id);
      if (barrierServiceData == null) {
        break missingId;
      }

      id = R.id.barrier_service_des;
      // Lookups run in this fixed sequence and stop at the first null. For example, if both
      // cl_new_strip and tv_price were absent, only cl_new_strip would be reported, because it is
      // checked first and tv_price is never reached.
      Barrier barrierServiceDes = ViewBindings.findChildViewById(rootView, id);
      if (barrierServiceDes == null) {
        break missingId;
      }

      id = R.id.circular_round_bar;
      ProgressBar circularRoundBar = ViewBindings.findChildViewById(rootView, id);
      if (circularRoundBar == null) {
        break missingId;
      }

      id = R.id.cl_a_m_c_i_s_f;
      // The generic result is cast to the declared type at this assignment. A view of another
      // class under this ID throws ClassCastException here rather than taking the missing-ID path.
      ConstraintLayout clAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (clAMCISF == null) {
        break missingId;
      }

      id = R.id.cl_add_ons_s_a;
      ConstraintLayout clAddOnsSA = ViewBindings.findChildViewById(rootView, id);
      if (clAddOnsSA == null) {
        break missingId;
      }

      id = R.id.cl_existing_strip;
      ConstraintLayout clExistingStrip = ViewBindings.findChildViewById(rootView, id);
      if (clExistingStrip == null) {
        break missingId;
      }

      id = R.id.cl_first_a_m_c_i_s_f;
      ConstraintLayout clFirstAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (clFirstAMCISF == null) {
        break missingId;
      }

      id = R.id.cl_new_strip;
      ConstraintLayout clNewStrip = ViewBindings.findChildViewById(rootView, id);
      if (clNewStrip == null) {
        break missingId;
      }

      id = R.id.cl_notify_toast_service;
      ConstraintLayout clNotifyToastService = ViewBindings.findChildViewById(rootView, id);
      if (clNotifyToastService == null) {
        break missingId;
      }

      id = R.id.cl_over_all_rating_card;
      ConstraintLayout clOverAllRatingCard = ViewBindings.findChildViewById(rootView, id);
      if (clOverAllRatingCard == null) {
        break missingId;
      }

      id = R.id.cl_second_a_m_c_i_s_f;
      ConstraintLayout clSecondAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (clSecondAMCISF == null) {
        break missingId;
      }

      id = R.id.cl_service_image;
      ConstraintLayout clServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (clServiceImage == null) {
        break missingId;
      }

      id = R.id.cl_sound_s;
      ConstraintLayout clSoundS = ViewBindings.findChildViewById(rootView, id);
      if (clSoundS == null) {
        break missingId;
      }

      id = R.id.const_service;
      ConstraintLayout constService = ViewBindings.findChildViewById(rootView, id);
      if (constService == null) {
        break missingId;
      }

      id = R.id.cv_notify_toast_service;
      // The only CardView lookup; as with every typed lookup, a subclass of CardView in the layout
      // is accepted, but any other class is not.
      CardView cvNotifyToastService = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifyToastService == null) {
        break missingId;
      }

      id = R.id.cv_stripe_price_box;
      // Found under a cv_ ID but declared and checked as ConstraintLayout, so the layout must
      // place a ConstraintLayout or subclass here.
      ConstraintLayout cvStripePriceBox = ViewBindings.findChildViewById(rootView, id);
      if (cvStripePriceBox == null) {
        break missingId;
      }

      id = R.id.img_service_image;
      AppCompatImageView imgServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceImage == null) {
        break missingId;
      }

      id = R.id.img_strip_icn;
      AppCompatImageView imgStripIcn = ViewBindings.findChildViewById(rootView, id);
      if (imgStripIcn == null) {
        break missingId;
      }

      id = R.id.inc_tyre_type_strip_s_l_a;
      // An included layout is first found as a plain View by the include's ID. This only checks
      // that the include is present, not what it contains.
      View incTyreTypeStripSLA = ViewBindings.findChildViewById(rootView, id);
      if (incTyreTypeStripSLA == null) {
        break missingId;
      }
      // The nested bind looks up the included layout's own IDs inside this view. If one of them is
      // missing, that bind throws its own exception naming the inner ID, before the remaining
      // lookups here run.
      IncludeTyreTypeStripBinding binding_incTyreTypeStripSLA = IncludeTyreTypeStripBinding.bind(incTyreTypeStripSLA);

      id = R.id.iv_a_m_c_i_s_f;
      AppCompatImageView ivAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (ivAMCISF == null) {
        break missingId;
      }

      id = R.id.iv_add_count_s_l_f_i;
      AppCompatImageView ivAddCountSLFI = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCountSLFI == null) {
        break missingId;
      }

      id = R.id.iv_background_image_a_m_c_i_s_f;
      AppCompatImageView ivBackgroundImageAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImageAMCISF == null) {
        break missingId;
      }

      id = R.id.iv_first_a_m_c_i_s_f;
      AppCompatImageView ivFirstAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAMCISF == null) {
        break missingId;
      }

      id = R.id.iv_first_background_image_a_m_c_i_s_f;
      AppCompatImageView ivFirstBackgroundImageAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBackgroundImageAMCISF == null) {
        break missingId;
      }

      id = R.id.iv_minus_count_s_l_f_i;
      AppCompatImageView ivMinusCountSLFI = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusCountSLFI == null) {
        break missingId;
      }

      id = R.id.iv_notify_toast_cross_service;
      AppCompatImageView ivNotifyToastCrossService = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyToastCrossService == null) {
        break missingId;
      }

      id = R.id.iv_second_a_m_c_i_s_f;
      AppCompatImageView ivSecondAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAMCISF == null) {
        break missingId;
      }

      id = R.id.iv_second_background_image_a_m_c_i_s_f;
      AppCompatImageView ivSecondBackgroundImageAMCISF = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBackgroundImageAMCISF == null) {
        break missingId;
      }

      id = R.id.iv_sound_icon_s;
      AppCompatImageView ivSoundIconS = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIconS == null) {
        break missingId;
      }

      id = R.id.iv_star_icon;
      AppCompatImageView ivStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_minus_s_l_f_i;
      // LinearLayout is the only lookup of that type; the layout must use a LinearLayout or
      // subclass under ll_add_minus_s_l_f_i for this to pass.
      LinearLayout llAddMinusSLFI = ViewBindings.findChildViewById(rootView, id);
      if (llAddMinusSLFI == null) {
        break missingId;
      }

      id = R.id.rel_service;
      ConstraintLayout relService = ViewBindings.findChildViewById(rootView, id);
      if (relService == null) {
        break missingId;
      }

      id = R.id.rl_service_image_service;
      RelativeLayout rlServiceImageService = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceImageService == null) {
        break missingId;
      }

      id = R.id.service_boosters_s_a;
      // Second included layout; handled the same way as the tyre-type strip, as a plain View check
      // followed by its own binding's bind.
      View serviceBoostersSA = ViewBindings.findChildViewById(rootView, id);
      if (serviceBoostersSA == null) {
        break missingId;
      }
      // An exception from IncludePeopleAlsoBookBinding.bind propagates straight out of this
      // method, because it happens outside the break path. The message then names an ID from the
      // included layout, not from this one.
      IncludePeopleAlsoBookBinding binding_serviceBoostersSA = IncludePeopleAlsoBookBinding.bind(serviceBoostersSA);

      id = R.id.space_service_s_a;
      // Looked up as plain View, so any view class passes here; only absence of the ID can fail
      // this step.
      View spaceServiceSA = ViewBindings.findChildViewById(rootView, id);
      if (spaceServiceSA == null) {
        break missingId;
      }

      id = R.id.tv_a_m_c_text_i_s_f;
      MaterialTextView tvAMCTextISF = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCTextISF == null) {
        break missingId;
      }

      id = R.id.tv_add_ons;
      MaterialTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      id = R.id.tv_add_ons_dotted_line;
      View tvAddOnsDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsDottedLine == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      MaterialTextView tvAddService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_count_number_s_l_f_i;
      MaterialTextView tvCountNumberSLFI = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumberSLFI == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage;
      MaterialTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      MaterialTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_a_m_c_text_i_s_f;
      MaterialTextView tvFirstAMCTextISF = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAMCTextISF == null) {
        break missingId;
      }

      id = R.id.tv_go_app_money_coin_s_l_a;
      MaterialTextView tvGoAppMoneyCoinSLA = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCoinSLA == null) {
        break missingId;
      }

      id = R.id.tv_gomec_expert_text;
      // Declared as AppCompatTextView, unlike the MaterialTextView lookups around it. The layout's
      // element under this ID must be that class or a subclass.
      AppCompatTextView tvGomecExpertText = ViewBindings.findChildViewById(rootView, id);
      if (tvGomecExpertText == null) {
        break missingId;
      }

      id = R.id.tv_notify_service;
      MaterialTextView tvNotifyService = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyService == null) {
        break missingId;
      }

      id = R.id.tv_notify_toast_text_service;
      MaterialTextView tvNotifyToastTextService = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyToastTextService == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rating_value;
      AppCompatTextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      id = R.id.tv_second_a_m_c_text_i_s_f;
      MaterialTextView tvSecondAMCTextISF = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAMCTextISF == null) {
        break missingId;
      }

      id = R.id.tv_service_des;
      AppCompatTextView tvServiceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDes == null) {
        break missingId;
      }

      id = R.id.tv_service_tag;
      AppCompatTextView tvServiceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTag == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      MaterialTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sound_text_s;
      MaterialTextView tvSoundTextS = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTextS == null) {
        break missingId;
      }

      id = R.id.tv_stock_value_service;
      MaterialTextView tvStockValueService = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValueService == null) {
        break missingId;
      }

      id = R.id.tv_strip_message;
      MaterialTextView tvStripMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStripMessage == null) {
        break missingId;
      }

      id = R.id.tv_strip_message_value;
      MaterialTextView tvStripMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStripMessageValue == null) {
        break missingId;
      }

      id = R.id.tv_stripe_price_box_value;
      MaterialTextView tvStripePriceBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStripePriceBoxValue == null) {
        break missingId;
      }

      id = R.id.tv_view_rate_card;
      AppCompatTextView tvViewRateCard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRateCard == null) {
        break missingId;
      }

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      id = R.id.view_tyre_type;
      // Last lookup; reaching the return below means every listed ID was found, with a fitting
      // class.
      View viewTyreType = ViewBindings.findChildViewById(rootView, id);
      if (viewTyreType == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, after all the searches
      // have been done.
      return new ServicesListAdapterBinding((ConstraintLayout) rootView, barrierServiceData,
          barrierServiceDes, circularRoundBar, clAMCISF, clAddOnsSA, clExistingStrip, clFirstAMCISF,
          clNewStrip, clNotifyToastService, clOverAllRatingCard, clSecondAMCISF, clServiceImage,
          clSoundS, constService, cvNotifyToastService, cvStripePriceBox, imgServiceImage,
          imgStripIcn, binding_incTyreTypeStripSLA, ivAMCISF, ivAddCountSLFI,
          ivBackgroundImageAMCISF, ivFirstAMCISF, ivFirstBackgroundImageAMCISF, ivMinusCountSLFI,
          ivNotifyToastCrossService, ivSecondAMCISF, ivSecondBackgroundImageAMCISF, ivSoundIconS,
          ivStarIcon, llAddMinusSLFI, relService, rlServiceImageService, binding_serviceBoostersSA,
          spaceServiceSA, tvAMCTextISF, tvAddOns, tvAddOnsDottedLine, tvAddService,
          tvCountNumberSLFI, tvDiscountPercentage, tvDiscountPrice, tvFirstAMCTextISF,
          tvGoAppMoneyCoinSLA, tvGomecExpertText, tvNotifyService, tvNotifyToastTextService,
          tvPrice, tvRatingValue, tvSecondAMCTextISF, tvServiceDes, tvServiceTag, tvServiceTitle,
          tvSoundTextS, tvStockValueService, tvStripMessage, tvStripMessageValue,
          tvStripePriceBoxValue, tvViewRateCard, underLine, viewTyreType);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full package:type/entry name, so the message identifies the view by name rather
    // than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the non-null contract of the fields. For example,
    // a layout without tv_price yields a message ending in the full resource name for tv_price,
    // and no instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
