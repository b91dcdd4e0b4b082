/*
 * Binds the item_offer_cart_service layout, whose root ConstraintLayout is the only view exposed,
 * through getRoot. inflate creates the tree detached from parent, adds it only on request, and
 * passes it to bind, which wraps it without looking up any child ids.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemOfferCartServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOfferCartServiceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferCartServiceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_cart_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferCartServiceBinding bind(@NonNull View rootView) {
    // Null input fails at once with an NPE whose message is just "rootView", before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemOfferCartServiceBinding((ConstraintLayout) rootView);
  }
}
