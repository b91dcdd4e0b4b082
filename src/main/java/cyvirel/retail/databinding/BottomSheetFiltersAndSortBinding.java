/*
 * Links the filters-and-sort sheet's layout to eight typed child fields plus the root. bind looks
 * each child up by id below the root, in declaration order, and exits the labelled block at the
 * first null. The id left in the local variable then becomes the exception message. When all eight
 * are present, the private constructor stores them, and getRoot exposes the root cast to
 * ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomSheetFiltersAndSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTopBSFAS;

  @NonNull
  public final FrameLayout flApplyFilterBSFA;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * A second list with its own id. bind fails if either RecyclerView is absent, even when the
   * other is present.
   */
  @NonNull
  public final RecyclerView rvFiltersRadio;

  @NonNull
  public final MaterialTextView tvApplyFilterBSFS;

  @NonNull
  public final AppCompatTextView tvClearFiltersBSFS;

  @NonNull
  public final AppCompatTextView tvFilters;

  @NonNull
  public final View vDivider;

  /**
   * Stores arguments without checks; it relies on bind having rejected every null.
   */
  private BottomSheetFiltersAndSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopBSFAS, @NonNull FrameLayout flApplyFilterBSFA,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvFiltersRadio,
      @NonNull MaterialTextView tvApplyFilterBSFS, @NonNull AppCompatTextView tvClearFiltersBSFS,
      @NonNull AppCompatTextView tvFilters, @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrierTopBSFAS = barrierTopBSFAS;
    this.flApplyFilterBSFA = flApplyFilterBSFA;
    this.rvFilters = rvFilters;
    this.rvFiltersRadio = rvFiltersRadio;
    this.tvApplyFilterBSFS = tvApplyFilterBSFS;
    this.tvClearFiltersBSFS = tvClearFiltersBSFS;
    this.tvFilters = tvFilters;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFiltersAndSortBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.barrier_top_BSFAS;
      Barrier barrierTopBSFAS = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopBSFAS == null) {
        break missingId;
      }

      id = R.id.fl_apply_filter_BSFA;
      FrameLayout flApplyFilterBSFA = ViewBindings.findChildViewById(rootView, id);
      if (flApplyFilterBSFA == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_filters_radio;
      RecyclerView rvFiltersRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltersRadio == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter_BSFS;
      MaterialTextView tvApplyFilterBSFS = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilterBSFS == null) {
        break missingId;
      }

      id = R.id.tv_clear_filters_BSFS;
      AppCompatTextView tvClearFiltersBSFS = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFiltersBSFS == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      AppCompatTextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new BottomSheetFiltersAndSortBinding((ConstraintLayout) rootView, barrierTopBSFAS,
          flApplyFilterBSFA, rvFilters, rvFiltersRadio, tvApplyFilterBSFS, tvClearFiltersBSFS,
          tvFilters, vDivider);
    }
    // Each value id can hold comes from R.id, so the name lookup resolves to a declared id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix plus the resource name.
    // A missing rv_filters_radio, for example, yields a message ending in :id/rv_filters_radio.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
