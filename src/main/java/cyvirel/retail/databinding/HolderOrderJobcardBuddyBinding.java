/*
 * Holds direct references to the views of the holder_order_jobcard_buddy layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind finds each required child by ID, wraps two included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. Lookups run in a fixed order and stop
 * at the first missing ID, so a layout that drops or renames a required view fails here with a
 * named error instead of leaving a null field. Every field is final and is set once at
 * construction.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderOrderJobcardBuddyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvReviewJobCardODPF;

  /**
   * A binding for an included sub-layout rather than a plain view; the views inside the include
   * are reached through its own fields.
   */
  @NonNull
  public final IncFragWhatHappenBinding incWhatHappen;

  @NonNull
  public final IncludeServiceBuddyViewBinding includeServiceBuddyCCL;

  @NonNull
  public final ProgressBar progressDownloadODJC;

  /**
   * The same object as rootView: bind assigns the root itself here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout relService;

  @NonNull
  public final ConstraintLayout rvDownloadJobCardODPF;

  @NonNull
  public final AppCompatTextView serviceBuddyStaticTextTwo;

  @NonNull
  public final AppCompatTextView tvJobCard;

  @NonNull
  public final AppCompatTextView tvReviewDescODPF;

  @NonNull
  public final AppCompatTextView tvReviewHeadingODPF;

  @NonNull
  public final View viewDash;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private HolderOrderJobcardBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvReviewJobCardODPF, @NonNull IncFragWhatHappenBinding incWhatHappen,
      @NonNull IncludeServiceBuddyViewBinding includeServiceBuddyCCL,
      @NonNull ProgressBar progressDownloadODJC, @NonNull ConstraintLayout relService,
      @NonNull ConstraintLayout rvDownloadJobCardODPF,
      @NonNull AppCompatTextView serviceBuddyStaticTextTwo, @NonNull AppCompatTextView tvJobCard,
      @NonNull AppCompatTextView tvReviewDescODPF, @NonNull AppCompatTextView tvReviewHeadingODPF,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.cvReviewJobCardODPF = cvReviewJobCardODPF;
    this.incWhatHappen = incWhatHappen;
    this.includeServiceBuddyCCL = includeServiceBuddyCCL;
    this.progressDownloadODJC = progressDownloadODJC;
    this.relService = relService;
    this.rvDownloadJobCardODPF = rvDownloadJobCardODPF;
    this.serviceBuddyStaticTextTwo = serviceBuddyStaticTextTwo;
    this.tvJobCard = tvJobCard;
    this.tvReviewDescODPF = tvReviewDescODPF;
    this.tvReviewHeadingODPF = tvReviewHeadingODPF;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderJobcardBuddyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the labeled block is left with this still
    // set, which is how the code after the block knows which view to name in its error.
    int id;
    // A break out of this block skips the return at its end and falls through to the throw below;
    // this replaces a nested if-else chain over all the lookups.
    missingId: {
      id = R.id.cv_reviewJobCard_ODPF;
      ConstraintLayout cvReviewJobCardODPF = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewJobCardODPF == null) {
        break missingId;
      }

      id = R.id.inc_what_happen;
      View incWhatHappen = ViewBindings.findChildViewById(rootView, id);
      if (incWhatHappen == null) {
        break missingId;
      }
      // The include's root is handed to the sub-binding's own bind only after it is found; that
      // call can throw its own missing-view error for a child inside the include.
      IncFragWhatHappenBinding binding_incWhatHappen = IncFragWhatHappenBinding.bind(incWhatHappen);

      id = R.id.include_service_buddy_CCL;
      View includeServiceBuddyCCL = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceBuddyCCL == null) {
        break missingId;
      }
      IncludeServiceBuddyViewBinding binding_includeServiceBuddyCCL = IncludeServiceBuddyViewBinding.bind(includeServiceBuddyCCL);

      id = R.id.progress_download_ODJC;
      ProgressBar progressDownloadODJC = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadODJC == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is reused; the cast throws
      // ClassCastException, not the missing-ID error, if the root is another view type.
      ConstraintLayout relService = (ConstraintLayout) rootView;

      id = R.id.rv_downloadJobCard_ODPF;
      ConstraintLayout rvDownloadJobCardODPF = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadJobCardODPF == null) {
        break missingId;
      }

      id = R.id.service_buddy_static_text_two;
      AppCompatTextView serviceBuddyStaticTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (serviceBuddyStaticTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_jobCard;
      AppCompatTextView tvJobCard = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCard == null) {
        break missingId;
      }

      id = R.id.tv_reviewDesc_ODPF;
      AppCompatTextView tvReviewDescODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDescODPF == null) {
        break missingId;
      }

      id = R.id.tv_reviewHeading_ODPF;
      AppCompatTextView tvReviewHeadingODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewHeadingODPF == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no field of the new instance is null.
      return new HolderOrderJobcardBuddyBinding((ConstraintLayout) rootView, cvReviewJobCardODPF,
          binding_incWhatHappen, binding_includeServiceBuddyCCL, progressDownloadODJC, relService,
          rvDownloadJobCardODPF, serviceBuddyStaticTextTwo, tvJobCard, tvReviewDescODPF,
          tvReviewHeadingODPF, viewDash);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message names the
    // missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderOrderJobcardBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the root takes layout parameters from parent without
    // being added to it; attaching here would make inflate return parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.holder_order_jobcard_buddy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
