/*
 * Gives typed access to the views of the item_health_chat_view layout so callers do not look them
 * up by ID. inflate builds the layout detached, adds it to the parent if asked, then passes it to
 * bind. bind checks each required child in a fixed order. It either returns a binding with every
 * reference set or throws, naming the first ID it could not find.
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

public final class ItemHealthChatViewBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView chatText;

  /**
   * This view is not looked up among the children; it is the root itself, so it and rootView are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout chatViewLayout;

  @NonNull
  public final AppCompatImageView imgChatOBD;

  @NonNull
  public final AppCompatTextView tvDescChatOBD;

  @NonNull
  public final MaterialTextView tvTitleChatOBD;

  private ItemHealthChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView chatText, @NonNull ConstraintLayout chatViewLayout,
      @NonNull AppCompatImageView imgChatOBD, @NonNull AppCompatTextView tvDescChatOBD,
      @NonNull MaterialTextView tvTitleChatOBD) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.chatViewLayout = chatViewLayout;
    this.imgChatOBD = imgChatOBD;
    this.tvDescChatOBD = tvDescChatOBD;
    this.tvTitleChatOBD = tvTitleChatOBD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthChatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // absent view. For example, if chat_text exists but img_chatOBD does not, the exception names
    // img_chatOBD and the two text views after it are never searched.
    missingId: {
      id = R.id.chat_text;
      MaterialTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, though only after
      // chat_text has been found.
      ConstraintLayout chatViewLayout = (ConstraintLayout) rootView;

      id = R.id.img_chatOBD;
      AppCompatImageView imgChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (imgChatOBD == null) {
        break missingId;
      }

      id = R.id.tv_desc_chatOBD;
      AppCompatTextView tvDescChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvDescChatOBD == null) {
        break missingId;
      }

      id = R.id.tv_title_chatOBD;
      MaterialTextView tvTitleChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChatOBD == null) {
        break missingId;
      }

      return new ItemHealthChatViewBinding((ConstraintLayout) rootView, chatText, chatViewLayout,
          imgChatOBD, tvDescChatOBD, tvTitleChatOBD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHealthChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps the
    // root detached until it is added by hand; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_health_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
