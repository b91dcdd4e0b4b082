/*
 * Binds item_extended_warranty_desc_text, whose only looked-up child is the description text view.
 * inflate creates the layout and delegates to bind. bind casts the root to ConstraintLayout and
 * returns a binding only if that one child is found, so a binding always carries both the root and
 * the text view.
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

public final class ItemExtendedWarrantyDescTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDescIEWD;

  private ItemExtendedWarrantyDescTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDescIEWD) {
    this.rootView = rootView;
    this.tvDescIEWD = tvDescIEWD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedWarrantyDescTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // There is one lookup, so any failure reports R.id.tvDescIEWD through getResourceName. A root
    // whose type is not ConstraintLayout fails at the cast instead of reaching that message.
    missingId: {
      id = R.id.tvDescIEWD;
      MaterialTextView tvDescIEWD = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIEWD == null) {
        break missingId;
      }

      return new ItemExtendedWarrantyDescTextBinding((ConstraintLayout) rootView, tvDescIEWD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExtendedWarrantyDescTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_extended_warranty_desc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
