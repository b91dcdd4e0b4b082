/*
 * Wraps the root of the holder_go_connect_header layout, a ConstraintLayout, and exposes no child
 * views. inflate creates the tree detached, adds it to the parent when attachToParent is true, and
 * then passes the root to bind. bind can also be called directly on an already-inflated root.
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

public final class HolderGoConnectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderGoConnectHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGoConnectHeaderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_go_connect_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGoConnectHeaderBinding bind(@NonNull View rootView) {
    // Throws with the argument name before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderGoConnectHeaderBinding((ConstraintLayout) rootView);
  }
}
