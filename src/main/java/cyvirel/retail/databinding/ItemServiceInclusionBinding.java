/*
 * Binds the service inclusion item, whose layout is a single text view with no children. inflate
 * builds it and passes it to bind, which uses that one view both as the root and as inclusionText.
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

public final class ItemServiceInclusionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, so setting text here changes the root view itself.
   */
  @NonNull
  public final AppCompatTextView inclusionText;

  private ItemServiceInclusionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView inclusionText) {
    this.rootView = rootView;
    this.inclusionText = inclusionText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceInclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_inclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceInclusionBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name; a view that is not an AppCompatTextView
    // throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView inclusionText = (AppCompatTextView) rootView;

    return new ItemServiceInclusionBinding((AppCompatTextView) rootView, inclusionText);
  }
}
