/*
 * Binds the holder_amc_divider layout, a ConstraintLayout root holding one image view. inflate
 * creates the layout and calls bind, which finds the image by ID or throws naming the missing ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderAmcDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Taken from R.id.iv_divider_holder.
     */
    @NonNull
    public final AppCompatImageView ivDividerHolder;

    private HolderAmcDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDividerHolder) {
        this.rootView = rootView;
        this.ivDividerHolder = ivDividerHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAmcDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the new root, which is then passed to bind.
        View root = inflater.inflate(R.layout.holder_amc_divider, parent, false);
        // A true flag with a null parent cannot work, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAmcDividerBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // The single lookup either returns a binding or breaks to the throw, so id is always
        // assigned before the throw uses it.
        missingId: {
            id = R.id.iv_divider_holder;
            AppCompatImageView ivDividerHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivDividerHolder == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new HolderAmcDividerBinding((ConstraintLayout) rootView, ivDividerHolder);
        }
        // Yields a name such as cyvirel.retail:id/iv_divider_holder for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
