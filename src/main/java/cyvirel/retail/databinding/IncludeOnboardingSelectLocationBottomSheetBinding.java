/*
 * Holds only the root ConstraintLayout of include_onboarding_select_location_bottom_sheet, with no
 * child references. inflate creates the layout and can attach it to a parent, then delegates to
 * bind, which checks the root and wraps it.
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

public final class IncludeOnboardingSelectLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeOnboardingSelectLocationBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOnboardingSelectLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while the parent still supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.include_onboarding_select_location_bottom_sheet, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOnboardingSelectLocationBottomSheetBinding bind(@NonNull View rootView) {
    // Rejects null at runtime even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a ConstraintLayout; any other type throws ClassCastException here.
    return new IncludeOnboardingSelectLocationBottomSheetBinding((ConstraintLayout) rootView);
  }
}
