/*
 * Wraps an inflated holder_order_approval_with_buddy layout and exposes typed references to ten of
 * its child views, one of which is held as a nested binding. inflate builds the view tree and
 * hands it to bind. bind looks up every required child by id and, if one is absent, throws a
 * NullPointerException naming the first missing one. When all are found, bind passes every
 * reference to the private constructor in one call, so the only ways to get an instance are
 * inflate and bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderOrderApprovalWithBuddyBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException before any
   * child is looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout approveEstimateProgress;

  @NonNull
  public final ConstraintLayout asa;

  @NonNull
  public final AppCompatTextView awaitngApproval;

  @NonNull
  public final AppCompatTextView estimateApproveProgress;

  /**
   * Holds the binding that IncludeServiceBuddyViewBinding.bind builds over the included layout's
   * root view, not the view itself.
   */
  @NonNull
  public final IncludeServiceBuddyViewBinding includeServiceBuddyAWP;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final ConstraintLayout rvApproveEstimate;

  @NonNull
  public final AppCompatTextView staticProgressDetails;

  @NonNull
  public final AppCompatTextView tvEstimate;

  @NonNull
  public final View viewDash;

  private HolderOrderApprovalWithBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout approveEstimateProgress, @NonNull ConstraintLayout asa,
      @NonNull AppCompatTextView awaitngApproval, @NonNull AppCompatTextView estimateApproveProgress,
      @NonNull IncludeServiceBuddyViewBinding includeServiceBuddyAWP,
      @NonNull ProgressBar progressDownload, @NonNull ConstraintLayout rvApproveEstimate,
      @NonNull AppCompatTextView staticProgressDetails, @NonNull AppCompatTextView tvEstimate,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.approveEstimateProgress = approveEstimateProgress;
    this.asa = asa;
    this.awaitngApproval = awaitngApproval;
    this.estimateApproveProgress = estimateApproveProgress;
    this.includeServiceBuddyAWP = includeServiceBuddyAWP;
    this.progressDownload = progressDownload;
    this.rvApproveEstimate = rvApproveEstimate;
    this.staticProgressDetails = staticProgressDetails;
    this.tvEstimate = tvEstimate;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout parameters. The
   * view is then added explicitly when attachToParent is true. In that case parent must be
   * non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static HolderOrderApprovalWithBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_order_approval_with_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all ten references set or throws. It never produces a partly
   * filled result.
   */
  @NonNull
  public static HolderOrderApprovalWithBuddyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left early on the first failed lookup, with id still holding that
    // view's id; only a full pass reaches the return. For example, if approve_estimate_progress is
    // found but asa is not, control jumps to the exception with id equal to R.id.asa. Lookups run
    // in field order, so the message always names the earliest missing view in that order.
    missingId: {
      id = R.id.approve_estimate_progress;
      RelativeLayout approveEstimateProgress = ViewBindings.findChildViewById(rootView, id);
      if (approveEstimateProgress == null) {
        break missingId;
      }

      id = R.id.asa;
      ConstraintLayout asa = ViewBindings.findChildViewById(rootView, id);
      if (asa == null) {
        break missingId;
      }

      id = R.id.awaitng_approval;
      AppCompatTextView awaitngApproval = ViewBindings.findChildViewById(rootView, id);
      if (awaitngApproval == null) {
        break missingId;
      }

      id = R.id.estimate_approve_progress;
      AppCompatTextView estimateApproveProgress = ViewBindings.findChildViewById(rootView, id);
      if (estimateApproveProgress == null) {
        break missingId;
      }

      id = R.id.include_service_buddy_a_w_p;
      // Fetched as a plain View, then wrapped by the included layout's own bind right away, before
      // the later ids are checked.
      View includeServiceBuddyAWP = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceBuddyAWP == null) {
        break missingId;
      }
      IncludeServiceBuddyViewBinding binding_includeServiceBuddyAWP = IncludeServiceBuddyViewBinding.bind(includeServiceBuddyAWP);

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rv_approve_estimate;
      ConstraintLayout rvApproveEstimate = ViewBindings.findChildViewById(rootView, id);
      if (rvApproveEstimate == null) {
        break missingId;
      }

      id = R.id.static_progress_details;
      AppCompatTextView staticProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (staticProgressDetails == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      AppCompatTextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull annotations on the
      // fields.
      return new HolderOrderApprovalWithBuddyBinding((ConstraintLayout) rootView,
          approveEstimateProgress, asa, awaitngApproval, estimateApproveProgress,
          binding_includeServiceBuddyAWP, progressDownload, rvApproveEstimate,
          staticProgressDetails, tvEstimate, viewDash);
    }
    // getResourceName turns the numeric id into its resource name, of the form package:id/entry.
    // This lets the message name the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
