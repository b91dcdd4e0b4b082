/*
 * Wraps the item_benefit_details_dummy layout by its ConstraintLayout root only, with no child
 * views looked up. bind rejects a null root and otherwise casts and stores it.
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

public final class ItemBenefitDetailsDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBenefitDetailsDummyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitDetailsDummyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; with attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_benefit_details_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitDetailsDummyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemBenefitDetailsDummyBinding((ConstraintLayout) rootView);
  }
}
