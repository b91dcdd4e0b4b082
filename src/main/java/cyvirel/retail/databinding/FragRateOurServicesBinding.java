/*
 * Connects an already inflated rating screen to typed references, looking up two included layouts
 * and two plain views by id beneath the given root. bind is the only way to build an instance,
 * since the constructor is private; it returns a binding whose fields are all set, or it throws.
 * Each included layout is handed to its own binding class's bind, so its inner views are resolved
 * in the same pass.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragRateOurServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeRateOrderBottomViewBinding includeRateOrderBottomView;

  @NonNull
  public final IncRateToolbarBinding rateToolbar;

  @NonNull
  public final RelativeLayout rlRateOrderStarsROSF;

  @NonNull
  public final AppCompatTextView tvSumbitFeedbackROSF;

  private FragRateOurServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeRateOrderBottomViewBinding includeRateOrderBottomView,
      @NonNull IncRateToolbarBinding rateToolbar, @NonNull RelativeLayout rlRateOrderStarsROSF,
      @NonNull AppCompatTextView tvSumbitFeedbackROSF) {
    this.rootView = rootView;
    this.includeRateOrderBottomView = includeRateOrderBottomView;
    this.rateToolbar = rateToolbar;
    this.rlRateOrderStarsROSF = rlRateOrderStarsROSF;
    this.tvSumbitFeedbackROSF = tvSumbitFeedbackROSF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRateOurServicesBinding bind(@NonNull View view) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // The two included layouts are checked by nested ifs rather than by break. When either is
    // null, the ifs simply end and control leaves the block. id still holds that include's id, so
    // the message names it just as a break would.
    missingId: {
      id = R.id.include_rate_order_bottom_view;
      View includeRateOrderBottomView = ViewBindings.findChildViewById(view, id);
      if (includeRateOrderBottomView != null) {
        IncludeRateOrderBottomViewBinding binding_includeRateOrderBottomView = IncludeRateOrderBottomViewBinding.bind(includeRateOrderBottomView);
        id = R.id.rate_toolbar;
        View rateToolbar = ViewBindings.findChildViewById(view, id);
        if (rateToolbar != null) {
          IncRateToolbarBinding binding_rateToolbar = IncRateToolbarBinding.bind(rateToolbar);
          id = R.id.rl_rate_order_stars_ROSF;
          RelativeLayout rlRateOrderStarsROSF = ViewBindings.findChildViewById(view, id);
          if (rlRateOrderStarsROSF == null) {
            break missingId;
          }

          id = R.id.tv_sumbit_feedback_ROSF;
          AppCompatTextView tvSumbitFeedbackROSF = ViewBindings.findChildViewById(view, id);
          if (tvSumbitFeedbackROSF == null) {
            break missingId;
          }

          // The cast requires the layout root to be a RelativeLayout; any other root type throws
          // ClassCastException here instead of the missing-view error.
          return new FragRateOurServicesBinding((RelativeLayout) view,
              binding_includeRateOrderBottomView, binding_rateToolbar, rlRateOrderStarsROSF,
              tvSumbitFeedbackROSF);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
