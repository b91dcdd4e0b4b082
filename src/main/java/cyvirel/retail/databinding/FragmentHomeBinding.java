/*
 * Wraps a view tree the caller has already built and holds typed references to eighteen of its
 * views and four nested bindings, so callers use fields instead of repeated id lookups. The static
 * bind method is the only way to build one. It resolves each required id in a fixed order, hands
 * four included sub-layouts to their own binding classes, and passes everything to the private
 * constructor. Once built, the object never changes, and getRoot returns the top CoordinatorLayout
 * that bind received.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cyvirel.retail.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind casts the incoming view to
     * CoordinatorLayout before storing it here.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LottieAnimationView alphaBetViewHF;

    @NonNull
    public final AppCompatImageView appCompatImageView23;

    @NonNull
    public final AppBarLayout appbarHF;

    @NonNull
    public final View dividerHF;

    @NonNull
    public final View dividerMilesHF;

    @NonNull
    public final AppCompatImageView fabMechanicChat;

    @NonNull
    public final FloatingActionButton floatingButtonOBDEntry;

    @NonNull
    public final Group groupMiles;

    @NonNull
    public final ProgressBar homeDummyRoundProgress;

    /**
     * The incHomeTopBar, incMilesStripHF, includeCartStickViewHF and internetViewHfF fields hold
     * nested binding objects, not views. Each was made by that layout's own bind call on the
     * container view found under the include's id, so the views inside an included layout are
     * reached through these objects.
     */
    @NonNull
    public final IncHomeToolbarBinding incHomeTopBar;

    @NonNull
    public final LayoutHomeMilesStripBinding incMilesStripHF;

    @NonNull
    public final IncludeLiveOrderStripBinding includeCartStickViewHF;

    @NonNull
    public final InternetErrorViewBinding internetViewHfF;

    @NonNull
    public final AppCompatImageView ivChatHSVB;

    @NonNull
    public final CardView ivHomeSearch;

    @NonNull
    public final LottieAnimationView lottieBackgroundAMCHolder;

    @NonNull
    public final ConstraintLayout parentConstraintLayoutHF;

    @NonNull
    public final ConstraintLayout progressAmc;

    @NonNull
    public final RecyclerView rvHomeHF;

    @NonNull
    public final MaterialToolbar toolbarHF;

    @NonNull
    public final AppCompatTextView tvAmcDiscountAF;

    @NonNull
    public final View viewGuideMal;

    /**
     * Private, so bind is the only path that creates an instance. It only stores each argument,
     * and bind has already checked every one against null before calling it.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LottieAnimationView alphaBetViewHF,
            @NonNull AppCompatImageView appCompatImageView23, @NonNull AppBarLayout appbarHF,
            @NonNull View dividerHF, @NonNull View dividerMilesHF,
            @NonNull AppCompatImageView fabMechanicChat,
            @NonNull FloatingActionButton floatingButtonOBDEntry, @NonNull Group groupMiles,
            @NonNull ProgressBar homeDummyRoundProgress, @NonNull IncHomeToolbarBinding incHomeTopBar,
            @NonNull LayoutHomeMilesStripBinding incMilesStripHF,
            @NonNull IncludeLiveOrderStripBinding includeCartStickViewHF,
            @NonNull InternetErrorViewBinding internetViewHfF, @NonNull AppCompatImageView ivChatHSVB,
            @NonNull CardView ivHomeSearch, @NonNull LottieAnimationView lottieBackgroundAMCHolder,
            @NonNull ConstraintLayout parentConstraintLayoutHF,
            @NonNull ConstraintLayout progressAmc, @NonNull RecyclerView rvHomeHF,
            @NonNull MaterialToolbar toolbarHF, @NonNull AppCompatTextView tvAmcDiscountAF,
            @NonNull View viewGuideMal) {
        this.rootView = rootView;
        this.alphaBetViewHF = alphaBetViewHF;
        this.appCompatImageView23 = appCompatImageView23;
        this.appbarHF = appbarHF;
        this.dividerHF = dividerHF;
        this.dividerMilesHF = dividerMilesHF;
        this.fabMechanicChat = fabMechanicChat;
        this.floatingButtonOBDEntry = floatingButtonOBDEntry;
        this.groupMiles = groupMiles;
        this.homeDummyRoundProgress = homeDummyRoundProgress;
        this.incHomeTopBar = incHomeTopBar;
        this.incMilesStripHF = incMilesStripHF;
        this.includeCartStickViewHF = includeCartStickViewHF;
        this.internetViewHfF = internetViewHfF;
        this.ivChatHSVB = ivChatHSVB;
        this.ivHomeSearch = ivHomeSearch;
        this.lottieBackgroundAMCHolder = lottieBackgroundAMCHolder;
        this.parentConstraintLayoutHF = parentConstraintLayoutHF;
        this.progressAmc = progressAmc;
        this.rvHomeHF = rvHomeHF;
        this.toolbarHF = toolbarHF;
        this.tvAmcDiscountAF = tvAmcDiscountAF;
        this.viewGuideMal = viewGuideMal;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object that was passed to bind, already typed as CoordinatorLayout, so
        // callers need no further cast.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, and the error message after the block relies on that.
        int id;
        // A labeled block serves as the single exit for every failed lookup. Each null result
        // breaks out, skipping the remaining lookups and the constructor, and control falls to the
        // throw after the block. A successful bind leaves only through the return at the block's
        // end.
        missingId: {
            id = R.id.alpha_bet_viewHF;
            // findChildViewById searches the views inside rootView and returns null when nothing
            // matches, rather than throwing. That is why every lookup is followed by its own null
            // check.
            LottieAnimationView alphaBetViewHF = ViewBindings.findChildViewById(rootView, id);
            if (alphaBetViewHF == null) {
                break missingId;
            }

            id = R.id.appCompatImageView23;
            AppCompatImageView appCompatImageView23 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView23 == null) {
                break missingId;
            }

            id = R.id.appbar_HF;
            AppBarLayout appbarHF = ViewBindings.findChildViewById(rootView, id);
            if (appbarHF == null) {
                break missingId;
            }

            id = R.id.divider_H_F;
            View dividerHF = ViewBindings.findChildViewById(rootView, id);
            if (dividerHF == null) {
                break missingId;
            }

            id = R.id.divider_miles_H_F;
            View dividerMilesHF = ViewBindings.findChildViewById(rootView, id);
            if (dividerMilesHF == null) {
                break missingId;
            }

            id = R.id.fabMechanicChat;
            AppCompatImageView fabMechanicChat = ViewBindings.findChildViewById(rootView, id);
            if (fabMechanicChat == null) {
                break missingId;
            }

            id = R.id.floating_button_OBD_entry;
            FloatingActionButton floatingButtonOBDEntry = ViewBindings.findChildViewById(rootView, id);
            if (floatingButtonOBDEntry == null) {
                break missingId;
            }

            id = R.id.group_miles;
            Group groupMiles = ViewBindings.findChildViewById(rootView, id);
            if (groupMiles == null) {
                break missingId;
            }

            id = R.id.homeDummyRoundProgress;
            ProgressBar homeDummyRoundProgress = ViewBindings.findChildViewById(rootView, id);
            if (homeDummyRoundProgress == null) {
                break missingId;
            }

            id = R.id.incHomeTopBar;
            // Included layouts are first found as plain Views by the include's id, and a null here
            // reports the include's own id. Checking the views inside the included layout is then
            // left to IncHomeToolbarBinding.bind.
            View incHomeTopBar = ViewBindings.findChildViewById(rootView, id);
            if (incHomeTopBar == null) {
                break missingId;
            }
            // Wrapping happens right after the null check. If a later id is missing, bind still
            // aborts before the constructor, and this nested binding is simply dropped.
            IncHomeToolbarBinding binding_incHomeTopBar = IncHomeToolbarBinding.bind(incHomeTopBar);

            id = R.id.inc_miles_strip_H_F;
            View incMilesStripHF = ViewBindings.findChildViewById(rootView, id);
            if (incMilesStripHF == null) {
                break missingId;
            }
            LayoutHomeMilesStripBinding binding_incMilesStripHF = LayoutHomeMilesStripBinding.bind(incMilesStripHF);

            id = R.id.include_cart_stick_view_H_F;
            View includeCartStickViewHF = ViewBindings.findChildViewById(rootView, id);
            if (includeCartStickViewHF == null) {
                break missingId;
            }
            IncludeLiveOrderStripBinding binding_includeCartStickViewHF = IncludeLiveOrderStripBinding.bind(includeCartStickViewHF);

            id = R.id.internet_view_H_F_F;
            View internetViewHfF = ViewBindings.findChildViewById(rootView, id);
            if (internetViewHfF == null) {
                break missingId;
            }
            InternetErrorViewBinding binding_internetViewHfF = InternetErrorViewBinding.bind(internetViewHfF);

            id = R.id.iv_chat_H_S_V_B;
            AppCompatImageView ivChatHSVB = ViewBindings.findChildViewById(rootView, id);
            if (ivChatHSVB == null) {
                break missingId;
            }

            id = R.id.ivHomeSearch;
            CardView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSearch == null) {
                break missingId;
            }

            id = R.id.lottie_background_AMC_holder;
            LottieAnimationView lottieBackgroundAMCHolder = ViewBindings.findChildViewById(rootView, id);
            if (lottieBackgroundAMCHolder == null) {
                break missingId;
            }

            id = R.id.parentConstraintLayoutHF;
            ConstraintLayout parentConstraintLayoutHF = ViewBindings.findChildViewById(rootView, id);
            if (parentConstraintLayoutHF == null) {
                break missingId;
            }

            id = R.id.progressAMC;
            ConstraintLayout progressAmc = ViewBindings.findChildViewById(rootView, id);
            if (progressAmc == null) {
                break missingId;
            }

            id = R.id.rv_homeHF;
            RecyclerView rvHomeHF = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeHF == null) {
                break missingId;
            }

            id = R.id.toolbarHF;
            MaterialToolbar toolbarHF = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHF == null) {
                break missingId;
            }

            id = R.id.tvAmcDiscountAF;
            AppCompatTextView tvAmcDiscountAF = ViewBindings.findChildViewById(rootView, id);
            if (tvAmcDiscountAF == null) {
                break missingId;
            }

            id = R.id.view_guide_mal;
            View viewGuideMal = ViewBindings.findChildViewById(rootView, id);
            if (viewGuideMal == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The cast assumes rootView is
            // itself a CoordinatorLayout; any other type fails here with ClassCastException
            // instead of the missing-view error.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, alphaBetViewHF,
                    appCompatImageView23, appbarHF, dividerHF, dividerMilesHF, fabMechanicChat,
                    floatingButtonOBDEntry, groupMiles, homeDummyRoundProgress, binding_incHomeTopBar,
                    binding_incMilesStripHF, binding_includeCartStickViewHF,
                    binding_internetViewHfF, ivChatHSVB, ivHomeSearch, lottieBackgroundAMCHolder,
                    parentConstraintLayoutHF, progressAmc, rvHomeHF, toolbarHF, tvAmcDiscountAF,
                    viewGuideMal);
        }
        // Worked case: the first two lookups succeed and the one for appbar_HF returns null. id
        // still equals R.id.appbar_HF, so getResourceName turns it into that id's full resource
        // name, and the message names that view. getResourceName itself throws
        // Resources.NotFoundException if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is caught here, so the NullPointerException leaves bind and reaches the caller.
        // No partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
