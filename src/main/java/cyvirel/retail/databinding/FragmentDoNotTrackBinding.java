/*
 * Binds a layout with a back icon, an image, a round progress bar, a SwitchCompat toggle, a
 * toolbar, a description text and a title text to public final fields. bind resolves all seven
 * children beneath the root in field order and aborts with a NullPointerException at the first
 * missing one. Only when all seven are found does it wrap the root as a ConstraintLayout. Code
 * that uses the binding reads the toggle and progress bar directly from these fields; nothing here
 * attaches listeners or changes visibility.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentDoNotTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbarTAF;

  @NonNull
  public final AppCompatImageView ivDoNotTrack;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final SwitchCompat scDoNotTrackToggle;

  @NonNull
  public final Toolbar toolbarOBDSAF;

  @NonNull
  public final AppCompatTextView tvSpeedAlertDescOBDSAF;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Stores each view as given without checking it. Non-null values are ensured only by bind, the
   * sole caller shown.
   */
  private FragmentDoNotTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbarTAF, @NonNull AppCompatImageView ivDoNotTrack,
      @NonNull ProgressBar roundProgress, @NonNull SwitchCompat scDoNotTrackToggle,
      @NonNull Toolbar toolbarOBDSAF, @NonNull AppCompatTextView tvSpeedAlertDescOBDSAF,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBackToolbarTAF = ivBackToolbarTAF;
    this.ivDoNotTrack = ivDoNotTrack;
    this.roundProgress = roundProgress;
    this.scDoNotTrackToggle = scDoNotTrackToggle;
    this.toolbarOBDSAF = toolbarOBDSAF;
    this.tvSpeedAlertDescOBDSAF = tvSpeedAlertDescOBDSAF;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoNotTrackBinding bind(@NonNull View rootView) {
    // Reused for every lookup. After all seven steps succeed it is no longer read, but on a break
    // it carries the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.iv_back_toolbar_TAF;
      AppCompatImageView ivBackToolbarTAF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarTAF == null) {
        break missingId;
      }

      id = R.id.ivDoNotTrack;
      AppCompatImageView ivDoNotTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivDoNotTrack == null) {
        break missingId;
      }

      id = R.id.round_progress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a SwitchCompat, the assignment
      // throws ClassCastException rather than yielding null.
      id = R.id.scDoNotTrackToggle;
      SwitchCompat scDoNotTrackToggle = ViewBindings.findChildViewById(rootView, id);
      if (scDoNotTrackToggle == null) {
        break missingId;
      }

      id = R.id.toolbar_OBDSAF;
      Toolbar toolbarOBDSAF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDSAF == null) {
        break missingId;
      }

      id = R.id.tvSpeedAlertDescOBDSAF;
      AppCompatTextView tvSpeedAlertDescOBDSAF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAlertDescOBDSAF == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new FragmentDoNotTrackBinding((ConstraintLayout) rootView, ivBackToolbarTAF,
          ivDoNotTrack, roundProgress, scDoNotTrackToggle, toolbarOBDSAF, tvSpeedAlertDescOBDSAF,
          tvTitleToolbar);
    }
    // Resolves the failing id to its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/<name>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
