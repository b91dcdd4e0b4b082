/*
 * Wraps a layout that exposes no child views, only its ConstraintLayout root; inflate creates the
 * layout and passes the result to bind.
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

public final class FragmentStatisticsDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentStatisticsDescBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsDescBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters but returns the
    // layout's own root, which is what bind needs. Adding it afterwards requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistics_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsDescBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation of the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentStatisticsDescBinding((ConstraintLayout) rootView);
  }
}
