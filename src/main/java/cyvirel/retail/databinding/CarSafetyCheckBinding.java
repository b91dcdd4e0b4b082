/*
 * Wraps the car_safety_check layout, a CardView holding a RecyclerView, a header text view and a
 * separator, so callers reach each child through a final field instead of repeated lookups.
 * inflate builds the view tree and passes its root to bind, which finds every child and builds the
 * holder, or throws.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CarSafetyCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root view itself rather than searching for a
   * child.
   */
  @NonNull
  public final CardView clCarSafetyCheckCSC;

  @NonNull
  public final RecyclerView rvCarSafetyItemsCSC;

  @NonNull
  public final AppCompatTextView tvHeaderCSC;

  @NonNull
  public final View vSeparatorCSC;

  private CarSafetyCheckBinding(@NonNull CardView rootView, @NonNull CardView clCarSafetyCheckCSC,
      @NonNull RecyclerView rvCarSafetyItemsCSC, @NonNull AppCompatTextView tvHeaderCSC,
      @NonNull View vSeparatorCSC) {
    this.rootView = rootView;
    this.clCarSafetyCheckCSC = clCarSafetyCheckCSC;
    this.rvCarSafetyItemsCSC = rvCarSafetyItemsCSC;
    this.tvHeaderCSC = tvHeaderCSC;
    this.vSeparatorCSC = vSeparatorCSC;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSafetyCheckBinding bind(@NonNull View view) {
    // Because this cast comes first, a root that is not a CardView throws ClassCastException
    // before any child lookup.
    CardView clCarSafetyCheckCSC = (CardView) view;

    int id;
    // Each step sets id before it searches, so a break leaves id holding the first absent child in
    // this order, and the throw below reports it by resource name.
    missingId: {
      id = R.id.rv_carSafetyItemsCSC;
      RecyclerView rvCarSafetyItemsCSC = ViewBindings.findChildViewById(view, id);
      if (rvCarSafetyItemsCSC == null) {
        break missingId;
      }

      id = R.id.tv_headerCSC;
      AppCompatTextView tvHeaderCSC = ViewBindings.findChildViewById(view, id);
      if (tvHeaderCSC == null) {
        break missingId;
      }

      id = R.id.v_separatorCSC;
      View vSeparatorCSC = ViewBindings.findChildViewById(view, id);
      if (vSeparatorCSC == null) {
        break missingId;
      }

      return new CarSafetyCheckBinding((CardView) view, clCarSafetyCheckCSC, rvCarSafetyItemsCSC,
          tvHeaderCSC, vSeparatorCSC);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static CarSafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.car_safety_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
