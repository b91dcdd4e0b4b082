/*
 * Holds typed references to the car selection dialogue's views: a proceed card, a shimmer
 * skeleton, a progress bar, an add-car row with its label, the car list and a header. bind runs
 * seven child lookups in a fixed order and, once all are found, wraps them together with the root;
 * otherwise it throws, naming the child that was absent.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class CarSelectionDialogueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvProceedVehcile;

  @NonNull
  public final ShimmerFrameLayout dummySkeletonROTF;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlAddCarCSD;

  @NonNull
  public final RecyclerView rvCarListCSD;

  @NonNull
  public final AppCompatTextView tvAddCarCSD;

  @NonNull
  public final MaterialTextView tvCarSelectHeaderCSD;

  private CarSelectionDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvProceedVehcile, @NonNull ShimmerFrameLayout dummySkeletonROTF,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rlAddCarCSD,
      @NonNull RecyclerView rvCarListCSD, @NonNull AppCompatTextView tvAddCarCSD,
      @NonNull MaterialTextView tvCarSelectHeaderCSD) {
    this.rootView = rootView;
    this.cvProceedVehcile = cvProceedVehcile;
    this.dummySkeletonROTF = dummySkeletonROTF;
    this.progressBar = progressBar;
    this.rlAddCarCSD = rlAddCarCSD;
    this.rvCarListCSD = rvCarListCSD;
    this.tvAddCarCSD = tvAddCarCSD;
    this.tvCarSelectHeaderCSD = tvCarSelectHeaderCSD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSelectionDialogueBinding bind(@NonNull View view) {
    // Declared outside the labeled block so the throw after it can still read the id set by
    // whichever lookup broke out.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out before later ids are tried; with
      // both cv_proceedVehcile and progress_bar absent, the message names only cv_proceedVehcile.
      id = R.id.cv_proceedVehcile;
      MaterialCardView cvProceedVehcile = ViewBindings.findChildViewById(view, id);
      if (cvProceedVehcile == null) {
        break missingId;
      }

      id = R.id.dummy_skeletonROTF;
      ShimmerFrameLayout dummySkeletonROTF = ViewBindings.findChildViewById(view, id);
      if (dummySkeletonROTF == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_addCarCSD;
      ConstraintLayout rlAddCarCSD = ViewBindings.findChildViewById(view, id);
      if (rlAddCarCSD == null) {
        break missingId;
      }

      id = R.id.rv_carListCSD;
      RecyclerView rvCarListCSD = ViewBindings.findChildViewById(view, id);
      if (rvCarListCSD == null) {
        break missingId;
      }

      id = R.id.tv_addCarCSD;
      AppCompatTextView tvAddCarCSD = ViewBindings.findChildViewById(view, id);
      if (tvAddCarCSD == null) {
        break missingId;
      }

      id = R.id.tv_carSelectHeaderCSD;
      MaterialTextView tvCarSelectHeaderCSD = ViewBindings.findChildViewById(view, id);
      if (tvCarSelectHeaderCSD == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new CarSelectionDialogueBinding((ConstraintLayout) view, cvProceedVehcile,
          dummySkeletonROTF, progressBar, rlAddCarCSD, rvCarListCSD, tvAddCarCSD,
          tvCarSelectHeaderCSD);
    }
    // Reached only through a break, and the message carries the resource name of id, not the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
