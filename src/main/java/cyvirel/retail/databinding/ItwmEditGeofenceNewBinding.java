/*
 * Wraps the itwm_edit_geofence_new layout and exposes only its ConstraintLayout root. inflate
 * creates the layout and bind casts it, with no children looked up.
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

public final class ItwmEditGeofenceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItwmEditGeofenceNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItwmEditGeofenceNewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itwm_edit_geofence_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItwmEditGeofenceNewBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation. A null root would otherwise pass the cast
    // and be stored, so it fails here with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItwmEditGeofenceNewBinding((ConstraintLayout) rootView);
  }
}
