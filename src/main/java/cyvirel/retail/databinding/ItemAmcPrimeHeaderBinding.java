package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.razorpay.R;

/**
 * Binding for a LinearLayout root that is exposed twice, as rootView and
 * clMilesBenefitsATCPHolder, plus three required children.
 */
public final class ItemAmcPrimeHeaderBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout XML object.
     */
    @NonNull
    public final LinearLayout clMilesBenefitsATCPHolder;

    /**
     * The View XML object.
     */
    @NonNull
    public final View left;

    /**
     * The View XML object.
     */
    @NonNull
    public final View right;

    /**
     * The AppCompatTextView XML object.
     */
    @NonNull
    public final AppCompatTextView tvHeaderOne;


    /**
     * Private constructor.
     *
     * @param rootView Root view.
     * @param clMilesBenefitsATCPHolder LinearLayout XML object.
     * @param left View XML object.
     * @param right View XML object.
     * @param tvHeaderOne AppCompatTextView XML object.
     */
    private ItemAmcPrimeHeaderBinding(@NonNull final LinearLayout rootView,
                                      @NonNull final LinearLayout clMilesBenefitsATCPHolder,
                                      @NonNull final View left, @NonNull final View right,
                                      @NonNull final AppCompatTextView tvHeaderOne) {
        this.rootView = rootView;
        this.clMilesBenefitsATCPHolder = clMilesBenefitsATCPHolder;
        this.left = left;
        this.right = right;
        this.tvHeaderOne = tvHeaderOne;
    }

    /**
     * Returns the outermost view in the inflated XML layout.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the given {@code View} hierarchy to create a new binding object.
     *
     * @param rootView {@code View} hierarchy to use to create the binding object.
     * @return Newly created binding object.
     */
    @NonNull
    public static ItemAmcPrimeHeaderBinding bind(@NonNull final View rootView) {
        // Tracks the ID of the current lookup. When one returns null, the exception reports that
        // ID.
        int id;
        missingId: {
            // The root layout itself is also exposed as clMilesBenefitsATCPHolder.
            final LinearLayout clMilesBenefitsATCPHolder = (LinearLayout) rootView;
            // Only the three children are looked up. A root that is not a LinearLayout fails at
            // the cast above with ClassCastException.
            id = R.id.left;
            // Lookups stop at the first missing view, so later ones are never searched.
            final View left = ViewBindings.findChildViewById(rootView, id);
            if (left != null) {
                id = R.id.right;
                final View right = ViewBindings.findChildViewById(rootView, id);
                if (right != null) {
                    id = R.id.tvHeaderOne;
                    final AppCompatTextView tvHeaderOne = ViewBindings.findChildViewById(rootView, id);
                    if (tvHeaderOne != null) {
                        return new ItemAmcPrimeHeaderBinding((LinearLayout) rootView,
                                clMilesBenefitsATCPHolder, left, right, tvHeaderOne);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null or a partial binding.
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
    public static ItemAmcPrimeHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps root as the inflated LinearLayout, which bind casts. Parent still
        // provides layout params.
        final View root = inflater.inflate(R.layout.item_amc_prime_header, parent, false);
        if (attachToParent) {
            // This needs a non-null parent when attaching. The view is attached before bind runs,
            // so a failing bind leaves it in parent.
            parent.addView(root);
        }

        return bind(root);
    }
}
