/*
 * Binds the item_streak_coupon_desc layout: a ConstraintLayout root holding two groups of views.
 * One group is a nested container with an ImageView and a MaterialTextView; the other is a reward
 * container with a title and a RecyclerView. inflate builds the tree and gives it to bind, which
 * looks up all six children by id in field order and stops at the first absent one to throw with
 * its resource name. Only after every lookup succeeds is the root cast and the holder built, with
 * each reference fixed for the life of the instance.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemStreakCouponDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, separate from the root that getRoot returns even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clWarningFuelIOBDTHF;

  @NonNull
  public final ImageView ivWarningFuelOBDTHF;

  @NonNull
  public final ConstraintLayout rewardCoupons;

  @NonNull
  public final AppCompatTextView rewardTitle;

  @NonNull
  public final RecyclerView rvRewardsCoupons;

  /**
   * Typed as MaterialTextView, unlike rewardTitle, so the lookup result is cast to that class; a
   * layout with a plain text view under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final MaterialTextView tvWarningFuelOBDTHF;

  private ItemStreakCouponDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarningFuelIOBDTHF, @NonNull ImageView ivWarningFuelOBDTHF,
      @NonNull ConstraintLayout rewardCoupons, @NonNull AppCompatTextView rewardTitle,
      @NonNull RecyclerView rvRewardsCoupons, @NonNull MaterialTextView tvWarningFuelOBDTHF) {
    this.rootView = rootView;
    this.clWarningFuelIOBDTHF = clWarningFuelIOBDTHF;
    this.ivWarningFuelOBDTHF = ivWarningFuelOBDTHF;
    this.rewardCoupons = rewardCoupons;
    this.rewardTitle = rewardTitle;
    this.rvRewardsCoupons = rvRewardsCoupons;
    this.tvWarningFuelOBDTHF = tvWarningFuelOBDTHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All six lookups must succeed. With rewardTitle and rvRewardsCoupons both missing, the thrown
   * message names rewardTitle, since it is checked first.
   */
  @NonNull
  public static ItemStreakCouponDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clWarningFuelIOBDTHF;
      ConstraintLayout clWarningFuelIOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (clWarningFuelIOBDTHF == null) {
        break missingId;
      }

      id = R.id.ivWarningFuelOBDTHF;
      ImageView ivWarningFuelOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningFuelOBDTHF == null) {
        break missingId;
      }

      id = R.id.rewardCoupons;
      ConstraintLayout rewardCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoupons == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      AppCompatTextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.rvRewardsCoupons;
      RecyclerView rvRewardsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsCoupons == null) {
        break missingId;
      }

      id = R.id.tvWarningFuelOBDTHF;
      MaterialTextView tvWarningFuelOBDTHF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningFuelOBDTHF == null) {
        break missingId;
      }

      return new ItemStreakCouponDescBinding((ConstraintLayout) rootView, clWarningFuelIOBDTHF,
          ivWarningFuelOBDTHF, rewardCoupons, rewardTitle, rvRewardsCoupons, tvWarningFuelOBDTHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so it identifies the id but not the
    // binding class that needed it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStreakCouponDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind, not parent.
    View root = inflater.inflate(R.layout.item_streak_coupon_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
