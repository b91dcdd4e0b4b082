/*
 * Gives typed access to the views of the item_home_popular_service layout: an image plus a card
 * holding a booking-count text. inflate produces the view tree and passes it to bind. bind
 * resolves the three children in order and either returns a complete binding or throws naming the
 * first absent ID. Fields are final and set once, so a binding stays tied to the tree it was bound
 * to.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemHomePopularServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBookingCountIHPS;

  @NonNull
  public final AppCompatImageView popularServiceImage;

  @NonNull
  public final MaterialTextView tvBookingCountIHPS;

  private ItemHomePopularServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBookingCountIHPS,
      @NonNull AppCompatImageView popularServiceImage,
      @NonNull MaterialTextView tvBookingCountIHPS) {
    this.rootView = rootView;
    this.cvBookingCountIHPS = cvBookingCountIHPS;
    this.popularServiceImage = popularServiceImage;
    this.tvBookingCountIHPS = tvBookingCountIHPS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularServiceBinding bind(@NonNull View rootView) {
    int id;
    // All three views are required. Each lookup records its ID in id first, so the message built
    // below names the first one not found. For example, if popular_service_image is absent,
    // cv_booking_countIHPS has already passed and tv_booking_countIHPS is never searched.
    missingId: {
      id = R.id.cv_booking_countIHPS;
      MaterialCardView cvBookingCountIHPS = ViewBindings.findChildViewById(rootView, id);
      if (cvBookingCountIHPS == null) {
        break missingId;
      }

      id = R.id.popular_service_image;
      AppCompatImageView popularServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (popularServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_booking_countIHPS;
      MaterialTextView tvBookingCountIHPS = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCountIHPS == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root that is not a
      // ConstraintLayout still raises ClassCastException here rather than the missing-view error.
      return new ItemHomePopularServiceBinding((ConstraintLayout) rootView, cvBookingCountIHPS,
          popularServiceImage, tvBookingCountIHPS);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomePopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done explicitly so bind gets the
    // item root.
    View root = inflater.inflate(R.layout.item_home_popular_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
