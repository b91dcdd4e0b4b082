/*
 * Maps one inflated layout into typed references so callers can reach each view without their own
 * lookups. The static bind method walks the tree under a given root once and looks up thirty-two
 * child ids in a fixed order. It hands every result to the private constructor, and getRoot later
 * returns the same root. If any id is not found, bind stops at that id and throws a
 * NullPointerException naming its resource, so a binding either holds every view or is never
 * created. Apart from these final references the class keeps no state.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentFuelPriceBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CNG, diesel and petrol containers and the other sections below are set once in the
   * constructor, like every public field here, and are never null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout clCngFFP;

  @NonNull
  public final ConstraintLayout clDieselFFP;

  @NonNull
  public final ConstraintLayout clFuelPriceViewFPF;

  @NonNull
  public final ConstraintLayout clFuelVIewFPF;

  @NonNull
  public final ConstraintLayout clLastSeven;

  @NonNull
  public final ConstraintLayout clLocationChangeFPF;

  @NonNull
  public final ConstraintLayout clPetrolFFP;

  @NonNull
  public final CardView cvToolbarFPF;

  /**
   * Both guidelines are looked up and required like any visible view, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView ivBackFPF;

  @NonNull
  public final MaterialTextView lblLast7DaysTrendFPF;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * The list is only located here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvFuelPriceFPF;

  /**
   * Each of the CNG, diesel and petrol kinds gets four text views (name, price, city and
   * difference), and all twelve are required as strictly as the screen-level views.
   */
  @NonNull
  public final MaterialTextView tvCngNameFFP;

  @NonNull
  public final MaterialTextView tvCngPriceCityFFP;

  @NonNull
  public final MaterialTextView tvCngPriceDiffFFP;

  @NonNull
  public final MaterialTextView tvCngPriceFFP;

  @NonNull
  public final MaterialTextView tvDieselNameFFP;

  @NonNull
  public final MaterialTextView tvDieselPriceCityFFP;

  @NonNull
  public final MaterialTextView tvDieselPriceDiffFFP;

  @NonNull
  public final MaterialTextView tvDieselPriceFFP;

  @NonNull
  public final MaterialTextView tvNotesFPF;

  @NonNull
  public final MaterialTextView tvPetrolNameFFP;

  @NonNull
  public final MaterialTextView tvPetrolPriceCityFFP;

  @NonNull
  public final MaterialTextView tvPetrolPriceDiffFFP;

  @NonNull
  public final MaterialTextView tvPetrolPriceFFP;

  @NonNull
  public final MaterialTextView tvSelectedLocationFPF;

  @NonNull
  public final MaterialTextView tvTitleFPF;

  @NonNull
  public final MaterialTextView tvTodayDateFPF;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored without checks
   * because bind has already rejected every null before calling this.
   */
  private FragmentFuelPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCngFFP, @NonNull ConstraintLayout clDieselFFP,
      @NonNull ConstraintLayout clFuelPriceViewFPF, @NonNull ConstraintLayout clFuelVIewFPF,
      @NonNull ConstraintLayout clLastSeven, @NonNull ConstraintLayout clLocationChangeFPF,
      @NonNull ConstraintLayout clPetrolFFP, @NonNull CardView cvToolbarFPF,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull AppCompatImageView ivBackFPF, @NonNull MaterialTextView lblLast7DaysTrendFPF,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView rvFuelPriceFPF,
      @NonNull MaterialTextView tvCngNameFFP, @NonNull MaterialTextView tvCngPriceCityFFP,
      @NonNull MaterialTextView tvCngPriceDiffFFP, @NonNull MaterialTextView tvCngPriceFFP,
      @NonNull MaterialTextView tvDieselNameFFP, @NonNull MaterialTextView tvDieselPriceCityFFP,
      @NonNull MaterialTextView tvDieselPriceDiffFFP, @NonNull MaterialTextView tvDieselPriceFFP,
      @NonNull MaterialTextView tvNotesFPF, @NonNull MaterialTextView tvPetrolNameFFP,
      @NonNull MaterialTextView tvPetrolPriceCityFFP, @NonNull MaterialTextView tvPetrolPriceDiffFFP,
      @NonNull MaterialTextView tvPetrolPriceFFP, @NonNull MaterialTextView tvSelectedLocationFPF,
      @NonNull MaterialTextView tvTitleFPF, @NonNull MaterialTextView tvTodayDateFPF) {
    // The root is stored apart from the children so getRoot can return the very view bind
    // received.
    this.rootView = rootView;
    this.clCngFFP = clCngFFP;
    this.clDieselFFP = clDieselFFP;
    this.clFuelPriceViewFPF = clFuelPriceViewFPF;
    this.clFuelVIewFPF = clFuelVIewFPF;
    this.clLastSeven = clLastSeven;
    this.clLocationChangeFPF = clLocationChangeFPF;
    this.clPetrolFFP = clPetrolFFP;
    this.cvToolbarFPF = cvToolbarFPF;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivBackFPF = ivBackFPF;
    this.lblLast7DaysTrendFPF = lblLast7DaysTrendFPF;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.rvFuelPriceFPF = rvFuelPriceFPF;
    this.tvCngNameFFP = tvCngNameFFP;
    this.tvCngPriceCityFFP = tvCngPriceCityFFP;
    this.tvCngPriceDiffFFP = tvCngPriceDiffFFP;
    this.tvCngPriceFFP = tvCngPriceFFP;
    this.tvDieselNameFFP = tvDieselNameFFP;
    this.tvDieselPriceCityFFP = tvDieselPriceCityFFP;
    this.tvDieselPriceDiffFFP = tvDieselPriceDiffFFP;
    this.tvDieselPriceFFP = tvDieselPriceFFP;
    this.tvNotesFPF = tvNotesFPF;
    this.tvPetrolNameFFP = tvPetrolNameFFP;
    this.tvPetrolPriceCityFFP = tvPetrolPriceCityFFP;
    this.tvPetrolPriceDiffFFP = tvPetrolPriceDiffFFP;
    this.tvPetrolPriceFFP = tvPetrolPriceFFP;
    this.tvSelectedLocationFPF = tvSelectedLocationFPF;
    this.tvTitleFPF = tvTitleFPF;
    this.tvTodayDateFPF = tvTodayDateFPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Has no side effects, so repeated calls return the same object.
    return rootView;
  }

  /**
   * The caller must pass the root of the inflated layout, because only views at or below it can be
   * found; passing an inner view makes the lookups for ids outside that subtree fail.
   */
  @NonNull
  public static FragmentFuelPriceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks straight to the throw below instead of repeating an
    // error path thirty-two times, and reaching the return inside means every view was found. The
    // label and the later String share a name without clashing, since Java keeps labels in their
    // own namespace.
    missingId: {
      id = R.id.clCngFFP;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. Its generic result is assigned straight to the declared type, so a view of
      // another class under this id fails with ClassCastException, not with this null check.
      ConstraintLayout clCngFFP = ViewBindings.findChildViewById(rootView, id);
      if (clCngFFP == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first failure; if both clDieselFFP and
      // tvTitleFPF were absent, the message would name clDieselFFP only.
      id = R.id.clDieselFFP;
      ConstraintLayout clDieselFFP = ViewBindings.findChildViewById(rootView, id);
      if (clDieselFFP == null) {
        break missingId;
      }

      id = R.id.clFuelPriceViewFPF;
      ConstraintLayout clFuelPriceViewFPF = ViewBindings.findChildViewById(rootView, id);
      if (clFuelPriceViewFPF == null) {
        break missingId;
      }

      id = R.id.clFuelVIewFPF;
      ConstraintLayout clFuelVIewFPF = ViewBindings.findChildViewById(rootView, id);
      if (clFuelVIewFPF == null) {
        break missingId;
      }

      id = R.id.clLastSeven;
      ConstraintLayout clLastSeven = ViewBindings.findChildViewById(rootView, id);
      if (clLastSeven == null) {
        break missingId;
      }

      id = R.id.clLocationChangeFPF;
      ConstraintLayout clLocationChangeFPF = ViewBindings.findChildViewById(rootView, id);
      if (clLocationChangeFPF == null) {
        break missingId;
      }

      id = R.id.clPetrolFFP;
      ConstraintLayout clPetrolFFP = ViewBindings.findChildViewById(rootView, id);
      if (clPetrolFFP == null) {
        break missingId;
      }

      id = R.id.cvToolbarFPF;
      CardView cvToolbarFPF = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarFPF == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivBackFPF;
      AppCompatImageView ivBackFPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFPF == null) {
        break missingId;
      }

      id = R.id.lblLast7DaysTrendFPF;
      MaterialTextView lblLast7DaysTrendFPF = ViewBindings.findChildViewById(rootView, id);
      if (lblLast7DaysTrendFPF == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Each remaining lookup follows the same three steps: record the id, search, then break on
      // null.
      id = R.id.rvFuelPriceFPF;
      RecyclerView rvFuelPriceFPF = ViewBindings.findChildViewById(rootView, id);
      if (rvFuelPriceFPF == null) {
        break missingId;
      }

      id = R.id.tvCngNameFFP;
      MaterialTextView tvCngNameFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvCngNameFFP == null) {
        break missingId;
      }

      id = R.id.tvCngPriceCityFFP;
      MaterialTextView tvCngPriceCityFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceCityFFP == null) {
        break missingId;
      }

      id = R.id.tvCngPriceDiffFFP;
      MaterialTextView tvCngPriceDiffFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceDiffFFP == null) {
        break missingId;
      }

      id = R.id.tvCngPriceFFP;
      MaterialTextView tvCngPriceFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvCngPriceFFP == null) {
        break missingId;
      }

      id = R.id.tvDieselNameFFP;
      MaterialTextView tvDieselNameFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselNameFFP == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceCityFFP;
      MaterialTextView tvDieselPriceCityFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceCityFFP == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceDiffFFP;
      MaterialTextView tvDieselPriceDiffFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceDiffFFP == null) {
        break missingId;
      }

      id = R.id.tvDieselPriceFFP;
      MaterialTextView tvDieselPriceFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPriceFFP == null) {
        break missingId;
      }

      id = R.id.tvNotesFPF;
      MaterialTextView tvNotesFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesFPF == null) {
        break missingId;
      }

      id = R.id.tvPetrolNameFFP;
      MaterialTextView tvPetrolNameFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolNameFFP == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceCityFFP;
      MaterialTextView tvPetrolPriceCityFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceCityFFP == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceDiffFFP;
      MaterialTextView tvPetrolPriceDiffFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceDiffFFP == null) {
        break missingId;
      }

      id = R.id.tvPetrolPriceFFP;
      MaterialTextView tvPetrolPriceFFP = ViewBindings.findChildViewById(rootView, id);
      if (tvPetrolPriceFFP == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocationFPF;
      MaterialTextView tvSelectedLocationFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationFPF == null) {
        break missingId;
      }

      id = R.id.tvTitleFPF;
      MaterialTextView tvTitleFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFPF == null) {
        break missingId;
      }

      id = R.id.tvTodayDateFPF;
      MaterialTextView tvTodayDateFPF = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDateFPF == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children have already been found.
      return new FragmentFuelPriceBinding((ConstraintLayout) rootView, clCngFFP, clDieselFFP,
          clFuelPriceViewFPF, clFuelVIewFPF, clLastSeven, clLocationChangeFPF, clPetrolFFP,
          cvToolbarFPF, guideline5, guideline6, ivBackFPF, lblLast7DaysTrendFPF, linearLayout4,
          linearLayout5, linearLayout6, rvFuelPriceFPF, tvCngNameFFP, tvCngPriceCityFFP,
          tvCngPriceDiffFFP, tvCngPriceFFP, tvDieselNameFFP, tvDieselPriceCityFFP,
          tvDieselPriceDiffFFP, tvDieselPriceFFP, tvNotesFPF, tvPetrolNameFFP, tvPetrolPriceCityFFP,
          tvPetrolPriceDiffFFP, tvPetrolPriceFFP, tvSelectedLocationFPF, tvTitleFPF,
          tvTodayDateFPF);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message, and runs only on the failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this here, so a layout lacking a required view fails in whoever called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
