/*
 * Binds a small row layout holding a forward icon and two text views, under a ConstraintLayout
 * root that is also published as clDetailedCarInfoIDCI. bind is the only factory: it casts the
 * root, looks up each child id, and throws with the resource name of the first id it cannot find.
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

public final class LayoutMilesLifeimeSubsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout clDetailedCarInfoIDCI;

  @NonNull
  public final AppCompatImageView ivForwardIDCI;

  @NonNull
  public final MaterialTextView tvDetailTextOBDCF;

  @NonNull
  public final MaterialTextView tvTitleOBDCF;

  private LayoutMilesLifeimeSubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailedCarInfoIDCI, @NonNull AppCompatImageView ivForwardIDCI,
      @NonNull MaterialTextView tvDetailTextOBDCF, @NonNull MaterialTextView tvTitleOBDCF) {
    this.rootView = rootView;
    this.clDetailedCarInfoIDCI = clDetailedCarInfoIDCI;
    this.ivForwardIDCI = ivForwardIDCI;
    this.tvDetailTextOBDCF = tvDetailTextOBDCF;
    this.tvTitleOBDCF = tvTitleOBDCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast on the first statement throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static LayoutMilesLifeimeSubsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clDetailedCarInfoIDCI = (ConstraintLayout) rootView;

      id = R.id.iv_forward_IDCI;
      AppCompatImageView ivForwardIDCI = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIDCI == null) {
        break missingId;
      }

      // Lookups run in order, so if both text views are absent the error names
      // tv_detail_text_OBDCF.
      id = R.id.tv_detail_text_OBDCF;
      MaterialTextView tvDetailTextOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextOBDCF == null) {
        break missingId;
      }

      id = R.id.tv_title_OBDCF;
      MaterialTextView tvTitleOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOBDCF == null) {
        break missingId;
      }

      return new LayoutMilesLifeimeSubsBinding((ConstraintLayout) rootView, clDetailedCarInfoIDCI,
          ivForwardIDCI, tvDetailTextOBDCF, tvTitleOBDCF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
