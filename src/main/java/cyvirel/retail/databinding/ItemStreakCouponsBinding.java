/*
 * Binds the item_streak_coupons layout, whose ConstraintLayout root also serves as clCouponsView.
 * The root holds an offers image, two text views and a divider image. inflate builds the tree and
 * passes it to bind. bind casts the root first, then looks up the four children in field order,
 * throwing with the resource name of the first missing id. clCouponsView and getRoot therefore
 * return the same object.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemStreakCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, so changes made through this field, such as padding or
   * visibility, apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout clCouponsView;

  @NonNull
  public final AppCompatImageView offers;

  @NonNull
  public final AppCompatTextView tvClaimNowST;

  @NonNull
  public final AppCompatTextView tvCouponDescST;

  /**
   * Typed AppCompatImageView, so a layout with a different view class under this id fails the cast
   * inside bind.
   */
  @NonNull
  public final AppCompatImageView viewCouponDiv;

  private ItemStreakCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponsView, @NonNull AppCompatImageView offers,
      @NonNull AppCompatTextView tvClaimNowST, @NonNull AppCompatTextView tvCouponDescST,
      @NonNull AppCompatImageView viewCouponDiv) {
    this.rootView = rootView;
    this.clCouponsView = clCouponsView;
    this.offers = offers;
    this.tvClaimNowST = tvClaimNowST;
    this.tvCouponDescST = tvCouponDescST;
    this.viewCouponDiv = viewCouponDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreakCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root view itself is the coupons container.
      ConstraintLayout clCouponsView = (ConstraintLayout) rootView;

      id = R.id.offers;
      AppCompatImageView offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.tvClaimNowST;
      AppCompatTextView tvClaimNowST = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNowST == null) {
        break missingId;
      }

      id = R.id.tvCouponDescST;
      AppCompatTextView tvCouponDescST = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescST == null) {
        break missingId;
      }

      id = R.id.viewCouponDiv;
      AppCompatImageView viewCouponDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponDiv == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the root and once as clCouponsView.
      return new ItemStreakCouponsBinding((ConstraintLayout) rootView, clCouponsView, offers,
          tvClaimNowST, tvCouponDescST, viewCouponDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStreakCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this item, which bind then casts.
    View root = inflater.inflate(R.layout.item_streak_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
