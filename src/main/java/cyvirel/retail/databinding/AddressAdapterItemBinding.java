/*
 * Wraps a layout whose root is a ConstraintLayout and has no views bound by id, so the binding
 * carries only the root. inflate builds the view tree and hands it to bind, which checks for null
 * and casts.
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

public final class AddressAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AddressAdapterItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; the optional
        // add follows, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.address_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressAdapterItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AddressAdapterItemBinding((ConstraintLayout) rootView);
    }
}
