/*
 * Wraps an inflated item_warranty_insight tree, keeping its root ConstraintLayout, one icon image
 * view and four text views in final fields. inflate builds the tree and passes it to bind. bind
 * resolves all five children by id in declaration order and constructs the object only if every
 * one is found. The first missing child stops the lookups and produces an exception carrying that
 * child's resource name.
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
 * Binds item_warranty_insight; every child below is required.
 */
public final class ItemWarrantyInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSavingIconIWI;

  @NonNull
  public final MaterialTextView tvSavingAmountIWI;

  @NonNull
  public final MaterialTextView tvSavingSuggestionIWI;

  @NonNull
  public final MaterialTextView tvSavingTitleIWI;

  @NonNull
  public final MaterialTextView tvTitleIWI;

  private ItemWarrantyInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSavingIconIWI, @NonNull MaterialTextView tvSavingAmountIWI,
      @NonNull MaterialTextView tvSavingSuggestionIWI, @NonNull MaterialTextView tvSavingTitleIWI,
      @NonNull MaterialTextView tvTitleIWI) {
    this.rootView = rootView;
    this.ivSavingIconIWI = ivSavingIconIWI;
    this.tvSavingAmountIWI = tvSavingAmountIWI;
    this.tvSavingSuggestionIWI = tvSavingSuggestionIWI;
    this.tvSavingTitleIWI = tvSavingTitleIWI;
    this.tvTitleIWI = tvTitleIWI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.item_warranty_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyInsightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example: if ivSavingIconIWI and tvSavingAmountIWI resolve but tvSavingSuggestionIWI does
    // not, id is R.id.tvSavingSuggestionIWI at the break, and the lookups of tvSavingTitleIWI and
    // tvTitleIWI are skipped.
    missingId: {
      id = R.id.ivSavingIconIWI;
      AppCompatImageView ivSavingIconIWI = ViewBindings.findChildViewById(rootView, id);
      if (ivSavingIconIWI == null) {
        break missingId;
      }

      id = R.id.tvSavingAmountIWI;
      MaterialTextView tvSavingAmountIWI = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingAmountIWI == null) {
        break missingId;
      }

      id = R.id.tvSavingSuggestionIWI;
      MaterialTextView tvSavingSuggestionIWI = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingSuggestionIWI == null) {
        break missingId;
      }

      id = R.id.tvSavingTitleIWI;
      MaterialTextView tvSavingTitleIWI = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingTitleIWI == null) {
        break missingId;
      }

      id = R.id.tvTitleIWI;
      MaterialTextView tvTitleIWI = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWI == null) {
        break missingId;
      }

      // All five children reach the constructor in declaration order. Four are MaterialTextView,
      // so a reordering would compile but put the wrong view into a field, for example the amount
      // view into tvTitleIWI.
      return new ItemWarrantyInsightBinding((ConstraintLayout) rootView, ivSavingIconIWI,
          tvSavingAmountIWI, tvSavingSuggestionIWI, tvSavingTitleIWI, tvTitleIWI);
    }
    // The resource name is looked up only on this failure path; the successful path returns before
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
