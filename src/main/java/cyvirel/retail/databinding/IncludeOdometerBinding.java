/*
 * Binds an already inflated odometer layout that has a ConstraintLayout root. It exposes an
 * interval seek bar and four text views for the titles and the total reading. bind checks each
 * child by id in turn, throws on the first one that is absent, and otherwise hands them all to the
 * private constructor. No inflate method is offered. The includeOdometerSFView field is the root
 * itself, the same object getRoot returns.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.seekbarWithIntervals.SeekBarWithIntervals;

public final class IncludeOdometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeOdometerSFView;

  /**
   * findChildViewById is generic, so the view with this id must be a SeekBarWithIntervals, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SeekBarWithIntervals seekBarIO;

  @NonNull
  public final AppCompatTextView tvOdoMeterServiceTitle;

  @NonNull
  public final AppCompatTextView tvOdoMeterSubTitle;

  @NonNull
  public final AppCompatTextView tvTotalReadingIO;

  @NonNull
  public final AppCompatTextView tvTotalReadingValueIO;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private IncludeOdometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeOdometerSFView, @NonNull SeekBarWithIntervals seekBarIO,
      @NonNull AppCompatTextView tvOdoMeterServiceTitle,
      @NonNull AppCompatTextView tvOdoMeterSubTitle, @NonNull AppCompatTextView tvTotalReadingIO,
      @NonNull AppCompatTextView tvTotalReadingValueIO) {
    this.rootView = rootView;
    this.includeOdometerSFView = includeOdometerSFView;
    this.seekBarIO = seekBarIO;
    this.tvOdoMeterServiceTitle = tvOdoMeterServiceTitle;
    this.tvOdoMeterSubTitle = tvOdoMeterSubTitle;
    this.tvTotalReadingIO = tvTotalReadingIO;
    this.tvTotalReadingValueIO = tvTotalReadingValueIO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOdometerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even if all its children exist.
      ConstraintLayout includeOdometerSFView = (ConstraintLayout) rootView;

      id = R.id.seek_bar_IO;
      SeekBarWithIntervals seekBarIO = ViewBindings.findChildViewById(rootView, id);
      if (seekBarIO == null) {
        break missingId;
      }

      id = R.id.tv_odo_meter_service_title;
      AppCompatTextView tvOdoMeterServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeterServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_odo_meter_sub_title;
      AppCompatTextView tvOdoMeterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeterSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_reading_IO;
      AppCompatTextView tvTotalReadingIO = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReadingIO == null) {
        break missingId;
      }

      id = R.id.tv_total_reading_value_IO;
      AppCompatTextView tvTotalReadingValueIO = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReadingValueIO == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as includeOdometerSFView.
      return new IncludeOdometerBinding((ConstraintLayout) rootView, includeOdometerSFView,
          seekBarIO, tvOdoMeterServiceTitle, tvOdoMeterSubTitle, tvTotalReadingIO,
          tvTotalReadingValueIO);
    }
    // Reached only by a break, so id is the last value assigned: the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
