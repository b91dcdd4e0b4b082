/*
 * Binds a layout whose root ConstraintLayout holds two images and two MaterialTextViews, and
 * exposes each through a typed field. bind reuses the root as clDetailedCarInfoIDCI, looks up the
 * four children in sequence, and builds the binding only when all of them are found. A missing
 * child ends the search and surfaces as a NullPointerException carrying that child's resource
 * name.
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

public final class IncludeChangeCarObdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailedCarInfoIDCI;

  @NonNull
  public final AppCompatImageView ivForwardIDCI;

  @NonNull
  public final AppCompatImageView ivIconCar;

  @NonNull
  public final MaterialTextView tvSelectedCarName;

  @NonNull
  public final MaterialTextView tvTitleSelectedCar;

  private IncludeChangeCarObdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailedCarInfoIDCI, @NonNull AppCompatImageView ivForwardIDCI,
      @NonNull AppCompatImageView ivIconCar, @NonNull MaterialTextView tvSelectedCarName,
      @NonNull MaterialTextView tvTitleSelectedCar) {
    this.rootView = rootView;
    this.clDetailedCarInfoIDCI = clDetailedCarInfoIDCI;
    this.ivForwardIDCI = ivForwardIDCI;
    this.ivIconCar = ivIconCar;
    this.tvSelectedCarName = tvSelectedCarName;
    this.tvTitleSelectedCar = tvTitleSelectedCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChangeCarObdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as clDetailedCarInfoIDCI, so this field and getRoot() hold one object; a
      // root that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout clDetailedCarInfoIDCI = (ConstraintLayout) rootView;

      // id is updated ahead of each search so that a break leaves it on the missing view; if only
      // ivIconCar is absent, the first lookup succeeds and id ends as R.id.ivIconCar.
      id = R.id.ivForwardIDCI;
      AppCompatImageView ivForwardIDCI = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIDCI == null) {
        break missingId;
      }

      id = R.id.ivIconCar;
      AppCompatImageView ivIconCar = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCar == null) {
        break missingId;
      }

      id = R.id.tvSelectedCarName;
      MaterialTextView tvSelectedCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCarName == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectedCar;
      MaterialTextView tvTitleSelectedCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectedCar == null) {
        break missingId;
      }

      return new IncludeChangeCarObdBinding((ConstraintLayout) rootView, clDetailedCarInfoIDCI,
          ivForwardIDCI, ivIconCar, tvSelectedCarName, tvTitleSelectedCar);
    }
    // getResourceName converts the numeric id into its full resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
