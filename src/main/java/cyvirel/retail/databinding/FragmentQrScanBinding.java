/*
 * Binds a small layout holding a code scanner view and an included progress indicator, which is
 * wrapped in its own RoundProgressBarBinding. bind checks both ids in order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the instance.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.qrcode.CodeScannerView;

public final class FragmentQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeScannerView csvScanQR;

  /**
   * A nested binding, not a View: the include is found by id and then bound separately.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  private FragmentQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeScannerView csvScanQR, @NonNull RoundProgressBarBinding roundProgress) {
    this.rootView = rootView;
    this.csvScanQR = csvScanQR;
    this.roundProgress = roundProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.csv_scanQR;
      CodeScannerView csvScanQR = ViewBindings.findChildViewById(rootView, id);
      if (csvScanQR == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so a null never reaches the nested bind.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      return new FragmentQrScanBinding((ConstraintLayout) rootView, csvScanQR, binding_roundProgress);
    }
    // Reached only by a break, so id names either csv_scanQR or roundProgress, whichever was
    // checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
