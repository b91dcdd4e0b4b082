/*
 * Binds item_fuel_price. inflate creates the layout and passes its root to bind. bind resolves two
 * Guideline views and four text views for CNG price, date, diesel price and petrol price by id,
 * and builds the binding only when all six exist. The guidelines are exposed as fields like the
 * text views, so a layout without either one fails binding even if all four text views are
 * present.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemFuelPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final MaterialTextView tvCngPriceIVFPF;

  @NonNull
  public final MaterialTextView tvDateIVFPF;

  @NonNull
  public final MaterialTextView tvDieselPriceIVFPF;

  @NonNull
  public final MaterialTextView tvPetrolPriceIVFPF;

  private ItemFuelPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull MaterialTextView tvCngPriceIVFPF,
      @NonNull MaterialTextView tvDateIVFPF, @NonNull MaterialTextView tvDieselPriceIVFPF,
      @NonNull MaterialTextView tvPetrolPriceIVFPF) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.tvCngPriceIVFPF = tvCngPriceIVFPF;
    this.tvDateIVFPF = tvDateIVFPF;
    this.tvDieselPriceIVFPF = tvDieselPriceIVFPF;
    this.tvPetrolPriceIVFPF = tvPetrolPriceIVFPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuelPriceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The six lookups run in a fixed order: guideline4, guideline5, CNG, date, diesel, petrol. The
    // first null ends the block with id still set to that view's id. For example, if everything up
    // to the date is found but tvDieselPriceIVFPF is missing, the exception names
    // R.id.tvDieselPriceIVFPF and the petrol lookup never runs.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tvCngPriceIVFPF;
      MaterialTextView tvCngPriceIVFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceIVFPF == null) {
        break missingId;
      }

      id = R.id.tvDateIVFPF;
      MaterialTextView tvDateIVFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIVFPF == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceIVFPF;
      MaterialTextView tvDieselPriceIVFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceIVFPF == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceIVFPF;
      MaterialTextView tvPetrolPriceIVFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceIVFPF == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found, so a wrong root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemFuelPriceBinding((ConstraintLayout) rootView, guideline4, guideline5,
          tvCngPriceIVFPF, tvDateIVFPF, tvDieselPriceIVFPF, tvPetrolPriceIVFPF);
    }
    // The id is converted to its full resource name so the message identifies the missing view by
    // name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The view is attached afterwards by addView
    // when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
