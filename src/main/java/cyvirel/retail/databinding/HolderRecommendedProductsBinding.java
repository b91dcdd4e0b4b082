/*
 * Wraps the holder_recommended_products layout. inflate builds the view tree and hands its root to
 * bind. bind finds one RecyclerView and two MaterialTextViews under that root and stores them in
 * public final fields. Callers then reach those widgets through the fields, and the root through
 * getRoot, with no further lookups.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderRecommendedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendServiceSHRP;

  @NonNull
  public final MaterialTextView tvHeaderRecommendServiceHRP;

  @NonNull
  public final MaterialTextView tvSubHeaderRecommendServiceHRP;

  private HolderRecommendedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommendServiceSHRP,
      @NonNull MaterialTextView tvHeaderRecommendServiceHRP,
      @NonNull MaterialTextView tvSubHeaderRecommendServiceHRP) {
    this.rootView = rootView;
    this.rvRecommendServiceSHRP = rvRecommendServiceSHRP;
    this.tvHeaderRecommendServiceHRP = tvHeaderRecommendServiceHRP;
    this.tvSubHeaderRecommendServiceHRP = tvSubHeaderRecommendServiceHRP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order, and sets id before every lookup. On the first
   * null the labelled block is left with id still naming that view, and the later views are never
   * searched. The root must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static HolderRecommendedProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvRecommendServiceSHRP;
      RecyclerView rvRecommendServiceSHRP = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendServiceSHRP == null) {
        break missingId;
      }

      id = R.id.tvHeaderRecommendServiceHRP;
      MaterialTextView tvHeaderRecommendServiceHRP = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRecommendServiceHRP == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderRecommendServiceHRP;
      MaterialTextView tvSubHeaderRecommendServiceHRP = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderRecommendServiceHRP == null) {
        break missingId;
      }

      return new HolderRecommendedProductsBinding((ConstraintLayout) rootView,
          rvRecommendServiceSHRP, tvHeaderRecommendServiceHRP, tvSubHeaderRecommendServiceHRP);
    }
    // getResourceName turns the int id into its full resource name. A layout lacking
    // tvHeaderRecommendServiceHRP therefore fails with a message ending in
    // "id/tvHeaderRecommendServiceHRP" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, while parent
    // still supplies layout params. The root is then added by hand, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
