/*
 * Binds the item_car_feature_options layout, which has a single required child, the RecyclerView
 * rvCarFeaturesICFO, under a ConstraintLayout root.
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

import cyvirel.retail.R;

public final class ItemCarFeatureOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCarFeaturesICFO;

  private ItemCarFeatureOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarFeaturesICFO) {
    this.rootView = rootView;
    this.rvCarFeaturesICFO = rvCarFeaturesICFO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFeatureOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item root. addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_feature_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFeatureOptionsBinding bind(@NonNull View rootView) {
    // With only one view to check, the lookup either succeeds or throws in a single step, so no
    // labelled block is used.
    int id = R.id.rvCarFeaturesICFO;
    RecyclerView rvCarFeaturesICFO = ViewBindings.findChildViewById(rootView, id);
    if (rvCarFeaturesICFO == null) {
      // Turns the int id into its package:type/entry name so the exception message is readable. No
      // binding is built when the list is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCarFeatureOptionsBinding((ConstraintLayout) rootView, rvCarFeaturesICFO);
  }
}
