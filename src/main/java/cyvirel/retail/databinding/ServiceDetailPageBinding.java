/*
 * Binds the views of a service detail screen whose root is a ConstraintLayout, exposing each
 * required child and four nested include bindings as final public fields. The static bind method
 * is the only way to build an instance. It resolves every child by ID in a fixed order, wraps the
 * included layouts in their own binding types, and passes everything to the private constructor.
 * If any lookup returns null, the method stops at that point and throws, so a built binding always
 * holds a non-null reference in every field.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.R;

import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding reflects the hierarchy
 * as it was when bind ran; views added or replaced later are not picked up.
 */
public final class ServiceDetailPageBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; getRoot returns it, and
   * myconstraint refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addbutton;

  @NonNull
  public final AppCompatTextView btAddToCarts;

  @NonNull
  public final ConstraintLayout clServiceBottom;

  @NonNull
  public final ConstraintLayout clServiceViewCartBottom;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout highlightsContainer;

  /**
   * These are wrapper bindings rather than raw views: each holds the children of an included
   * layout and is built by that include's own bind call.
   */
  @NonNull
  public final IncludeOutOfStockDetailBinding incOOSDAF;

  @NonNull
  public final IncludeDetailPageToolbarBinding incToolBar;

  @NonNull
  public final IncludeDetailPageBottomBinding includeDetailBottom;

  @NonNull
  public final IncludeDetailPageTopBinding includeDetailTop;

  @NonNull
  public final LinearLayout llAddMinusSLFI;

  @NonNull
  public final AppCompatImageView minusbutton;

  /**
   * This field is not found by ID; bind fills it with the root itself, so it is the same instance
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout myconstraint;

  /**
   * The field is filled from the pb_loading ID, so its name does not match the resource name used
   * in the lookup.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvServiceDescDetailWithOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView serviceNames;

  @NonNull
  public final ShimmerFrameLayout sflDetailPage;

  @NonNull
  public final View topViewLineIMDS;

  @NonNull
  public final AppCompatTextView tvColorSDPF;

  @NonNull
  public final MaterialTextView tvGoAppMoneyCoinISDP;

  @NonNull
  public final AppCompatTextView tvInternalSDPF;

  @NonNull
  public final MaterialTextView tvMilesDiscountIMDS;

  @NonNull
  public final AppCompatTextView tvRecommendationSDPF;

  @NonNull
  public final AppCompatTextView tvServiceDiscounts;

  @NonNull
  public final AppCompatTextView tvServiceNetPrices;

  @NonNull
  public final AppCompatTextView tvWarrantySDPF;

  @NonNull
  public final MaterialTextView tvaddbuttona;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments are stored as they are, so
   * the non-null guarantee comes entirely from bind.
   */
  private ServiceDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addbutton, @NonNull AppCompatTextView btAddToCarts,
      @NonNull ConstraintLayout clServiceBottom,
      @NonNull ConstraintLayout clServiceViewCartBottom, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout highlightsContainer, @NonNull IncludeOutOfStockDetailBinding incOOSDAF,
      @NonNull IncludeDetailPageToolbarBinding incToolBar,
      @NonNull IncludeDetailPageBottomBinding includeDetailBottom,
      @NonNull IncludeDetailPageTopBinding includeDetailTop, @NonNull LinearLayout llAddMinusSLFI,
      @NonNull AppCompatImageView minusbutton, @NonNull ConstraintLayout myconstraint,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvServiceDescDetailWithOrder,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView serviceNames,
      @NonNull ShimmerFrameLayout sflDetailPage, @NonNull View topViewLineIMDS,
      @NonNull AppCompatTextView tvColorSDPF, @NonNull MaterialTextView tvGoAppMoneyCoinISDP,
      @NonNull AppCompatTextView tvInternalSDPF, @NonNull MaterialTextView tvMilesDiscountIMDS,
      @NonNull AppCompatTextView tvRecommendationSDPF,
      @NonNull AppCompatTextView tvServiceDiscounts, @NonNull AppCompatTextView tvServiceNetPrices,
      @NonNull AppCompatTextView tvWarrantySDPF, @NonNull MaterialTextView tvaddbuttona) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.btAddToCarts = btAddToCarts;
    this.clServiceBottom = clServiceBottom;
    this.clServiceViewCartBottom = clServiceViewCartBottom;
    this.header = header;
    this.highlightsContainer = highlightsContainer;
    this.incOOSDAF = incOOSDAF;
    this.incToolBar = incToolBar;
    this.includeDetailBottom = includeDetailBottom;
    this.includeDetailTop = includeDetailTop;
    this.llAddMinusSLFI = llAddMinusSLFI;
    this.minusbutton = minusbutton;
    this.myconstraint = myconstraint;
    this.pb = pb;
    this.rvServiceDescDetailWithOrder = rvServiceDescDetailWithOrder;
    this.scrollView = scrollView;
    this.serviceNames = serviceNames;
    this.sflDetailPage = sflDetailPage;
    this.topViewLineIMDS = topViewLineIMDS;
    this.tvColorSDPF = tvColorSDPF;
    this.tvGoAppMoneyCoinISDP = tvGoAppMoneyCoinISDP;
    this.tvInternalSDPF = tvInternalSDPF;
    this.tvMilesDiscountIMDS = tvMilesDiscountIMDS;
    this.tvRecommendationSDPF = tvRecommendationSDPF;
    this.tvServiceDiscounts = tvServiceDiscounts;
    this.tvServiceNetPrices = tvServiceNetPrices;
    this.tvWarrantySDPF = tvWarrantySDPF;
    this.tvaddbuttona = tvaddbuttona;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches beneath rootView and
   * returns null when no view has the ID; rootView must be a ConstraintLayout for the casts below
   * to succeed.
   */
  @NonNull
  public static ServiceDetailPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label lets any failed check jump past the constructor call to the throw at the end.
    // Normal exit from the block cannot happen because the block ends in a return.
    missingId: {
      // id is reassigned before each lookup, so at a break it names exactly the view that was not
      // found. For example, if addbutton exists but btAddToCarts does not, the second check breaks
      // with id still equal to R.id.btAddToCarts.
      id = R.id.addbutton;
      // The generic result is cast to the declared type on assignment, so a view with the right ID
      // but a different class fails with ClassCastException rather than a null result.
      AppCompatImageView addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.btAddToCarts;
      AppCompatTextView btAddToCarts = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCarts == null) {
        break missingId;
      }

      id = R.id.cl_service_bottom;
      ConstraintLayout clServiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (clServiceBottom == null) {
        break missingId;
      }

      id = R.id.cl_service_viewCart_Bottom;
      ConstraintLayout clServiceViewCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (clServiceViewCartBottom == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.highlights_container;
      ConstraintLayout highlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContainer == null) {
        break missingId;
      }

      id = R.id.incOOSDAF;
      View incOOSDAF = ViewBindings.findChildViewById(rootView, id);
      if (incOOSDAF == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, whose fields then expose the
      // views inside the included layout. This nested binding is built before the later lookups
      // run, so it is created and then discarded if a later view turns out to be missing.
      IncludeOutOfStockDetailBinding binding_incOOSDAF = IncludeOutOfStockDetailBinding.bind(incOOSDAF);

      id = R.id.incToolBar;
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      IncludeDetailPageToolbarBinding binding_incToolBar = IncludeDetailPageToolbarBinding.bind(incToolBar);

      id = R.id.include_detail_bottom;
      View includeDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailBottom == null) {
        break missingId;
      }
      IncludeDetailPageBottomBinding binding_includeDetailBottom = IncludeDetailPageBottomBinding.bind(includeDetailBottom);

      id = R.id.include_detail_top;
      View includeDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (includeDetailTop == null) {
        break missingId;
      }
      IncludeDetailPageTopBinding binding_includeDetailTop = IncludeDetailPageTopBinding.bind(includeDetailTop);

      id = R.id.ll_addMinus_SLFI;
      LinearLayout llAddMinusSLFI = ViewBindings.findChildViewById(rootView, id);
      if (llAddMinusSLFI == null) {
        break missingId;
      }

      id = R.id.minusbutton;
      AppCompatImageView minusbutton = ViewBindings.findChildViewById(rootView, id);
      if (minusbutton == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills myconstraint. The cast runs midway through
      // the sequence, so a root that is not a ConstraintLayout throws ClassCastException here,
      // after the earlier children were found, instead of the missing-view error.
      ConstraintLayout myconstraint = (ConstraintLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_serviceDescDetail_withOrder_SDPF;
      RecyclerView rvServiceDescDetailWithOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceDescDetailWithOrder == null) {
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

      id = R.id.sflDetailPage;
      ShimmerFrameLayout sflDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (sflDetailPage == null) {
        break missingId;
      }

      id = R.id.topViewLine_I_M_D_S;
      // Declared as plain View, so this lookup accepts any widget class that has this ID.
      View topViewLineIMDS = ViewBindings.findChildViewById(rootView, id);
      if (topViewLineIMDS == null) {
        break missingId;
      }

      id = R.id.tv_colorS_DPF;
      AppCompatTextView tvColorSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSDPF == null) {
        break missingId;
      }

      id = R.id.tv_GoApp_Money_Coin_ISDP;
      MaterialTextView tvGoAppMoneyCoinISDP = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCoinISDP == null) {
        break missingId;
      }

      id = R.id.tvInternalSDPF;
      AppCompatTextView tvInternalSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalSDPF == null) {
        break missingId;
      }

      id = R.id.tv_MilesDiscount_I_M_D_S;
      MaterialTextView tvMilesDiscountIMDS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesDiscountIMDS == null) {
        break missingId;
      }

      id = R.id.tv_RecommendationSDPF;
      AppCompatTextView tvRecommendationSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationSDPF == null) {
        break missingId;
      }

      id = R.id.tv_serviceDiscounts;
      AppCompatTextView tvServiceDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_service_netPrices;
      AppCompatTextView tvServiceNetPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNetPrices == null) {
        break missingId;
      }

      id = R.id.tv_WarrantySDPF;
      AppCompatTextView tvWarrantySDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantySDPF == null) {
        break missingId;
      }

      id = R.id.tvaddbuttona;
      MaterialTextView tvaddbuttona = ViewBindings.findChildViewById(rootView, id);
      if (tvaddbuttona == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // giving the same object as myconstraint.
      return new ServiceDetailPageBinding((ConstraintLayout) rootView, addbutton, btAddToCarts,
          clServiceBottom, clServiceViewCartBottom, header, highlightsContainer,
          binding_incOOSDAF, binding_incToolBar, binding_includeDetailBottom,
          binding_includeDetailTop, llAddMinusSLFI, minusbutton, myconstraint, pb,
          rvServiceDescDetailWithOrder, scrollView, serviceNames, sflDetailPage, topViewLineIMDS,
          tvColorSDPF, tvGoAppMoneyCoinISDP, tvInternalSDPF, tvMilesDiscountIMDS,
          tvRecommendationSDPF, tvServiceDiscounts, tvServiceNetPrices, tvWarrantySDPF,
          tvaddbuttona);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable, and it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message carries the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
