/*
 * Wraps the holder_alerts_item_horizontal layout, exposing only its ConstraintLayout root. inflate
 * builds the view and then calls bind, which rejects null and casts the root.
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

public final class HolderAlertsItemHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HolderAlertsItemHorizontalBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAlertsItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater hands back the layout root, which bind expects.
        View root = inflater.inflate(R.layout.holder_alerts_item_horizontal, parent, false);
        // Attaching needs a non-null parent; the root goes after any existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAlertsItemHorizontalBinding bind(@NonNull View rootView) {
        // Throws with the message rootView, because the annotation alone does not stop a null at
        // runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails this cast with ClassCastException.
        return new HolderAlertsItemHorizontalBinding((ConstraintLayout) rootView);
    }
}
