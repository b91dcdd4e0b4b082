/*
 * Keeps references to the card view and image view of a single image item, built either from a
 * freshly inflated item_image layout through inflate or from an existing view through bind. bind
 * checks the card first, then the image, and throws naming the first one missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageII;

  @NonNull
  public final AppCompatImageView ivImageII;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImageII,
      @NonNull AppCompatImageView ivImageII) {
    this.rootView = rootView;
    this.cvImageII = cvImageII;
    this.ivImageII = ivImageII;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If both views are missing, the message names the card's ID, since the card is checked first
   * and the search stops there.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_imageI_i_i;
      CardView cvImageII = ViewBindings.findChildViewById(rootView, id);
      if (cvImageII == null) {
        break missingId;
      }

      id = R.id.ivImageII;
      AppCompatImageView ivImageII = ViewBindings.findChildViewById(rootView, id);
      if (ivImageII == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, cvImageII, ivImageII);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it after the
    // root is inflated unattached.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
