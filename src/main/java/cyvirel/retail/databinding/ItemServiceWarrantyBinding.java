/*
 * Binds an already inflated item_service_warranty layout, requiring a ConstraintLayout root with
 * one image child; bind is the only entry point and either returns the holder or throws naming the
 * missing child.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemServiceWarrantyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivWarrantyImageISW;

    private ItemServiceWarrantyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivWarrantyImageISW) {
        this.rootView = rootView;
        this.ivWarrantyImageISW = ivWarrantyImageISW;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceWarrantyBinding bind(@NonNull View rootView) {
        // Reports the ID of the required child if it is missing.
        int id;
        missingId: {
            // Set before the lookup so the throw below can name this ID; with a single child, any
            // missing-view message always reports this one.
            id = R.id.ivWarrantyImageISW;
            AppCompatImageView ivWarrantyImageISW = ViewBindings.findChildViewById(rootView, id);
            if (ivWarrantyImageISW == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a wrong root type surfaces only when the
            // child exists.
            return new ItemServiceWarrantyBinding((ConstraintLayout) rootView, ivWarrantyImageISW);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
