/*
 * Gives typed access to the views of the chat_faq layout, whose root also serves as the clChatFaq
 * field. inflate creates the row detached, optionally adds it to a parent, and calls bind. bind
 * casts the root, looks up four children, and throws with the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ChatFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root to both, so this field holds the
     * whole row rather than a nested container.
     */
    @NonNull
    public final ConstraintLayout clChatFaq;

    @NonNull
    public final AppCompatImageView ivArrowIconCF;

    @NonNull
    public final AppCompatImageView ivChatIconCF;

    @NonNull
    public final AppCompatTextView listItemTextCF;

    @NonNull
    public final MaterialTextView tvSubTitleCF;

    private ChatFaqBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChatFaq, @NonNull AppCompatImageView ivArrowIconCF,
            @NonNull AppCompatImageView ivChatIconCF,
            @NonNull AppCompatTextView listItemTextCF,
            @NonNull MaterialTextView tvSubTitleCF) {
        this.rootView = rootView;
        this.clChatFaq = clChatFaq;
        this.ivArrowIconCF = ivArrowIconCF;
        this.ivChatIconCF = ivChatIconCF;
        this.listItemTextCF = listItemTextCF;
        this.tvSubTitleCF = tvSubTitleCF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Before any lookup runs, rootView must be a ConstraintLayout.
     */
    @NonNull
    public static ChatFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself is the clChatFaq container
            ConstraintLayout clChatFaq = (ConstraintLayout) rootView;
            id = R.id.ivArrowIconCF;
            AppCompatImageView ivArrowIconCF = ViewBindings.findChildViewById(rootView, R.id.ivArrowIconCF);
            if (ivArrowIconCF != null) {
                id = R.id.ivChatIconCF;
                AppCompatImageView ivChatIconCF = ViewBindings.findChildViewById(rootView, R.id.ivChatIconCF);
                if (ivChatIconCF != null) {
                    id = R.id.listItemTextCF;
                    AppCompatTextView listItemTextCF = ViewBindings.findChildViewById(rootView, R.id.listItemTextCF);
                    if (listItemTextCF != null) {
                        id = R.id.tvSubTitleCF;
                        MaterialTextView tvSubTitleCF = ViewBindings.findChildViewById(rootView, R.id.tvSubTitleCF);
                        if (tvSubTitleCF != null) {
                            return new ChatFaqBinding((ConstraintLayout) rootView, clChatFaq, ivArrowIconCF, ivChatIconCF, listItemTextCF, tvSubTitleCF);
                        }
                    }
                }
            }
        }
        // id holds the last child id tried, since the root cast sets no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
     * the returned view the row root that bind expects.
     */
    @NonNull
    public static ChatFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
