/*
 * Wraps a layout whose root is a single AppCompatTextView, so inflate and bind simply produce a
 * binding around that one view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class LayoutDropdownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LayoutDropdownItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but the parent supplied lets the parent's layout params
    // apply. The view is then added by hand, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDropdownItemBinding((AppCompatTextView) rootView);
  }
}
