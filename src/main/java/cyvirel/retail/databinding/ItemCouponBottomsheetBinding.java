/*
 * Holds typed references to the views of one coupon row layout whose root is a ConstraintLayout,
 * built only by bind from a view that has already been inflated. bind looks up six required child
 * views by id in a fixed order and throws at the first one it cannot find, naming its id. When all
 * six are found it passes them to the private constructor, and because every field is final the
 * binding does not change afterwards.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Represents the data-bound version of the item_coupon_bottomsheet.xml layout file.
 */
public final class ItemCouponBottomsheetBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; it is the same object as clCouponOfferICB.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clCouponOfferICB;

  @NonNull
  public final AppCompatImageView divider1;

  @NonNull
  public final RecyclerView rvTermsPOA;

  @NonNull
  public final AppCompatTextView tvApplyCouponICB;

  @NonNull
  public final AppCompatTextView tvCouponCodeICB;

  @NonNull
  public final AppCompatTextView tvCouponDetailICB;

  @NonNull
  public final AppCompatTextView tvCouponTitleICB;

  private ItemCouponBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponOfferICB, @NonNull AppCompatImageView divider1,
      @NonNull RecyclerView rvTermsPOA, @NonNull AppCompatTextView tvApplyCouponICB,
      @NonNull AppCompatTextView tvCouponCodeICB, @NonNull AppCompatTextView tvCouponDetailICB,
      @NonNull AppCompatTextView tvCouponTitleICB) {
    this.rootView = rootView;
    this.clCouponOfferICB = clCouponOfferICB;
    this.divider1 = divider1;
    this.rvTermsPOA = rvTermsPOA;
    this.tvApplyCouponICB = tvApplyCouponICB;
    this.tvCouponCodeICB = tvCouponCodeICB;
    this.tvCouponDetailICB = tvCouponDetailICB;
    this.tvCouponTitleICB = tvCouponTitleICB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBottomsheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the block, the error can name the
    // exact view that was not found.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clCouponOfferICB = (ConstraintLayout) rootView;

      id = R.id.divider1;
      AppCompatImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.rv_terms_POA;
      RecyclerView rvTermsPOA = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsPOA == null) {
        break missingId;
      }

      id = R.id.tv_apply_coupon_ICB;
      AppCompatTextView tvApplyCouponICB = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCouponICB == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code_ICB;
      AppCompatTextView tvCouponCodeICB = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodeICB == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_ICB;
      AppCompatTextView tvCouponDetailICB = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailICB == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title_ICB;
      AppCompatTextView tvCouponTitleICB = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitleICB == null) {
        break missingId;
      }

      return new ItemCouponBottomsheetBinding((ConstraintLayout) rootView, clCouponOfferICB,
          divider1, rvTermsPOA, tvApplyCouponICB, tvCouponCodeICB, tvCouponDetailICB,
          tvCouponTitleICB);
    }
    // Reached only through a break. For example, if divider1 is found but rv_terms_POA is not, id
    // still holds R.id.rv_terms_POA, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
