/*
 * Collects the views of an inflated layout, including three included sub-layouts that are wrapped
 * in their own binding classes rather than exposed as raw views. bind looks up each id in turn,
 * gives up at the first one that is absent and reports its resource name in a
 * NullPointerException. Otherwise it builds the instance through the private constructor. Callers
 * then read the public final fields, and getRoot for the ConstraintLayout root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyOrder;

  @NonNull
  public final ShimmerFrameLayout dummySkeleton;

  /**
   * Typed as a nested binding, not a View: bind finds the include's root by id and passes it to
   * InternetErrorViewBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final InternetErrorViewBinding incInternetErrorView;

  @NonNull
  public final RoundProgressBarBinding incRoundProgressBar;

  @NonNull
  public final IncludeToolbarBackWithHelpBlackBinding incToolBar;

  @NonNull
  public final AppCompatImageView ivEmptyOrderList;

  @NonNull
  public final Toolbar notificationHeader;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final AppCompatTextView tvBookAService;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyTextMessage;

  /**
   * Only bind calls this, after every lookup and every nested bind has produced a value.
   */
  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyOrder, @NonNull ShimmerFrameLayout dummySkeleton,
      @NonNull InternetErrorViewBinding incInternetErrorView,
      @NonNull RoundProgressBarBinding incRoundProgressBar,
      @NonNull IncludeToolbarBackWithHelpBlackBinding incToolBar,
      @NonNull AppCompatImageView ivEmptyOrderList, @NonNull Toolbar notificationHeader,
      @NonNull RecyclerView rvOrderHistory, @NonNull AppCompatTextView tvBookAService,
      @NonNull AppCompatTextView tvEmptyText, @NonNull AppCompatTextView tvEmptyTextMessage) {
    this.rootView = rootView;
    this.clEmptyOrder = clEmptyOrder;
    this.dummySkeleton = dummySkeleton;
    this.incInternetErrorView = incInternetErrorView;
    this.incRoundProgressBar = incRoundProgressBar;
    this.incToolBar = incToolBar;
    this.ivEmptyOrderList = ivEmptyOrderList;
    this.notificationHeader = notificationHeader;
    this.rvOrderHistory = rvOrderHistory;
    this.tvBookAService = tvBookAService;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTextMessage = tvEmptyTextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order, and the first absent id ends the search. Later ids are never
   * checked, so a layout missing several views reports only the earliest one.
   */
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_empty_order;
      ConstraintLayout clEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyOrder == null) {
        break missingId;
      }

      id = R.id.dummy_skeleton;
      ShimmerFrameLayout dummySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeleton == null) {
        break missingId;
      }

      id = R.id.inc_internet_error_view;
      // Looked up as a plain View, because the include's own binding class takes over from here.
      View incInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (incInternetErrorView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly and skips the missing-view message
      // built at the end of this method.
      InternetErrorViewBinding binding_incInternetErrorView = InternetErrorViewBinding.bind(incInternetErrorView);

      id = R.id.inc_round_progress_bar;
      View incRoundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (incRoundProgressBar == null) {
        break missingId;
      }
      // Same pattern: the include's root is wrapped before any later id is looked up.
      RoundProgressBarBinding binding_incRoundProgressBar = RoundProgressBarBinding.bind(incRoundProgressBar);

      id = R.id.inc_tool_bar;
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      // Same pattern again; the wrapped toolbar include is what the incToolBar field exposes.
      IncludeToolbarBackWithHelpBlackBinding binding_incToolBar = IncludeToolbarBackWithHelpBlackBinding.bind(incToolBar);

      id = R.id.iv_empty_order_list;
      AppCompatImageView ivEmptyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyOrderList == null) {
        break missingId;
      }

      id = R.id.notification_header;
      // Declared as the appcompat Toolbar, so a view of another class under notification_header
      // fails the cast at this assignment.
      Toolbar notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.rv_order_history;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_book_a_service;
      AppCompatTextView tvBookAService = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAService == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_text_message;
      AppCompatTextView tvEmptyTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTextMessage == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of their root views. The root is cast to
      // ConstraintLayout only here, so a different root type throws ClassCastException after all
      // lookups pass.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, clEmptyOrder, dummySkeleton,
          binding_incInternetErrorView, binding_incRoundProgressBar, binding_incToolBar,
          ivEmptyOrderList, notificationHeader, rvOrderHistory, tvBookAService, tvEmptyText,
          tvEmptyTextMessage);
    }
    // Reached only through a break, with id still holding the failed lookup; for example,
    // R.id.rv_order_history if every earlier view was found but the RecyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
