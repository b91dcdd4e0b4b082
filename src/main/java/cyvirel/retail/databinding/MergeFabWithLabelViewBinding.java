/*
 * Inflates its layout directly into a caller-supplied parent and binds that parent as the root, so
 * no separate root view of its own exists.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class MergeFabWithLabelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MergeFabWithLabelViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFabWithLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why parent is
    // required and why bind receives parent rather than a new view.
    inflater.inflate(R.layout.merge_fab_with_label_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeFabWithLabelViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MergeFabWithLabelViewBinding(rootView);
  }
}
