/*
 * Binds the warranty listing layout into twenty final view fields, two of which are nested
 * bindings for included layouts. bind walks the IDs in a fixed order, keeping the current one in
 * id. Each included view is found as a plain View and passed straight to its own binding's bind;
 * the others are stored with the type their local variable declares. The first null ends the walk
 * with a NullPointerException naming that ID, so any binding that is returned has every field set.
 * Callers get the typed root back through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentWarrantyListingBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot as a ConstraintLayout; the cast in bind is what makes
     * that type hold.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomViewWFL;

    @NonNull
    public final ConstraintLayout clBottomWFL;

    /**
     * Despite its prefix, this field is a nested binding object rather than a ConstraintLayout,
     * and callers reach the included layout's views through it.
     */
    @NonNull
    public final IncludeCarImageWithTypeBinding clCarIconWithType;

    @NonNull
    public final ConstraintLayout clCheckEligibility;

    @NonNull
    public final ConstraintLayout clToolbarITBS;

    @NonNull
    public final LinearLayout llSubmitAfterWFL;

    @NonNull
    public final LottieAnimationView lottieBackgroundWarranty;

    @NonNull
    public final NestedScrollView nsvContainerWFL;

    @NonNull
    public final ProgressBar progressBarWFL;

    /**
     * Also a nested binding for an included layout rather than a view, even though its name begins
     * with rl.
     */
    @NonNull
    public final IncludeLiveOrderStripWithTopviewBinding rlCartStickWFL;

    @NonNull
    public final RecyclerView rvWarrantyWFL;

    /**
     * Held as a plain ConstraintLayout. bind does not wrap it in a nested binding, so this class
     * exposes no fields for views inside it.
     */
    @NonNull
    public final ConstraintLayout shimmerWarrantyIWL;

    @NonNull
    public final AppCompatImageView toolBarBack;

    @NonNull
    public final AppCompatTextView tvCheckEligibility;

    @NonNull
    public final MaterialTextView tvClaimTextWFL;

    @NonNull
    public final MaterialTextView tvSegmentSpinnerITBS;

    @NonNull
    public final MaterialTextView tvSubmitAfterWFL;

    @NonNull
    public final MaterialTextView tvSubmitWFL;

    @NonNull
    public final AppCompatTextView tvWarrantyDiscountAF;

    /**
     * Exposed only as View; bind assigns it without any narrower type.
     */
    @NonNull
    public final View viewGuideWarranty;

    /**
     * Parameters follow bind's argument order exactly. Several share a type, such as the four
     * MaterialTextViews and five ConstraintLayouts after the root, so a reordering would still
     * compile but would bind fields to the wrong views.
     */
    private FragmentWarrantyListingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomViewWFL, @NonNull ConstraintLayout clBottomWFL,
            @NonNull IncludeCarImageWithTypeBinding clCarIconWithType,
            @NonNull ConstraintLayout clCheckEligibility,
            @NonNull ConstraintLayout clToolbarITBS, @NonNull LinearLayout llSubmitAfterWFL,
            @NonNull LottieAnimationView lottieBackgroundWarranty,
            @NonNull NestedScrollView nsvContainerWFL, @NonNull ProgressBar progressBarWFL,
            @NonNull IncludeLiveOrderStripWithTopviewBinding rlCartStickWFL,
            @NonNull RecyclerView rvWarrantyWFL, @NonNull ConstraintLayout shimmerWarrantyIWL,
            @NonNull AppCompatImageView toolBarBack, @NonNull AppCompatTextView tvCheckEligibility,
            @NonNull MaterialTextView tvClaimTextWFL,
            @NonNull MaterialTextView tvSegmentSpinnerITBS,
            @NonNull MaterialTextView tvSubmitAfterWFL, @NonNull MaterialTextView tvSubmitWFL,
            @NonNull AppCompatTextView tvWarrantyDiscountAF, @NonNull View viewGuideWarranty) {
        this.rootView = rootView;
        this.clBottomViewWFL = clBottomViewWFL;
        this.clBottomWFL = clBottomWFL;
        this.clCarIconWithType = clCarIconWithType;
        this.clCheckEligibility = clCheckEligibility;
        this.clToolbarITBS = clToolbarITBS;
        this.llSubmitAfterWFL = llSubmitAfterWFL;
        this.lottieBackgroundWarranty = lottieBackgroundWarranty;
        this.nsvContainerWFL = nsvContainerWFL;
        this.progressBarWFL = progressBarWFL;
        this.rlCartStickWFL = rlCartStickWFL;
        this.rvWarrantyWFL = rvWarrantyWFL;
        this.shimmerWarrantyIWL = shimmerWarrantyIWL;
        this.toolBarBack = toolBarBack;
        this.tvCheckEligibility = tvCheckEligibility;
        this.tvClaimTextWFL = tvClaimTextWFL;
        this.tvSegmentSpinnerITBS = tvSegmentSpinnerITBS;
        this.tvSubmitAfterWFL = tvSubmitAfterWFL;
        this.tvSubmitWFL = tvSubmitWFL;
        this.tvWarrantyDiscountAF = tvWarrantyDiscountAF;
        this.viewGuideWarranty = viewGuideWarranty;
    }

    /**
     * Meets the ViewBinding contract with a narrower return type, so callers that need
     * ConstraintLayout methods can skip a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyListingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Twenty lookups run here in declaration order, and a null at any one breaks straight out.
        // For instance, a missing progressBarWFL leaves id at R.id.progressBarWFL after eight
        // successful lookups. The remaining eleven are never made, and the throw below names that
        // ID.
        missingId: {
            id = R.id.clBottomViewWFL;
            ConstraintLayout clBottomViewWFL = ViewBindings.findChildViewById(rootView, id);
            if (clBottomViewWFL == null) {
                break missingId;
            }

            id = R.id.clBottomWFL;
            ConstraintLayout clBottomWFL = ViewBindings.findChildViewById(rootView, id);
            if (clBottomWFL == null) {
                break missingId;
            }

            id = R.id.clCarIconWithType;
            View clCarIconWithType = ViewBindings.findChildViewById(rootView, id);
            if (clCarIconWithType == null) {
                break missingId;
            }
            // The include is wrapped straight away, so if the nested bind throws, no lookup after
            // this point is attempted.
            IncludeCarImageWithTypeBinding binding_clCarIconWithType = IncludeCarImageWithTypeBinding.bind(clCarIconWithType);

            id = R.id.clCheckEligibility;
            ConstraintLayout clCheckEligibility = ViewBindings.findChildViewById(rootView, id);
            if (clCheckEligibility == null) {
                break missingId;
            }

            id = R.id.clToolbarITBS;
            ConstraintLayout clToolbarITBS = ViewBindings.findChildViewById(rootView, id);
            if (clToolbarITBS == null) {
                break missingId;
            }

            id = R.id.llSubmitAfterWFL;
            LinearLayout llSubmitAfterWFL = ViewBindings.findChildViewById(rootView, id);
            if (llSubmitAfterWFL == null) {
                break missingId;
            }

            id = R.id.lottieBackgroundWarranty;
            LottieAnimationView lottieBackgroundWarranty = ViewBindings.findChildViewById(rootView, id);
            if (lottieBackgroundWarranty == null) {
                break missingId;
            }

            id = R.id.nsvContainerWFL;
            NestedScrollView nsvContainerWFL = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainerWFL == null) {
                break missingId;
            }

            id = R.id.progressBarWFL;
            ProgressBar progressBarWFL = ViewBindings.findChildViewById(rootView, id);
            if (progressBarWFL == null) {
                break missingId;
            }

            id = R.id.rlCartStickWFL;
            View rlCartStickWFL = ViewBindings.findChildViewById(rootView, id);
            if (rlCartStickWFL == null) {
                break missingId;
            }
            // The second include in this layout; it is wrapped the same way, and the raw View is
            // not kept in a field.
            IncludeLiveOrderStripWithTopviewBinding binding_rlCartStickWFL = IncludeLiveOrderStripWithTopviewBinding.bind(rlCartStickWFL);

            id = R.id.rvWarrantyWFL;
            RecyclerView rvWarrantyWFL = ViewBindings.findChildViewById(rootView, id);
            if (rvWarrantyWFL == null) {
                break missingId;
            }

            id = R.id.shimmerWarrantyIWL;
            ConstraintLayout shimmerWarrantyIWL = ViewBindings.findChildViewById(rootView, id);
            if (shimmerWarrantyIWL == null) {
                break missingId;
            }

            id = R.id.toolBarBack;
            AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.tvCheckEligibility;
            AppCompatTextView tvCheckEligibility = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckEligibility == null) {
                break missingId;
            }

            id = R.id.tvClaimTextWFL;
            MaterialTextView tvClaimTextWFL = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimTextWFL == null) {
                break missingId;
            }

            id = R.id.tvSegmentSpinnerITBS;
            MaterialTextView tvSegmentSpinnerITBS = ViewBindings.findChildViewById(rootView, id);
            if (tvSegmentSpinnerITBS == null) {
                break missingId;
            }

            id = R.id.tvSubmitAfterWFL;
            MaterialTextView tvSubmitAfterWFL = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitAfterWFL == null) {
                break missingId;
            }

            id = R.id.tvSubmitWFL;
            MaterialTextView tvSubmitWFL = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitWFL == null) {
                break missingId;
            }

            id = R.id.tvWarrantyDiscountAF;
            AppCompatTextView tvWarrantyDiscountAF = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyDiscountAF == null) {
                break missingId;
            }

            id = R.id.viewGuideWarranty;
            View viewGuideWarranty = ViewBindings.findChildViewById(rootView, id);
            if (viewGuideWarranty == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeed. The cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new FragmentWarrantyListingBinding((ConstraintLayout) rootView, clBottomViewWFL,
                    clBottomWFL, binding_clCarIconWithType, clCheckEligibility, clToolbarITBS,
                    llSubmitAfterWFL, lottieBackgroundWarranty, nsvContainerWFL, progressBarWFL,
                    binding_rlCartStickWFL, rvWarrantyWFL, shimmerWarrantyIWL, toolBarBack,
                    tvCheckEligibility, tvClaimTextWFL, tvSegmentSpinnerITBS, tvSubmitAfterWFL,
                    tvSubmitWFL, tvWarrantyDiscountAF, viewGuideWarranty);
        }
        // Only the failing lookup's ID reaches this point, and the message appends its resource
        // name to a fixed prefix. Because the exception is thrown from bind, code that inflates
        // the layout sees it at bind time rather than later, when a field is first used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
