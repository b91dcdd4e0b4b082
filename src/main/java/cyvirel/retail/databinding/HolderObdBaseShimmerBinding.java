/*
 * Binds an already inflated shimmer placeholder view. bind finds one ShimmerFrameLayout child by
 * id and exposes the ConstraintLayout root under two names. It returns a binding only when that
 * child exists; otherwise it throws, naming the child's id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class HolderObdBaseShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout dummySkeletonOBDANF;

  /**
   * Holds the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout shimmerOBDGFView;

  private HolderObdBaseShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout dummySkeletonOBDANF,
      @NonNull ConstraintLayout shimmerOBDGFView) {
    this.rootView = rootView;
    this.dummySkeletonOBDANF = dummySkeletonOBDANF;
    this.shimmerOBDGFView = shimmerOBDGFView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderObdBaseShimmerBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.dummySkeletonOBDANF;
      // Only descendants of rootView are searched, so the shimmer layout cannot be the root
      // itself; a view of another type under this id fails with ClassCastException.
      ShimmerFrameLayout dummySkeletonOBDANF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonOBDANF == null) {
        break missingId;
      }

      ConstraintLayout shimmerOBDGFView = (ConstraintLayout) rootView;

      return new HolderObdBaseShimmerBinding((ConstraintLayout) rootView, dummySkeletonOBDANF,
              shimmerOBDGFView);
    }
    // The only break is the shimmer lookup, so the message always names R.id.dummySkeletonOBDANF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
