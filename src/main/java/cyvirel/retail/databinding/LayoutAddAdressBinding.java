/*
 * Holds typed references to an address-entry form whose ConstraintLayout root contains two nested
 * layouts, two edit texts, an image and ten text views. The class offers bind as its only factory,
 * so callers must obtain the view tree themselves and pass in its root. bind searches for fifteen
 * children by id in a fixed order. It returns a binding holding all of them, or throws naming the
 * first id it did not find.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class LayoutAddAdressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView: bind uses the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clLayoutAddressMAF;

  @NonNull
  public final ConstraintLayout clLocationAF;

  @NonNull
  public final ConstraintLayout clTagViewDataAF;

  @NonNull
  public final AppCompatEditText etCompleteAddressAF;

  @NonNull
  public final AppCompatEditText etFloorAF;

  @NonNull
  public final AppCompatImageView icCrossAF;

  @NonNull
  public final AppCompatTextView tvChangeAF;

  @NonNull
  public final AppCompatTextView tvConfirmAddressAF;

  @NonNull
  public final AppCompatTextView tvHeaderAF;

  @NonNull
  public final AppCompatTextView tvHomeAF;

  @NonNull
  public final AppCompatTextView tvHotelAF;

  @NonNull
  public final AppCompatTextView tvLocationAF;

  @NonNull
  public final AppCompatTextView tvOtherAF;

  @NonNull
  public final AppCompatTextView tvTagViewAF;

  @NonNull
  public final AppCompatTextView tvWorkAF;

  @NonNull
  public final AppCompatTextView tvYourLocationTextAF;

  /**
   * Private, so instances come only from bind, which guarantees that none of the seventeen
   * arguments is null.
   */
  private LayoutAddAdressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutAddressMAF, @NonNull ConstraintLayout clLocationAF,
      @NonNull ConstraintLayout clTagViewDataAF, @NonNull AppCompatEditText etCompleteAddressAF,
      @NonNull AppCompatEditText etFloorAF, @NonNull AppCompatImageView icCrossAF,
      @NonNull AppCompatTextView tvChangeAF, @NonNull AppCompatTextView tvConfirmAddressAF,
      @NonNull AppCompatTextView tvHeaderAF, @NonNull AppCompatTextView tvHomeAF,
      @NonNull AppCompatTextView tvHotelAF, @NonNull AppCompatTextView tvLocationAF,
      @NonNull AppCompatTextView tvOtherAF, @NonNull AppCompatTextView tvTagViewAF,
      @NonNull AppCompatTextView tvWorkAF, @NonNull AppCompatTextView tvYourLocationTextAF) {
    this.rootView = rootView;
    this.clLayoutAddressMAF = clLayoutAddressMAF;
    this.clLocationAF = clLocationAF;
    this.clTagViewDataAF = clTagViewDataAF;
    this.etCompleteAddressAF = etCompleteAddressAF;
    this.etFloorAF = etFloorAF;
    this.icCrossAF = icCrossAF;
    this.tvChangeAF = tvChangeAF;
    this.tvConfirmAddressAF = tvConfirmAddressAF;
    this.tvHeaderAF = tvHeaderAF;
    this.tvHomeAF = tvHomeAF;
    this.tvHotelAF = tvHotelAF;
    this.tvLocationAF = tvLocationAF;
    this.tvOtherAF = tvOtherAF;
    this.tvTagViewAF = tvTagViewAF;
    this.tvWorkAF = tvWorkAF;
    this.tvYourLocationTextAF = tvYourLocationTextAF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAdressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This field needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child is searched.
      ConstraintLayout clLayoutAddressMAF = (ConstraintLayout) rootView;

      // Lookups search below the root rather than the root itself, and they follow field order. A
      // layout missing both clLocationAF and tvWorkAF therefore reports clLocationAF.
      id = R.id.clLocationAF;
      ConstraintLayout clLocationAF = ViewBindings.findChildViewById(rootView, id);
      if (clLocationAF == null) {
        break missingId;
      }

      id = R.id.clTagViewDataAF;
      ConstraintLayout clTagViewDataAF = ViewBindings.findChildViewById(rootView, id);
      if (clTagViewDataAF == null) {
        break missingId;
      }

      id = R.id.etCompleteAddressAF;
      AppCompatEditText etCompleteAddressAF = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteAddressAF == null) {
        break missingId;
      }

      id = R.id.etFloorAF;
      AppCompatEditText etFloorAF = ViewBindings.findChildViewById(rootView, id);
      if (etFloorAF == null) {
        break missingId;
      }

      id = R.id.icCrossAF;
      AppCompatImageView icCrossAF = ViewBindings.findChildViewById(rootView, id);
      if (icCrossAF == null) {
        break missingId;
      }

      id = R.id.tvChangeAF;
      AppCompatTextView tvChangeAF = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAF == null) {
        break missingId;
      }

      id = R.id.tvConfirmAddressAF;
      AppCompatTextView tvConfirmAddressAF = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddressAF == null) {
        break missingId;
      }

      id = R.id.tvHeaderAF;
      AppCompatTextView tvHeaderAF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAF == null) {
        break missingId;
      }

      id = R.id.tvHomeAF;
      AppCompatTextView tvHomeAF = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAF == null) {
        break missingId;
      }

      id = R.id.tvHotelAF;
      AppCompatTextView tvHotelAF = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAF == null) {
        break missingId;
      }

      id = R.id.tvLocationAF;
      AppCompatTextView tvLocationAF = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAF == null) {
        break missingId;
      }

      id = R.id.tvOtherAF;
      AppCompatTextView tvOtherAF = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAF == null) {
        break missingId;
      }

      id = R.id.tvTagViewAF;
      AppCompatTextView tvTagViewAF = ViewBindings.findChildViewById(rootView, id);
      if (tvTagViewAF == null) {
        break missingId;
      }

      id = R.id.tvWorkAF;
      AppCompatTextView tvWorkAF = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAF == null) {
        break missingId;
      }

      // This is the last check; getting past it means all fifteen searched children exist.
      id = R.id.tvYourLocationTextAF;
      AppCompatTextView tvYourLocationTextAF = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocationTextAF == null) {
        break missingId;
      }

      // The root is cast again for rootView, which gives the same object as clLayoutAddressMAF.
      return new LayoutAddAdressBinding((ConstraintLayout) rootView, clLayoutAddressMAF,
          clLocationAF, clTagViewDataAF, etCompleteAddressAF, etFloorAF, icCrossAF, tvChangeAF,
          tvConfirmAddressAF, tvHeaderAF, tvHomeAF, tvHotelAF, tvLocationAF, tvOtherAF, tvTagViewAF,
          tvWorkAF, tvYourLocationTextAF);
    }
    // Only breaks reach here, so id still holds the lookup that failed, and its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
