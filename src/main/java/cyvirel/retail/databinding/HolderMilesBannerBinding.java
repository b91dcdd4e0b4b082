/*
 * Wraps the holder_miles_banner layout, whose root is itself a card, and exposes a nested binding
 * for the included miles banner. inflate builds the tree and passes it to bind. bind casts the
 * root to CardView, finds the single included child by id and binds that child in turn, or throws
 * naming that id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderMilesBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMilesBannerHMB;

  @NonNull
  public final IncludeMilesBannerBinding incMilesHMB;

  private HolderMilesBannerBinding(@NonNull CardView rootView, @NonNull CardView cvMilesBannerHMB,
      @NonNull IncludeMilesBannerBinding incMilesHMB) {
    this.rootView = rootView;
    this.cvMilesBannerHMB = cvMilesBannerHMB;
    this.incMilesHMB = incMilesHMB;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMilesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_miles_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMilesBannerBinding bind(@NonNull View rootView) {
    // cvMilesBannerHMB and rootView end up as the same view object, so both fields refer to one
    // card; a root that is not a CardView fails here with ClassCastException.
    CardView cvMilesBannerHMB = (CardView) rootView;

    // Returns on success; otherwise breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.inc_miles_HMB;
      // findChildViewById searches below rootView, not the root itself; the found view is then
      // passed to IncludeMilesBannerBinding.bind, whose result is stored as incMilesHMB.
      View incMilesHMB = ViewBindings.findChildViewById(rootView, id);
      if (incMilesHMB == null) {
        break missingId;
      }
      IncludeMilesBannerBinding binding_incMilesHMB = IncludeMilesBannerBinding.bind(incMilesHMB);

      return new HolderMilesBannerBinding((CardView) rootView, cvMilesBannerHMB,
          binding_incMilesHMB);
    }
    // Reached only through the break, so id holds R.id.inc_miles_HMB and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
