/*
 * Binds item_custom_spinner, whose whole layout is a single CheckedTextView with no child fields,
 * so bind has nothing to look up and only wraps the root.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

/**
 * Represents the data-bound version of the item_custom_spinner.xml layout file.
 */
public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemCustomSpinnerBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the CheckedTextView itself is returned; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull does not stop a null at run time. The cast
    // below throws ClassCastException for any view that is not a CheckedTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemCustomSpinnerBinding((CheckedTextView) rootView);
  }
}
