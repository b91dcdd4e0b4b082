/*
 * Holds typed references to six views of an inflated layout whose root is a ConstraintLayout,
 * among them a list, a CustomCalenderView and a card. bind looks them up by id in the same order
 * as the constructor's parameters and stops at the first one that is null, throwing a
 * NullPointerException that names that id. Only a full set of six views yields an instance.
 * getRoot returns the root view given to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.customCalenderView.CustomCalenderView;

public final class FragmentObdExpenseHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ExpHistoryOBDEHF;

  @NonNull
  public final CustomCalenderView calendarViewOBDEA;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clBottomViewOBDEHF;

  @NonNull
  public final CardView cvAddExpenseOBDEHF;

  @NonNull
  public final AppCompatImageView ivBackOBDEHF;

  /**
   * Only the RecyclerView itself is bound; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvExpenseHistoryOBDEHF;

  private FragmentObdExpenseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ExpHistoryOBDEHF,
      @NonNull CustomCalenderView calendarViewOBDEA,
      @NonNull ConstraintLayout clBottomViewOBDEHF, @NonNull CardView cvAddExpenseOBDEHF,
      @NonNull AppCompatImageView ivBackOBDEHF,
      @NonNull RecyclerView rvExpenseHistoryOBDEHF) {
    this.rootView = rootView;
    this.ExpHistoryOBDEHF = ExpHistoryOBDEHF;
    this.calendarViewOBDEA = calendarViewOBDEA;
    this.clBottomViewOBDEHF = clBottomViewOBDEHF;
    this.cvAddExpenseOBDEHF = cvAddExpenseOBDEHF;
    this.ivBackOBDEHF = ivBackOBDEHF;
    this.rvExpenseHistoryOBDEHF = rvExpenseHistoryOBDEHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObdExpenseHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ExpHistoryOBDEHF;
      AppCompatTextView ExpHistoryOBDEHF = ViewBindings.findChildViewById(rootView, id);
      if (ExpHistoryOBDEHF == null) {
        break missingId;
      }
      id = R.id.calendarViewOBDEA;
      // The lookup is generic, so the view's type is checked only at this assignment; a view of
      // another class under this id would fail here with a ClassCastException.
      CustomCalenderView calendarViewOBDEA = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewOBDEA == null) {
        break missingId;
      }
      id = R.id.clBottomViewOBDEHF;
      ConstraintLayout clBottomViewOBDEHF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomViewOBDEHF == null) {
        break missingId;
      }
      id = R.id.cvAddExpenseOBDEHF;
      CardView cvAddExpenseOBDEHF = ViewBindings.findChildViewById(rootView, id);
      if (cvAddExpenseOBDEHF == null) {
        break missingId;
      }
      id = R.id.ivBackOBDEHF;
      AppCompatImageView ivBackOBDEHF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDEHF == null) {
        break missingId;
      }
      id = R.id.rvExpenseHistoryOBDEHF;
      RecyclerView rvExpenseHistoryOBDEHF = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenseHistoryOBDEHF == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentObdExpenseHistoryBinding((ConstraintLayout) rootView, ExpHistoryOBDEHF,
          calendarViewOBDEA, clBottomViewOBDEHF, cvAddExpenseOBDEHF, ivBackOBDEHF,
          rvExpenseHistoryOBDEHF);
    }
    // Example: if the add-expense card is missing, id holds R.id.cvAddExpenseOBDEHF and the three
    // views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
