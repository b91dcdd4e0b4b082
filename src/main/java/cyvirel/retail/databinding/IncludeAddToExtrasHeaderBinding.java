/*
 * Binds a header layout whose root ConstraintLayout is exposed both as the root and as a named
 * field, along with a title and a subtitle text view. bind confirms both text views exist before
 * building the instance and reports the first missing one by resource name.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeAddToExtrasHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeAddToExtrasHeaderView;

  @NonNull
  public final AppCompatTextView tvSubTitleAEH;

  @NonNull
  public final AppCompatTextView tvTitleAEH;

  private IncludeAddToExtrasHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeAddToExtrasHeaderView,
      @NonNull AppCompatTextView tvSubTitleAEH, @NonNull AppCompatTextView tvTitleAEH) {
    this.rootView = rootView;
    this.includeAddToExtrasHeaderView = includeAddToExtrasHeaderView;
    this.tvSubTitleAEH = tvSubTitleAEH;
    this.tvTitleAEH = tvTitleAEH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate method exists, so callers pass a view already inflated from this layout; a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  public static IncludeAddToExtrasHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child lookup searches only descendants, so the root's own view is reused; this field
      // and rootView are the same object.
      ConstraintLayout includeAddToExtrasHeaderView = (ConstraintLayout) rootView;

      id = R.id.tvSubTitleAEH;
      AppCompatTextView tvSubTitleAEH = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAEH == null) {
        break missingId;
      }

      id = R.id.tvTitleAEH;
      AppCompatTextView tvTitleAEH = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAEH == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new IncludeAddToExtrasHeaderBinding((ConstraintLayout) rootView,
          includeAddToExtrasHeaderView, tvSubTitleAEH, tvTitleAEH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
