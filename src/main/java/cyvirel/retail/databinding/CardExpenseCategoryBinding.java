/*
 * Binds the card_expense_category layout, a ConstraintLayout root with one text view for an
 * expense category name; inflate creates the tree and hands it to bind, which checks the child and
 * wraps the child together with the root.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CardExpenseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvExpenseCatName;

  private CardExpenseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvExpenseCatName) {
    this.rootView = rootView;
    this.tvExpenseCatName = tvExpenseCatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardExpenseCategoryBinding bind(@NonNull View view) {
    int id = R.id.tv_expenseCatName;
    // findChildViewById searches the root's descendants for this id and returns null when nothing
    // matches, and that null becomes an immediate NullPointerException below.
    AppCompatTextView tvExpenseCatName = ViewBindings.findChildViewById(view, id);
    if (tvExpenseCatName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    return new CardExpenseCategoryBinding((ConstraintLayout) view, tvExpenseCatName);
  }

  @NonNull
  public static CardExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout params; the view is added to parent below
    // only when asked, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.card_expense_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
