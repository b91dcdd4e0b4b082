/*
 * Wraps a layout whose root is a CardView and exposes no child views, so the holder carries only
 * that root. inflate builds the layout from R.layout.include_layout_scan_summary and passes it to
 * bind, which checks for null and casts.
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

public final class IncludeLayoutScanSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private IncludeLayoutScanSummaryBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutScanSummaryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_scan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutScanSummaryBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is checked explicitly and reported with the parameter
    // name. A root that is not a CardView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeLayoutScanSummaryBinding((CardView) rootView);
  }
}
