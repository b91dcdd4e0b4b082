/*
 * Wraps a view whose root is a ConstraintLayout and returns it from getRoot. inflate builds the
 * views from include_obd_key_feature and passes the result to bind, which does the null check and
 * the cast.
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

/**
 * Binds include_obd_key_feature, whose ConstraintLayout root has no bound children.
 */
public final class IncludeObdKeyFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeObdKeyFeatureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdKeyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the returned view is the
    // layout root, and any adding happens once, below.
    View root = inflater.inflate(R.layout.include_obd_key_feature, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdKeyFeatureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new IncludeObdKeyFeatureBinding((ConstraintLayout) rootView);
  }
}
