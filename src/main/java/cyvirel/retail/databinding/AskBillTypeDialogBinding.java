/*
 * Has the same shape as the address item binding: a ConstraintLayout root with no id-bound
 * children. It is built either by inflate, which inflates and optionally attaches, or by bind,
 * which casts an existing view.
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

public final class AskBillTypeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AskBillTypeDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ask_bill_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskBillTypeDialogBinding bind(@NonNull View rootView) {
        // The explicit check yields a NullPointerException naming rootView instead of a later
        // failure; a non-null view of the wrong type fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AskBillTypeDialogBinding((ConstraintLayout) rootView);
    }
}
