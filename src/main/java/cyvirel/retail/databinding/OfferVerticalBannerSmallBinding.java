/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds typed references to its two
 * MaterialTextViews, its CardView, its ViewPager2 and its ScrollingPagerIndicator. Callers can
 * call inflate, which builds the layout and passes the new root to bind. They can also call bind
 * directly on a root that already exists. bind resolves each child once and throws a
 * NullPointerException naming the first id it cannot find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;

public final class OfferVerticalBannerSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clOfferSmallView;

  @NonNull
  public final ScrollingPagerIndicator diOfferOVI;

  @NonNull
  public final CardView offerSmallCardView;

  @NonNull
  public final MaterialTextView tvSubTitleSCV;

  @NonNull
  public final MaterialTextView tvTitleSCV;

  @NonNull
  public final ViewPager2 vpOffersOVI;

  private OfferVerticalBannerSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfferSmallView, @NonNull ScrollingPagerIndicator diOfferOVI,
      @NonNull CardView offerSmallCardView, @NonNull MaterialTextView tvSubTitleSCV,
      @NonNull MaterialTextView tvTitleSCV, @NonNull ViewPager2 vpOffersOVI) {
    this.rootView = rootView;
    this.clOfferSmallView = clOfferSmallView;
    this.diOfferOVI = diOfferOVI;
    this.offerSmallCardView = offerSmallCardView;
    this.tvSubTitleSCV = tvSubTitleSCV;
    this.tvTitleSCV = tvTitleSCV;
    this.vpOffersOVI = vpOffersOVI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferVerticalBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the ConstraintLayout; the parent still supplies layout params. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offer_vertical_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferVerticalBannerSmallBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the missing
    // one. Checks run in field order, so if both tvSubTitleSCV and vpOffersOVI are absent, only
    // tvSubTitleSCV is reported.
    missingId: {
      // This cast throws ClassCastException if the root is not a ConstraintLayout, before any
      // child is searched.
      ConstraintLayout clOfferSmallView = (ConstraintLayout) rootView;

      id = R.id.diOfferOVI;
      ScrollingPagerIndicator diOfferOVI = ViewBindings.findChildViewById(rootView, id);
      if (diOfferOVI == null) {
        break missingId;
      }

      id = R.id.offerSmallCardView;
      CardView offerSmallCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerSmallCardView == null) {
        break missingId;
      }

      id = R.id.tvSubTitleSCV;
      MaterialTextView tvSubTitleSCV = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSCV == null) {
        break missingId;
      }

      id = R.id.tvTitleSCV;
      MaterialTextView tvTitleSCV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSCV == null) {
        break missingId;
      }

      id = R.id.vpOffersOVI;
      ViewPager2 vpOffersOVI = ViewBindings.findChildViewById(rootView, id);
      if (vpOffersOVI == null) {
        break missingId;
      }

      return new OfferVerticalBannerSmallBinding((ConstraintLayout) rootView, clOfferSmallView,
          diOfferOVI, offerSmallCardView, tvSubTitleSCV, tvTitleSCV, vpOffersOVI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
