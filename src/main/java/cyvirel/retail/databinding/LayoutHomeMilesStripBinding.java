/*
 * Binds the views of a miles strip layout whose root ConstraintLayout also serves as one of the
 * named view fields. The class offers bind only, so the caller passes a tree it inflated itself.
 * bind casts the root first, then resolves each child id in order. It returns a complete instance
 * or throws with the resource name of the first missing id. The resulting fields are final and all
 * point into the tree passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class LayoutHomeMilesStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields, so either reference acts on the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clMilesStripHMVB;

  @NonNull
  public final AppCompatImageView ivArrowHMVB;

  @NonNull
  public final AppCompatImageView ivArrowRenewHMVB;

  @NonNull
  public final AppCompatImageView ivMilesHMVB;

  @NonNull
  public final LottieAnimationView lavMilesReminderHMVB;

  @NonNull
  public final LinearLayout llMilesTextHMVB;

  /**
   * Typed as ConstraintLayout, so the view under this id must be a ConstraintLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMilesViewHMVB;

  @NonNull
  public final LinearLayout llRenewMilesTextHMVB;

  @NonNull
  public final MaterialTextView tvBtnTextHMVB;

  @NonNull
  public final AppCompatTextView tvMilesAmountCutHMVB;

  @NonNull
  public final AppCompatTextView tvMilesAmountHMVB;

  @NonNull
  public final MaterialTextView tvMilesSubTitleHMVB;

  @NonNull
  public final AppCompatTextView tvMilesTextHMVB;

  @NonNull
  public final View viewDividerSubTitleHMVB;

  /**
   * Only bind calls this constructor, passing the root twice: once as rootView and once as
   * clMilesStripHMVB.
   */
  private LayoutHomeMilesStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMilesStripHMVB, @NonNull AppCompatImageView ivArrowHMVB,
      @NonNull AppCompatImageView ivArrowRenewHMVB, @NonNull AppCompatImageView ivMilesHMVB,
      @NonNull LottieAnimationView lavMilesReminderHMVB, @NonNull LinearLayout llMilesTextHMVB,
      @NonNull ConstraintLayout llMilesViewHMVB, @NonNull LinearLayout llRenewMilesTextHMVB,
      @NonNull MaterialTextView tvBtnTextHMVB, @NonNull AppCompatTextView tvMilesAmountCutHMVB,
      @NonNull AppCompatTextView tvMilesAmountHMVB, @NonNull MaterialTextView tvMilesSubTitleHMVB,
      @NonNull AppCompatTextView tvMilesTextHMVB, @NonNull View viewDividerSubTitleHMVB) {
    this.rootView = rootView;
    this.clMilesStripHMVB = clMilesStripHMVB;
    this.ivArrowHMVB = ivArrowHMVB;
    this.ivArrowRenewHMVB = ivArrowRenewHMVB;
    this.ivMilesHMVB = ivMilesHMVB;
    this.lavMilesReminderHMVB = lavMilesReminderHMVB;
    this.llMilesTextHMVB = llMilesTextHMVB;
    this.llMilesViewHMVB = llMilesViewHMVB;
    this.llRenewMilesTextHMVB = llRenewMilesTextHMVB;
    this.tvBtnTextHMVB = tvBtnTextHMVB;
    this.tvMilesAmountCutHMVB = tvMilesAmountCutHMVB;
    this.tvMilesAmountHMVB = tvMilesAmountHMVB;
    this.tvMilesSubTitleHMVB = tvMilesSubTitleHMVB;
    this.tvMilesTextHMVB = tvMilesTextHMVB;
    this.viewDividerSubTitleHMVB = viewDividerSubTitleHMVB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; any other root type fails with ClassCastException on the
   * first statement, before any child lookup runs.
   */
  @NonNull
  public static LayoutHomeMilesStripBinding bind(@NonNull View rootView) {
    // id carries the last attempted lookup out of the labeled block, so the error after it can
    // name the missing view.
    int id;
    missingId: {
      // The root itself fills this field with no id lookup, and this cast is what rejects a wrong
      // root type early.
      ConstraintLayout clMilesStripHMVB = (ConstraintLayout) rootView;

      // Each lookup searches below the root and the block stops at the first null. With both arrow
      // views absent, only iv_arrow_HMVB is reported.
      id = R.id.iv_arrow_HMVB;
      AppCompatImageView ivArrowHMVB = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHMVB == null) {
        break missingId;
      }

      id = R.id.iv_arrow_renew_HMVB;
      AppCompatImageView ivArrowRenewHMVB = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRenewHMVB == null) {
        break missingId;
      }

      id = R.id.iv_miles_HMVB;
      AppCompatImageView ivMilesHMVB = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesHMVB == null) {
        break missingId;
      }

      id = R.id.lav_miles_reminder_HMVB;
      LottieAnimationView lavMilesReminderHMVB = ViewBindings.findChildViewById(rootView, id);
      if (lavMilesReminderHMVB == null) {
        break missingId;
      }

      id = R.id.ll_miles_text_HMVB;
      LinearLayout llMilesTextHMVB = ViewBindings.findChildViewById(rootView, id);
      if (llMilesTextHMVB == null) {
        break missingId;
      }

      id = R.id.ll_miles_view_HMVB;
      ConstraintLayout llMilesViewHMVB = ViewBindings.findChildViewById(rootView, id);
      if (llMilesViewHMVB == null) {
        break missingId;
      }

      id = R.id.ll_renew_miles_text_HMVB;
      LinearLayout llRenewMilesTextHMVB = ViewBindings.findChildViewById(rootView, id);
      if (llRenewMilesTextHMVB == null) {
        break missingId;
      }

      id = R.id.tv_btn_text_HMVB;
      MaterialTextView tvBtnTextHMVB = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTextHMVB == null) {
        break missingId;
      }

      id = R.id.tv_miles_amount_cut_HMVB;
      AppCompatTextView tvMilesAmountCutHMVB = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesAmountCutHMVB == null) {
        break missingId;
      }

      id = R.id.tv_miles_amount_HMVB;
      AppCompatTextView tvMilesAmountHMVB = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesAmountHMVB == null) {
        break missingId;
      }

      id = R.id.tv_miles_sub_title_HMVB;
      MaterialTextView tvMilesSubTitleHMVB = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSubTitleHMVB == null) {
        break missingId;
      }

      id = R.id.tv_miles_text_HMVB;
      AppCompatTextView tvMilesTextHMVB = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesTextHMVB == null) {
        break missingId;
      }

      id = R.id.view_divider_sub_title_HMVB;
      View viewDividerSubTitleHMVB = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerSubTitleHMVB == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object already held in
      // clMilesStripHMVB.
      return new LayoutHomeMilesStripBinding((ConstraintLayout) rootView, clMilesStripHMVB,
          ivArrowHMVB, ivArrowRenewHMVB, ivMilesHMVB, lavMilesReminderHMVB, llMilesTextHMVB,
          llMilesViewHMVB, llRenewMilesTextHMVB, tvBtnTextHMVB, tvMilesAmountCutHMVB,
          tvMilesAmountHMVB, tvMilesSubTitleHMVB, tvMilesTextHMVB, viewDividerSubTitleHMVB);
    }
    // Converts the numeric id of the failed lookup into its full resource name, for example the
    // name of tv_miles_amount_HMVB when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
