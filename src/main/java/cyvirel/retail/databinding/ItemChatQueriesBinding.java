/*
 * Binds a ConstraintLayout row with two images and two text views; only bind is offered, so the
 * caller inflates the view and passes in its root. bind casts the root, finds the four children by
 * ID, and either returns a binding with all of them or throws a NullPointerException naming the
 * first absent ID.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemChatQueriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clChatWithUsATCBS;

  @NonNull
  public final AppCompatImageView imgChatForwardOBD;

  @NonNull
  public final AppCompatImageView imgChatOBD;

  @NonNull
  public final AppCompatTextView tvDescChatOBD;

  @NonNull
  public final MaterialTextView tvTitleChatOBD;

  private ItemChatQueriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatWithUsATCBS, @NonNull AppCompatImageView imgChatForwardOBD,
      @NonNull AppCompatImageView imgChatOBD, @NonNull AppCompatTextView tvDescChatOBD,
      @NonNull MaterialTextView tvTitleChatOBD) {
    this.rootView = rootView;
    this.clChatWithUsATCBS = clChatWithUsATCBS;
    this.imgChatForwardOBD = imgChatForwardOBD;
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
  public static ItemChatQueriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Casting the root first means a root of the wrong type fails with a ClassCastException before
    // any ID lookup. Example: if imgChatOBD is missing but imgChatForwardOBD is present, the block
    // breaks with id set to R.id.imgChatOBD and the two text views are not looked up.
    missingId: {
      ConstraintLayout clChatWithUsATCBS = (ConstraintLayout) rootView;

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

      id = R.id.tvTitleChatOBD;
      MaterialTextView tvTitleChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChatOBD == null) {
        break missingId;
      }

      return new ItemChatQueriesBinding((ConstraintLayout) rootView, clChatWithUsATCBS,
          imgChatForwardOBD, imgChatOBD, tvDescChatOBD, tvTitleChatOBD);
    }
    // The numeric ID is turned into its resource name so the message identifies the view, not just
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
