/*
 * Holds direct references to the child views of a notification consent screen whose inflated root
 * must be a ConstraintLayout. bind is the only factory here, so the caller inflates the layout and
 * passes its root in. bind looks up all eighteen child views by id in a fixed order. If every view
 * is found, it passes them to the private constructor; if any one is absent, it throws at that
 * point. The object keeps nothing but these final references, so callers read the public fields
 * and getRoot instead of repeating findViewById calls.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class NotificationConsentBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind, kept under its ConstraintLayout type after the
   * cast; getRoot returns this reference unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExclusiveOffers;

  @NonNull
  public final AppCompatImageView ivGoConnect;

  @NonNull
  public final AppCompatImageView ivMilesMembership;

  @NonNull
  public final AppCompatImageView ivNotificationIcon;

  @NonNull
  public final AppCompatImageView ivServiceBooking;

  @NonNull
  public final NestedScrollView nsvNotification;

  @NonNull
  public final AppCompatTextView tvExclusiceOffers;

  @NonNull
  public final AppCompatTextView tvExclusiceOffersSubtitle;

  @NonNull
  public final AppCompatTextView tvGetInstantNotification;

  @NonNull
  public final AppCompatTextView tvGoConnectSubtitle;

  @NonNull
  public final AppCompatTextView tvGoConnectTitle;

  @NonNull
  public final AppCompatTextView tvIAmIn;

  @NonNull
  public final AppCompatTextView tvMilesMembershipSubtitle;

  @NonNull
  public final AppCompatTextView tvMilesMembershipTitle;

  @NonNull
  public final AppCompatTextView tvServiceBooking;

  @NonNull
  public final AppCompatTextView tvSkipButton;

  @NonNull
  public final AppCompatTextView tvStayUpdated;

  @NonNull
  public final AppCompatTextView tvTrackService;

  /**
   * Stores each reference exactly as given with no checks of its own; bind is the method that
   * guarantees none of them is null.
   */
  private NotificationConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExclusiveOffers, @NonNull AppCompatImageView ivGoConnect,
      @NonNull AppCompatImageView ivMilesMembership, @NonNull AppCompatImageView ivNotificationIcon,
      @NonNull AppCompatImageView ivServiceBooking, @NonNull NestedScrollView nsvNotification,
      @NonNull AppCompatTextView tvExclusiceOffers,
      @NonNull AppCompatTextView tvExclusiceOffersSubtitle,
      @NonNull AppCompatTextView tvGetInstantNotification,
      @NonNull AppCompatTextView tvGoConnectSubtitle, @NonNull AppCompatTextView tvGoConnectTitle,
      @NonNull AppCompatTextView tvIAmIn, @NonNull AppCompatTextView tvMilesMembershipSubtitle,
      @NonNull AppCompatTextView tvMilesMembershipTitle, @NonNull AppCompatTextView tvServiceBooking,
      @NonNull AppCompatTextView tvSkipButton, @NonNull AppCompatTextView tvStayUpdated,
      @NonNull AppCompatTextView tvTrackService) {
    this.rootView = rootView;
    this.ivExclusiveOffers = ivExclusiveOffers;
    this.ivGoConnect = ivGoConnect;
    this.ivMilesMembership = ivMilesMembership;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivServiceBooking = ivServiceBooking;
    this.nsvNotification = nsvNotification;
    this.tvExclusiceOffers = tvExclusiceOffers;
    this.tvExclusiceOffersSubtitle = tvExclusiceOffersSubtitle;
    this.tvGetInstantNotification = tvGetInstantNotification;
    this.tvGoConnectSubtitle = tvGoConnectSubtitle;
    this.tvGoConnectTitle = tvGoConnectTitle;
    this.tvIAmIn = tvIAmIn;
    this.tvMilesMembershipSubtitle = tvMilesMembershipSubtitle;
    this.tvMilesMembershipTitle = tvMilesMembershipTitle;
    this.tvServiceBooking = tvServiceBooking;
    this.tvSkipButton = tvSkipButton;
    this.tvStayUpdated = tvStayUpdated;
    this.tvTrackService = tvTrackService;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, so repeated calls yield
   * the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated view whose descendants carry all eighteen ids. A root that is not
   * a ConstraintLayout gets through every lookup and fails only at the cast before the
   * constructor, with ClassCastException.
   */
  @NonNull
  public static NotificationConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching and leaves the labeled block on null, so
    // after a break id names exactly the view that was missing and later lookups never run. For
    // example, if tvIAmIn is absent, the eleven earlier lookups succeed and id ends as
    // R.id.tvIAmIn.
    missingId: {
      id = R.id.ivExclusiveOffers;
      // findChildViewById searches beneath rootView rather than rootView itself and returns null
      // when nothing matches. Its generic result is cast to the local's type, so a view of another
      // class under this id fails with ClassCastException here.
      AppCompatImageView ivExclusiveOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusiveOffers == null) {
        break missingId;
      }

      id = R.id.ivGoConnect;
      AppCompatImageView ivGoConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoConnect == null) {
        break missingId;
      }

      id = R.id.ivMilesMembership;
      AppCompatImageView ivMilesMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesMembership == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      AppCompatImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceBooking;
      AppCompatImageView ivServiceBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBooking == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child; the views after it are still
      // searched from rootView, not from nsvNotification.
      id = R.id.nsvNotification;
      NestedScrollView nsvNotification = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotification == null) {
        break missingId;
      }

      id = R.id.tvExclusiceOffers;
      AppCompatTextView tvExclusiceOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiceOffers == null) {
        break missingId;
      }

      id = R.id.tvExclusiceOffersSubtitle;
      AppCompatTextView tvExclusiceOffersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiceOffersSubtitle == null) {
        break missingId;
      }

      id = R.id.tvGetInstantNotification;
      AppCompatTextView tvGetInstantNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInstantNotification == null) {
        break missingId;
      }

      id = R.id.tvGoConnectSubtitle;
      AppCompatTextView tvGoConnectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConnectSubtitle == null) {
        break missingId;
      }

      id = R.id.tvGoConnectTitle;
      AppCompatTextView tvGoConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConnectTitle == null) {
        break missingId;
      }

      id = R.id.tvIAmIn;
      AppCompatTextView tvIAmIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIAmIn == null) {
        break missingId;
      }

      id = R.id.tvMilesMembershipSubtitle;
      AppCompatTextView tvMilesMembershipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesMembershipSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMilesMembershipTitle;
      AppCompatTextView tvMilesMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesMembershipTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceBooking;
      AppCompatTextView tvServiceBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBooking == null) {
        break missingId;
      }

      id = R.id.tvSkipButton;
      AppCompatTextView tvSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipButton == null) {
        break missingId;
      }

      id = R.id.tvStayUpdated;
      AppCompatTextView tvStayUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvStayUpdated == null) {
        break missingId;
      }

      id = R.id.tvTrackService;
      AppCompatTextView tvTrackService = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackService == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so the constructor never
      // receives a null view.
      return new NotificationConsentBinding((ConstraintLayout) rootView, ivExclusiveOffers,
          ivGoConnect, ivMilesMembership, ivNotificationIcon, ivServiceBooking, nsvNotification,
          tvExclusiceOffers, tvExclusiceOffersSubtitle, tvGetInstantNotification,
          tvGoConnectSubtitle, tvGoConnectTitle, tvIAmIn, tvMilesMembershipSubtitle,
          tvMilesMembershipTitle, tvServiceBooking, tvSkipButton, tvStayUpdated, tvTrackService);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
