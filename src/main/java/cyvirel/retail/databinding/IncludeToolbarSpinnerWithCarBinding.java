/*
 * Wraps a layout whose root is a CardView with no named children, so the binding holds only the
 * root. inflate builds the view tree and passes its root to bind, which checks for null and casts.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeToolbarSpinnerWithCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private IncludeToolbarSpinnerWithCarBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSpinnerWithCarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Because the view
    // is added afterwards, a true attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_spinner_with_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSpinnerWithCarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeToolbarSpinnerWithCarBinding((CardView) rootView);
  }
}
