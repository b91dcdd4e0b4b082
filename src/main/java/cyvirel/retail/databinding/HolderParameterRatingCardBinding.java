/*
 * Wraps the root of the holder_parameter_rating_card layout, which exposes no child views by ID.
 * inflate builds the layout and passes its root to bind, which rejects null and casts the root to
 * CardView. getRoot returns that same card.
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

public final class HolderParameterRatingCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private HolderParameterRatingCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderParameterRatingCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the card and not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.holder_parameter_rating_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderParameterRatingCardBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message "rootView", since
    // there are no lookups that would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's top element is not a CardView.
    return new HolderParameterRatingCardBinding((CardView) rootView);
  }
}
