/*
 * Binds an already-inflated ConstraintLayout root to a shimmer container and a text view beneath
 * it. Only bind is offered; there is no inflate method. The lookups run in order, and the first
 * absent id ends in an exception naming that resource, so a returned binding has every field set.
 * The root is stored twice, as rootView and as dummyViewServiceList.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludeDummyViewServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dummyViewServiceList;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout2;

  @NonNull
  public final MaterialTextView tvFunFactTextFS;

  private IncludeDummyViewServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dummyViewServiceList,
      @NonNull ShimmerFrameLayout shimmerFrameLayout2,
      @NonNull MaterialTextView tvFunFactTextFS) {
    this.rootView = rootView;
    this.dummyViewServiceList = dummyViewServiceList;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
    this.tvFunFactTextFS = tvFunFactTextFS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDummyViewServiceListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Taking the root by cast means no id is needed for dummyViewServiceList. A wrong root type
      // fails here before any lookup runs.
      ConstraintLayout dummyViewServiceList = (ConstraintLayout) rootView;

      // The shimmer is searched before the text view, so when both are absent the error names
      // shimmerFrameLayout2.
      id = R.id.shimmerFrameLayout2;
      ShimmerFrameLayout shimmerFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.tvFunFactTextFS;
      MaterialTextView tvFunFactTextFS = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactTextFS == null) {
        break missingId;
      }

      return new IncludeDummyViewServiceListBinding((ConstraintLayout) rootView,
          dummyViewServiceList, shimmerFrameLayout2, tvFunFactTextFS);
    }
    // id still holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
