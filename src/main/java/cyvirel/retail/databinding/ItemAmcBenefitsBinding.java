package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Holds the five views that bind finds under a ConstraintLayout root. Instances come only from
 * bind, since the constructor is private.
 */
public final class ItemAmcBenefitsBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Guideline XML object.
     */
    @NonNull
    public final Guideline guideLineContentIAB;

    /**
     * The AppCompatImageView XML object.
     */
    @NonNull
    public final AppCompatImageView ivBenefitIconIAB;

    /**
     * The AppCompatImageView XML object.
     */
    @NonNull
    public final AppCompatImageView ivBottomSpotlightIAB;

    /**
     * The ImageView XML object.
     */
    @NonNull
    public final ImageView ivDividerIAB;

    /**
     * The MaterialTextView XML object.
     */
    @NonNull
    public final MaterialTextView tvBenefitTextIAB;


    /**
     * Private constructor.
     *
     * @param rootView Root view.
     * @param guideLineContentIAB Guideline XML object.
     * @param ivBenefitIconIAB AppCompatImageView XML object.
     * @param ivBottomSpotlightIAB AppCompatImageView XML object.
     * @param ivDividerIAB ImageView XML object.
     * @param tvBenefitTextIAB MaterialTextView XML object.
     */
    private ItemAmcBenefitsBinding(@NonNull final ConstraintLayout rootView, @NonNull final Guideline guideLineContentIAB,
                                   @NonNull final AppCompatImageView ivBenefitIconIAB, @NonNull final AppCompatImageView ivBottomSpotlightIAB,
                                   @NonNull final ImageView ivDividerIAB, @NonNull final MaterialTextView tvBenefitTextIAB) {
        this.rootView = rootView;
        this.guideLineContentIAB = guideLineContentIAB;
        this.ivBenefitIconIAB = ivBenefitIconIAB;
        this.ivBottomSpotlightIAB = ivBottomSpotlightIAB;
        this.ivDividerIAB = ivDividerIAB;
        this.tvBenefitTextIAB = tvBenefitTextIAB;
    }

    /**
     * Returns the outermost view in the inflated XML layout.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the given {@code View} hierarchy to create a new binding object.
     *
     * @param rootView {@code View} hierarchy to use to create the binding object.
     * @return Newly created binding object.
     */
    @NonNull
    public static ItemAmcBenefitsBinding bind(@NonNull final View rootView) {
        // id always holds the ID being looked up, so after a failed lookup it names the first
        // missing view.
        int id;
        missingId: {
            id = R.id.guideLineContentIAB;
            // Lookups run in field order and stop at the first null. Later views are not searched
            // once one is missing.
            final Guideline guideLineContentIAB = ViewBindings.findChildViewById(rootView, id);
            if (guideLineContentIAB != null) {
                id = R.id.ivBenefitIconIAB;
                final AppCompatImageView ivBenefitIconIAB = ViewBindings.findChildViewById(rootView, id);
                if (ivBenefitIconIAB != null) {
                    id = R.id.ivBottomSpotlightIAB;
                    final AppCompatImageView ivBottomSpotlightIAB = ViewBindings.findChildViewById(rootView, id);
                    if (ivBottomSpotlightIAB != null) {
                        id = R.id.ivDividerIAB;
                        final ImageView ivDividerIAB = ViewBindings.findChildViewById(rootView, id);
                        if (ivDividerIAB != null) {
                            id = R.id.tvBenefitTextIAB;
                            final MaterialTextView tvBenefitTextIAB = ViewBindings.findChildViewById(rootView, id);
                            if (tvBenefitTextIAB != null) {
                                // The cast throws ClassCastException, not the missing-view error,
                                // if the root is not a ConstraintLayout.
                                return new ItemAmcBenefitsBinding((ConstraintLayout) rootView, guideLineContentIAB,
                                        ivBenefitIconIAB, ivBottomSpotlightIAB, ivDividerIAB, tvBenefitTextIAB);
                            }
                        }
                    }
                }
            }
        }
        // The resource name is resolved only on failure, so a successful bind does no name lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout and returns the binding object associated
     * with the newly created view hierarchy.
     *
     * @param inflater The inflater to use to inflate the layout.
     * @param parent The parent to which the newly inflated view hierarchy will be attached.
	 * @param attachToParent Whether to attach the view or not.
     * @return Newly created binding object.
     */
    @NonNull
    public static ItemAmcBenefitsBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps root as the inflated layout itself rather than parent, which bind
        // needs. Parent still supplies layout params.
        final View root = inflater.inflate(R.layout.item_amc_benefits, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here. The view is attached before bind
            // runs, so it stays attached even if bind throws.
            parent.addView(root);
        }

        return bind(root);
    }
}
