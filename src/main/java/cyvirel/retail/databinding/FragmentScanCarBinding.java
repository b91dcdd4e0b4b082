/*
 * Binds a layout whose root is a ConstraintLayout to typed references for twenty-one parts, so
 * callers reach the preview, the graphic overlay, the text views and two included layouts through
 * fields. The private constructor leaves the static bind method as the only way in. bind checks
 * each ID under the root in a fixed order and wraps incScanNumberCar and toolbarSNC in their own
 * bindings as soon as each is found. It throws a NullPointerException naming the first ID it
 * cannot find, so no instance exists unless every lookup succeeded, and the final fields never
 * change afterwards.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.camera.CameraSourcePreview;
import cyvirel.ui.camera.GraphicOverlay;

public final class FragmentScanCarBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarNumberPlaterNotSNF;

  @NonNull
  public final ConstraintLayout clNotFoundSNC;

  /**
   * Not looked up by ID: bind fills it with the root itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clScanView;

  @NonNull
  public final CardView cv;

  /**
   * Filled from the ID named graphic_overlay, so a missing-view message for it shows that resource
   * name rather than the field name.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ScrollView incCarView;

  /**
   * Holds the binding made over the incScanNumberCar child, not the child view; views inside that
   * include are reached through it.
   */
  @NonNull
  public final IncludeScanNumberCarBinding incScanNumberCar;

  @NonNull
  public final ConstraintLayout include2;

  @NonNull
  public final AppCompatImageView ivBackSCF;

  @NonNull
  public final AppCompatImageView ivNotFoundSNC;

  @NonNull
  public final AppCompatImageView ivTorchSCF;

  @NonNull
  public final CameraSourcePreview preview;

  /**
   * The binding made over the toolbarSNC child; its inner views are reached through this object
   * rather than by lookups here.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding toolbarSNC;

  @NonNull
  public final MaterialTextView tvCarNameNotFoundSNC;

  @NonNull
  public final MaterialTextView tvCloseSNC;

  @NonNull
  public final MaterialTextView tvErrorSNC;

  @NonNull
  public final AppCompatTextView tvHeaderSCF;

  @NonNull
  public final MaterialTextView tvVehicleNumberOwnedNotSNF;

  @NonNull
  public final MaterialTextView tvVehicleNumberOwnedValueNotSNF;

  @NonNull
  public final AppCompatTextView tvVehicleNumberValueNotSNF;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewNotFoundSNF;

  /**
   * Private, so every instance comes from bind with all twenty-two arguments already found or
   * taken from the root.
   */
  private FragmentScanCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarNumberPlaterNotSNF, @NonNull ConstraintLayout clNotFoundSNC,
      @NonNull ConstraintLayout clScanView, @NonNull CardView cv,
      @NonNull GraphicOverlay graphicOverlay, @NonNull ScrollView incCarView,
      @NonNull IncludeScanNumberCarBinding incScanNumberCar, @NonNull ConstraintLayout include2,
      @NonNull AppCompatImageView ivBackSCF, @NonNull AppCompatImageView ivNotFoundSNC,
      @NonNull AppCompatImageView ivTorchSCF, @NonNull CameraSourcePreview preview,
      @NonNull CustomActionBarHeaderWithBackBtnBinding toolbarSNC,
      @NonNull MaterialTextView tvCarNameNotFoundSNC, @NonNull MaterialTextView tvCloseSNC,
      @NonNull MaterialTextView tvErrorSNC, @NonNull AppCompatTextView tvHeaderSCF,
      @NonNull MaterialTextView tvVehicleNumberOwnedNotSNF,
      @NonNull MaterialTextView tvVehicleNumberOwnedValueNotSNF,
      @NonNull AppCompatTextView tvVehicleNumberValueNotSNF, @NonNull View viewNotFoundSNF) {
    this.rootView = rootView;
    this.clCarNumberPlaterNotSNF = clCarNumberPlaterNotSNF;
    this.clNotFoundSNC = clNotFoundSNC;
    this.clScanView = clScanView;
    this.cv = cv;
    this.graphicOverlay = graphicOverlay;
    this.incCarView = incCarView;
    this.incScanNumberCar = incScanNumberCar;
    this.include2 = include2;
    this.ivBackSCF = ivBackSCF;
    this.ivNotFoundSNC = ivNotFoundSNC;
    this.ivTorchSCF = ivTorchSCF;
    this.preview = preview;
    this.toolbarSNC = toolbarSNC;
    this.tvCarNameNotFoundSNC = tvCarNameNotFoundSNC;
    this.tvCloseSNC = tvCloseSNC;
    this.tvErrorSNC = tvErrorSNC;
    this.tvHeaderSCF = tvHeaderSCF;
    this.tvVehicleNumberOwnedNotSNF = tvVehicleNumberOwnedNotSNF;
    this.tvVehicleNumberOwnedValueNotSNF = tvVehicleNumberOwnedValueNotSNF;
    this.tvVehicleNumberValueNotSNF = tvVehicleNumberValueNotSNF;
    this.viewNotFoundSNF = viewNotFoundSNF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump with break straight to the error code below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.clCarNumberPlaterNotSNF;
      ConstraintLayout clCarNumberPlaterNotSNF = ViewBindings.findChildViewById(rootView, id);
      if (clCarNumberPlaterNotSNF == null) {
        break missingId;
      }

      id = R.id.clNotFoundSNC;
      ConstraintLayout clNotFoundSNC = ViewBindings.findChildViewById(rootView, id);
      if (clNotFoundSNC == null) {
        break missingId;
      }

      // This cast runs before any later lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even when some child IDs are also missing.
      ConstraintLayout clScanView = (ConstraintLayout) rootView;

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.incCarView;
      ScrollView incCarView = ViewBindings.findChildViewById(rootView, id);
      if (incCarView == null) {
        break missingId;
      }

      id = R.id.incScanNumberCar;
      // Fetched as a plain View because it only feeds the bind call below; that call runs before
      // include2 and the later IDs are checked, so a failure inside it comes first.
      View incScanNumberCar = ViewBindings.findChildViewById(rootView, id);
      if (incScanNumberCar == null) {
        break missingId;
      }
      IncludeScanNumberCarBinding bindingIncScanNumberCar = IncludeScanNumberCarBinding.bind(incScanNumberCar);

      id = R.id.include2;
      ConstraintLayout include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.ivBackSCF;
      AppCompatImageView ivBackSCF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSCF == null) {
        break missingId;
      }

      id = R.id.ivNotFoundSNC;
      AppCompatImageView ivNotFoundSNC = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFoundSNC == null) {
        break missingId;
      }

      id = R.id.ivTorchSCF;
      AppCompatImageView ivTorchSCF = ViewBindings.findChildViewById(rootView, id);
      if (ivTorchSCF == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.toolbarSNC;
      // Same pattern as incScanNumberCar: located as a plain View, then wrapped by its own binding
      // right away.
      View toolbarSNC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSNC == null) {
        break missingId;
      }
      CustomActionBarHeaderWithBackBtnBinding bindingToolbarSNC = CustomActionBarHeaderWithBackBtnBinding.bind(toolbarSNC);

      id = R.id.tvCarNameNotFoundSNC;
      MaterialTextView tvCarNameNotFoundSNC = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameNotFoundSNC == null) {
        break missingId;
      }

      id = R.id.tvCloseSNC;
      MaterialTextView tvCloseSNC = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSNC == null) {
        break missingId;
      }

      id = R.id.tvErrorSNC;
      MaterialTextView tvErrorSNC = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSNC == null) {
        break missingId;
      }

      id = R.id.tvHeaderSCF;
      AppCompatTextView tvHeaderSCF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSCF == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumberOwnedNotSNF;
      MaterialTextView tvVehicleNumberOwnedNotSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberOwnedNotSNF == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumberOwnedValueNotSNF;
      MaterialTextView tvVehicleNumberOwnedValueNotSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberOwnedValueNotSNF == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumberValueNotSNF;
      AppCompatTextView tvVehicleNumberValueNotSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberValueNotSNF == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when every other lookup succeeded.
      id = R.id.viewNotFoundSNF;
      View viewNotFoundSNF = ViewBindings.findChildViewById(rootView, id);
      if (viewNotFoundSNF == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; clScanView already holds the same
      // object.
      return new FragmentScanCarBinding((ConstraintLayout) rootView, clCarNumberPlaterNotSNF,
          clNotFoundSNC, clScanView, cv, graphicOverlay, incCarView, bindingIncScanNumberCar,
          include2, ivBackSCF, ivNotFoundSNC, ivTorchSCF, preview, bindingToolbarSNC,
          tvCarNameNotFoundSNC, tvCloseSNC, tvErrorSNC, tvHeaderSCF, tvVehicleNumberOwnedNotSNF,
          tvVehicleNumberOwnedValueNotSNF, tvVehicleNumberValueNotSNF, viewNotFoundSNF);
    }
    // Only reached via break. getResourceName gives the ID in package:type/entry form. With
    // clNotFoundSNC and tvErrorSNC both absent, the message names clNotFoundSNC, the earlier of
    // the two in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
