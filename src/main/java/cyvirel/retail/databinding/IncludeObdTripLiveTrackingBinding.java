/*
 * Binds the live-tracking layout, whose root is a NestedScrollView, and keeps only that root
 * because no child views are referenced.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeObdTripLiveTrackingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private IncludeObdTripLiveTrackingBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdTripLiveTrackingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; if
    // attaching is requested, addView is called explicitly afterwards.
    View root = inflater.inflate(R.layout.include_obd_trip_live_tracking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdTripLiveTrackingBinding bind(@NonNull View rootView) {
    // An explicit check in spite of the annotation, so a null root is rejected here instead of
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    return new IncludeObdTripLiveTrackingBinding((NestedScrollView) rootView);
  }
}
