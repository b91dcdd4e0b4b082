/*
 * Binds a toast layout rooted at a ConstraintLayout with no referenced children, so the binding
 * only carries the root for callers to display. inflate and bind share the same root, and bind
 * does the null check and the cast.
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

public final class CustomToastViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomToastViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_view, parent, false);
    // Attaching happens here, after inflation with attachToRoot false, so parent must be non-null
    // when attachToParent is true or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CustomToastViewBinding((ConstraintLayout) rootView);
  }
}
