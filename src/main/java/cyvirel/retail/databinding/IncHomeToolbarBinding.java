/*
 * Binds the home toolbar: a ConstraintLayout root, also exposed as clHomeToolbarHF, with an image,
 * an address icon, two address text views, a select-car text and a nested car-icon block. bind
 * walks the children in a fixed order, setting id before each lookup so the first absent one is
 * named in the exception. The car-icon view is found by the clCarIcon ID and handed to
 * IncludeCarImageWithTypeBinding.bind, and that result is stored instead of the raw view. Only
 * bind exists, so the tree must already be inflated.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  /**
   * Holds the nested binding built from the clCarIcon view, not the view itself.
   */
  @NonNull
  public final IncludeCarImageWithTypeBinding clCarIconWithType;

  @NonNull
  public final ConstraintLayout clHomeToolbarHF;

  @NonNull
  public final AppCompatImageView imgAddressIcon;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddress2;

  @NonNull
  public final AppCompatTextView tvSelectCar;

  private IncHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView15,
      @NonNull IncludeCarImageWithTypeBinding clCarIconWithType,
      @NonNull ConstraintLayout clHomeToolbarHF, @NonNull AppCompatImageView imgAddressIcon,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddress2,
      @NonNull AppCompatTextView tvSelectCar) {
    this.rootView = rootView;
    this.appCompatImageView15 = appCompatImageView15;
    this.clCarIconWithType = clCarIconWithType;
    this.clHomeToolbarHF = clHomeToolbarHF;
    this.imgAddressIcon = imgAddressIcon;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvSelectCar = tvSelectCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHomeToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.clCarIcon;
      View clCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (clCarIcon == null) {
        break missingId;
      }
      // Runs only after the clCarIcon null check; any exception this nested bind throws propagates
      // directly rather than through the missing-ID path below, and the remaining lookups are
      // skipped.
      IncludeCarImageWithTypeBinding binding_clCarIconWithType = IncludeCarImageWithTypeBinding.bind(clCarIcon);

      // Cast after the first two lookups, so a missing appCompatImageView15 or clCarIcon is
      // reported before a wrong root type.
      ConstraintLayout clHomeToolbarHF = (ConstraintLayout) rootView;

      id = R.id.imgAddressIcon;
      AppCompatImageView imgAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      MaterialTextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvSelectCar;
      AppCompatTextView tvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCar == null) {
        break missingId;
      }

      return new IncHomeToolbarBinding((ConstraintLayout) rootView, appCompatImageView15,
          binding_clCarIconWithType, clHomeToolbarHF, imgAddressIcon, tvAddress, tvAddress2,
          tvSelectCar);
    }
    // Example: everything found except tvAddress2 gives a message naming tvAddress2, and
    // tvSelectCar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
