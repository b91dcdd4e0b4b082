/*
 * Binds a layout made of a CardView root holding one AppCompatImageView. inflate builds the layout
 * with attachToRoot false, adds it to parent only if asked, then calls bind. bind looks up the
 * image and exposes the root twice, as rootView through getRoot and as offerCardView.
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

public final class OfferViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivOfferImage;

  @NonNull
  public final CardView offerCardView;

  private OfferViewItemBinding(@NonNull CardView rootView,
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
  public static OfferViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferViewItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // ivOfferImage is the only child lookup, so a break here always means that id is missing, and
    // the exception names it.
    missingId: {
      id = R.id.ivOfferImage;
      AppCompatImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root itself, so this value and the rootView
      // passed to the constructor are the same object.
      CardView offerCardView = (CardView) rootView;

      return new OfferViewItemBinding((CardView) rootView, ivOfferImage, offerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
