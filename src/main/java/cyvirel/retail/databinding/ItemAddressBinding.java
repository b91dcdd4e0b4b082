/*
 * Wraps an item_address row made of a ConstraintLayout root, also exposed as clAddressIA, two
 * image views and two MaterialTextViews. inflate inflates the layout against parent without
 * attaching, optionally adds it, then calls bind. bind resolves the four children in a fixed order
 * and constructs the instance only when all are present. Otherwise it throws, naming the first
 * absent id.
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

import cyvirel.retail.R;

/**
 * A view binding object for the view R.layout.item_address.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout clAddressIA;

  @NonNull
  public final AppCompatImageView ivMoreOptionsIA;

  @NonNull
  public final AppCompatImageView ivSelectionIA;

  @NonNull
  public final MaterialTextView tvAddressIA;

  @NonNull
  public final MaterialTextView tvAddressTypeIA;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressIA, @NonNull AppCompatImageView ivMoreOptionsIA,
      @NonNull AppCompatImageView ivSelectionIA, @NonNull MaterialTextView tvAddressIA,
      @NonNull MaterialTextView tvAddressTypeIA) {
    this.rootView = rootView;
    this.clAddressIA = clAddressIA;
    this.ivMoreOptionsIA = ivMoreOptionsIA;
    this.ivSelectionIA = ivSelectionIA;
    this.tvAddressIA = tvAddressIA;
    this.tvAddressTypeIA = tvAddressTypeIA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts to ConstraintLayout.
    // Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is checked.
      ConstraintLayout clAddressIA = (ConstraintLayout) rootView;

      // Lookups run iv_MoreOptionsIA, ivSelectionIA, tvAddressIA, then tvAddressTypeIA. With the
      // selection image and the address type both missing, the error names ivSelectionIA.
      id = R.id.iv_MoreOptionsIA;
      AppCompatImageView ivMoreOptionsIA = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptionsIA == null) {
        break missingId;
      }

      id = R.id.ivSelectionIA;
      AppCompatImageView ivSelectionIA = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIA == null) {
        break missingId;
      }

      id = R.id.tvAddressIA;
      MaterialTextView tvAddressIA = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressIA == null) {
        break missingId;
      }

      id = R.id.tvAddressTypeIA;
      MaterialTextView tvAddressTypeIA = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTypeIA == null) {
        break missingId;
      }

      return new ItemAddressBinding((ConstraintLayout) rootView, clAddressIA, ivMoreOptionsIA,
          ivSelectionIA, tvAddressIA, tvAddressTypeIA);
    }
    // id holds the failing lookup, and getResourceName converts it to the full resource name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
