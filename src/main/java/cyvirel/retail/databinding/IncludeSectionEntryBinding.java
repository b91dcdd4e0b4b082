/*
 * Binds the section-entry layout, whose root is a ConstraintLayout; no children are bound, so the
 * binding exposes only that root through getRoot.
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

public final class IncludeSectionEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeSectionEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSectionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false, inflate returns the new root instead of parent, and it is added to
    // parent afterwards only when requested.
    View root = inflater.inflate(R.layout.include_section_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSectionEntryBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null view would yield a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeSectionEntryBinding((ConstraintLayout) rootView);
  }
}
