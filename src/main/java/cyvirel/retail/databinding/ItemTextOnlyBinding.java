/*
 * Wraps the item_text_only layout, whose root is itself a MaterialTextView, in a binding whose one
 * field is that same view; bind performs no child lookups.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemTextOnlyBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvAmcPrimeSOS;

  private ItemTextOnlyBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvAmcPrimeSOS) {
    this.rootView = rootView;
    this.tvAmcPrimeSOS = tvAmcPrimeSOS;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOnlyBinding bind(@NonNull View rootView) {
    // Explicit guard for a null argument, thrown before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object; a root of another type fails this cast with
    // ClassCastException.
    MaterialTextView tvAmcPrimeSOS = (MaterialTextView) rootView;

    return new ItemTextOnlyBinding((MaterialTextView) rootView, tvAmcPrimeSOS);
  }

  @NonNull
  public static ItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
