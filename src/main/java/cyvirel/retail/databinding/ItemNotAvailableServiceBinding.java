/*
 * Holds the ConstraintLayout root of R.layout.item_not_available_service and no child references,
 * so callers reach any inner view only through getRoot. inflate inflates the tree and then calls
 * bind, which only validates and casts.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemNotAvailableServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNotAvailableServiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableServiceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_available_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast checks the root's class: a root that is not a ConstraintLayout fails here with a
    // ClassCastException, while a null root has already been rejected above.
    return new ItemNotAvailableServiceBinding((ConstraintLayout) rootView);
  }
}
