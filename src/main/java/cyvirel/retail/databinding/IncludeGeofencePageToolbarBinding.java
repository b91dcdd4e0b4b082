/*
 * Holds the back icon, delete icon and title text of a ConstraintLayout toolbar layout, bound from
 * an existing view tree. bind looks them up in that order. On the first id not found it throws an
 * exception carrying that resource name, so a returned binding has all three views set. No field
 * other than rootView refers to the root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeGeofencePageToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackOBDGFSRF;

  @NonNull
  public final AppCompatImageView ivDeleteGeo;

  @NonNull
  public final AppCompatTextView tvTitleOBDGFSRF;

  private IncludeGeofencePageToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackOBDGFSRF, @NonNull AppCompatImageView ivDeleteGeo,
      @NonNull AppCompatTextView tvTitleOBDGFSRF) {
    this.rootView = rootView;
    this.ivBackOBDGFSRF = ivBackOBDGFSRF;
    this.ivDeleteGeo = ivDeleteGeo;
    this.tvTitleOBDGFSRF = tvTitleOBDGFSRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGeofencePageToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is not cast until the return, so all three lookups run first. A wrong root type
      // shows up only after every child is found.
      id = R.id.ivBackOBDGFSRF;
      AppCompatImageView ivBackOBDGFSRF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDGFSRF == null) {
        break missingId;
      }

      id = R.id.ivDeleteGeo;
      AppCompatImageView ivDeleteGeo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteGeo == null) {
        break missingId;
      }

      id = R.id.tvTitleOBDGFSRF;
      AppCompatTextView tvTitleOBDGFSRF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOBDGFSRF == null) {
        break missingId;
      }

      return new IncludeGeofencePageToolbarBinding((ConstraintLayout) rootView, ivBackOBDGFSRF,
          ivDeleteGeo, tvTitleOBDGFSRF);
    }
    // For example, if only ivDeleteGeo is absent, id holds R.id.ivDeleteGeo at the break and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
