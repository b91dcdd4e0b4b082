/*
 * Holds direct references to the child views of the order PDF download dialog, so callers do not
 * have to look them up again. The static bind method is the only way to build an instance. It
 * looks up six children of a given root by id in a fixed order and, on success, passes them with
 * the root, cast to ConstraintLayout, to the private constructor. The first child that cannot be
 * found ends the lookup and is reported by its resource name in a NullPointerException, so bind
 * never returns a partly filled binding.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogDownloadOrderPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossADOP;

  @NonNull
  public final ProgressBar progressBarADOP;

  @NonNull
  public final MaterialTextView tvDownloadingADOP;

  @NonNull
  public final MaterialTextView tvHeaderDowloadingADOP;

  @NonNull
  public final MaterialTextView tvTitleFirstADOP;

  @NonNull
  public final MaterialTextView tvTitleSecADOP;

  private DialogDownloadOrderPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossADOP, @NonNull ProgressBar progressBarADOP,
      @NonNull MaterialTextView tvDownloadingADOP,
      @NonNull MaterialTextView tvHeaderDowloadingADOP, @NonNull MaterialTextView tvTitleFirstADOP,
      @NonNull MaterialTextView tvTitleSecADOP) {
    this.rootView = rootView;
    this.ivCrossADOP = ivCrossADOP;
    this.progressBarADOP = progressBarADOP;
    this.tvDownloadingADOP = tvDownloadingADOP;
    this.tvHeaderDowloadingADOP = tvHeaderDowloadingADOP;
    this.tvTitleFirstADOP = tvTitleFirstADOP;
    this.tvTitleSecADOP = tvTitleSecADOP;
  }

  /**
   * Returns the same root view that was passed to bind, so callers can attach or show the whole
   * layout through it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadOrderPdfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the error path, with id still holding the view that was missing.
    missingId: {
      id = R.id.ivCrossADOP;
      AppCompatImageView ivCrossADOP = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossADOP == null) {
        break missingId;
      }

      id = R.id.progressBarADOP;
      ProgressBar progressBarADOP = ViewBindings.findChildViewById(rootView, id);
      if (progressBarADOP == null) {
        break missingId;
      }

      id = R.id.tvDownloadingADOP;
      MaterialTextView tvDownloadingADOP = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingADOP == null) {
        break missingId;
      }

      id = R.id.tvHeaderDowloadingADOP;
      MaterialTextView tvHeaderDowloadingADOP = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDowloadingADOP == null) {
        break missingId;
      }

      id = R.id.tvTitleFirstADOP;
      MaterialTextView tvTitleFirstADOP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstADOP == null) {
        break missingId;
      }

      id = R.id.tvTitleSecADOP;
      MaterialTextView tvTitleSecADOP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecADOP == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new DialogDownloadOrderPdfBinding((ConstraintLayout) rootView, ivCrossADOP,
          progressBarADOP, tvDownloadingADOP, tvHeaderDowloadingADOP, tvTitleFirstADOP,
          tvTitleSecADOP);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
