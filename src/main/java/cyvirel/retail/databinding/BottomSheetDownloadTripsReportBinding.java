/*
 * Builds typed references to the views of one bottom-sheet layout. bind searches below the given
 * root for each required child in a fixed order and throws on the first absent id. When every
 * child is found, it passes them all to the private constructor, which stores them in final
 * fields. The round_progress child is not kept as a raw view: it goes through
 * RoundProgressBarBinding.bind, and only that nested binding is stored. getRoot returns the same
 * root object that bind received.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.customviews.CustomRecyclerView;
import cyvirel.retail.R;

public final class BottomSheetDownloadTripsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossBRI;

  @NonNull
  public final AppCompatImageView ivIconBRI;

  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final CustomRecyclerView rvReasonBRI;

  @NonNull
  public final MaterialTextView tvDownloadTrips;

  @NonNull
  public final MaterialTextView tvMessageBRI;

  @NonNull
  public final View viewDividerBRI;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private BottomSheetDownloadTripsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossBRI, @NonNull AppCompatImageView ivIconBRI,
      @NonNull RoundProgressBarBinding roundProgress, @NonNull CustomRecyclerView rvReasonBRI,
      @NonNull MaterialTextView tvDownloadTrips, @NonNull MaterialTextView tvMessageBRI,
      @NonNull View viewDividerBRI) {
    this.rootView = rootView;
    this.ivCrossBRI = ivCrossBRI;
    this.ivIconBRI = ivIconBRI;
    this.roundProgress = roundProgress;
    this.rvReasonBRI = rvReasonBRI;
    this.tvDownloadTrips = tvDownloadTrips;
    this.tvMessageBRI = tvMessageBRI;
    this.viewDividerBRI = viewDividerBRI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadTripsReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_cross_BRI;
      AppCompatImageView ivCrossBRI = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBRI == null) {
        break missingId;
      }

      id = R.id.iv_icon_BRI;
      AppCompatImageView ivIconBRI = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBRI == null) {
        break missingId;
      }

      id = R.id.round_progress;
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // The nested bind runs before rv_reason_BRI is looked up, so any exception it raises
      // surfaces ahead of a later missing child.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rv_reason_BRI;
      CustomRecyclerView rvReasonBRI = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonBRI == null) {
        break missingId;
      }

      id = R.id.tv_download_trips;
      MaterialTextView tvDownloadTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTrips == null) {
        break missingId;
      }

      id = R.id.tv_message_BRI;
      MaterialTextView tvMessageBRI = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBRI == null) {
        break missingId;
      }

      id = R.id.view_divider_BRI;
      View viewDividerBRI = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBRI == null) {
        break missingId;
      }

      return new BottomSheetDownloadTripsReportBinding((ConstraintLayout) rootView, ivCrossBRI,
          ivIconBRI, binding_roundProgress, rvReasonBRI, tvDownloadTrips, tvMessageBRI,
          viewDividerBRI);
    }
    // id still holds the value assigned just before the failed lookup. For example, if iv_icon_BRI
    // is absent, the message ends with its name in package:id/iv_icon_BRI form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
