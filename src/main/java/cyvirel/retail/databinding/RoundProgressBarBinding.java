/*
 * Wraps a layout whose root is itself a ProgressBar; bind checks for null, casts the view, and
 * stores it both as the root and as roundProgress.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RoundProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar roundProgress;

  private RoundProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar roundProgress) {
    this.rootView = rootView;
    this.roundProgress = roundProgress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: roundProgress and the root are the same object, so a view that
    // is not a ProgressBar throws at this cast.
    ProgressBar roundProgress = (ProgressBar) rootView;

    return new RoundProgressBarBinding((ProgressBar) rootView, roundProgress);
  }
}
