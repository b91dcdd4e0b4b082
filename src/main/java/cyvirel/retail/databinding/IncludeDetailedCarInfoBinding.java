/*
 * Gives typed access to a detailed car info row whose root is a ConstraintLayout that also serves
 * as clDetailedCarInfoIDCI. bind casts the root first, then looks up two image views and two text
 * views beneath it, throwing a NullPointerException with the first absent id. When all four are
 * found, it passes them to the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeDetailedCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so there is no separate container to look up.
   */
  @NonNull
  public final ConstraintLayout clDetailedCarInfoIDCI;

  @NonNull
  public final AppCompatImageView ivForwardIDCI;

  @NonNull
  public final AppCompatImageView ivIconIDCI;

  @NonNull
  public final MaterialTextView tvDetailTextIDCI;

  @NonNull
  public final MaterialTextView tvTitleIDCI;

  private IncludeDetailedCarInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailedCarInfoIDCI, @NonNull AppCompatImageView ivForwardIDCI,
      @NonNull AppCompatImageView ivIconIDCI, @NonNull MaterialTextView tvDetailTextIDCI,
      @NonNull MaterialTextView tvTitleIDCI) {
    this.rootView = rootView;
    this.clDetailedCarInfoIDCI = clDetailedCarInfoIDCI;
    this.ivForwardIDCI = ivForwardIDCI;
    this.ivIconIDCI = ivIconIDCI;
    this.tvDetailTextIDCI = tvDetailTextIDCI;
    this.tvTitleIDCI = tvTitleIDCI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailedCarInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the car info container.
    ConstraintLayout clDetailedCarInfoIDCI = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException and no missing-id message, even if children are also absent.
    int id;
    missingId: {
      id = R.id.ivForwardIDCI;
      AppCompatImageView ivForwardIDCI = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIDCI == null) {
        break missingId;
      }

      id = R.id.ivIconIDCI;
      AppCompatImageView ivIconIDCI = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIDCI == null) {
        break missingId;
      }

      id = R.id.tvDetailTextIDCI;
      MaterialTextView tvDetailTextIDCI = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextIDCI == null) {
        break missingId;
      }

      id = R.id.tvTitleIDCI;
      MaterialTextView tvTitleIDCI = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIDCI == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as clDetailedCarInfoIDCI, so both
      // fields refer to one view.
      return new IncludeDetailedCarInfoBinding((ConstraintLayout) rootView, clDetailedCarInfoIDCI,
          ivForwardIDCI, ivIconIDCI, tvDetailTextIDCI, tvTitleIDCI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
