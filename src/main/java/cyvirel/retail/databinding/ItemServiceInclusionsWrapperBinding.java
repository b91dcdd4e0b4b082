/*
 * Holds typed references to the four required views of the item_service_inclusions_wrapper layout,
 * whose root must be a LinearLayout. inflate creates the layout, optionally attaches it and hands
 * the root to bind. bind looks each child up by ID and builds the holder only when all are found;
 * otherwise it throws with the resource name of the missing ID. Fields are final and set once by
 * the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemServiceInclusionsWrapperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rvWhatsInclude;

    @NonNull
    public final View topViewWhatsApp;

    @NonNull
    public final AppCompatTextView tvWhatsIncludeHeader;

    private ItemServiceInclusionsWrapperBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull RecyclerView rvWhatsInclude, @NonNull View topViewWhatsApp,
            @NonNull AppCompatTextView tvWhatsIncludeHeader) {
        this.rootView = rootView;
        this.line = line;
        this.rvWhatsInclude = rvWhatsInclude;
        this.topViewWhatsApp = topViewWhatsApp;
        this.tvWhatsIncludeHeader = tvWhatsIncludeHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup result is assigned to a typed local, so a view of the wrong class under an ID
     * fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static ItemServiceInclusionsWrapperBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            // id is overwritten before every lookup, so a break leaves it holding the ID that
            // failed; e.g. if line is found but rvWhatsInclude is not, the message names
            // rvWhatsInclude.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rvWhatsInclude;
            RecyclerView rvWhatsInclude = ViewBindings.findChildViewById(rootView, id);
            if (rvWhatsInclude == null) {
                break missingId;
            }

            id = R.id.top_view_whats_app;
            View topViewWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (topViewWhatsApp == null) {
                break missingId;
            }

            id = R.id.tvWhatsIncludeHeader;
            AppCompatTextView tvWhatsIncludeHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsIncludeHeader == null) {
                break missingId;
            }

            // Reached only when all four children exist; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemServiceInclusionsWrapperBinding((LinearLayout) rootView, line,
                    rvWhatsInclude, topViewWhatsApp, tvWhatsIncludeHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServiceInclusionsWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent, when given, still supplies layout parameters, and
        // attaching happens below only on request; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_service_inclusions_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
