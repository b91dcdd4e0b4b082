/*
 * Binds the repayment view dialog layout by its root only. There are no child fields, so bind does
 * no lookups and cannot report missing views.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class DialogRepaymentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogRepaymentViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepaymentViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repayment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepaymentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast is the only type check here. A root that is not a ConstraintLayout raises
    // ClassCastException rather than the NullPointerException used for a null root.
    return new DialogRepaymentViewBinding((ConstraintLayout) rootView);
  }
}
