/*
 * Binds a cart strip layout built on a ConstraintLayout, exposing two barriers, a close icon, a
 * forward icon, two text views and a nested tag layout wrapped in its own
 * IncludeGoMilesTagBinding. Callers get an instance from inflate or bind; bind resolves each child
 * in declaration order, delegates the nested layout to IncludeGoMilesTagBinding.bind, and throws a
 * NullPointerException naming the first missing ID. The root view is exposed both through getRoot
 * and as clMemberShipCF.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeAmcCartStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierCTACF;

  @NonNull
  public final Barrier barrierTopCF;

  @NonNull
  public final ConstraintLayout clMemberShipCF;

  /**
   * A nested binding rather than a view, so the tag's inner views are reached through this object.
   */
  @NonNull
  public final IncludeGoMilesTagBinding includeGoMilesTagCF;

  @NonNull
  public final AppCompatImageView ivCrossAMCCF;

  @NonNull
  public final AppCompatImageView ivForwardAMCCF;

  @NonNull
  public final AppCompatTextView tvDescAMCCF;

  @NonNull
  public final AppCompatTextView tvMemberShipCF;

  private IncludeAmcCartStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCTACF, @NonNull Barrier barrierTopCF,
      @NonNull ConstraintLayout clMemberShipCF, @NonNull IncludeGoMilesTagBinding includeGoMilesTagCF,
      @NonNull AppCompatImageView ivCrossAMCCF, @NonNull AppCompatImageView ivForwardAMCCF,
      @NonNull AppCompatTextView tvDescAMCCF, @NonNull AppCompatTextView tvMemberShipCF) {
    this.rootView = rootView;
    this.barrierCTACF = barrierCTACF;
    this.barrierTopCF = barrierTopCF;
    this.clMemberShipCF = clMemberShipCF;
    this.includeGoMilesTagCF = includeGoMilesTagCF;
    this.ivCrossAMCCF = ivCrossAMCCF;
    this.ivForwardAMCCF = ivForwardAMCCF;
    this.tvDescAMCCF = tvDescAMCCF;
    this.tvMemberShipCF = tvMemberShipCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflating unattached keeps the layout's root as the view passed to bind.
   */
  @NonNull
  public static IncludeAmcCartStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_amc_cart_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAmcCartStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierCTACF;
      Barrier barrierCTACF = ViewBindings.findChildViewById(rootView, id);
      if (barrierCTACF == null) {
        break missingId;
      }

      id = R.id.barrierTopCF;
      Barrier barrierTopCF = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopCF == null) {
        break missingId;
      }

      // The root's own ID is not searched for, because the child lookup covers only descendants;
      // the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clMemberShipCF = (ConstraintLayout) rootView;

      // The include's root view is located first and then handed to the nested bind, which
      // resolves the tag's own children.
      id = R.id.includeGoMilesTagCF;
      View includeGoMilesTagCF = ViewBindings.findChildViewById(rootView, id);
      if (includeGoMilesTagCF == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method before the
      // later lookups run.
      IncludeGoMilesTagBinding binding_includeGoMilesTagCF = IncludeGoMilesTagBinding.bind(includeGoMilesTagCF);

      id = R.id.ivCrossAMCCF;
      AppCompatImageView ivCrossAMCCF = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossAMCCF == null) {
        break missingId;
      }

      id = R.id.ivForwardAMCCF;
      AppCompatImageView ivForwardAMCCF = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardAMCCF == null) {
        break missingId;
      }

      id = R.id.tvDescAMCCF;
      AppCompatTextView tvDescAMCCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAMCCF == null) {
        break missingId;
      }

      id = R.id.tvMemberShipCF;
      AppCompatTextView tvMemberShipCF = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShipCF == null) {
        break missingId;
      }

      return new IncludeAmcCartStripBinding((ConstraintLayout) rootView, barrierCTACF, barrierTopCF,
          clMemberShipCF, binding_includeGoMilesTagCF, ivCrossAMCCF, ivForwardAMCCF, tvDescAMCCF,
          tvMemberShipCF);
    }
    // id still holds the failing lookup's ID, for example R.id.ivCrossAMCCF when that icon is
    // absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
