/*
 * Binds an already inflated layout rooted in a ConstraintLayout, holding toolbar views, a
 * NestedScrollView, a RecyclerView, a ShimmerFrameLayout and four included sub-layouts. Plain
 * views are found directly by id. Each included layout is found as a bare View, handed to its own
 * binding class's bind, and only that nested binding is stored. Lookups run in a fixed order and
 * stop at the first missing id, which the thrown NullPointerException names.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class OrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarODPF;

  @NonNull
  public final AppCompatImageView imgBackToolbarODPF;

  /**
   * Holds the nested binding of an included layout rather than a view; bind builds it from the
   * view found under incInternetErrorView.
   */
  @NonNull
  public final InternetErrorViewBinding incInternetErrorView;

  @NonNull
  public final RoundProgressBarBinding include;

  @NonNull
  public final IncludeChatWithIconBinding includeChatToolbarODPF;

  @NonNull
  public final IncludeEventWithIconBinding includeEventToolbarODPF;

  /**
   * This is the same object as rootView, since bind casts the root into it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayou;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RelativeLayout rlToolbarDetailODPF;

  @NonNull
  public final RecyclerView rvODPF;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderDetail;

  @NonNull
  public final IncludeOrderDetailTopLayoutBinding topLayoutODPF;

  @NonNull
  public final AppCompatTextView tvToolbarTitleODPF;

  private OrderDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbarODPF, @NonNull AppCompatImageView imgBackToolbarODPF,
      @NonNull InternetErrorViewBinding incInternetErrorView, @NonNull RoundProgressBarBinding include,
      @NonNull IncludeChatWithIconBinding includeChatToolbarODPF,
      @NonNull IncludeEventWithIconBinding includeEventToolbarODPF,
      @NonNull ConstraintLayout mainLayou, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RelativeLayout rlToolbarDetailODPF, @NonNull RecyclerView rvODPF,
      @NonNull ShimmerFrameLayout shimmerOrderDetail,
      @NonNull IncludeOrderDetailTopLayoutBinding topLayoutODPF,
      @NonNull AppCompatTextView tvToolbarTitleODPF) {
    this.rootView = rootView;
    this.clToolbarODPF = clToolbarODPF;
    this.imgBackToolbarODPF = imgBackToolbarODPF;
    this.incInternetErrorView = incInternetErrorView;
    this.include = include;
    this.includeChatToolbarODPF = includeChatToolbarODPF;
    this.includeEventToolbarODPF = includeEventToolbarODPF;
    this.mainLayou = mainLayou;
    this.nestedScrollView2 = nestedScrollView2;
    this.rlToolbarDetailODPF = rlToolbarDetailODPF;
    this.rvODPF = rvODPF;
    this.shimmerOrderDetail = shimmerOrderDetail;
    this.topLayoutODPF = topLayoutODPF;
    this.tvToolbarTitleODPF = tvToolbarTitleODPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no inflate method, so the root must already be inflated. It must be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The label lets any failed lookup jump past the return to the shared error path. Because id
    // is reassigned before each lookup, after a break it names the missing view. For example, if
    // rvODPF is absent while all earlier views exist, the message carries rvODPF's resource name.
    missingId: {
      id = R.id.clToolbarODPF;
      ConstraintLayout clToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarODPF == null) {
        break missingId;
      }

      id = R.id.imgBackToolbarODPF;
      AppCompatImageView imgBackToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToolbarODPF == null) {
        break missingId;
      }

      id = R.id.incInternetErrorView;
      // This view is found only as a plain View and then handed to InternetErrorViewBinding.bind;
      // only the resulting binding is kept.
      View incInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (incInternetErrorView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method and
      // bypasses the missing-id message below.
      InternetErrorViewBinding binding_incInternetErrorView = InternetErrorViewBinding.bind(incInternetErrorView);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_include = RoundProgressBarBinding.bind(include);

      id = R.id.includeChatToolbarODPF;
      View includeChatToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (includeChatToolbarODPF == null) {
        break missingId;
      }
      IncludeChatWithIconBinding binding_includeChatToolbarODPF = IncludeChatWithIconBinding.bind(includeChatToolbarODPF);

      id = R.id.includeEventToolbarODPF;
      View includeEventToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (includeEventToolbarODPF == null) {
        break missingId;
      }
      IncludeEventWithIconBinding binding_includeEventToolbarODPF = IncludeEventWithIconBinding.bind(includeEventToolbarODPF);

      // The root is cast directly with no lookup or null check, so mainLayou can never be the id
      // reported as missing.
      ConstraintLayout mainLayou = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.rlToolbarDetailODPF;
      RelativeLayout rlToolbarDetailODPF = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarDetailODPF == null) {
        break missingId;
      }

      id = R.id.rvODPF;
      RecyclerView rvODPF = ViewBindings.findChildViewById(rootView, id);
      if (rvODPF == null) {
        break missingId;
      }

      id = R.id.shimmerOrderDetail;
      ShimmerFrameLayout shimmerOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOrderDetail == null) {
        break missingId;
      }

      id = R.id.topLayoutODPF;
      View topLayoutODPF = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutODPF == null) {
        break missingId;
      }
      // This is the last of the four included layouts. As with the others, only its binding is
      // kept, so callers reach its views through topLayoutODPF.
      IncludeOrderDetailTopLayoutBinding binding_topLayoutODPF = IncludeOrderDetailTopLayoutBinding.bind(topLayoutODPF);

      id = R.id.tvToolbarTitleODPF;
      AppCompatTextView tvToolbarTitleODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleODPF == null) {
        break missingId;
      }

      return new OrderDetailsFragmentBinding((ConstraintLayout) rootView, clToolbarODPF,
          imgBackToolbarODPF, binding_incInternetErrorView, binding_include,
          binding_includeChatToolbarODPF, binding_includeEventToolbarODPF, mainLayou,
          nestedScrollView2, rlToolbarDetailODPF, rvODPF, shimmerOrderDetail, binding_topLayoutODPF,
          tvToolbarTitleODPF);
    }
    // getResourceName turns the numeric id into its package-qualified resource name ending in the
    // id entry, such as id/rvODPF, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
