/*
 * Wraps the item_service_list_dummy layout, whose root must be a ConstraintLayout and which
 * exposes no child views; inflate builds the layout and passes its root to bind, which only checks
 * for null and casts.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemServiceListDummyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemServiceListDummyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceListDummyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, so the parent only lends layout
        // parameters here; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_list_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceListDummyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemServiceListDummyBinding((ConstraintLayout) rootView);
    }
}
