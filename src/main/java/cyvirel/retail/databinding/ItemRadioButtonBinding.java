/*
 * Binds item_radio_button, whose whole layout is a single MaterialRadioButton with no children to
 * look up, so bind only null-checks and casts the root.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ItemRadioButtonBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is attached by hand.
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // The explicit check runs despite @NonNull because the annotation is not enforced at runtime;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the inflated root is not a MaterialRadioButton.
    return new ItemRadioButtonBinding((MaterialRadioButton) rootView);
  }
}
