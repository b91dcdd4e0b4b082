/*
 * Binds the item_amc_sos_image_banner layout, a ConstraintLayout root holding one required image
 * view. inflate builds the tree and optionally attaches it, then bind looks up the image and
 * throws NullPointerException naming its id if it is absent.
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

public final class ItemAmcSosImageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMilesBannerIMSIB;

  private ItemAmcSosImageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMilesBannerIMSIB) {
    this.rootView = rootView;
    this.ivMilesBannerIMSIB = ivMilesBannerIMSIB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmcSosImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; attachment, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_amc_sos_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmcSosImageBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_miles_banner_IMSIB;
      AppCompatImageView ivMilesBannerIMSIB = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesBannerIMSIB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // image lookup has already succeeded.
      return new ItemAmcSosImageBannerBinding((ConstraintLayout) rootView, ivMilesBannerIMSIB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
