package cyvirel.retail.databinding;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Represents the data-bound version of the item_custom_spinner.xml layout file.
 */
public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private CheckedTextView rootView;

  /**
   * The root of the layout is a CheckedTextView, so getRoot narrows the return type.
   */
  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }
}
