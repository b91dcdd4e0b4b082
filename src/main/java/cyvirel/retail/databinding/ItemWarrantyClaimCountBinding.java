/*
 * Binds item_warranty_claim_count, whose ConstraintLayout root holds two text views, to public
 * typed fields; inflate builds the layout and calls bind, which requires both ids and otherwise
 * throws with the missing one's name.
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
 * Binds item_warranty_claim_count; every child below is required.
 */
public final class ItemWarrantyClaimCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvClaimsCountIWCC;

  @NonNull
  public final MaterialTextView tvClaimTextIWCC;

  private ItemWarrantyClaimCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvClaimsCountIWCC, @NonNull MaterialTextView tvClaimTextIWCC) {
    this.rootView = rootView;
    this.tvClaimsCountIWCC = tvClaimsCountIWCC;
    this.tvClaimTextIWCC = tvClaimTextIWCC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyClaimCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached; the check below attaches
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_claim_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyClaimCountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With two lookups, a missing tvClaimsCountIWCC is reported even if tvClaimTextIWCC is also
    // missing, since the second lookup never runs.
    missingId: {
      id = R.id.tvClaimsCountIWCC;
      MaterialTextView tvClaimsCountIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimsCountIWCC == null) {
        break missingId;
      }

      id = R.id.tvClaimTextIWCC;
      MaterialTextView tvClaimTextIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTextIWCC == null) {
        break missingId;
      }

      // Only reached with both text views found; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemWarrantyClaimCountBinding((ConstraintLayout) rootView, tvClaimsCountIWCC,
          tvClaimTextIWCC);
    }
    // id is the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
