/*
 * Binds item_reason_for_contact: an icon and a name text view inside a ConstraintLayout root, with
 * clResonROSF being that root itself rather than a separate child. inflate creates the views and
 * calls bind, which casts the root, resolves the two children by ID, and throws naming the first
 * ID it cannot find.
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

public final class ItemReasonForContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in bind by casting the root, so it can never be absent.
   */
  @NonNull
  public final ConstraintLayout clResonROSF;

  @NonNull
  public final AppCompatImageView ivResonIconROSF;

  @NonNull
  public final MaterialTextView tvResonNameROSF;

  private ItemReasonForContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResonROSF, @NonNull AppCompatImageView ivResonIconROSF,
      @NonNull MaterialTextView tvResonNameROSF) {
    this.rootView = rootView;
    this.clResonROSF = clResonROSF;
    this.ivResonIconROSF = ivResonIconROSF;
    this.tvResonNameROSF = tvResonNameROSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonForContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reason_for_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonForContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out with id set to that ID; the code after the block always throws.
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before
      // either ID is checked.
      ConstraintLayout clResonROSF = (ConstraintLayout) rootView;

      id = R.id.ivResonIconROSF;
      AppCompatImageView ivResonIconROSF = ViewBindings.findChildViewById(rootView, id);
      if (ivResonIconROSF == null) {
        break missingId;
      }

      id = R.id.tvResonNameROSF;
      MaterialTextView tvResonNameROSF = ViewBindings.findChildViewById(rootView, id);
      if (tvResonNameROSF == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clResonROSF.
      return new ItemReasonForContactBinding((ConstraintLayout) rootView, clResonROSF, ivResonIconROSF,
          tvResonNameROSF);
    }
    // getResourceName names the ID left in id by the break that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
