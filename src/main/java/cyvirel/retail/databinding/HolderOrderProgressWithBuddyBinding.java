/*
 * Holds direct references to the views of the holder_order_progress_with_buddy layout: two
 * progress bars, text views, containers and an included service-buddy sub-layout. inflate builds
 * the view tree and passes its root to bind, which looks up each required child by ID in a fixed
 * order. The first ID that cannot be found stops the lookups and raises a NullPointerException
 * naming that view. One lookup uses an ID from a different R class than the others, so the layout
 * must tag that view with that exact ID. The root must be a ConstraintLayout.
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

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderOrderProgressWithBuddyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view that bind receives; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView awaitngApproval;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout clEstimatePWBH;

  /**
   * A binding over an included sub-layout, built by that layout's own bind once its root has been
   * found.
   */
  @NonNull
  public final IncludeServiceBuddyViewBinding includeServiceBuddyRVPB;

  @NonNull
  public final ProgressBar progressDownloadODPWB;

  /**
   * Filled by the lookup that uses an ID from the Razorpay library rather than this app's own ID
   * set.
   */
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final MaterialTextView staticProgressMeter;

  @NonNull
  public final AppCompatTextView tvEstimatePWBH;

  @NonNull
  public final View viewDash;

  private HolderOrderProgressWithBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView awaitngApproval, @NonNull ConstraintLayout cardView,
      @NonNull ConstraintLayout clEstimatePWBH,
      @NonNull IncludeServiceBuddyViewBinding includeServiceBuddyRVPB,
      @NonNull ProgressBar progressDownloadODPWB, @NonNull ProgressBar progressHorizontal,
      @NonNull RelativeLayout relative, @NonNull MaterialTextView staticProgressMeter,
      @NonNull AppCompatTextView tvEstimatePWBH, @NonNull View viewDash) {
    this.rootView = rootView;
    this.awaitngApproval = awaitngApproval;
    this.cardView = cardView;
    this.clEstimatePWBH = clEstimatePWBH;
    this.includeServiceBuddyRVPB = includeServiceBuddyRVPB;
    this.progressDownloadODPWB = progressDownloadODPWB;
    this.progressHorizontal = progressHorizontal;
    this.relative = relative;
    this.staticProgressMeter = staticProgressMeter;
    this.tvEstimatePWBH = tvEstimatePWBH;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderProgressWithBuddyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after the block can name the view that was
    // missing.
    int id;
    // Any break leaves this block, skips the return, and reaches the throw below with id still
    // set.
    missingId: {
      id = R.id.awaitng_approval;
      MaterialTextView awaitngApproval = ViewBindings.findChildViewById(rootView, id);
      if (awaitngApproval == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_estimatePWBH;
      ConstraintLayout clEstimatePWBH = ViewBindings.findChildViewById(rootView, id);
      if (clEstimatePWBH == null) {
        break missingId;
      }

      id = R.id.include_service_buddy_RVPB;
      View includeServiceBuddyRVPB = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceBuddyRVPB == null) {
        break missingId;
      }
      // Can throw on its own if a view inside the include is missing, before any of the later
      // lookups run.
      IncludeServiceBuddyViewBinding binding_includeServiceBuddyRVPB = IncludeServiceBuddyViewBinding.bind(includeServiceBuddyRVPB);

      id = R.id.progress_download_ODPWB;
      ProgressBar progressDownloadODPWB = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadODPWB == null) {
        break missingId;
      }

      // This ID comes from the Razorpay library's R class, not cyvirel.retail.R, so the layout
      // must tag this bar with that library ID.
      id = com.razorpay.R.id.progress_horizontal;
      // findChildViewById compares plain integer IDs under rootView, so an ID from another R class
      // matches as long as the layout assigned that same ID.
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.static_progress_meter;
      MaterialTextView staticProgressMeter = ViewBindings.findChildViewById(rootView, id);
      if (staticProgressMeter == null) {
        break missingId;
      }

      id = R.id.tv_estimatePWBH;
      AppCompatTextView tvEstimatePWBH = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePWBH == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new HolderOrderProgressWithBuddyBinding((ConstraintLayout) rootView, awaitngApproval,
          cardView, clEstimatePWBH, binding_includeServiceBuddyRVPB, progressDownloadODPWB,
          progressHorizontal, relative, staticProgressMeter, tvEstimatePWBH, viewDash);
    }
    // Turns the stored integer into its resource name for the message; for the lookup that uses
    // the library ID, this is the name under the library's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderOrderProgressWithBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root takes parent's layout parameters but bind still
    // receives the layout root and not parent.
    View root = inflater.inflate(R.layout.holder_order_progress_with_buddy, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
