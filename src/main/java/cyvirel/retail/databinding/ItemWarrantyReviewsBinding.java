/*
 * Gives typed access to the item_warranty_reviews layout: a root ConstraintLayout holding one
 * RecyclerView and one MaterialTextView, each found by id. inflate builds the view tree and always
 * finishes in bind, while bind on its own wraps a tree already inflated from the same layout. Only
 * bind reaches the private constructor, and only after both lookups succeed, so every instance
 * carries two non-null children. A child absent from the tree stops binding with a
 * NullPointerException naming its id.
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
 * Binds item_warranty_reviews; every child below is required.
 */
public final class ItemWarrantyReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCustReviewsHeaderHolderIWR;

  @NonNull
  public final MaterialTextView tvCustReviewsHeaderHolderIWR;

  private ItemWarrantyReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCustReviewsHeaderHolderIWR,
      @NonNull MaterialTextView tvCustReviewsHeaderHolderIWR) {
    this.rootView = rootView;
    this.rvCustReviewsHeaderHolderIWR = rvCustReviewsHeaderHolderIWR;
    this.tvCustReviewsHeaderHolderIWR = tvCustReviewsHeaderHolderIWR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type build layout params for the
    // root without adding it. The add then happens by hand, and only when asked. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_warranty_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyReviewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rvCustReviewsHeaderHolderIWR;
      RecyclerView rvCustReviewsHeaderHolderIWR = ViewBindings.findChildViewById(rootView, id);
      if (rvCustReviewsHeaderHolderIWR == null) {
        break missingId;
      }

      id = R.id.tvCustReviewsHeaderHolderIWR;
      MaterialTextView tvCustReviewsHeaderHolderIWR = ViewBindings.findChildViewById(rootView, id);
      if (tvCustReviewsHeaderHolderIWR == null) {
        break missingId;
      }

      return new ItemWarrantyReviewsBinding((ConstraintLayout) rootView,
          rvCustReviewsHeaderHolderIWR, tvCustReviewsHeaderHolderIWR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
