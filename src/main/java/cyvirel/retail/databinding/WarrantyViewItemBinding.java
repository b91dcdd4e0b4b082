/*
 * Binds a CardView item with one image view, and exposes the root card a second time as
 * offerCardView. inflate builds the root and hands it to bind, which needs only the iv_offer_image
 * lookup to succeed.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class WarrantyViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivOfferImage;

  @NonNull
  public final CardView offerCardView;

  private WarrantyViewItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivOfferImage, @NonNull CardView offerCardView) {
    this.rootView = rootView;
    this.ivOfferImage = ivOfferImage;
    this.offerCardView = offerCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added by hand only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.warranty_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_offer_image;
      AppCompatImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      // The root card itself doubles as the offer card.
      CardView offerCardView = (CardView) rootView;

      // Both references name one object, so a change made through offerCardView is visible through
      // getRoot(); the casts throw ClassCastException when the root is not a CardView.
      return new WarrantyViewItemBinding((CardView) rootView, ivOfferImage, offerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
