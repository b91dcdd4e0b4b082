/*
 * Wraps the views of the item_recommended_services layout in typed, final fields. Either inflate
 * overload builds the tree and passes its root to bind. bind finds twelve required descendants in
 * a fixed order and throws a NullPointerException naming the first absent one. No field here is
 * the root itself: every field, including clRecommendServicesIRS, is looked up below the root, and
 * the root is reachable only through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * tree bind received.
 */
public final class ItemRecommendedServicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAddMinusIRS;

    @NonNull
    public final ConstraintLayout clRecommendServicesIRS;

    @NonNull
    public final AppCompatImageView ivAddCountIRS;

    @NonNull
    public final AppCompatImageView ivMinusCountIRS;

    @NonNull
    public final AppCompatImageView ivServiceImageIRS;

    @NonNull
    public final ConstraintLayout llAddMinusIRS;

    @NonNull
    public final MaterialTextView tvAddServiceIRS;

    @NonNull
    public final MaterialTextView tvCountNumberIRS;

    @NonNull
    public final MaterialTextView tvServiceCutPriceIRS;

    @NonNull
    public final MaterialTextView tvServicePriceIRS;

    @NonNull
    public final MaterialTextView tvServiceSecTitleIRS;

    @NonNull
    public final MaterialTextView tvServiceTitleIRS;

    /**
     * Only bind calls this. Arguments are positional: six are MaterialTextView, and three each are
     * ConstraintLayout and AppCompatImageView. Their order in the call must match this list, or
     * views land in the wrong fields without a compile error.
     */
    private ItemRecommendedServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddMinusIRS, @NonNull ConstraintLayout clRecommendServicesIRS,
            @NonNull AppCompatImageView ivAddCountIRS, @NonNull AppCompatImageView ivMinusCountIRS,
            @NonNull AppCompatImageView ivServiceImageIRS,
            @NonNull ConstraintLayout llAddMinusIRS, @NonNull MaterialTextView tvAddServiceIRS,
            @NonNull MaterialTextView tvCountNumberIRS,
            @NonNull MaterialTextView tvServiceCutPriceIRS,
            @NonNull MaterialTextView tvServicePriceIRS,
            @NonNull MaterialTextView tvServiceSecTitleIRS,
            @NonNull MaterialTextView tvServiceTitleIRS) {
        this.rootView = rootView;
        this.clAddMinusIRS = clAddMinusIRS;
        this.clRecommendServicesIRS = clRecommendServicesIRS;
        this.ivAddCountIRS = ivAddCountIRS;
        this.ivMinusCountIRS = ivMinusCountIRS;
        this.ivServiceImageIRS = ivServiceImageIRS;
        this.llAddMinusIRS = llAddMinusIRS;
        this.tvAddServiceIRS = tvAddServiceIRS;
        this.tvCountNumberIRS = tvCountNumberIRS;
        this.tvServiceCutPriceIRS = tvServiceCutPriceIRS;
        this.tvServicePriceIRS = tvServicePriceIRS;
        this.tvServiceSecTitleIRS = tvServiceSecTitleIRS;
        this.tvServiceTitleIRS = tvServiceTitleIRS;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and is
     * attached nowhere. Any placement in a hierarchy is left to the caller.
     */
    @NonNull
    public static ItemRecommendedServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     * Attaching after inflate, rather than through it, keeps the inflated root as the view passed
     * to bind.
     */
    @NonNull
    public static ItemRecommendedServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommended_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every field is found below rootView. The root itself is cast to ConstraintLayout only at the
     * return, so a root of another type passes all twelve lookups and then fails with
     * ClassCastException.
     */
    @NonNull
    public static ItemRecommendedServicesBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // id always holds the ID of the last lookup tried, so after a break it names the failing
        // view. For example, if tvCountNumberIRS is absent, the seven views before it were found
        // and id equals R.id.tvCountNumberIRS.
        missingId: {
            id = R.id.clAddMinusIRS;
            ConstraintLayout clAddMinusIRS = ViewBindings.findChildViewById(rootView, id);
            if (clAddMinusIRS == null) {
                break missingId;
            }

            id = R.id.clRecommendServicesIRS;
            ConstraintLayout clRecommendServicesIRS = ViewBindings.findChildViewById(rootView, id);
            if (clRecommendServicesIRS == null) {
                break missingId;
            }

            id = R.id.ivAddCountIRS;
            AppCompatImageView ivAddCountIRS = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCountIRS == null) {
                break missingId;
            }

            id = R.id.ivMinusCountIRS;
            AppCompatImageView ivMinusCountIRS = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusCountIRS == null) {
                break missingId;
            }

            id = R.id.ivServiceImageIRS;
            AppCompatImageView ivServiceImageIRS = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceImageIRS == null) {
                break missingId;
            }

            id = R.id.llAddMinusIRS;
            ConstraintLayout llAddMinusIRS = ViewBindings.findChildViewById(rootView, id);
            if (llAddMinusIRS == null) {
                break missingId;
            }

            id = R.id.tvAddServiceIRS;
            MaterialTextView tvAddServiceIRS = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServiceIRS == null) {
                break missingId;
            }

            id = R.id.tvCountNumberIRS;
            MaterialTextView tvCountNumberIRS = ViewBindings.findChildViewById(rootView, id);
            if (tvCountNumberIRS == null) {
                break missingId;
            }

            id = R.id.tvServiceCutPriceIRS;
            MaterialTextView tvServiceCutPriceIRS = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCutPriceIRS == null) {
                break missingId;
            }

            id = R.id.tvServicePriceIRS;
            MaterialTextView tvServicePriceIRS = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePriceIRS == null) {
                break missingId;
            }

            id = R.id.tvServiceSecTitleIRS;
            MaterialTextView tvServiceSecTitleIRS = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceSecTitleIRS == null) {
                break missingId;
            }

            id = R.id.tvServiceTitleIRS;
            MaterialTextView tvServiceTitleIRS = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitleIRS == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ItemRecommendedServicesBinding((ConstraintLayout) rootView, clAddMinusIRS,
                    clRecommendServicesIRS, ivAddCountIRS, ivMinusCountIRS, ivServiceImageIRS,
                    llAddMinusIRS, tvAddServiceIRS, tvCountNumberIRS, tvServiceCutPriceIRS,
                    tvServicePriceIRS, tvServiceSecTitleIRS, tvServiceTitleIRS);
        }
        // Runs only after a break. Resolving the ID through resources gives its full
        // package:id/name form for the message. Later views are not checked, so only the first
        // absent one in this order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
