/*
 * Keeps direct references to the views of the item_desc_details_order layout: a ConstraintLayout
 * root holding an image view and a text view. inflate builds the tree and passes its root to bind.
 * bind looks each child up by id and builds the holder only once both are found, so the public
 * fields are final and never null afterward.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemDescDetailsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDescDetails;

  @NonNull
  public final AppCompatTextView tvDescDetails;

  private ItemDescDetailsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDescDetails, @NonNull AppCompatTextView tvDescDetails) {
    this.rootView = rootView;
    this.ivDescDetails = ivDescDetails;
    this.tvDescDetails = tvDescDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescDetailsOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so after an early break it holds the first id not
    // found; ivDescDetails is tried before tvDescDetails.
    missingId: {
      id = R.id.ivDescDetails;
      AppCompatImageView ivDescDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDescDetails == null) {
        break missingId;
      }

      id = R.id.tvDescDetails;
      AppCompatTextView tvDescDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, and
      // that happens only after both children were found.
      return new ItemDescDetailsOrderBinding((ConstraintLayout) rootView, ivDescDetails,
          tvDescDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDescDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the result, which bind
    // needs, while parent still supplies layout params. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_desc_details_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
