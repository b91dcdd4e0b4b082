/*
 * Wraps an already-inflated view tree whose root is a ConstraintLayout and exposes its descendants
 * as typed, final fields, so callers can reach them without repeated lookups. The static bind
 * method is the only way to get an instance. It looks up each required descendant by resource ID,
 * wraps included sub-layouts in their own binding types, and passes everything positionally to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException that names the missing resource, so a partly wired object is never
 * returned. getRoot returns the same root view that was passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.R;

import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, whose only required member here is getRoot; every other view is reached
 * through the public final fields. Those fields are assigned once in the private constructor and
 * never reassigned, so an instance does not change after bind returns. An instance holds strong
 * references to every bound view, so keeping it keeps the whole tree reachable.
 */
public final class FragmentAccessoriesDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. It is private and exposed only through
   * getRoot, and it is the same object that the public myconstraint field refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind looks up. If it is absent, the error names its ID before any other
   * view is checked.
   */
  @NonNull
  public final AppCompatImageView addbutton;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Bound from R.id.bt_add_to_carts. The snake_case resource ID differs from this camelCase field
   * name, so search the layouts by the ID, not by the field name.
   */
  @NonNull
  public final AppCompatTextView btAddToCarts;

  /**
   * Holds a nested binding, not a View. bind finds the included layout's root under
   * R.id.clCheckDelivery and passes it to IncludeLayoutCheckDeliveryBinding.bind, so the inner
   * views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeLayoutCheckDeliveryBinding clCheckDelivery;

  @NonNull
  public final ConstraintLayout clCompatibilityADF;

  @NonNull
  public final ConstraintLayout clDesFAD;

  @NonNull
  public final ConstraintLayout clExpertRating;

  @NonNull
  public final ConstraintLayout clImpNoteFAD;

  @NonNull
  public final ConstraintLayout clOffersSectionDPF;

  @NonNull
  public final ConstraintLayout clServiceBottom;

  /**
   * Holds a nested binding built by ItemServiceWarrantyBinding.bind from the view found under
   * R.id.clWarrantySDP, in the same way as clCheckDelivery.
   */
  @NonNull
  public final ItemServiceWarrantyBinding clWarrantySDP;

  /**
   * Typed as the ScrollingPagerIndicator from cyvirel.ui.scrollindicator. bind casts the found
   * view to this type without a check, so the layout must declare this class or a subclass, or the
   * cast fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScrollingPagerIndicator diBannerFAD;

  /**
   * A ConstraintLayout Guideline, which only serves as an anchor for positioning siblings and
   * draws nothing. It is still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout highlightsContainer;

  /**
   * Bound from R.id.ic_arrow_forward, another case where the resource ID is snake_case and the
   * field name is camelCase.
   */
  @NonNull
  public final AppCompatImageView icArrowForward;

  /**
   * Holds a nested binding built by IncludeOutOfStockDetailBinding.bind from the view found under
   * R.id.incOOSDAF.
   */
  @NonNull
  public final IncludeOutOfStockDetailBinding incOOSDAF;

  /**
   * Holds a nested binding built by IncludeDetailPageToolbarBinding.bind from the view found under
   * R.id.incToolBar.
   */
  @NonNull
  public final IncludeDetailPageToolbarBinding incToolBar;

  /**
   * Holds a nested binding built by IncludeAccessoriesDetailTopBinding.bind from the view found
   * under R.id.includeDetailTop.
   */
  @NonNull
  public final IncludeAccessoriesDetailTopBinding includeDetailTop;

  /**
   * Holds a nested binding built by IncludeFaqBinding.bind from the view found under
   * R.id.includeFAQ.
   */
  @NonNull
  public final IncludeFaqBinding includeFAQ;

  /**
   * Holds a nested binding built by IncludeRatingReviewWithHeaderBinding.bind from the view found
   * under R.id.include_rating_layout. The snake_case ID is what bind searches for.
   */
  @NonNull
  public final IncludeRatingReviewWithHeaderBinding includeRatingLayout;

  /**
   * Declared as a MaterialTextView, so text methods apply to it and image methods do not. bind
   * casts the found view to this declared type.
   */
  @NonNull
  public final MaterialTextView ivCompatibleBrandADF;

  /**
   * Declared as an AppCompatImageView, unlike the two neighbouring fields in this group, which are
   * MaterialTextViews.
   */
  @NonNull
  public final AppCompatImageView ivCompatibleCarADF;

  /**
   * Also a MaterialTextView, like ivCompatibleBrandADF. Code that uses it must treat it as text
   * even though the sibling field above holds an image view.
   */
  @NonNull
  public final MaterialTextView ivCompatibleModelADF;

  @NonNull
  public final AppCompatImageView ivCompatibleTickADF;

  @NonNull
  public final AppCompatImageView ivExpertIcon;

  /**
   * A LinearLayout container. bind only finds it and adds or removes no children, so its contents
   * come entirely from the layout.
   */
  @NonNull
  public final LinearLayout llAddMinusSLFI;

  @NonNull
  public final AppCompatImageView minusbutton;

  /**
   * The same object as rootView and getRoot(), not a separate child. bind passes its cast
   * rootLayout into this slot, because a lookup below the root could not return the root itself.
   */
  @NonNull
  public final ConstraintLayout myconstraint;

  /**
   * A ProgressBar found like any other child. bind does not set its visibility or progress, so it
   * keeps the state the layout gives it.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * The first of five AppCompatRatingBar fields. Each is a separate required lookup, and each
   * exposes the float rating API of RatingBar.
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
   * The first of eight RecyclerView fields. bind attaches no adapter to any of them, so each shows
   * no items until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvAccDescDetailWithOrder;

  @NonNull
  public final RecyclerView rvBannerFAD;

  @NonNull
  public final RecyclerView rvHowToInstallFAD;

  @NonNull
  public final RecyclerView rvPaymentOffersDPF;

  @NonNull
  public final RecyclerView rvRecommendedProductsFAD;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final RecyclerView rvVideoFAD;

  /**
   * A NestedScrollView found by ID like any other descendant. bind does not scroll it or attach
   * listeners to it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView serviceNames;

  /**
   * Typed as the ShimmerFrameLayout from cyvirel.ui.shimmer, as is sflOfferDetails. bind neither
   * starts nor stops anything on it.
   */
  @NonNull
  public final ShimmerFrameLayout sflAccDetailPage;

  /**
   * Typed as a ConstraintLayout, unlike sflAccDetailPage and sflOfferDetails. Code that needs
   * ShimmerFrameLayout methods cannot use this field directly.
   */
  @NonNull
  public final ConstraintLayout sflDetailPage;

  @NonNull
  public final ShimmerFrameLayout sflOfferDetails;

  /**
   * Typed only as View, so callers get plain View methods such as visibility and background
   * without a cast. shSecLast, topViewLineIMDS and viewTyreTypeDPF are typed the same way.
   */
  @NonNull
  public final View shLast;

  @NonNull
  public final View shSecLast;

  @NonNull
  public final View topViewLineIMDS;

  @NonNull
  public final AppCompatTextView tvColorSDPF;

  @NonNull
  public final MaterialTextView tvCompatibleTickTextADF;

  @NonNull
  public final MaterialTextView tvCompatibleTitleADF;

  @NonNull
  public final MaterialTextView tvDesContentFAD;

  @NonNull
  public final MaterialTextView tvDesHeader;

  /**
   * Begins the run of AppCompatTextView fields whose names share the tvExpert prefix. bind sets no
   * text on any of them, so all displayed values come from callers.
   */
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

  /**
   * A MaterialTextView, whereas the tvExpert fields before it are AppCompatTextView. bind's
   * unchecked cast follows each field's declared type, so the layout must match it view by view.
   */
  @NonNull
  public final MaterialTextView tvGoAppMoneyCoinAcc;

  @NonNull
  public final MaterialTextView tvImpHeaderFAD;

  @NonNull
  public final AppCompatTextView tvInternalSDPF;

  @NonNull
  public final MaterialTextView tvMilesDiscountIMDS;

  @NonNull
  public final MaterialTextView tvPaymentOffersDPF;

  @NonNull
  public final MaterialTextView tvProductChangeText;

  @NonNull
  public final AppCompatTextView tvRecommendationSDPF;

  @NonNull
  public final AppCompatTextView tvServiceDiscountADPF;

  @NonNull
  public final AppCompatTextView tvServiceNetPrices;

  @NonNull
  public final MaterialTextView tvTaxInc;

  @NonNull
  public final AppCompatTextView tvWarrantySDPF;

  /**
   * Declared as a MaterialTextView. It is bound from R.id.tvaddbuttona exactly as named.
   */
  @NonNull
  public final MaterialTextView tvaddbuttona;

  /**
   * A ConstraintLayout descendant, which is a different object from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewCartStrip;

  /**
   * The last field and the last lookup in bind. If every earlier view exists and only this one is
   * missing, the error names R.id.viewTyreTypeDPF.
   */
  @NonNull
  public final View viewTyreTypeDPF;

  /**
   * Private, so instances come only from bind. It performs no null or type checks and only stores
   * what it is given, so it relies on bind having already rejected missing views. Parameters are
   * positional and several share a type, so the argument order in bind must match this list
   * exactly.
   */
  private FragmentAccessoriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addbutton, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView btAddToCarts,
      @NonNull IncludeLayoutCheckDeliveryBinding clCheckDelivery,
      @NonNull ConstraintLayout clCompatibilityADF, @NonNull ConstraintLayout clDesFAD,
      @NonNull ConstraintLayout clExpertRating, @NonNull ConstraintLayout clImpNoteFAD,
      @NonNull ConstraintLayout clOffersSectionDPF, @NonNull ConstraintLayout clServiceBottom,
      @NonNull ItemServiceWarrantyBinding clWarrantySDP,
      @NonNull ScrollingPagerIndicator diBannerFAD, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout highlightsContainer,
      @NonNull AppCompatImageView icArrowForward, @NonNull IncludeOutOfStockDetailBinding incOOSDAF,
      @NonNull IncludeDetailPageToolbarBinding incToolBar,
      @NonNull IncludeAccessoriesDetailTopBinding includeDetailTop,
      @NonNull IncludeFaqBinding includeFAQ,
      @NonNull IncludeRatingReviewWithHeaderBinding includeRatingLayout,
      @NonNull MaterialTextView ivCompatibleBrandADF,
      @NonNull AppCompatImageView ivCompatibleCarADF,
      @NonNull MaterialTextView ivCompatibleModelADF,
      @NonNull AppCompatImageView ivCompatibleTickADF, @NonNull AppCompatImageView ivExpertIcon,
      @NonNull LinearLayout llAddMinusSLFI, @NonNull AppCompatImageView minusbutton,
      @NonNull ConstraintLayout myconstraint, @NonNull ProgressBar pb,
      @NonNull AppCompatRatingBar rbExpertLogetivity,
      @NonNull AppCompatRatingBar rbExpertMaintenance,
      @NonNull AppCompatRatingBar rbExpertPerformance,
      @NonNull AppCompatRatingBar rbExpertValueForMoney,
      @NonNull AppCompatRatingBar rbExpertWarranty,
      @NonNull RecyclerView rvAccDescDetailWithOrder, @NonNull RecyclerView rvBannerFAD,
      @NonNull RecyclerView rvHowToInstallFAD, @NonNull RecyclerView rvPaymentOffersDPF,
      @NonNull RecyclerView rvRecommendedProductsFAD, @NonNull RecyclerView rvSpecification,
      @NonNull RecyclerView rvVariant, @NonNull RecyclerView rvVideoFAD,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView serviceNames,
      @NonNull ShimmerFrameLayout sflAccDetailPage, @NonNull ConstraintLayout sflDetailPage,
      @NonNull ShimmerFrameLayout sflOfferDetails, @NonNull View shLast, @NonNull View shSecLast,
      @NonNull View topViewLineIMDS, @NonNull AppCompatTextView tvColorSDPF,
      @NonNull MaterialTextView tvCompatibleTickTextADF,
      @NonNull MaterialTextView tvCompatibleTitleADF,
      @NonNull MaterialTextView tvDesContentFAD, @NonNull MaterialTextView tvDesHeader,
      @NonNull AppCompatTextView tvExpertBrandRating,
      @NonNull AppCompatTextView tvExpertBrandRatingValue,
      @NonNull AppCompatTextView tvExpertGomecHeader,
      @NonNull AppCompatTextView tvExpertGomecSubHeader,
      @NonNull AppCompatTextView tvExpertLogetivityText,
      @NonNull AppCompatTextView tvExpertLogetivityValue,
      @NonNull AppCompatTextView tvExpertMaintenanceText,
      @NonNull AppCompatTextView tvExpertMaintenanceValue,
      @NonNull AppCompatTextView tvExpertPerformanceText,
      @NonNull AppCompatTextView tvExpertPerformanceValue, @NonNull AppCompatTextView tvExpertSay,
      @NonNull AppCompatTextView tvExpertValueForMoneyText,
      @NonNull AppCompatTextView tvExpertValueForMoneyValue,
      @NonNull AppCompatTextView tvExpertWarrantyText,
      @NonNull AppCompatTextView tvExpertWarrantyValue,
      @NonNull MaterialTextView tvGoAppMoneyCoinAcc, @NonNull MaterialTextView tvImpHeaderFAD,
      @NonNull AppCompatTextView tvInternalSDPF, @NonNull MaterialTextView tvMilesDiscountIMDS,
      @NonNull MaterialTextView tvPaymentOffersDPF,
      @NonNull MaterialTextView tvProductChangeText,
      @NonNull AppCompatTextView tvRecommendationSDPF,
      @NonNull AppCompatTextView tvServiceDiscountADPF,
      @NonNull AppCompatTextView tvServiceNetPrices, @NonNull MaterialTextView tvTaxInc,
      @NonNull AppCompatTextView tvWarrantySDPF, @NonNull MaterialTextView tvaddbuttona,
      @NonNull ConstraintLayout viewCartStrip, @NonNull View viewTyreTypeDPF) {
    // Each parameter is copied into the field of the same name. myconstraint receives the root
    // cast made in bind, so the two fields end up pointing to one view.
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.appCompatImageView = appCompatImageView;
    this.btAddToCarts = btAddToCarts;
    this.clCheckDelivery = clCheckDelivery;
    this.clCompatibilityADF = clCompatibilityADF;
    this.clDesFAD = clDesFAD;
    this.clExpertRating = clExpertRating;
    this.clImpNoteFAD = clImpNoteFAD;
    this.clOffersSectionDPF = clOffersSectionDPF;
    this.clServiceBottom = clServiceBottom;
    this.clWarrantySDP = clWarrantySDP;
    this.diBannerFAD = diBannerFAD;
    this.guideline3 = guideline3;
    this.header = header;
    this.highlightsContainer = highlightsContainer;
    this.icArrowForward = icArrowForward;
    this.incOOSDAF = incOOSDAF;
    this.incToolBar = incToolBar;
    this.includeDetailTop = includeDetailTop;
    this.includeFAQ = includeFAQ;
    this.includeRatingLayout = includeRatingLayout;
    this.ivCompatibleBrandADF = ivCompatibleBrandADF;
    this.ivCompatibleCarADF = ivCompatibleCarADF;
    this.ivCompatibleModelADF = ivCompatibleModelADF;
    this.ivCompatibleTickADF = ivCompatibleTickADF;
    this.ivExpertIcon = ivExpertIcon;
    this.llAddMinusSLFI = llAddMinusSLFI;
    this.minusbutton = minusbutton;
    this.myconstraint = myconstraint;
    this.pb = pb;
    this.rbExpertLogetivity = rbExpertLogetivity;
    this.rbExpertMaintenance = rbExpertMaintenance;
    this.rbExpertPerformance = rbExpertPerformance;
    this.rbExpertValueForMoney = rbExpertValueForMoney;
    this.rbExpertWarranty = rbExpertWarranty;
    this.rvAccDescDetailWithOrder = rvAccDescDetailWithOrder;
    this.rvBannerFAD = rvBannerFAD;
    this.rvHowToInstallFAD = rvHowToInstallFAD;
    this.rvPaymentOffersDPF = rvPaymentOffersDPF;
    this.rvRecommendedProductsFAD = rvRecommendedProductsFAD;
    this.rvSpecification = rvSpecification;
    this.rvVariant = rvVariant;
    this.rvVideoFAD = rvVideoFAD;
    this.scrollView = scrollView;
    this.serviceNames = serviceNames;
    this.sflAccDetailPage = sflAccDetailPage;
    this.sflDetailPage = sflDetailPage;
    this.sflOfferDetails = sflOfferDetails;
    this.shLast = shLast;
    this.shSecLast = shSecLast;
    this.topViewLineIMDS = topViewLineIMDS;
    this.tvColorSDPF = tvColorSDPF;
    this.tvCompatibleTickTextADF = tvCompatibleTickTextADF;
    this.tvCompatibleTitleADF = tvCompatibleTitleADF;
    this.tvDesContentFAD = tvDesContentFAD;
    this.tvDesHeader = tvDesHeader;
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
    this.tvGoAppMoneyCoinAcc = tvGoAppMoneyCoinAcc;
    this.tvImpHeaderFAD = tvImpHeaderFAD;
    this.tvInternalSDPF = tvInternalSDPF;
    this.tvMilesDiscountIMDS = tvMilesDiscountIMDS;
    this.tvPaymentOffersDPF = tvPaymentOffersDPF;
    this.tvProductChangeText = tvProductChangeText;
    this.tvRecommendationSDPF = tvRecommendationSDPF;
    this.tvServiceDiscountADPF = tvServiceDiscountADPF;
    this.tvServiceNetPrices = tvServiceNetPrices;
    this.tvTaxInc = tvTaxInc;
    this.tvWarrantySDPF = tvWarrantySDPF;
    this.tvaddbuttona = tvaddbuttona;
    this.viewCartStrip = viewCartStrip;
    this.viewTyreTypeDPF = viewTyreTypeDPF;
  }

  /**
   * Satisfies ViewBinding.getRoot with the covariant return type ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and always give the
    // same instance.
    return rootView;
  }

  /**
   * Binds a tree that is already inflated and does not inflate anything itself. rootView must be a
   * ConstraintLayout, because it is cast twice below. The ID variable is updated before every
   * lookup, so when a lookup fails it still holds that view's ID for the error message after the
   * block.
   */
  @NonNull
  public static FragmentAccessoriesDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // A labeled block used as a single exit for failure. Any break jumps past the return statement
    // straight to the error code below, so no lookup needs its own throw.
    missingId: {
      // Assigning the ID before the lookup is what lets the failure path name the right view. A
      // lookup that skipped this step would report the ID of the previous view.
      id = R.id.addbutton;
      // findChildViewById is generic, so the declared local type sets an unchecked cast. A view
      // that exists but has a different class throws ClassCastException here, not the
      // NullPointerException at the end. The search covers the root's descendants; if an ID is
      // used twice, the first child subtree searched supplies the match.
      AppCompatImageView addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        // Example: if addbutton is found but appCompatImageView is not, the break on the next
        // check leaves id equal to R.id.appCompatImageView, and that is the name in the thrown
        // message.
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.bt_add_to_carts;
      AppCompatTextView btAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCarts == null) {
        break missingId;
      }

      id = R.id.clCheckDelivery;
      // An included layout's root is found as a plain View, because its concrete class does not
      // matter here. It only has to exist before it is wrapped.
      View clCheckDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clCheckDelivery == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind method never receives
      // null. The wrapper, not the raw view, is what is stored in the field.
      IncludeLayoutCheckDeliveryBinding binding_clCheckDelivery = IncludeLayoutCheckDeliveryBinding.bind(clCheckDelivery);

      id = R.id.clCompatibilityADF;
      ConstraintLayout clCompatibilityADF = ViewBindings.findChildViewById(rootView, id);
      if (clCompatibilityADF == null) {
        break missingId;
      }

      id = R.id.clDesFAD;
      ConstraintLayout clDesFAD = ViewBindings.findChildViewById(rootView, id);
      if (clDesFAD == null) {
        break missingId;
      }

      id = R.id.clExpertRating;
      ConstraintLayout clExpertRating = ViewBindings.findChildViewById(rootView, id);
      if (clExpertRating == null) {
        break missingId;
      }

      id = R.id.clImpNoteFAD;
      ConstraintLayout clImpNoteFAD = ViewBindings.findChildViewById(rootView, id);
      if (clImpNoteFAD == null) {
        break missingId;
      }

      id = R.id.clOffersSectionDPF;
      ConstraintLayout clOffersSectionDPF = ViewBindings.findChildViewById(rootView, id);
      if (clOffersSectionDPF == null) {
        break missingId;
      }

      id = R.id.clServiceBottom;
      ConstraintLayout clServiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (clServiceBottom == null) {
        break missingId;
      }

      id = R.id.clWarrantySDP;
      View clWarrantySDP = ViewBindings.findChildViewById(rootView, id);
      if (clWarrantySDP == null) {
        break missingId;
      }
      ItemServiceWarrantyBinding binding_clWarrantySDP = ItemServiceWarrantyBinding.bind(clWarrantySDP);

      id = R.id.diBannerFAD;
      ScrollingPagerIndicator diBannerFAD = ViewBindings.findChildViewById(rootView, id);
      if (diBannerFAD == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.highlightsContainer;
      ConstraintLayout highlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContainer == null) {
        break missingId;
      }

      // The lookup uses the resource name ic_arrow_forward, and the result is stored under the
      // field name icArrowForward.
      id = R.id.ic_arrow_forward;
      AppCompatImageView icArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (icArrowForward == null) {
        break missingId;
      }

      id = R.id.incOOSDAF;
      View incOOSDAF = ViewBindings.findChildViewById(rootView, id);
      if (incOOSDAF == null) {
        break missingId;
      }
      IncludeOutOfStockDetailBinding binding_incOOSDAF = IncludeOutOfStockDetailBinding.bind(incOOSDAF);

      id = R.id.incToolBar;
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      IncludeDetailPageToolbarBinding binding_incToolBar = IncludeDetailPageToolbarBinding.bind(incToolBar);

      id = R.id.includeDetailTop;
      View includeDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailTop == null) {
        break missingId;
      }
      IncludeAccessoriesDetailTopBinding binding_includeDetailTop = IncludeAccessoriesDetailTopBinding.bind(includeDetailTop);

      id = R.id.includeFAQ;
      View includeFAQ = ViewBindings.findChildViewById(rootView, id);
      if (includeFAQ == null) {
        break missingId;
      }
      IncludeFaqBinding binding_includeFAQ = IncludeFaqBinding.bind(includeFAQ);

      id = R.id.include_rating_layout;
      View includeRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeRatingLayout == null) {
        break missingId;
      }
      IncludeRatingReviewWithHeaderBinding binding_includeRatingLayout = IncludeRatingReviewWithHeaderBinding.bind(includeRatingLayout);

      id = R.id.ivCompatibleBrandADF;
      MaterialTextView ivCompatibleBrandADF = ViewBindings.findChildViewById(rootView, id);
      if (ivCompatibleBrandADF == null) {
        break missingId;
      }

      id = R.id.ivCompatibleCarADF;
      AppCompatImageView ivCompatibleCarADF = ViewBindings.findChildViewById(rootView, id);
      if (ivCompatibleCarADF == null) {
        break missingId;
      }

      id = R.id.ivCompatibleModelADF;
      MaterialTextView ivCompatibleModelADF = ViewBindings.findChildViewById(rootView, id);
      if (ivCompatibleModelADF == null) {
        break missingId;
      }

      id = R.id.ivCompatibleTickADF;
      AppCompatImageView ivCompatibleTickADF = ViewBindings.findChildViewById(rootView, id);
      if (ivCompatibleTickADF == null) {
        break missingId;
      }

      id = R.id.ivExpertIcon;
      AppCompatImageView ivExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIcon == null) {
        break missingId;
      }

      id = R.id.llAddMinusSLFI;
      LinearLayout llAddMinusSLFI = ViewBindings.findChildViewById(rootView, id);
      if (llAddMinusSLFI == null) {
        break missingId;
      }

      // minusbutton is the last lookup before the root cast. Its position makes no difference,
      // because the cast does not depend on any lookup.
      id = R.id.minusbutton;
      AppCompatImageView minusbutton = ViewBindings.findChildViewById(rootView, id);
      if (minusbutton == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any later lookup. The result fills the myconstraint slot, because the root is
      // never a child of itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rbExpertLogetivity;
      AppCompatRatingBar rbExpertLogetivity = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertLogetivity == null) {
        break missingId;
      }

      id = R.id.rbExpertMaintenance;
      AppCompatRatingBar rbExpertMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertMaintenance == null) {
        break missingId;
      }

      id = R.id.rbExpertPerformance;
      AppCompatRatingBar rbExpertPerformance = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertPerformance == null) {
        break missingId;
      }

      id = R.id.rbExpertValueForMoney;
      AppCompatRatingBar rbExpertValueForMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertValueForMoney == null) {
        break missingId;
      }

      id = R.id.rbExpertWarranty;
      AppCompatRatingBar rbExpertWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rbExpertWarranty == null) {
        break missingId;
      }

      id = R.id.rvAccDescDetailWithOrder;
      RecyclerView rvAccDescDetailWithOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvAccDescDetailWithOrder == null) {
        break missingId;
      }

      id = R.id.rvBannerFAD;
      RecyclerView rvBannerFAD = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerFAD == null) {
        break missingId;
      }

      id = R.id.rvHowToInstallFAD;
      RecyclerView rvHowToInstallFAD = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToInstallFAD == null) {
        break missingId;
      }

      id = R.id.rvPaymentOffersDPF;
      RecyclerView rvPaymentOffersDPF = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOffersDPF == null) {
        break missingId;
      }

      id = R.id.rvRecommendedProductsFAD;
      RecyclerView rvRecommendedProductsFAD = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedProductsFAD == null) {
        break missingId;
      }

      id = R.id.rvSpecification;
      RecyclerView rvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecification == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.rvVideoFAD;
      RecyclerView rvVideoFAD = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoFAD == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceNames;
      AppCompatTextView serviceNames = ViewBindings.findChildViewById(rootView, id);
      if (serviceNames == null) {
        break missingId;
      }

      id = R.id.sflAccDetailPage;
      ShimmerFrameLayout sflAccDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (sflAccDetailPage == null) {
        break missingId;
      }

      // The lookup result is typed as ConstraintLayout, so the layout must place a
      // ConstraintLayout or a subclass under this ID.
      id = R.id.sflDetailPage;
      ConstraintLayout sflDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (sflDetailPage == null) {
        break missingId;
      }

      id = R.id.sflOfferDetails;
      ShimmerFrameLayout sflOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (sflOfferDetails == null) {
        break missingId;
      }

      id = R.id.shLast;
      View shLast = ViewBindings.findChildViewById(rootView, id);
      if (shLast == null) {
        break missingId;
      }

      id = R.id.shSecLast;
      View shSecLast = ViewBindings.findChildViewById(rootView, id);
      if (shSecLast == null) {
        break missingId;
      }

      id = R.id.topViewLineIMDS;
      View topViewLineIMDS = ViewBindings.findChildViewById(rootView, id);
      if (topViewLineIMDS == null) {
        break missingId;
      }

      id = R.id.tvColorSDPF;
      AppCompatTextView tvColorSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSDPF == null) {
        break missingId;
      }

      id = R.id.tvCompatibleTickTextADF;
      MaterialTextView tvCompatibleTickTextADF = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibleTickTextADF == null) {
        break missingId;
      }

      id = R.id.tvCompatibleTitleADF;
      MaterialTextView tvCompatibleTitleADF = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibleTitleADF == null) {
        break missingId;
      }

      id = R.id.tvDesContentFAD;
      MaterialTextView tvDesContentFAD = ViewBindings.findChildViewById(rootView, id);
      if (tvDesContentFAD == null) {
        break missingId;
      }

      id = R.id.tvDesHeader;
      MaterialTextView tvDesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDesHeader == null) {
        break missingId;
      }

      id = R.id.tvExpertBrandRating;
      AppCompatTextView tvExpertBrandRating = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertBrandRating == null) {
        break missingId;
      }

      id = R.id.tvExpertBrandRatingValue;
      AppCompatTextView tvExpertBrandRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertBrandRatingValue == null) {
        break missingId;
      }

      id = R.id.tvExpertGomecHeader;
      AppCompatTextView tvExpertGomecHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGomecHeader == null) {
        break missingId;
      }

      id = R.id.tvExpertGomecSubHeader;
      AppCompatTextView tvExpertGomecSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGomecSubHeader == null) {
        break missingId;
      }

      id = R.id.tvExpertLogetivityText;
      AppCompatTextView tvExpertLogetivityText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLogetivityText == null) {
        break missingId;
      }

      id = R.id.tvExpertLogetivityValue;
      AppCompatTextView tvExpertLogetivityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLogetivityValue == null) {
        break missingId;
      }

      id = R.id.tvExpertMaintenanceText;
      AppCompatTextView tvExpertMaintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMaintenanceText == null) {
        break missingId;
      }

      id = R.id.tvExpertMaintenanceValue;
      AppCompatTextView tvExpertMaintenanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMaintenanceValue == null) {
        break missingId;
      }

      id = R.id.tvExpertPerformanceText;
      AppCompatTextView tvExpertPerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPerformanceText == null) {
        break missingId;
      }

      id = R.id.tvExpertPerformanceValue;
      AppCompatTextView tvExpertPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPerformanceValue == null) {
        break missingId;
      }

      id = R.id.tvExpertSay;
      AppCompatTextView tvExpertSay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertSay == null) {
        break missingId;
      }

      id = R.id.tvExpertValueForMoneyText;
      AppCompatTextView tvExpertValueForMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertValueForMoneyText == null) {
        break missingId;
      }

      id = R.id.tvExpertValueForMoneyValue;
      AppCompatTextView tvExpertValueForMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertValueForMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvExpertWarrantyText;
      AppCompatTextView tvExpertWarrantyText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertWarrantyText == null) {
        break missingId;
      }

      id = R.id.tvExpertWarrantyValue;
      AppCompatTextView tvExpertWarrantyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertWarrantyValue == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyCoinAcc;
      MaterialTextView tvGoAppMoneyCoinAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCoinAcc == null) {
        break missingId;
      }

      id = R.id.tvImpHeaderFAD;
      MaterialTextView tvImpHeaderFAD = ViewBindings.findChildViewById(rootView, id);
      if (tvImpHeaderFAD == null) {
        break missingId;
      }

      id = R.id.tvInternalSDPF;
      AppCompatTextView tvInternalSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalSDPF == null) {
        break missingId;
      }

      id = R.id.tvMilesDiscountIMDS;
      MaterialTextView tvMilesDiscountIMDS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesDiscountIMDS == null) {
        break missingId;
      }

      id = R.id.tvPaymentOffersDPF;
      MaterialTextView tvPaymentOffersDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOffersDPF == null) {
        break missingId;
      }

      id = R.id.tvProductChangeText;
      MaterialTextView tvProductChangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChangeText == null) {
        break missingId;
      }

      id = R.id.tvRecommendationSDPF;
      AppCompatTextView tvRecommendationSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationSDPF == null) {
        break missingId;
      }

      id = R.id.tvServiceDiscountADPF;
      AppCompatTextView tvServiceDiscountADPF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDiscountADPF == null) {
        break missingId;
      }

      id = R.id.tvServiceNetPrices;
      AppCompatTextView tvServiceNetPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNetPrices == null) {
        break missingId;
      }

      id = R.id.tvTaxInc;
      MaterialTextView tvTaxInc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxInc == null) {
        break missingId;
      }

      id = R.id.tvWarrantySDPF;
      AppCompatTextView tvWarrantySDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantySDPF == null) {
        break missingId;
      }

      id = R.id.tvaddbuttona;
      MaterialTextView tvaddbuttona = ViewBindings.findChildViewById(rootView, id);
      if (tvaddbuttona == null) {
        break missingId;
      }

      id = R.id.viewCartStrip;
      ConstraintLayout viewCartStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewCartStrip == null) {
        break missingId;
      }

      // If this final check passes, every required view exists, and control reaches the return
      // statement instead of the error code.
      id = R.id.viewTyreTypeDPF;
      View viewTyreTypeDPF = ViewBindings.findChildViewById(rootView, id);
      if (viewTyreTypeDPF == null) {
        break missingId;
      }

      // Arguments are positional. rootView is cast again for the private root field, and
      // rootLayout, the same object, fills the myconstraint slot. Swapping two arguments of the
      // same type would still compile but wire the fields to the wrong views.
      return new FragmentAccessoriesDetailBinding((ConstraintLayout) rootView, addbutton,
          appCompatImageView, btAddToCarts, binding_clCheckDelivery, clCompatibilityADF, clDesFAD,
          clExpertRating, clImpNoteFAD, clOffersSectionDPF, clServiceBottom, binding_clWarrantySDP,
          diBannerFAD, guideline3, header, highlightsContainer, icArrowForward, binding_incOOSDAF,
          binding_incToolBar, binding_includeDetailTop, binding_includeFAQ,
          binding_includeRatingLayout, ivCompatibleBrandADF, ivCompatibleCarADF,
          ivCompatibleModelADF, ivCompatibleTickADF, ivExpertIcon, llAddMinusSLFI, minusbutton,
          rootLayout, pb, rbExpertLogetivity, rbExpertMaintenance, rbExpertPerformance,
          rbExpertValueForMoney, rbExpertWarranty, rvAccDescDetailWithOrder, rvBannerFAD,
          rvHowToInstallFAD, rvPaymentOffersDPF, rvRecommendedProductsFAD, rvSpecification,
          rvVariant, rvVideoFAD, scrollView, serviceNames, sflAccDetailPage, sflDetailPage,
          sflOfferDetails, shLast, shSecLast, topViewLineIMDS, tvColorSDPF, tvCompatibleTickTextADF,
          tvCompatibleTitleADF, tvDesContentFAD, tvDesHeader, tvExpertBrandRating,
          tvExpertBrandRatingValue, tvExpertGomecHeader, tvExpertGomecSubHeader,
          tvExpertLogetivityText, tvExpertLogetivityValue, tvExpertMaintenanceText,
          tvExpertMaintenanceValue, tvExpertPerformanceText, tvExpertPerformanceValue, tvExpertSay,
          tvExpertValueForMoneyText, tvExpertValueForMoneyValue, tvExpertWarrantyText,
          tvExpertWarrantyValue, tvGoAppMoneyCoinAcc, tvImpHeaderFAD, tvInternalSDPF,
          tvMilesDiscountIMDS, tvPaymentOffersDPF, tvProductChangeText, tvRecommendationSDPF,
          tvServiceDiscountADPF, tvServiceNetPrices, tvTaxInc, tvWarrantySDPF, tvaddbuttona,
          viewCartStrip, viewTyreTypeDPF);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // returns the full name in the package:type/entry form. It throws Resources.NotFoundException
    // for an ID the resources do not know, so id must be a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message is the fixed prefix followed
    // by the resource name, so a caller cannot tell it apart from other NullPointerExceptions by
    // type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
