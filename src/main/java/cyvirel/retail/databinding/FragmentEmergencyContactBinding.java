/*
 * Binds a layout that combines a contact list, an add-contact card and floating button, a delete
 * icon, a back icon, an empty-state RelativeLayout, a shimmer placeholder, a bottom
 * ConstraintLayout and a toolbar. One child is an included layout: bind finds that view by id and
 * wraps it in its own IncludeObdNoAlertsBinding, so the field exposes a nested binding rather than
 * a View. All ten lookups run in field order, and the first null aborts with a
 * NullPointerException naming that id. Otherwise the private constructor stores everything.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class FragmentEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomViewOBDECF;

  @NonNull
  public final CardView cvAddContactOBDECF;

  @NonNull
  public final ShimmerFrameLayout dummySkeletonOBDECF;

  @NonNull
  public final FloatingActionButton floatingButtonAddOBDECF;

  /**
   * Holds the nested binding built from the included view, not the included view itself. Reach
   * that layout's root and children through this object.
   */
  @NonNull
  public final IncludeObdNoAlertsBinding includeObdNoAlerts;

  @NonNull
  public final AppCompatImageView ivBackOBDECF;

  @NonNull
  public final AppCompatImageView ivDeleteOBDECF;

  @NonNull
  public final RelativeLayout rlNoEmergencyContactOBDECF;

  @NonNull
  public final RecyclerView rvEmeContactOBDECF;

  @NonNull
  public final Toolbar toolbarECF;

  private FragmentEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomViewOBDECF, @NonNull CardView cvAddContactOBDECF,
      @NonNull ShimmerFrameLayout dummySkeletonOBDECF,
      @NonNull FloatingActionButton floatingButtonAddOBDECF,
      @NonNull IncludeObdNoAlertsBinding includeObdNoAlerts,
      @NonNull AppCompatImageView ivBackOBDECF, @NonNull AppCompatImageView ivDeleteOBDECF,
      @NonNull RelativeLayout rlNoEmergencyContactOBDECF, @NonNull RecyclerView rvEmeContactOBDECF,
      @NonNull Toolbar toolbarECF) {
    this.rootView = rootView;
    this.clBottomViewOBDECF = clBottomViewOBDECF;
    this.cvAddContactOBDECF = cvAddContactOBDECF;
    this.dummySkeletonOBDECF = dummySkeletonOBDECF;
    this.floatingButtonAddOBDECF = floatingButtonAddOBDECF;
    this.includeObdNoAlerts = includeObdNoAlerts;
    this.ivBackOBDECF = ivBackOBDECF;
    this.ivDeleteOBDECF = ivDeleteOBDECF;
    this.rlNoEmergencyContactOBDECF = rlNoEmergencyContactOBDECF;
    this.rvEmeContactOBDECF = rvEmeContactOBDECF;
    this.toolbarECF = toolbarECF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. A break leaves it on the failed id, which the two lines after
    // the block turn into the exception message.
    int id;
    missingId: {
      id = R.id.clBottomViewOBDECF;
      ConstraintLayout clBottomViewOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomViewOBDECF == null) {
        break missingId;
      }

      id = R.id.cvAddContactOBDECF;
      CardView cvAddContactOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (cvAddContactOBDECF == null) {
        break missingId;
      }

      id = R.id.dummy_skeleton_OBDECF;
      ShimmerFrameLayout dummySkeletonOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonOBDECF == null) {
        break missingId;
      }

      id = R.id.floatingButtonAddOBDECF;
      FloatingActionButton floatingButtonAddOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonAddOBDECF == null) {
        break missingId;
      }

      // The included layout is found like any other child, as a plain View, and a null here breaks
      // out before any nested binding is made.
      id = R.id.include_obd_no_alerts;
      View includeObdNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (includeObdNoAlerts == null) {
        break missingId;
      }
      // Built before the remaining five lookups, so it exists even when a later view is missing.
      // In that case it is discarded along with everything else when the exception is thrown.
      IncludeObdNoAlertsBinding binding_includeObdNoAlerts = IncludeObdNoAlertsBinding.bind(includeObdNoAlerts);

      id = R.id.ivBackOBDECF;
      AppCompatImageView ivBackOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDECF == null) {
        break missingId;
      }

      id = R.id.ivDeleteOBDECF;
      AppCompatImageView ivDeleteOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOBDECF == null) {
        break missingId;
      }

      id = R.id.rlNoEmergencyContactOBDECF;
      RelativeLayout rlNoEmergencyContactOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (rlNoEmergencyContactOBDECF == null) {
        break missingId;
      }

      id = R.id.rvEmeContactOBDECF;
      RecyclerView rvEmeContactOBDECF = ViewBindings.findChildViewById(rootView, id);
      if (rvEmeContactOBDECF == null) {
        break missingId;
      }

      id = R.id.toolbar_ECF;
      Toolbar toolbarECF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarECF == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, in the includeObdNoAlerts position.
      // The root is cast to ConstraintLayout.
      return new FragmentEmergencyContactBinding((ConstraintLayout) rootView, clBottomViewOBDECF,
          cvAddContactOBDECF, dummySkeletonOBDECF, floatingButtonAddOBDECF,
          binding_includeObdNoAlerts, ivBackOBDECF, ivDeleteOBDECF, rlNoEmergencyContactOBDECF,
          rvEmeContactOBDECF, toolbarECF);
    }
    // If, for example, rvEmeContactOBDECF alone is absent, the first eight lookups succeed and id
    // holds R.id.rvEmeContactOBDECF when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
