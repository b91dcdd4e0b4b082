/*
 * Wraps an order-detail header view tree that is already inflated in typed, final references, so
 * callers can reach each child without their own lookups and casts. The static bind method is the
 * only way to get an instance. It walks the tree by resource id, wraps two included sub-layouts in
 * their own binding classes, and passes the results to the private constructor, which only stores
 * them. If a required child is absent, bind stops at the first gap and throws rather than return a
 * partial object, so every field of a returned instance refers to a view that was found. getRoot
 * hands back the root for attaching or inspecting.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, so generic code can treat it like any other binding and reach the root
 * through getRoot. It holds no state beyond the view references fixed at bind time, and none of
 * them is ever reassigned.
 */
public final class IncludeOrderDetailTopLayoutBinding implements ViewBinding {
  /**
   * This is the same object as clToolBarHeaderTop, because bind passes the root view for both. It
   * is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are direct references into the bound tree. Changing them changes the
   * views themselves, and because they are final they stay tied to that one tree for the life of
   * the instance.
   */
  @NonNull
  public final MaterialCheckBox cbSparePartsIODTL;

  /**
   * A ConstraintLayout guideline, which positions siblings rather than drawing anything. bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline centerODPF;

  @NonNull
  public final ConstraintLayout clCancelOrderDetailODPF;

  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final ConstraintLayout clOrderTrackingStatusODPF;

  @NonNull
  public final ConstraintLayout clRefundStatusODPF;

  /**
   * Unlike the other fields, this one is not found by a child lookup: bind assigns the root view
   * itself here.
   */
  @NonNull
  public final ConstraintLayout clToolBarHeaderTop;

  @NonNull
  public final ConstraintLayout clToolBarTop;

  /**
   * dummy1 and dummy2 are treated like every other view: if either id is absent, the whole bind
   * fails.
   */
  @NonNull
  public final AppCompatTextView dummy1;

  @NonNull
  public final AppCompatTextView dummy2;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references. Set
   * visibility here rather than on each member, or the group's state may override the per-view
   * change.
   */
  @NonNull
  public final Group groupSparePartsIODTL;

  /**
   * Nested binding for an included layout. Its own fields reach the children of that include, not
   * fields of this class.
   */
  @NonNull
  public final IncludePaymentFailedViewNewBinding includePaymentFailedView;

  @NonNull
  public final AppCompatImageView ivIconCancelODPF;

  @NonNull
  public final AppCompatImageView ivRefundSymbol;

  /**
   * Second nested binding, built from the include's root in the same way as
   * includePaymentFailedView.
   */
  @NonNull
  public final HolderOrderMapBinding orderMapDriver;

  /**
   * A ShimmerFrameLayout from the app's own shimmer package. This class only holds the reference.
   */
  @NonNull
  public final ShimmerFrameLayout sfSlotSelectionODPF;

  @NonNull
  public final ConstraintLayout topBarOrderMap;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final MaterialTextView tvCancelOrderTextODPF;

  @NonNull
  public final AppCompatTextView tvCurrentStatusODPF;

  @NonNull
  public final MaterialTextView tvDeliveryPartnerLabelODPF;

  @NonNull
  public final MaterialTextView tvDeliveryPartnerODPF;

  @NonNull
  public final AppCompatTextView tvModeODPF;

  @NonNull
  public final AppCompatTextView tvOrderDateODPF;

  @NonNull
  public final AppCompatTextView tvOrderDateTextODPF;

  @NonNull
  public final AppCompatTextView tvOrderIdODPF;

  @NonNull
  public final AppCompatTextView tvOrderIdStatusTextODPF;

  @NonNull
  public final AppCompatTextView tvOrderModeTextODPF;

  @NonNull
  public final AppCompatTextView tvOrderSlotTextODPF;

  @NonNull
  public final AppCompatTextView tvOrderStatusTextODPF;

  @NonNull
  public final AppCompatTextView tvOrderTimeODPF;

  @NonNull
  public final AppCompatTextView tvRefundStatusData;

  @NonNull
  public final AppCompatTextView tvRefundStatusSubTitle;

  @NonNull
  public final AppCompatTextView tvRefundStatusTitle;

  @NonNull
  public final MaterialTextView tvSparePartsIODTL;

  @NonNull
  public final MaterialTextView tvTrackingIdLabelODPF;

  @NonNull
  public final MaterialTextView tvTrackingIdODPF;

  @NonNull
  public final MaterialTextView tvTrackingLinkODPF;

  /**
   * Plain View references with no narrower type, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View viewDashODPF1;

  @NonNull
  public final View viewDashODPF2;

  @NonNull
  public final View viewDashODPF3;

  @NonNull
  public final View viewDashODPF4;

  @NonNull
  public final View viewDividerIODTL;

  @NonNull
  public final View viewDividerODPF;

  @NonNull
  public final View viewDividerPickUpODPF;

  @NonNull
  public final View viewPayment;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null. The constructor itself does no checks and stores each reference straight into its
   * field.
   */
  private IncludeOrderDetailTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSparePartsIODTL, @NonNull Guideline centerODPF,
      @NonNull ConstraintLayout clCancelOrderDetailODPF, @NonNull ConstraintLayout clOrderTitle,
      @NonNull ConstraintLayout clOrderTrackingStatusODPF,
      @NonNull ConstraintLayout clRefundStatusODPF, @NonNull ConstraintLayout clToolBarHeaderTop,
      @NonNull ConstraintLayout clToolBarTop, @NonNull AppCompatTextView dummy1,
      @NonNull AppCompatTextView dummy2, @NonNull Group groupSparePartsIODTL,
      @NonNull IncludePaymentFailedViewNewBinding includePaymentFailedView,
      @NonNull AppCompatImageView ivIconCancelODPF, @NonNull AppCompatImageView ivRefundSymbol,
      @NonNull HolderOrderMapBinding orderMapDriver,
      @NonNull ShimmerFrameLayout sfSlotSelectionODPF, @NonNull ConstraintLayout topBarOrderMap,
      @NonNull AppCompatTextView tvCancelOrder, @NonNull MaterialTextView tvCancelOrderTextODPF,
      @NonNull AppCompatTextView tvCurrentStatusODPF,
      @NonNull MaterialTextView tvDeliveryPartnerLabelODPF,
      @NonNull MaterialTextView tvDeliveryPartnerODPF, @NonNull AppCompatTextView tvModeODPF,
      @NonNull AppCompatTextView tvOrderDateODPF, @NonNull AppCompatTextView tvOrderDateTextODPF,
      @NonNull AppCompatTextView tvOrderIdODPF, @NonNull AppCompatTextView tvOrderIdStatusTextODPF,
      @NonNull AppCompatTextView tvOrderModeTextODPF, @NonNull AppCompatTextView tvOrderSlotTextODPF,
      @NonNull AppCompatTextView tvOrderStatusTextODPF, @NonNull AppCompatTextView tvOrderTimeODPF,
      @NonNull AppCompatTextView tvRefundStatusData,
      @NonNull AppCompatTextView tvRefundStatusSubTitle,
      @NonNull AppCompatTextView tvRefundStatusTitle, @NonNull MaterialTextView tvSparePartsIODTL,
      @NonNull MaterialTextView tvTrackingIdLabelODPF, @NonNull MaterialTextView tvTrackingIdODPF,
      @NonNull MaterialTextView tvTrackingLinkODPF, @NonNull View viewDashODPF1,
      @NonNull View viewDashODPF2, @NonNull View viewDashODPF3, @NonNull View viewDashODPF4,
      @NonNull View viewDividerIODTL, @NonNull View viewDividerODPF,
      @NonNull View viewDividerPickUpODPF, @NonNull View viewPayment) {
    // These are plain assignments with no copying or validation; each field receives exactly the
    // object bind found.
    this.rootView = rootView;
    this.cbSparePartsIODTL = cbSparePartsIODTL;
    this.centerODPF = centerODPF;
    this.clCancelOrderDetailODPF = clCancelOrderDetailODPF;
    this.clOrderTitle = clOrderTitle;
    this.clOrderTrackingStatusODPF = clOrderTrackingStatusODPF;
    this.clRefundStatusODPF = clRefundStatusODPF;
    this.clToolBarHeaderTop = clToolBarHeaderTop;
    this.clToolBarTop = clToolBarTop;
    this.dummy1 = dummy1;
    this.dummy2 = dummy2;
    this.groupSparePartsIODTL = groupSparePartsIODTL;
    this.includePaymentFailedView = includePaymentFailedView;
    this.ivIconCancelODPF = ivIconCancelODPF;
    this.ivRefundSymbol = ivRefundSymbol;
    this.orderMapDriver = orderMapDriver;
    this.sfSlotSelectionODPF = sfSlotSelectionODPF;
    this.topBarOrderMap = topBarOrderMap;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelOrderTextODPF = tvCancelOrderTextODPF;
    this.tvCurrentStatusODPF = tvCurrentStatusODPF;
    this.tvDeliveryPartnerLabelODPF = tvDeliveryPartnerLabelODPF;
    this.tvDeliveryPartnerODPF = tvDeliveryPartnerODPF;
    this.tvModeODPF = tvModeODPF;
    this.tvOrderDateODPF = tvOrderDateODPF;
    this.tvOrderDateTextODPF = tvOrderDateTextODPF;
    this.tvOrderIdODPF = tvOrderIdODPF;
    this.tvOrderIdStatusTextODPF = tvOrderIdStatusTextODPF;
    this.tvOrderModeTextODPF = tvOrderModeTextODPF;
    this.tvOrderSlotTextODPF = tvOrderSlotTextODPF;
    this.tvOrderStatusTextODPF = tvOrderStatusTextODPF;
    this.tvOrderTimeODPF = tvOrderTimeODPF;
    this.tvRefundStatusData = tvRefundStatusData;
    this.tvRefundStatusSubTitle = tvRefundStatusSubTitle;
    this.tvRefundStatusTitle = tvRefundStatusTitle;
    this.tvSparePartsIODTL = tvSparePartsIODTL;
    this.tvTrackingIdLabelODPF = tvTrackingIdLabelODPF;
    this.tvTrackingIdODPF = tvTrackingIdODPF;
    this.tvTrackingLinkODPF = tvTrackingLinkODPF;
    this.viewDashODPF1 = viewDashODPF1;
    this.viewDashODPF2 = viewDashODPF2;
    this.viewDashODPF3 = viewDashODPF3;
    this.viewDashODPF4 = viewDashODPF4;
    this.viewDividerIODTL = viewDividerIODTL;
    this.viewDividerODPF = viewDividerODPF;
    this.viewDividerPickUpODPF = viewDividerPickUpODPF;
    this.viewPayment = viewPayment;
  }

  /**
   * Returns the same ConstraintLayout object the caller passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to a view tree that is already inflated and inflates nothing itself. The root must be a
   * ConstraintLayout, since it is cast twice below, or a ClassCastException is thrown. Each child
   * is searched for beneath the root by id, and the first absent one ends the search, so the
   * result is either a fully populated binding or an exception.
   */
  @NonNull
  public static IncludeOrderDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error path knows which view was
    // missing. This is why it is set before each lookup rather than inline in the call.
    int id;
    // A labeled block used as a forward jump. Any break skips the return and lands on the error
    // code after the block, which avoids nesting an if for every lookup.
    missingId: {
      id = R.id.cbSparePartsIODTL;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null rather than throwing when nothing matches. Its generic return type lets the
      // assignment take the declared class, so a view of another class carrying this id would fail
      // with ClassCastException here.
      MaterialCheckBox cbSparePartsIODTL = ViewBindings.findChildViewById(rootView, id);
      if (cbSparePartsIODTL == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, and only the first missing view is reported. If both
      // centerODPF and tvOrderIdODPF were absent, the message would name centerODPF, and the later
      // one would never be searched.
      id = R.id.centerODPF;
      Guideline centerODPF = ViewBindings.findChildViewById(rootView, id);
      if (centerODPF == null) {
        break missingId;
      }

      id = R.id.clCancelOrderDetailODPF;
      ConstraintLayout clCancelOrderDetailODPF = ViewBindings.findChildViewById(rootView, id);
      if (clCancelOrderDetailODPF == null) {
        break missingId;
      }

      id = R.id.clOrderTitle;
      ConstraintLayout clOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTitle == null) {
        break missingId;
      }

      id = R.id.clOrderTrackingStatusODPF;
      ConstraintLayout clOrderTrackingStatusODPF = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTrackingStatusODPF == null) {
        break missingId;
      }

      id = R.id.clRefundStatusODPF;
      ConstraintLayout clRefundStatusODPF = ViewBindings.findChildViewById(rootView, id);
      if (clRefundStatusODPF == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself fills this field, and the
      // helper used above never matches the root. The cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout clToolBarHeaderTop = (ConstraintLayout) rootView;

      id = R.id.clToolBarTop;
      ConstraintLayout clToolBarTop = ViewBindings.findChildViewById(rootView, id);
      if (clToolBarTop == null) {
        break missingId;
      }

      id = R.id.dummy1;
      AppCompatTextView dummy1 = ViewBindings.findChildViewById(rootView, id);
      if (dummy1 == null) {
        break missingId;
      }

      id = R.id.dummy2;
      AppCompatTextView dummy2 = ViewBindings.findChildViewById(rootView, id);
      if (dummy2 == null) {
        break missingId;
      }

      id = R.id.groupSparePartsIODTL;
      // A Group is a ConstraintLayout helper, so it must still be a descendant of the root for
      // this lookup to succeed.
      Group groupSparePartsIODTL = ViewBindings.findChildViewById(rootView, id);
      if (groupSparePartsIODTL == null) {
        break missingId;
      }

      id = R.id.includePaymentFailedView;
      // Fetched as a plain View because it is the top of an included layout; its typed children
      // are resolved next by the nested binding.
      View includePaymentFailedView = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentFailedView == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which walks the included subtree. Whatever that
      // call does on a missing child happens there, not through this method's error path.
      IncludePaymentFailedViewNewBinding binding_includePaymentFailedView = IncludePaymentFailedViewNewBinding.bind(includePaymentFailedView);

      id = R.id.ivIconCancelODPF;
      AppCompatImageView ivIconCancelODPF = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCancelODPF == null) {
        break missingId;
      }

      id = R.id.ivRefundSymbol;
      AppCompatImageView ivRefundSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundSymbol == null) {
        break missingId;
      }

      id = R.id.orderMapDriver;
      // Same pattern as the payment include: look up the include's root as a View, then hand it to
      // its own binding class.
      View orderMapDriver = ViewBindings.findChildViewById(rootView, id);
      if (orderMapDriver == null) {
        break missingId;
      }
      // As with the payment include, any failure inside this nested bind surfaces from that class
      // and not from the labeled block here.
      HolderOrderMapBinding binding_orderMapDriver = HolderOrderMapBinding.bind(orderMapDriver);

      id = R.id.sfSlotSelectionODPF;
      ShimmerFrameLayout sfSlotSelectionODPF = ViewBindings.findChildViewById(rootView, id);
      if (sfSlotSelectionODPF == null) {
        break missingId;
      }

      // From here on, every lookup has one shape: set id, search, break on null. Adding a view
      // means following this shape and passing the new local to the constructor.
      id = R.id.topBarOrderMap;
      ConstraintLayout topBarOrderMap = ViewBindings.findChildViewById(rootView, id);
      if (topBarOrderMap == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      AppCompatTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelOrderTextODPF;
      MaterialTextView tvCancelOrderTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderTextODPF == null) {
        break missingId;
      }

      id = R.id.tvCurrentStatusODPF;
      AppCompatTextView tvCurrentStatusODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusODPF == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPartnerLabelODPF;
      MaterialTextView tvDeliveryPartnerLabelODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPartnerLabelODPF == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPartnerODPF;
      MaterialTextView tvDeliveryPartnerODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPartnerODPF == null) {
        break missingId;
      }

      id = R.id.tvModeODPF;
      AppCompatTextView tvModeODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvModeODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderDateODPF;
      AppCompatTextView tvOrderDateODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTextODPF;
      AppCompatTextView tvOrderDateTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTextODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderIdODPF;
      AppCompatTextView tvOrderIdODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderIdStatusTextODPF;
      AppCompatTextView tvOrderIdStatusTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdStatusTextODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderModeTextODPF;
      AppCompatTextView tvOrderModeTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderModeTextODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderSlotTextODPF;
      AppCompatTextView tvOrderSlotTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSlotTextODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusTextODPF;
      AppCompatTextView tvOrderStatusTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTextODPF == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeODPF;
      AppCompatTextView tvOrderTimeODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeODPF == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusData;
      AppCompatTextView tvRefundStatusData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusData == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusSubTitle;
      AppCompatTextView tvRefundStatusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusTitle;
      AppCompatTextView tvRefundStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvSparePartsIODTL;
      MaterialTextView tvSparePartsIODTL = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartsIODTL == null) {
        break missingId;
      }

      id = R.id.tvTrackingIdLabelODPF;
      MaterialTextView tvTrackingIdLabelODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingIdLabelODPF == null) {
        break missingId;
      }

      id = R.id.tvTrackingIdODPF;
      MaterialTextView tvTrackingIdODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingIdODPF == null) {
        break missingId;
      }

      id = R.id.tvTrackingLinkODPF;
      MaterialTextView tvTrackingLinkODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingLinkODPF == null) {
        break missingId;
      }

      // The four dash views each have their own id and are checked one at a time, so each must
      // exist independently.
      id = R.id.viewDashODPF1;
      View viewDashODPF1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashODPF1 == null) {
        break missingId;
      }

      id = R.id.viewDashODPF2;
      View viewDashODPF2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashODPF2 == null) {
        break missingId;
      }

      id = R.id.viewDashODPF3;
      View viewDashODPF3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashODPF3 == null) {
        break missingId;
      }

      id = R.id.viewDashODPF4;
      View viewDashODPF4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashODPF4 == null) {
        break missingId;
      }

      id = R.id.viewDividerIODTL;
      View viewDividerIODTL = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerIODTL == null) {
        break missingId;
      }

      id = R.id.viewDividerODPF;
      View viewDividerODPF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerODPF == null) {
        break missingId;
      }

      id = R.id.viewDividerPickUpODPF;
      View viewDividerPickUpODPF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPickUpODPF == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local passed to the constructor below is non-null.
      id = R.id.viewPayment;
      View viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast again for rootView while the earlier
      // cast value goes to clToolBarHeaderTop, so both fields hold the same object. The two nested
      // bindings are passed in place of the raw include views.
      return new IncludeOrderDetailTopLayoutBinding((ConstraintLayout) rootView,
          cbSparePartsIODTL, centerODPF, clCancelOrderDetailODPF, clOrderTitle,
          clOrderTrackingStatusODPF, clRefundStatusODPF, clToolBarHeaderTop, clToolBarTop, dummy1,
          dummy2, groupSparePartsIODTL, binding_includePaymentFailedView, ivIconCancelODPF,
          ivRefundSymbol, binding_orderMapDriver, sfSlotSelectionODPF, topBarOrderMap,
          tvCancelOrder, tvCancelOrderTextODPF, tvCurrentStatusODPF, tvDeliveryPartnerLabelODPF,
          tvDeliveryPartnerODPF, tvModeODPF, tvOrderDateODPF, tvOrderDateTextODPF, tvOrderIdODPF,
          tvOrderIdStatusTextODPF, tvOrderModeTextODPF, tvOrderSlotTextODPF, tvOrderStatusTextODPF,
          tvOrderTimeODPF, tvRefundStatusData, tvRefundStatusSubTitle, tvRefundStatusTitle,
          tvSparePartsIODTL, tvTrackingIdLabelODPF, tvTrackingIdODPF, tvTrackingLinkODPF,
          viewDashODPF1, viewDashODPF2, viewDashODPF3, viewDashODPF4, viewDividerIODTL,
          viewDividerODPF, viewDividerPickUpODPF, viewPayment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tvOrderIdODPF yields a name ending in id/tvOrderIdODPF. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. The message
    // carries the resolved name from the line above, naming the one view that stopped the bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
