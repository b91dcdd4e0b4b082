/*
 * Gives typed access to a card layout that holds a ViewPager2 and a ScrollingPagerIndicator.
 * inflate creates the tree from its layout resource and forwards it to bind; bind can also be
 * called on a tree inflated elsewhere. bind finds the indicator, then the pager, and throws naming
 * the first id it cannot find. The card root fills both rootView and cvEmergency.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;

public final class IncludeEmergencyViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvEmergency;

  @NonNull
  public final ScrollingPagerIndicator diOfferIEV;

  @NonNull
  public final ViewPager2 vpOffersIEV;

  private IncludeEmergencyViewBinding(@NonNull CardView rootView, @NonNull CardView cvEmergency,
      @NonNull ScrollingPagerIndicator diOfferIEV, @NonNull ViewPager2 vpOffersIEV) {
    this.rootView = rootView;
    this.cvEmergency = cvEmergency;
    this.diOfferIEV = diOfferIEV;
    this.vpOffersIEV = vpOffersIEV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmergencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater returns the card itself rather than
    // the parent, and bind can cast it to CardView.
    View root = inflater.inflate(R.layout.include_emergency_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmergencyViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root serves as cvEmergency directly, with no id lookup, so the card has no id to
      // report as missing.
      CardView cvEmergency = (CardView) rootView;

      // The indicator is checked before the pager; if both are missing, only diOfferIEV is named.
      id = R.id.diOfferIEV;
      ScrollingPagerIndicator diOfferIEV = ViewBindings.findChildViewById(rootView, id);
      if (diOfferIEV == null) {
        break missingId;
      }

      id = R.id.vpOffersIEV;
      ViewPager2 vpOffersIEV = ViewBindings.findChildViewById(rootView, id);
      if (vpOffersIEV == null) {
        break missingId;
      }

      return new IncludeEmergencyViewBinding((CardView) rootView, cvEmergency, diOfferIEV,
          vpOffersIEV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
