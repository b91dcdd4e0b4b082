/*
 * Gives typed access to the two MaterialTextViews in the item_offer_title layout. inflate builds
 * the tree with attachment off, adds it to parent only when attachToParent is true, then hands it
 * to bind. bind looks up both text views under the root and either builds an instance or throws,
 * naming the first id it could not find. The root is reachable only through getRoot, not through a
 * separate field.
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

public final class ItemOfferTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvOfferSubTypePOA;

  @NonNull
  public final MaterialTextView tvOfferTypePOA;

  private ItemOfferTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvOfferSubTypePOA, @NonNull MaterialTextView tvOfferTypePOA) {
    this.rootView = rootView;
    this.tvOfferSubTypePOA = tvOfferSubTypePOA;
    this.tvOfferTypePOA = tvOfferTypePOA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached; parent, when given, still supplies layout parameters, and
    // addView below attaches it only if the caller asked.
    View root = inflater.inflate(R.layout.item_offer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Sub-type is checked before type, so a layout lacking both yields an error naming
      // tvOfferSubTypePOA.
      id = R.id.tvOfferSubTypePOA;
      MaterialTextView tvOfferSubTypePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubTypePOA == null) {
        break missingId;
      }

      id = R.id.tvOfferTypePOA;
      MaterialTextView tvOfferTypePOA = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTypePOA == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemOfferTitleBinding((ConstraintLayout) rootView, tvOfferSubTypePOA,
          tvOfferTypePOA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
