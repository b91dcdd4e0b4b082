/*
 * Wraps the item_sub_cat layout, whose root is itself the single MaterialTextView, so no child
 * lookup is needed. inflate creates that one view and bind casts it, leaving the root and
 * tvSubCatTextISF as the same object.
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

public final class ItemSubCatBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvSubCatTextISF;

  private ItemSubCatBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvSubCatTextISF) {
    this.rootView = rootView;
    this.tvSubCatTextISF = tvSubCatTextISF;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCatBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would yield a
    // holder whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    MaterialTextView tvSubCatTextISF = (MaterialTextView) rootView;

    return new ItemSubCatBinding((MaterialTextView) rootView, tvSubCatTextISF);
  }

  @NonNull
  public static ItemSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
