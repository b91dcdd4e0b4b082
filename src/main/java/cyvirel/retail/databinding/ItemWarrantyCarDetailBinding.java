/*
 * Binds item_warranty_car_detail: four TextInputEditText fields, one TextInputLayout, a
 * RecyclerView and three MaterialTextViews under a ConstraintLayout root. inflate and bind share
 * one path, because inflate always ends in bind. bind is the single gate that checks all nine ids
 * before the private constructor runs. Fields are final and set once, so a binding stays tied to
 * the views it was built from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_car_detail; every child below is required.
 */
public final class ItemWarrantyCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEditBrandField;

  @NonNull
  public final TextInputEditText etEditCarField;

  @NonNull
  public final TextInputEditText etEditManufacturingField;

  @NonNull
  public final TextInputEditText etEditModelField;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOdoMeterDetail;

  /**
   * Checked after the four edit fields and the RecyclerView, so if several ids are missing, an
   * edit field's id is the one reported.
   */
  @NonNull
  public final TextInputLayout tilEditCarField;

  @NonNull
  public final MaterialTextView tvConfirmEligibility;

  @NonNull
  public final MaterialTextView tvEditCarTitle;

  @NonNull
  public final MaterialTextView tvOdoMeterDetail;

  private ItemWarrantyCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEditBrandField, @NonNull TextInputEditText etEditCarField,
      @NonNull TextInputEditText etEditManufacturingField,
      @NonNull TextInputEditText etEditModelField, @NonNull RecyclerView rvOdoMeterDetail,
      @NonNull TextInputLayout tilEditCarField, @NonNull MaterialTextView tvConfirmEligibility,
      @NonNull MaterialTextView tvEditCarTitle, @NonNull MaterialTextView tvOdoMeterDetail) {
    this.rootView = rootView;
    this.etEditBrandField = etEditBrandField;
    this.etEditCarField = etEditCarField;
    this.etEditManufacturingField = etEditManufacturingField;
    this.etEditModelField = etEditModelField;
    this.rvOdoMeterDetail = rvOdoMeterDetail;
    this.tilEditCarField = tilEditCarField;
    this.tvConfirmEligibility = tvConfirmEligibility;
    this.tvEditCarTitle = tvEditCarTitle;
    this.tvOdoMeterDetail = tvOdoMeterDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, false) returns a root carrying layout parameters from list
    // but not yet inside it, while inflate(inflater, null, false) returns a root with no
    // parent-derived parameters.
    View root = inflater.inflate(R.layout.item_warranty_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyCarDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each step writes id before its lookup so that, on a break, id names exactly the child that
    // came back null; moving an assignment below its lookup would report the previous child
    // instead.
    missingId: {
      id = R.id.etEditBrandField;
      TextInputEditText etEditBrandField = ViewBindings.findChildViewById(rootView, id);
      if (etEditBrandField == null) {
        break missingId;
      }

      id = R.id.etEditCarField;
      TextInputEditText etEditCarField = ViewBindings.findChildViewById(rootView, id);
      if (etEditCarField == null) {
        break missingId;
      }

      id = R.id.etEditManufacturingField;
      TextInputEditText etEditManufacturingField = ViewBindings.findChildViewById(rootView, id);
      if (etEditManufacturingField == null) {
        break missingId;
      }

      id = R.id.etEditModelField;
      TextInputEditText etEditModelField = ViewBindings.findChildViewById(rootView, id);
      if (etEditModelField == null) {
        break missingId;
      }

      id = R.id.rvOdoMeterDetail;
      // A child of another class with this id fails with ClassCastException at this assignment,
      // not through the missing-id path.
      RecyclerView rvOdoMeterDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOdoMeterDetail == null) {
        break missingId;
      }

      id = R.id.tilEditCarField;
      TextInputLayout tilEditCarField = ViewBindings.findChildViewById(rootView, id);
      if (tilEditCarField == null) {
        break missingId;
      }

      id = R.id.tvConfirmEligibility;
      MaterialTextView tvConfirmEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEligibility == null) {
        break missingId;
      }

      id = R.id.tvEditCarTitle;
      MaterialTextView tvEditCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCarTitle == null) {
        break missingId;
      }

      id = R.id.tvOdoMeterDetail;
      MaterialTextView tvOdoMeterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeterDetail == null) {
        break missingId;
      }

      // All nine views are non-null here; the root is cast to ConstraintLayout to match the return
      // type of getRoot().
      return new ItemWarrantyCarDetailBinding((ConstraintLayout) rootView, etEditBrandField,
          etEditCarField, etEditManufacturingField, etEditModelField, rvOdoMeterDetail,
          tilEditCarField, tvConfirmEligibility, tvEditCarTitle, tvOdoMeterDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException with a readable message, so catching it covers
    // missing views; a wrong-type root or child raises ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
