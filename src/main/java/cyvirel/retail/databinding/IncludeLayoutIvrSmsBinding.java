/*
 * Holds typed references to the views of a layout with a ConstraintLayout root: two child
 * ConstraintLayouts, two SwitchMaterials, two AppCompatImageViews and two AppCompatTextViews. Only
 * bind is offered, so callers pass a view tree inflated elsewhere. bind looks up each child by id
 * and casts the root. It then either returns the filled holder or throws a NullPointerException
 * naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cyvirel.retail.R;

public final class IncludeLayoutIvrSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAutomatedCalls;

  @NonNull
  public final ConstraintLayout clAutomatedSMS;

  /**
   * clIvrSms and rootView are the same view, since bind sets both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout clIvrSms;

  @NonNull
  public final AppCompatImageView ivSMS;

  @NonNull
  public final SwitchMaterial switchSlotOBDCall;

  @NonNull
  public final SwitchMaterial switchSlotOBDSMS;

  /**
   * tvCallOBD is an AppCompatImageView, because bind finds it by R.id.tvCallOBD as that type, so
   * code using it must treat it as an image.
   */
  @NonNull
  public final AppCompatImageView tvCallOBD;

  @NonNull
  public final AppCompatTextView tvCallOBDATA;

  @NonNull
  public final AppCompatTextView tvSMS;

  private IncludeLayoutIvrSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAutomatedCalls, @NonNull ConstraintLayout clAutomatedSMS,
      @NonNull ConstraintLayout clIvrSms, @NonNull AppCompatImageView ivSMS,
      @NonNull SwitchMaterial switchSlotOBDCall, @NonNull SwitchMaterial switchSlotOBDSMS,
      @NonNull AppCompatImageView tvCallOBD, @NonNull AppCompatTextView tvCallOBDATA,
      @NonNull AppCompatTextView tvSMS) {
    this.rootView = rootView;
    this.clAutomatedCalls = clAutomatedCalls;
    this.clAutomatedSMS = clAutomatedSMS;
    this.clIvrSms = clIvrSms;
    this.ivSMS = ivSMS;
    this.switchSlotOBDCall = switchSlotOBDCall;
    this.switchSlotOBDSMS = switchSlotOBDSMS;
    this.tvCallOBD = tvCallOBD;
    this.tvCallOBDATA = tvCallOBDATA;
    this.tvSMS = tvSMS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutIvrSmsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still set to the
    // failed id, and the code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.clAutomatedCalls;
      ConstraintLayout clAutomatedCalls = ViewBindings.findChildViewById(rootView, id);
      if (clAutomatedCalls == null) {
        break missingId;
      }

      id = R.id.clAutomatedSMS;
      ConstraintLayout clAutomatedSMS = ViewBindings.findChildViewById(rootView, id);
      if (clAutomatedSMS == null) {
        break missingId;
      }

      // Between the lookups, the root is cast rather than searched, since clIvrSms is the root.
      // The cast throws ClassCastException when the root is another view type, before the
      // remaining lookups run.
      ConstraintLayout clIvrSms = (ConstraintLayout) rootView;

      id = R.id.ivSMS;
      AppCompatImageView ivSMS = ViewBindings.findChildViewById(rootView, id);
      if (ivSMS == null) {
        break missingId;
      }

      id = R.id.switchSlotOBDCall;
      SwitchMaterial switchSlotOBDCall = ViewBindings.findChildViewById(rootView, id);
      if (switchSlotOBDCall == null) {
        break missingId;
      }

      id = R.id.switchSlotOBDSMS;
      SwitchMaterial switchSlotOBDSMS = ViewBindings.findChildViewById(rootView, id);
      if (switchSlotOBDSMS == null) {
        break missingId;
      }

      id = R.id.tvCallOBD;
      AppCompatImageView tvCallOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOBD == null) {
        break missingId;
      }

      id = R.id.tvCallOBDATA;
      AppCompatTextView tvCallOBDATA = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOBDATA == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      AppCompatTextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }

      return new IncludeLayoutIvrSmsBinding((ConstraintLayout) rootView, clAutomatedCalls,
          clAutomatedSMS, clIvrSms, ivSMS, switchSlotOBDCall, switchSlotOBDSMS, tvCallOBD,
          tvCallOBDATA, tvSMS);
    }
    // getResourceName gives the package:type/name form of the id, so the message identifies the
    // view by its XML name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
