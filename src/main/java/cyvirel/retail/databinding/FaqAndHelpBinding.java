/*
 * Holds typed references to five child views of an already inflated layout, so callers reach them
 * without repeating id lookups. The static bind walks the root and resolves each id in turn. It
 * then either passes every view to the private constructor at once or throws, naming the first id
 * it could not find. getRoot returns the root that bind was given. There is no inflate method
 * here, so the layout must be inflated before bind is called.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FaqAndHelpBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns exactly this
     * instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView expandableList;
    @NonNull
    public final ConstraintLayout headerViewFaqHelp;
    @NonNull
    public final AppCompatImageView toolBarBack;
    @NonNull
    public final AppCompatTextView toolBarHeaderText;

    @NonNull
    public final View view3;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned non-null.
     */
    private FaqAndHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView expandableList, @NonNull ConstraintLayout headerViewFaqHelp,
            @NonNull AppCompatImageView toolBarBack,
            @NonNull AppCompatTextView toolBarHeaderText, @NonNull View view3) {
        this.rootView = rootView;
        this.expandableList = expandableList;
        this.headerViewFaqHelp = headerViewFaqHelp;
        this.toolBarBack = toolBarBack;
        this.toolBarHeaderText = toolBarHeaderText;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqAndHelpBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block while id still holds the id just tried,
        // so the exception below names the first missing view in this order. When several views
        // are missing, only the earliest is reported.
        missingId: {
            id = R.id.expandable_list;
            RecyclerView expandableList = ViewBindings.findChildViewById(rootView, id);
            if (expandableList == null) {
                break missingId;
            }

            id = R.id.header_view_faq_help;
            ConstraintLayout headerViewFaqHelp = ViewBindings.findChildViewById(rootView, id);
            if (headerViewFaqHelp == null) {
                break missingId;
            }

            id = R.id.toolBarBack;
            AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.toolBarHeaderText;
            AppCompatTextView toolBarHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (toolBarHeaderText == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // every child was found.
            return new FaqAndHelpBinding((ConstraintLayout) rootView, expandableList,
                    headerViewFaqHelp, toolBarBack, toolBarHeaderText, view3);
        }
        // getResourceName gives the full package:type/entry name; for example, an absent
        // header_view_faq_help yields a message ending in :id/header_view_faq_help.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
