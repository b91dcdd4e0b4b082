/*
 * Holds an image and a message text view from item_inc_what_happen so callers can set both without
 * lookups. inflate inflates the layout and passes its root to bind, which finds the image first,
 * then the text, and throws a NullPointerException naming the first ID it could not find. The
 * message view is typed as AppCompatTextView, unlike the MaterialTextView fields in the other text
 * bindings here.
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

public final class ItemIncWhatHappenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgWhatHappen;

  @NonNull
  public final AppCompatTextView tvDocMessage;

  private ItemIncWhatHappenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWhatHappen, @NonNull AppCompatTextView tvDocMessage) {
    this.rootView = rootView;
    this.imgWhatHappen = imgWhatHappen;
    this.tvDocMessage = tvDocMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If the image is present but tvDocMessage is absent, id holds tvDocMessage's ID at the break,
   * so the message names it.
   */
  @NonNull
  public static ItemIncWhatHappenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgWhatHappen;
      AppCompatImageView imgWhatHappen = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatHappen == null) {
        break missingId;
      }

      id = R.id.tvDocMessage;
      AppCompatTextView tvDocMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDocMessage == null) {
        break missingId;
      }

      return new ItemIncWhatHappenBinding((ConstraintLayout) rootView, imgWhatHappen, tvDocMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIncWhatHappenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when requested, so parent may be null otherwise.
    View root = inflater.inflate(R.layout.item_inc_what_happen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
