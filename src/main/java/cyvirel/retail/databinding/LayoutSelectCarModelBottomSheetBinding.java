/*
 * Holds typed references to the five required views of the car-model bottom sheet, whose root is a
 * NestedScrollView. Only bind is offered: it takes an already inflated root, looks up each view by
 * id in turn, and either builds the binding or throws naming the first absent id. None of the
 * bound views is the root itself, so every field comes from a lookup.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class LayoutSelectCarModelBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView. bind casts the given view to that type, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View dividerSMBSF;

  @NonNull
  public final AppCompatImageView ivCloseSMBSF;

  @NonNull
  public final AppCompatTextView lblSelectModelSMBSF;

  @NonNull
  public final RecyclerView rvCarModelListSMBSF;

  @NonNull
  public final AppCompatTextView tvCarNameSMBSF;

  private LayoutSelectCarModelBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerSMBSF, @NonNull AppCompatImageView ivCloseSMBSF,
      @NonNull AppCompatTextView lblSelectModelSMBSF, @NonNull RecyclerView rvCarModelListSMBSF,
      @NonNull AppCompatTextView tvCarNameSMBSF) {
    this.rootView = rootView;
    this.dividerSMBSF = dividerSMBSF;
    this.ivCloseSMBSF = ivCloseSMBSF;
    this.lblSelectModelSMBSF = lblSelectModelSMBSF;
    this.rvCarModelListSMBSF = rvCarModelListSMBSF;
    this.tvCarNameSMBSF = tvCarNameSMBSF;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCarModelBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerSMBSF;
      View dividerSMBSF = ViewBindings.findChildViewById(rootView, id);
      if (dividerSMBSF == null) {
        break missingId;
      }

      id = R.id.ivCloseSMBSF;
      AppCompatImageView ivCloseSMBSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSMBSF == null) {
        break missingId;
      }

      id = R.id.lblSelectModelSMBSF;
      AppCompatTextView lblSelectModelSMBSF = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectModelSMBSF == null) {
        break missingId;
      }

      id = R.id.rvCarModelListSMBSF;
      RecyclerView rvCarModelListSMBSF = ViewBindings.findChildViewById(rootView, id);
      if (rvCarModelListSMBSF == null) {
        break missingId;
      }

      id = R.id.tvCarNameSMBSF;
      AppCompatTextView tvCarNameSMBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameSMBSF == null) {
        break missingId;
      }

      return new LayoutSelectCarModelBottomSheetBinding((NestedScrollView) rootView, dividerSMBSF,
          ivCloseSMBSF, lblSelectModelSMBSF, rvCarModelListSMBSF, tvCarNameSMBSF);
    }
    // Converts the stored id to its resource name. For example, a missing list yields a message
    // ending in id/rvCarModelListSMBSF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
