/*
 * Holds references to the four child views of the emergency contact delete layout plus its
 * ConstraintLayout root. bind looks each child up by ID in declaration order. It either returns a
 * filled binding or throws a NullPointerException naming the first ID not found.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class LayoutEmergencyContactDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from the project's own shimmer package; a view with this ID of any other class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout dummySkeletonOBDCDF;

  @NonNull
  public final AppCompatImageView ivBackOBDECDF;

  @NonNull
  public final RecyclerView rvDeleteEmergencyOBDECF;

  @NonNull
  public final Toolbar toolbarECDF;

  private LayoutEmergencyContactDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout dummySkeletonOBDCDF, @NonNull AppCompatImageView ivBackOBDECDF,
      @NonNull RecyclerView rvDeleteEmergencyOBDECF, @NonNull Toolbar toolbarECDF) {
    this.rootView = rootView;
    this.dummySkeletonOBDCDF = dummySkeletonOBDCDF;
    this.ivBackOBDECDF = ivBackOBDECDF;
    this.rvDeleteEmergencyOBDECF = rvDeleteEmergencyOBDECF;
    this.toolbarECDF = toolbarECDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated from this layout. If both rvDeleteEmergencyOBDECF and
   * toolbarECDF are absent, only rvDeleteEmergencyOBDECF is reported, since it is looked up first.
   */
  @NonNull
  public static LayoutEmergencyContactDeleteBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.dummySkeletonOBDCDF;
      ShimmerFrameLayout dummySkeletonOBDCDF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonOBDCDF == null) {
        break missingId;
      }

      id = R.id.ivBackOBDECDF;
      AppCompatImageView ivBackOBDECDF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDECDF == null) {
        break missingId;
      }

      id = R.id.rvDeleteEmergencyOBDECF;
      RecyclerView rvDeleteEmergencyOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (rvDeleteEmergencyOBDECF == null) {
        break missingId;
      }

      id = R.id.toolbarECDF;
      Toolbar toolbarECDF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarECDF == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast means a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view message.
      return new LayoutEmergencyContactDeleteBinding((ConstraintLayout) rootView,
          dummySkeletonOBDCDF, ivBackOBDECDF, rvDeleteEmergencyOBDECF, toolbarECDF);
    }
    // An absent toolbarECDF, for example, is reported as "cyvirel.retail:id/toolbarECDF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
