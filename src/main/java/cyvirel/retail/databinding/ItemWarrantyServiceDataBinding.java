/*
 * Gives typed access to the item_warranty_service_data layout: a root ConstraintLayout with a
 * RecyclerView, three MaterialTextView children and a plain View. inflate creates the tree and
 * always ends in bind, which looks up the five ids in a fixed order. bind builds an instance
 * through the private constructor only once all five were found. A missing id ends binding with a
 * NullPointerException naming it.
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

/**
 * Binds item_warranty_service_data; every child below is required.
 */
public final class ItemWarrantyServiceDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetailsIWSD;

  @NonNull
  public final MaterialTextView tvClaimTagISWS;

  @NonNull
  public final MaterialTextView tvSectionTitleIWSD;

  @NonNull
  public final MaterialTextView tvSeeMoreIWSD;

  /**
   * Typed as plain View, so whatever class the layout puts at this id is accepted.
   */
  @NonNull
  public final View viewDividerBottomIWSD;

  private ItemWarrantyServiceDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDetailsIWSD, @NonNull MaterialTextView tvClaimTagISWS,
      @NonNull MaterialTextView tvSectionTitleIWSD, @NonNull MaterialTextView tvSeeMoreIWSD,
      @NonNull View viewDividerBottomIWSD) {
    this.rootView = rootView;
    this.rvDetailsIWSD = rvDetailsIWSD;
    this.tvClaimTagISWS = tvClaimTagISWS;
    this.tvSectionTitleIWSD = tvSectionTitleIWSD;
    this.tvSeeMoreIWSD = tvSeeMoreIWSD;
    this.viewDividerBottomIWSD = viewDividerBottomIWSD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only contributes layout params. It is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_service_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyServiceDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each typed local checks the found view's class at assignment. A view with the right id but
      // another class therefore fails with ClassCastException rather than the missing-view
      // message. Only viewDividerBottomIWSD, typed View, can never fail that way.
      id = R.id.rvDetailsIWSD;
      RecyclerView rvDetailsIWSD = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsIWSD == null) {
        break missingId;
      }

      id = R.id.tvClaimTagISWS;
      MaterialTextView tvClaimTagISWS = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTagISWS == null) {
        break missingId;
      }

      id = R.id.tvSectionTitleIWSD;
      MaterialTextView tvSectionTitleIWSD = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitleIWSD == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreIWSD;
      MaterialTextView tvSeeMoreIWSD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreIWSD == null) {
        break missingId;
      }

      id = R.id.viewDividerBottomIWSD;
      View viewDividerBottomIWSD = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottomIWSD == null) {
        break missingId;
      }

      return new ItemWarrantyServiceDataBinding((ConstraintLayout) rootView, rvDetailsIWSD,
          tvClaimTagISWS, tvSectionTitleIWSD, tvSeeMoreIWSD, viewDividerBottomIWSD);
    }
    // getResourceName returns the name in package:type/entry form, so a missing divider gives a
    // message ending in id/viewDividerBottomIWSD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
