/*
 * Wraps an item_accessories_brands row: two image views and a MaterialTextView inside a
 * ConstraintLayout root that doubles as clItemAccessoriesBrandContainerIAB. inflate builds the
 * tree against an optional parent and passes it to bind. bind casts the root, resolves the three
 * children in order and hands all of them to the private constructor. If a child is absent, it
 * throws with the first missing id instead.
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
 * A view binding object for the view R.layout.item_accessories_brands.
 */
public final class ItemAccessoriesBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout clItemAccessoriesBrandContainerIAB;

  @NonNull
  public final AppCompatImageView ivItemBrandLogoIAB;

  @NonNull
  public final AppCompatImageView ivItemIAB;

  @NonNull
  public final MaterialTextView tvItemNameIAB;

  private ItemAccessoriesBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAccessoriesBrandContainerIAB,
      @NonNull AppCompatImageView ivItemBrandLogoIAB, @NonNull AppCompatImageView ivItemIAB,
      @NonNull MaterialTextView tvItemNameIAB) {
    this.rootView = rootView;
    this.clItemAccessoriesBrandContainerIAB = clItemAccessoriesBrandContainerIAB;
    this.ivItemBrandLogoIAB = ivItemBrandLogoIAB;
    this.ivItemIAB = ivItemIAB;
    this.tvItemNameIAB = tvItemNameIAB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoriesBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout's own root for bind rather than
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_accessories_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoriesBrandsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This alias needs no lookup, so it can only fail, with ClassCastException, when the root is
      // not a ConstraintLayout.
      ConstraintLayout clItemAccessoriesBrandContainerIAB = (ConstraintLayout) rootView;

      // Lookups run logo, item image, then name; if the logo and the name are both absent, the
      // error names ivItemBrandLogoIAB.
      id = R.id.ivItemBrandLogoIAB;
      AppCompatImageView ivItemBrandLogoIAB = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBrandLogoIAB == null) {
        break missingId;
      }

      id = R.id.ivItemIAB;
      AppCompatImageView ivItemIAB = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIAB == null) {
        break missingId;
      }

      id = R.id.tvItemNameIAB;
      MaterialTextView tvItemNameIAB = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameIAB == null) {
        break missingId;
      }

      return new ItemAccessoriesBrandsBinding((ConstraintLayout) rootView,
          clItemAccessoriesBrandContainerIAB, ivItemBrandLogoIAB, ivItemIAB, tvItemNameIAB);
    }
    // Reached only by a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
