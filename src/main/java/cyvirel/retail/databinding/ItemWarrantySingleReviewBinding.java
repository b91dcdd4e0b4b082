/*
 * Gives typed access to the item_warranty_single_review layout: an AppCompatImageView and three
 * MaterialTextView children inside a root ConstraintLayout. inflate builds the tree and always
 * delegates to bind, which finds the four ids one after another and calls the private constructor
 * only when all exist. Each instance therefore holds five non-null views that never change. A
 * missing child ends bind with a NullPointerException naming it.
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
 * Binds item_warranty_single_review; every child below is required.
 */
public final class ItemWarrantySingleReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustImageIWSR;

  @NonNull
  public final MaterialTextView tvCustNameIWSR;

  @NonNull
  public final MaterialTextView tvCustPlusIWSR;

  @NonNull
  public final MaterialTextView tvCustSavedIWSR;

  private ItemWarrantySingleReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustImageIWSR, @NonNull MaterialTextView tvCustNameIWSR,
      @NonNull MaterialTextView tvCustPlusIWSR, @NonNull MaterialTextView tvCustSavedIWSR) {
    this.rootView = rootView;
    this.ivCustImageIWSR = ivCustImageIWSR;
    this.tvCustNameIWSR = tvCustNameIWSR;
    this.tvCustPlusIWSR = tvCustPlusIWSR;
    this.tvCustSavedIWSR = tvCustSavedIWSR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantySingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields a detached root with layout params from
    // parent. addView then attaches it only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_warranty_single_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantySingleReviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivCustImageIWSR;
      AppCompatImageView ivCustImageIWSR = ViewBindings.findChildViewById(rootView, id);
      if (ivCustImageIWSR == null) {
        break missingId;
      }

      id = R.id.tvCustNameIWSR;
      MaterialTextView tvCustNameIWSR = ViewBindings.findChildViewById(rootView, id);
      if (tvCustNameIWSR == null) {
        break missingId;
      }

      // If only tvCustPlusIWSR is absent, the first two lookups pass and this one breaks out with
      // id set to tvCustPlusIWSR. tvCustSavedIWSR is never searched for.
      id = R.id.tvCustPlusIWSR;
      MaterialTextView tvCustPlusIWSR = ViewBindings.findChildViewById(rootView, id);
      if (tvCustPlusIWSR == null) {
        break missingId;
      }

      id = R.id.tvCustSavedIWSR;
      MaterialTextView tvCustSavedIWSR = ViewBindings.findChildViewById(rootView, id);
      if (tvCustSavedIWSR == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new ItemWarrantySingleReviewBinding((ConstraintLayout) rootView, ivCustImageIWSR,
          tvCustNameIWSR, tvCustPlusIWSR, tvCustSavedIWSR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
