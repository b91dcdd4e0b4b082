/*
 * Binds the item_combos layout, whose root is a CardView holding a Group, two images and a text
 * view. inflate creates the tree without attaching, adds it to the parent on request, and passes
 * it to bind. bind casts the root, looks up the four children, and returns a binding or throws a
 * NullPointerException naming the first missing ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemCombosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView itself, not a child; bind fills it from the same cast as rootView.
   */
  @NonNull
  public final CardView clComboLayout;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this
   * field's visibility shows or hides that set together.
   */
  @NonNull
  public final Group groupExtraComboInfoIPC;

  @NonNull
  public final AppCompatImageView ivComboIPC;

  @NonNull
  public final AppCompatImageView ivTrendingIPC;

  @NonNull
  public final AppCompatTextView tvComboTextIPC;

  private ItemCombosBinding(@NonNull CardView rootView, @NonNull CardView clComboLayout,
      @NonNull Group groupExtraComboInfoIPC, @NonNull AppCompatImageView ivComboIPC,
      @NonNull AppCompatImageView ivTrendingIPC, @NonNull AppCompatTextView tvComboTextIPC) {
    this.rootView = rootView;
    this.clComboLayout = clComboLayout;
    this.groupExtraComboInfoIPC = groupExtraComboInfoIPC;
    this.ivComboIPC = ivComboIPC;
    this.ivTrendingIPC = ivTrendingIPC;
    this.tvComboTextIPC = tvComboTextIPC;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; if attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_combos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a CardView fails with a
      // ClassCastException rather than a missing-ID error.
      CardView clComboLayout = (CardView) rootView;

      id = R.id.groupExtraComboInfoIPC;
      Group groupExtraComboInfoIPC = ViewBindings.findChildViewById(rootView, id);
      if (groupExtraComboInfoIPC == null) {
        break missingId;
      }

      id = R.id.ivComboIPC;
      AppCompatImageView ivComboIPC = ViewBindings.findChildViewById(rootView, id);
      if (ivComboIPC == null) {
        break missingId;
      }

      id = R.id.ivTrendingIPC;
      AppCompatImageView ivTrendingIPC = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendingIPC == null) {
        break missingId;
      }

      id = R.id.tvComboTextIPC;
      AppCompatTextView tvComboTextIPC = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTextIPC == null) {
        break missingId;
      }

      return new ItemCombosBinding((CardView) rootView, clComboLayout, groupExtraComboInfoIPC,
          ivComboIPC, ivTrendingIPC, tvComboTextIPC);
    }
    // If, say, ivTrendingIPC is absent, the group and ivComboIPC were found, id is
    // R.id.ivTrendingIPC, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
