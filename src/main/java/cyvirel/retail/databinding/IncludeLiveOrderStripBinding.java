/*
 * Wraps a CardView-rooted layout so callers get typed references to its blur container, pager, tab
 * list and divider without repeated lookups. bind takes a view that has already been inflated and
 * resolves each child by ID. It either returns a fully populated binding or throws, naming the
 * first ID it could not find. IncludeLiveOrderStripWithTopviewBinding builds one of these for its
 * nested include.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cyvirel.libs.ui.blurr.RealtimeBlurView;
import cyvirel.retail.R;

public final class IncludeLiveOrderStripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout blurrView;

  /**
   * Not found by lookup: bind sets this field to the root view itself, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final CardView cvLiveStripColorView;

  @NonNull
  public final ViewPager2 homeStripViewPager;

  @NonNull
  public final RealtimeBlurView rbvBlurr;

  @NonNull
  public final RelativeLayout tabRL;

  @NonNull
  public final RecyclerView tabRV;

  @NonNull
  public final View topViewLine;

  private IncludeLiveOrderStripBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout blurrView, @NonNull CardView cvLiveStripColorView,
      @NonNull ViewPager2 homeStripViewPager, @NonNull RealtimeBlurView rbvBlurr,
      @NonNull RelativeLayout tabRL, @NonNull RecyclerView tabRV, @NonNull View topViewLine) {
    this.rootView = rootView;
    this.blurrView = blurrView;
    this.cvLiveStripColorView = cvLiveStripColorView;
    this.homeStripViewPager = homeStripViewPager;
    this.rbvBlurr = rbvBlurr;
    this.tabRL = tabRL;
    this.tabRV = tabRV;
    this.topViewLine = topViewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveOrderStripBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id holding the ID that
    // failed. Lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.blurrView;
      RelativeLayout blurrView = ViewBindings.findChildViewById(rootView, id);
      if (blurrView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by casting instead. A
      // root that is not a CardView throws ClassCastException here.
      CardView cvLiveStripColorView = (CardView) rootView;

      id = R.id.home_strip_view_pager;
      ViewPager2 homeStripViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeStripViewPager == null) {
        break missingId;
      }

      id = R.id.rbvBlurr;
      RealtimeBlurView rbvBlurr = ViewBindings.findChildViewById(rootView, id);
      if (rbvBlurr == null) {
        break missingId;
      }

      id = R.id.tabRL;
      RelativeLayout tabRL = ViewBindings.findChildViewById(rootView, id);
      if (tabRL == null) {
        break missingId;
      }

      id = R.id.tabRV;
      RecyclerView tabRV = ViewBindings.findChildViewById(rootView, id);
      if (tabRV == null) {
        break missingId;
      }

      id = R.id.topViewLine;
      View topViewLine = ViewBindings.findChildViewById(rootView, id);
      if (topViewLine == null) {
        break missingId;
      }

      return new IncludeLiveOrderStripBinding((CardView) rootView, blurrView, cvLiveStripColorView,
          homeStripViewPager, rbvBlurr, tabRL, tabRV, topViewLine);
    }
    // Example: if rbvBlurr is absent, id still equals R.id.rbvBlurr, and the message ends with
    // that ID's resource name in package:id/rbvBlurr form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
