/*
 * Holds typed references to a colour-choice layout under a ConstraintLayout root: an image, a
 * RecyclerView, four text views and a nested binding for an included progress layout. bind looks
 * up each child by id in order and builds the object only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id. The included layout is bound through
 * its own binding class rather than kept as a plain view.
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

public final class BottomSheetChooseColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossBRI;

  /**
   * Holds the binding for the included layout found under round_progress, not the view itself.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final RecyclerView rvColorSFTF;

  @NonNull
  public final MaterialTextView tvColorDescSFTF;

  @NonNull
  public final MaterialTextView tvColorSFTF;

  @NonNull
  public final MaterialTextView tvColorValueSFTF;

  @NonNull
  public final MaterialTextView tvSaveColor;

  private BottomSheetChooseColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossBRI, @NonNull RoundProgressBarBinding roundProgress,
      @NonNull RecyclerView rvColorSFTF, @NonNull MaterialTextView tvColorDescSFTF,
      @NonNull MaterialTextView tvColorSFTF, @NonNull MaterialTextView tvColorValueSFTF,
      @NonNull MaterialTextView tvSaveColor) {
    this.rootView = rootView;
    this.ivCrossBRI = ivCrossBRI;
    this.roundProgress = roundProgress;
    this.rvColorSFTF = rvColorSFTF;
    this.tvColorDescSFTF = tvColorDescSFTF;
    this.tvColorSFTF = tvColorSFTF;
    this.tvColorValueSFTF = tvColorValueSFTF;
    this.tvSaveColor = tvSaveColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cross_BRI;
      AppCompatImageView ivCrossBRI = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBRI == null) {
        break missingId;
      }

      id = R.id.round_progress;
      // Fetched as a plain View because only its id is checked here; the typed wrapping happens in
      // the next step.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so any exception thrown by
      // RoundProgressBarBinding.bind surfaces before rv_color_SFTF and the later ids are checked.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rv_color_SFTF;
      RecyclerView rvColorSFTF = ViewBindings.findChildViewById(rootView, id);
      if (rvColorSFTF == null) {
        break missingId;
      }

      id = R.id.tv_color_desc_SFTF;
      MaterialTextView tvColorDescSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorDescSFTF == null) {
        break missingId;
      }

      id = R.id.tv_color_SFTF;
      MaterialTextView tvColorSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSFTF == null) {
        break missingId;
      }

      id = R.id.tv_color_value_SFTF;
      MaterialTextView tvColorValueSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorValueSFTF == null) {
        break missingId;
      }

      id = R.id.tv_save_color;
      MaterialTextView tvSaveColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveColor == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup, so a root of the wrong type is
      // detected last.
      return new BottomSheetChooseColorBinding((ConstraintLayout) rootView, ivCrossBRI,
          binding_roundProgress, rvColorSFTF, tvColorDescSFTF, tvColorSFTF, tvColorValueSFTF,
          tvSaveColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
