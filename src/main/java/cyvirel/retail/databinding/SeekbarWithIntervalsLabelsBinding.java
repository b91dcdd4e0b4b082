/*
 * Exposes only the RelativeLayout root of its layout, built by inflate from the layout resource or
 * taken from an existing view by bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class SeekbarWithIntervalsLabelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SeekbarWithIntervalsLabelsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarWithIntervalsLabelsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_with_intervals_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarWithIntervalsLabelsBinding bind(@NonNull View rootView) {
    // Null input throws an NPE carrying the message rootView, and a view that is not a
    // RelativeLayout throws ClassCastException at the cast, so bind never returns a binding around
    // the wrong view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SeekbarWithIntervalsLabelsBinding((RelativeLayout) rootView);
  }
}
