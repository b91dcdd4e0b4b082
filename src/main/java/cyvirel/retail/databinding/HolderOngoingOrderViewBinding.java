/*
 * Binds the ongoing-order card layout, giving typed access to its texts, icons, barriers and an
 * embedded payment-failed section. inflate builds R.layout.holder_ongoing_order_view unattached,
 * adds it to parent only on request, and returns bind(root). bind resolves the required children
 * by id in a fixed order, wraps the included payment-failed view in its own binding, and hands
 * everything to the private constructor, which just stores it. If any lookup comes back null, the
 * labeled block is left early and a NullPointerException reporting that id's resource name is
 * thrown.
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

public final class HolderOngoingOrderViewBinding implements ViewBinding {
  /**
   * The card's top-level ConstraintLayout; cardOrderDetail refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierOrderStatus;

  @NonNull
  public final Barrier barrierOrderStatusOOF;

  /**
   * Filled from the root view itself rather than by an id lookup, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardOrderDetail;

  @NonNull
  public final ConstraintLayout clSlotSelectedOOF;

  @NonNull
  public final AppCompatImageView imgCarIcon;

  /**
   * Holds the result of IncludePaymentFailedViewBinding.bind applied to the view found under
   * R.id.includePaymentFailedView. Callers therefore reach that section through a separate binding
   * object rather than a raw View.
   */
  @NonNull
  public final IncludePaymentFailedViewBinding includePaymentFailedView;

  @NonNull
  public final AppCompatImageView ivBAssuredODPF;

  @NonNull
  public final AppCompatImageView ivCalenderOOF;

  @NonNull
  public final AppCompatImageView ivTimeOOF;

  @NonNull
  public final AppCompatTextView staticPickup;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvFuelType;

  @NonNull
  public final AppCompatTextView tvOrderPacedDate;

  @NonNull
  public final AppCompatTextView tvOrderPacedTimeOOF;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvOrderState;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvRedirectToDetails;

  @NonNull
  public final AppCompatTextView tvRegNumber;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceNameTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Plain assignment with no validation; bind is the only caller and has already checked every
   * argument for null.
   */
  private HolderOngoingOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOrderStatus, @NonNull Barrier barrierOrderStatusOOF,
      @NonNull ConstraintLayout cardOrderDetail, @NonNull ConstraintLayout clSlotSelectedOOF,
      @NonNull AppCompatImageView imgCarIcon,
      @NonNull IncludePaymentFailedViewBinding includePaymentFailedView,
      @NonNull AppCompatImageView ivBAssuredODPF, @NonNull AppCompatImageView ivCalenderOOF,
      @NonNull AppCompatImageView ivTimeOOF, @NonNull AppCompatTextView staticPickup,
      @NonNull AppCompatTextView tvCarName, @NonNull AppCompatTextView tvFuelType,
      @NonNull AppCompatTextView tvOrderPacedDate,
      @NonNull AppCompatTextView tvOrderPacedTimeOOF, @NonNull AppCompatTextView tvOrderPrice,
      @NonNull AppCompatTextView tvOrderState, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvRedirectToDetails, @NonNull AppCompatTextView tvRegNumber,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServiceNameTitle,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.barrierOrderStatus = barrierOrderStatus;
    this.barrierOrderStatusOOF = barrierOrderStatusOOF;
    this.cardOrderDetail = cardOrderDetail;
    this.clSlotSelectedOOF = clSlotSelectedOOF;
    this.imgCarIcon = imgCarIcon;
    this.includePaymentFailedView = includePaymentFailedView;
    this.ivBAssuredODPF = ivBAssuredODPF;
    this.ivCalenderOOF = ivCalenderOOF;
    this.ivTimeOOF = ivTimeOOF;
    this.staticPickup = staticPickup;
    this.tvCarName = tvCarName;
    this.tvFuelType = tvFuelType;
    this.tvOrderPacedDate = tvOrderPacedDate;
    this.tvOrderPacedTimeOOF = tvOrderPacedTimeOOF;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRedirectToDetails = tvRedirectToDetails;
    this.tvRegNumber = tvRegNumber;
    this.tvServiceName = tvServiceName;
    this.tvServiceNameTitle = tvServiceNameTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to inflate and then calling addView lets the parent supply layout parameters
   * while keeping attachment optional. When attachToParent is true, parent must not be null or
   * addView throws.
   */
  @NonNull
  public static HolderOngoingOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_ongoing_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order, writing id before each one so that a break out of missingId
   * leaves id equal to the id that failed. The first missing view wins: with no tvOrderPrice in
   * the layout, every lookup up to tvOrderPacedTimeOOF succeeds, the break fires with id set to
   * R.id.tvOrderPrice, and the later ids are never checked.
   */
  @NonNull
  public static HolderOngoingOrderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierOrderStatus;
      Barrier barrierOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrderStatus == null) {
        break missingId;
      }

      id = R.id.barrierOrderStatusOOF;
      Barrier barrierOrderStatusOOF = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrderStatusOOF == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here instead of the missing-id error.
      ConstraintLayout cardOrderDetail = (ConstraintLayout) rootView;

      id = R.id.clSlotSelectedOOF;
      ConstraintLayout clSlotSelectedOOF = ViewBindings.findChildViewById(rootView, id);
      if (clSlotSelectedOOF == null) {
        break missingId;
      }

      id = R.id.imgCarIcon;
      AppCompatImageView imgCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCarIcon == null) {
        break missingId;
      }

      id = R.id.includePaymentFailedView;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call below.
      View includePaymentFailedView = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentFailedView == null) {
        break missingId;
      }
      // Delegates to the included section's own bind; anything that method throws propagates out
      // of this bind, since nothing here catches it.
      IncludePaymentFailedViewBinding binding_includePaymentFailedView = IncludePaymentFailedViewBinding.bind(includePaymentFailedView);

      id = R.id.ivBAssuredODPF;
      // As with every lookup here, a view with this id but of a different class fails with
      // ClassCastException on assignment rather than reaching the null check.
      AppCompatImageView ivBAssuredODPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBAssuredODPF == null) {
        break missingId;
      }

      id = R.id.ivCalenderOOF;
      AppCompatImageView ivCalenderOOF = ViewBindings.findChildViewById(rootView, id);
      if (ivCalenderOOF == null) {
        break missingId;
      }

      id = R.id.ivTimeOOF;
      AppCompatImageView ivTimeOOF = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOOF == null) {
        break missingId;
      }

      id = R.id.staticPickup;
      AppCompatTextView staticPickup = ViewBindings.findChildViewById(rootView, id);
      if (staticPickup == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      AppCompatTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvOrderPacedDate;
      AppCompatTextView tvOrderPacedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPacedDate == null) {
        break missingId;
      }

      id = R.id.tvOrderPacedTimeOOF;
      AppCompatTextView tvOrderPacedTimeOOF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPacedTimeOOF == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      AppCompatTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRedirectToDetails;
      AppCompatTextView tvRedirectToDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectToDetails == null) {
        break missingId;
      }

      id = R.id.tvRegNumber;
      AppCompatTextView tvRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegNumber == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceNameTitle;
      AppCompatTextView tvServiceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for rootView, so rootView
      // and cardOrderDetail end up as the same object, and the nested binding is passed in place
      // of the raw included View.
      return new HolderOngoingOrderViewBinding((ConstraintLayout) rootView, barrierOrderStatus,
          barrierOrderStatusOOF, cardOrderDetail, clSlotSelectedOOF, imgCarIcon,
          binding_includePaymentFailedView, ivBAssuredODPF, ivCalenderOOF, ivTimeOOF, staticPickup,
          tvCarName, tvFuelType, tvOrderPacedDate, tvOrderPacedTimeOOF, tvOrderPrice, tvOrderState,
          tvOrderStatus, tvRedirectToDetails, tvRegNumber, tvServiceName, tvServiceNameTitle,
          tvStatus);
    }
    // getResourceName converts the numeric id into its full resource name for the message;
    // throwing means callers never receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
