/*
 * Wraps the holder_alerts_active_inactive_chip layout, whose only bound view is its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which checks it
 * for null and casts it.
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

public final class HolderAlertsActiveInactiveChipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HolderAlertsActiveInactiveChipBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAlertsActiveInactiveChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the layout root; attaching is done by the addView
        // below.
        View root = inflater.inflate(R.layout.holder_alerts_active_inactive_chip, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAlertsActiveInactiveChipBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup happens, so bind fails only on null or on a root that is not a
        // ConstraintLayout.
        return new HolderAlertsActiveInactiveChipBinding((ConstraintLayout) rootView);
    }
}
