/*
 * Gives typed, final references to thirty-four views of one inflated layout whose root is a
 * ConstraintLayout, one of them a nested binding for an included sub-layout. bind searches for
 * each view below the root in a fixed order, stopping at the first id that is not found and
 * throwing a NullPointerException with that id's resource name. When every lookup succeeds, all
 * results go positionally into the private constructor, and getRoot returns the root cast to
 * ConstraintLayout. The binding holds views only: it sets no listeners, adapters or text, so a
 * caller does that after bind returns.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot without knowing this concrete type.
 */
public final class FragmentOnboardingSelectFuelTypeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed view to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final, so a caller cannot swap a view out, but the views themselves stay
   * mutable and are changed through these references.
   */
  @NonNull
  public final ConstraintLayout clTransmissionAutoSFTF;

  @NonNull
  public final ConstraintLayout clTransmissionManualSFTF;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView cvCarDetailSFTF;

  @NonNull
  public final CardView cvColorSFTF;

  @NonNull
  public final CardView cvFuelTypeSFTF;

  @NonNull
  public final CardView cvTransmissionSFTF;

  /**
   * A Guideline is a view as well, so it is looked up and checked like the rest; its absence makes
   * bind throw just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatImageView ivBackSFTF;

  @NonNull
  public final AppCompatImageView ivSelectedCar;

  @NonNull
  public final LinearLayout llTransmissionDesc;

  @NonNull
  public final LinearLayout llVehicleType;

  /**
   * The two radio buttons are separate fields; nothing in this binding links them, so keeping one
   * of them checked at a time is up to the caller.
   */
  @NonNull
  public final MaterialRadioButton rbTransmissionAutoSFTF;

  @NonNull
  public final MaterialRadioButton rbTransmissionManualSFTF;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through it;
   * the voice-alerts binding has a ProgressBar field of the same name instead.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  /**
   * Only the RecyclerView reference is held; an adapter and layout manager must be attached by the
   * caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rvColorSFTF;

  @NonNull
  public final Toolbar toolbarSFTF;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final MaterialTextView tvCng;

  @NonNull
  public final MaterialTextView tvColorDescSFTF;

  @NonNull
  public final MaterialTextView tvColorSFTF;

  @NonNull
  public final MaterialTextView tvColorValueSFTF;

  @NonNull
  public final MaterialTextView tvDiesel;

  @NonNull
  public final MaterialTextView tvElectric;

  @NonNull
  public final AppCompatTextView tvFuelDescSFTF;

  @NonNull
  public final AppCompatTextView tvFuelType;

  @NonNull
  public final MaterialTextView tvPatrol;

  @NonNull
  public final MaterialTextView tvSaveCar;

  @NonNull
  public final AppCompatTextView tvTitleSFTF;

  @NonNull
  public final MaterialTextView tvTransmissionAutoSFTF;

  @NonNull
  public final MaterialTextView tvTransmissionDescSFTF;

  @NonNull
  public final MaterialTextView tvTransmissionManualSFTF;

  @NonNull
  public final MaterialTextView tvTransmissionSFTF;

  @NonNull
  public final MaterialTextView tvTransmissionTypeValueSFTF;

  /**
   * Thirty-five parameters bound by position, with long runs of the same type (several
   * MaterialTextView in a row), so two swapped arguments still compile but leave fields pointing
   * at the wrong views.
   */
  private FragmentOnboardingSelectFuelTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransmissionAutoSFTF,
      @NonNull ConstraintLayout clTransmissionManualSFTF,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CardView cvCarDetailSFTF,
      @NonNull CardView cvColorSFTF, @NonNull CardView cvFuelTypeSFTF,
      @NonNull CardView cvTransmissionSFTF, @NonNull Guideline guideline9,
      @NonNull AppCompatImageView ivBackSFTF, @NonNull AppCompatImageView ivSelectedCar,
      @NonNull LinearLayout llTransmissionDesc, @NonNull LinearLayout llVehicleType,
      @NonNull MaterialRadioButton rbTransmissionAutoSFTF,
      @NonNull MaterialRadioButton rbTransmissionManualSFTF,
      @NonNull RoundProgressBarBinding roundProgress, @NonNull RecyclerView rvColorSFTF,
      @NonNull Toolbar toolbarSFTF, @NonNull AppCompatTextView tvCarType,
      @NonNull MaterialTextView tvCng, @NonNull MaterialTextView tvColorDescSFTF,
      @NonNull MaterialTextView tvColorSFTF, @NonNull MaterialTextView tvColorValueSFTF,
      @NonNull MaterialTextView tvDiesel, @NonNull MaterialTextView tvElectric,
      @NonNull AppCompatTextView tvFuelDescSFTF, @NonNull AppCompatTextView tvFuelType,
      @NonNull MaterialTextView tvPatrol, @NonNull MaterialTextView tvSaveCar,
      @NonNull AppCompatTextView tvTitleSFTF, @NonNull MaterialTextView tvTransmissionAutoSFTF,
      @NonNull MaterialTextView tvTransmissionDescSFTF,
      @NonNull MaterialTextView tvTransmissionManualSFTF,
      @NonNull MaterialTextView tvTransmissionSFTF,
      @NonNull MaterialTextView tvTransmissionTypeValueSFTF) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having rejected
    // every null lookup before calling here.
    this.rootView = rootView;
    this.clTransmissionAutoSFTF = clTransmissionAutoSFTF;
    this.clTransmissionManualSFTF = clTransmissionManualSFTF;
    this.constraintLayout4 = constraintLayout4;
    this.cvCarDetailSFTF = cvCarDetailSFTF;
    this.cvColorSFTF = cvColorSFTF;
    this.cvFuelTypeSFTF = cvFuelTypeSFTF;
    this.cvTransmissionSFTF = cvTransmissionSFTF;
    this.guideline9 = guideline9;
    this.ivBackSFTF = ivBackSFTF;
    this.ivSelectedCar = ivSelectedCar;
    this.llTransmissionDesc = llTransmissionDesc;
    this.llVehicleType = llVehicleType;
    this.rbTransmissionAutoSFTF = rbTransmissionAutoSFTF;
    this.rbTransmissionManualSFTF = rbTransmissionManualSFTF;
    this.roundProgress = roundProgress;
    this.rvColorSFTF = rvColorSFTF;
    this.toolbarSFTF = toolbarSFTF;
    this.tvCarType = tvCarType;
    this.tvCng = tvCng;
    this.tvColorDescSFTF = tvColorDescSFTF;
    this.tvColorSFTF = tvColorSFTF;
    this.tvColorValueSFTF = tvColorValueSFTF;
    this.tvDiesel = tvDiesel;
    this.tvElectric = tvElectric;
    this.tvFuelDescSFTF = tvFuelDescSFTF;
    this.tvFuelType = tvFuelType;
    this.tvPatrol = tvPatrol;
    this.tvSaveCar = tvSaveCar;
    this.tvTitleSFTF = tvTitleSFTF;
    this.tvTransmissionAutoSFTF = tvTransmissionAutoSFTF;
    this.tvTransmissionDescSFTF = tvTransmissionDescSFTF;
    this.tvTransmissionManualSFTF = tvTransmissionManualSFTF;
    this.tvTransmissionSFTF = tvTransmissionSFTF;
    this.tvTransmissionTypeValueSFTF = tvTransmissionTypeValueSFTF;
  }

  /**
   * Returns the stored root without a lookup, so repeated calls are cheap and give the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSelectFuelTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Leaving this block early skips the constructor call; the only way past the final return is a
    // break with id set to the view that was not found.
    missingId: {
      id = R.id.clTransmissionAutoSFTF;
      // findChildViewById is generic, so the result is typed by this assignment; a view with this
      // id but another class fails with ClassCastException rather than taking the null path.
      ConstraintLayout clTransmissionAutoSFTF = ViewBindings.findChildViewById(rootView, id);
      if (clTransmissionAutoSFTF == null) {
        break missingId;
      }

      id = R.id.clTransmissionManualSFTF;
      ConstraintLayout clTransmissionManualSFTF = ViewBindings.findChildViewById(rootView, id);
      if (clTransmissionManualSFTF == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cvCarDetailSFTF;
      CardView cvCarDetailSFTF = ViewBindings.findChildViewById(rootView, id);
      if (cvCarDetailSFTF == null) {
        break missingId;
      }

      id = R.id.cvColorSFTF;
      CardView cvColorSFTF = ViewBindings.findChildViewById(rootView, id);
      if (cvColorSFTF == null) {
        break missingId;
      }

      id = R.id.cvFuelTypeSFTF;
      CardView cvFuelTypeSFTF = ViewBindings.findChildViewById(rootView, id);
      if (cvFuelTypeSFTF == null) {
        break missingId;
      }

      id = R.id.cvTransmissionSFTF;
      CardView cvTransmissionSFTF = ViewBindings.findChildViewById(rootView, id);
      if (cvTransmissionSFTF == null) {
        break missingId;
      }

      id = R.id.guideline9;
      // Checked the same way as the visible views, so a layout without this guideline makes bind
      // throw.
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivBackSFTF;
      AppCompatImageView ivBackSFTF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSFTF == null) {
        break missingId;
      }

      id = R.id.ivSelectedCar;
      AppCompatImageView ivSelectedCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCar == null) {
        break missingId;
      }

      id = R.id.llTransmissionDesc;
      LinearLayout llTransmissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTransmissionDesc == null) {
        break missingId;
      }

      id = R.id.llVehicleType;
      LinearLayout llVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleType == null) {
        break missingId;
      }

      id = R.id.rbTransmissionAutoSFTF;
      MaterialRadioButton rbTransmissionAutoSFTF = ViewBindings.findChildViewById(rootView, id);
      if (rbTransmissionAutoSFTF == null) {
        break missingId;
      }

      id = R.id.rbTransmissionManualSFTF;
      MaterialRadioButton rbTransmissionManualSFTF = ViewBindings.findChildViewById(rootView, id);
      if (rbTransmissionManualSFTF == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      // Looked up as a plain View because the included layout is wrapped below rather than stored
      // directly.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks and may throw first, naming a child
      // of the include instead of any id in this method.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvColorSFTF;
      // From here on the lookups follow the field order; e.g. if rvColorSFTF is missing,
      // roundProgress and every view above it have already passed.
      RecyclerView rvColorSFTF = ViewBindings.findChildViewById(rootView, id);
      if (rvColorSFTF == null) {
        break missingId;
      }

      id = R.id.toolbarSFTF;
      Toolbar toolbarSFTF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSFTF == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCng;
      MaterialTextView tvCng = ViewBindings.findChildViewById(rootView, id);
      if (tvCng == null) {
        break missingId;
      }

      id = R.id.tvColorDescSFTF;
      MaterialTextView tvColorDescSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorDescSFTF == null) {
        break missingId;
      }

      id = R.id.tvColorSFTF;
      MaterialTextView tvColorSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorSFTF == null) {
        break missingId;
      }

      id = R.id.tvColorValueSFTF;
      MaterialTextView tvColorValueSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvColorValueSFTF == null) {
        break missingId;
      }

      id = R.id.tvDiesel;
      MaterialTextView tvDiesel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiesel == null) {
        break missingId;
      }

      id = R.id.tvElectric;
      MaterialTextView tvElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvElectric == null) {
        break missingId;
      }

      id = R.id.tvFuelDescSFTF;
      AppCompatTextView tvFuelDescSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDescSFTF == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      AppCompatTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      // Uses the id name as it stands; the field name and the id name must match what the layout
      // declares or the lookup returns null.
      id = R.id.tvPatrol;
      MaterialTextView tvPatrol = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrol == null) {
        break missingId;
      }

      id = R.id.tvSaveCar;
      MaterialTextView tvSaveCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCar == null) {
        break missingId;
      }

      id = R.id.tvTitleSFTF;
      AppCompatTextView tvTitleSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionAutoSFTF;
      MaterialTextView tvTransmissionAutoSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionAutoSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionDescSFTF;
      MaterialTextView tvTransmissionDescSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionDescSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionManualSFTF;
      MaterialTextView tvTransmissionManualSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionManualSFTF == null) {
        break missingId;
      }

      id = R.id.tvTransmissionSFTF;
      MaterialTextView tvTransmissionSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionSFTF == null) {
        break missingId;
      }

      // Last check; once it passes, all thirty-four lookups are non-null and the constructor runs.
      id = R.id.tvTransmissionTypeValueSFTF;
      MaterialTextView tvTransmissionTypeValueSFTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionTypeValueSFTF == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since the
      // compiler cannot catch a swap between two arguments of the same view type.
      return new FragmentOnboardingSelectFuelTypeBinding((ConstraintLayout) rootView,
          clTransmissionAutoSFTF, clTransmissionManualSFTF, constraintLayout4, cvCarDetailSFTF,
          cvColorSFTF, cvFuelTypeSFTF, cvTransmissionSFTF, guideline9, ivBackSFTF, ivSelectedCar,
          llTransmissionDesc, llVehicleType, rbTransmissionAutoSFTF, rbTransmissionManualSFTF,
          binding_roundProgress, rvColorSFTF, toolbarSFTF, tvCarType, tvCng, tvColorDescSFTF,
          tvColorSFTF, tvColorValueSFTF, tvDiesel, tvElectric, tvFuelDescSFTF, tvFuelType,
          tvPatrol, tvSaveCar, tvTitleSFTF, tvTransmissionAutoSFTF, tvTransmissionDescSFTF,
          tvTransmissionManualSFTF, tvTransmissionSFTF, tvTransmissionTypeValueSFTF);
    }
    // Worked example: if tvDiesel is missing, every earlier lookup succeeded, id equals
    // R.id.tvDiesel, and the message is the fixed prefix plus that id's resource name; tvElectric
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
