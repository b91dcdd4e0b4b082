/*
 * Binds a bottom sheet for entering a coupon code: a title plus a TextInputLayout that wraps a
 * TextInputEditText, all under a ConstraintLayout root. bind finds the three children in turn, and
 * the private constructor stores them as final, non-null fields.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomsheetMilesCouponEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text is read from this edit field, while the enclosing layout below carries hint and error
   * state.
   */
  @NonNull
  public final TextInputEditText etMilesCouponBMCE;

  /**
   * Parent container of the edit field; error messages set here display beneath it.
   */
  @NonNull
  public final TextInputLayout tilMilesCouponBMCE;

  @NonNull
  public final MaterialTextView tvTitleBMCE;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BottomsheetMilesCouponEntryBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextInputEditText etMilesCouponBMCE,
                                             @NonNull TextInputLayout tilMilesCouponBMCE,
                                             @NonNull MaterialTextView tvTitleBMCE) {
    this.rootView = rootView;
    this.etMilesCouponBMCE = etMilesCouponBMCE;
    this.tilMilesCouponBMCE = tilMilesCouponBMCE;
    this.tvTitleBMCE = tvTitleBMCE;
  }

  @NonNull
  public static BottomsheetMilesCouponEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is kept in the shared local so the error path after the block knows which lookup
      // failed.
      id = R.id.etMilesCouponBMCE;
      TextInputEditText etMilesCouponBMCE = ViewBindings.findChildViewById(rootView, id);
      if (etMilesCouponBMCE == null) {
        break missingId;
      }

      id = R.id.tilMilesCouponBMCE;
      TextInputLayout tilMilesCouponBMCE = ViewBindings.findChildViewById(rootView, id);
      if (tilMilesCouponBMCE == null) {
        break missingId;
      }

      id = R.id.tvTitleBMCE;
      MaterialTextView tvTitleBMCE = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBMCE == null) {
        break missingId;
      }

      return new BottomsheetMilesCouponEntryBinding((ConstraintLayout) rootView, etMilesCouponBMCE,
          tilMilesCouponBMCE, tvTitleBMCE);
    }
    // Reached only by a break; the resource name of the failing ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
