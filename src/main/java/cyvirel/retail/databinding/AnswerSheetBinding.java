/*
 * Binds a ConstraintLayout whose children include a text view named answer, a back image and
 * header text for a toolbar, and a plain view. bind resolves the four ids in a fixed order and
 * breaks out at the first one missing. Only when all four resolve does it build the instance
 * through the private constructor, and getRoot returns the root that was passed in.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class AnswerSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView answer;

    @NonNull
    public final AppCompatImageView toolBarBack;

    @NonNull
    public final AppCompatTextView toolBarHeaderText;

    /**
     * Typed only as View, so bind applies no narrower cast and any view class with this id is
     * accepted.
     */
    @NonNull
    public final View view3;

    private AnswerSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView answer, @NonNull AppCompatImageView toolBarBack,
            @NonNull AppCompatTextView toolBarHeaderText, @NonNull View view3) {
        this.rootView = rootView;
        this.answer = answer;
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
    public static AnswerSheetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.answer;
            AppCompatTextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.tool_bar_back;
            AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.tool_bar_header_text;
            AppCompatTextView toolBarHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (toolBarHeaderText == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast to ConstraintLayout throws
            // ClassCastException if the layout root is another type.
            return new AnswerSheetBinding((ConstraintLayout) rootView, answer, toolBarBack,
                    toolBarHeaderText, view3);
        }
        // If tool_bar_back is absent, id still holds that id here and the message names it; answer
        // is checked first, so it would be the one reported if both were missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
