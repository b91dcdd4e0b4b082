/*
 * Binds the item_trending_warranty_data layout, a ConstraintLayout root holding one
 * AppCompatTextView. inflate takes the layout id from cyvirel.retail.R, while bind reads the text
 * view's id from the imported com.razorpay.R. bind succeeds only if a child with that id exists
 * under the root.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.razorpay.R;

public final class ItemTrendingWarrantyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemTrendingWarrantyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingWarrantyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through cyvirel.retail.R in full because the R imported here is
    // com.razorpay.R.
    View root = inflater.inflate(cyvirel.retail.R.layout.item_trending_warranty_data, parent,
        false);
    // The root is added to parent only on request. bind runs in both cases and needs only the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingWarrantyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no child has this id, the break leaves id set to it, and the message below names it
      // through getResourceName.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top element is of
      // another type.
      return new ItemTrendingWarrantyDataBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
