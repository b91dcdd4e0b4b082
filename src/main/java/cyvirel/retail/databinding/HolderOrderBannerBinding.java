/*
 * Binds the holder_order_banner layout. inflate creates the view tree and passes it to bind, which
 * fetches a ScrollingPagerIndicator and a RecyclerView by id and stores them together with the
 * ConstraintLayout root. If either child is absent, binding stops with a NullPointerException that
 * names its id.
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

public final class HolderOrderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator diOfferHOB;

  @NonNull
  public final RecyclerView rvOffersHOB;

  private HolderOrderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator diOfferHOB, @NonNull RecyclerView rvOffersHOB) {
    this.rootView = rootView;
    this.diOfferHOB = diOfferHOB;
    this.rvOffersHOB = rvOffersHOB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so parent only shapes layout parameters. With attachToParent true,
   * the view is then added explicitly, which needs a non-null parent.
   */
  @NonNull
  public static HolderOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_order_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The two lookups run in field order. If both views are absent, the message names
    // di_offer_h_o_b, the first id checked, because the block is left before rv_offers_h_o_b is
    // tried.
    missingId: {
      id = R.id.di_offer_h_o_b;
      ScrollingPagerIndicator diOfferHOB = ViewBindings.findChildViewById(rootView, id);
      if (diOfferHOB == null) {
        break missingId;
      }

      id = R.id.rv_offers_h_o_b;
      RecyclerView rvOffersHOB = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersHOB == null) {
        break missingId;
      }

      return new HolderOrderBannerBinding((ConstraintLayout) rootView, diOfferHOB, rvOffersHOB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
