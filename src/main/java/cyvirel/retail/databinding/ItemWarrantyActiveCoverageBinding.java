/*
 * Binds item_warranty_active_coverage, a ConstraintLayout root holding a nested ConstraintLayout,
 * one image view and nine text views, to typed public fields. inflate creates the tree and always
 * calls bind on it. bind fetches each child by id, in the same order as the constructor's
 * parameters, and builds the object only once every lookup has returned a view. A missing child
 * stops the scan and raises NullPointerException carrying that child's resource name, so a layout
 * edit that drops or renames an id surfaces the first time the layout is bound.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_active_coverage; every child below is required.
 */
public final class ItemWarrantyActiveCoverageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot(); it is the same view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPackageTitleContainerIWAC;

  @NonNull
  public final AppCompatImageView ivCarImageIWAC;

  @NonNull
  public final MaterialTextView tvBrakingTitleIWAC;

  @NonNull
  public final MaterialTextView tvCarNameIWAC;

  @NonNull
  public final MaterialTextView tvCarRegNumberIWAC;

  @NonNull
  public final MaterialTextView tvCoverageDescIWAC;

  @NonNull
  public final MaterialTextView tvCoverageNameIWAC;

  @NonNull
  public final MaterialTextView tvEngineTitleIWAC;

  @NonNull
  public final MaterialTextView tvSuspensionTitleIWAC;

  @NonNull
  public final MaterialTextView tvTitleIWAC;

  @NonNull
  public final MaterialTextView tvValidityIWAC;

  private ItemWarrantyActiveCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageTitleContainerIWAC,
      @NonNull AppCompatImageView ivCarImageIWAC, @NonNull MaterialTextView tvBrakingTitleIWAC,
      @NonNull MaterialTextView tvCarNameIWAC, @NonNull MaterialTextView tvCarRegNumberIWAC,
      @NonNull MaterialTextView tvCoverageDescIWAC, @NonNull MaterialTextView tvCoverageNameIWAC,
      @NonNull MaterialTextView tvEngineTitleIWAC, @NonNull MaterialTextView tvSuspensionTitleIWAC,
      @NonNull MaterialTextView tvTitleIWAC, @NonNull MaterialTextView tvValidityIWAC) {
    this.rootView = rootView;
    this.clPackageTitleContainerIWAC = clPackageTitleContainerIWAC;
    this.ivCarImageIWAC = ivCarImageIWAC;
    this.tvBrakingTitleIWAC = tvBrakingTitleIWAC;
    this.tvCarNameIWAC = tvCarNameIWAC;
    this.tvCarRegNumberIWAC = tvCarRegNumberIWAC;
    this.tvCoverageDescIWAC = tvCoverageDescIWAC;
    this.tvCoverageNameIWAC = tvCoverageNameIWAC;
    this.tvEngineTitleIWAC = tvEngineTitleIWAC;
    this.tvSuspensionTitleIWAC = tvSuspensionTitleIWAC;
    this.tvTitleIWAC = tvTitleIWAC;
    this.tvValidityIWAC = tvValidityIWAC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyActiveCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the next step decides on attaching, so that when asked, bind runs
    // on a root that already sits in the parent.
    View root = inflater.inflate(R.layout.item_warranty_active_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a failed lookup still throws even though the view was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyActiveCoverageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order; a layout missing both tvCarNameIWAC and tvValidityIWAC
    // reports only tvCarNameIWAC, because the scan stops at the fourth of eleven lookups.
    missingId: {
      id = R.id.clPackageTitleContainerIWAC;
      // findChildViewById searches the subtree of each child rather than the root itself, so this
      // container and anything nested in it are found from the root.
      ConstraintLayout clPackageTitleContainerIWAC = ViewBindings.findChildViewById(rootView, id);
      if (clPackageTitleContainerIWAC == null) {
        break missingId;
      }

      id = R.id.ivCarImageIWAC;
      AppCompatImageView ivCarImageIWAC = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageIWAC == null) {
        break missingId;
      }

      id = R.id.tvBrakingTitleIWAC;
      MaterialTextView tvBrakingTitleIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvBrakingTitleIWAC == null) {
        break missingId;
      }

      id = R.id.tvCarNameIWAC;
      MaterialTextView tvCarNameIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameIWAC == null) {
        break missingId;
      }

      id = R.id.tvCarRegNumberIWAC;
      MaterialTextView tvCarRegNumberIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRegNumberIWAC == null) {
        break missingId;
      }

      id = R.id.tvCoverageDescIWAC;
      MaterialTextView tvCoverageDescIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDescIWAC == null) {
        break missingId;
      }

      id = R.id.tvCoverageNameIWAC;
      MaterialTextView tvCoverageNameIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageNameIWAC == null) {
        break missingId;
      }

      id = R.id.tvEngineTitleIWAC;
      MaterialTextView tvEngineTitleIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineTitleIWAC == null) {
        break missingId;
      }

      id = R.id.tvSuspensionTitleIWAC;
      MaterialTextView tvSuspensionTitleIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspensionTitleIWAC == null) {
        break missingId;
      }

      id = R.id.tvTitleIWAC;
      MaterialTextView tvTitleIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWAC == null) {
        break missingId;
      }

      id = R.id.tvValidityIWAC;
      MaterialTextView tvValidityIWAC = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityIWAC == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null; the root cast here requires a
      // ConstraintLayout root.
      return new ItemWarrantyActiveCoverageBinding((ConstraintLayout) rootView,
          clPackageTitleContainerIWAC, ivCarImageIWAC, tvBrakingTitleIWAC, tvCarNameIWAC,
          tvCarRegNumberIWAC, tvCoverageDescIWAC, tvCoverageNameIWAC, tvEngineTitleIWAC,
          tvSuspensionTitleIWAC, tvTitleIWAC, tvValidityIWAC);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // for example one ending in id/tvValidityIWAC when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
