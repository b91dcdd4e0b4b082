/*
 * Wraps the item_title_recycler layout, whose root is a single AppCompatTextView, so the binding's
 * titleText field and getRoot return the same view.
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

public final class ItemTitleRecyclerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final AppCompatTextView titleText;

  private ItemTitleRecyclerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRecyclerBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named after the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView titleText = (AppCompatTextView) rootView;

    return new ItemTitleRecyclerBinding((AppCompatTextView) rootView, titleText);
  }

  @NonNull
  public static ItemTitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent, then adds the view only on
    // request; bind needs no child lookups.
    View root = inflater.inflate(R.layout.item_title_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
