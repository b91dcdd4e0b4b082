/*
 * Gives typed access to the eight child views of an offer item whose root is a LinearLayout. The
 * views come in four pairs that differ only by a First or Sec suffix: timer CardViews, offer
 * images, offer CardViews and timer text views. inflate loads R.layout.offer_small_view_item and
 * passes its root to bind. bind resolves the eight children in order and throws, naming the first
 * absent id, if one is missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class OfferSmallViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTimerOHF;

  @NonNull
  public final CardView cvTimerOHFFirst;

  @NonNull
  public final AppCompatImageView ivSmallOfferImage;

  @NonNull
  public final AppCompatImageView ivSmallOfferImageFirst;

  @NonNull
  public final CardView offerCardViewFirst;

  @NonNull
  public final CardView offerCardViewSec;

  @NonNull
  public final MaterialTextView tvTimerOHF;

  @NonNull
  public final MaterialTextView tvTimerOHFFirst;

  private OfferSmallViewItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTimerOHF,
      @NonNull CardView cvTimerOHFFirst, @NonNull AppCompatImageView ivSmallOfferImage,
      @NonNull AppCompatImageView ivSmallOfferImageFirst, @NonNull CardView offerCardViewFirst,
      @NonNull CardView offerCardViewSec, @NonNull MaterialTextView tvTimerOHF,
      @NonNull MaterialTextView tvTimerOHFFirst) {
    this.rootView = rootView;
    this.cvTimerOHF = cvTimerOHF;
    this.cvTimerOHFFirst = cvTimerOHFFirst;
    this.ivSmallOfferImage = ivSmallOfferImage;
    this.ivSmallOfferImageFirst = ivSmallOfferImageFirst;
    this.offerCardViewFirst = offerCardViewFirst;
    this.offerCardViewSec = offerCardViewSec;
    this.tvTimerOHF = tvTimerOHF;
    this.tvTimerOHFFirst = tvTimerOHFFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferSmallViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent, when given, only supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it before
    // binding.
    View root = inflater.inflate(R.layout.offer_small_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferSmallViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Several ids use snake_case or mixed forms, such as R.id.cv_timerOHF and
    // R.id.tvTimerOHF_first, while the fields are camelCase. Renaming an id in the layout means
    // updating the matching constant here, or the R field no longer resolves and the build fails.
    missingId: {
      id = R.id.cv_timerOHF;
      CardView cvTimerOHF = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerOHF == null) {
        break missingId;
      }

      id = R.id.cv_timerOHF_first;
      CardView cvTimerOHFFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerOHFFirst == null) {
        break missingId;
      }

      id = R.id.ivSmallOfferImage;
      AppCompatImageView ivSmallOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallOfferImage == null) {
        break missingId;
      }

      id = R.id.ivSmallOfferImageFirst;
      AppCompatImageView ivSmallOfferImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallOfferImageFirst == null) {
        break missingId;
      }

      id = R.id.offer_card_view_first;
      CardView offerCardViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (offerCardViewFirst == null) {
        break missingId;
      }

      // If only this card is absent, the five lookups before it succeed, id ends as
      // R.id.offer_card_view_sec, and the two timer text views are never looked up.
      id = R.id.offer_card_view_sec;
      CardView offerCardViewSec = ViewBindings.findChildViewById(rootView, id);
      if (offerCardViewSec == null) {
        break missingId;
      }

      id = R.id.tvTimerOHF;
      MaterialTextView tvTimerOHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOHF == null) {
        break missingId;
      }

      id = R.id.tvTimerOHF_first;
      MaterialTextView tvTimerOHFFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerOHFFirst == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      return new OfferSmallViewItemBinding((LinearLayout) rootView, cvTimerOHF, cvTimerOHFFirst,
          ivSmallOfferImage, ivSmallOfferImageFirst, offerCardViewFirst, offerCardViewSec,
          tvTimerOHF, tvTimerOHFFirst);
    }
    // Reached only after a break; getResourceName turns the last id tried into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
