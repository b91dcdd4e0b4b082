/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. bind checks the root, casts
 * it and stores it, and getRoot returns it.
 */
package cyvirel.retail.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentObdAboutBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    private FragmentObdAboutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentObdAboutBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is rejected here with the message "rootView"; a root
        // of another type fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentObdAboutBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
