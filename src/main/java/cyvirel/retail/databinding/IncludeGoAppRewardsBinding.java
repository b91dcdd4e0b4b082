/*
 * Binds the include_go_app_rewards layout: inflate builds the tree and passes its root to bind,
 * which resolves eleven required children by id and stores them in public final fields. Every
 * field here, including clRewardsGAMF, is found as a descendant of the root rather than taken from
 * the root itself. The first child not found stops the lookups, and its resource name is reported
 * in a NullPointerException. A layout change that drops or renames any of these ids therefore
 * fails at bind time rather than on later use of a field.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeGoAppRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a virtual ConstraintLayout helper used for positioning, yet it is still a
   * required child: the lookup in bind needs its id to exist in the layout.
   */
  @NonNull
  public final Barrier barrierTopContent;

  /**
   * Found as a child of the root, so it is a different view from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRewardsGAMF;

  @NonNull
  public final CardView cvRewardsGAMF;

  @NonNull
  public final CardView cvTimerGAMA;

  @NonNull
  public final AppCompatImageView ivRewardServiceImgGAMF;

  @NonNull
  public final AppCompatImageView ivRewardsGAMF;

  @NonNull
  public final AppCompatTextView tvRewardServiceNameGAMF;

  @NonNull
  public final AppCompatTextView tvRewardServiceSubNameGAMF;

  @NonNull
  public final AppCompatTextView tvRewardsSubTextGAMF;

  @NonNull
  public final AppCompatTextView tvRewardsTitleGAMF;

  @NonNull
  public final MaterialTextView tvTimerOHF;

  private IncludeGoAppRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopContent, @NonNull ConstraintLayout clRewardsGAMF,
      @NonNull CardView cvRewardsGAMF, @NonNull CardView cvTimerGAMA,
      @NonNull AppCompatImageView ivRewardServiceImgGAMF,
      @NonNull AppCompatImageView ivRewardsGAMF,
      @NonNull AppCompatTextView tvRewardServiceNameGAMF,
      @NonNull AppCompatTextView tvRewardServiceSubNameGAMF,
      @NonNull AppCompatTextView tvRewardsSubTextGAMF,
      @NonNull AppCompatTextView tvRewardsTitleGAMF, @NonNull MaterialTextView tvTimerOHF) {
    this.rootView = rootView;
    this.barrierTopContent = barrierTopContent;
    this.clRewardsGAMF = clRewardsGAMF;
    this.cvRewardsGAMF = cvRewardsGAMF;
    this.cvTimerGAMA = cvTimerGAMA;
    this.ivRewardServiceImgGAMF = ivRewardServiceImgGAMF;
    this.ivRewardsGAMF = ivRewardsGAMF;
    this.tvRewardServiceNameGAMF = tvRewardServiceNameGAMF;
    this.tvRewardServiceSubNameGAMF = tvRewardServiceSubNameGAMF;
    this.tvRewardsSubTextGAMF = tvRewardsSubTextGAMF;
    this.tvRewardsTitleGAMF = tvRewardsTitleGAMF;
    this.tvTimerOHF = tvTimerOHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoAppRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params only; the
    // manual addView below dereferences parent, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_go_app_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoAppRewardsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups follow the field order; the first null breaks out with id still set to that view's
      // id, so only one missing view is reported even when several are absent.
      id = R.id.barrier_top_content;
      Barrier barrierTopContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopContent == null) {
        break missingId;
      }

      id = R.id.cl_rewards_GAMF;
      ConstraintLayout clRewardsGAMF = ViewBindings.findChildViewById(rootView, id);
      if (clRewardsGAMF == null) {
        break missingId;
      }

      id = R.id.cv_rewards_GAMF;
      CardView cvRewardsGAMF = ViewBindings.findChildViewById(rootView, id);
      if (cvRewardsGAMF == null) {
        break missingId;
      }

      id = R.id.cv_timer_GAMA;
      CardView cvTimerGAMA = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerGAMA == null) {
        break missingId;
      }

      id = R.id.iv_reward_service_img_GAMF;
      AppCompatImageView ivRewardServiceImgGAMF = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardServiceImgGAMF == null) {
        break missingId;
      }

      id = R.id.iv_rewards_GAMF;
      AppCompatImageView ivRewardsGAMF = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsGAMF == null) {
        break missingId;
      }

      id = R.id.tv_reward_service_name_GAMF;
      AppCompatTextView tvRewardServiceNameGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardServiceNameGAMF == null) {
        break missingId;
      }

      id = R.id.tv_reward_service_sub_name_GAMF;
      AppCompatTextView tvRewardServiceSubNameGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardServiceSubNameGAMF == null) {
        break missingId;
      }

      id = R.id.tv_rewards_sub_text_GAMF;
      AppCompatTextView tvRewardsSubTextGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsSubTextGAMF == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title_GAMF;
      AppCompatTextView tvRewardsTitleGAMF = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitleGAMF == null) {
        break missingId;
      }

      // Last check; once it passes, every local is non-null, matching the @NonNull annotations on
      // the fields.
      id = R.id.tv_timer_OHF;
      MaterialTextView tvTimerOHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOHF == null) {
        break missingId;
      }

      return new IncludeGoAppRewardsBinding((ConstraintLayout) rootView, barrierTopContent,
          clRewardsGAMF, cvRewardsGAMF, cvTimerGAMA, ivRewardServiceImgGAMF, ivRewardsGAMF,
          tvRewardServiceNameGAMF, tvRewardServiceSubNameGAMF, tvRewardsSubTextGAMF,
          tvRewardsTitleGAMF, tvTimerOHF);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, so a missing tv_timer_OHF reports a name ending in
    // id/tv_timer_OHF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
