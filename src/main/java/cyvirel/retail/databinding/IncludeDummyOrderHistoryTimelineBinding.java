/*
 * Binding for a layout that contributes only its ConstraintLayout root, with no child lookups.
 * inflate creates the tree from the layout resource and passes it to bind, which rejects null and
 * casts the root.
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

public final class IncludeDummyOrderHistoryTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeDummyOrderHistoryTimelineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDummyOrderHistoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which is what bind casts; with
    // attachment the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.include_dummy_order_history_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDummyOrderHistoryTimelineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails this cast with ClassCastException.
    return new IncludeDummyOrderHistoryTimelineBinding((ConstraintLayout) rootView);
  }
}
