/*
 * Wraps a ConstraintLayout root with no child fields, obtained either by inflating the
 * fragment_digilocker layout or by binding an existing view.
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

public final class FragmentDigilockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDigilockerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigilockerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; adding to parent
    // is a separate step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_digilocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigilockerBinding bind(@NonNull View rootView) {
    // The explicit null check gives the message rootView; the cast below then requires the root to
    // be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentDigilockerBinding((ConstraintLayout) rootView);
  }
}
