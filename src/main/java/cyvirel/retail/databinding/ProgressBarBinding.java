package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvirel.ui.PageLoadingProgress;

/**
 * Exposes only its root, a PageLoadingProgress; no child views are referenced.
 */
public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private PageLoadingProgress rootView;

  @Override
  @NonNull
  public PageLoadingProgress getRoot() {
    return rootView;
  }
}
