/*
 * Holds direct references to the views of the order reschedule screen, so the screen's code can
 * reach them without looking each one up again. A caller passes an already-inflated root to bind.
 * bind finds each child by id in a fixed order, wraps the two included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. The class has no inflate
 * method, so the layout must be inflated elsewhere before bind is called. Every field is final, so
 * an instance keeps pointing at the same view tree for as long as it lives.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.anim.ThreeDotViewAnim;
import cyvirel.retail.R;

/**
 * The constructor is private, so instances come only from bind, after every required view has been
 * found.
 */
public final class OrderRecheduleFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThreeDotViewAnim animPlaceOrderORF;

  @NonNull
  public final View blurrView1;

  @NonNull
  public final ConstraintLayout clAddressORF;

  @NonNull
  public final ConstraintLayout clDateSelect;

  @NonNull
  public final ConstraintLayout clPaymentORF;

  @NonNull
  public final ConstraintLayout clPrePaymentORF;

  @NonNull
  public final ConstraintLayout clSelectDateTimeViewORF;

  @NonNull
  public final ConstraintLayout clSelectedDateTimeViewORF;

  @NonNull
  public final ConstraintLayout clTimeTextORF;

  @NonNull
  public final ConstraintLayout cvBottomORF;

  @NonNull
  public final ConstraintLayout cvPlaceOrderViewORF;

  /**
   * A ConstraintLayout Group lists other views by id in the layout, so setting the group's
   * visibility applies to all of those views together.
   */
  @NonNull
  public final Group groupPrePaymentORF;

  @NonNull
  public final AppCompatImageView imgAddressIconORF;

  /**
   * Stored as a nested binding rather than a raw view, so views inside the included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludePrePaymentViewBinding includePrePaymentORF;

  /**
   * Like the field above, this is a nested binding for a second included layout, built from that
   * layout's root during bind.
   */
  @NonNull
  public final IncludeInsuranceOnlineBinding insuranceOnlineORF;

  @NonNull
  public final AppCompatImageView ivArrowDownORF;

  @NonNull
  public final AppCompatImageView ivEditDateTimeORF;

  @NonNull
  public final AppCompatImageView ivGIF;

  @NonNull
  public final AppCompatTextView ivHeaderTitleORF;

  @NonNull
  public final NestedScrollView nsvPaymentORF;

  @NonNull
  public final ConstraintLayout nsvPaymentShimmerORF;

  @NonNull
  public final ConstraintLayout rlCheckOutORF;

  @NonNull
  public final RecyclerView rvDateORF;

  @NonNull
  public final RecyclerView rvPaymentMethodORF;

  @NonNull
  public final RecyclerView rvTimeORF;

  @NonNull
  public final LinearLayout sfGIF;

  @NonNull
  public final View shadowViewORF;

  @NonNull
  public final CardView toolbarORF;

  @NonNull
  public final MaterialTextView tvAddressORF;

  @NonNull
  public final MaterialTextView tvBootomNotesORF;

  @NonNull
  public final MaterialTextView tvChangeORF;

  @NonNull
  public final AppCompatTextView tvCheckOutORF;

  @NonNull
  public final AppCompatTextView tvFreeTextORF;

  @NonNull
  public final MaterialTextView tvMoneyORF;

  @NonNull
  public final MaterialTextView tvPickTimeSlotORF;

  @NonNull
  public final MaterialTextView tvPickupORF;

  @NonNull
  public final MaterialTextView tvPrePaymentLineOneORF;

  @NonNull
  public final MaterialTextView tvPrePaymentLineTwoORF;

  @NonNull
  public final AppCompatTextView tvRescheduleFeeTextORF;

  @NonNull
  public final MaterialTextView tvSelectDateTimeORF;

  @NonNull
  public final MaterialTextView tvSelectPaymetORF;

  @NonNull
  public final MaterialTextView tvSelectedDateTimeORF;

  @NonNull
  public final MaterialTextView tvTimeAndDateORF;

  private OrderRecheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThreeDotViewAnim animPlaceOrderORF, @NonNull View blurrView1,
      @NonNull ConstraintLayout clAddressORF, @NonNull ConstraintLayout clDateSelect,
      @NonNull ConstraintLayout clPaymentORF, @NonNull ConstraintLayout clPrePaymentORF,
      @NonNull ConstraintLayout clSelectDateTimeViewORF,
      @NonNull ConstraintLayout clSelectedDateTimeViewORF,
      @NonNull ConstraintLayout clTimeTextORF, @NonNull ConstraintLayout cvBottomORF,
      @NonNull ConstraintLayout cvPlaceOrderViewORF, @NonNull Group groupPrePaymentORF,
      @NonNull AppCompatImageView imgAddressIconORF,
      @NonNull IncludePrePaymentViewBinding includePrePaymentORF,
      @NonNull IncludeInsuranceOnlineBinding insuranceOnlineORF,
      @NonNull AppCompatImageView ivArrowDownORF, @NonNull AppCompatImageView ivEditDateTimeORF,
      @NonNull AppCompatImageView ivGIF, @NonNull AppCompatTextView ivHeaderTitleORF,
      @NonNull NestedScrollView nsvPaymentORF, @NonNull ConstraintLayout nsvPaymentShimmerORF,
      @NonNull ConstraintLayout rlCheckOutORF, @NonNull RecyclerView rvDateORF,
      @NonNull RecyclerView rvPaymentMethodORF, @NonNull RecyclerView rvTimeORF,
      @NonNull LinearLayout sfGIF, @NonNull View shadowViewORF, @NonNull CardView toolbarORF,
      @NonNull MaterialTextView tvAddressORF, @NonNull MaterialTextView tvBootomNotesORF,
      @NonNull MaterialTextView tvChangeORF, @NonNull AppCompatTextView tvCheckOutORF,
      @NonNull AppCompatTextView tvFreeTextORF, @NonNull MaterialTextView tvMoneyORF,
      @NonNull MaterialTextView tvPickTimeSlotORF, @NonNull MaterialTextView tvPickupORF,
      @NonNull MaterialTextView tvPrePaymentLineOneORF,
      @NonNull MaterialTextView tvPrePaymentLineTwoORF,
      @NonNull AppCompatTextView tvRescheduleFeeTextORF,
      @NonNull MaterialTextView tvSelectDateTimeORF, @NonNull MaterialTextView tvSelectPaymetORF,
      @NonNull MaterialTextView tvSelectedDateTimeORF, @NonNull MaterialTextView tvTimeAndDateORF) {
    this.rootView = rootView;
    this.animPlaceOrderORF = animPlaceOrderORF;
    this.blurrView1 = blurrView1;
    this.clAddressORF = clAddressORF;
    this.clDateSelect = clDateSelect;
    this.clPaymentORF = clPaymentORF;
    this.clPrePaymentORF = clPrePaymentORF;
    this.clSelectDateTimeViewORF = clSelectDateTimeViewORF;
    this.clSelectedDateTimeViewORF = clSelectedDateTimeViewORF;
    this.clTimeTextORF = clTimeTextORF;
    this.cvBottomORF = cvBottomORF;
    this.cvPlaceOrderViewORF = cvPlaceOrderViewORF;
    this.groupPrePaymentORF = groupPrePaymentORF;
    this.imgAddressIconORF = imgAddressIconORF;
    this.includePrePaymentORF = includePrePaymentORF;
    this.insuranceOnlineORF = insuranceOnlineORF;
    this.ivArrowDownORF = ivArrowDownORF;
    this.ivEditDateTimeORF = ivEditDateTimeORF;
    this.ivGIF = ivGIF;
    this.ivHeaderTitleORF = ivHeaderTitleORF;
    this.nsvPaymentORF = nsvPaymentORF;
    this.nsvPaymentShimmerORF = nsvPaymentShimmerORF;
    this.rlCheckOutORF = rlCheckOutORF;
    this.rvDateORF = rvDateORF;
    this.rvPaymentMethodORF = rvPaymentMethodORF;
    this.rvTimeORF = rvTimeORF;
    this.sfGIF = sfGIF;
    this.shadowViewORF = shadowViewORF;
    this.toolbarORF = toolbarORF;
    this.tvAddressORF = tvAddressORF;
    this.tvBootomNotesORF = tvBootomNotesORF;
    this.tvChangeORF = tvChangeORF;
    this.tvCheckOutORF = tvCheckOutORF;
    this.tvFreeTextORF = tvFreeTextORF;
    this.tvMoneyORF = tvMoneyORF;
    this.tvPickTimeSlotORF = tvPickTimeSlotORF;
    this.tvPickupORF = tvPickupORF;
    this.tvPrePaymentLineOneORF = tvPrePaymentLineOneORF;
    this.tvPrePaymentLineTwoORF = tvPrePaymentLineTwoORF;
    this.tvRescheduleFeeTextORF = tvRescheduleFeeTextORF;
    this.tvSelectDateTimeORF = tvSelectDateTimeORF;
    this.tvSelectPaymetORF = tvSelectPaymetORF;
    this.tvSelectedDateTimeORF = tvSelectedDateTimeORF;
    this.tvTimeAndDateORF = tvTimeAndDateORF;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout instead of the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Preconditions: rootView must contain every listed id among its descendants, and it must itself
   * be a ConstraintLayout. The first id that cannot be found ends the search with a
   * NullPointerException naming that id, and views later in the order are never looked up. A root
   * of the wrong class fails with a ClassCastException only after all the lookups have passed.
   */
  @NonNull
  public static OrderRecheduleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below. The only other way out of the block is the return, so the throw
    // runs only when a view is missing.
    missingId: {
      id = R.id.animPlaceOrderORF;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. The declared variable type fixes the
      // cast, so a view of the wrong class raises a ClassCastException here instead of giving
      // null.
      ThreeDotViewAnim animPlaceOrderORF = ViewBindings.findChildViewById(rootView, id);
      if (animPlaceOrderORF == null) {
        // Example: if this first view is missing, id still holds R.id.animPlaceOrderORF, so the
        // message names it and none of the remaining ids are checked.
        break missingId;
      }

      id = R.id.blurrView1;
      // Declared as a plain View, so any view class carrying this id is accepted without a cast
      // failure.
      View blurrView1 = ViewBindings.findChildViewById(rootView, id);
      if (blurrView1 == null) {
        break missingId;
      }

      id = R.id.clAddressORF;
      ConstraintLayout clAddressORF = ViewBindings.findChildViewById(rootView, id);
      if (clAddressORF == null) {
        break missingId;
      }

      id = R.id.clDateSelect;
      ConstraintLayout clDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelect == null) {
        break missingId;
      }

      id = R.id.clPaymentORF;
      ConstraintLayout clPaymentORF = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentORF == null) {
        break missingId;
      }

      id = R.id.clPrePaymentORF;
      ConstraintLayout clPrePaymentORF = ViewBindings.findChildViewById(rootView, id);
      if (clPrePaymentORF == null) {
        break missingId;
      }

      id = R.id.clSelectDateTimeViewORF;
      ConstraintLayout clSelectDateTimeViewORF = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDateTimeViewORF == null) {
        break missingId;
      }

      id = R.id.clSelectedDateTimeViewORF;
      ConstraintLayout clSelectedDateTimeViewORF = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDateTimeViewORF == null) {
        break missingId;
      }

      id = R.id.clTimeTextORF;
      ConstraintLayout clTimeTextORF = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTextORF == null) {
        break missingId;
      }

      id = R.id.cvBottomORF;
      ConstraintLayout cvBottomORF = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomORF == null) {
        break missingId;
      }

      id = R.id.cvPlaceOrderViewORF;
      ConstraintLayout cvPlaceOrderViewORF = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaceOrderViewORF == null) {
        break missingId;
      }

      id = R.id.groupPrePaymentORF;
      // A Group is found like any other child, because it sits in the view tree as a view with its
      // own id.
      Group groupPrePaymentORF = ViewBindings.findChildViewById(rootView, id);
      if (groupPrePaymentORF == null) {
        break missingId;
      }

      id = R.id.imgAddressIconORF;
      AppCompatImageView imgAddressIconORF = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressIconORF == null) {
        break missingId;
      }

      id = R.id.includePrePaymentORF;
      // This is the root of an included layout, found under the id given to the include, not under
      // an id declared inside the included file.
      View includePrePaymentORF = ViewBindings.findChildViewById(rootView, id);
      if (includePrePaymentORF == null) {
        break missingId;
      }
      // The nested binding is built at once from the included root. Only that binding object, not
      // the raw view, is passed on to the constructor.
      IncludePrePaymentViewBinding binding_includePrePaymentORF = IncludePrePaymentViewBinding.bind(includePrePaymentORF);

      id = R.id.insuranceOnlineORF;
      View insuranceOnlineORF = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOnlineORF == null) {
        break missingId;
      }
      // Built the same way as the pre-payment binding above, before any of the later views are
      // looked up.
      IncludeInsuranceOnlineBinding binding_insuranceOnlineORF = IncludeInsuranceOnlineBinding.bind(insuranceOnlineORF);

      id = R.id.ivArrowDownORF;
      AppCompatImageView ivArrowDownORF = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownORF == null) {
        break missingId;
      }

      id = R.id.ivEditDateTimeORF;
      AppCompatImageView ivEditDateTimeORF = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDateTimeORF == null) {
        break missingId;
      }

      id = R.id.ivGIF;
      AppCompatImageView ivGIF = ViewBindings.findChildViewById(rootView, id);
      if (ivGIF == null) {
        break missingId;
      }

      id = R.id.ivHeaderTitleORF;
      AppCompatTextView ivHeaderTitleORF = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTitleORF == null) {
        break missingId;
      }

      id = R.id.nsvPaymentORF;
      NestedScrollView nsvPaymentORF = ViewBindings.findChildViewById(rootView, id);
      if (nsvPaymentORF == null) {
        break missingId;
      }

      id = R.id.nsvPaymentShimmerORF;
      ConstraintLayout nsvPaymentShimmerORF = ViewBindings.findChildViewById(rootView, id);
      if (nsvPaymentShimmerORF == null) {
        break missingId;
      }

      id = R.id.rlCheckOutORF;
      ConstraintLayout rlCheckOutORF = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckOutORF == null) {
        break missingId;
      }

      id = R.id.rvDateORF;
      RecyclerView rvDateORF = ViewBindings.findChildViewById(rootView, id);
      if (rvDateORF == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethodORF;
      RecyclerView rvPaymentMethodORF = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodORF == null) {
        break missingId;
      }

      id = R.id.rvTimeORF;
      RecyclerView rvTimeORF = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeORF == null) {
        break missingId;
      }

      id = R.id.sfGIF;
      LinearLayout sfGIF = ViewBindings.findChildViewById(rootView, id);
      if (sfGIF == null) {
        break missingId;
      }

      id = R.id.shadowViewORF;
      // Also typed as a plain View, so this lookup does not depend on the concrete class of the
      // view.
      View shadowViewORF = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewORF == null) {
        break missingId;
      }

      id = R.id.toolbarORF;
      CardView toolbarORF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarORF == null) {
        break missingId;
      }

      id = R.id.tvAddressORF;
      MaterialTextView tvAddressORF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressORF == null) {
        break missingId;
      }

      id = R.id.tvBootomNotesORF;
      MaterialTextView tvBootomNotesORF = ViewBindings.findChildViewById(rootView, id);
      if (tvBootomNotesORF == null) {
        break missingId;
      }

      id = R.id.tvChangeORF;
      MaterialTextView tvChangeORF = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeORF == null) {
        break missingId;
      }

      id = R.id.tvCheckOutORF;
      AppCompatTextView tvCheckOutORF = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutORF == null) {
        break missingId;
      }

      id = R.id.tvFreeTextORF;
      AppCompatTextView tvFreeTextORF = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTextORF == null) {
        break missingId;
      }

      id = R.id.tvMoneyORF;
      MaterialTextView tvMoneyORF = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyORF == null) {
        break missingId;
      }

      id = R.id.tvPickTimeSlotORF;
      MaterialTextView tvPickTimeSlotORF = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeSlotORF == null) {
        break missingId;
      }

      id = R.id.tvPickupORF;
      MaterialTextView tvPickupORF = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupORF == null) {
        break missingId;
      }

      id = R.id.tvPrePaymentLineOneORF;
      MaterialTextView tvPrePaymentLineOneORF = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePaymentLineOneORF == null) {
        break missingId;
      }

      id = R.id.tvPrePaymentLineTwoORF;
      MaterialTextView tvPrePaymentLineTwoORF = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePaymentLineTwoORF == null) {
        break missingId;
      }

      id = R.id.tvRescheduleFeeTextORF;
      AppCompatTextView tvRescheduleFeeTextORF = ViewBindings.findChildViewById(rootView, id);
      if (tvRescheduleFeeTextORF == null) {
        break missingId;
      }

      id = R.id.tvSelectDateTimeORF;
      MaterialTextView tvSelectDateTimeORF = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateTimeORF == null) {
        break missingId;
      }

      id = R.id.tvSelectPaymetORF;
      MaterialTextView tvSelectPaymetORF = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymetORF == null) {
        break missingId;
      }

      id = R.id.tvSelectedDateTimeORF;
      MaterialTextView tvSelectedDateTimeORF = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateTimeORF == null) {
        break missingId;
      }

      id = R.id.tvTimeAndDateORF;
      MaterialTextView tvTimeAndDateORF = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndDateORF == null) {
        break missingId;
      }

      // The arguments must stay in the same order as the constructor's parameters, because several
      // neighbouring parameters share a type and a swap would still compile. The cast here is the
      // first point where the class of the root is checked.
      return new OrderRecheduleFragmentBinding((ConstraintLayout) rootView, animPlaceOrderORF,
          blurrView1, clAddressORF, clDateSelect, clPaymentORF, clPrePaymentORF,
          clSelectDateTimeViewORF, clSelectedDateTimeViewORF, clTimeTextORF, cvBottomORF,
          cvPlaceOrderViewORF, groupPrePaymentORF, imgAddressIconORF, binding_includePrePaymentORF,
          binding_insuranceOnlineORF, ivArrowDownORF, ivEditDateTimeORF, ivGIF, ivHeaderTitleORF,
          nsvPaymentORF, nsvPaymentShimmerORF, rlCheckOutORF, rvDateORF, rvPaymentMethodORF,
          rvTimeORF, sfGIF, shadowViewORF, toolbarORF, tvAddressORF, tvBootomNotesORF, tvChangeORF,
          tvCheckOutORF, tvFreeTextORF, tvMoneyORF, tvPickTimeSlotORF, tvPickupORF,
          tvPrePaymentLineOneORF, tvPrePaymentLineTwoORF, tvRescheduleFeeTextORF, tvSelectDateTimeORF,
          tvSelectPaymetORF, tvSelectedDateTimeORF, tvTimeAndDateORF);
    }
    // id holds the value from the last lookup attempted, which is the one that failed. For
    // example, if tvChangeORF is missing, every id after it is never assigned and the message
    // carries the resource name of R.id.tvChangeORF. getResourceName returns the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the readable resource name,
    // not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
