/*
 * Holds typed references to eight views of a screen whose root is a ConstraintLayout; one of them
 * is an included layout, stored as its own CustomActionBarNoShadowBinding. bind looks the views up
 * by id in a fixed order, binds the included layout as soon as its root is found, and passes
 * everything to the private constructor. Any missing view makes bind throw, so a returned instance
 * has every field set.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentWarrantySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupSummaryFWS;

  /**
   * Stores the nested binding built from the included view, not the view itself; the included
   * layout's children are reached through it.
   */
  @NonNull
  public final CustomActionBarNoShadowBinding incActionBarFWS;

  @NonNull
  public final LottieAnimationView lottieBackgroundWarranty;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final RecyclerView rvWarrantyFWS;

  @NonNull
  public final ConstraintLayout shimmerWarrantyIWL;

  @NonNull
  public final MaterialTextView tvSubmitFWS;

  @NonNull
  public final AppCompatTextView tvWarrantyDiscountAF;

  private FragmentWarrantySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSummaryFWS, @NonNull CustomActionBarNoShadowBinding incActionBarFWS,
      @NonNull LottieAnimationView lottieBackgroundWarranty, @NonNull ProgressBar roundProgress,
      @NonNull RecyclerView rvWarrantyFWS, @NonNull ConstraintLayout shimmerWarrantyIWL,
      @NonNull MaterialTextView tvSubmitFWS, @NonNull AppCompatTextView tvWarrantyDiscountAF) {
    this.rootView = rootView;
    this.groupSummaryFWS = groupSummaryFWS;
    this.incActionBarFWS = incActionBarFWS;
    this.lottieBackgroundWarranty = lottieBackgroundWarranty;
    this.roundProgress = roundProgress;
    this.rvWarrantyFWS = rvWarrantyFWS;
    this.shimmerWarrantyIWL = shimmerWarrantyIWL;
    this.tvSubmitFWS = tvSubmitFWS;
    this.tvWarrantyDiscountAF = tvWarrantyDiscountAF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Follows the same lookup and failure path as the other bind methods in this document, with one
   * extra step for the included layout.
   */
  @NonNull
  public static FragmentWarrantySummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_summary_f_w_s;
      Group groupSummaryFWS = ViewBindings.findChildViewById(rootView, id);
      if (groupSummaryFWS == null) {
        break missingId;
      }

      id = R.id.inc_action_bar_f_w_s;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed children come from the nested bind.
      View incActionBarFWS = ViewBindings.findChildViewById(rootView, id);
      if (incActionBarFWS == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method. It
      // bypasses the missingId path, so it does not carry this method's message, and the lookups
      // after this line never run.
      CustomActionBarNoShadowBinding binding_incActionBarFWS = CustomActionBarNoShadowBinding.bind(incActionBarFWS);

      id = R.id.lottie_background_warranty;
      LottieAnimationView lottieBackgroundWarranty = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundWarranty == null) {
        break missingId;
      }

      id = R.id.round_progress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.rv_warranty_f_w_s;
      RecyclerView rvWarrantyFWS = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantyFWS == null) {
        break missingId;
      }

      id = R.id.shimmer_warranty_i_w_l;
      ConstraintLayout shimmerWarrantyIWL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWarrantyIWL == null) {
        break missingId;
      }

      id = R.id.tvSubmitFWS;
      MaterialTextView tvSubmitFWS = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFWS == null) {
        break missingId;
      }

      id = R.id.tv_warranty_discount_a_f;
      AppCompatTextView tvWarrantyDiscountAF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyDiscountAF == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every lookup
      // has succeeded.
      return new FragmentWarrantySummaryBinding((ConstraintLayout) rootView, groupSummaryFWS,
          binding_incActionBarFWS, lottieBackgroundWarranty, roundProgress, rvWarrantyFWS,
          shimmerWarrantyIWL, tvSubmitFWS, tvWarrantyDiscountAF);
    }
    // Reached only via a break, with id holding the first failed lookup; for example, if the
    // RecyclerView is absent, the message names rv_warranty_f_w_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
