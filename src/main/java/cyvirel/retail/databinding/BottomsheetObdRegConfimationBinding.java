/*
 * Binds the car-registration confirmation bottom sheet: nineteen child views under a
 * ConstraintLayout root, covering the car name, registration entry, QR-scan area, fuel text and a
 * link section. bind resolves every child in a fixed order and exits at the first absent ID with a
 * NullPointerException naming it. On success the private constructor stores each view in a final,
 * non-null field. Callers then change visibility and text through those fields, with no further
 * lookups.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomsheetObdRegConfimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; the cl prefix does not match its class, so code must use LinearLayout
   * APIs on it.
   */
  @NonNull
  public final LinearLayout clCarNameBORC;

  /**
   * A nested ConstraintLayout, separate from the root, so its own constraints are independent of
   * the sheet's layout.
   */
  @NonNull
  public final ConstraintLayout clScanQrCodeBORC;

  /**
   * Input field for the registration number; its container is tilCarRegistrationBORC.
   */
  @NonNull
  public final TextInputEditText etCarRegistrationBORC;

  /**
   * A ConstraintLayout Group applies visibility to every view it references, so hiding it hides
   * all of them together.
   */
  @NonNull
  public final Group groupRegistrationBORC;

  @NonNull
  public final AppCompatImageView ivCarBORC;

  @NonNull
  public final AppCompatImageView ivCloseBORC;

  @NonNull
  public final AppCompatImageView ivScanBORC;

  @NonNull
  public final AppCompatImageView ivTickBORC;

  /**
   * Row container holding tvCarRegNumberBORC and tvFuelBORC, judging by their shared prefix; the
   * code only guarantees it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llRegFuelBORC;

  @NonNull
  public final TextInputLayout tilCarRegistrationBORC;

  @NonNull
  public final MaterialTextView tvCarNameBORC;

  @NonNull
  public final MaterialTextView tvCarRegNumberBORC;

  @NonNull
  public final MaterialTextView tvChangeCarBORC;

  @NonNull
  public final MaterialTextView tvConfirmationBORC;

  /**
   * The only AppCompatTextView here; every other text field is a MaterialTextView, so a change of
   * class must keep this type.
   */
  @NonNull
  public final AppCompatTextView tvFuelBORC;

  @NonNull
  public final MaterialTextView tvLinkDescBORC;

  @NonNull
  public final MaterialTextView tvLinkGoConnectBORC;

  @NonNull
  public final MaterialTextView tvScanBORC;

  /**
   * A plain View with no subclass, used only for its own bounds and background.
   */
  @NonNull
  public final View viewDividerCarDetailsBORC;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parameter order matches the lookup order in bind, and each argument arrives already
   * null-checked.
   */
  private BottomsheetObdRegConfimationBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull LinearLayout clCarNameBORC,
                                              @NonNull ConstraintLayout clScanQrCodeBORC,
                                              @NonNull TextInputEditText etCarRegistrationBORC,
                                              @NonNull Group groupRegistrationBORC,
                                              @NonNull AppCompatImageView ivCarBORC,
                                              @NonNull AppCompatImageView ivCloseBORC,
                                              @NonNull AppCompatImageView ivScanBORC,
                                              @NonNull AppCompatImageView ivTickBORC,
                                              @NonNull LinearLayout llRegFuelBORC,
                                              @NonNull TextInputLayout tilCarRegistrationBORC,
                                              @NonNull MaterialTextView tvCarNameBORC,
                                              @NonNull MaterialTextView tvCarRegNumberBORC,
                                              @NonNull MaterialTextView tvChangeCarBORC,
                                              @NonNull MaterialTextView tvConfirmationBORC,
                                              @NonNull AppCompatTextView tvFuelBORC,
                                              @NonNull MaterialTextView tvLinkDescBORC,
                                              @NonNull MaterialTextView tvLinkGoConnectBORC,
                                              @NonNull MaterialTextView tvScanBORC,
                                              @NonNull View viewDividerCarDetailsBORC) {
    this.rootView = rootView;
    this.clCarNameBORC = clCarNameBORC;
    this.clScanQrCodeBORC = clScanQrCodeBORC;
    this.etCarRegistrationBORC = etCarRegistrationBORC;
    this.groupRegistrationBORC = groupRegistrationBORC;
    this.ivCarBORC = ivCarBORC;
    this.ivCloseBORC = ivCloseBORC;
    this.ivScanBORC = ivScanBORC;
    this.ivTickBORC = ivTickBORC;
    this.llRegFuelBORC = llRegFuelBORC;
    this.tilCarRegistrationBORC = tilCarRegistrationBORC;
    this.tvCarNameBORC = tvCarNameBORC;
    this.tvCarRegNumberBORC = tvCarRegNumberBORC;
    this.tvChangeCarBORC = tvChangeCarBORC;
    this.tvConfirmationBORC = tvConfirmationBORC;
    this.tvFuelBORC = tvFuelBORC;
    this.tvLinkDescBORC = tvLinkDescBORC;
    this.tvLinkGoConnectBORC = tvLinkGoConnectBORC;
    this.tvScanBORC = tvScanBORC;
    this.viewDividerCarDetailsBORC = viewDividerCarDetailsBORC;
  }

  @NonNull
  public static BottomsheetObdRegConfimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clCarNameBORC;
      // A view with this ID but another class would throw ClassCastException at this assignment
      // rather than the null branch.
      LinearLayout clCarNameBORC = ViewBindings.findChildViewById(rootView, id);
      if (clCarNameBORC == null) {
        break missingId;
      }

      id = R.id.clScanQrCodeBORC;
      ConstraintLayout clScanQrCodeBORC = ViewBindings.findChildViewById(rootView, id);
      if (clScanQrCodeBORC == null) {
        break missingId;
      }

      id = R.id.etCarRegistrationBORC;
      TextInputEditText etCarRegistrationBORC = ViewBindings.findChildViewById(rootView, id);
      if (etCarRegistrationBORC == null) {
        break missingId;
      }

      id = R.id.groupRegistrationBORC;
      // A Group is a ConstraintLayout helper but still a View with an ID, so it is found like any
      // other child.
      Group groupRegistrationBORC = ViewBindings.findChildViewById(rootView, id);
      if (groupRegistrationBORC == null) {
        break missingId;
      }

      id = R.id.ivCarBORC;
      AppCompatImageView ivCarBORC = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBORC == null) {
        break missingId;
      }

      id = R.id.ivCloseBORC;
      AppCompatImageView ivCloseBORC = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBORC == null) {
        break missingId;
      }

      id = R.id.ivScanBORC;
      AppCompatImageView ivScanBORC = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBORC == null) {
        break missingId;
      }

      id = R.id.ivTickBORC;
      AppCompatImageView ivTickBORC = ViewBindings.findChildViewById(rootView, id);
      if (ivTickBORC == null) {
        break missingId;
      }

      id = R.id.llRegFuelBORC;
      LinearLayout llRegFuelBORC = ViewBindings.findChildViewById(rootView, id);
      if (llRegFuelBORC == null) {
        break missingId;
      }

      id = R.id.tilCarRegistrationBORC;
      // Looked up after its edit field, so an absent text layout is reported only when the edit
      // field exists.
      TextInputLayout tilCarRegistrationBORC = ViewBindings.findChildViewById(rootView, id);
      if (tilCarRegistrationBORC == null) {
        break missingId;
      }

      id = R.id.tvCarNameBORC;
      MaterialTextView tvCarNameBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameBORC == null) {
        break missingId;
      }

      id = R.id.tvCarRegNumberBORC;
      MaterialTextView tvCarRegNumberBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRegNumberBORC == null) {
        break missingId;
      }

      id = R.id.tvChangeCarBORC;
      MaterialTextView tvChangeCarBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCarBORC == null) {
        break missingId;
      }

      id = R.id.tvConfirmationBORC;
      MaterialTextView tvConfirmationBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationBORC == null) {
        break missingId;
      }

      id = R.id.tvFuelBORC;
      // A MaterialTextView under this ID would still pass, since it extends AppCompatTextView.
      AppCompatTextView tvFuelBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelBORC == null) {
        break missingId;
      }

      id = R.id.tvLinkDescBORC;
      MaterialTextView tvLinkDescBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDescBORC == null) {
        break missingId;
      }

      id = R.id.tvLinkGoConnectBORC;
      MaterialTextView tvLinkGoConnectBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkGoConnectBORC == null) {
        break missingId;
      }

      id = R.id.tvScanBORC;
      MaterialTextView tvScanBORC = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBORC == null) {
        break missingId;
      }

      id = R.id.viewDividerCarDetailsBORC;
      // Checked last, so an absent divider shows up only after all eighteen earlier views are
      // confirmed.
      View viewDividerCarDetailsBORC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCarDetailsBORC == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // even though every child lookup succeeded.
      return new BottomsheetObdRegConfimationBinding((ConstraintLayout) rootView, clCarNameBORC,
          clScanQrCodeBORC, etCarRegistrationBORC, groupRegistrationBORC, ivCarBORC, ivCloseBORC,
          ivScanBORC, ivTickBORC, llRegFuelBORC, tilCarRegistrationBORC, tvCarNameBORC,
          tvCarRegNumberBORC, tvChangeCarBORC, tvConfirmationBORC, tvFuelBORC, tvLinkDescBORC,
          tvLinkGoConnectBORC, tvScanBORC, viewDividerCarDetailsBORC);
    }
    // Example: if ivScanBORC is absent, the first six lookups pass, id still equals
    // R.id.ivScanBORC, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
