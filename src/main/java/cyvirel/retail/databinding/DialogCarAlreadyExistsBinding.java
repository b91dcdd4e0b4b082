/*
 * Binds a dialog layout rooted at a ConstraintLayout that shows a car image and name, a
 * confirmation message, add-car and select-car text views, a plain view and a guideline. bind
 * searches for the seven children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The root itself is cast only once all seven are present.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogCarAlreadyExistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that takes no space on screen. It is held so callers
   * can reach it, for example to change its position.
   */
  @NonNull
  public final Guideline guidelineButtonsDSC;

  @NonNull
  public final AppCompatImageView ivCarImageDSC;

  @NonNull
  public final MaterialTextView tvAddCarDSC;

  @NonNull
  public final MaterialTextView tvCarNameDSC;

  @NonNull
  public final MaterialTextView tvCarSelectionConfirmationDSC;

  @NonNull
  public final MaterialTextView tvSelectCarDSC;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineDSC;

  private DialogCarAlreadyExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineButtonsDSC, @NonNull AppCompatImageView ivCarImageDSC,
      @NonNull MaterialTextView tvAddCarDSC, @NonNull MaterialTextView tvCarNameDSC,
      @NonNull MaterialTextView tvCarSelectionConfirmationDSC,
      @NonNull MaterialTextView tvSelectCarDSC, @NonNull View viewLineDSC) {
    this.rootView = rootView;
    this.guidelineButtonsDSC = guidelineButtonsDSC;
    this.ivCarImageDSC = ivCarImageDSC;
    this.tvAddCarDSC = tvAddCarDSC;
    this.tvCarNameDSC = tvCarNameDSC;
    this.tvCarSelectionConfirmationDSC = tvCarSelectionConfirmationDSC;
    this.tvSelectCarDSC = tvSelectCarDSC;
    this.viewLineDSC = viewLineDSC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarAlreadyExistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guidelineButtonsDSC;
      // The generic findChildViewById takes its target type from the assignment, so a child of a
      // different class throws ClassCastException here instead of returning null.
      Guideline guidelineButtonsDSC = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonsDSC == null) {
        break missingId;
      }

      id = R.id.ivCarImageDSC;
      AppCompatImageView ivCarImageDSC = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageDSC == null) {
        break missingId;
      }

      id = R.id.tvAddCarDSC;
      MaterialTextView tvAddCarDSC = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarDSC == null) {
        break missingId;
      }

      id = R.id.tvCarNameDSC;
      MaterialTextView tvCarNameDSC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameDSC == null) {
        break missingId;
      }

      id = R.id.tvCarSelectionConfirmationDSC;
      MaterialTextView tvCarSelectionConfirmationDSC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSelectionConfirmationDSC == null) {
        break missingId;
      }

      id = R.id.tvSelectCarDSC;
      MaterialTextView tvSelectCarDSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCarDSC == null) {
        break missingId;
      }

      id = R.id.viewLineDSC;
      // This is the last lookup. If it fails, id is left at R.id.viewLineDSC and the message names
      // that view.
      View viewLineDSC = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDSC == null) {
        break missingId;
      }

      return new DialogCarAlreadyExistsBinding((ConstraintLayout) rootView, guidelineButtonsDSC,
          ivCarImageDSC, tvAddCarDSC, tvCarNameDSC, tvCarSelectionConfirmationDSC, tvSelectCarDSC,
          viewLineDSC);
    }
    // Runs only after a break. The name comes from the root's Resources, so getResourceName
    // succeeds only if the id exists in that resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
