/*
 * Resolves, in one pass over an inflated list screen, twenty-three public view references plus the
 * root, and fails on the first id that cannot be found. bind checks ids in a fixed order, and each
 * lookup overwrites id before its null check, so the missing-view exception names the view that
 * stopped the walk. Three ids point at included layouts; each found view is passed to its own
 * binding's bind. The constructor only stores what bind found, so instances come from bind alone.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentAccessoriesBinding implements ViewBinding {
  /**
   * The same RelativeLayout object is also held in rlServiceListMainView, so both fields refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarSF;

  @NonNull
  public final CardView cvSortAndFilterFA;

  /**
   * Holds a binding for an included layout rather than a View; the include's root and inner views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeDummyViewServiceListBinding dummySkeleton;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group groupEmptyFilterFA;

  @NonNull
  public final AppCompatImageView imgDataNotAvilable;

  @NonNull
  public final AppCompatImageView imgSearchService;

  @NonNull
  public final InternetErrorViewBinding internetErrorView;

  @NonNull
  public final AppCompatImageView ivBackITBS;

  @NonNull
  public final AppCompatImageView ivEmptyFiltersFA;

  @NonNull
  public final CardView mcvToolbarSF;

  @NonNull
  public final IncludeLiveOrderStripWithTopviewBinding rlCartStick;

  @NonNull
  public final RelativeLayout rlCatListView;

  /**
   * Is not looked up by id; bind fills it with the root passed in, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlServiceListMainView;

  @NonNull
  public final RecyclerView rvCatServiceList;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final RecyclerView rvSubCatFS;

  @NonNull
  public final ProgressBar servicePageLoadingProgress;

  @NonNull
  public final MaterialTextView tvEmptyHeaderFA;

  @NonNull
  public final MaterialTextView tvEmtpyDescFA;

  @NonNull
  public final MaterialTextView tvSegmentSpinnerITBS;

  @NonNull
  public final ConstraintLayout tvSegmentSpinnerViewITBS;

  @NonNull
  public final MaterialTextView tvSortAndFilterFA;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores references only; every argument comes from bind, which has already checked each lookup
   * for null, so no checks are repeated here.
   */
  private FragmentAccessoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clToolbarSF, @NonNull CardView cvSortAndFilterFA,
      @NonNull IncludeDummyViewServiceListBinding dummySkeleton,
      @NonNull Group groupEmptyFilterFA, @NonNull AppCompatImageView imgDataNotAvilable,
      @NonNull AppCompatImageView imgSearchService,
      @NonNull InternetErrorViewBinding internetErrorView, @NonNull AppCompatImageView ivBackITBS,
      @NonNull AppCompatImageView ivEmptyFiltersFA, @NonNull CardView mcvToolbarSF,
      @NonNull IncludeLiveOrderStripWithTopviewBinding rlCartStick,
      @NonNull RelativeLayout rlCatListView, @NonNull RelativeLayout rlServiceListMainView,
      @NonNull RecyclerView rvCatServiceList, @NonNull RecyclerView rvServiceList,
      @NonNull RecyclerView rvSubCatFS, @NonNull ProgressBar servicePageLoadingProgress,
      @NonNull MaterialTextView tvEmptyHeaderFA, @NonNull MaterialTextView tvEmtpyDescFA,
      @NonNull MaterialTextView tvSegmentSpinnerITBS,
      @NonNull ConstraintLayout tvSegmentSpinnerViewITBS,
      @NonNull MaterialTextView tvSortAndFilterFA, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clToolbarSF = clToolbarSF;
    this.cvSortAndFilterFA = cvSortAndFilterFA;
    this.dummySkeleton = dummySkeleton;
    this.groupEmptyFilterFA = groupEmptyFilterFA;
    this.imgDataNotAvilable = imgDataNotAvilable;
    this.imgSearchService = imgSearchService;
    this.internetErrorView = internetErrorView;
    this.ivBackITBS = ivBackITBS;
    this.ivEmptyFiltersFA = ivEmptyFiltersFA;
    this.mcvToolbarSF = mcvToolbarSF;
    this.rlCartStick = rlCartStick;
    this.rlCatListView = rlCatListView;
    this.rlServiceListMainView = rlServiceListMainView;
    this.rvCatServiceList = rvCatServiceList;
    this.rvServiceList = rvServiceList;
    this.rvSubCatFS = rvSubCatFS;
    this.servicePageLoadingProgress = servicePageLoadingProgress;
    this.tvEmptyHeaderFA = tvEmptyHeaderFA;
    this.tvEmtpyDescFA = tvEmtpyDescFA;
    this.tvSegmentSpinnerITBS = tvSegmentSpinnerITBS;
    this.tvSegmentSpinnerViewITBS = tvSegmentSpinnerViewITBS;
    this.tvSortAndFilterFA = tvSortAndFilterFA;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the inflated layout. Ids are searched beneath it, and the root itself must
   * be a RelativeLayout because it is cast twice below.
   */
  @NonNull
  public static FragmentAccessoriesBinding bind(@NonNull View view) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cl_toolbarSF;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment. A view with this id but another class throws ClassCastException here rather
      // than reaching the null check.
      ConstraintLayout clToolbarSF = ViewBindings.findChildViewById(view, id);
      if (clToolbarSF == null) {
        break missingId;
      }

      id = R.id.cvSortAndFilterFA;
      CardView cvSortAndFilterFA = ViewBindings.findChildViewById(view, id);
      if (cvSortAndFilterFA == null) {
        break missingId;
      }

      // An include's id is looked up as a plain View, and only after the null check is it wrapped
      // by its binding class.
      id = R.id.dummySkeleton;
      View dummySkeleton = ViewBindings.findChildViewById(view, id);
      if (dummySkeleton == null) {
        break missingId;
      }
      // The nested bind is called before the remaining ids are checked, so any exception it throws
      // leaves this method at once, ahead of the lookups further down.
      IncludeDummyViewServiceListBinding binding_dummySkeleton = IncludeDummyViewServiceListBinding.bind(dummySkeleton);

      id = R.id.groupEmptyFilterFA;
      Group groupEmptyFilterFA = ViewBindings.findChildViewById(view, id);
      if (groupEmptyFilterFA == null) {
        break missingId;
      }

      id = R.id.img_data_notAvilable;
      AppCompatImageView imgDataNotAvilable = ViewBindings.findChildViewById(view, id);
      if (imgDataNotAvilable == null) {
        break missingId;
      }

      id = R.id.img_search_service;
      AppCompatImageView imgSearchService = ViewBindings.findChildViewById(view, id);
      if (imgSearchService == null) {
        break missingId;
      }

      id = R.id.internet_error_view;
      View internetErrorView = ViewBindings.findChildViewById(view, id);
      if (internetErrorView == null) {
        break missingId;
      }
      InternetErrorViewBinding binding_internetErrorView = InternetErrorViewBinding.bind(internetErrorView);

      id = R.id.ivBackITBS;
      AppCompatImageView ivBackITBS = ViewBindings.findChildViewById(view, id);
      if (ivBackITBS == null) {
        break missingId;
      }

      id = R.id.ivEmptyFiltersFA;
      AppCompatImageView ivEmptyFiltersFA = ViewBindings.findChildViewById(view, id);
      if (ivEmptyFiltersFA == null) {
        break missingId;
      }

      id = R.id.mcv_toolbarSF;
      CardView mcvToolbarSF = ViewBindings.findChildViewById(view, id);
      if (mcvToolbarSF == null) {
        break missingId;
      }

      id = R.id.rlCartStick;
      View rlCartStick = ViewBindings.findChildViewById(view, id);
      if (rlCartStick == null) {
        break missingId;
      }
      IncludeLiveOrderStripWithTopviewBinding binding_rlCartStick = IncludeLiveOrderStripWithTopviewBinding.bind(rlCartStick);

      id = R.id.rl_cat_list_view;
      RelativeLayout rlCatListView = ViewBindings.findChildViewById(view, id);
      if (rlCatListView == null) {
        break missingId;
      }

      // The root view itself is the service list main view.
      RelativeLayout rlServiceListMainView = (RelativeLayout) view;

      id = R.id.rv_cat_service_list;
      RecyclerView rvCatServiceList = ViewBindings.findChildViewById(view, id);
      if (rvCatServiceList == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(view, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.rv_SubCatFS;
      RecyclerView rvSubCatFS = ViewBindings.findChildViewById(view, id);
      if (rvSubCatFS == null) {
        break missingId;
      }

      id = R.id.service_page_loading_progress;
      ProgressBar servicePageLoadingProgress = ViewBindings.findChildViewById(view, id);
      if (servicePageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tvEmptyHeaderFA;
      MaterialTextView tvEmptyHeaderFA = ViewBindings.findChildViewById(view, id);
      if (tvEmptyHeaderFA == null) {
        break missingId;
      }

      id = R.id.tvEmtpyDescFA;
      MaterialTextView tvEmtpyDescFA = ViewBindings.findChildViewById(view, id);
      if (tvEmtpyDescFA == null) {
        break missingId;
      }

      id = R.id.tvSegmentSpinnerITBS;
      MaterialTextView tvSegmentSpinnerITBS = ViewBindings.findChildViewById(view, id);
      if (tvSegmentSpinnerITBS == null) {
        break missingId;
      }

      id = R.id.tvSegmentSpinnerViewITBS;
      ConstraintLayout tvSegmentSpinnerViewITBS = ViewBindings.findChildViewById(view, id);
      if (tvSegmentSpinnerViewITBS == null) {
        break missingId;
      }

      id = R.id.tvSortAndFilterFA;
      MaterialTextView tvSortAndFilterFA = ViewBindings.findChildViewById(view, id);
      if (tvSortAndFilterFA == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes the assignment; only its
      // absence stops the walk.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(view, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // rootView and rlServiceListMainView are two casts of the same argument, so a root of
      // another class fails at the earlier cast, not here.
      RelativeLayout rootView = (RelativeLayout) view;
      // Arguments follow the constructor's parameter order exactly. Many share a type, such as the
      // three RecyclerViews or four MaterialTextViews, so swapping two of them would still compile
      // but wire the wrong views.
      return new FragmentAccessoriesBinding(rootView, clToolbarSF, cvSortAndFilterFA,
          binding_dummySkeleton, groupEmptyFilterFA, imgDataNotAvilable, imgSearchService,
          binding_internetErrorView, ivBackITBS, ivEmptyFiltersFA, mcvToolbarSF, binding_rlCartStick,
          rlCatListView, rlServiceListMainView, rvCatServiceList, rvServiceList, rvSubCatFS,
          servicePageLoadingProgress, tvEmptyHeaderFA, tvEmtpyDescFA, tvSegmentSpinnerITBS,
          tvSegmentSpinnerViewITBS, tvSortAndFilterFA, viewTopLine);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // so a missing list would read as cyvirel.retail:id/rv_service_list instead of a bare integer.
    String missingId = view.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind are not forced to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
