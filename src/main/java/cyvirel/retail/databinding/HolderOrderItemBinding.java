/*
 * Binds one order item layout: an image plus name, description, price and quantity text views
 * inside a root ConstraintLayout. inflate builds R.layout.holder_order_item and passes the root to
 * bind. bind looks up the five children in turn and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class HolderOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemHOI;

  @NonNull
  public final MaterialTextView tvItemDescHOI;

  @NonNull
  public final MaterialTextView tvItemNameHOI;

  @NonNull
  public final MaterialTextView tvItemPriceHOI;

  @NonNull
  public final MaterialTextView tvItemQuantityHOI;

  /**
   * Private and does no checks; bind is the only path to an instance.
   */
  private HolderOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemHOI, @NonNull MaterialTextView tvItemDescHOI,
      @NonNull MaterialTextView tvItemNameHOI, @NonNull MaterialTextView tvItemPriceHOI,
      @NonNull MaterialTextView tvItemQuantityHOI) {
    this.rootView = rootView;
    this.ivItemHOI = ivItemHOI;
    this.tvItemDescHOI = tvItemDescHOI;
    this.tvItemNameHOI = tvItemNameHOI;
    this.tvItemPriceHOI = tvItemPriceHOI;
    this.tvItemQuantityHOI = tvItemQuantityHOI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a parent with attachToParent false gives the root the parent's layout parameters and
   * leaves attachment to the caller. With true, this method calls addView itself and needs a
   * non-null parent.
   */
  @NonNull
  public static HolderOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block acting as a shared failure exit: a break skips the return and falls through to
    // the error reporting.
    missingId: {
      id = R.id.ivItemHOI;
      // Each lookup searches below rootView. A view with the right ID but an incompatible class
      // fails with ClassCastException here rather than reaching the missing-ID path.
      AppCompatImageView ivItemHOI = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHOI == null) {
        break missingId;
      }

      id = R.id.tvItemDescHOI;
      MaterialTextView tvItemDescHOI = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescHOI == null) {
        break missingId;
      }

      id = R.id.tvItemNameHOI;
      MaterialTextView tvItemNameHOI = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameHOI == null) {
        break missingId;
      }

      id = R.id.tvItemPriceHOI;
      MaterialTextView tvItemPriceHOI = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceHOI == null) {
        break missingId;
      }

      id = R.id.tvItemQuantityHOI;
      MaterialTextView tvItemQuantityHOI = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantityHOI == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrongly typed root would be.
      return new HolderOrderItemBinding((ConstraintLayout) rootView, ivItemHOI, tvItemDescHOI,
          tvItemNameHOI, tvItemPriceHOI, tvItemQuantityHOI);
    }
    // For example, if tvItemPriceHOI is absent, id still holds R.id.tvItemPriceHOI, and the
    // message ends with its name in package:id/tvItemPriceHOI form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
