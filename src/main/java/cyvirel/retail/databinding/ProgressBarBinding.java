/*
 * Wraps a layout whose root is a PageLoadingProgress and exposes only that root; inflate builds it
 * from the layout resource, and bind casts a given view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

import cyvirel.ui.PageLoadingProgress;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final PageLoadingProgress rootView;

  private ProgressBarBinding(@NonNull PageLoadingProgress rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PageLoadingProgress getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the new root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProgressBarBinding((PageLoadingProgress) rootView);
  }
}
