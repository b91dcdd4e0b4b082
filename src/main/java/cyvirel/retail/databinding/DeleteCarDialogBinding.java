/*
 * Binds the delete-car confirmation dialog, a ConstraintLayout holding a guideline, title and
 * subtitle texts, and delete and cancel text views. bind resolves each child in a fixed order and
 * throws a NullPointerException naming the first missing id. The root is exposed both through
 * getRoot and as clDelCanView. The guideline's id is read from the imported com.razorpay.R class,
 * while the text ids use the app's fully qualified R.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.R;

public final class DeleteCarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline center;

  /**
   * Same object as rootView, because bind stores the cast root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clDelCanView;

  @NonNull
  public final MaterialTextView tvCancelPopupDCF;

  @NonNull
  public final MaterialTextView tvDeleteCarDCF;

  @NonNull
  public final MaterialTextView tvSubTitleDCF;

  @NonNull
  public final MaterialTextView tvTitleDCF;

  private DeleteCarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline center,
      @NonNull ConstraintLayout clDelCanView, @NonNull MaterialTextView tvCancelPopupDCF,
      @NonNull MaterialTextView tvDeleteCarDCF, @NonNull MaterialTextView tvSubTitleDCF,
      @NonNull MaterialTextView tvTitleDCF) {
    this.rootView = rootView;
    this.center = center;
    this.clDelCanView = clDelCanView;
    this.tvCancelPopupDCF = tvCancelPopupDCF;
    this.tvDeleteCarDCF = tvDeleteCarDCF;
    this.tvSubTitleDCF = tvSubTitleDCF;
    this.tvTitleDCF = tvTitleDCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteCarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // R here is the imported com.razorpay.R, so the value searched for is that class's center
      // id.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The cast comes after the guideline lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException only once the guideline has been found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = cyvirel.retail.R.id.tvCancelPopupDCF;
      MaterialTextView tvCancelPopupDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPopupDCF == null) {
        break missingId;
      }

      id = cyvirel.retail.R.id.tvDeleteCarDCF;
      MaterialTextView tvDeleteCarDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCarDCF == null) {
        break missingId;
      }

      id = cyvirel.retail.R.id.tvSubTitleDCF;
      MaterialTextView tvSubTitleDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleDCF == null) {
        break missingId;
      }

      id = cyvirel.retail.R.id.tvTitleDCF;
      MaterialTextView tvTitleDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDCF == null) {
        break missingId;
      }

      return new DeleteCarDialogBinding((ConstraintLayout) rootView, center, rootView2,
          tvCancelPopupDCF, tvDeleteCarDCF, tvSubTitleDCF, tvTitleDCF);
    }
    // id holds whichever lookup broke out. For example, it is tvSubTitleDCF when that text view is
    // absent, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
