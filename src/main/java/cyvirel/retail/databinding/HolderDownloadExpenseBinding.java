/*
 * Binds the holder_download_expense layout, keeping only its ConstraintLayout root and no child
 * references. inflate creates the tree and passes it to bind, which null-checks the view and wraps
 * it.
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

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_download_expense.xml}.
 */
public final class HolderDownloadExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderDownloadExpenseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDownloadExpenseBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_download_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDownloadExpenseBinding bind(@NonNull View rootView) {
    // Rejects null at runtime with the parameter name as the message, since the annotation itself
    // is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup by id happens, so the only other failure is this cast when the root is not a
    // ConstraintLayout.
    return new HolderDownloadExpenseBinding((ConstraintLayout) rootView);
  }
}
