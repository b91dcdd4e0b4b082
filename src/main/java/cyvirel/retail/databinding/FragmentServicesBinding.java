/*
 * Binds the services screen layout, whose root is a RelativeLayout, to 22 typed fields. These
 * include three RecyclerViews, a ProgressBar, several image and text views, and three included
 * sub-layouts. bind searches the root's children for 21 of them in a fixed order, turning each
 * include into a nested binding as it goes, and throws naming the first ID it cannot find. The
 * remaining field is not searched for: it is the root itself, so two fields end up pointing at the
 * same RelativeLayout. The fields are final, so a fresh binding is built for each inflated
 * hierarchy.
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

/**
 * Instances come only from bind through the private constructor; afterwards every reference stays
 * fixed.
 */
public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceListViewSF;

  @NonNull
  public final ConstraintLayout clToolbarSF;

  /**
   * A nested binding for an included layout; the included layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeDummyViewServiceListBinding dummySkeleton;

  @NonNull
  public final Group groupEmptyFilterFS;

  @NonNull
  public final AppCompatImageView imgDataNotAvilable;

  @NonNull
  public final AppCompatImageView imgSearchService;

  /**
   * Another nested binding, built from the view found under internet_error_view.
   */
  @NonNull
  public final InternetErrorViewBinding internetErrorView;

  @NonNull
  public final AppCompatImageView ivBackITBS;

  @NonNull
  public final AppCompatImageView ivEmptyFiltersFS;

  @NonNull
  public final CardView mcvToolbarSF;

  /**
   * A third nested binding, built from the view found under rl_cart_stick, even though the field
   * name suggests a layout.
   */
  @NonNull
  public final IncludeLiveOrderStripWithTopviewBinding rlCartStick;

  @NonNull
  public final RelativeLayout rlCatListView;

  /**
   * Not a separate child: bind assigns the root view here, so it is identical to what getRoot
   * returns.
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
  public final MaterialTextView tvEmptyHeaderFS;

  @NonNull
  public final MaterialTextView tvEmtpyDescFS;

  @NonNull
  public final MaterialTextView tvSegmentSpinnerFS;

  @NonNull
  public final ConstraintLayout tvSegmentSpinnerViewITBS;

  /**
   * Typed as plain View, so whatever element carries view_top_line is accepted without a narrower
   * type.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * Takes 23 references in the same order that bind passes them; rootView and
   * rlServiceListMainView receive the same object.
   */
  private FragmentServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clServiceListViewSF, @NonNull ConstraintLayout clToolbarSF,
      @NonNull IncludeDummyViewServiceListBinding dummySkeleton,
      @NonNull Group groupEmptyFilterFS, @NonNull AppCompatImageView imgDataNotAvilable,
      @NonNull AppCompatImageView imgSearchService,
      @NonNull InternetErrorViewBinding internetErrorView, @NonNull AppCompatImageView ivBackITBS,
      @NonNull AppCompatImageView ivEmptyFiltersFS, @NonNull CardView mcvToolbarSF,
      @NonNull IncludeLiveOrderStripWithTopviewBinding rlCartStick,
      @NonNull RelativeLayout rlCatListView, @NonNull RelativeLayout rlServiceListMainView,
      @NonNull RecyclerView rvCatServiceList, @NonNull RecyclerView rvServiceList,
      @NonNull RecyclerView rvSubCatFS, @NonNull ProgressBar servicePageLoadingProgress,
      @NonNull MaterialTextView tvEmptyHeaderFS, @NonNull MaterialTextView tvEmtpyDescFS,
      @NonNull MaterialTextView tvSegmentSpinnerFS,
      @NonNull ConstraintLayout tvSegmentSpinnerViewITBS, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clServiceListViewSF = clServiceListViewSF;
    this.clToolbarSF = clToolbarSF;
    this.dummySkeleton = dummySkeleton;
    this.groupEmptyFilterFS = groupEmptyFilterFS;
    this.imgDataNotAvilable = imgDataNotAvilable;
    this.imgSearchService = imgSearchService;
    this.internetErrorView = internetErrorView;
    this.ivBackITBS = ivBackITBS;
    this.ivEmptyFiltersFS = ivEmptyFiltersFS;
    this.mcvToolbarSF = mcvToolbarSF;
    this.rlCartStick = rlCartStick;
    this.rlCatListView = rlCatListView;
    this.rlServiceListMainView = rlServiceListMainView;
    this.rvCatServiceList = rvCatServiceList;
    this.rvServiceList = rvServiceList;
    this.rvSubCatFS = rvSubCatFS;
    this.servicePageLoadingProgress = servicePageLoadingProgress;
    this.tvEmptyHeaderFS = tvEmptyHeaderFS;
    this.tvEmtpyDescFS = tvEmtpyDescFS;
    this.tvSegmentSpinnerFS = tvSegmentSpinnerFS;
    this.tvSegmentSpinnerViewITBS = tvSegmentSpinnerViewITBS;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an inflated services layout. Returns a populated binding, or throws
   * NullPointerException naming the first required ID that is missing.
   */
  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null result at any step breaks out of this block, skipping the return; the code below then
    // reports whatever id was last assigned.
    missingId: {
      id = R.id.cl_service_list_view_s_f;
      ConstraintLayout clServiceListViewSF = ViewBindings.findChildViewById(rootView, id);
      if (clServiceListViewSF == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_s_f;
      ConstraintLayout clToolbarSF = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarSF == null) {
        break missingId;
      }

      id = R.id.dummy_skeleton;
      // The include is looked up as a generic View, because it only serves as input to the nested
      // binding's bind.
      View dummySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeleton == null) {
        break missingId;
      }
      // Wrapped immediately, before group_empty_filter_f_s is checked, so the included layout is
      // handled in the same order it appears in the lookup sequence.
      IncludeDummyViewServiceListBinding binding_dummySkeleton = IncludeDummyViewServiceListBinding.bind(dummySkeleton);

      id = R.id.group_empty_filter_f_s;
      Group groupEmptyFilterFS = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyFilterFS == null) {
        break missingId;
      }

      id = R.id.img_data_not_avilable;
      AppCompatImageView imgDataNotAvilable = ViewBindings.findChildViewById(rootView, id);
      if (imgDataNotAvilable == null) {
        break missingId;
      }

      id = R.id.img_search_service;
      AppCompatImageView imgSearchService = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchService == null) {
        break missingId;
      }

      id = R.id.internet_error_view;
      // Same two-step handling as dummy_skeleton: find the included view, then wrap it in its
      // nested binding.
      View internetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorView == null) {
        break missingId;
      }
      InternetErrorViewBinding binding_internetErrorView = InternetErrorViewBinding.bind(internetErrorView);

      id = R.id.iv_back_i_t_b_s;
      AppCompatImageView ivBackITBS = ViewBindings.findChildViewById(rootView, id);
      if (ivBackITBS == null) {
        break missingId;
      }

      id = R.id.iv_empty_filters_f_s;
      AppCompatImageView ivEmptyFiltersFS = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyFiltersFS == null) {
        break missingId;
      }

      id = R.id.mcv_toolbar_s_f;
      CardView mcvToolbarSF = ViewBindings.findChildViewById(rootView, id);
      if (mcvToolbarSF == null) {
        break missingId;
      }

      id = R.id.rl_cart_stick;
      // Third include, handled the same way; the resulting binding fills the rlCartStick field.
      View rlCartStick = ViewBindings.findChildViewById(rootView, id);
      if (rlCartStick == null) {
        break missingId;
      }
      IncludeLiveOrderStripWithTopviewBinding binding_rlCartStick = IncludeLiveOrderStripWithTopviewBinding.bind(rlCartStick);

      id = R.id.rl_cat_list_view;
      RelativeLayout rlCatListView = ViewBindings.findChildViewById(rootView, id);
      if (rlCatListView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root's own ID would not be
      // found there; the root is taken directly instead. A root that is not a RelativeLayout
      // throws ClassCastException here, before the later list lookups run.
      RelativeLayout rlServiceListMainView = (RelativeLayout) rootView;

      id = R.id.rv_cat_service_list;
      RecyclerView rvCatServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatServiceList == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.rv_sub_cat_f_s;
      RecyclerView rvSubCatFS = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCatFS == null) {
        break missingId;
      }

      id = R.id.service_page_loading_progress;
      ProgressBar servicePageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (servicePageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_empty_header_f_s;
      MaterialTextView tvEmptyHeaderFS = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHeaderFS == null) {
        break missingId;
      }

      id = R.id.tv_emtpy_desc_f_s;
      MaterialTextView tvEmtpyDescFS = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtpyDescFS == null) {
        break missingId;
      }

      id = R.id.tv_segment_spinner_f_s;
      MaterialTextView tvSegmentSpinnerFS = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSpinnerFS == null) {
        break missingId;
      }

      id = R.id.tv_segment_spinner_view_i_t_b_s;
      ConstraintLayout tvSegmentSpinnerViewITBS = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentSpinnerViewITBS == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // Last required lookup; reaching the return means all 21 searched IDs were found.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Casts the same root object that was already cast above, so it cannot fail once the earlier
      // cast has succeeded.
      return new FragmentServicesBinding((RelativeLayout) rootView, clServiceListViewSF,
          clToolbarSF, binding_dummySkeleton, groupEmptyFilterFS, imgDataNotAvilable,
          imgSearchService, binding_internetErrorView, ivBackITBS, ivEmptyFiltersFS, mcvToolbarSF,
          binding_rlCartStick, rlCatListView, rlServiceListMainView, rvCatServiceList, rvServiceList,
          rvSubCatFS, servicePageLoadingProgress, tvEmptyHeaderFS, tvEmtpyDescFS,
          tvSegmentSpinnerFS, tvSegmentSpinnerViewITBS, viewTopLine);
    }
    // For example, if only rv_sub_cat_f_s were absent, id would still hold that value after the
    // break, and the message would name that entry as resolved by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
