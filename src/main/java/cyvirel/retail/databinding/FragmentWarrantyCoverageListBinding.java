/*
 * Binds the warranty coverage list layout into final fields: an included action bar, a content
 * list, a row of two titles, a divider, and a group of add-to-cart views exposed as separate
 * fields. bind looks up eleven child views in a fixed order. The included header is the only one
 * wrapped in a nested binding; the rest are stored as the lookup returns them. A null at any step
 * aborts with a NullPointerException naming that ID, so callers either get every field filled or
 * no binding at all.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentWarrantyCoverageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialTextView, so the binding exposes text-view methods on it, not Button ones.
     */
    @NonNull
    public final MaterialTextView btnAddToCartFCD;

    @NonNull
    public final ConstraintLayout clAddToCartFCD;

    @NonNull
    public final ConstraintLayout clTabTitleFCD;

    @NonNull
    public final MaterialCardView cvAddToCartStripFCD;

    /**
     * A nested binding rather than a view; the included header's own children are reached through
     * it.
     */
    @NonNull
    public final CustomActionBarHeaderWithBackBtnBinding incActionBarFCD;

    @NonNull
    public final RecyclerView rvContentFCD;

    @NonNull
    public final MaterialTextView tvAddToCartMoneyFCD;

    @NonNull
    public final MaterialTextView tvAddToCartWarFCD;

    @NonNull
    public final MaterialTextView tvTabTitleFirstFCD;

    @NonNull
    public final MaterialTextView tvTabTitleSecondFCD;

    /**
     * Exposed as a plain View, because bind checks only that it is present and makes no narrower
     * cast.
     */
    @NonNull
    public final View viewDividerFCD;

    /**
     * Parameters must follow the order in which bind passes its arguments. Several share a type,
     * so swapping two of them would still compile but would attach fields to the wrong views.
     */
    private FragmentWarrantyCoverageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView btnAddToCartFCD,
            @NonNull ConstraintLayout clAddToCartFCD,
            @NonNull ConstraintLayout clTabTitleFCD,
            @NonNull MaterialCardView cvAddToCartStripFCD,
            @NonNull CustomActionBarHeaderWithBackBtnBinding incActionBarFCD,
            @NonNull RecyclerView rvContentFCD, @NonNull MaterialTextView tvAddToCartMoneyFCD,
            @NonNull MaterialTextView tvAddToCartWarFCD,
            @NonNull MaterialTextView tvTabTitleFirstFCD,
            @NonNull MaterialTextView tvTabTitleSecondFCD, @NonNull View viewDividerFCD) {
        this.rootView = rootView;
        this.btnAddToCartFCD = btnAddToCartFCD;
        this.clAddToCartFCD = clAddToCartFCD;
        this.clTabTitleFCD = clTabTitleFCD;
        this.cvAddToCartStripFCD = cvAddToCartStripFCD;
        this.incActionBarFCD = incActionBarFCD;
        this.rvContentFCD = rvContentFCD;
        this.tvAddToCartMoneyFCD = tvAddToCartMoneyFCD;
        this.tvAddToCartWarFCD = tvAddToCartWarFCD;
        this.tvTabTitleFirstFCD = tvTabTitleFirstFCD;
        this.tvTabTitleSecondFCD = tvTabTitleSecondFCD;
        this.viewDividerFCD = viewDividerFCD;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyCoverageListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Every failed lookup jumps past the return to the code after this block. Because id is
        // reassigned just before each lookup, it names the view that broke the chain. For example,
        // a missing cvAddToCartStripFCD leaves id at its ID after three successful lookups.
        missingId: {
            id = R.id.btnAddToCartFCD;
            MaterialTextView btnAddToCartFCD = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCartFCD == null) {
                break missingId;
            }

            id = R.id.clAddToCartFCD;
            ConstraintLayout clAddToCartFCD = ViewBindings.findChildViewById(rootView, id);
            if (clAddToCartFCD == null) {
                break missingId;
            }

            id = R.id.clTabTitleFCD;
            ConstraintLayout clTabTitleFCD = ViewBindings.findChildViewById(rootView, id);
            if (clTabTitleFCD == null) {
                break missingId;
            }

            id = R.id.cvAddToCartStripFCD;
            MaterialCardView cvAddToCartStripFCD = ViewBindings.findChildViewById(rootView, id);
            if (cvAddToCartStripFCD == null) {
                break missingId;
            }

            id = R.id.incActionBarFCD;
            View incActionBarFCD = ViewBindings.findChildViewById(rootView, id);
            if (incActionBarFCD == null) {
                break missingId;
            }
            // Only this include is wrapped: the found View goes to the nested binding's bind, and
            // the resulting object, not the view, is what reaches the constructor.
            CustomActionBarHeaderWithBackBtnBinding binding_incActionBarFCD = CustomActionBarHeaderWithBackBtnBinding.bind(incActionBarFCD);

            id = R.id.rvContentFCD;
            RecyclerView rvContentFCD = ViewBindings.findChildViewById(rootView, id);
            if (rvContentFCD == null) {
                break missingId;
            }

            id = R.id.tvAddToCartMoneyFCD;
            MaterialTextView tvAddToCartMoneyFCD = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToCartMoneyFCD == null) {
                break missingId;
            }

            id = R.id.tvAddToCartWarFCD;
            MaterialTextView tvAddToCartWarFCD = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToCartWarFCD == null) {
                break missingId;
            }

            id = R.id.tvTabTitleFirstFCD;
            MaterialTextView tvTabTitleFirstFCD = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleFirstFCD == null) {
                break missingId;
            }

            id = R.id.tvTabTitleSecondFCD;
            MaterialTextView tvTabTitleSecondFCD = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleSecondFCD == null) {
                break missingId;
            }

            id = R.id.viewDividerFCD;
            View viewDividerFCD = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerFCD == null) {
                break missingId;
            }

            // Reached only when all eleven lookups return non-null. The root cast expects the
            // layout's top-level view to be a ConstraintLayout.
            return new FragmentWarrantyCoverageListBinding((ConstraintLayout) rootView,
                    btnAddToCartFCD, clAddToCartFCD, clTabTitleFCD, cvAddToCartStripFCD,
                    binding_incActionBarFCD, rvContentFCD, tvAddToCartMoneyFCD, tvAddToCartWarFCD,
                    tvTabTitleFirstFCD, tvTabTitleSecondFCD, viewDividerFCD);
        }
        // Uses the ID left by the failing lookup to build the message, which reads as the fixed
        // prefix followed by the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
