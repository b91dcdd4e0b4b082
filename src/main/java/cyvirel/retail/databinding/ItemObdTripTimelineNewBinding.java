/*
 * Binds R.layout.item_obd_trip_timeline_new, a CardView-rooted layout with no child fields, so the
 * binding only carries the root.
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

public final class ItemObdTripTimelineNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemObdTripTimelineNewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdTripTimelineNewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. addView attaches the root when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_obd_trip_timeline_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdTripTimelineNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a CardView throws ClassCastException here.
    return new ItemObdTripTimelineNewBinding((CardView) rootView);
  }
}
