/*
 * Wraps an already inflated dialog view, exposing its four child views as typed final fields
 * alongside the ConstraintLayout root. bind looks the children up in a fixed order and stops at
 * the first absent id with a NullPointerException naming it. It calls the private constructor only
 * when all four are present.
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

public final class DialogWorkshopReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final AppCompatTextView tvOkay;

  @NonNull
  public final MaterialTextView tvWorkshopDes;

  @NonNull
  public final MaterialTextView tvWorkshopSuccess;

  /**
   * Private and reached only from bind, so each field of an instance holds a view that was found.
   */
  private DialogWorkshopReferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDone, @NonNull AppCompatTextView tvOkay,
      @NonNull MaterialTextView tvWorkshopDes, @NonNull MaterialTextView tvWorkshopSuccess) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.tvOkay = tvOkay;
    this.tvWorkshopDes = tvWorkshopDes;
    this.tvWorkshopSuccess = tvWorkshopSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkshopReferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDone;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      AppCompatTextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tvWorkshopDes;
      MaterialTextView tvWorkshopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopDes == null) {
        break missingId;
      }

      id = R.id.tvWorkshopSuccess;
      MaterialTextView tvWorkshopSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshopSuccess == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class throws ClassCastException
      // here even though all four children were found.
      return new DialogWorkshopReferBinding((ConstraintLayout) rootView, imgDone, tvOkay,
          tvWorkshopDes, tvWorkshopSuccess);
    }
    // Reached only through a break, when id names the first of imgDone, tvOkay, tvWorkshopDes and
    // tvWorkshopSuccess that was absent. An id with no resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
