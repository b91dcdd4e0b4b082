/*
 * Binds the holder_anti_theft_slots_item layout without exposing any child views; the binding
 * carries only the root ConstraintLayout. inflate creates the tree and hands it to bind, which
 * checks the root for null and wraps it.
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

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_anti_theft_slots_item.xml}.
 */
public final class HolderAntiTheftSlotsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderAntiTheftSlotsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAntiTheftSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_anti_theft_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAntiTheftSlotsItemBinding bind(@NonNull View rootView) {
    // Runtime check, because the @NonNull annotation alone does not stop a null argument; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up, so any ConstraintLayout root is accepted; a root of another type
    // throws ClassCastException.
    return new HolderAntiTheftSlotsItemBinding((ConstraintLayout) rootView);
  }
}
