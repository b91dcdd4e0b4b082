/*
 * Gives typed access to the item_warranty_service_plan layout. Its root ConstraintLayout holds a
 * nested header ConstraintLayout, a Group, two AppCompatImageView children, a RecyclerView and two
 * MaterialTextView children. inflate creates the tree and always passes it to bind, which finds
 * the seven ids in a fixed order and reaches the private constructor only when none is missing.
 * Callers then reach the views through the public fields and the root through getRoot.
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

/**
 * Binds item_warranty_service_plan; every child below is required.
 */
public final class ItemWarrantyServicePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderIWSP;

  /**
   * A Group is a ConstraintLayout helper that is itself a View, so it is found like any child.
   * Visibility set on it carries over to the views it references in the layout.
   */
  @NonNull
  public final Group groupSectionIWSP;

  @NonNull
  public final AppCompatImageView ivArrowIWSP;

  @NonNull
  public final AppCompatImageView ivIconIWSP;

  @NonNull
  public final RecyclerView rvDetailsIWSP;

  @NonNull
  public final MaterialTextView tvSeeMoreIWSP;

  @NonNull
  public final MaterialTextView tvTitleIWSP;

  private ItemWarrantyServicePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderIWSP, @NonNull Group groupSectionIWSP,
      @NonNull AppCompatImageView ivArrowIWSP, @NonNull AppCompatImageView ivIconIWSP,
      @NonNull RecyclerView rvDetailsIWSP, @NonNull MaterialTextView tvSeeMoreIWSP,
      @NonNull MaterialTextView tvTitleIWSP) {
    this.rootView = rootView;
    this.clHeaderIWSP = clHeaderIWSP;
    this.groupSectionIWSP = groupSectionIWSP;
    this.ivArrowIWSP = ivArrowIWSP;
    this.ivIconIWSP = ivIconIWSP;
    this.rvDetailsIWSP = rvDetailsIWSP;
    this.tvSeeMoreIWSP = tvSeeMoreIWSP;
    this.tvTitleIWSP = tvTitleIWSP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while passing parent gives the root layout params from parent. The root
    // is attached only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_warranty_service_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyServicePlanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clHeaderIWSP;
      ConstraintLayout clHeaderIWSP = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderIWSP == null) {
        break missingId;
      }

      id = R.id.groupSectionIWSP;
      Group groupSectionIWSP = ViewBindings.findChildViewById(rootView, id);
      if (groupSectionIWSP == null) {
        break missingId;
      }

      id = R.id.ivArrowIWSP;
      // Both image views share the AppCompatImageView type. Swapping ivArrowIWSP and ivIconIWSP in
      // the constructor call would still compile, but each field would then hold the other view.
      AppCompatImageView ivArrowIWSP = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIWSP == null) {
        break missingId;
      }

      id = R.id.ivIconIWSP;
      AppCompatImageView ivIconIWSP = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIWSP == null) {
        break missingId;
      }

      id = R.id.rvDetailsIWSP;
      RecyclerView rvDetailsIWSP = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsIWSP == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreIWSP;
      MaterialTextView tvSeeMoreIWSP = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreIWSP == null) {
        break missingId;
      }

      id = R.id.tvTitleIWSP;
      MaterialTextView tvTitleIWSP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWSP == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires the layout
      // root to be a ConstraintLayout; otherwise ClassCastException is thrown after all seven
      // children were found.
      return new ItemWarrantyServicePlanBinding((ConstraintLayout) rootView, clHeaderIWSP,
          groupSectionIWSP, ivArrowIWSP, ivIconIWSP, rvDetailsIWSP, tvSeeMoreIWSP, tvTitleIWSP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
