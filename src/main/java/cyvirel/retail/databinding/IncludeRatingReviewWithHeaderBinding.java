/*
 * Gives typed access to a rating-and-review section: a header text, a RecyclerView and a
 * ScrollingPagerIndicator, inside a ConstraintLayout root. bind finds each child in order, builds
 * the binding through the private constructor, and throws NullPointerException with the first
 * missing id. getRoot returns the root that bind received.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;

public final class IncludeRatingReviewWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorIRV;

  /**
   * Not a child: bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout incRatingReview;

  @NonNull
  public final RecyclerView rvRatingReviewIRV;

  @NonNull
  public final MaterialTextView tvRatingReviewHeaderIRV;

  private IncludeRatingReviewWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotsIndicatorIRV,
      @NonNull ConstraintLayout incRatingReview, @NonNull RecyclerView rvRatingReviewIRV,
      @NonNull MaterialTextView tvRatingReviewHeaderIRV) {
    this.rootView = rootView;
    this.dotsIndicatorIRV = dotsIndicatorIRV;
    this.incRatingReview = incRatingReview;
    this.rvRatingReviewIRV = rvRatingReviewIRV;
    this.tvRatingReviewHeaderIRV = tvRatingReviewHeaderIRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRatingReviewWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the root is cast, so a missing indicator is reported even
    // when the root has the wrong type.
    missingId: {
      id = R.id.dotsIndicatorIRV;
      ScrollingPagerIndicator dotsIndicatorIRV = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorIRV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the indicator
      // lookup but before the remaining two.
      ConstraintLayout incRatingReview = (ConstraintLayout) rootView;

      id = R.id.rvRatingReviewIRV;
      RecyclerView rvRatingReviewIRV = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingReviewIRV == null) {
        break missingId;
      }

      id = R.id.tvRatingReviewHeaderIRV;
      MaterialTextView tvRatingReviewHeaderIRV = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingReviewHeaderIRV == null) {
        break missingId;
      }

      return new IncludeRatingReviewWithHeaderBinding((ConstraintLayout) rootView, dotsIndicatorIRV,
          incRatingReview, rvRatingReviewIRV, tvRatingReviewHeaderIRV);
    }
    // For example, with rvRatingReviewIRV absent, id is left as R.id.rvRatingReviewIRV and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
