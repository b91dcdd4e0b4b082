/*
 * Collects typed references to the children of a ConstraintLayout view tree: a text input with its
 * TextInputLayout, a RecyclerView, card views, image views, a guideline, a divider view and many
 * text views. bind is the only way to build it. It takes a tree that has already been inflated,
 * finds each child by ID in a fixed order, and either returns a fully populated binding or throws
 * a NullPointerException naming the first ID it could not find. The binding only holds references
 * and changes no view state.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeScanNumberCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout, and unlike the
   * child fields it is not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline rather than a visible widget, but bind still requires it, so a layout without
   * R.id.centerGuide fails at the very first check.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout clCarNumberPlaterSNF;

  @NonNull
  public final ConstraintLayout clRegSNC;

  @NonNull
  public final ConstraintLayout clToolInnerSNF;

  @NonNull
  public final ConstraintLayout clVehicleViewSNF;

  @NonNull
  public final CardView cvMyCarSNF;

  @NonNull
  public final CardView cvNotifySNC;

  /**
   * The edit text and tilRegNumberSNC are bound separately by their own IDs, so both views must
   * carry an ID in the layout for binding to succeed.
   */
  @NonNull
  public final TextInputEditText etRegNumberSNC;

  @NonNull
  public final AppCompatImageView ivBackInnerSCF;

  @NonNull
  public final AppCompatImageView ivCarImageSNF;

  /**
   * Declared as plain View, so a view of any class with R.id.line_scanNumberCar satisfies the
   * lookup without risk of a cast failure.
   */
  @NonNull
  public final View lineScanNumberCar;

  @NonNull
  public final LinearLayout llOwnerFoundValueSNF;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReasonListSNC;

  @NonNull
  public final TextInputLayout tilRegNumberSNC;

  @NonNull
  public final AppCompatTextView tvCarNameSNF;

  @NonNull
  public final AppCompatTextView tvEditRegSNF;

  @NonNull
  public final MaterialTextView tvFooterSNC;

  @NonNull
  public final AppCompatTextView tvHeaderInnerSCF;

  @NonNull
  public final MaterialTextView tvNotifySNC;

  @NonNull
  public final MaterialTextView tvOwnerFoundValueSNF;

  @NonNull
  public final MaterialTextView tvOwnerNameHintSNF;

  @NonNull
  public final MaterialTextView tvOwnerNameValueSNF;

  @NonNull
  public final MaterialTextView tvReasonSNC;

  @NonNull
  public final MaterialTextView tvVehicleNumberHintSNF;

  /**
   * Bound from R.id.tvVehicleNumberValueSNF as an AppCompatTextView. tvVehicleNumberValueSNF1 is a
   * separate MaterialTextView bound from R.id.tv_VehicleNumberValueSNF, so the two fields are
   * different views whose IDs differ only by an underscore.
   */
  @NonNull
  public final AppCompatTextView tvVehicleNumberValueSNF;

  @NonNull
  public final MaterialTextView tvVehicleNumberValueSNF1;

  /**
   * Private, so bind is the only entry point; the constructor makes no checks and only copies its
   * arguments into the final fields.
   */
  private IncludeScanNumberCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ConstraintLayout clCarNumberPlaterSNF,
      @NonNull ConstraintLayout clRegSNC, @NonNull ConstraintLayout clToolInnerSNF,
      @NonNull ConstraintLayout clVehicleViewSNF, @NonNull CardView cvMyCarSNF,
      @NonNull CardView cvNotifySNC, @NonNull TextInputEditText etRegNumberSNC,
      @NonNull AppCompatImageView ivBackInnerSCF, @NonNull AppCompatImageView ivCarImageSNF,
      @NonNull View lineScanNumberCar, @NonNull LinearLayout llOwnerFoundValueSNF,
      @NonNull RecyclerView rvReasonListSNC, @NonNull TextInputLayout tilRegNumberSNC,
      @NonNull AppCompatTextView tvCarNameSNF, @NonNull AppCompatTextView tvEditRegSNF,
      @NonNull MaterialTextView tvFooterSNC, @NonNull AppCompatTextView tvHeaderInnerSCF,
      @NonNull MaterialTextView tvNotifySNC, @NonNull MaterialTextView tvOwnerFoundValueSNF,
      @NonNull MaterialTextView tvOwnerNameHintSNF, @NonNull MaterialTextView tvOwnerNameValueSNF,
      @NonNull MaterialTextView tvReasonSNC, @NonNull MaterialTextView tvVehicleNumberHintSNF,
      @NonNull AppCompatTextView tvVehicleNumberValueSNF,
      @NonNull MaterialTextView tvVehicleNumberValueSNF1) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.clCarNumberPlaterSNF = clCarNumberPlaterSNF;
    this.clRegSNC = clRegSNC;
    this.clToolInnerSNF = clToolInnerSNF;
    this.clVehicleViewSNF = clVehicleViewSNF;
    this.cvMyCarSNF = cvMyCarSNF;
    this.cvNotifySNC = cvNotifySNC;
    this.etRegNumberSNC = etRegNumberSNC;
    this.ivBackInnerSCF = ivBackInnerSCF;
    this.ivCarImageSNF = ivCarImageSNF;
    this.lineScanNumberCar = lineScanNumberCar;
    this.llOwnerFoundValueSNF = llOwnerFoundValueSNF;
    this.rvReasonListSNC = rvReasonListSNC;
    this.tilRegNumberSNC = tilRegNumberSNC;
    this.tvCarNameSNF = tvCarNameSNF;
    this.tvEditRegSNF = tvEditRegSNF;
    this.tvFooterSNC = tvFooterSNC;
    this.tvHeaderInnerSCF = tvHeaderInnerSCF;
    this.tvNotifySNC = tvNotifySNC;
    this.tvOwnerFoundValueSNF = tvOwnerFoundValueSNF;
    this.tvOwnerNameHintSNF = tvOwnerNameHintSNF;
    this.tvOwnerNameValueSNF = tvOwnerNameValueSNF;
    this.tvReasonSNC = tvReasonSNC;
    this.tvVehicleNumberHintSNF = tvVehicleNumberHintSNF;
    this.tvVehicleNumberValueSNF = tvVehicleNumberValueSNF;
    this.tvVehicleNumberValueSNF1 = tvVehicleNumberValueSNF1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must inflate the layout and pass its root; this method neither inflates nor
   * attaches anything.
   */
  @NonNull
  public static IncludeScanNumberCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If both R.id.cvNotifySNC and
      // R.id.tvReasonSNC are absent, the exception names cvNotifySNC's resource, because it is
      // checked first and the break skips the rest.
      id = R.id.centerGuide;
      // The generic result is cast to the declared type, so a view with this ID but a different
      // class throws ClassCastException rather than reaching the null check.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.clCarNumberPlaterSNF;
      ConstraintLayout clCarNumberPlaterSNF = ViewBindings.findChildViewById(rootView, id);
      if (clCarNumberPlaterSNF == null) {
        break missingId;
      }

      id = R.id.clRegSNC;
      ConstraintLayout clRegSNC = ViewBindings.findChildViewById(rootView, id);
      if (clRegSNC == null) {
        break missingId;
      }

      id = R.id.clToolInnerSNF;
      ConstraintLayout clToolInnerSNF = ViewBindings.findChildViewById(rootView, id);
      if (clToolInnerSNF == null) {
        break missingId;
      }

      id = R.id.clVehicleViewSNF;
      ConstraintLayout clVehicleViewSNF = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleViewSNF == null) {
        break missingId;
      }

      id = R.id.cvMyCarSNF;
      CardView cvMyCarSNF = ViewBindings.findChildViewById(rootView, id);
      if (cvMyCarSNF == null) {
        break missingId;
      }

      id = R.id.cvNotifySNC;
      CardView cvNotifySNC = ViewBindings.findChildViewById(rootView, id);
      if (cvNotifySNC == null) {
        break missingId;
      }

      id = R.id.etRegNumberSNC;
      TextInputEditText etRegNumberSNC = ViewBindings.findChildViewById(rootView, id);
      if (etRegNumberSNC == null) {
        break missingId;
      }

      id = R.id.ivBackInnerSCF;
      AppCompatImageView ivBackInnerSCF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackInnerSCF == null) {
        break missingId;
      }

      id = R.id.ivCarImageSNF;
      AppCompatImageView ivCarImageSNF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageSNF == null) {
        break missingId;
      }

      id = R.id.line_scanNumberCar;
      View lineScanNumberCar = ViewBindings.findChildViewById(rootView, id);
      if (lineScanNumberCar == null) {
        break missingId;
      }

      id = R.id.ll_ownerFoundValueSNF;
      LinearLayout llOwnerFoundValueSNF = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerFoundValueSNF == null) {
        break missingId;
      }

      id = R.id.rvReasonListSNC;
      RecyclerView rvReasonListSNC = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonListSNC == null) {
        break missingId;
      }

      id = R.id.tilRegNumberSNC;
      TextInputLayout tilRegNumberSNC = ViewBindings.findChildViewById(rootView, id);
      if (tilRegNumberSNC == null) {
        break missingId;
      }

      id = R.id.tvCarNameSNF;
      AppCompatTextView tvCarNameSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameSNF == null) {
        break missingId;
      }

      id = R.id.tv_editRegSNF;
      AppCompatTextView tvEditRegSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRegSNF == null) {
        break missingId;
      }

      id = R.id.tvFooterSNC;
      MaterialTextView tvFooterSNC = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterSNC == null) {
        break missingId;
      }

      id = R.id.tvHeaderInnerSCF;
      AppCompatTextView tvHeaderInnerSCF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInnerSCF == null) {
        break missingId;
      }

      id = R.id.tvNotifySNC;
      MaterialTextView tvNotifySNC = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySNC == null) {
        break missingId;
      }

      id = R.id.tvOwnerFoundValueSNF;
      MaterialTextView tvOwnerFoundValueSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerFoundValueSNF == null) {
        break missingId;
      }

      id = R.id.tvOwnerNameHintSNF;
      MaterialTextView tvOwnerNameHintSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerNameHintSNF == null) {
        break missingId;
      }

      id = R.id.tvOwnerNameValueSNF;
      MaterialTextView tvOwnerNameValueSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerNameValueSNF == null) {
        break missingId;
      }

      id = R.id.tvReasonSNC;
      MaterialTextView tvReasonSNC = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonSNC == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumberHintSNF;
      MaterialTextView tvVehicleNumberHintSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberHintSNF == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumberValueSNF;
      AppCompatTextView tvVehicleNumberValueSNF = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberValueSNF == null) {
        break missingId;
      }

      // A separate lookup from the R.id.tvVehicleNumberValueSNF one above, so both views must
      // exist.
      id = R.id.tv_VehicleNumberValueSNF;
      MaterialTextView tvVehicleNumberValueSNF1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumberValueSNF1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type passes all lookups and then fails with ClassCastException instead of the
      // missing-view exception.
      return new IncludeScanNumberCarBinding((ConstraintLayout) rootView, centerGuide,
          clCarNumberPlaterSNF, clRegSNC, clToolInnerSNF, clVehicleViewSNF, cvMyCarSNF, cvNotifySNC,
          etRegNumberSNC, ivBackInnerSCF, ivCarImageSNF, lineScanNumberCar, llOwnerFoundValueSNF,
          rvReasonListSNC, tilRegNumberSNC, tvCarNameSNF, tvEditRegSNF, tvFooterSNC,
          tvHeaderInnerSCF, tvNotifySNC, tvOwnerFoundValueSNF, tvOwnerNameHintSNF,
          tvOwnerNameValueSNF, tvReasonSNC, tvVehicleNumberHintSNF, tvVehicleNumberValueSNF,
          tvVehicleNumberValueSNF1);
    }
    // getResourceName turns the numeric ID left over from the break into a package:type/entry
    // string, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
