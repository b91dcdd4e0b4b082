/*
 * Binds the ten child views of one layout to typed fields in a single pass. bind looks up each ID
 * under the given root in field-name order and wraps the included view under R.id.clDoNotTrack in
 * its own binding. It calls the private constructor only when nothing is missing. Otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class FragmentObdNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for R.id.clDoNotTrack rather than the included view itself.
   */
  @NonNull
  public final IncludeDoNotTrackEnabledModeBinding clDoNotTrack;

  /**
   * ShimmerFrameLayout comes from the cyvirel.ui.shimmer package, so its behaviour is defined
   * there, not in AndroidX.
   */
  @NonNull
  public final ShimmerFrameLayout dummySkeletonONF;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references. Toggling this one
   * field can therefore change several widgets at once.
   */
  @NonNull
  public final Group groupNoDataONF;

  @NonNull
  public final AppCompatImageView ivNoDataONF;

  @NonNull
  public final RecyclerView rvNotificationsONF;

  @NonNull
  public final AppCompatImageView tbBackCDF;

  @NonNull
  public final Toolbar tbCDF;

  @NonNull
  public final AppCompatImageView tbSettingsCDF;

  /**
   * Typed as AppCompatTextView, while tvNoDataSubTextONF is a MaterialTextView. The layout must
   * declare matching classes, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNoDataONF;

  @NonNull
  public final MaterialTextView tvNoDataSubTextONF;

  /**
   * Private. bind is its only caller and passes the arguments in parameter order.
   */
  private FragmentObdNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDoNotTrackEnabledModeBinding clDoNotTrack,
      @NonNull ShimmerFrameLayout dummySkeletonONF, @NonNull Group groupNoDataONF,
      @NonNull AppCompatImageView ivNoDataONF, @NonNull RecyclerView rvNotificationsONF,
      @NonNull AppCompatImageView tbBackCDF, @NonNull Toolbar tbCDF,
      @NonNull AppCompatImageView tbSettingsCDF, @NonNull AppCompatTextView tvNoDataONF,
      @NonNull MaterialTextView tvNoDataSubTextONF) {
    this.rootView = rootView;
    this.clDoNotTrack = clDoNotTrack;
    this.dummySkeletonONF = dummySkeletonONF;
    this.groupNoDataONF = groupNoDataONF;
    this.ivNoDataONF = ivNoDataONF;
    this.rvNotificationsONF = rvNotificationsONF;
    this.tbBackCDF = tbBackCDF;
    this.tbCDF = tbCDF;
    this.tbSettingsCDF = tbSettingsCDF;
    this.tvNoDataONF = tvNoDataONF;
    this.tvNoDataSubTextONF = tvNoDataSubTextONF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs ten lookups, from clDoNotTrack to tvNoDataSubTextONF. For example, if both
   * dummySkeletonONF and tbCDF are absent, the message names R.id.dummySkeletonONF because the
   * walk stops at the first one.
   */
  @NonNull
  public static FragmentObdNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clDoNotTrack;
      View clDoNotTrack = ViewBindings.findChildViewById(rootView, id);
      if (clDoNotTrack == null) {
        break missingId;
      }
      // The nested binding is created before the other nine lookups and is discarded if any of
      // them fails.
      IncludeDoNotTrackEnabledModeBinding binding_clDoNotTrack = IncludeDoNotTrackEnabledModeBinding.bind(clDoNotTrack);

      id = R.id.dummySkeletonONF;
      ShimmerFrameLayout dummySkeletonONF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonONF == null) {
        break missingId;
      }

      id = R.id.groupNoDataONF;
      Group groupNoDataONF = ViewBindings.findChildViewById(rootView, id);
      if (groupNoDataONF == null) {
        break missingId;
      }

      id = R.id.ivNoDataONF;
      AppCompatImageView ivNoDataONF = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataONF == null) {
        break missingId;
      }

      id = R.id.rvNotificationsONF;
      RecyclerView rvNotificationsONF = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsONF == null) {
        break missingId;
      }

      id = R.id.tbBackCDF;
      AppCompatImageView tbBackCDF = ViewBindings.findChildViewById(rootView, id);
      if (tbBackCDF == null) {
        break missingId;
      }

      id = R.id.tbCDF;
      Toolbar tbCDF = ViewBindings.findChildViewById(rootView, id);
      if (tbCDF == null) {
        break missingId;
      }

      id = R.id.tbSettingsCDF;
      AppCompatImageView tbSettingsCDF = ViewBindings.findChildViewById(rootView, id);
      if (tbSettingsCDF == null) {
        break missingId;
      }

      id = R.id.tvNoDataONF;
      AppCompatTextView tvNoDataONF = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataONF == null) {
        break missingId;
      }

      id = R.id.tvNoDataSubTextONF;
      MaterialTextView tvNoDataSubTextONF = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSubTextONF == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another class fails here, after every lookup has
      // passed.
      return new FragmentObdNotificationsBinding((ConstraintLayout) rootView, binding_clDoNotTrack,
          dummySkeletonONF, groupNoDataONF, ivNoDataONF, rvNotificationsONF, tbBackCDF, tbCDF,
          tbSettingsCDF, tvNoDataONF, tvNoDataSubTextONF);
    }
    // Builds the message from the ID left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
