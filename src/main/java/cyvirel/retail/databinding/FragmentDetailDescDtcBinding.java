/*
 * Binds a ConstraintLayout root with a recycler view, a title text view and a back image view;
 * bind finds all three by id and passes them to the private constructor only when each exists.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentDetailDescDtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDTCIssue;

  @NonNull
  public final MaterialTextView titleIssueOBDI;

  @NonNull
  public final AppCompatImageView toolBarBackDTC;

  /**
   * Stores the arguments as given; bind has already rejected nulls, so every field is non-null
   * after construction.
   */
  private FragmentDetailDescDtcBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView rvDTCIssue, @NonNull MaterialTextView titleIssueOBDI,
                                       @NonNull AppCompatImageView toolBarBackDTC) {
    this.rootView = rootView;
    this.rvDTCIssue = rvDTCIssue;
    this.titleIssueOBDI = titleIssueOBDI;
    this.toolBarBackDTC = toolBarBackDTC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDescDtcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is rvDTCIssue, title_issueOBDI, toolBarBackDTC. The reported id keeps its resource
    // spelling, so a missing titleIssueOBDI field appears as title_issueOBDI in the message.
    missingId: {
      id = R.id.rvDTCIssue;
      RecyclerView rvDTCIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvDTCIssue == null) {
        break missingId;
      }

      id = R.id.title_issueOBDI;
      MaterialTextView titleIssueOBDI = ViewBindings.findChildViewById(rootView, id);
      if (titleIssueOBDI == null) {
        break missingId;
      }

      id = R.id.toolBarBackDTC;
      AppCompatImageView toolBarBackDTC = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBackDTC == null) {
        break missingId;
      }

      // The cast runs only after all three lookups, so a missing child is reported before a wrong
      // root type.
      return new FragmentDetailDescDtcBinding((ConstraintLayout) rootView, rvDTCIssue,
          titleIssueOBDI, toolBarBackDTC);
    }
    // The message holds the resource name of whichever of the three ids was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
