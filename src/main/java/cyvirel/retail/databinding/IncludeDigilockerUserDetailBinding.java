/*
 * Wraps a layout whose root is a ScrollView and exposes only that root, with no child references.
 * inflate builds it from include_digilocker_user_detail, adds it to parent when asked, then calls
 * bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeDigilockerUserDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private IncludeDigilockerUserDetailBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDigilockerUserDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_digilocker_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDigilockerUserDetailBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check alone rejects a null rootView; a non-ScrollView root
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeDigilockerUserDetailBinding((ScrollView) rootView);
  }
}
