/*
 * Gives typed access to the item_warranty_service layout: a root ConstraintLayout with one
 * AppCompatImageView and two MaterialTextView children. inflate builds the tree and delegates to
 * bind, and bind also works on a tree inflated elsewhere from the same layout. bind checks each
 * child in turn and calls the private constructor only when all three were found, so each field of
 * an instance is non-null.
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
 * Binds item_warranty_service; every child below is required.
 */
public final class ItemWarrantyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTickImageIWS;

  @NonNull
  public final MaterialTextView tvClaimTagIWS;

  @NonNull
  public final MaterialTextView tvSectionTitleIWS;

  private ItemWarrantyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTickImageIWS, @NonNull MaterialTextView tvClaimTagIWS,
      @NonNull MaterialTextView tvSectionTitleIWS) {
    this.rootView = rootView;
    this.ivTickImageIWS = ivTickImageIWS;
    this.tvClaimTagIWS = tvClaimTagIWS;
    this.tvSectionTitleIWS = tvSectionTitleIWS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, and only on request, keeps one inflation path for both cases. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_warranty_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivTickImageIWS;
      AppCompatImageView ivTickImageIWS = ViewBindings.findChildViewById(rootView, id);
      if (ivTickImageIWS == null) {
        break missingId;
      }

      // If ivTickImageIWS exists but tvClaimTagIWS does not, the break below leaves id at
      // tvClaimTagIWS. tvSectionTitleIWS is then never looked up, so the message names only the
      // first gap in this order.
      id = R.id.tvClaimTagIWS;
      MaterialTextView tvClaimTagIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTagIWS == null) {
        break missingId;
      }

      id = R.id.tvSectionTitleIWS;
      MaterialTextView tvSectionTitleIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitleIWS == null) {
        break missingId;
      }

      return new ItemWarrantyServiceBinding((ConstraintLayout) rootView, ivTickImageIWS,
          tvClaimTagIWS, tvSectionTitleIWS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
