/*
 * Binds a time-slot section layout: a ConstraintLayout root with an icon, a CustomRecyclerView, a
 * MaterialTextView and a divider view. inflate creates the tree and passes it to bind. bind
 * resolves the four children by id in order and constructs the binding only if all are found.
 * Otherwise it throws naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.customviews.CustomRecyclerView;
import cyvirel.retail.R;

public final class ItemMeridiemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconIMTS;

  /**
   * Typed as CustomRecyclerView from the cyvirel.libs.customviews package; the lookup succeeds
   * only if the layout's view with this id is that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView rvTimeSlotIMTS;

  @NonNull
  public final MaterialTextView tvMeridiemIMTS;

  /**
   * Declared as plain View, so whatever view type the layout uses for this id is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View viewDividerIMTS;

  private ItemMeridiemTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconIMTS,
      @NonNull CustomRecyclerView rvTimeSlotIMTS, @NonNull MaterialTextView tvMeridiemIMTS,
      @NonNull View viewDividerIMTS) {
    this.rootView = rootView;
    this.ivIconIMTS = ivIconIMTS;
    this.rvTimeSlotIMTS = rvTimeSlotIMTS;
    this.tvMeridiemIMTS = tvMeridiemIMTS;
    this.viewDividerIMTS = viewDividerIMTS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeridiemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.item_meridiem_time_slot, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeridiemTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivIconIMTS and rvTimeSlotIMTS are found but tvMeridiemIMTS is not, id holds
    // R.id.tvMeridiemIMTS, viewDividerIMTS is never searched, and the exception names
    // tvMeridiemIMTS.
    missingId: {
      id = R.id.ivIconIMTS;
      AppCompatImageView ivIconIMTS = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIMTS == null) {
        break missingId;
      }

      id = R.id.rvTimeSlotIMTS;
      CustomRecyclerView rvTimeSlotIMTS = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlotIMTS == null) {
        break missingId;
      }

      id = R.id.tvMeridiemIMTS;
      MaterialTextView tvMeridiemIMTS = ViewBindings.findChildViewById(rootView, id);
      if (tvMeridiemIMTS == null) {
        break missingId;
      }

      id = R.id.viewDividerIMTS;
      View viewDividerIMTS = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerIMTS == null) {
        break missingId;
      }

      return new ItemMeridiemTimeSlotBinding((ConstraintLayout) rootView, ivIconIMTS, rvTimeSlotIMTS,
          tvMeridiemIMTS, viewDividerIMTS);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
