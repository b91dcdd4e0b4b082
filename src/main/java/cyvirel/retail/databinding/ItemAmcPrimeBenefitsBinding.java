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

import cyvirel.retail.R;

/**
 * Binding with a single required child, looked up under a ConstraintLayout root.
 */
public final class ItemAmcPrimeBenefitsBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The AppCompatImageView XML object.
     */
    @NonNull
    public final AppCompatImageView ivBenefitIconIAB;


    /**
     * Private constructor.
     *
     * @param rootView Root view.
     * @param ivBenefitIconIAB AppCompatImageView XML object.
     */
    private ItemAmcPrimeBenefitsBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final AppCompatImageView ivBenefitIconIAB) {
        this.rootView = rootView;
        this.ivBenefitIconIAB = ivBenefitIconIAB;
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
    public static ItemAmcPrimeBenefitsBinding bind(@NonNull final View rootView) {
        // Holds the ID being looked up so the error below can name it.
        int id;
        missingId: {
            id = R.id.ivBenefitIconIAB;
            final AppCompatImageView ivBenefitIconIAB = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefitIconIAB != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new ItemAmcPrimeBenefitsBinding((ConstraintLayout) rootView, ivBenefitIconIAB);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing icon is an error, so bind never returns null.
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
    public static ItemAmcPrimeBenefitsBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attach false so bind receives the inflated root, not parent. Parent is
        // still used for layout params.
        final View root = inflater.inflate(R.layout.item_amc_prime_benefits, parent, false);
        if (attachToParent) {
            // Throws if parent is null. The view is added before bind, so it remains attached if
            // bind fails.
            parent.addView(root);
        }

        return bind(root);
    }
}
