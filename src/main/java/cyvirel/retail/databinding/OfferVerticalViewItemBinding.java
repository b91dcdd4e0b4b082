/*
 * Wraps a layout whose only bound view is its CardView root; inflate builds the layout and hands
 * it to bind, which just checks and casts the root.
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

public final class OfferVerticalViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private OfferVerticalViewItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferVerticalViewItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_vertical_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferVerticalViewItemBinding bind(@NonNull View rootView) {
    // This check makes a null root fail at once with a NullPointerException naming rootView.
    // Otherwise the cast of null would succeed and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OfferVerticalViewItemBinding((CardView) rootView);
  }
}
