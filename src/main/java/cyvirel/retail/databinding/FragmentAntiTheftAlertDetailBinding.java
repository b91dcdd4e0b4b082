/*
 * Wraps a layout with a ConstraintLayout root and no child views exposed, so the binding carries
 * only the root; inflate creates the view and bind wraps an existing one.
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

public final class FragmentAntiTheftAlertDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAntiTheftAlertDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAntiTheftAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent still supplies layout
    // params, then adds the view by hand; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_anti_theft_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAntiTheftAlertDetailBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, so without this check the failure
    // would surface only later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentAntiTheftAlertDetailBinding((ConstraintLayout) rootView);
  }
}
