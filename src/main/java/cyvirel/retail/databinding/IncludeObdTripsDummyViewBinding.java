/*
 * Holds only the root ConstraintLayout of include_obd_trips_dummy_view and references none of its
 * children. inflate creates the layout and, when asked, attaches it, then bind wraps it.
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

public final class IncludeObdTripsDummyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeObdTripsDummyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdTripsDummyViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent still supplies layout
    // parameters for the new root.
    View root = inflater.inflate(R.layout.include_obd_trips_dummy_view, parent, false);
    // Attaching is done by hand here, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdTripsDummyViewBinding bind(@NonNull View rootView) {
    // Rejects null at runtime, since the annotation alone does not stop a caller from passing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new IncludeObdTripsDummyViewBinding((ConstraintLayout) rootView);
  }
}
