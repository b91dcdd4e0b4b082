package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binding for a ConstraintLayout root with one image and three text views, all required. It is
 * created only through bind.
 */
public final class ItemAmcSatisfiedCustBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The AppCompatImageView XML object.
     */
    @NonNull
    public final AppCompatImageView ivCustImageASC;

    /**
     * The AppCompatTextView XML object.
     */
    @NonNull
    public final AppCompatTextView tvCustNameASC;

    /**
     * The AppCompatTextView XML object.
     */
    @NonNull
    public final AppCompatTextView tvCustPlusASC;

    /**
     * The AppCompatTextView XML object.
     */
    @NonNull
    public final AppCompatTextView tvCustSavedASC;


    /**
     * Private constructor.
     *
     * @param rootView Root view.
     * @param ivCustImageASC AppCompatImageView XML object.
     * @param tvCustNameASC AppCompatTextView XML object.
     * @param tvCustPlusASC AppCompatTextView XML object.
     * @param tvCustSavedASC AppCompatTextView XML object.
     */
    private ItemAmcSatisfiedCustBinding(@NonNull final ConstraintLayout rootView,
                                        @NonNull final AppCompatImageView ivCustImageASC,
                                        @NonNull final AppCompatTextView tvCustNameASC,
                                        @NonNull final AppCompatTextView tvCustPlusASC,
                                        @NonNull final AppCompatTextView tvCustSavedASC) {
        this.rootView = rootView;
        this.ivCustImageASC = ivCustImageASC;
        this.tvCustNameASC = tvCustNameASC;
        this.tvCustPlusASC = tvCustPlusASC;
        this.tvCustSavedASC = tvCustSavedASC;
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
    public static ItemAmcSatisfiedCustBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so on failure it names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ivCustImageASC;
            // Lookups follow field order and stop at the first null, skipping the rest.
            final AppCompatImageView ivCustImageASC = ViewBindings.findChildViewById(rootView, id);
            if (ivCustImageASC != null) {
                id = R.id.tvCustNameASC;
                final AppCompatTextView tvCustNameASC = ViewBindings.findChildViewById(rootView, id);
                if (tvCustNameASC != null) {
                    id = R.id.tvCustPlusASC;
                    final AppCompatTextView tvCustPlusASC = ViewBindings.findChildViewById(rootView, id);
                    if (tvCustPlusASC != null) {
                        id = R.id.tvCustSavedASC;
                        final AppCompatTextView tvCustSavedASC = ViewBindings.findChildViewById(rootView, id);
                        if (tvCustSavedASC != null) {
                            // The cast throws ClassCastException, not the missing-view error, when
                            // the root is another view type.
                            return new ItemAmcSatisfiedCustBinding((ConstraintLayout) rootView,
                                    ivCustImageASC, tvCustNameASC, tvCustPlusASC, tvCustSavedASC);
                        }
                    }
                }
            }
        }
        // getResourceName runs only on the failure path, so a successful bind needs no resource
        // name.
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
    public static ItemAmcSatisfiedCustBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not passed through, so root is always the inflated layout itself.
        // Parent only sets layout params.
        final View root = inflater.inflate(R.layout.item_amc_satisfied_cust, parent, false);
        if (attachToParent) {
            // Throws for a null parent. The view is attached before bind, so it stays in parent if
            // bind throws.
            parent.addView(root);
        }

        return bind(root);
    }
}
