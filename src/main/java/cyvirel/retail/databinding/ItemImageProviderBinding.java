/*
 * Holds the single image view of an item_image_provider layout. inflate inflates that layout and
 * passes its root to bind, which finds the view or throws naming its ID. It looks up the same ID,
 * ivBrandsIHF, as ItemImageBrandBinding but inflates a different layout.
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

import cyvirel.retail.R;

public final class ItemImageProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrandsIHF;

  private ItemImageProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBrandsIHF) {
    this.rootView = rootView;
    this.ivBrandsIHF = ivBrandsIHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout for the cast in the return to succeed; the lookup only
   * checks the image view.
   */
  @NonNull
  public static ItemImageProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBrandsIHF;
      AppCompatImageView ivBrandsIHF = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandsIHF == null) {
        break missingId;
      }

      return new ItemImageProviderBinding((ConstraintLayout) rootView, ivBrandsIHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemImageProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent needs to be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
