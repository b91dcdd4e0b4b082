/*
 * Holds typed references to the views of a people-also-book card whose top view is a CardView.
 * bind searches thirteen child ids in a fixed order, from the two barriers through the title text,
 * and throws naming the first absent one; only if every lookup succeeds does it build the holder.
 * cvPAB is not a child but the root itself, so it and getRoot return one object. Every field is
 * final, so callers read a fixed set of references.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludePeopleAlsoBookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierDummyTop;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout clPAB;

  /**
   * Set from rootView by a cast inside bind rather than by an id lookup, so it is the same
   * CardView getRoot returns.
   */
  @NonNull
  public final CardView cvPAB;

  @NonNull
  public final ShimmerFrameLayout dummyPAB;

  @NonNull
  public final AppCompatImageView ivDummyPAB;

  @NonNull
  public final AppCompatImageView ivPAB;

  @NonNull
  public final RecyclerView rvPAB;

  @NonNull
  public final AppCompatTextView tvDummyItem1PAB;

  @NonNull
  public final AppCompatTextView tvDummyItem2PAB;

  @NonNull
  public final AppCompatTextView tvDummySubTitlePAB;

  @NonNull
  public final AppCompatTextView tvDummyTitlePAB;

  @NonNull
  public final AppCompatTextView tvSubTitlePAB;

  @NonNull
  public final AppCompatTextView tvTitlePAB;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private IncludePeopleAlsoBookBinding(@NonNull CardView rootView, @NonNull Barrier barrierDummyTop,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout clPAB, @NonNull CardView cvPAB,
      @NonNull ShimmerFrameLayout dummyPAB, @NonNull AppCompatImageView ivDummyPAB,
      @NonNull AppCompatImageView ivPAB, @NonNull RecyclerView rvPAB,
      @NonNull AppCompatTextView tvDummyItem1PAB, @NonNull AppCompatTextView tvDummyItem2PAB,
      @NonNull AppCompatTextView tvDummySubTitlePAB, @NonNull AppCompatTextView tvDummyTitlePAB,
      @NonNull AppCompatTextView tvSubTitlePAB, @NonNull AppCompatTextView tvTitlePAB) {
    this.rootView = rootView;
    this.barrierDummyTop = barrierDummyTop;
    this.barrierTop = barrierTop;
    this.clPAB = clPAB;
    this.cvPAB = cvPAB;
    this.dummyPAB = dummyPAB;
    this.ivDummyPAB = ivDummyPAB;
    this.ivPAB = ivPAB;
    this.rvPAB = rvPAB;
    this.tvDummyItem1PAB = tvDummyItem1PAB;
    this.tvDummyItem2PAB = tvDummyItem2PAB;
    this.tvDummySubTitlePAB = tvDummySubTitlePAB;
    this.tvDummyTitlePAB = tvDummyTitlePAB;
    this.tvSubTitlePAB = tvSubTitlePAB;
    this.tvTitlePAB = tvTitlePAB;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePeopleAlsoBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Barrier helpers are required just like visible views: if barrierDummyTop is absent from
      // the layout, bind throws before looking up anything else.
      id = R.id.barrierDummyTop;
      Barrier barrierDummyTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierDummyTop == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.cl_PAB;
      ConstraintLayout clPAB = ViewBindings.findChildViewById(rootView, id);
      if (clPAB == null) {
        break missingId;
      }

      // This cast sits between lookups, so it only runs once barrierDummyTop, barrierTop and
      // cl_PAB are found; a non-CardView root then fails here with ClassCastException, before
      // dummyPAB is searched.
      CardView cvPAB = (CardView) rootView;

      id = R.id.dummyPAB;
      ShimmerFrameLayout dummyPAB = ViewBindings.findChildViewById(rootView, id);
      if (dummyPAB == null) {
        break missingId;
      }

      id = R.id.iv_dummyPAB;
      AppCompatImageView ivDummyPAB = ViewBindings.findChildViewById(rootView, id);
      if (ivDummyPAB == null) {
        break missingId;
      }

      id = R.id.iv_PAB;
      AppCompatImageView ivPAB = ViewBindings.findChildViewById(rootView, id);
      if (ivPAB == null) {
        break missingId;
      }

      // Lookup order decides the reported id: with rvPAB and tv_title_PAB both absent, the message
      // names rvPAB because the block exits at the first null.
      id = R.id.rvPAB;
      RecyclerView rvPAB = ViewBindings.findChildViewById(rootView, id);
      if (rvPAB == null) {
        break missingId;
      }

      id = R.id.tv_dummy_item1_PAB;
      AppCompatTextView tvDummyItem1PAB = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyItem1PAB == null) {
        break missingId;
      }

      id = R.id.tv_dummy_item2_PAB;
      AppCompatTextView tvDummyItem2PAB = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyItem2PAB == null) {
        break missingId;
      }

      id = R.id.tv_dummy_sub_title_PAB;
      AppCompatTextView tvDummySubTitlePAB = ViewBindings.findChildViewById(rootView, id);
      if (tvDummySubTitlePAB == null) {
        break missingId;
      }

      id = R.id.tv_dummy_title_PAB;
      AppCompatTextView tvDummyTitlePAB = ViewBindings.findChildViewById(rootView, id);
      if (tvDummyTitlePAB == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_PAB;
      AppCompatTextView tvSubTitlePAB = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePAB == null) {
        break missingId;
      }

      id = R.id.tv_title_PAB;
      AppCompatTextView tvTitlePAB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePAB == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is cast to CardView again,
      // yielding the object already held in cvPAB.
      return new IncludePeopleAlsoBookBinding((CardView) rootView, barrierDummyTop, barrierTop,
          clPAB, cvPAB, dummyPAB, ivDummyPAB, ivPAB, rvPAB, tvDummyItem1PAB, tvDummyItem2PAB,
          tvDummySubTitlePAB, tvDummyTitlePAB, tvSubTitlePAB, tvTitlePAB);
    }
    // Only a break reaches here, so id holds the last id assigned, which is the one whose lookup
    // returned null, turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
