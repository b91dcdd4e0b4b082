/*
 * Holds typed references to the views of a service detail screen, resolved once from an already
 * inflated ConstraintLayout root so callers can use fields instead of repeated id lookups. The
 * static bind method walks a fixed list of ids in order and casts each found descendant to its
 * widget type. It wraps four included sub-layouts in their own binding objects and passes
 * everything to the private constructor. An instance is built only through bind, so one exists
 * only when every id resolved; otherwise bind throws before any object is made. getRoot hands back
 * the same root view that was passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Fields are public and final and are set once by the constructor, so a binding stays tied to one
 * view tree; a fresh inflation of the layout needs a fresh bind call.
 */
public final class ActivityServiceDetailsv2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind also stores this same object in the public
     * myconstraint field, so both refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView addbutton;

    @NonNull
    public final AppCompatTextView battery;

    @NonNull
    public final AppCompatTextView btAddToCart;

    @NonNull
    public final ConstraintLayout clServiceBottomASD;

    @NonNull
    public final ConstraintLayout clServiceBottoms;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ConstraintLayout highlightsContainer;

    @NonNull
    public final AppCompatImageView icArrowForward;

    /**
     * A nested binding rather than a plain view, so its own fields reach the views inside the
     * included layout; the id looked up for it is inc_ooshf, which does not follow this field's
     * name.
     */
    @NonNull
    public final IncludeOutOfStockDetailBinding incOOSDTF;

    @NonNull
    public final IncludeDetailPageToolbarBinding incToolBar;

    @NonNull
    public final IncludeDetailPageTopBinding includeDetailTop;

    @NonNull
    public final IncludeDetailPageBottomBinding includedDetailPageBottom;

    @NonNull
    public final LinearLayout llAddMinusSLFI;

    @NonNull
    public final AppCompatImageView minusbutton;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout myconstraint;

    @NonNull
    public final NestedScrollView scrollViewTyre;

    @NonNull
    public final LinearLayout serviceHighlightsWrapper;

    @NonNull
    public final AppCompatTextView serviceName;

    @NonNull
    public final ShimmerFrameLayout sflTyreDetailPage;

    /**
     * Typed only as View, so bind applies no narrower cast and callers get only View methods
     * without casting.
     */
    @NonNull
    public final View topViewLineASD;

    @NonNull
    public final AppCompatTextView tubeSize;

    @NonNull
    public final AppCompatTextView tubeType;

    @NonNull
    public final AppCompatTextView tubeWarranty;

    @NonNull
    public final MaterialTextView tvMilesDiscountASD;

    @NonNull
    public final AppCompatTextView tvServiceDiscount;

    @NonNull
    public final AppCompatTextView tvServiceNetPrice;

    @NonNull
    public final MaterialTextView tvaddbuttona;

    /**
     * Private, so instances come only from bind; it stores its arguments without checking them and
     * relies on bind having already rejected any null.
     */
    private ActivityServiceDetailsv2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView addbutton, @NonNull AppCompatTextView battery,
            @NonNull AppCompatTextView btAddToCart, @NonNull ConstraintLayout clServiceBottomASD,
            @NonNull ConstraintLayout clServiceBottoms, @NonNull ConstraintLayout header,
            @NonNull ConstraintLayout highlightsContainer, @NonNull AppCompatImageView icArrowForward,
            @NonNull IncludeOutOfStockDetailBinding incOOSDTF,
            @NonNull IncludeDetailPageToolbarBinding incToolBar,
            @NonNull IncludeDetailPageTopBinding includeDetailTop,
            @NonNull IncludeDetailPageBottomBinding includedDetailPageBottom,
            @NonNull LinearLayout llAddMinusSLFI, @NonNull AppCompatImageView minusbutton,
            @NonNull ConstraintLayout myconstraint, @NonNull NestedScrollView scrollViewTyre,
            @NonNull LinearLayout serviceHighlightsWrapper, @NonNull AppCompatTextView serviceName,
            @NonNull ShimmerFrameLayout sflTyreDetailPage, @NonNull View topViewLineASD,
            @NonNull AppCompatTextView tubeSize, @NonNull AppCompatTextView tubeType,
            @NonNull AppCompatTextView tubeWarranty, @NonNull MaterialTextView tvMilesDiscountASD,
            @NonNull AppCompatTextView tvServiceDiscount,
            @NonNull AppCompatTextView tvServiceNetPrice, @NonNull MaterialTextView tvaddbuttona) {
        this.rootView = rootView;
        this.addbutton = addbutton;
        this.battery = battery;
        this.btAddToCart = btAddToCart;
        this.clServiceBottomASD = clServiceBottomASD;
        this.clServiceBottoms = clServiceBottoms;
        this.header = header;
        this.highlightsContainer = highlightsContainer;
        this.icArrowForward = icArrowForward;
        this.incOOSDTF = incOOSDTF;
        this.incToolBar = incToolBar;
        this.includeDetailTop = includeDetailTop;
        this.includedDetailPageBottom = includedDetailPageBottom;
        this.llAddMinusSLFI = llAddMinusSLFI;
        this.minusbutton = minusbutton;
        this.myconstraint = myconstraint;
        this.scrollViewTyre = scrollViewTyre;
        this.serviceHighlightsWrapper = serviceHighlightsWrapper;
        this.serviceName = serviceName;
        this.sflTyreDetailPage = sflTyreDetailPage;
        this.topViewLineASD = topViewLineASD;
        this.tubeSize = tubeSize;
        this.tubeType = tubeType;
        this.tubeWarranty = tubeWarranty;
        this.tvMilesDiscountASD = tvMilesDiscountASD;
        this.tvServiceDiscount = tvServiceDiscount;
        this.tvServiceNetPrice = tvServiceNetPrice;
        this.tvaddbuttona = tvaddbuttona;
    }

    /**
     * Returns ConstraintLayout rather than View, narrowing the ViewBinding contract so callers can
     * use ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of this screen's layout and to be a ConstraintLayout; a root
     * of another type fails with ClassCastException at the myconstraint step, not with the
     * missing-id message. Lookups run in a fixed order, so when several views are absent the first
     * one in this order is reported; if both battery and header are missing, the message names
     * battery.
     */
    @NonNull
    public static ActivityServiceDetailsv2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // id is reassigned before each lookup, so at any break it still holds the id that failed;
        // the message built after the block depends on this order of steps.
        missingId: {
            id = R.id.addbutton;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id. The result is assigned straight to the widget type, so a view of another class
            // with the same id fails with ClassCastException instead of breaking out.
            AppCompatImageView addbutton = ViewBindings.findChildViewById(rootView, id);
            if (addbutton == null) {
                break missingId;
            }

            id = R.id.battery;
            AppCompatTextView battery = ViewBindings.findChildViewById(rootView, id);
            if (battery == null) {
                break missingId;
            }

            id = R.id.bt_add_to_cart;
            AppCompatTextView btAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (btAddToCart == null) {
                break missingId;
            }

            id = R.id.clServiceBottomASD;
            ConstraintLayout clServiceBottomASD = ViewBindings.findChildViewById(rootView, id);
            if (clServiceBottomASD == null) {
                break missingId;
            }

            id = R.id.clServiceBottoms;
            ConstraintLayout clServiceBottoms = ViewBindings.findChildViewById(rootView, id);
            if (clServiceBottoms == null) {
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

            id = R.id.ic_arrow_forward;
            AppCompatImageView icArrowForward = ViewBindings.findChildViewById(rootView, id);
            if (icArrowForward == null) {
                break missingId;
            }

            id = R.id.inc_ooshf;
            // Included layouts are fetched as plain View first, because the null check has to
            // happen before the nested binding is built from that view.
            View incOOSDTF = ViewBindings.findChildViewById(rootView, id);
            if (incOOSDTF == null) {
                break missingId;
            }
            // The nested bind runs at once, so the included layout's own views are resolved during
            // this call, and anything it throws propagates out of this bind.
            IncludeOutOfStockDetailBinding binding_incOOSDTF = IncludeOutOfStockDetailBinding.bind(incOOSDTF);

            id = R.id.inc_tool_bar;
            View incToolBar = ViewBindings.findChildViewById(rootView, id);
            if (incToolBar == null) {
                break missingId;
            }
            IncludeDetailPageToolbarBinding binding_incToolBar = IncludeDetailPageToolbarBinding.bind(incToolBar);

            id = R.id.include_detail_top;
            View includeDetailTop = ViewBindings.findChildViewById(rootView, id);
            if (includeDetailTop == null) {
                break missingId;
            }
            IncludeDetailPageTopBinding binding_includeDetailTop = IncludeDetailPageTopBinding.bind(includeDetailTop);

            id = R.id.included_detail_page_bottom;
            View includedDetailPageBottom = ViewBindings.findChildViewById(rootView, id);
            if (includedDetailPageBottom == null) {
                break missingId;
            }
            IncludeDetailPageBottomBinding binding_includedDetailPageBottom = IncludeDetailPageBottomBinding.bind(includedDetailPageBottom);

            id = R.id.llAddMinusSLFI;
            LinearLayout llAddMinusSLFI = ViewBindings.findChildViewById(rootView, id);
            if (llAddMinusSLFI == null) {
                break missingId;
            }

            id = R.id.minusbutton;
            AppCompatImageView minusbutton = ViewBindings.findChildViewById(rootView, id);
            if (minusbutton == null) {
                break missingId;
            }

            // The root itself is cast here, not searched for; a root that is not a
            // ConstraintLayout fails at this point, after the lookups above have already
            // succeeded.
            ConstraintLayout myconstraint = (ConstraintLayout) rootView;
            id = R.id.scrollViewTyre;
            NestedScrollView scrollViewTyre = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewTyre == null) {
                break missingId;
            }

            id = R.id.serviceHighlightsWrapper;
            LinearLayout serviceHighlightsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (serviceHighlightsWrapper == null) {
                break missingId;
            }

            id = R.id.serviceName;
            AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.sfl_tyre_detail_page;
            ShimmerFrameLayout sflTyreDetailPage = ViewBindings.findChildViewById(rootView, id);
            if (sflTyreDetailPage == null) {
                break missingId;
            }

            id = R.id.topViewLineASD;
            View topViewLineASD = ViewBindings.findChildViewById(rootView, id);
            if (topViewLineASD == null) {
                break missingId;
            }

            id = R.id.tubeSize;
            AppCompatTextView tubeSize = ViewBindings.findChildViewById(rootView, id);
            if (tubeSize == null) {
                break missingId;
            }

            id = R.id.tubeType;
            AppCompatTextView tubeType = ViewBindings.findChildViewById(rootView, id);
            if (tubeType == null) {
                break missingId;
            }

            id = R.id.tubeWarranty;
            AppCompatTextView tubeWarranty = ViewBindings.findChildViewById(rootView, id);
            if (tubeWarranty == null) {
                break missingId;
            }

            id = R.id.tv_miles_discount_ASD;
            MaterialTextView tvMilesDiscountASD = ViewBindings.findChildViewById(rootView, id);
            if (tvMilesDiscountASD == null) {
                break missingId;
            }

            id = R.id.tv_service_discount;
            AppCompatTextView tvServiceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDiscount == null) {
                break missingId;
            }

            id = R.id.tv_service_net_price;
            AppCompatTextView tvServiceNetPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNetPrice == null) {
                break missingId;
            }

            id = R.id.tvaddbuttona;
            MaterialTextView tvaddbuttona = ViewBindings.findChildViewById(rootView, id);
            if (tvaddbuttona == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast root is passed twice, once as
            // rootView and once as myconstraint.
            return new ActivityServiceDetailsv2Binding((ConstraintLayout) rootView, addbutton,
                    battery, btAddToCart, clServiceBottomASD, clServiceBottoms, header,
                    highlightsContainer, icArrowForward, binding_incOOSDTF, binding_incToolBar,
                    binding_includeDetailTop, binding_includedDetailPageBottom, llAddMinusSLFI,
                    minusbutton, myconstraint, scrollViewTyre, serviceHighlightsWrapper,
                    serviceName, sflTyreDetailPage, topViewLineASD, tubeSize, tubeType, tubeWarranty,
                    tvMilesDiscountASD, tvServiceDiscount, tvServiceNetPrice, tvaddbuttona);
        }
        // Turns the numeric id into its resource name in package:type/entry form, so a missing
        // battery view yields a message ending in id/battery.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object is constructed, so no partly filled instance ever
        // exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
