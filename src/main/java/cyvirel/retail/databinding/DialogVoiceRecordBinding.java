/*
 * Wraps an already inflated voice recording dialog view in typed final fields, including a nested
 * binding for an included progress layout. bind looks up fourteen child views under the root in a
 * fixed order. It breaks out at the first id that is absent and turns that id into a
 * NullPointerException message. For roundProgress it finds the included root by id and passes it
 * to RoundProgressBarBinding.bind, so the nested binding is built before the remaining lookups
 * run. Only after every lookup succeeds does the private constructor store the references, with
 * the root cast to ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.mapripple.RippleBackground;

public final class DialogVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecordRF;

  @NonNull
  public final ConstraintLayout clTestVRF;

  @NonNull
  public final MaterialTextView currentVRF;

  @NonNull
  public final AppCompatImageView icCrossVRF;

  @NonNull
  public final AppCompatImageView icTickVRF;

  @NonNull
  public final AppCompatImageView ivCrossRF;

  @NonNull
  public final AppCompatImageView ivRecordingRF;

  /**
   * Must be a cyvirel.ui.mapripple.RippleBackground at runtime; bind casts the found view to
   * that type.
   */
  @NonNull
  public final RippleBackground rbRecordingRF;

  /**
   * A nested binding rather than a view, created in bind from the view found under
   * R.id.roundProgress.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final SeekBar seekbarVRF;

  @NonNull
  public final MaterialTextView totalVRF;

  @NonNull
  public final MaterialTextView tvRecordTimeVRF;

  @NonNull
  public final MaterialTextView tvRecordingRF;

  @NonNull
  public final View viewLineRF;

  /**
   * Only bind calls this, after all lookups including the nested bind have returned, so no field
   * is left null.
   */
  private DialogVoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordRF, @NonNull ConstraintLayout clTestVRF,
      @NonNull MaterialTextView currentVRF, @NonNull AppCompatImageView icCrossVRF,
      @NonNull AppCompatImageView icTickVRF, @NonNull AppCompatImageView ivCrossRF,
      @NonNull AppCompatImageView ivRecordingRF, @NonNull RippleBackground rbRecordingRF,
      @NonNull RoundProgressBarBinding roundProgress, @NonNull SeekBar seekbarVRF,
      @NonNull MaterialTextView totalVRF, @NonNull MaterialTextView tvRecordTimeVRF,
      @NonNull MaterialTextView tvRecordingRF, @NonNull View viewLineRF) {
    this.rootView = rootView;
    this.clRecordRF = clRecordRF;
    this.clTestVRF = clTestVRF;
    this.currentVRF = currentVRF;
    this.icCrossVRF = icCrossVRF;
    this.icTickVRF = icTickVRF;
    this.ivCrossRF = ivCrossRF;
    this.ivRecordingRF = ivRecordingRF;
    this.rbRecordingRF = rbRecordingRF;
    this.roundProgress = roundProgress;
    this.seekbarVRF = seekbarVRF;
    this.totalVRF = totalVRF;
    this.tvRecordTimeVRF = tvRecordTimeVRF;
    this.tvRecordingRF = tvRecordingRF;
    this.viewLineRF = viewLineRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clRecordRF;
      ConstraintLayout clRecordRF = ViewBindings.findChildViewById(rootView, id);
      if (clRecordRF == null) {
        break missingId;
      }

      id = R.id.clTestVRF;
      ConstraintLayout clTestVRF = ViewBindings.findChildViewById(rootView, id);
      if (clTestVRF == null) {
        break missingId;
      }

      id = R.id.currentVRF;
      MaterialTextView currentVRF = ViewBindings.findChildViewById(rootView, id);
      if (currentVRF == null) {
        break missingId;
      }

      id = R.id.icCrossVRF;
      AppCompatImageView icCrossVRF = ViewBindings.findChildViewById(rootView, id);
      if (icCrossVRF == null) {
        break missingId;
      }

      id = R.id.icTickVRF;
      AppCompatImageView icTickVRF = ViewBindings.findChildViewById(rootView, id);
      if (icTickVRF == null) {
        break missingId;
      }

      id = R.id.ivCrossRF;
      AppCompatImageView ivCrossRF = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossRF == null) {
        break missingId;
      }

      id = R.id.ivRecordingRF;
      AppCompatImageView ivRecordingRF = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingRF == null) {
        break missingId;
      }

      id = R.id.rbRecordingRF;
      // The lookup only tests for null. A view of another class under this id fails the assignment
      // with ClassCastException instead of taking the break.
      RippleBackground rbRecordingRF = ViewBindings.findChildViewById(rootView, id);
      if (rbRecordingRF == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      // Kept as a plain View because it is only handed to the nested binding below, not stored in
      // a field.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // Runs before seekbarVRF and the later lookups, so any exception the nested bind throws
      // comes before a later absent id in this layout could be reported.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.seekbarVRF;
      SeekBar seekbarVRF = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVRF == null) {
        break missingId;
      }

      id = R.id.totalVRF;
      MaterialTextView totalVRF = ViewBindings.findChildViewById(rootView, id);
      if (totalVRF == null) {
        break missingId;
      }

      id = R.id.tvRecordTimeVRF;
      MaterialTextView tvRecordTimeVRF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeVRF == null) {
        break missingId;
      }

      id = R.id.tvRecordingRF;
      MaterialTextView tvRecordingRF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingRF == null) {
        break missingId;
      }

      id = R.id.viewLineRF;
      View viewLineRF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRF == null) {
        break missingId;
      }

      // Passes the nested binding, not the roundProgress view, in the constructor's roundProgress
      // slot. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogVoiceRecordBinding((ConstraintLayout) rootView, clRecordRF, clTestVRF,
          currentVRF, icCrossVRF, icTickVRF, ivCrossRF, ivRecordingRF, rbRecordingRF,
          binding_roundProgress, seekbarVRF, totalVRF, tvRecordTimeVRF, tvRecordingRF,
          viewLineRF);
    }
    // If, for example, seekbarVRF is absent, id was last set to R.id.seekbarVRF, so its resource
    // name appears in the message and totalVRF onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
