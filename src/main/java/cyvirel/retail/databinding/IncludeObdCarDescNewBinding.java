/*
 * Wraps an already inflated view tree whose root is a CardView, giving typed, final references to
 * its child views and a nested binding for an included sub-layout. Instances come only from the
 * static bind method. It looks up each child by resource id in a fixed order, stops at the first
 * id that is not found, and throws a NullPointerException naming that id. Once built, the object
 * keeps no other state: callers reach views through its public fields and the root through
 * getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.customCircularProgress.CircularProgressView;

public final class IncludeObdCarDescNewBinding implements ViewBinding {
  /**
   * The CardView given to bind; getRoot returns it, and cvCarExpanseOBDCF refers to the same
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressView circularProgressViewOBDCF;

  @NonNull
  public final ConstraintLayout clCarExpensesListOBDCF;

  @NonNull
  public final ConstraintLayout clCategoriesOBDCF;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cvCarExpanseOBDCF;

  /**
   * Holds a binding object for the included sub-layout rather than a view; that binding's own
   * getRoot gives the included view.
   */
  @NonNull
  public final IncludeManageCarExpensesBinding includeManageCarExpOBDCF;

  @NonNull
  public final View ivDottedLineSeparatorOBDCF;

  @NonNull
  public final RecyclerView rvExpItemsOBDCF;

  @NonNull
  public final AppCompatTextView tvAmountOBDCF;

  @NonNull
  public final AppCompatTextView tvCarExpenseOBDCF;

  @NonNull
  public final AppCompatTextView tvCategoriesOBDCF;

  @NonNull
  public final AppCompatTextView tvDownloadExpense;

  @NonNull
  public final AppCompatTextView tvPercentageOBDCF;

  @NonNull
  public final AppCompatTextView tvTotalCarExpensesOBDCF;

  /**
   * Private, so only bind creates instances, and it passes a non-null value for every argument
   * once all lookups succeed.
   */
  private IncludeObdCarDescNewBinding(@NonNull CardView rootView,
      @NonNull CircularProgressView circularProgressViewOBDCF,
      @NonNull ConstraintLayout clCarExpensesListOBDCF,
      @NonNull ConstraintLayout clCategoriesOBDCF, @NonNull CardView cvCarExpanseOBDCF,
      @NonNull IncludeManageCarExpensesBinding includeManageCarExpOBDCF,
      @NonNull View ivDottedLineSeparatorOBDCF, @NonNull RecyclerView rvExpItemsOBDCF,
      @NonNull AppCompatTextView tvAmountOBDCF, @NonNull AppCompatTextView tvCarExpenseOBDCF,
      @NonNull AppCompatTextView tvCategoriesOBDCF, @NonNull AppCompatTextView tvDownloadExpense,
      @NonNull AppCompatTextView tvPercentageOBDCF,
      @NonNull AppCompatTextView tvTotalCarExpensesOBDCF) {
    this.rootView = rootView;
    this.circularProgressViewOBDCF = circularProgressViewOBDCF;
    this.clCarExpensesListOBDCF = clCarExpensesListOBDCF;
    this.clCategoriesOBDCF = clCategoriesOBDCF;
    this.cvCarExpanseOBDCF = cvCarExpanseOBDCF;
    this.includeManageCarExpOBDCF = includeManageCarExpOBDCF;
    this.ivDottedLineSeparatorOBDCF = ivDottedLineSeparatorOBDCF;
    this.rvExpItemsOBDCF = rvExpItemsOBDCF;
    this.tvAmountOBDCF = tvAmountOBDCF;
    this.tvCarExpenseOBDCF = tvCarExpenseOBDCF;
    this.tvCategoriesOBDCF = tvCategoriesOBDCF;
    this.tvDownloadExpense = tvDownloadExpense;
    this.tvPercentageOBDCF = tvPercentageOBDCF;
    this.tvTotalCarExpensesOBDCF = tvTotalCarExpensesOBDCF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up every required child of rootView by id and stops at the first miss, so later ids are
   * never checked. For example, if the RecyclerView id is absent, the text view lookups after it
   * do not run and the error names the RecyclerView's id.
   */
  @NonNull
  public static IncludeObdCarDescNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Any break out of this block skips the return below and falls through to the exception.
    missingId: {
      id = R.id.circularProgressViewOBDCF;
      CircularProgressView circularProgressViewOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressViewOBDCF == null) {
        break missingId;
      }

      id = R.id.clCarExpensesListOBDCF;
      ConstraintLayout clCarExpensesListOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clCarExpensesListOBDCF == null) {
        break missingId;
      }

      id = R.id.clCategoriesOBDCF;
      ConstraintLayout clCategoriesOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clCategoriesOBDCF == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so there is no null check here; a root that is
      // not a CardView fails with ClassCastException.
      CardView cvCarExpanseOBDCF = (CardView) rootView;

      id = R.id.include_manageCarExp_OBDCF;
      View includeManageCarExpOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeManageCarExpOBDCF == null) {
        break missingId;
      }
      // Binds the found include view with its own binding class; the lookups after this line run
      // only if that call returns normally.
      IncludeManageCarExpensesBinding binding_includeManageCarExpOBDCF = IncludeManageCarExpensesBinding.bind(includeManageCarExpOBDCF);

      id = R.id.ivDottedLineSeparatorOBDCF;
      View ivDottedLineSeparatorOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLineSeparatorOBDCF == null) {
        break missingId;
      }

      id = R.id.rvExpItemsOBDCF;
      RecyclerView rvExpItemsOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (rvExpItemsOBDCF == null) {
        break missingId;
      }

      id = R.id.tvAmountOBDCF;
      AppCompatTextView tvAmountOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOBDCF == null) {
        break missingId;
      }

      id = R.id.tvCarExpenseOBDCF;
      AppCompatTextView tvCarExpenseOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarExpenseOBDCF == null) {
        break missingId;
      }

      id = R.id.tvCategoriesOBDCF;
      AppCompatTextView tvCategoriesOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesOBDCF == null) {
        break missingId;
      }

      id = R.id.tvDownloadExpense;
      AppCompatTextView tvDownloadExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadExpense == null) {
        break missingId;
      }

      id = R.id.tvPercentageOBDCF;
      AppCompatTextView tvPercentageOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOBDCF == null) {
        break missingId;
      }

      id = R.id.tvTotalCarExpensesOBDCF;
      AppCompatTextView tvTotalCarExpensesOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCarExpensesOBDCF == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new IncludeObdCarDescNewBinding((CardView) rootView, circularProgressViewOBDCF,
          clCarExpensesListOBDCF, clCategoriesOBDCF, cvCarExpanseOBDCF,
          binding_includeManageCarExpOBDCF, ivDottedLineSeparatorOBDCF, rvExpItemsOBDCF,
          tvAmountOBDCF, tvCarExpenseOBDCF, tvCategoriesOBDCF, tvDownloadExpense,
          tvPercentageOBDCF, tvTotalCarExpensesOBDCF);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
