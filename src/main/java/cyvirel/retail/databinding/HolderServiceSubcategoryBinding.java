/*
 * Binds the holder_service_subcategory layout, whose root is itself a RecyclerView. The root and
 * rvServiceSubCategoryHSS are the same object, so bind does no child lookups and no missing-view
 * error can arise.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class HolderServiceSubcategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvServiceSubCategoryHSS;

  private HolderServiceSubcategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvServiceSubCategoryHSS) {
    this.rootView = rootView;
    this.rvServiceSubCategoryHSS = rvServiceSubCategoryHSS;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderServiceSubcategoryBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so this check fails early with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root gives the list. A root of any other class throws ClassCastException here.
    RecyclerView rvServiceSubCategoryHSS = (RecyclerView) rootView;

    return new HolderServiceSubcategoryBinding((RecyclerView) rootView, rvServiceSubCategoryHSS);
  }

  @NonNull
  public static HolderServiceSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the list itself and is returned unattached unless attachToParent asks
    // for addView on a non-null parent.
    View root = inflater.inflate(R.layout.holder_service_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
