/*
 * Wraps the root of the item_alert_timeline layout in a binding. inflate builds the hierarchy,
 * optionally attaches it, and passes the root to bind, which null-checks it and casts it to
 * ConstraintLayout. No child views are looked up, so getRoot is the binding's only view.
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

public final class ItemAlertTimelineBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemAlertTimelineBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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

    @NonNull
    public static ItemAlertTimelineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params. A
        // true attachToParent then needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_alert_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertTimelineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemAlertTimelineBinding((ConstraintLayout) rootView);
    }
}
