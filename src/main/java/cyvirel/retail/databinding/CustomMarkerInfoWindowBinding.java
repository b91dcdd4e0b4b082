/*
 * Binds a marker info-window layout whose root is a CardView and which exposes no child views.
 * inflate creates the view, optionally adds it to parent, and returns the wrapper that bind
 * builds.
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

public final class CustomMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CustomMarkerInfoWindowBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerInfoWindowBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView even though the parameter is
    // marked non-null. A root of any other type then fails at the CardView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CustomMarkerInfoWindowBinding((CardView) rootView);
  }
}
