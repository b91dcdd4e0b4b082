package cyvirel.retail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root plus the dots, progress layer and steps wrappers. The fields are not final, so
 * any holder of this binding can reassign them.
 */
public final class SequenceLayoutBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public FrameLayout dotsWrapper;

  @NonNull
  public View progressBarBackground;

  @NonNull
  public View progressBarForeground;

  @NonNull
  public FrameLayout progressBarWrapper;

  @NonNull
  public TableLayout stepsWrapper;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
