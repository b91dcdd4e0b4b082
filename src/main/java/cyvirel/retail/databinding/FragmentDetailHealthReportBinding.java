/*
 * Binds a ConstraintLayout root to a card view, a back image, a recycler view, a toolbar and an
 * included layout held as IncludeLiveOrderStripBinding. bind searches the five ids in a fixed
 * order and wraps the included layout's root through IncludeLiveOrderStripBinding.bind. It builds
 * the holder only when every lookup has succeeded; a missing id ends in a NullPointerException
 * carrying that id's resource name.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentDetailHealthReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvToolbarOBDDHRF;

  @NonNull
  public final AppCompatImageView ivBackToolbarOBDDHRF;

  /**
   * Binding object for the included layout found at rl_cart_stickOBDDHRF, not the view itself.
   */
  @NonNull
  public final IncludeLiveOrderStripBinding rlCartStickOBDDHRF;

  @NonNull
  public final RecyclerView rvHealthReportItemOBDDHRF;

  @NonNull
  public final Toolbar toolbarOBDDHRF;

  private FragmentDetailHealthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvToolbarOBDDHRF, @NonNull AppCompatImageView ivBackToolbarOBDDHRF,
      @NonNull IncludeLiveOrderStripBinding rlCartStickOBDDHRF,
      @NonNull RecyclerView rvHealthReportItemOBDDHRF, @NonNull Toolbar toolbarOBDDHRF) {
    this.rootView = rootView;
    this.cvToolbarOBDDHRF = cvToolbarOBDDHRF;
    this.ivBackToolbarOBDDHRF = ivBackToolbarOBDDHRF;
    this.rlCartStickOBDDHRF = rlCartStickOBDDHRF;
    this.rvHealthReportItemOBDDHRF = rvHealthReportItemOBDDHRF;
    this.toolbarOBDDHRF = toolbarOBDDHRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailHealthReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in this order: cv_toolbarOBDDHRF, iv_back_toolbarOBDDHRF,
    // rl_cart_stickOBDDHRF, rv_health_report_itemOBDDHRF, toolbarOBDDHRF. If the card and the
    // toolbar were both absent, only cv_toolbarOBDDHRF would appear in the message.
    missingId: {
      id = R.id.cv_toolbarOBDDHRF;
      CardView cvToolbarOBDDHRF = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarOBDDHRF == null) {
        break missingId;
      }

      id = R.id.iv_back_toolbarOBDDHRF;
      AppCompatImageView ivBackToolbarOBDDHRF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarOBDDHRF == null) {
        break missingId;
      }

      id = R.id.rl_cart_stickOBDDHRF;
      View rlCartStickOBDDHRF = ViewBindings.findChildViewById(rootView, id);
      if (rlCartStickOBDDHRF == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so a failure inside this nested bind escapes before
      // the recycler view and the toolbar are searched.
      IncludeLiveOrderStripBinding binding_rlCartStickOBDDHRF = IncludeLiveOrderStripBinding.bind(rlCartStickOBDDHRF);

      id = R.id.rv_health_report_itemOBDDHRF;
      RecyclerView rvHealthReportItemOBDDHRF = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthReportItemOBDDHRF == null) {
        break missingId;
      }

      id = R.id.toolbarOBDDHRF;
      // The Toolbar is found by its own id under the root, separately from the CardView above;
      // bind does not check how the two are nested.
      Toolbar toolbarOBDDHRF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDDHRF == null) {
        break missingId;
      }

      // The root cast is the last step, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentDetailHealthReportBinding((ConstraintLayout) rootView,
          cvToolbarOBDDHRF, ivBackToolbarOBDDHRF, binding_rlCartStickOBDDHRF,
          rvHealthReportItemOBDDHRF, toolbarOBDDHRF);
    }
    // Converts the failing id into its resource name; this throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
