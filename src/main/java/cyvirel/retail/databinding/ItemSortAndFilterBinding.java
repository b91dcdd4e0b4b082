/*
 * Binds the item_sort_and_filter layout, whose ConstraintLayout root is exposed both as rootView
 * and as clSrtAndFilterItemISAF, with one required text child. inflate creates and optionally
 * attaches the view before calling bind, which throws naming the text view's ID if it is absent.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemSortAndFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind fills it from the root cast, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout clSrtAndFilterItemISAF;

    @NonNull
    public final MaterialTextView tvTextISAF;

    private ItemSortAndFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSrtAndFilterItemISAF,
            @NonNull MaterialTextView tvTextISAF) {
        this.rootView = rootView;
        this.clSrtAndFilterItemISAF = clSrtAndFilterItemISAF;
        this.tvTextISAF = tvTextISAF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching the view; addView below does it
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_sort_and_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortAndFilterBinding bind(@NonNull View rootView) {
        // Reports the ID of the required child if it is missing.
        int id;
        missingId: {
            // No ID is assigned before this cast, so a root of the wrong type throws
            // ClassCastException rather than the missing-view message.
            ConstraintLayout clSrtAndFilterItemISAF = (ConstraintLayout) rootView;

            id = R.id.tvTextISAF;
            MaterialTextView tvTextISAF = ViewBindings.findChildViewById(rootView, id);
            if (tvTextISAF == null) {
                break missingId;
            }

            return new ItemSortAndFilterBinding((ConstraintLayout) rootView,
                    clSrtAndFilterItemISAF, tvTextISAF);
        }
        // id can only be R.id.tvTextISAF here, since that is the one lookup that breaks to this
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
