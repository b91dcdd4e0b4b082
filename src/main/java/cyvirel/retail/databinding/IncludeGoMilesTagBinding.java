/*
 * Wraps a CardView root that holds the single AppCompatTextView tvGoMiles; only bind is provided,
 * so callers pass a view that already exists, and bind fails with the text view's resource name if
 * that child is absent.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeGoMilesTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvGoMiles;

  private IncludeGoMilesTagBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvGoMiles) {
    this.rootView = rootView;
    this.tvGoMiles = tvGoMiles;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoMilesTagBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tvGoMiles;
      AppCompatTextView tvGoMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMiles == null) {
        break missingId;
      }

      // The root is cast to CardView only after the child is found, so a wrong root type surfaces
      // here as a ClassCastException.
      return new IncludeGoMilesTagBinding((CardView) rootView, tvGoMiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
