/*
 * Binds the item_car_safety_check layout, whose ConstraintLayout root doubles as clICSC, and its
 * three required children: a RecyclerView, a header text view and a separator View. bind searches
 * for the children in order and throws a NullPointerException naming the first absent id.
 * Otherwise it builds the instance with the root passed twice.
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

public final class ItemCarSafetyCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clICSC;

  @NonNull
  public final RecyclerView rvCarSafetyItemsICSC;

  @NonNull
  public final MaterialTextView tvCarSafetyItemHeaderICSC;

  @NonNull
  public final View viewSeparatorCSC;

  /**
   * rootView and clICSC arrive from bind as the same reference, so changes made through one are
   * seen through the other.
   */
  private ItemCarSafetyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clICSC, @NonNull RecyclerView rvCarSafetyItemsICSC,
      @NonNull MaterialTextView tvCarSafetyItemHeaderICSC, @NonNull View viewSeparatorCSC) {
    this.rootView = rootView;
    this.clICSC = clICSC;
    this.rvCarSafetyItemsICSC = rvCarSafetyItemsICSC;
    this.tvCarSafetyItemHeaderICSC = tvCarSafetyItemHeaderICSC;
    this.viewSeparatorCSC = viewSeparatorCSC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSafetyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_safety_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSafetyCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, since only its children are searched.
      // This line can fail only with ClassCastException, never through the missing-id path.
      ConstraintLayout clICSC = (ConstraintLayout) rootView;

      id = R.id.rvCarSafetyItemsICSC;
      RecyclerView rvCarSafetyItemsICSC = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSafetyItemsICSC == null) {
        break missingId;
      }

      id = R.id.tvCarSafetyItemHeaderICSC;
      MaterialTextView tvCarSafetyItemHeaderICSC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSafetyItemHeaderICSC == null) {
        break missingId;
      }

      // Checked last, so if rvCarSafetyItemsICSC were also missing, that id would be reported
      // instead, because it is looked up first.
      id = R.id.viewSeparatorCSC;
      View viewSeparatorCSC = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorCSC == null) {
        break missingId;
      }

      return new ItemCarSafetyCheckBinding((ConstraintLayout) rootView, clICSC,
          rvCarSafetyItemsICSC, tvCarSafetyItemHeaderICSC, viewSeparatorCSC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
