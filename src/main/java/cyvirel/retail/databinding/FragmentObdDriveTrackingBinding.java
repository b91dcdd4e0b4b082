/*
 * Gives typed access to four views of an inflated layout rooted in a ConstraintLayout: a toolbar,
 * a back image, a map view and a title text. bind looks each one up by id in order and builds the
 * instance only when all four are found. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import cyvirel.retail.R;

public final class FragmentObdDriveTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar carToolbar;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  /**
   * Only a reference is kept; the map view's lifecycle calls still have to be forwarded by
   * whatever owns this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  private FragmentObdDriveTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar carToolbar, @NonNull AppCompatImageView ivBackToolbar, @NonNull MapView map,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.carToolbar = carToolbar;
    this.ivBackToolbar = ivBackToolbar;
    this.map = map;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdDriveTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.carToolbar;
      Toolbar carToolbar = ViewBindings.findChildViewById(rootView, id);
      if (carToolbar == null) {
        break missingId;
      }
      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentObdDriveTrackingBinding((ConstraintLayout) rootView, carToolbar,
          ivBackToolbar, map, tvTitleToolbar);
    }
    // Example: with the map absent, id is R.id.map here, and the toolbar and back image already
    // found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
