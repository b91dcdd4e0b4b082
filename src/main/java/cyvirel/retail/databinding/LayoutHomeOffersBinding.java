/*
 * Binds the offers section layout: a RecyclerView, a ScrollingPagerIndicator and a
 * ShimmerFrameLayout under a ConstraintLayout root that is also exposed as rlOfferHF. inflate
 * builds the tree and passes it to bind. bind checks each child id and throws, naming the first
 * one it cannot find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class LayoutHomeOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout rlOfferHF;

  @NonNull
  public final RecyclerView rvOfferHOVB;

  @NonNull
  public final ShimmerFrameLayout slBannerHOVB;

  private LayoutHomeOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull ConstraintLayout rlOfferHF,
      @NonNull RecyclerView rvOfferHOVB, @NonNull ShimmerFrameLayout slBannerHOVB) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.rlOfferHF = rlOfferHF;
    this.rvOfferHOVB = rvOfferHOVB;
    this.slBannerHOVB = slBannerHOVB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root. Attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dots_indicator;
      ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing dots_indicator is reported before a wrong root
      // type, while a wrong root type is reported before a missing rv_offer_HOVB.
      ConstraintLayout rlOfferHF = (ConstraintLayout) rootView;

      id = R.id.rv_offer_HOVB;
      RecyclerView rvOfferHOVB = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferHOVB == null) {
        break missingId;
      }

      id = R.id.sl_banner_HOVB;
      ShimmerFrameLayout slBannerHOVB = ViewBindings.findChildViewById(rootView, id);
      if (slBannerHOVB == null) {
        break missingId;
      }

      return new LayoutHomeOffersBinding((ConstraintLayout) rootView, dotsIndicator, rlOfferHF,
          rvOfferHOVB, slBannerHOVB);
    }
    // id still holds the failing lookup here, for example sl_banner_HOVB when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
