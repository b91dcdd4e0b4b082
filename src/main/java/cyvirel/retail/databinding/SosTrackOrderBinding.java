/*
 * Holds typed references to the views of a screen whose root is a ConstraintLayout, resolving them
 * once in bind so callers use final fields instead of repeated id lookups. bind looks up every
 * required id in a fixed order and wraps the two included layouts in their own nested bindings.
 * Only after all of that does it call the private constructor, so an instance exists only when
 * every view was found. A missing id stops the lookups at that id and throws a
 * NullPointerException naming its resource, so no partial binding is returned.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Instances cannot change: every field is final and is set once in the private constructor.
 */
public final class SosTrackOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; bind fails with ClassCastException if the
   * layout root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTopROTF;

  @NonNull
  public final View blankView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final CardView cvServiceBuddyROTF;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView dummyItem1;

  @NonNull
  public final AppCompatTextView dummyItem2;

  @NonNull
  public final AppCompatTextView dummyItem3;

  @NonNull
  public final ShimmerFrameLayout dummySkeletonROTF;

  @NonNull
  public final ShimmerFrameLayout dummySkeletonTopROTF;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupSosDetail;

  /**
   * Not a plain view but a nested binding built from the included layout's root, so that layout's
   * views are reached through this object rather than through this class.
   */
  @NonNull
  public final IncludeSosBannerBinding includeBannerBottomSOTF;

  /**
   * Nested binding for the layout included under includeFaqLayout, built the same way as the
   * banner binding above.
   */
  @NonNull
  public final IncludeFaqBinding includeFaqLayout;

  @NonNull
  public final AppCompatImageView ivBuddyCallROTF;

  @NonNull
  public final AppCompatImageView ivBuddyROTF;

  @NonNull
  public final AppCompatImageView ivBuddyWhatsappROTF;

  @NonNull
  public final AppCompatImageView ivCrossROTF;

  @NonNull
  public final Barrier orderHistoryBarrier;

  @NonNull
  public final ProgressBar roundProgress;

  @NonNull
  public final RecyclerView rvOrderHistoryROTF;

  @NonNull
  public final ScrollView scrollviewSTO;

  @NonNull
  public final AppCompatTextView tvBuddyNameROTF;

  @NonNull
  public final AppCompatTextView tvBuddyROTF;

  @NonNull
  public final MaterialTextView tvOrderDateROTF;

  @NonNull
  public final MaterialTextView tvOrderIdROTF;

  @NonNull
  public final MaterialTextView tvServiceNameROTF;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument was
   * found; the constructor itself checks nothing and only stores the arguments.
   */
  private SosTrackOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTopROTF,
      @NonNull View blankView, @NonNull ConstraintLayout clTopView,
      @NonNull CardView cvServiceBuddyROTF, @NonNull View dividerView,
      @NonNull AppCompatTextView dummyItem1, @NonNull AppCompatTextView dummyItem2,
      @NonNull AppCompatTextView dummyItem3, @NonNull ShimmerFrameLayout dummySkeletonROTF,
      @NonNull ShimmerFrameLayout dummySkeletonTopROTF, @NonNull Group groupSosDetail,
      @NonNull IncludeSosBannerBinding includeBannerBottomSOTF,
      @NonNull IncludeFaqBinding includeFaqLayout, @NonNull AppCompatImageView ivBuddyCallROTF,
      @NonNull AppCompatImageView ivBuddyROTF, @NonNull AppCompatImageView ivBuddyWhatsappROTF,
      @NonNull AppCompatImageView ivCrossROTF, @NonNull Barrier orderHistoryBarrier,
      @NonNull ProgressBar roundProgress, @NonNull RecyclerView rvOrderHistoryROTF,
      @NonNull ScrollView scrollviewSTO, @NonNull AppCompatTextView tvBuddyNameROTF,
      @NonNull AppCompatTextView tvBuddyROTF, @NonNull MaterialTextView tvOrderDateROTF,
      @NonNull MaterialTextView tvOrderIdROTF, @NonNull MaterialTextView tvServiceNameROTF) {
    this.rootView = rootView;
    this.barrierTopROTF = barrierTopROTF;
    this.blankView = blankView;
    this.clTopView = clTopView;
    this.cvServiceBuddyROTF = cvServiceBuddyROTF;
    this.dividerView = dividerView;
    this.dummyItem1 = dummyItem1;
    this.dummyItem2 = dummyItem2;
    this.dummyItem3 = dummyItem3;
    this.dummySkeletonROTF = dummySkeletonROTF;
    this.dummySkeletonTopROTF = dummySkeletonTopROTF;
    this.groupSosDetail = groupSosDetail;
    this.includeBannerBottomSOTF = includeBannerBottomSOTF;
    this.includeFaqLayout = includeFaqLayout;
    this.ivBuddyCallROTF = ivBuddyCallROTF;
    this.ivBuddyROTF = ivBuddyROTF;
    this.ivBuddyWhatsappROTF = ivBuddyWhatsappROTF;
    this.ivCrossROTF = ivCrossROTF;
    this.orderHistoryBarrier = orderHistoryBarrier;
    this.roundProgress = roundProgress;
    this.rvOrderHistoryROTF = rvOrderHistoryROTF;
    this.scrollviewSTO = scrollviewSTO;
    this.tvBuddyNameROTF = tvBuddyNameROTF;
    this.tvBuddyROTF = tvBuddyROTF;
    this.tvOrderDateROTF = tvOrderDateROTF;
    this.tvOrderIdROTF = tvOrderIdROTF;
    this.tvServiceNameROTF = tvServiceNameROTF;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type and returns the exact
   * view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each child id under rootView in the order the fields are declared; the first id that
   * yields null aborts all later lookups.
   */
  @NonNull
  public static SosTrackOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, and the error path can name it.
    int id;
    // Each null check breaks out of this block, skipping the return and landing on the throw; for
    // example, if cl_top_view is absent, id has just been set to R.id.cl_top_view, the break fires
    // there, and the views after it are never looked up.
    missingId: {
      id = R.id.barrier_topROTF;
      // findChildViewById returns null when no view under rootView carries the id; the assignment
      // casts the result, so a view of another type with this id fails with ClassCastException
      // instead.
      Barrier barrierTopROTF = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopROTF == null) {
        break missingId;
      }

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.cv_service_buddyROTF;
      CardView cvServiceBuddyROTF = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceBuddyROTF == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dummy_item_1;
      AppCompatTextView dummyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem1 == null) {
        break missingId;
      }

      id = R.id.dummy_item_2;
      AppCompatTextView dummyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem2 == null) {
        break missingId;
      }

      id = R.id.dummy_item_3;
      AppCompatTextView dummyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem3 == null) {
        break missingId;
      }

      id = R.id.dummy_skeletonROTF;
      ShimmerFrameLayout dummySkeletonROTF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonROTF == null) {
        break missingId;
      }

      id = R.id.dummy_skeleton_topROTF;
      ShimmerFrameLayout dummySkeletonTopROTF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonTopROTF == null) {
        break missingId;
      }

      id = R.id.group_sos_detail;
      Group groupSosDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupSosDetail == null) {
        break missingId;
      }

      id = R.id.includeBanner_bottomSOTF;
      // The include's root is fetched as a plain View and null-checked before the nested bind, so
      // a missing include is reported under this id.
      View includeBannerBottomSOTF = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerBottomSOTF == null) {
        break missingId;
      }
      // The nested binding is created at once, before any of the views that follow are checked.
      IncludeSosBannerBinding binding_includeBannerBottomSOTF = IncludeSosBannerBinding.bind(includeBannerBottomSOTF);

      id = R.id.includeFaqLayout;
      View includeFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeFaqLayout == null) {
        break missingId;
      }
      IncludeFaqBinding binding_includeFaqLayout = IncludeFaqBinding.bind(includeFaqLayout);

      id = R.id.iv_buddy_callROTF;
      AppCompatImageView ivBuddyCallROTF = ViewBindings.findChildViewById(rootView, id);
      if (ivBuddyCallROTF == null) {
        break missingId;
      }

      id = R.id.iv_buddyROTF;
      AppCompatImageView ivBuddyROTF = ViewBindings.findChildViewById(rootView, id);
      if (ivBuddyROTF == null) {
        break missingId;
      }

      id = R.id.iv_buddy_whatsappROTF;
      AppCompatImageView ivBuddyWhatsappROTF = ViewBindings.findChildViewById(rootView, id);
      if (ivBuddyWhatsappROTF == null) {
        break missingId;
      }

      id = R.id.iv_crossROTF;
      AppCompatImageView ivCrossROTF = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossROTF == null) {
        break missingId;
      }

      id = R.id.order_history_barrier;
      Barrier orderHistoryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryBarrier == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = R.id.rv_order_historyROTF;
      RecyclerView rvOrderHistoryROTF = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistoryROTF == null) {
        break missingId;
      }

      id = R.id.scrollviewSTO;
      ScrollView scrollviewSTO = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewSTO == null) {
        break missingId;
      }

      id = R.id.tv_buddy_nameROTF;
      AppCompatTextView tvBuddyNameROTF = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyNameROTF == null) {
        break missingId;
      }

      id = R.id.tv_buddyROTF;
      AppCompatTextView tvBuddyROTF = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyROTF == null) {
        break missingId;
      }

      id = R.id.tv_order_dateROTF;
      MaterialTextView tvOrderDateROTF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateROTF == null) {
        break missingId;
      }

      id = R.id.tv_order_idROTF;
      MaterialTextView tvOrderIdROTF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdROTF == null) {
        break missingId;
      }

      id = R.id.tv_service_nameROTF;
      MaterialTextView tvServiceNameROTF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameROTF == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the argument order must match the
      // constructor's parameters exactly, because several share a type (the three dummy items, for
      // one) and a swap would still compile.
      return new SosTrackOrderBinding((ConstraintLayout) rootView, barrierTopROTF, blankView,
          clTopView, cvServiceBuddyROTF, dividerView, dummyItem1, dummyItem2, dummyItem3,
          dummySkeletonROTF, dummySkeletonTopROTF, groupSosDetail, binding_includeBannerBottomSOTF,
          binding_includeFaqLayout, ivBuddyCallROTF, ivBuddyROTF, ivBuddyWhatsappROTF, ivCrossROTF,
          orderHistoryBarrier, roundProgress, rvOrderHistoryROTF, scrollviewSTO, tvBuddyNameROTF,
          tvBuddyROTF, tvOrderDateROTF, tvOrderIdROTF, tvServiceNameROTF);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
