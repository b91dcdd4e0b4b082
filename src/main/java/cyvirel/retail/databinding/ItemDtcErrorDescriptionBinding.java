/*
 * Keeps direct references to the views of the item_dtc_error_description layout beneath a
 * ConstraintLayout root. Its fifteen child views are two nested ConstraintLayouts, three Groups,
 * three image views, five text views and two plain Views. inflate creates the tree and passes its
 * root to bind, which looks up the fifteen children by id in field order. It builds the holder
 * only when every one is found, so the public final fields stay non-null for the holder's
 * lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemDtcErrorDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout chatView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The three Group fields are ConstraintLayout helpers. Setting visibility on one applies it to
   * every view it references, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group groupChat;

  @NonNull
  public final Group groupDescViews;

  @NonNull
  public final Group groupDescViewsDTC;

  @NonNull
  public final AppCompatImageView imgChatForwardOBD;

  @NonNull
  public final AppCompatImageView imgChatOBD;

  @NonNull
  public final AppCompatTextView tvDescChatOBD;

  @NonNull
  public final MaterialTextView tvDescExpanded;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final MaterialTextView tvEmptyDtcDesc;

  /**
   * Typed as AppCompatImageView, unlike the MaterialTextView fields beside it.
   */
  @NonNull
  public final AppCompatImageView tvEmptyImage;

  @NonNull
  public final MaterialTextView tvTitleChatOBD;

  /**
   * viewChat and viewDivider are held as plain View, so only View methods apply without a cast.
   * Their lookups fail only when the view is absent, never on type.
   */
  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which supplies every argument non-null. The
   * parameters follow the field order.
   */
  private ItemDtcErrorDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatView, @NonNull ConstraintLayout clTop,
      @NonNull Group groupChat, @NonNull Group groupDescViews,
      @NonNull Group groupDescViewsDTC, @NonNull AppCompatImageView imgChatForwardOBD,
      @NonNull AppCompatImageView imgChatOBD, @NonNull AppCompatTextView tvDescChatOBD,
      @NonNull MaterialTextView tvDescExpanded, @NonNull AppCompatTextView tvDescTitle,
      @NonNull MaterialTextView tvEmptyDtcDesc, @NonNull AppCompatImageView tvEmptyImage,
      @NonNull MaterialTextView tvTitleChatOBD, @NonNull View viewChat,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.clTop = clTop;
    this.groupChat = groupChat;
    this.groupDescViews = groupDescViews;
    this.groupDescViewsDTC = groupDescViewsDTC;
    this.imgChatForwardOBD = imgChatForwardOBD;
    this.imgChatOBD = imgChatOBD;
    this.tvDescChatOBD = tvDescChatOBD;
    this.tvDescExpanded = tvDescExpanded;
    this.tvDescTitle = tvDescTitle;
    this.tvEmptyDtcDesc = tvEmptyDtcDesc;
    this.tvEmptyImage = tvEmptyImage;
    this.tvTitleChatOBD = tvTitleChatOBD;
    this.viewChat = viewChat;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that inflate created or bind received; this is the view to add
    // to a list or container.
    return rootView;
  }

  @NonNull
  public static ItemDtcErrorDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow field order from chatView to viewDivider, and when several ids are absent
      // the error names the earliest one. For example, with groupChat and tvDescTitle both absent
      // it names groupChat.
      id = R.id.chatView;
      ConstraintLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.groupChat;
      // A view found at this id that is not a Group throws ClassCastException at this assignment
      // instead of breaking out.
      Group groupChat = ViewBindings.findChildViewById(rootView, id);
      if (groupChat == null) {
        break missingId;
      }

      id = R.id.groupDescViews;
      Group groupDescViews = ViewBindings.findChildViewById(rootView, id);
      if (groupDescViews == null) {
        break missingId;
      }

      id = R.id.groupDescViewsDTC;
      Group groupDescViewsDTC = ViewBindings.findChildViewById(rootView, id);
      if (groupDescViewsDTC == null) {
        break missingId;
      }

      id = R.id.imgChatForwardOBD;
      AppCompatImageView imgChatForwardOBD = ViewBindings.findChildViewById(rootView, id);
      if (imgChatForwardOBD == null) {
        break missingId;
      }

      id = R.id.imgChatOBD;
      AppCompatImageView imgChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (imgChatOBD == null) {
        break missingId;
      }

      id = R.id.tvDescChatOBD;
      AppCompatTextView tvDescChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvDescChatOBD == null) {
        break missingId;
      }

      id = R.id.tvDescExpanded;
      MaterialTextView tvDescExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvDescExpanded == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      AppCompatTextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyDtcDesc;
      MaterialTextView tvEmptyDtcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDtcDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyImage;
      AppCompatImageView tvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImage == null) {
        break missingId;
      }

      id = R.id.tvTitleChatOBD;
      MaterialTextView tvTitleChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChatOBD == null) {
        break missingId;
      }

      id = R.id.viewChat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not the missing-view message.
      return new ItemDtcErrorDescriptionBinding((ConstraintLayout) rootView, chatView, clTop,
          groupChat, groupDescViews, groupDescViewsDTC, imgChatForwardOBD, imgChatOBD,
          tvDescChatOBD, tvDescExpanded, tvDescTitle, tvEmptyDtcDesc, tvEmptyImage, tvTitleChatOBD,
          viewChat, viewDivider);
    }
    // Reached only by a break. getResourceName turns the id left by the failed lookup into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDtcErrorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root that bind
    // casts. With true the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dtc_error_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
