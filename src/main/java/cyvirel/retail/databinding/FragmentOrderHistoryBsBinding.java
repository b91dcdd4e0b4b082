/*
 * Gathers the views of a layout whose root is a NestedScrollView and hands them to callers as
 * public final fields. bind searches the root's descendants for nine ids in order. It breaks out
 * at the first missing one and throws a NullPointerException naming it. If all nine exist, it
 * casts the root and calls the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class FragmentOrderHistoryBsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a NestedScrollView, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Kept as a plain View: bind needs only the id to exist, and any view class satisfies the
   * lookup.
   */
  @NonNull
  public final View centerDividerOHTBSF;

  @NonNull
  public final ShimmerFrameLayout dummySkeletonOHTA;

  @NonNull
  public final AppCompatImageView ivCrossOHTBSF;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final RecyclerView rvOrderHistoryOHTBSF;

  /**
   * A ConstraintLayout Barrier helper. It is not drawn, but it still carries an id in the tree, so
   * bind requires it like any visible view.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topDividerOHTBSF;

  @NonNull
  public final MaterialTextView tvServiceNameOHTBSF;

  @NonNull
  public final MaterialTextView tvTitleOHTBSF;

  private FragmentOrderHistoryBsBinding(@NonNull NestedScrollView rootView,
      @NonNull View centerDividerOHTBSF, @NonNull ShimmerFrameLayout dummySkeletonOHTA,
      @NonNull AppCompatImageView ivCrossOHTBSF, @NonNull ProgressBar roundProgress,
      @NonNull RecyclerView rvOrderHistoryOHTBSF, @NonNull Barrier topBarrier,
      @NonNull View topDividerOHTBSF, @NonNull MaterialTextView tvServiceNameOHTBSF,
      @NonNull MaterialTextView tvTitleOHTBSF) {
    this.rootView = rootView;
    this.centerDividerOHTBSF = centerDividerOHTBSF;
    this.dummySkeletonOHTA = dummySkeletonOHTA;
    this.ivCrossOHTBSF = ivCrossOHTBSF;
    this.roundProgress = roundProgress;
    this.rvOrderHistoryOHTBSF = rvOrderHistoryOHTBSF;
    this.topBarrier = topBarrier;
    this.topDividerOHTBSF = topDividerOHTBSF;
    this.tvServiceNameOHTBSF = tvServiceNameOHTBSF;
    this.tvTitleOHTBSF = tvTitleOHTBSF;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the inflated root of this layout; because findChildViewById searches descendants,
   * views nested inside the scroll view's child are found too.
   */
  @NonNull
  public static FragmentOrderHistoryBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result breaks here to the error path below, with id holding the id that failed.
    missingId: {
      id = R.id.centerDividerOHTBSF;
      View centerDividerOHTBSF = ViewBindings.findChildViewById(rootView, id);
      if (centerDividerOHTBSF == null) {
        break missingId;
      }

      id = R.id.dummySkeletonOHTA;
      ShimmerFrameLayout dummySkeletonOHTA = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonOHTA == null) {
        break missingId;
      }

      // If the two earlier views are found but this one is not, the exception names
      // iv_cross_o_h_t_b_s_f and no later id is checked.
      id = R.id.iv_cross_o_h_t_b_s_f;
      AppCompatImageView ivCrossOHTBSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossOHTBSF == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.rv_order_history_o_h_t_b_s_f;
      RecyclerView rvOrderHistoryOHTBSF = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistoryOHTBSF == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.topDividerOHTBSF;
      View topDividerOHTBSF = ViewBindings.findChildViewById(rootView, id);
      if (topDividerOHTBSF == null) {
        break missingId;
      }

      id = R.id.tv_service_name_o_h_t_b_s_f;
      MaterialTextView tvServiceNameOHTBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameOHTBSF == null) {
        break missingId;
      }

      id = R.id.tv_title_o_h_t_b_s_f;
      MaterialTextView tvTitleOHTBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOHTBSF == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after all lookups, so a root of another
      // type passes every lookup and then throws ClassCastException.
      return new FragmentOrderHistoryBsBinding((NestedScrollView) rootView, centerDividerOHTBSF,
          dummySkeletonOHTA, ivCrossOHTBSF, roundProgress, rvOrderHistoryOHTBSF, topBarrier, topDividerOHTBSF,
          tvServiceNameOHTBSF, tvTitleOHTBSF);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
