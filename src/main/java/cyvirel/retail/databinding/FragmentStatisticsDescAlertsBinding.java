/*
 * Binds four required child views of a ConstraintLayout root and exposes them as public final
 * fields, with the root available through getRoot. bind checks each id in a fixed order and builds
 * the object only when all four are found. The first one that is absent is turned into an
 * exception naming its resource.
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

public final class FragmentStatisticsDescAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCrossSD;

  @NonNull
  public final MaterialTextView tvCalculationDS;

  @NonNull
  public final MaterialTextView tvDistanceStatsSD;

  /**
   * Typed only as View, so callers must cast before using anything beyond plain View methods.
   */
  @NonNull
  public final View viewSD;

  private FragmentStatisticsDescAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCrossSD, @NonNull MaterialTextView tvCalculationDS,
      @NonNull MaterialTextView tvDistanceStatsSD, @NonNull View viewSD) {
    this.rootView = rootView;
    this.icCrossSD = icCrossSD;
    this.tvCalculationDS = tvCalculationDS;
    this.tvDistanceStatsSD = tvDistanceStatsSD;
    this.viewSD = viewSD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsDescAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break skips the remaining ones, so only the first absent
    // id is ever reported.
    missingId: {
      id = R.id.ic_cross_SD;
      AppCompatImageView icCrossSD = ViewBindings.findChildViewById(rootView, id);
      if (icCrossSD == null) {
        break missingId;
      }

      id = R.id.tv_calculation_DS;
      MaterialTextView tvCalculationDS = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationDS == null) {
        break missingId;
      }

      id = R.id.tv_distance_stats_SD;
      MaterialTextView tvDistanceStatsSD = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceStatsSD == null) {
        break missingId;
      }

      id = R.id.viewSD;
      View viewSD = ViewBindings.findChildViewById(rootView, id);
      if (viewSD == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout,
      // even after all four children were found.
      return new FragmentStatisticsDescAlertsBinding((ConstraintLayout) rootView, icCrossSD,
          tvCalculationDS, tvDistanceStatsSD, viewSD);
    }
    // Reached only by a break; id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
