/*
 * Wraps a driver-rating screen rooted in a CoordinatorLayout, giving typed references to its app
 * bar, collapsing toolbar layout, toolbar, back icon, scroll view, list, a ViewPager2 with left
 * and right icons and a dots indicator, and a subtitle. bind is the single entry point: it
 * resolves twelve children by id in one fixed sequence, each into a local of the expected type. It
 * constructs the binding only after every lookup returns a view. The shared id variable carries
 * whichever id failed out of the labeled block, where it becomes a resource name in a
 * NullPointerException. Nothing is stored until all lookups pass, so an exception leaves no object
 * behind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import cyvirel.retail.R;

public final class LayoutObdDriverRatingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLBF;

    @NonNull
    public final ConstraintLayout clDriverRatingOBDANF;

    @NonNull
    public final AppCompatImageView icLeftVp;

    @NonNull
    public final AppCompatImageView icRightVp;

    @NonNull
    public final DotsIndicator itemDotsIndicator;

    @NonNull
    public final AppCompatImageView ivBackOBDDRF;

    @NonNull
    public final NestedScrollView nsvDriverRatingOBDANF;

    @NonNull
    public final RecyclerView rvDriverRatingOBDANF;

    @NonNull
    public final CollapsingToolbarLayout tbLayoutLBF;

    @NonNull
    public final Toolbar toolbarOBDDRF;

    @NonNull
    public final AppCompatTextView tvSubtitleLBF;

    @NonNull
    public final ViewPager2 vpCarRating;

    /**
     * Private, so only bind creates instances, which means every field was found and is non-null.
     */
    private LayoutObdDriverRatingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLBF,
            @NonNull ConstraintLayout clDriverRatingOBDANF, @NonNull AppCompatImageView icLeftVp,
            @NonNull AppCompatImageView icRightVp, @NonNull DotsIndicator itemDotsIndicator,
            @NonNull AppCompatImageView ivBackOBDDRF, @NonNull NestedScrollView nsvDriverRatingOBDANF,
            @NonNull RecyclerView rvDriverRatingOBDANF, @NonNull CollapsingToolbarLayout tbLayoutLBF,
            @NonNull Toolbar toolbarOBDDRF, @NonNull AppCompatTextView tvSubtitleLBF, @NonNull ViewPager2 vpCarRating) {
        this.rootView = rootView;
        this.appBarLBF = appBarLBF;
        this.clDriverRatingOBDANF = clDriverRatingOBDANF;
        this.icLeftVp = icLeftVp;
        this.icRightVp = icRightVp;
        this.itemDotsIndicator = itemDotsIndicator;
        this.ivBackOBDDRF = ivBackOBDDRF;
        this.nsvDriverRatingOBDANF = nsvDriverRatingOBDANF;
        this.rvDriverRatingOBDANF = rvDriverRatingOBDANF;
        this.tbLayoutLBF = tbLayoutLBF;
        this.toolbarOBDDRF = toolbarOBDDRF;
        this.tvSubtitleLBF = tvSubtitleLBF;
        this.vpCarRating = vpCarRating;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutObdDriverRatingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order decides the error. With both ic_left_vp and vp_car_rating absent, the
        // first break happens at ic_left_vp, so that is the only id reported.
        missingId: {
            id = R.id.app_bar_LBF;
            // The found view is assigned to the declared type without a check, so a view of
            // another class under this id fails with ClassCastException instead of a missing-view
            // error.
            AppBarLayout appBarLBF = ViewBindings.findChildViewById(rootView, id);
            if (appBarLBF == null) {
                break missingId;
            }

            id = R.id.cl_driver_rating_OBDANF;
            ConstraintLayout clDriverRatingOBDANF = ViewBindings.findChildViewById(rootView, id);
            if (clDriverRatingOBDANF == null) {
                break missingId;
            }

            id = R.id.ic_left_vp;
            AppCompatImageView icLeftVp = ViewBindings.findChildViewById(rootView, id);
            if (icLeftVp == null) {
                break missingId;
            }

            id = R.id.ic_right_vp;
            AppCompatImageView icRightVp = ViewBindings.findChildViewById(rootView, id);
            if (icRightVp == null) {
                break missingId;
            }

            id = R.id.item_dots_indicator;
            // All nested views are resolved from the same root, so their depth in the hierarchy,
            // such as inside the app bar or the scroll view, does not affect the lookup.
            DotsIndicator itemDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (itemDotsIndicator == null) {
                break missingId;
            }

            id = R.id.iv_back_OBDDRF;
            AppCompatImageView ivBackOBDDRF = ViewBindings.findChildViewById(rootView, id);
            if (ivBackOBDDRF == null) {
                break missingId;
            }

            id = R.id.nsv_driver_rating_OBDANF;
            NestedScrollView nsvDriverRatingOBDANF = ViewBindings.findChildViewById(rootView, id);
            if (nsvDriverRatingOBDANF == null) {
                break missingId;
            }

            id = R.id.rv_driver_rating_OBDANF;
            RecyclerView rvDriverRatingOBDANF = ViewBindings.findChildViewById(rootView, id);
            if (rvDriverRatingOBDANF == null) {
                break missingId;
            }

            id = R.id.tb_layout_LBF;
            CollapsingToolbarLayout tbLayoutLBF = ViewBindings.findChildViewById(rootView, id);
            if (tbLayoutLBF == null) {
                break missingId;
            }

            id = R.id.toolbar_OBDDRF;
            Toolbar toolbarOBDDRF = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOBDDRF == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_LBF;
            AppCompatTextView tvSubtitleLBF = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleLBF == null) {
                break missingId;
            }

            id = R.id.vp_car_rating;
            ViewPager2 vpCarRating = ViewBindings.findChildViewById(rootView, id);
            if (vpCarRating == null) {
                break missingId;
            }

            // The root cast comes last, so a root of another type is reported as
            // ClassCastException only after all twelve children were found.
            return new LayoutObdDriverRatingBinding((CoordinatorLayout) rootView, appBarLBF, clDriverRatingOBDANF,
                    icLeftVp, icRightVp, itemDotsIndicator, ivBackOBDDRF, nsvDriverRatingOBDANF, rvDriverRatingOBDANF,
                    tbLayoutLBF, toolbarOBDDRF, tvSubtitleLBF, vpCarRating);
        }
        // getResourceName turns the int id into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
