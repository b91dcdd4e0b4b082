/*
 * Gives typed access to the views of item_layout_challan: a top line view and seven text views
 * under a ConstraintLayout root. Callers either inflate the layout through inflate, which
 * delegates to bind, or pass an existing root straight to bind. bind searches the root's children
 * for each id in a fixed order and builds the binding only when all eight are found. Otherwise it
 * throws with the resource name of the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds item_layout_challan; every child below is required.
 */
public final class ItemLayoutChallanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineTopCLA;

  @NonNull
  public final AppCompatTextView tvAmountCLA;

  @NonNull
  public final AppCompatTextView tvChallanAccusedCLA;

  @NonNull
  public final AppCompatTextView tvChallanLocationCLA;

  @NonNull
  public final AppCompatTextView tvChallanNumberCLA;

  @NonNull
  public final AppCompatTextView tvChallanStatusCLA;

  @NonNull
  public final AppCompatTextView tvDateCLA;

  @NonNull
  public final AppCompatTextView tvOffenceCLA;

  private ItemLayoutChallanBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTopCLA,
      @NonNull AppCompatTextView tvAmountCLA, @NonNull AppCompatTextView tvChallanAccusedCLA,
      @NonNull AppCompatTextView tvChallanLocationCLA,
      @NonNull AppCompatTextView tvChallanNumberCLA, @NonNull AppCompatTextView tvChallanStatusCLA,
      @NonNull AppCompatTextView tvDateCLA, @NonNull AppCompatTextView tvOffenceCLA) {
    this.rootView = rootView;
    this.lineTopCLA = lineTopCLA;
    this.tvAmountCLA = tvAmountCLA;
    this.tvChallanAccusedCLA = tvChallanAccusedCLA;
    this.tvChallanLocationCLA = tvChallanLocationCLA;
    this.tvChallanNumberCLA = tvChallanNumberCLA;
    this.tvChallanStatusCLA = tvChallanStatusCLA;
    this.tvDateCLA = tvDateCLA;
    this.tvOffenceCLA = tvOffenceCLA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets a non-null parent supply layout parameters without
    // adding the view; with a null parent the root gets no parent-derived parameters.
    View root = inflater.inflate(R.layout.item_layout_challan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChallanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The labelled block lets each failed lookup jump past construction to the error path below,
    // with id left on the missing view.
    missingId: {
      id = R.id.lineTopCLA;
      View lineTopCLA = ViewBindings.findChildViewById(rootView, id);
      if (lineTopCLA == null) {
        break missingId;
      }

      id = R.id.tvAmountCLA;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // that is not an AppCompatTextView throws ClassCastException rather than breaking out.
      AppCompatTextView tvAmountCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCLA == null) {
        break missingId;
      }

      id = R.id.tvChallanAccusedCLA;
      AppCompatTextView tvChallanAccusedCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanAccusedCLA == null) {
        break missingId;
      }

      id = R.id.tvChallanLocationCLA;
      AppCompatTextView tvChallanLocationCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanLocationCLA == null) {
        break missingId;
      }

      id = R.id.tvChallanNumberCLA;
      AppCompatTextView tvChallanNumberCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanNumberCLA == null) {
        break missingId;
      }

      id = R.id.tvChallanStatusCLA;
      AppCompatTextView tvChallanStatusCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanStatusCLA == null) {
        break missingId;
      }

      id = R.id.tvDateCLA;
      AppCompatTextView tvDateCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCLA == null) {
        break missingId;
      }

      id = R.id.tvOffenceCLA;
      AppCompatTextView tvOffenceCLA = ViewBindings.findChildViewById(rootView, id);
      if (tvOffenceCLA == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException and never reaches the missing-id message.
      return new ItemLayoutChallanBinding((ConstraintLayout) rootView, lineTopCLA, tvAmountCLA,
          tvChallanAccusedCLA, tvChallanLocationCLA, tvChallanNumberCLA, tvChallanStatusCLA,
          tvDateCLA, tvOffenceCLA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
