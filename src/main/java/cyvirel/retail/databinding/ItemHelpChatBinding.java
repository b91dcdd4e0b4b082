/*
 * Gives typed access to the views of the item_help_chat layout: a chevron icon, a title and a
 * footer separator inside a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind resolves the children in a fixed order and fails fast with a NullPointerException
 * naming the first missing ID, so a returned binding never holds a null reference.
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

import cyvirel.retail.R;

public final class ItemHelpChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconChevron;

  /**
   * This view is the root itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemBottomViewRow;

  @NonNull
  public final AppCompatTextView itemTextTitle;

  @NonNull
  public final View separatorFooter;

  private ItemHelpChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconChevron, @NonNull ConstraintLayout itemBottomViewRow,
      @NonNull AppCompatTextView itemTextTitle, @NonNull View separatorFooter) {
    this.rootView = rootView;
    this.iconChevron = iconChevron;
    this.itemBottomViewRow = itemBottomViewRow;
    this.itemTextTitle = itemTextTitle;
    this.separatorFooter = separatorFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpChatBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break reports the right view. If icon_chevron
    // and separatorFooter are both absent, only icon_chevron is named, because the search stops at
    // the first miss.
    missingId: {
      id = R.id.icon_chevron;
      AppCompatImageView iconChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconChevron == null) {
        break missingId;
      }

      ConstraintLayout itemBottomViewRow = (ConstraintLayout) rootView;

      id = R.id.item_text_title;
      AppCompatTextView itemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTitle == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class carrying this ID satisfies the check.
      id = R.id.separatorFooter;
      View separatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFooter == null) {
        break missingId;
      }

      return new ItemHelpChatBinding((ConstraintLayout) rootView, iconChevron, itemBottomViewRow,
          itemTextTitle, separatorFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHelpChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_help_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
