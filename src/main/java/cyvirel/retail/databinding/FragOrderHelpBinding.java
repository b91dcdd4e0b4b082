/*
 * Gathers the views of a large layout with a single root into one object whose fields never
 * change, so callers get typed references without repeated id lookups. bind walks the inflated
 * root and resolves 37 child ids in alphabetical order of their field names. It wraps two included
 * sub-layouts in their own binding classes and hands everything to the private constructor in one
 * call. The first id that resolves to nothing stops the walk and becomes the message of a
 * NullPointerException, so a returned instance always has every field set. There is no inflate
 * method, so the caller inflates the layout before bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.circularmeter.CircularMeter;
import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;

public final class FragOrderHelpBinding implements ViewBinding {
    /**
     * The same object bind received; getRoot returns it, and clOnGoingView points at it too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGoToCarOGF;
    @NonNull
    public final ConstraintLayout clNonRegViewOGF;
    /**
     * Not a child view: bind stores the root itself here, so no id lookup backs this field and it
     * can never be the one reported missing.
     */
    @NonNull
    public final ConstraintLayout clOnGoingView;
    @NonNull
    public final CircularMeter cmRemainingDaysGraphInsideOHF;
    @NonNull
    public final CircularMeter cmRemainingDaysGraphOutsideOHF;
    @NonNull
    public final CardView cvMyCarOGF;
    @NonNull
    public final ScrollingPagerIndicator diBannerFOH;
    @NonNull
    public final CardView helpToolbar;
    @NonNull
    public final ConstraintLayout includeServiceReminderInsideCar;
    /**
     * This and includeServiceReminderOutSideCar are found by id like any other view and stored as
     * plain ConstraintLayouts, not wrapped in nested bindings the way internetErrorView and
     * noOngoin are.
     */
    @NonNull
    public final ConstraintLayout includeServiceReminderOutSideCar;
    /**
     * Holds a nested binding rather than a View: bind finds the included view by id and passes it
     * to InternetErrorViewBinding.bind, so code reaches that part of the screen through this
     * object.
     */
    @NonNull
    public final InternetErrorViewBinding internetErrorView;
    @NonNull
    public final AppCompatImageView ivCarImageOGF;
    @NonNull
    public final AppCompatImageView ivServiceReminderInsideStrip;
    @NonNull
    public final AppCompatImageView ivServiceReminderOutSideStrip;
    /**
     * Nested binding for the noOngoin view, built the same way as internetErrorView but through
     * NoOngoingOrderScreenBinding.bind.
     */
    @NonNull
    public final NoOngoingOrderScreenBinding noOngoin;
    @NonNull
    public final ConstraintLayout ongoinOrderLayout;
    @NonNull
    public final RecyclerView rvBannerFOH;
    @NonNull
    public final RecyclerView rvOnGoingOrderOGHF;
    @NonNull
    public final ScrollView scrollViewOngoinScreen;
    @NonNull
    public final AppCompatTextView titletext;
    /**
     * Filled from the resource id top_view; the id in the layout uses that spelling, not topView.
     */
    @NonNull
    public final View topView;
    @NonNull
    public final AppCompatTextView tvCarNameOGF;
    @NonNull
    public final CardView tvFaq;
    @NonNull
    public final MaterialTextView tvFirstOHF;
    @NonNull
    public final MaterialTextView tvFourOHF;
    @NonNull
    public final MaterialTextView tvGoToCarOGF;
    @NonNull
    public final CardView tvNeedHelp;
    @NonNull
    public final MaterialTextView tvSecOHF;
    @NonNull
    public final MaterialTextView tvServiceReminderStripInsideSubTitle;
    @NonNull
    public final MaterialTextView tvServiceReminderStripInsideTitle;
    @NonNull
    public final MaterialTextView tvServiceReminderStripOutSideSubTitle;
    @NonNull
    public final MaterialTextView tvServiceReminderStripOutSideTitle;
    @NonNull
    public final MaterialTextView tvThirdOHF;
    @NonNull
    public final AppCompatTextView tvYouRated;
    @NonNull
    public final View viewCarDivider;
    @NonNull
    public final View viewCarEndDivider;
    /**
     * This field and the next come from ids spelled view_dividerChartInsideOHF and
     * view_dividerChartOHF, so renaming either id means editing the matching lookup in bind as
     * well.
     */
    @NonNull
    public final View viewDividerChartInsideOHF;
    @NonNull
    public final View viewDividerChartOHF;

    /**
     * Private and reached only from the final return in bind. Arguments are positional and many
     * parameters share a type, so swapping two ConstraintLayout or MaterialTextView arguments
     * would still compile yet store the wrong views.
     */
    private FragOrderHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGoToCarOGF, @NonNull ConstraintLayout clNonRegViewOGF,
            @NonNull ConstraintLayout clOnGoingView,
            @NonNull CircularMeter cmRemainingDaysGraphInsideOHF,
            @NonNull CircularMeter cmRemainingDaysGraphOutsideOHF, @NonNull CardView cvMyCarOGF,
            @NonNull ScrollingPagerIndicator diBannerFOH, @NonNull CardView helpToolbar,
            @NonNull ConstraintLayout includeServiceReminderInsideCar,
            @NonNull ConstraintLayout includeServiceReminderOutSideCar,
            @NonNull InternetErrorViewBinding internetErrorView,
            @NonNull AppCompatImageView ivCarImageOGF,
            @NonNull AppCompatImageView ivServiceReminderInsideStrip,
            @NonNull AppCompatImageView ivServiceReminderOutSideStrip,
            @NonNull NoOngoingOrderScreenBinding noOngoin,
            @NonNull ConstraintLayout ongoinOrderLayout, @NonNull RecyclerView rvBannerFOH,
            @NonNull RecyclerView rvOnGoingOrderOGHF, @NonNull ScrollView scrollViewOngoinScreen,
            @NonNull AppCompatTextView titletext, @NonNull View topView,
            @NonNull AppCompatTextView tvCarNameOGF, @NonNull CardView tvFaq,
            @NonNull MaterialTextView tvFirstOHF, @NonNull MaterialTextView tvFourOHF,
            @NonNull MaterialTextView tvGoToCarOGF, @NonNull CardView tvNeedHelp,
            @NonNull MaterialTextView tvSecOHF,
            @NonNull MaterialTextView tvServiceReminderStripInsideSubTitle,
            @NonNull MaterialTextView tvServiceReminderStripInsideTitle,
            @NonNull MaterialTextView tvServiceReminderStripOutSideSubTitle,
            @NonNull MaterialTextView tvServiceReminderStripOutSideTitle,
            @NonNull MaterialTextView tvThirdOHF, @NonNull AppCompatTextView tvYouRated,
            @NonNull View viewCarDivider, @NonNull View viewCarEndDivider,
            @NonNull View viewDividerChartInsideOHF, @NonNull View viewDividerChartOHF) {
        this.rootView = rootView;
        this.clGoToCarOGF = clGoToCarOGF;
        this.clNonRegViewOGF = clNonRegViewOGF;
        this.clOnGoingView = clOnGoingView;
        this.cmRemainingDaysGraphInsideOHF = cmRemainingDaysGraphInsideOHF;
        this.cmRemainingDaysGraphOutsideOHF = cmRemainingDaysGraphOutsideOHF;
        this.cvMyCarOGF = cvMyCarOGF;
        this.diBannerFOH = diBannerFOH;
        this.helpToolbar = helpToolbar;
        this.includeServiceReminderInsideCar = includeServiceReminderInsideCar;
        this.includeServiceReminderOutSideCar = includeServiceReminderOutSideCar;
        this.internetErrorView = internetErrorView;
        this.ivCarImageOGF = ivCarImageOGF;
        this.ivServiceReminderInsideStrip = ivServiceReminderInsideStrip;
        this.ivServiceReminderOutSideStrip = ivServiceReminderOutSideStrip;
        this.noOngoin = noOngoin;
        this.ongoinOrderLayout = ongoinOrderLayout;
        this.rvBannerFOH = rvBannerFOH;
        this.rvOnGoingOrderOGHF = rvOnGoingOrderOGHF;
        this.scrollViewOngoinScreen = scrollViewOngoinScreen;
        this.titletext = titletext;
        this.topView = topView;
        this.tvCarNameOGF = tvCarNameOGF;
        this.tvFaq = tvFaq;
        this.tvFirstOHF = tvFirstOHF;
        this.tvFourOHF = tvFourOHF;
        this.tvGoToCarOGF = tvGoToCarOGF;
        this.tvNeedHelp = tvNeedHelp;
        this.tvSecOHF = tvSecOHF;
        this.tvServiceReminderStripInsideSubTitle = tvServiceReminderStripInsideSubTitle;
        this.tvServiceReminderStripInsideTitle = tvServiceReminderStripInsideTitle;
        this.tvServiceReminderStripOutSideSubTitle = tvServiceReminderStripOutSideSubTitle;
        this.tvServiceReminderStripOutSideTitle = tvServiceReminderStripOutSideTitle;
        this.tvThirdOHF = tvThirdOHF;
        this.tvYouRated = tvYouRated;
        this.viewCarDivider = viewCarDivider;
        this.viewCarEndDivider = viewCarEndDivider;
        this.viewDividerChartInsideOHF = viewDividerChartInsideOHF;
        this.viewDividerChartOHF = viewDividerChartOHF;
    }

    /**
     * Returns the ConstraintLayout given to bind, which is the same object as clOnGoingView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the top of an already inflated layout whose root is a
     * ConstraintLayout. It returns a fully filled binding or throws; it never returns one that is
     * partly filled.
     */
    @NonNull
    public static FragOrderHelpBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup below that yields null jumps past this block, and because id is reassigned
        // just before each lookup, it still holds the id that failed. For example, if clGoToCarOGF
        // through cvMyCarOGF are present but diBannerFOH is absent, the walk stops there and
        // helpToolbar and later ids are never tried.
        missingId: {
            // Lookups run in alphabetical order of field name, so when several views are missing,
            // the message names the one whose field comes first alphabetically, which need not be
            // the one nearest the top of the layout.
            id = R.id.clGoToCarOGF;
            ConstraintLayout clGoToCarOGF = ViewBindings.findChildViewById(rootView, id);
            if (clGoToCarOGF == null) {
                break missingId;
            }

            id = R.id.clNonRegViewOGF;
            ConstraintLayout clNonRegViewOGF = ViewBindings.findChildViewById(rootView, id);
            if (clNonRegViewOGF == null) {
                break missingId;
            }

            // The root doubles as clOnGoingView. Because this cast comes after the first two
            // lookups, a root of another type is reported as a missing clGoToCarOGF or
            // clNonRegViewOGF if either is absent; otherwise it fails here with
            // ClassCastException.
            ConstraintLayout clOnGoingView = (ConstraintLayout) rootView;

            id = R.id.cmRemainingDaysGraphInsideOHF;
            // findChildViewById is generic, so the target type comes from this declaration. A view
            // with this id but of another class fails with ClassCastException at the assignment,
            // not with the missing-id error.
            CircularMeter cmRemainingDaysGraphInsideOHF = ViewBindings.findChildViewById(rootView, id);
            if (cmRemainingDaysGraphInsideOHF == null) {
                break missingId;
            }

            id = R.id.cmRemainingDaysGraphOutsideOHF;
            CircularMeter cmRemainingDaysGraphOutsideOHF = ViewBindings.findChildViewById(rootView, id);
            if (cmRemainingDaysGraphOutsideOHF == null) {
                break missingId;
            }

            id = R.id.cvMyCarOGF;
            CardView cvMyCarOGF = ViewBindings.findChildViewById(rootView, id);
            if (cvMyCarOGF == null) {
                break missingId;
            }

            id = R.id.diBannerFOH;
            ScrollingPagerIndicator diBannerFOH = ViewBindings.findChildViewById(rootView, id);
            if (diBannerFOH == null) {
                break missingId;
            }

            id = R.id.helpToolbar;
            CardView helpToolbar = ViewBindings.findChildViewById(rootView, id);
            if (helpToolbar == null) {
                break missingId;
            }

            id = R.id.includeServiceReminderInsideCar;
            ConstraintLayout includeServiceReminderInsideCar = ViewBindings.findChildViewById(rootView, id);
            if (includeServiceReminderInsideCar == null) {
                break missingId;
            }

            id = R.id.includeServiceReminderOutSideCar;
            ConstraintLayout includeServiceReminderOutSideCar = ViewBindings.findChildViewById(rootView, id);
            if (includeServiceReminderOutSideCar == null) {
                break missingId;
            }

            id = R.id.internetErrorView;
            // Kept as a plain View because only its binding is stored. Only the included view's
            // own presence is checked here, and anything beneath it is left to
            // InternetErrorViewBinding.bind, whose exceptions pass straight out of this method
            // without going through missingId.
            View internetErrorView = ViewBindings.findChildViewById(rootView, id);
            if (internetErrorView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a failure inside this nested bind surfaces
            // before ivCarImageOGF or any later id is checked.
            InternetErrorViewBinding binding_internetErrorView = InternetErrorViewBinding.bind(internetErrorView);

            id = R.id.ivCarImageOGF;
            AppCompatImageView ivCarImageOGF = ViewBindings.findChildViewById(rootView, id);
            if (ivCarImageOGF == null) {
                break missingId;
            }

            id = R.id.ivServiceReminderInsideStrip;
            AppCompatImageView ivServiceReminderInsideStrip = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceReminderInsideStrip == null) {
                break missingId;
            }

            id = R.id.ivServiceReminderOutSideStrip;
            AppCompatImageView ivServiceReminderOutSideStrip = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceReminderOutSideStrip == null) {
                break missingId;
            }

            id = R.id.noOngoin;
            // Same two-step pattern as internetErrorView: check that the included view exists,
            // then wrap it in its own binding on the next line.
            View noOngoin = ViewBindings.findChildViewById(rootView, id);
            if (noOngoin == null) {
                break missingId;
            }
            NoOngoingOrderScreenBinding binding_noOngoin = NoOngoingOrderScreenBinding.bind(noOngoin);

            id = R.id.ongoinOrderLayout;
            ConstraintLayout ongoinOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (ongoinOrderLayout == null) {
                break missingId;
            }

            id = R.id.rvBannerFOH;
            RecyclerView rvBannerFOH = ViewBindings.findChildViewById(rootView, id);
            if (rvBannerFOH == null) {
                break missingId;
            }

            id = R.id.rvOnGoingOrderOGHF;
            RecyclerView rvOnGoingOrderOGHF = ViewBindings.findChildViewById(rootView, id);
            if (rvOnGoingOrderOGHF == null) {
                break missingId;
            }

            id = R.id.scrollViewOngoinScreen;
            // The field type is the platform ScrollView, so the view with this id must be that
            // class or a subclass for the assignment to succeed.
            ScrollView scrollViewOngoinScreen = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewOngoinScreen == null) {
                break missingId;
            }

            id = R.id.titletext;
            AppCompatTextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            id = R.id.top_view;
            // The resource id is top_view even though the field and local are topView.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvCarNameOGF;
            AppCompatTextView tvCarNameOGF = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNameOGF == null) {
                break missingId;
            }

            id = R.id.tvFaq;
            CardView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tvFirstOHF;
            MaterialTextView tvFirstOHF = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstOHF == null) {
                break missingId;
            }

            id = R.id.tvFourOHF;
            MaterialTextView tvFourOHF = ViewBindings.findChildViewById(rootView, id);
            if (tvFourOHF == null) {
                break missingId;
            }

            id = R.id.tvGoToCarOGF;
            MaterialTextView tvGoToCarOGF = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToCarOGF == null) {
                break missingId;
            }

            id = R.id.tvNeedHelp;
            CardView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedHelp == null) {
                break missingId;
            }

            id = R.id.tvSecOHF;
            MaterialTextView tvSecOHF = ViewBindings.findChildViewById(rootView, id);
            if (tvSecOHF == null) {
                break missingId;
            }

            id = R.id.tvServiceReminderStripInsideSubTitle;
            MaterialTextView tvServiceReminderStripInsideSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceReminderStripInsideSubTitle == null) {
                break missingId;
            }

            id = R.id.tvServiceReminderStripInsideTitle;
            MaterialTextView tvServiceReminderStripInsideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceReminderStripInsideTitle == null) {
                break missingId;
            }

            id = R.id.tvServiceReminderStripOutSideSubTitle;
            MaterialTextView tvServiceReminderStripOutSideSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceReminderStripOutSideSubTitle == null) {
                break missingId;
            }

            id = R.id.tvServiceReminderStripOutSideTitle;
            MaterialTextView tvServiceReminderStripOutSideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceReminderStripOutSideTitle == null) {
                break missingId;
            }

            id = R.id.tvThirdOHF;
            MaterialTextView tvThirdOHF = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdOHF == null) {
                break missingId;
            }

            id = R.id.tvYouRated;
            AppCompatTextView tvYouRated = ViewBindings.findChildViewById(rootView, id);
            if (tvYouRated == null) {
                break missingId;
            }

            id = R.id.viewCarDivider;
            View viewCarDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewCarDivider == null) {
                break missingId;
            }

            id = R.id.viewCarEndDivider;
            View viewCarEndDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewCarEndDivider == null) {
                break missingId;
            }

            id = R.id.view_dividerChartInsideOHF;
            // Both divider ids carry a view_ prefix with an underscore, unlike their camel-case
            // fields.
            View viewDividerChartInsideOHF = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerChartInsideOHF == null) {
                break missingId;
            }

            id = R.id.view_dividerChartOHF;
            View viewDividerChartOHF = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerChartOHF == null) {
                break missingId;
            }

            // Passes the nested bindings, not the raw included views, in the internetErrorView and
            // noOngoin positions. rootView is cast again here, giving the same object already held
            // in clOnGoingView.
            return new FragOrderHelpBinding((ConstraintLayout) rootView, clGoToCarOGF, clNonRegViewOGF, clOnGoingView, cmRemainingDaysGraphInsideOHF, cmRemainingDaysGraphOutsideOHF, cvMyCarOGF, diBannerFOH, helpToolbar, includeServiceReminderInsideCar, includeServiceReminderOutSideCar, binding_internetErrorView, ivCarImageOGF, ivServiceReminderInsideStrip, ivServiceReminderOutSideStrip, binding_noOngoin, ongoinOrderLayout, rvBannerFOH, rvOnGoingOrderOGHF, scrollViewOngoinScreen, titletext, topView, tvCarNameOGF, tvFaq, tvFirstOHF, tvFourOHF, tvGoToCarOGF, tvNeedHelp, tvSecOHF, tvServiceReminderStripInsideSubTitle, tvServiceReminderStripInsideTitle, tvServiceReminderStripOutSideSubTitle, tvServiceReminderStripOutSideTitle, tvThirdOHF, tvYouRated, viewCarDivider, viewCarEndDivider, viewDividerChartInsideOHF, viewDividerChartOHF);
        }
        // Reached only through a break, so id always names a view that was looked up and not
        // found. getResourceName returns the full package:type/entry form, so an absent tvFaq
        // gives a message ending in :id/tvFaq.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it; a layout
        // lacking any listed id fails here at bind time instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
