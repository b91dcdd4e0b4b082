/*
 * Wraps the holder_amc_loading layout, binding only its ConstraintLayout root. inflate builds it
 * and calls bind, which rejects null and casts.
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

public final class HolderAmcLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HolderAmcLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAmcLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the call return the inflated root for bind.
        View root = inflater.inflate(R.layout.holder_amc_loading, parent, false);
        // Needs a non-null parent in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAmcLoadingBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this runtime check is what stops a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are made; a root that is not a ConstraintLayout fails here.
        return new HolderAmcLoadingBinding((ConstraintLayout)rootView);
    }
}
