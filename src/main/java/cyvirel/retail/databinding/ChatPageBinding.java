/*
 * Binds a RelativeLayout chat screen to typed references for its toolbar card, message list, web
 * view, input areas, progress indicators and status texts. bind takes an already inflated root,
 * looks up nineteen children by id in a fixed order, casts the root, and hands them all to the
 * private constructor. The first id not found stops the chain and is reported in a
 * NullPointerException, so a returned binding has every field set.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ChatPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names are camel case forms of the layout ids, some of which use underscores, such as
     * ai_message. The lookups in bind use the layout spelling.
     */
    @NonNull
    public final AppCompatImageView aiMessage;

    /**
     * bottomView and staticBottomView are both RelativeLayout containers, and bind requires both
     * to be present in the layout.
     */
    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final AppCompatImageView callbtn;

    /**
     * Two progress indicators are bound independently: this platform ProgressBar and the Lottie
     * animation view wvProgressCP.
     */
    @NonNull
    public final ProgressBar chatLoadingProgress;

    /**
     * editMessage is an editable field, while staticEditMessage below is a plain
     * AppCompatTextView, not an EditText.
     */
    @NonNull
    public final AppCompatEditText editMessage;

    @NonNull
    public final AppCompatImageView ivBackCF;

    /**
     * A platform WebView; the binding only holds the reference and does no setup on it.
     */
    @NonNull
    public final WebView mWebView;

    @NonNull
    public final RecyclerView messagesList;

    @NonNull
    public final MaterialTextView orderId;

    @NonNull
    public final AppCompatImageView sendAttachment;

    @NonNull
    public final AppCompatImageView sendMessage;

    @NonNull
    public final RelativeLayout staticBottomView;

    @NonNull
    public final AppCompatTextView staticEditMessage;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Typed as a CardView, not a Toolbar, so the layout must put toolbar_chat on a CardView or a
     * subclass.
     */
    @NonNull
    public final CardView toolbarChat;

    @NonNull
    public final MaterialTextView tvChatNotAvailableCPF;

    @NonNull
    public final AppCompatTextView tvTapChatButton;

    @NonNull
    public final AppCompatTextView typingText;

    @NonNull
    public final LottieAnimationView wvProgressCP;

    /**
     * Takes twenty parameters, the root plus nineteen children, in the same order as the fields.
     * bind passes them by position, so adding a view means keeping the field list, this parameter
     * list and the call in bind in step.
     */
    private ChatPageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView aiMessage, @NonNull RelativeLayout bottomView,
            @NonNull AppCompatImageView callbtn, @NonNull ProgressBar chatLoadingProgress,
            @NonNull AppCompatEditText editMessage, @NonNull AppCompatImageView ivBackCF,
            @NonNull WebView mWebView, @NonNull RecyclerView messagesList,
            @NonNull MaterialTextView orderId, @NonNull AppCompatImageView sendAttachment,
            @NonNull AppCompatImageView sendMessage, @NonNull RelativeLayout staticBottomView,
            @NonNull AppCompatTextView staticEditMessage, @NonNull MaterialTextView titleText,
            @NonNull CardView toolbarChat, @NonNull MaterialTextView tvChatNotAvailableCPF,
            @NonNull AppCompatTextView tvTapChatButton, @NonNull AppCompatTextView typingText,
            @NonNull LottieAnimationView wvProgressCP) {
        this.rootView = rootView;
        this.aiMessage = aiMessage;
        this.bottomView = bottomView;
        this.callbtn = callbtn;
        this.chatLoadingProgress = chatLoadingProgress;
        this.editMessage = editMessage;
        this.ivBackCF = ivBackCF;
        this.mWebView = mWebView;
        this.messagesList = messagesList;
        this.orderId = orderId;
        this.sendAttachment = sendAttachment;
        this.sendMessage = sendMessage;
        this.staticBottomView = staticBottomView;
        this.staticEditMessage = staticEditMessage;
        this.titleText = titleText;
        this.toolbarChat = toolbarChat;
        this.tvChatNotAvailableCPF = tvChatNotAvailableCPF;
        this.tvTapChatButton = tvTapChatButton;
        this.typingText = typingText;
        this.wvProgressCP = wvProgressCP;
    }

    /**
     * Returns the root passed to bind, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be an inflated tree whose top element is a RelativeLayout. The lookups search
     * below it, so the root's own id is never checked.
     */
    @NonNull
    public static ChatPageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. For example, if edit_message is absent, the chain stops
        // right after chat_loading_progress is found, id still equals R.id.edit_message, and no
        // later view is looked up.
        int id;
        // Falling out of this labeled block at any failed check lands on the throw after it. Only
        // full success returns from inside.
        missingId: {
            id = R.id.ai_message;
            // The lookup is generic, so a view with the right id but another class throws
            // ClassCastException here instead of reaching the missing-view message.
            AppCompatImageView aiMessage = ViewBindings.findChildViewById(rootView, R.id.ai_message);
            if (aiMessage != null) {
                id = R.id.bottom_view;
                RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
                if (bottomView != null) {
                    id = R.id.callbtn;
                    AppCompatImageView callbtn = ViewBindings.findChildViewById(rootView, R.id.callbtn);
                    if (callbtn != null) {
                        id = R.id.chat_loading_progress;
                        ProgressBar chatLoadingProgress = ViewBindings.findChildViewById(rootView, R.id.chat_loading_progress);
                        if (chatLoadingProgress != null) {
                            id = R.id.edit_message;
                            AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, R.id.edit_message);
                            if (editMessage != null) {
                                id = R.id.ivBackCF;
                                AppCompatImageView ivBackCF = ViewBindings.findChildViewById(rootView, R.id.ivBackCF);
                                if (ivBackCF != null) {
                                    id = R.id.mWebView;
                                    WebView mWebView = ViewBindings.findChildViewById(rootView, R.id.mWebView);
                                    if (mWebView != null) {
                                        id = R.id.messages_list;
                                        RecyclerView messagesList = ViewBindings.findChildViewById(rootView, R.id.messages_list);
                                        if (messagesList != null) {
                                            id = R.id.order_id;
                                            MaterialTextView orderId = ViewBindings.findChildViewById(rootView, R.id.order_id);
                                            if (orderId != null) {
                                                id = R.id.send_attachment;
                                                AppCompatImageView sendAttachment = ViewBindings.findChildViewById(rootView, R.id.send_attachment);
                                                if (sendAttachment != null) {
                                                    id = R.id.send_message;
                                                    AppCompatImageView sendMessage = ViewBindings.findChildViewById(rootView, R.id.send_message);
                                                    if (sendMessage != null) {
                                                        id = R.id.staticBottomView;
                                                        RelativeLayout staticBottomView = ViewBindings.findChildViewById(rootView, R.id.staticBottomView);
                                                        if (staticBottomView != null) {
                                                            id = R.id.staticEditMessage;
                                                            AppCompatTextView staticEditMessage = ViewBindings.findChildViewById(rootView, R.id.staticEditMessage);
                                                            if (staticEditMessage != null) {
                                                                id = R.id.titleText;
                                                                MaterialTextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
                                                                if (titleText != null) {
                                                                    id = R.id.toolbar_chat;
                                                                    CardView toolbarChat = ViewBindings.findChildViewById(rootView, R.id.toolbar_chat);
                                                                    if (toolbarChat != null) {
                                                                        id = R.id.tv_chat_not_available_CPF;
                                                                        MaterialTextView tvChatNotAvailableCPF = ViewBindings.findChildViewById(rootView, R.id.tv_chat_not_available_CPF);
                                                                        if (tvChatNotAvailableCPF != null) {
                                                                            id = R.id.tvTapChatButton;
                                                                            AppCompatTextView tvTapChatButton = ViewBindings.findChildViewById(rootView, R.id.tvTapChatButton);
                                                                            if (tvTapChatButton != null) {
                                                                                id = R.id.typing_text;
                                                                                AppCompatTextView typingText = ViewBindings.findChildViewById(rootView, R.id.typing_text);
                                                                                if (typingText != null) {
                                                                                    id = R.id.wvProgressCP;
                                                                                    LottieAnimationView wvProgressCP = ViewBindings.findChildViewById(rootView, R.id.wvProgressCP);
                                                                                    if (wvProgressCP != null) {
                                                                                        // Reached only when all nineteen lookups returned
                                                                                        // non-null. The RelativeLayout cast of the root is
                                                                                        // the final check.
                                                                                        return new ChatPageBinding((RelativeLayout) rootView, aiMessage, bottomView, callbtn, chatLoadingProgress, editMessage, ivBackCF, mWebView, messagesList, orderId, sendAttachment, sendMessage, staticBottomView, staticEditMessage, titleText, toolbarChat, tvChatNotAvailableCPF, tvTapChatButton, typingText, wvProgressCP);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id into its package:id/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned. The caller sees a NullPointerException naming the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
