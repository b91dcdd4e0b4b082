/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout, and is built
 * only through bind from a tree that is already inflated. bind looks up three children by id in a
 * fixed order. On the first one not found it throws with that view's resource name, so it never
 * returns a partly filled binding. The root also fills clDetailedCarInfoIDCI, so both fields refer
 * to the same view.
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

public final class IncludeDoNotTrackEnabledModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailedCarInfoIDCI;

  @NonNull
  public final AppCompatImageView ivIconIDCI;

  @NonNull
  public final MaterialTextView tvDetailTextIDCI;

  @NonNull
  public final MaterialTextView tvTitleIDCI;

  private IncludeDoNotTrackEnabledModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailedCarInfoIDCI, @NonNull AppCompatImageView ivIconIDCI,
      @NonNull MaterialTextView tvDetailTextIDCI, @NonNull MaterialTextView tvTitleIDCI) {
    this.rootView = rootView;
    this.clDetailedCarInfoIDCI = clDetailedCarInfoIDCI;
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
  public static IncludeDoNotTrackEnabledModeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared throw below with id still set.
    // Reaching the return means all three views were found.
    missingId: {
      // The root is cast, not looked up. A root of another type fails here with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clDetailedCarInfoIDCI = (ConstraintLayout) rootView;

      id = R.id.iv_icon_IDCI;
      AppCompatImageView ivIconIDCI = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIDCI == null) {
        break missingId;
      }

      id = R.id.tv_detailText_IDCI;
      MaterialTextView tvDetailTextIDCI = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextIDCI == null) {
        break missingId;
      }

      id = R.id.tv_title_IDCI;
      MaterialTextView tvTitleIDCI = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIDCI == null) {
        break missingId;
      }

      return new IncludeDoNotTrackEnabledModeBinding((ConstraintLayout) rootView,
          clDetailedCarInfoIDCI, ivIconIDCI, tvDetailTextIDCI, tvTitleIDCI);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
