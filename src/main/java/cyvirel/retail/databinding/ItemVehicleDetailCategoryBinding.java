/*
 * Binds the item_vehicle_detail_category layout: a header block with an icon, an arrow, a title
 * and a divider, plus a RecyclerView and a ConstraintLayout Group. inflate produces the tree and
 * passes its root to bind. bind resolves all seven children by id in a fixed order and packs them
 * with the root into an immutable holder. A single missing child aborts the whole binding with an
 * exception naming that child's resource, so callers either get every reference or none.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemVehicleDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderIVDC;

  /**
   * A ConstraintLayout Group is a helper view with an id, so it is found by the same lookup as
   * ordinary children and must exist in the layout like them.
   */
  @NonNull
  public final Group groupSectionIVDC;

  @NonNull
  public final AppCompatImageView ivArrowIVDC;

  @NonNull
  public final AppCompatImageView ivIconIVDC;

  @NonNull
  public final RecyclerView rvDetailsIVDC;

  @NonNull
  public final MaterialTextView tvTitleIVDC;

  @NonNull
  public final View viewDividerTitleIVDC;

  private ItemVehicleDetailCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderIVDC, @NonNull Group groupSectionIVDC,
      @NonNull AppCompatImageView ivArrowIVDC, @NonNull AppCompatImageView ivIconIVDC,
      @NonNull RecyclerView rvDetailsIVDC, @NonNull MaterialTextView tvTitleIVDC,
      @NonNull View viewDividerTitleIVDC) {
    this.rootView = rootView;
    this.clHeaderIVDC = clHeaderIVDC;
    this.groupSectionIVDC = groupSectionIVDC;
    this.ivArrowIVDC = ivArrowIVDC;
    this.ivIconIVDC = ivIconIVDC;
    this.rvDetailsIVDC = rvDetailsIVDC;
    this.tvTitleIVDC = tvTitleIVDC;
    this.viewDividerTitleIVDC = viewDividerTitleIVDC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in alphabetical field order. id is overwritten before each one, so after a
    // break it identifies exactly the child that was not found.
    missingId: {
      id = R.id.cl_headerIVDC;
      ConstraintLayout clHeaderIVDC = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderIVDC == null) {
        break missingId;
      }

      id = R.id.group_sectionIVDC;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but a different class would throw ClassCastException here, not the
      // missing-view exception.
      Group groupSectionIVDC = ViewBindings.findChildViewById(rootView, id);
      if (groupSectionIVDC == null) {
        break missingId;
      }

      id = R.id.iv_arrowIVDC;
      AppCompatImageView ivArrowIVDC = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIVDC == null) {
        break missingId;
      }

      id = R.id.iv_iconIVDC;
      AppCompatImageView ivIconIVDC = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIVDC == null) {
        break missingId;
      }

      id = R.id.rv_detailsIVDC;
      RecyclerView rvDetailsIVDC = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsIVDC == null) {
        break missingId;
      }

      id = R.id.tv_titleIVDC;
      MaterialTextView tvTitleIVDC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIVDC == null) {
        break missingId;
      }

      id = R.id.view_divider_titleIVDC;
      View viewDividerTitleIVDC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleIVDC == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share a type, such as the two
      // AppCompatImageViews. Swapping them would compile but bind the arrow and the icon to the
      // wrong fields.
      return new ItemVehicleDetailCategoryBinding((ConstraintLayout) rootView, clHeaderIVDC,
          groupSectionIVDC, ivArrowIVDC, ivIconIVDC, rvDetailsIVDC, tvTitleIVDC,
          viewDividerTitleIVDC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVehicleDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
