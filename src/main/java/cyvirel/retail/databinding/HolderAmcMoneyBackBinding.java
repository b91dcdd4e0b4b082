/*
 * Binds the holder_amc_money_back layout, a CardView root holding one image and one Material text
 * view. inflate creates the layout and passes the root to bind. bind looks up the image and then
 * the text, and throws with the resource name of the first one missing. Only after both are found
 * is the binding constructed.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderAmcMoneyBackBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Bound from R.id.appCompatImageView10, the same spelling as the field.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView10;

    /**
     * Bound from R.id.materialTextView7.
     */
    @NonNull
    public final MaterialTextView materialTextView7;

    /**
     * Reached only from bind, with both child references non-null.
     */
    private HolderAmcMoneyBackBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView10,
            @NonNull MaterialTextView materialTextView7) {
        this.rootView = rootView;
        this.appCompatImageView10 = appCompatImageView10;
        this.materialTextView7 = materialTextView7;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAmcMoneyBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root; the parent, if any, only
        // provides layout params.
        View root = inflater.inflate(R.layout.holder_amc_money_back, parent, false);
        // Calls addView on parent, so parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAmcMoneyBackBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // The image is looked up first, so if both views are missing the message names
        // appCompatImageView10.
        missingId: {
            id = R.id.appCompatImageView10;
            AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView10 == null) {
                break missingId;
            }

            id = R.id.materialTextView7;
            MaterialTextView materialTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView7 == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed.
            return new HolderAmcMoneyBackBinding((CardView) rootView, appCompatImageView10,
                    materialTextView7);
        }
        // Turns the numeric ID into a readable package:type/entry name, for example
        // cyvirel.retail:id/materialTextView7.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
