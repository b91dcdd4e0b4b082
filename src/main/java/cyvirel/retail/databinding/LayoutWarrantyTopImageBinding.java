/*
 * Binds the warranty top-image layout: a ConstraintLayout root holding a ScrollingPagerIndicator
 * and a RecyclerView. inflate builds the tree and calls bind, which looks up the indicator and the
 * list by id and reuses the root as rlOfferHF, so getRoot and rlOfferHF refer to one object. A
 * missing indicator or list stops binding with an exception naming that id.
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

public final class LayoutWarrantyTopImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout rlOfferHF;

  @NonNull
  public final RecyclerView rvOfferHOVB;

  private LayoutWarrantyTopImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotsIndicator, @NonNull ConstraintLayout rlOfferHF,
      @NonNull RecyclerView rvOfferHOVB) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.rlOfferHF = rlOfferHF;
    this.rvOfferHOVB = rvOfferHOVB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarrantyTopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The root is added by addView when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_warranty_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarrantyTopImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      ScrollingPagerIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Taken between the two lookups by casting the root. It needs no null check because it is
      // rootView itself.
      ConstraintLayout rlOfferHF = (ConstraintLayout) rootView;

      id = R.id.rvOfferHOVB;
      RecyclerView rvOfferHOVB = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferHOVB == null) {
        break missingId;
      }

      return new LayoutWarrantyTopImageBinding((ConstraintLayout) rootView, dotsIndicator, rlOfferHF,
          rvOfferHOVB);
    }
    // If both views are absent, id still holds R.id.dotsIndicator, since the first break ends the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
