/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds no child references. inflate
 * builds the view tree and hands it to bind, which only null-checks and casts the root.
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

public final class DialogueFragmentCommericalCarVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogueFragmentCommericalCarVerificationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueFragmentCommericalCarVerificationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout parameters for
    // inflation while attaching only on request. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialogue_fragment_commerical_car_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueFragmentCommericalCarVerificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogueFragmentCommericalCarVerificationBinding((ConstraintLayout) rootView);
  }
}
