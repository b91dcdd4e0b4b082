/*
 * Wraps a view whose only exposed part is its ConstraintLayout root; bind does no child lookups
 * and only casts the given view.
 */
package cyvirel.retail.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes no child views; only the root view is available, via getRoot.
 */
public final class IncludeNotAvailableCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeNotAvailableCategoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotAvailableCategoryBinding bind(@NonNull View rootView) {
    // A view that is not a ConstraintLayout throws ClassCastException at this cast, and nothing is
    // checked before it.
    return new IncludeNotAvailableCategoryBinding((ConstraintLayout) rootView);
  }
}
