package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binding for a CardView root with three required child views. Only bind can create it.
 */
public final class ItemAmcCustomServiceBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The AppCompatImageView XML object.
     */
    @NonNull
    public final AppCompatImageView ivItemCustomService;

    /**
     * The AppCompatTextView XML object.
     */
    @NonNull
    public final AppCompatTextView tvCustomServiceOff;

    /**
     * The AppCompatTextView XML object.
     */
    @NonNull
    public final AppCompatTextView tvItemCustomServiceName;


    /**
     * Private constructor.
     *
     * @param rootView Root view.
     * @param ivItemCustomService AppCompatImageView XML object.
     * @param tvCustomServiceOff AppCompatTextView XML object.
     * @param tvItemCustomServiceName AppCompatTextView XML object.
     */
    private ItemAmcCustomServiceBinding(@NonNull final CardView rootView,
                                        @NonNull final AppCompatImageView ivItemCustomService,
                                        @NonNull final AppCompatTextView tvCustomServiceOff,
                                        @NonNull final AppCompatTextView tvItemCustomServiceName) {
        this.rootView = rootView;
        this.ivItemCustomService = ivItemCustomService;
        this.tvCustomServiceOff = tvCustomServiceOff;
        this.tvItemCustomServiceName = tvItemCustomServiceName;
    }

    /**
     * Returns the outermost view in the inflated XML layout.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Uses the given {@code View} hierarchy to create a new binding object.
     *
     * @param rootView {@code View} hierarchy to use to create the binding object.
     * @return Newly created binding object.
     */
    @NonNull
    public static ItemAmcCustomServiceBinding bind(@NonNull final View rootView) {
        // Set before each lookup so the exception below reports the first view that was not found.
        int id;
        missingId: {
            id = R.id.ivItemCustomService;
            // Lookups run in order and stop at the first missing view.
            final AppCompatImageView ivItemCustomService = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCustomService != null) {
                id = R.id.tvCustomServiceOff;
                final AppCompatTextView tvCustomServiceOff = ViewBindings.findChildViewById(rootView, id);
                if (tvCustomServiceOff != null) {
                    id = R.id.tvItemCustomServiceName;
                    final AppCompatTextView tvItemCustomServiceName = ViewBindings.findChildViewById(rootView, id);
                    if (tvItemCustomServiceName != null) {
                        // A root that is not a CardView fails here with ClassCastException instead
                        // of the missing-view error.
                        return new ItemAmcCustomServiceBinding((CardView) rootView, ivItemCustomService,
                                tvCustomServiceOff, tvItemCustomServiceName);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // Any missing view is an error: bind throws rather than returning a partial binding or
        // null.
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
    public static ItemAmcCustomServiceBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so root is the layout's own CardView. Parent only supplies layout
        // params.
        final View root = inflater.inflate(R.layout.item_amc_custom_service, parent, false);
        if (attachToParent) {
            // Attaching comes before bind, so if bind throws, the view stays in parent. This needs
            // a non-null parent.
            parent.addView(root);
        }

        return bind(root);
    }
}
