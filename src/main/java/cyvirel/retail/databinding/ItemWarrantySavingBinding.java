/*
 * Gives typed access to the item_warranty_saving layout, whose root ConstraintLayout holds five
 * MaterialTextView children looked up by id. inflate creates the tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere from the same layout. The private constructor is
 * called only from bind after all five lookups pass, so each public field is set once and is never
 * null. Because every child shares one type, only the argument order between bind and the
 * constructor keeps each field on its matching view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_saving; every child below is required.
 */
public final class ItemWarrantySavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvAnnualCostTitleIWS;

  @NonNull
  public final MaterialTextView tvWithoutWarrantyIWS;

  @NonNull
  public final MaterialTextView tvWithWarrantyIWS;

  @NonNull
  public final MaterialTextView tvWSShortDescIWS;

  @NonNull
  public final MaterialTextView tvWSTitleIWS;

  private ItemWarrantySavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAnnualCostTitleIWS,
      @NonNull MaterialTextView tvWithoutWarrantyIWS, @NonNull MaterialTextView tvWithWarrantyIWS,
      @NonNull MaterialTextView tvWSShortDescIWS, @NonNull MaterialTextView tvWSTitleIWS) {
    this.rootView = rootView;
    this.tvAnnualCostTitleIWS = tvAnnualCostTitleIWS;
    this.tvWithoutWarrantyIWS = tvWithoutWarrantyIWS;
    this.tvWithWarrantyIWS = tvWithWarrantyIWS;
    this.tvWSShortDescIWS = tvWSShortDescIWS;
    this.tvWSTitleIWS = tvWSTitleIWS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, so parent only supplies layout params. parent.addView runs
    // only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_warranty_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantySavingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If tvWithWarrantyIWS and
    // tvWSTitleIWS are both missing, the first two lookups succeed and the third breaks out. id
    // still holds tvWithWarrantyIWS, so only that one is named.
    missingId: {
      id = R.id.tvAnnualCostTitleIWS;
      MaterialTextView tvAnnualCostTitleIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualCostTitleIWS == null) {
        break missingId;
      }

      id = R.id.tvWithoutWarrantyIWS;
      MaterialTextView tvWithoutWarrantyIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutWarrantyIWS == null) {
        break missingId;
      }

      id = R.id.tvWithWarrantyIWS;
      MaterialTextView tvWithWarrantyIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvWithWarrantyIWS == null) {
        break missingId;
      }

      id = R.id.tvWSShortDescIWS;
      MaterialTextView tvWSShortDescIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvWSShortDescIWS == null) {
        break missingId;
      }

      id = R.id.tvWSTitleIWS;
      MaterialTextView tvWSTitleIWS = ViewBindings.findChildViewById(rootView, id);
      if (tvWSTitleIWS == null) {
        break missingId;
      }

      return new ItemWarrantySavingBinding((ConstraintLayout) rootView, tvAnnualCostTitleIWS,
          tvWithoutWarrantyIWS, tvWithWarrantyIWS, tvWSShortDescIWS, tvWSTitleIWS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
