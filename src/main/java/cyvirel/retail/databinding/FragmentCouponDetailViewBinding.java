/*
 * Binds a ConstraintLayout root that holds a close image, a title text view, a plain View and two
 * included layouts, progressBar and rvRulesBBS, each wrapped in its own binding class. bind finds
 * the five children by id in turn and converts the two included roots with
 * RoundProgressBarBinding.bind and ItemCouponBottomsheetBinding.bind. It builds the holder only
 * once all five are present; otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class FragmentCouponDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCrossLBBS;

  /**
   * Nested binding for the included layout at id progressBar; its inner views are reached through
   * this object.
   */
  @NonNull
  public final RoundProgressBarBinding progressBar;

  /**
   * Typed as ItemCouponBottomsheetBinding, so its views are reached through this nested binding
   * rather than directly.
   */
  @NonNull
  public final ItemCouponBottomsheetBinding rvRulesBBS;

  /**
   * Held as a bare View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View topViewCoupon;

  @NonNull
  public final MaterialTextView tvLeaderBoardRulesTitleBBS;

  private FragmentCouponDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCrossLBBS, @NonNull RoundProgressBarBinding progressBar,
      @NonNull ItemCouponBottomsheetBinding rvRulesBBS, @NonNull View topViewCoupon,
      @NonNull MaterialTextView tvLeaderBoardRulesTitleBBS) {
    this.rootView = rootView;
    this.icCrossLBBS = icCrossLBBS;
    this.progressBar = progressBar;
    this.rvRulesBBS = rvRulesBBS;
    this.topViewCoupon = topViewCoupon;
    this.tvLeaderBoardRulesTitleBBS = tvLeaderBoardRulesTitleBBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icCrossLBBS;
      AppCompatImageView icCrossLBBS = ViewBindings.findChildViewById(rootView, id);
      if (icCrossLBBS == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The included layout's root is found by id and then passed to RoundProgressBarBinding.bind;
      // only the resulting binding is kept.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs before rvRulesBBS is looked up, so an exception from this nested bind stops the
      // method before the later ids are checked.
      RoundProgressBarBinding binding_progressBar = RoundProgressBarBinding.bind(progressBar);

      id = R.id.rvRulesBBS;
      View rvRulesBBS = ViewBindings.findChildViewById(rootView, id);
      if (rvRulesBBS == null) {
        break missingId;
      }
      ItemCouponBottomsheetBinding binding_rvRulesBBS = ItemCouponBottomsheetBinding.bind(rvRulesBBS);

      id = R.id.topViewCoupon;
      // No cast is needed here because the stored field type is View.
      View topViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (topViewCoupon == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoardRulesTitleBBS;
      MaterialTextView tvLeaderBoardRulesTitleBBS = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardRulesTitleBBS == null) {
        break missingId;
      }

      return new FragmentCouponDetailViewBinding((ConstraintLayout) rootView, icCrossLBBS,
          binding_progressBar, binding_rvRulesBBS, topViewCoupon, tvLeaderBoardRulesTitleBBS);
    }
    // Reports the id assigned just before the break, for example the topViewCoupon id when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
