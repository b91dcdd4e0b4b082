/*
 * Wraps an inflated item_warranty_odometer_list tree whose root ConstraintLayout holds one text
 * view, tvOdoMeterItem. inflate creates the tree and calls bind. bind returns the object only if
 * that single child is found and the root is a ConstraintLayout; otherwise it throws.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_odometer_list; every child below is required.
 */
public final class ItemWarrantyOdometerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvOdoMeterItem;

  private ItemWarrantyOdometerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvOdoMeterItem) {
    this.rootView = rootView;
    this.tvOdoMeterItem = tvOdoMeterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyOdometerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this item's root; it is added to parent,
    // which must then be non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty_odometer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyOdometerListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With a single child, a break here can only report R.id.tvOdoMeterItem.
    missingId: {
      id = R.id.tvOdoMeterItem;
      MaterialTextView tvOdoMeterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeterItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though the child was found.
      return new ItemWarrantyOdometerListBinding((ConstraintLayout) rootView, tvOdoMeterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
