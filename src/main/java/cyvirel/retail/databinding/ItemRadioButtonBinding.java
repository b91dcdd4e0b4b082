package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Exposes only the root radio button and offers no inflate or bind method.
 */
public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private MaterialRadioButton rootView;

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }
}
