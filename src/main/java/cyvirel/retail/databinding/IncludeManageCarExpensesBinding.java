/*
 * Holds typed references to an arrow icon and a label inside a ConstraintLayout root. bind looks
 * both up under the given view and throws a NullPointerException naming the first one that is
 * absent.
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

public final class IncludeManageCarExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivForwardArrowIMCE;

  @NonNull
  public final AppCompatTextView tvManageCarExpenseIMCE;

  private IncludeManageCarExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivForwardArrowIMCE,
      @NonNull AppCompatTextView tvManageCarExpenseIMCE) {
    this.rootView = rootView;
    this.ivForwardArrowIMCE = ivForwardArrowIMCE;
    this.tvManageCarExpenseIMCE = tvManageCarExpenseIMCE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManageCarExpensesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched, so the
    // error text names exactly that view. For example, if only the label is missing, the arrow
    // lookup succeeds and the message carries the tvManageCarExpenseIMCE name.
    missingId: {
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

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when both children exist.
      return new IncludeManageCarExpensesBinding((ConstraintLayout) rootView,
          ivForwardArrowIMCE, tvManageCarExpenseIMCE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
