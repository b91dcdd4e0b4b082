/*
 * Wraps an inflated item_warranty_one_click_claim_desc_text tree: a root ConstraintLayout with two
 * text views and one plain view. inflate builds the tree and passes it to bind. bind finds the
 * three children by id in order and constructs the object only if all exist; otherwise it throws,
 * naming the first one missing.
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
 * Binds item_warranty_one_click_claim_desc_text; every child below is required.
 */
public final class ItemWarrantyOneClickClaimDescTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCountIWOCCDT;

  @NonNull
  public final MaterialTextView tvDescriptionTextIWOCCDT;

  /**
   * Typed as a plain View, so no subclass-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewVerticalIWOCCDT;

  private ItemWarrantyOneClickClaimDescTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvCountIWOCCDT, @NonNull MaterialTextView tvDescriptionTextIWOCCDT,
      @NonNull View viewVerticalIWOCCDT) {
    this.rootView = rootView;
    this.tvCountIWOCCDT = tvCountIWOCCDT;
    this.tvDescriptionTextIWOCCDT = tvDescriptionTextIWOCCDT;
    this.viewVerticalIWOCCDT = viewVerticalIWOCCDT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyOneClickClaimDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's own root for bind; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_one_click_claim_desc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyOneClickClaimDescTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The first failed lookup ends the block. If tvCountIWOCCDT is missing, id stays
    // R.id.tvCountIWOCCDT and the other two lookups are skipped.
    missingId: {
      id = R.id.tvCountIWOCCDT;
      MaterialTextView tvCountIWOCCDT = ViewBindings.findChildViewById(rootView, id);
      if (tvCountIWOCCDT == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTextIWOCCDT;
      MaterialTextView tvDescriptionTextIWOCCDT = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTextIWOCCDT == null) {
        break missingId;
      }

      id = R.id.viewVerticalIWOCCDT;
      View viewVerticalIWOCCDT = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalIWOCCDT == null) {
        break missingId;
      }

      // Reached only with all three children found; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ItemWarrantyOneClickClaimDescTextBinding((ConstraintLayout) rootView,
          tvCountIWOCCDT, tvDescriptionTextIWOCCDT, viewVerticalIWOCCDT);
    }
    // Runs only after a break, so id is one of the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
