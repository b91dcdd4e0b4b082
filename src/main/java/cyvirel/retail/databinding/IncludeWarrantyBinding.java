/*
 * Wraps include_warranty and exposes only its root ConstraintLayout, so bind needs no child
 * lookups. inflate creates the view unattached, adds it to parent when attachToParent is true, and
 * then binds it.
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

/** View binding for the include_warranty layout. */
public final class IncludeWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeWarrantyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWarrantyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWarrantyBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView before the cast. Any view
    // that is not a ConstraintLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeWarrantyBinding((ConstraintLayout) rootView);
  }
}
