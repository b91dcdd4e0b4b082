/*
 * Wraps include_warranty_listing_top and exposes just its root ConstraintLayout. inflate creates
 * the view tree and optionally attaches it to parent. bind then checks for null, casts the view
 * and stores it.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

/** View binding for the include_warranty_listing_top layout. */
public final class IncludeWarrantyListingTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeWarrantyListingTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWarrantyListingTopBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the caller choose whether to attach. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_warranty_listing_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWarrantyListingTopBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException labelled rootView. Without it, a null
    // view would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeWarrantyListingTopBinding((ConstraintLayout) rootView);
  }
}
