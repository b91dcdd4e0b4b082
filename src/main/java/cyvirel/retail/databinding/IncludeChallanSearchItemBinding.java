/*
 * Binds a vehicle number search row in which a text input layout, its edit text and two text views
 * sit inside a root ConstraintLayout. Callers either create the layout through inflate, which
 * always finishes by calling bind, or call bind on a view they already hold. bind treats the root
 * as clTopCDF, looks up four children in order, and throws with the name of the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;

public final class IncludeChallanSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopCDF;

  @NonNull
  public final AppCompatEditText etVehicleNumberCDF;

  @NonNull
  public final TextInputLayout tilVehicleNumberCDF;

  @NonNull
  public final AppCompatTextView tvSearchCDF;

  @NonNull
  public final AppCompatTextView tvVechileTileCDF;

  private IncludeChallanSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopCDF, @NonNull AppCompatEditText etVehicleNumberCDF,
      @NonNull TextInputLayout tilVehicleNumberCDF, @NonNull AppCompatTextView tvSearchCDF,
      @NonNull AppCompatTextView tvVechileTileCDF) {
    this.rootView = rootView;
    this.clTopCDF = clTopCDF;
    this.etVehicleNumberCDF = etVehicleNumberCDF;
    this.tilVehicleNumberCDF = tilVehicleNumberCDF;
    this.tvSearchCDF = tvSearchCDF;
    this.tvVechileTileCDF = tvVechileTileCDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChallanSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false while parent is still passed, which lets the inflater build
    // layout params from parent without adding the view; the view is added by hand below, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.include_challan_search_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChallanSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // clTopCDF is the root itself and is the same object that getRoot() returns.
      ConstraintLayout clTopCDF = (ConstraintLayout) rootView;

      // Each id is set before its lookup so a break leaves id naming the missing view; a layout
      // lacking only tvSearchCDF breaks on the third lookup with id equal to R.id.tvSearchCDF.
      id = R.id.etVehicleNumberCDF;
      AppCompatEditText etVehicleNumberCDF = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumberCDF == null) {
        break missingId;
      }

      id = R.id.tilVehicleNumberCDF;
      TextInputLayout tilVehicleNumberCDF = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleNumberCDF == null) {
        break missingId;
      }

      id = R.id.tvSearchCDF;
      AppCompatTextView tvSearchCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCDF == null) {
        break missingId;
      }

      id = R.id.tvVechileTileCDF;
      AppCompatTextView tvVechileTileCDF = ViewBindings.findChildViewById(rootView, id);
      if (tvVechileTileCDF == null) {
        break missingId;
      }

      return new IncludeChallanSearchItemBinding((ConstraintLayout) rootView, clTopCDF,
          etVehicleNumberCDF, tilVehicleNumberCDF, tvSearchCDF, tvVechileTileCDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
