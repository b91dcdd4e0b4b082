/*
 * Binds the views of the order_item layout, whose root is a CardView, into one object with a typed
 * public field per view, so callers reach views without repeated id lookups. inflate builds the
 * view tree from R.layout.order_item, optionally adds it to a parent, and hands the root to bind;
 * bind can also be called on its own with a tree inflated elsewhere. bind looks up each required
 * id in a fixed order, builds a nested IncludeRateOrderDetailBinding for the included sub-layout,
 * and passes every result to the private constructor. If a lookup fails, no binding is built and a
 * NullPointerException naming the missing id is thrown instead. All fields are final, so one
 * binding object stays tied to one view tree.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.CustomRatingBar;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot() without knowing
 * this layout's fields.
 */
public final class OrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); the same object is also published as
   * fullCardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is the first of five Barrier fields; barriers are ConstraintLayout helpers that position
   * sibling views and show no content, yet bind still requires each one to exist.
   */
  @NonNull
  public final Barrier barrierCar;

  @NonNull
  public final Barrier barrierDetailAndAmount;

  @NonNull
  public final Barrier barrierOrderStatus;

  @NonNull
  public final Barrier barrierStatus;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatTextView bookAgain;

  @NonNull
  public final AppCompatTextView carRegistrationNumber;

  @NonNull
  public final ConstraintLayout clBookAndRateOrder;

  @NonNull
  public final ConstraintLayout clEscHeader;

  @NonNull
  public final ConstraintLayout clEscalation;

  @NonNull
  public final ConstraintLayout clOrderItem;

  @NonNull
  public final ConstraintLayout clRateYourExpOHA;

  @NonNull
  public final ConstraintLayout clRefundStatusODPF;

  @NonNull
  public final ConstraintLayout clSlotSelectedOHA;

  /**
   * A second CardView found inside the root by id, unlike fullCardView, which is the root.
   */
  @NonNull
  public final CardView cvEscalation;

  /**
   * Not found by an id search: bind casts the root itself, so this is the same object as rootView
   * and as the value getRoot() returns.
   */
  @NonNull
  public final CardView fullCardView;

  /**
   * A ConstraintLayout positioning helper with no visible content; like the barriers, it must
   * still be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView helpAndFaq;

  /**
   * Holds a nested binding rather than a view: bind passes the included layout's root to
   * IncludeRateOrderDetailBinding.bind, and the views inside that layout are reached through the
   * nested object's fields.
   */
  @NonNull
  public final IncludeRateOrderDetailBinding incRateOrderDetail;

  @NonNull
  public final AppCompatImageView ivBAssuredODPF;

  @NonNull
  public final AppCompatImageView ivCalenderOHA;

  @NonNull
  public final AppCompatImageView ivHomeCar;

  @NonNull
  public final AppCompatImageView ivRefundSymbol;

  @NonNull
  public final AppCompatImageView ivSeperator;

  @NonNull
  public final AppCompatImageView ivTimeOHA;

  @NonNull
  public final AppCompatTextView liveView;

  @NonNull
  public final AppCompatTextView orderAmount;

  @NonNull
  public final AppCompatTextView orderId;

  /**
   * Typed as the app's own CustomRatingBar, so the view under this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomRatingBar orderStaticRating;

  @NonNull
  public final AppCompatTextView paymentStatus;

  @NonNull
  public final AppCompatTextView rateOrder;

  @NonNull
  public final ConstraintLayout relTrackOrder;

  /**
   * The only RelativeLayout field; the other containers here are ConstraintLayout or CardView.
   */
  @NonNull
  public final RelativeLayout rlRateOrder;

  @NonNull
  public final AppCompatTextView staticPickupText;

  /**
   * The only MaterialTextView field; the other text fields are AppCompatTextView.
   */
  @NonNull
  public final MaterialTextView tvCallEscalation;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvDescTextED;

  @NonNull
  public final AppCompatTextView tvDescValueED;

  @NonNull
  public final AppCompatTextView tvEscalationManagerNameED;

  @NonNull
  public final AppCompatTextView tvEscalationManagerTextED;

  @NonNull
  public final AppCompatTextView tvEscalationTicketIdNameED;

  @NonNull
  public final AppCompatTextView tvEscalationTicketIdTextED;

  @NonNull
  public final AppCompatTextView tvFuelType;

  @NonNull
  public final AppCompatTextView tvOrderPacedDate;

  @NonNull
  public final AppCompatTextView tvOrderPacedTime;

  @NonNull
  public final AppCompatTextView tvOrderServices;

  @NonNull
  public final AppCompatTextView tvOrderServicesTitle;

  @NonNull
  public final AppCompatTextView tvOrderStatusText;

  @NonNull
  public final AppCompatTextView tvRedirectToDetailsOHA;

  @NonNull
  public final AppCompatTextView tvRefundStatusData;

  @NonNull
  public final AppCompatTextView tvRefundStatusSubTitle;

  @NonNull
  public final AppCompatTextView tvRefundStatusTitle;

  @NonNull
  public final AppCompatTextView tvStatusName;

  @NonNull
  public final AppCompatTextView tvStatusNameED;

  @NonNull
  public final AppCompatTextView tvStatusTextED;

  /**
   * This and the next two fields are typed as plain View, so without a cast only base View
   * operations such as visibility or background are available.
   */
  @NonNull
  public final View viewDashODPF1;

  @NonNull
  public final View viewDashODPF2;

  @NonNull
  public final View viewDividerPickUpODPF;

  private OrderItemBinding(@NonNull CardView rootView, @NonNull Barrier barrierCar,
      @NonNull Barrier barrierDetailAndAmount, @NonNull Barrier barrierOrderStatus,
      @NonNull Barrier barrierStatus, @NonNull Barrier barrierTop,
      @NonNull AppCompatTextView bookAgain, @NonNull AppCompatTextView carRegistrationNumber,
      @NonNull ConstraintLayout clBookAndRateOrder, @NonNull ConstraintLayout clEscHeader,
      @NonNull ConstraintLayout clEscalation, @NonNull ConstraintLayout clOrderItem,
      @NonNull ConstraintLayout clRateYourExpOHA, @NonNull ConstraintLayout clRefundStatusODPF,
      @NonNull ConstraintLayout clSlotSelectedOHA, @NonNull CardView cvEscalation,
      @NonNull CardView fullCardView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView helpAndFaq,
      @NonNull IncludeRateOrderDetailBinding incRateOrderDetail,
      @NonNull AppCompatImageView ivBAssuredODPF, @NonNull AppCompatImageView ivCalenderOHA,
      @NonNull AppCompatImageView ivHomeCar, @NonNull AppCompatImageView ivRefundSymbol,
      @NonNull AppCompatImageView ivSeperator, @NonNull AppCompatImageView ivTimeOHA,
      @NonNull AppCompatTextView liveView, @NonNull AppCompatTextView orderAmount,
      @NonNull AppCompatTextView orderId, @NonNull CustomRatingBar orderStaticRating,
      @NonNull AppCompatTextView paymentStatus, @NonNull AppCompatTextView rateOrder,
      @NonNull ConstraintLayout relTrackOrder, @NonNull RelativeLayout rlRateOrder,
      @NonNull AppCompatTextView staticPickupText, @NonNull MaterialTextView tvCallEscalation,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvDescTextED,
      @NonNull AppCompatTextView tvDescValueED,
      @NonNull AppCompatTextView tvEscalationManagerNameED,
      @NonNull AppCompatTextView tvEscalationManagerTextED,
      @NonNull AppCompatTextView tvEscalationTicketIdNameED,
      @NonNull AppCompatTextView tvEscalationTicketIdTextED, @NonNull AppCompatTextView tvFuelType,
      @NonNull AppCompatTextView tvOrderPacedDate, @NonNull AppCompatTextView tvOrderPacedTime,
      @NonNull AppCompatTextView tvOrderServices, @NonNull AppCompatTextView tvOrderServicesTitle,
      @NonNull AppCompatTextView tvOrderStatusText,
      @NonNull AppCompatTextView tvRedirectToDetailsOHA,
      @NonNull AppCompatTextView tvRefundStatusData,
      @NonNull AppCompatTextView tvRefundStatusSubTitle,
      @NonNull AppCompatTextView tvRefundStatusTitle, @NonNull AppCompatTextView tvStatusName,
      @NonNull AppCompatTextView tvStatusNameED, @NonNull AppCompatTextView tvStatusTextED,
      @NonNull View viewDashODPF1, @NonNull View viewDashODPF2,
      @NonNull View viewDividerPickUpODPF) {
    // Each argument is copied to the same-named field with no checks. The parameters are
    // positional and many share a type, so two swapped arguments in bind's call would still
    // compile and silently bind the wrong views.
    this.rootView = rootView;
    this.barrierCar = barrierCar;
    this.barrierDetailAndAmount = barrierDetailAndAmount;
    this.barrierOrderStatus = barrierOrderStatus;
    this.barrierStatus = barrierStatus;
    this.barrierTop = barrierTop;
    this.bookAgain = bookAgain;
    this.carRegistrationNumber = carRegistrationNumber;
    this.clBookAndRateOrder = clBookAndRateOrder;
    this.clEscHeader = clEscHeader;
    this.clEscalation = clEscalation;
    this.clOrderItem = clOrderItem;
    this.clRateYourExpOHA = clRateYourExpOHA;
    this.clRefundStatusODPF = clRefundStatusODPF;
    this.clSlotSelectedOHA = clSlotSelectedOHA;
    this.cvEscalation = cvEscalation;
    this.fullCardView = fullCardView;
    this.guideline = guideline;
    this.helpAndFaq = helpAndFaq;
    this.incRateOrderDetail = incRateOrderDetail;
    this.ivBAssuredODPF = ivBAssuredODPF;
    this.ivCalenderOHA = ivCalenderOHA;
    this.ivHomeCar = ivHomeCar;
    this.ivRefundSymbol = ivRefundSymbol;
    this.ivSeperator = ivSeperator;
    this.ivTimeOHA = ivTimeOHA;
    this.liveView = liveView;
    this.orderAmount = orderAmount;
    this.orderId = orderId;
    this.orderStaticRating = orderStaticRating;
    this.paymentStatus = paymentStatus;
    this.rateOrder = rateOrder;
    this.relTrackOrder = relTrackOrder;
    this.rlRateOrder = rlRateOrder;
    this.staticPickupText = staticPickupText;
    this.tvCallEscalation = tvCallEscalation;
    this.tvCarType = tvCarType;
    this.tvDescTextED = tvDescTextED;
    this.tvDescValueED = tvDescValueED;
    this.tvEscalationManagerNameED = tvEscalationManagerNameED;
    this.tvEscalationManagerTextED = tvEscalationManagerTextED;
    this.tvEscalationTicketIdNameED = tvEscalationTicketIdNameED;
    this.tvEscalationTicketIdTextED = tvEscalationTicketIdTextED;
    this.tvFuelType = tvFuelType;
    this.tvOrderPacedDate = tvOrderPacedDate;
    this.tvOrderPacedTime = tvOrderPacedTime;
    this.tvOrderServices = tvOrderServices;
    this.tvOrderServicesTitle = tvOrderServicesTitle;
    this.tvOrderStatusText = tvOrderStatusText;
    this.tvRedirectToDetailsOHA = tvRedirectToDetailsOHA;
    this.tvRefundStatusData = tvRefundStatusData;
    this.tvRefundStatusSubTitle = tvRefundStatusSubTitle;
    this.tvRefundStatusTitle = tvRefundStatusTitle;
    this.tvStatusName = tvStatusName;
    this.tvStatusNameED = tvStatusNameED;
    this.tvStatusTextED = tvStatusTextED;
    this.viewDashODPF1 = viewDashODPF1;
    this.viewDashODPF2 = viewDashODPF2;
    this.viewDividerPickUpODPF = viewDividerPickUpODPF;
  }

  /**
   * Returns the CardView root, the view to hand to a parent or container; it is the same object as
   * fullCardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater use parent only for layout parameters and return the
    // layout's own root, which bind needs as a CardView; with true it would return parent instead.
    // Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException. The
      // tree is added before bind runs, so if bind then throws, the inflated views stay attached
      // to parent.
      parent.addView(root);
    }
    // Delegates all lookups to bind, so a tree built here and one bound directly go through the
    // same checks.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CardView holding every required id. The lookup order
   * only decides which missing id is reported: when several are absent, only the first in this
   * sequence is named.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw after the block; a run where every lookup succeeds never reaches that throw, because
    // the block ends in a return.
    missingId: {
      id = R.id.barrierCar;
      // findChildViewById searches beneath rootView. Its generic result is cast at the assignment,
      // so a view of an unexpected class under this id raises ClassCastException here rather than
      // the missing-view exception below.
      Barrier barrierCar = ViewBindings.findChildViewById(rootView, id);
      if (barrierCar == null) {
        break missingId;
      }

      id = R.id.barrierDetailAndAmount;
      Barrier barrierDetailAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (barrierDetailAndAmount == null) {
        break missingId;
      }

      id = R.id.barrierOrderStatus;
      Barrier barrierOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrderStatus == null) {
        break missingId;
      }

      id = R.id.barrierStatus;
      Barrier barrierStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierStatus == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bookAgain;
      AppCompatTextView bookAgain = ViewBindings.findChildViewById(rootView, id);
      if (bookAgain == null) {
        break missingId;
      }

      id = R.id.carRegistrationNumber;
      AppCompatTextView carRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (carRegistrationNumber == null) {
        break missingId;
      }

      // The container lookups work the same way as the others: a missing container stops the bind
      // even if the views inside it would be found.
      id = R.id.clBookAndRateOrder;
      ConstraintLayout clBookAndRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (clBookAndRateOrder == null) {
        break missingId;
      }

      id = R.id.clEscHeader;
      ConstraintLayout clEscHeader = ViewBindings.findChildViewById(rootView, id);
      if (clEscHeader == null) {
        break missingId;
      }

      id = R.id.clEscalation;
      ConstraintLayout clEscalation = ViewBindings.findChildViewById(rootView, id);
      if (clEscalation == null) {
        break missingId;
      }

      id = R.id.clOrderItem;
      ConstraintLayout clOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (clOrderItem == null) {
        break missingId;
      }

      id = R.id.clRateYourExpOHA;
      ConstraintLayout clRateYourExpOHA = ViewBindings.findChildViewById(rootView, id);
      if (clRateYourExpOHA == null) {
        break missingId;
      }

      id = R.id.clRefundStatusODPF;
      ConstraintLayout clRefundStatusODPF = ViewBindings.findChildViewById(rootView, id);
      if (clRefundStatusODPF == null) {
        break missingId;
      }

      id = R.id.clSlotSelectedOHA;
      ConstraintLayout clSlotSelectedOHA = ViewBindings.findChildViewById(rootView, id);
      if (clSlotSelectedOHA == null) {
        break missingId;
      }

      // cvEscalation must be a CardView below the root, found by id; the root itself is handled
      // separately two steps later.
      id = R.id.cvEscalation;
      CardView cvEscalation = ViewBindings.findChildViewById(rootView, id);
      if (cvEscalation == null) {
        break missingId;
      }

      // The root is not searched for: it is cast directly, so a root of any other class fails here
      // with ClassCastException, before the remaining ids are checked.
      CardView fullCardView = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.helpAndFaq;
      AppCompatTextView helpAndFaq = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFaq == null) {
        break missingId;
      }

      id = R.id.incRateOrderDetail;
      // Looked up as a plain View because only the include's root is needed here; the typed views
      // inside it are resolved by the nested bind on the next step.
      View incRateOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (incRateOrderDetail == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so its work is done even when
      // a later lookup in this method fails and the partial results are discarded.
      IncludeRateOrderDetailBinding binding_incRateOrderDetail = IncludeRateOrderDetailBinding.bind(incRateOrderDetail);

      id = R.id.ivBAssuredODPF;
      AppCompatImageView ivBAssuredODPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBAssuredODPF == null) {
        break missingId;
      }

      id = R.id.ivCalenderOHA;
      AppCompatImageView ivCalenderOHA = ViewBindings.findChildViewById(rootView, id);
      if (ivCalenderOHA == null) {
        break missingId;
      }

      id = R.id.ivHomeCar;
      AppCompatImageView ivHomeCar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCar == null) {
        break missingId;
      }

      id = R.id.ivRefundSymbol;
      AppCompatImageView ivRefundSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundSymbol == null) {
        break missingId;
      }

      id = R.id.ivSeperator;
      AppCompatImageView ivSeperator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeperator == null) {
        break missingId;
      }

      id = R.id.ivTimeOHA;
      AppCompatImageView ivTimeOHA = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOHA == null) {
        break missingId;
      }

      id = R.id.liveView;
      AppCompatTextView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      AppCompatTextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // CustomRatingBar is checked like the framework types: null means the id is absent, and a
      // different class fails at the cast.
      id = R.id.orderStaticRating;
      CustomRatingBar orderStaticRating = ViewBindings.findChildViewById(rootView, id);
      if (orderStaticRating == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      AppCompatTextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.rateOrder;
      AppCompatTextView rateOrder = ViewBindings.findChildViewById(rootView, id);
      if (rateOrder == null) {
        break missingId;
      }

      id = R.id.relTrackOrder;
      ConstraintLayout relTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (relTrackOrder == null) {
        break missingId;
      }

      id = R.id.rlRateOrder;
      RelativeLayout rlRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlRateOrder == null) {
        break missingId;
      }

      id = R.id.staticPickupText;
      AppCompatTextView staticPickupText = ViewBindings.findChildViewById(rootView, id);
      if (staticPickupText == null) {
        break missingId;
      }

      id = R.id.tvCallEscalation;
      MaterialTextView tvCallEscalation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEscalation == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvDescTextED;
      AppCompatTextView tvDescTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTextED == null) {
        break missingId;
      }

      id = R.id.tvDescValueED;
      AppCompatTextView tvDescValueED = ViewBindings.findChildViewById(rootView, id);
      if (tvDescValueED == null) {
        break missingId;
      }

      id = R.id.tvEscalationManagerNameED;
      AppCompatTextView tvEscalationManagerNameED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationManagerNameED == null) {
        break missingId;
      }

      id = R.id.tvEscalationManagerTextED;
      AppCompatTextView tvEscalationManagerTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationManagerTextED == null) {
        break missingId;
      }

      id = R.id.tvEscalationTicketIdNameED;
      AppCompatTextView tvEscalationTicketIdNameED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationTicketIdNameED == null) {
        break missingId;
      }

      id = R.id.tvEscalationTicketIdTextED;
      AppCompatTextView tvEscalationTicketIdTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationTicketIdTextED == null) {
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

      id = R.id.tvOrderPacedTime;
      AppCompatTextView tvOrderPacedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPacedTime == null) {
        break missingId;
      }

      id = R.id.tvOrderServices;
      AppCompatTextView tvOrderServices = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServices == null) {
        break missingId;
      }

      id = R.id.tvOrderServicesTitle;
      AppCompatTextView tvOrderServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServicesTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusText;
      AppCompatTextView tvOrderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusText == null) {
        break missingId;
      }

      id = R.id.tvRedirectToDetailsOHA;
      AppCompatTextView tvRedirectToDetailsOHA = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectToDetailsOHA == null) {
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

      id = R.id.tvStatusName;
      AppCompatTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStatusNameED;
      AppCompatTextView tvStatusNameED = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNameED == null) {
        break missingId;
      }

      id = R.id.tvStatusTextED;
      AppCompatTextView tvStatusTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTextED == null) {
        break missingId;
      }

      // These last three lookups are typed as View, so for them the implicit cast always succeeds
      // and only absence can stop the bind.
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

      // Final lookup; passing it means every required view was found and the binding can be built.
      id = R.id.viewDividerPickUpODPF;
      View viewDividerPickUpODPF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPickUpODPF == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. rootView and
      // fullCardView are passed as the same object, once as the root and once as a public field.
      return new OrderItemBinding((CardView) rootView, barrierCar, barrierDetailAndAmount,
          barrierOrderStatus, barrierStatus, barrierTop, bookAgain, carRegistrationNumber,
          clBookAndRateOrder, clEscHeader, clEscalation, clOrderItem, clRateYourExpOHA,
          clRefundStatusODPF, clSlotSelectedOHA, cvEscalation, fullCardView, guideline, helpAndFaq,
          binding_incRateOrderDetail, ivBAssuredODPF, ivCalenderOHA, ivHomeCar, ivRefundSymbol,
          ivSeperator, ivTimeOHA, liveView, orderAmount, orderId, orderStaticRating, paymentStatus,
          rateOrder, relTrackOrder, rlRateOrder, staticPickupText, tvCallEscalation, tvCarType,
          tvDescTextED, tvDescValueED, tvEscalationManagerNameED, tvEscalationManagerTextED,
          tvEscalationTicketIdNameED, tvEscalationTicketIdTextED, tvFuelType, tvOrderPacedDate,
          tvOrderPacedTime, tvOrderServices, tvOrderServicesTitle, tvOrderStatusText,
          tvRedirectToDetailsOHA, tvRefundStatusData, tvRefundStatusSubTitle, tvRefundStatusTitle,
          tvStatusName, tvStatusNameED, tvStatusTextED, viewDashODPF1, viewDashODPF2,
          viewDividerPickUpODPF);
    }
    // Reached only through a break, so id still holds the id whose lookup just failed.
    // getResourceName turns it into a readable name of the form package:id/entryName, for example
    // one ending in id/tvFuelType when that view is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message carries the resolved name so the missing view can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
