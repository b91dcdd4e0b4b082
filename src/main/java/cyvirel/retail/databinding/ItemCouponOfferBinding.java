/*
 * Binds the item_coupon_offer layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind then finds seven required descendants by id, in the
 * order they are declared, and either builds the binding or throws at the first one that is
 * missing. Callers read the public fields to fill in the views and use getRoot to place the whole
 * layout.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.VerticalTextView;

/**
 * Represents the data-bound version of the item_coupon_offer.xml layout file.
 */
public final class ItemCouponOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCouponOfferPOA;

  @NonNull
  public final ConstraintLayout clFreePercentage;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final AppCompatTextView tvApplyCouponPOA;

  @NonNull
  public final AppCompatTextView tvCouponCodePOA;

  @NonNull
  public final AppCompatTextView tvCouponDetailPOA;

  @NonNull
  public final AppCompatTextView tvCouponTitlePOA;

  @NonNull
  public final VerticalTextView tvFreePercentage;

  private ItemCouponOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponOfferPOA, @NonNull ConstraintLayout clFreePercentage,
      @NonNull ConstraintLayout constraintLayout13, @NonNull AppCompatTextView tvApplyCouponPOA,
      @NonNull AppCompatTextView tvCouponCodePOA, @NonNull AppCompatTextView tvCouponDetailPOA,
      @NonNull AppCompatTextView tvCouponTitlePOA, @NonNull VerticalTextView tvFreePercentage) {
    this.rootView = rootView;
    this.clCouponOfferPOA = clCouponOfferPOA;
    this.clFreePercentage = clFreePercentage;
    this.constraintLayout13 = constraintLayout13;
    this.tvApplyCouponPOA = tvApplyCouponPOA;
    this.tvCouponCodePOA = tvCouponCodePOA;
    this.tvCouponDetailPOA = tvCouponDetailPOA;
    this.tvCouponTitlePOA = tvCouponTitlePOA;
    this.tvFreePercentage = tvFreePercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; with true it would return parent instead. When parent is given, it still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.item_coupon_offer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOfferBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Throws ClassCastException here if the inflated root is not a ConstraintLayout.
      ConstraintLayout clCouponOfferPOA = (ConstraintLayout) rootView;

      id = R.id.cl_free_percentage;
      ConstraintLayout clFreePercentage = ViewBindings.findChildViewById(rootView, id);
      if (clFreePercentage == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.tv_apply_coupon_POA;
      AppCompatTextView tvApplyCouponPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCouponPOA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code_POA;
      AppCompatTextView tvCouponCodePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCodePOA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_POA;
      AppCompatTextView tvCouponDetailPOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailPOA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title_POA;
      AppCompatTextView tvCouponTitlePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitlePOA == null) {
        break missingId;
      }

      id = R.id.tv_free_percentage;
      // If a view with this id exists but is of another class, the assignment throws
      // ClassCastException instead of taking the break; the same holds for every lookup in this
      // method.
      VerticalTextView tvFreePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePercentage == null) {
        break missingId;
      }

      return new ItemCouponOfferBinding((ConstraintLayout) rootView, clCouponOfferPOA,
          clFreePercentage, constraintLayout13, tvApplyCouponPOA, tvCouponCodePOA,
          tvCouponDetailPOA, tvCouponTitlePOA, tvFreePercentage);
    }
    // For example, if every view except tv_free_percentage is found, id holds
    // R.id.tv_free_percentage. getResourceName then turns it into its package:type/entry form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
