/*
 * Collects the views of a layout into final fields: a ProgressBar and four AppCompatTextViews
 * under a ConstraintLayout root. bind, the only factory, searches the given tree for each id in
 * turn and then casts the root. The first absent view aborts binding with a NullPointerException
 * that carries its resource name.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeLayoutLinearIndicatorDrivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvDriveTime;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvtotalTripTime;

  private IncludeLayoutLinearIndicatorDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvDriveTime, @NonNull AppCompatTextView tvIdleTime,
      @NonNull AppCompatTextView tvtotalTripTime) {
    this.rootView = rootView;
    this.appCompatTextView7 = appCompatTextView7;
    this.progress = progress;
    this.tvDriveTime = tvDriveTime;
    this.tvIdleTime = tvIdleTime;
    this.tvtotalTripTime = tvtotalTripTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutLinearIndicatorDrivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The field tvDriveTime maps to the snake_case id R.id.tv_drive_time, so renaming that XML
      // id means changing this line, not just the field.
      id = R.id.tv_drive_time;
      AppCompatTextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvtotalTripTime;
      AppCompatTextView tvtotalTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalTripTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new IncludeLayoutLinearIndicatorDrivingBinding((ConstraintLayout) rootView,
          appCompatTextView7, progress, tvDriveTime, tvIdleTime, tvtotalTripTime);
    }
    // Reached only through a break. id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
