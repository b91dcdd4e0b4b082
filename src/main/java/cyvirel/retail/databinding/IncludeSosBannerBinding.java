/*
 * Binds an already inflated banner layout: a RecyclerView, a ScrollingPagerIndicator and two
 * divider views. Only bind exists, so the caller inflates the layout and passes its root. bind
 * resolves the four children in order and returns only when all are present. Otherwise it throws
 * naming the first missing id. The root must be a ConstraintLayout and is exposed only through
 * getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;

public final class IncludeSosBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator diBannerISB;

  @NonNull
  public final RecyclerView rvBannerISB;

  /**
   * Held as plain View because callers need no subclass API on it. Any view type with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewIncludeSOSBannerBottomLine;

  @NonNull
  public final View viewIncludeTopLineSOSF;

  private IncludeSosBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator diBannerISB, @NonNull RecyclerView rvBannerISB,
      @NonNull View viewIncludeSOSBannerBottomLine, @NonNull View viewIncludeTopLineSOSF) {
    this.rootView = rootView;
    this.diBannerISB = diBannerISB;
    this.rvBannerISB = rvBannerISB;
    this.viewIncludeSOSBannerBottomLine = viewIncludeSOSBannerBottomLine;
    this.viewIncludeTopLineSOSF = viewIncludeTopLineSOSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The indicator is checked first, then the list, then the bottom line, then the top line. A
   * layout lacking both lines is reported as missing view_include_SOS_banner_bottom_line.
   */
  @NonNull
  public static IncludeSosBannerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.di_banner_ISB;
      ScrollingPagerIndicator diBannerISB = ViewBindings.findChildViewById(rootView, id);
      if (diBannerISB == null) {
        break missingId;
      }

      id = R.id.rv_banner_ISB;
      RecyclerView rvBannerISB = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerISB == null) {
        break missingId;
      }

      id = R.id.view_include_SOS_banner_bottom_line;
      View viewIncludeSOSBannerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIncludeSOSBannerBottomLine == null) {
        break missingId;
      }

      id = R.id.view_include_topLine_SOSF;
      View viewIncludeTopLineSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewIncludeTopLineSOSF == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type fails with ClassCastException
      // after all four lookups succeed.
      return new IncludeSosBannerBinding((ConstraintLayout) rootView, diBannerISB, rvBannerISB,
          viewIncludeSOSBannerBottomLine, viewIncludeTopLineSOSF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
