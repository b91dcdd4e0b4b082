/*
 * Binds the item_car_problems layout, whose root is itself a MaterialTextView, so the binding
 * holds one view under two names.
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

public final class ItemCarProblemsBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvCarProblemsICP;

  private ItemCarProblemsBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvCarProblemsICP) {
    this.rootView = rootView;
    this.tvCarProblemsICP = tvCarProblemsICP;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarProblemsBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time. Without this check, casting null would succeed
    // and null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so getRoot and tvCarProblemsICP refer to the same view.
    // The cast throws ClassCastException if the layout root is a different view type.
    MaterialTextView tvCarProblemsICP = (MaterialTextView) rootView;

    return new ItemCarProblemsBinding((MaterialTextView) rootView, tvCarProblemsICP);
  }
}
