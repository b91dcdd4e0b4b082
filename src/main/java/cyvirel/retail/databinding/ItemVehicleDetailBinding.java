/*
 * Binds the item_vehicle_detail layout, a title and value pair of MaterialTextViews under a
 * ConstraintLayout root. inflate creates the tree without attaching it through the inflater,
 * optionally adds it to the parent, then hands the root to bind. bind resolves both text views in
 * order and throws on the first one it cannot find.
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

public final class ItemVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTitleIVD;

  @NonNull
  public final MaterialTextView tvValueIVD;

  private ItemVehicleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvTitleIVD, @NonNull MaterialTextView tvValueIVD) {
    this.rootView = rootView;
    this.tvTitleIVD = tvTitleIVD;
    this.tvValueIVD = tvValueIVD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so if both views are absent the exception names the title's
      // id, not the value's.
      id = R.id.tv_titleIVD;
      MaterialTextView tvTitleIVD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIVD == null) {
        break missingId;
      }

      id = R.id.tv_valueIVD;
      MaterialTextView tvValueIVD = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIVD == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-ConstraintLayout root therefore
      // fails with ClassCastException here rather than earlier, unless a child lookup has already
      // thrown.
      return new ItemVehicleDetailBinding((ConstraintLayout) rootView, tvTitleIVD, tvValueIVD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
