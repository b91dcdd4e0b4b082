/*
 * Wraps one inflated item_warranty_terms_conditions view and keeps typed references to its
 * ConstraintLayout root, one RecyclerView and two MaterialTextViews. inflate creates the view
 * without letting the inflater attach it, adds it to the parent itself only on request, and then
 * passes it to bind. bind looks the children up by id in a fixed order and builds the instance
 * only when all three are found; otherwise it throws a NullPointerException naming the first id
 * that was not found.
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
 * Binds item_warranty_terms_conditions; every child below is required.
 */
public final class ItemWarrantyTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTermsConditionsIWTC;

  @NonNull
  public final MaterialTextView tvTermsConditionParaIWTC;

  @NonNull
  public final MaterialTextView tvTitleIWTC;

  private ItemWarrantyTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTermsConditionsIWTC,
      @NonNull MaterialTextView tvTermsConditionParaIWTC, @NonNull MaterialTextView tvTitleIWTC) {
    this.rootView = rootView;
    this.rvTermsConditionsIWTC = rvTermsConditionsIWTC;
    this.tvTermsConditionParaIWTC = tvTermsConditionParaIWTC;
    this.tvTitleIWTC = tvTitleIWTC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_warranty_terms_conditions, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyTermsConditionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rvTermsConditionsIWTC;
      RecyclerView rvTermsConditionsIWTC = ViewBindings.findChildViewById(rootView, id);
      if (rvTermsConditionsIWTC == null) {
        break missingId;
      }

      id = R.id.tvTermsConditionParaIWTC;
      MaterialTextView tvTermsConditionParaIWTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionParaIWTC == null) {
        break missingId;
      }

      id = R.id.tvTitleIWTC;
      MaterialTextView tvTitleIWTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWTC == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new ItemWarrantyTermsConditionsBinding((ConstraintLayout) rootView,
          rvTermsConditionsIWTC, tvTermsConditionParaIWTC, tvTitleIWTC);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
