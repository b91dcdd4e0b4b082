/*
 * Binds a layout whose ConstraintLayout root also serves as clDummySOSGridSOSF, plus an icon and a
 * text view found by id. bind checks the two children in order and throws with the first missing
 * id's resource name. Otherwise it builds the binding with the root passed twice.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DummySosGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot(). It is not looked up, because findChildViewById
   * searches only below rootView.
   */
  @NonNull
  public final ConstraintLayout clDummySOSGridSOSF;

  @NonNull
  public final AppCompatImageView rsaDummyIcon;

  @NonNull
  public final MaterialTextView rsaDummyText;

  private DummySosGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDummySOSGridSOSF, @NonNull AppCompatImageView rsaDummyIcon,
      @NonNull MaterialTextView rsaDummyText) {
    this.rootView = rootView;
    this.clDummySOSGridSOSF = clDummySOSGridSOSF;
    this.rsaDummyIcon = rsaDummyIcon;
    this.rsaDummyText = rsaDummyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummySosGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrongly typed root fails with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout clDummySOSGridSOSF = (ConstraintLayout) rootView;

      id = R.id.rsaDummyIcon;
      AppCompatImageView rsaDummyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rsaDummyIcon == null) {
        break missingId;
      }

      id = R.id.rsaDummyText;
      MaterialTextView rsaDummyText = ViewBindings.findChildViewById(rootView, id);
      if (rsaDummyText == null) {
        break missingId;
      }

      return new DummySosGridItemBinding((ConstraintLayout) rootView, clDummySOSGridSOSF,
          rsaDummyIcon, rsaDummyText);
    }
    // For example, if rsaDummyIcon exists but rsaDummyText does not, id holds R.id.rsaDummyText
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
