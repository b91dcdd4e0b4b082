/*
 * Binds a small layout whose ConstraintLayout root also serves as includeDoNotTrackOBDCF, plus an
 * image child and a text child found by id. bind resolves the two children in order and throws
 * with the missing id's name if either is absent. Only bind is offered, so the view must already
 * be inflated.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class DoNotTrackModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so it is taken without a lookup and can never trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout includeDoNotTrackOBDCF;

  @NonNull
  public final AppCompatImageView ivForwardArrowIMCE;

  @NonNull
  public final AppCompatTextView tvManageCarExpenseIMCE;

  private DoNotTrackModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeDoNotTrackOBDCF, @NonNull AppCompatImageView ivForwardArrowIMCE,
      @NonNull AppCompatTextView tvManageCarExpenseIMCE) {
    this.rootView = rootView;
    this.includeDoNotTrackOBDCF = includeDoNotTrackOBDCF;
    this.ivForwardArrowIMCE = ivForwardArrowIMCE;
    this.tvManageCarExpenseIMCE = tvManageCarExpenseIMCE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoNotTrackModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException here
      // instead of the missing-view exception below.
      ConstraintLayout includeDoNotTrackOBDCF = (ConstraintLayout) rootView;

      id = R.id.ivForwardArrowIMCE;
      AppCompatImageView ivForwardArrowIMCE = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrowIMCE == null) {
        break missingId;
      }

      id = R.id.tvManageCarExpenseIMCE;
      AppCompatTextView tvManageCarExpenseIMCE = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCarExpenseIMCE == null) {
        break missingId;
      }

      return new DoNotTrackModeBinding((ConstraintLayout) rootView, includeDoNotTrackOBDCF,
          ivForwardArrowIMCE, tvManageCarExpenseIMCE);
    }
    // If ivForwardArrowIMCE is missing, id still holds its value when this runs, so the message
    // names it even if tvManageCarExpenseIMCE is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
