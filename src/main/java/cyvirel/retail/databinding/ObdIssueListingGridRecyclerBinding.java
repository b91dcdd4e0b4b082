/*
 * Wraps a layout with a RecyclerView and a divider view so callers can reach both without lookups.
 * inflate builds the view tree from R.layout.obd_issue_listing_grid_recycler and hands its root to
 * bind. bind finds the two children in order and throws, naming the first absent id, if either is
 * missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ObdIssueListingGridRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScanned;

  @NonNull
  public final View viewDivider;

  private ObdIssueListingGridRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScanned, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvScanned = rvScanned;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObdIssueListingGridRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters while the
    // attach itself is left to the next step. When attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.obd_issue_listing_grid_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdIssueListingGridRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id keeps the last id tried, so if rvScanned is found but the divider is not, the exception
    // names R.id.viewDivider.
    missingId: {
      id = R.id.rvScanned;
      RecyclerView rvScanned = ViewBindings.findChildViewById(rootView, id);
      if (rvScanned == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ObdIssueListingGridRecyclerBinding((ConstraintLayout) rootView, rvScanned,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
