/*
 * Wraps the item_refer_remind_card layout, whose root ConstraintLayout is bound both as rootView
 * and as clReferRemindCardIRRC. inflate creates the tree and passes the root to bind. bind casts
 * the root, finds four descendants in order, and throws a NullPointerException naming the first
 * absent one.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemReferRemindCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReferRemindCardIRRC;

    @NonNull
    public final AppCompatImageView ivGoAppIconIRRC;

    @NonNull
    public final AppCompatTextView tvNameIRRC;

    @NonNull
    public final TextView tvRemindDescIRRC;

    @NonNull
    public final View vBgIRRC;

    /**
     * Only bind calls this, and it passes the root twice: once as rootView and once as
     * clReferRemindCardIRRC.
     */
    private ItemReferRemindCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReferRemindCardIRRC,
            @NonNull AppCompatImageView ivGoAppIconIRRC, @NonNull AppCompatTextView tvNameIRRC,
            @NonNull TextView tvRemindDescIRRC, @NonNull View vBgIRRC) {
        this.rootView = rootView;
        this.clReferRemindCardIRRC = clReferRemindCardIRRC;
        this.ivGoAppIconIRRC = ivGoAppIconIRRC;
        this.tvNameIRRC = tvNameIRRC;
        this.tvRemindDescIRRC = tvRemindDescIRRC;
        this.vBgIRRC = vBgIRRC;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. Attaching after inflate keeps the
     * inflated root as the view passed to bind.
     */
    @NonNull
    public static ItemReferRemindCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_refer_remind_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferRemindCardBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root fills this field without a lookup, so the cast runs first. A root that is
            // not a ConstraintLayout fails with ClassCastException before any child is checked.
            ConstraintLayout clReferRemindCardIRRC = (ConstraintLayout) rootView;

            id = R.id.ivGoAppIconIRRC;
            AppCompatImageView ivGoAppIconIRRC = ViewBindings.findChildViewById(rootView, id);
            if (ivGoAppIconIRRC == null) {
                break missingId;
            }

            id = R.id.tvNameIRRC;
            AppCompatTextView tvNameIRRC = ViewBindings.findChildViewById(rootView, id);
            if (tvNameIRRC == null) {
                break missingId;
            }

            id = R.id.tvRemindDescIRRC;
            // Typed as plain TextView, so any TextView subclass under this ID is accepted.
            TextView tvRemindDescIRRC = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindDescIRRC == null) {
                break missingId;
            }

            id = R.id.vBgIRRC;
            View vBgIRRC = ViewBindings.findChildViewById(rootView, id);
            if (vBgIRRC == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new ItemReferRemindCardBinding((ConstraintLayout) rootView,
                    clReferRemindCardIRRC, ivGoAppIconIRRC, tvNameIRRC, tvRemindDescIRRC, vBgIRRC);
        }
        // Runs only after a break. If, say, only vBgIRRC is absent, the first three lookups pass,
        // id equals R.id.vBgIRRC, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
