/*
 * Binds four required children of a ConstraintLayout root, one of them a RecyclerView, into public
 * final fields. bind searches each id in turn, stops at the first absent one and throws with its
 * resource name. Otherwise the private constructor receives all four along with the root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentStatsDriverRatingDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCrossSD;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvDriverRatingDesc;

  @NonNull
  public final MaterialTextView tvCalculationDS;

  @NonNull
  public final View viewSD;

  private FragmentStatsDriverRatingDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCrossSD, @NonNull RecyclerView rvDriverRatingDesc,
      @NonNull MaterialTextView tvCalculationDS, @NonNull View viewSD) {
    this.rootView = rootView;
    this.icCrossSD = icCrossSD;
    this.rvDriverRatingDesc = rvDriverRatingDesc;
    this.tvCalculationDS = tvCalculationDS;
    this.viewSD = viewSD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsDriverRatingDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These id constants are the same ones FragmentStatisticsDescAlertsBinding looks up, so both
      // layouts carry views with these ids and each binding finds its own copy under its own root.
      id = R.id.ic_cross_SD;
      AppCompatImageView icCrossSD = ViewBindings.findChildViewById(rootView, id);
      if (icCrossSD == null) {
        break missingId;
      }

      id = R.id.rv_driver_rating_desc;
      RecyclerView rvDriverRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverRatingDesc == null) {
        break missingId;
      }

      id = R.id.tv_calculation_DS;
      MaterialTextView tvCalculationDS = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationDS == null) {
        break missingId;
      }

      id = R.id.viewSD;
      View viewSD = ViewBindings.findChildViewById(rootView, id);
      if (viewSD == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentStatsDriverRatingDescBinding((ConstraintLayout) rootView, icCrossSD,
          rvDriverRatingDesc, tvCalculationDS, viewSD);
    }
    // id holds the value that was set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
