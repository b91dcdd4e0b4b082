/*
 * Binds a layout with a ConstraintLayout root and one required MaterialTextView, dummyText. bind
 * throws, naming that id, when the text view is absent, and otherwise wraps both views.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DummyItemSosPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dummyText;

  private DummyItemSosPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dummyText) {
    this.rootView = rootView;
    this.dummyText = dummyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyItemSosPickupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dummyText;
      // Returns null when rootView is not a ViewGroup or has no descendant with this id, which
      // leads to the exception below.
      MaterialTextView dummyText = ViewBindings.findChildViewById(rootView, id);
      if (dummyText == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DummyItemSosPickupItemBinding((ConstraintLayout) rootView, dummyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
