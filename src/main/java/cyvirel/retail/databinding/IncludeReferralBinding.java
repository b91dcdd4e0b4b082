/*
 * Holds typed references to the children of the referral layout's view tree. inflate builds that
 * tree from include_referral and passes it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds each required child by ID and stops at the first one that is
 * absent, throwing a NullPointerException that names it. A binding object is therefore created
 * only when every child field has been set. The root view and clReferralHF are the same
 * ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeReferralBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is set from the same view that clReferralHF holds, so both refer
   * to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMilesUserRankHF;

  @NonNull
  public final ConstraintLayout clReferralHF;

  @NonNull
  public final Group grpHeaderHPF;

  @NonNull
  public final AppCompatImageView ivReferralBigHPF;

  @NonNull
  public final AppCompatImageView ivReferralHPF;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialTextView materialTextViewHF;

  /**
   * Typed as an image view even though the other tv-prefixed fields are text views, so code that
   * calls text methods on it will not compile.
   */
  @NonNull
  public final AppCompatImageView tvNameCharValueHF;

  @NonNull
  public final MaterialTextView tvRankValueHF;

  @NonNull
  public final AppCompatTextView tvReferScreenSubTitleHF;

  @NonNull
  public final AppCompatTextView tvReferScreenTitleHF;

  @NonNull
  public final MaterialTextView tvReferralBtnHF;

  @NonNull
  public final MaterialTextView tvViewLeaderBoardHF;

  private IncludeReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMilesUserRankHF, @NonNull ConstraintLayout clReferralHF,
      @NonNull Group grpHeaderHPF, @NonNull AppCompatImageView ivReferralBigHPF,
      @NonNull AppCompatImageView ivReferralHPF, @NonNull LinearLayout linearLayout3,
      @NonNull MaterialTextView materialTextViewHF, @NonNull AppCompatImageView tvNameCharValueHF,
      @NonNull MaterialTextView tvRankValueHF, @NonNull AppCompatTextView tvReferScreenSubTitleHF,
      @NonNull AppCompatTextView tvReferScreenTitleHF, @NonNull MaterialTextView tvReferralBtnHF,
      @NonNull MaterialTextView tvViewLeaderBoardHF) {
    this.rootView = rootView;
    this.clMilesUserRankHF = clMilesUserRankHF;
    this.clReferralHF = clReferralHF;
    this.grpHeaderHPF = grpHeaderHPF;
    this.ivReferralBigHPF = ivReferralBigHPF;
    this.ivReferralHPF = ivReferralHPF;
    this.linearLayout3 = linearLayout3;
    this.materialTextViewHF = materialTextViewHF;
    this.tvNameCharValueHF = tvNameCharValueHF;
    this.tvRankValueHF = tvRankValueHF;
    this.tvReferScreenSubTitleHF = tvReferScreenSubTitleHF;
    this.tvReferScreenTitleHF = tvReferScreenTitleHF;
    this.tvReferralBtnHF = tvReferralBtnHF;
    this.tvViewLeaderBoardHF = tvViewLeaderBoardHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout
    // parameters to the root without adding it, and inflate then returns the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.include_referral, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, since it is used
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReferralBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found,
      // and the code below turns that ID into a resource name.
      id = R.id.cl_mile_User_Rank_HF;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view with this ID but another class throws ClassCastException before the null check.
      ConstraintLayout clMilesUserRankHF = ViewBindings.findChildViewById(rootView, id);
      if (clMilesUserRankHF == null) {
        break missingId;
      }

      // Not looked up by ID: this is the root itself, cast to ConstraintLayout, and the cast
      // throws ClassCastException if the inflated root is any other type.
      ConstraintLayout clReferralHF = (ConstraintLayout) rootView;

      id = R.id.grp_Header_HPF;
      Group grpHeaderHPF = ViewBindings.findChildViewById(rootView, id);
      if (grpHeaderHPF == null) {
        break missingId;
      }

      id = R.id.ivReferralBigHPF;
      AppCompatImageView ivReferralBigHPF = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralBigHPF == null) {
        break missingId;
      }

      id = R.id.ivReferralHPF;
      AppCompatImageView ivReferralHPF = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralHPF == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.materialTextViewHF;
      MaterialTextView materialTextViewHF = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewHF == null) {
        break missingId;
      }

      id = R.id.tvNameCharValueHF;
      AppCompatImageView tvNameCharValueHF = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCharValueHF == null) {
        break missingId;
      }

      id = R.id.tv_Rank_Value_HF;
      MaterialTextView tvRankValueHF = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValueHF == null) {
        break missingId;
      }

      id = R.id.tv_referScreenSubTitle_HF;
      AppCompatTextView tvReferScreenSubTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferScreenSubTitleHF == null) {
        break missingId;
      }

      id = R.id.tv_referScreenTitle_HF;
      AppCompatTextView tvReferScreenTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferScreenTitleHF == null) {
        break missingId;
      }

      id = R.id.tv_referralBtn_HF;
      MaterialTextView tvReferralBtnHF = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralBtnHF == null) {
        break missingId;
      }

      id = R.id.tv_viewLeaderBoard_HF;
      MaterialTextView tvViewLeaderBoardHF = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLeaderBoardHF == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; rootView is cast again to fill the private root
      // field.
      return new IncludeReferralBinding((ConstraintLayout) rootView, clMilesUserRankHF,
          clReferralHF, grpHeaderHPF, ivReferralBigHPF, ivReferralHPF, linearLayout3,
          materialTextViewHF, tvNameCharValueHF, tvRankValueHF, tvReferScreenSubTitleHF,
          tvReferScreenTitleHF, tvReferralBtnHF, tvViewLeaderBoardHF);
    }
    // Reached only through a break. For example, if grp_Header_HPF is absent, id still holds
    // R.id.grp_Header_HPF, the message names that resource, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
