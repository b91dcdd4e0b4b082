/*
 * Binds a ConstraintLayout root to two text fields and the two TextInputLayout wrappers beneath
 * it, working from an already-inflated tree. bind runs four id lookups in a fixed order and throws
 * with the resource name of the first missing view, so a built binding has every field set. The
 * root is stored both as rootView and as nsvBottomViewOBDGFRF, and its cast happens partway
 * through the lookups.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;

public final class IncludeGeofenceRadiusSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCarLocationOBDGFRF;

  @NonNull
  public final AppCompatEditText etNickNameOBDGFRF;

  @NonNull
  public final ConstraintLayout nsvBottomViewOBDGFRF;

  @NonNull
  public final TextInputLayout tilCarLocationOBDGFRF;

  @NonNull
  public final TextInputLayout tilNickNameOBDGFRF;

  private IncludeGeofenceRadiusSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCarLocationOBDGFRF,
      @NonNull AppCompatEditText etNickNameOBDGFRF,
      @NonNull ConstraintLayout nsvBottomViewOBDGFRF,
      @NonNull TextInputLayout tilCarLocationOBDGFRF,
      @NonNull TextInputLayout tilNickNameOBDGFRF) {
    this.rootView = rootView;
    this.etCarLocationOBDGFRF = etCarLocationOBDGFRF;
    this.etNickNameOBDGFRF = etNickNameOBDGFRF;
    this.nsvBottomViewOBDGFRF = nsvBottomViewOBDGFRF;
    this.tilCarLocationOBDGFRF = tilCarLocationOBDGFRF;
    this.tilNickNameOBDGFRF = tilNickNameOBDGFRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGeofenceRadiusSliderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Edit texts are looked up before their wrappers, so when several views are missing only the
      // first in this order is named.
      id = R.id.etCarLocationOBDGFRF;
      AppCompatEditText etCarLocationOBDGFRF = ViewBindings.findChildViewById(rootView, id);
      if (etCarLocationOBDGFRF == null) {
        break missingId;
      }

      id = R.id.etNickNameOBDGFRF;
      AppCompatEditText etNickNameOBDGFRF = ViewBindings.findChildViewById(rootView, id);
      if (etNickNameOBDGFRF == null) {
        break missingId;
      }

      // The cast comes after the two edit-text lookups. A root of the wrong type raises
      // ClassCastException only if both of those were found.
      ConstraintLayout nsvBottomViewOBDGFRF = (ConstraintLayout) rootView;

      // This cast and the lookups after it run only once both edit texts exist.
      id = R.id.tilCarLocationOBDGFRF;
      TextInputLayout tilCarLocationOBDGFRF = ViewBindings.findChildViewById(rootView, id);
      if (tilCarLocationOBDGFRF == null) {
        break missingId;
      }

      id = R.id.tilNickNameOBDGFRF;
      TextInputLayout tilNickNameOBDGFRF = ViewBindings.findChildViewById(rootView, id);
      if (tilNickNameOBDGFRF == null) {
        break missingId;
      }

      return new IncludeGeofenceRadiusSliderBinding((ConstraintLayout) rootView,
          etCarLocationOBDGFRF, etNickNameOBDGFRF, nsvBottomViewOBDGFRF, tilCarLocationOBDGFRF,
          tilNickNameOBDGFRF);
    }
    // For example, if only tilNickNameOBDGFRF is absent, id holds R.id.tilNickNameOBDGFRF at the
    // break and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
