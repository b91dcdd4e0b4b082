/*
 * Holds direct references to the views of the checkout address screen, so callers can reach them
 * without repeated ID searches. The static bind method takes an already inflated root and looks up
 * each child by resource ID in a fixed order. It passes every result to the private constructor,
 * which stores them in public final fields. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource, so it never builds a half-filled
 * instance. The root must be a ConstraintLayout, and getRoot and mapConstraintLayout both return
 * that same root object.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Instances come only from bind, since the constructor is private. Each field refers to a view
 * inside the hierarchy passed to bind, not to a copy, so changes made through a field show up in
 * that hierarchy.
 */
public final class LayoutCheckoutAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressFloorMAF;

  @NonNull
  public final ConstraintLayout clLocationMAF;

  @NonNull
  public final ConstraintLayout clOldLocationMAF;

  @NonNull
  public final ConstraintLayout clTagViewDataAF;

  /**
   * Declared as ConstraintLayout, so the view with this ID in the layout must be a
   * ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout cvBottomSheetMAF;

  @NonNull
  public final CardView cvSearchBarMAF;

  @NonNull
  public final AppCompatEditText etCompleteAddressAF;

  @NonNull
  public final AppCompatEditText etFloorAF;

  @NonNull
  public final AppCompatImageView ivBackMAF;

  @NonNull
  public final AppCompatImageView ivGooglePinMAF;

  @NonNull
  public final AppCompatImageView ivLocationNewMAF;

  @NonNull
  public final AppCompatImageView ivTickLocationMAF;

  /**
   * Only a reference is held. Nothing here forwards activity or fragment lifecycle calls to the
   * MapView, which the Maps SDK expects its host to do before the map renders.
   */
  @NonNull
  public final MapView map;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mapConstraintLayout;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final CardView myLocation;

  @NonNull
  public final TextInputLayout tilCompleteAddressAF;

  @NonNull
  public final TextInputLayout tilFloorAF;

  @NonNull
  public final MaterialTextView tvAddaressSubTitleNewMAF;

  @NonNull
  public final MaterialTextView tvAddaressTitleMAF;

  @NonNull
  public final MaterialTextView tvAddaressTitleNewMAF;

  @NonNull
  public final MaterialTextView tvChangeMAF;

  @NonNull
  public final MaterialTextView tvChangeNewMAF;

  @NonNull
  public final AppCompatTextView tvConfirmAddressMAF;

  @NonNull
  public final AppCompatTextView tvHomeAF;

  @NonNull
  public final AppCompatTextView tvOtherAF;

  @NonNull
  public final MaterialTextView tvSavedAddressMAF;

  @NonNull
  public final AppCompatTextView tvTagViewAF;

  @NonNull
  public final AppCompatTextView tvWorkAF;

  @NonNull
  public final View viewBottomMAF;

  @NonNull
  public final View viewTopMAF;

  /**
   * Stores the references unchanged with no checks of its own, because bind has already rejected
   * nulls. The parameter order must match the argument list in bind exactly, since several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutCheckoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressFloorMAF, @NonNull ConstraintLayout clLocationMAF,
      @NonNull ConstraintLayout clOldLocationMAF, @NonNull ConstraintLayout clTagViewDataAF,
      @NonNull ConstraintLayout cvBottomSheetMAF, @NonNull CardView cvSearchBarMAF,
      @NonNull AppCompatEditText etCompleteAddressAF, @NonNull AppCompatEditText etFloorAF,
      @NonNull AppCompatImageView ivBackMAF, @NonNull AppCompatImageView ivGooglePinMAF,
      @NonNull AppCompatImageView ivLocationNewMAF, @NonNull AppCompatImageView ivTickLocationMAF,
      @NonNull MapView map, @NonNull ConstraintLayout mapConstraintLayout,
      @NonNull MaterialTextView materialTextView6, @NonNull CardView myLocation,
      @NonNull TextInputLayout tilCompleteAddressAF, @NonNull TextInputLayout tilFloorAF,
      @NonNull MaterialTextView tvAddaressSubTitleNewMAF,
      @NonNull MaterialTextView tvAddaressTitleMAF, @NonNull MaterialTextView tvAddaressTitleNewMAF,
      @NonNull MaterialTextView tvChangeMAF, @NonNull MaterialTextView tvChangeNewMAF,
      @NonNull AppCompatTextView tvConfirmAddressMAF, @NonNull AppCompatTextView tvHomeAF,
      @NonNull AppCompatTextView tvOtherAF, @NonNull MaterialTextView tvSavedAddressMAF,
      @NonNull AppCompatTextView tvTagViewAF, @NonNull AppCompatTextView tvWorkAF,
      @NonNull View viewBottomMAF, @NonNull View viewTopMAF) {
    this.rootView = rootView;
    this.clAddressFloorMAF = clAddressFloorMAF;
    this.clLocationMAF = clLocationMAF;
    this.clOldLocationMAF = clOldLocationMAF;
    this.clTagViewDataAF = clTagViewDataAF;
    this.cvBottomSheetMAF = cvBottomSheetMAF;
    this.cvSearchBarMAF = cvSearchBarMAF;
    this.etCompleteAddressAF = etCompleteAddressAF;
    this.etFloorAF = etFloorAF;
    this.ivBackMAF = ivBackMAF;
    this.ivGooglePinMAF = ivGooglePinMAF;
    this.ivLocationNewMAF = ivLocationNewMAF;
    this.ivTickLocationMAF = ivTickLocationMAF;
    this.map = map;
    this.mapConstraintLayout = mapConstraintLayout;
    this.materialTextView6 = materialTextView6;
    this.myLocation = myLocation;
    this.tilCompleteAddressAF = tilCompleteAddressAF;
    this.tilFloorAF = tilFloorAF;
    this.tvAddaressSubTitleNewMAF = tvAddaressSubTitleNewMAF;
    this.tvAddaressTitleMAF = tvAddaressTitleMAF;
    this.tvAddaressTitleNewMAF = tvAddaressTitleNewMAF;
    this.tvChangeMAF = tvChangeMAF;
    this.tvChangeNewMAF = tvChangeNewMAF;
    this.tvConfirmAddressMAF = tvConfirmAddressMAF;
    this.tvHomeAF = tvHomeAF;
    this.tvOtherAF = tvOtherAF;
    this.tvSavedAddressMAF = tvSavedAddressMAF;
    this.tvTagViewAF = tvTagViewAF;
    this.tvWorkAF = tvWorkAF;
    this.viewBottomMAF = viewBottomMAF;
    this.viewTopMAF = viewTopMAF;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass a view already inflated from the checkout address layout. Lookups run in
   * the order below, so when several views are absent only the first one in that order is
   * reported. A view that is present but of another type fails with a ClassCastException instead.
   */
  @NonNull
  public static LayoutCheckoutAddressBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup in progress, so after a break it names the view that was not found.
    missingId: {
      id = R.id.clAddressFloorMAF;
      // findChildViewById searches the root's descendants and returns null when none has this ID;
      // its result is cast to the declared type at this assignment.
      ConstraintLayout clAddressFloorMAF = ViewBindings.findChildViewById(rootView, id);
      if (clAddressFloorMAF == null) {
        break missingId;
      }

      id = R.id.clLocationMAF;
      ConstraintLayout clLocationMAF = ViewBindings.findChildViewById(rootView, id);
      if (clLocationMAF == null) {
        break missingId;
      }

      id = R.id.clOldLocationMAF;
      ConstraintLayout clOldLocationMAF = ViewBindings.findChildViewById(rootView, id);
      if (clOldLocationMAF == null) {
        break missingId;
      }

      id = R.id.clTagViewDataAF;
      ConstraintLayout clTagViewDataAF = ViewBindings.findChildViewById(rootView, id);
      if (clTagViewDataAF == null) {
        break missingId;
      }

      id = R.id.cvBottomSheetMAF;
      ConstraintLayout cvBottomSheetMAF = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomSheetMAF == null) {
        break missingId;
      }

      id = R.id.cvSearchBarMAF;
      CardView cvSearchBarMAF = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBarMAF == null) {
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

      id = R.id.ivBackMAF;
      AppCompatImageView ivBackMAF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMAF == null) {
        break missingId;
      }

      id = R.id.ivGooglePinMAF;
      AppCompatImageView ivGooglePinMAF = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePinMAF == null) {
        break missingId;
      }

      id = R.id.ivLocationNewMAF;
      AppCompatImageView ivLocationNewMAF = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationNewMAF == null) {
        break missingId;
      }

      id = R.id.ivTickLocationMAF;
      AppCompatImageView ivTickLocationMAF = ViewBindings.findChildViewById(rootView, id);
      if (ivTickLocationMAF == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, after the thirteen lookups above have already succeeded,
      // rather than producing the missing-view message.
      ConstraintLayout mapConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.materialTextView6;
      MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView6 == null) {
        break missingId;
      }

      id = R.id.myLocation;
      CardView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.tilCompleteAddressAF;
      TextInputLayout tilCompleteAddressAF = ViewBindings.findChildViewById(rootView, id);
      if (tilCompleteAddressAF == null) {
        break missingId;
      }

      id = R.id.tilFloorAF;
      TextInputLayout tilFloorAF = ViewBindings.findChildViewById(rootView, id);
      if (tilFloorAF == null) {
        break missingId;
      }

      id = R.id.tvAddaressSubTitleNewMAF;
      MaterialTextView tvAddaressSubTitleNewMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddaressSubTitleNewMAF == null) {
        break missingId;
      }

      id = R.id.tvAddaressTitleMAF;
      MaterialTextView tvAddaressTitleMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddaressTitleMAF == null) {
        break missingId;
      }

      id = R.id.tvAddaressTitleNewMAF;
      MaterialTextView tvAddaressTitleNewMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddaressTitleNewMAF == null) {
        break missingId;
      }

      id = R.id.tvChangeMAF;
      MaterialTextView tvChangeMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMAF == null) {
        break missingId;
      }

      id = R.id.tvChangeNewMAF;
      MaterialTextView tvChangeNewMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNewMAF == null) {
        break missingId;
      }

      id = R.id.tvConfirmAddressMAF;
      AppCompatTextView tvConfirmAddressMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddressMAF == null) {
        break missingId;
      }

      id = R.id.tvHomeAF;
      AppCompatTextView tvHomeAF = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAF == null) {
        break missingId;
      }

      id = R.id.tvOtherAF;
      AppCompatTextView tvOtherAF = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAF == null) {
        break missingId;
      }

      id = R.id.tvSavedAddressMAF;
      MaterialTextView tvSavedAddressMAF = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddressMAF == null) {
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

      id = R.id.viewBottomMAF;
      View viewBottomMAF = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMAF == null) {
        break missingId;
      }

      id = R.id.viewTopMAF;
      View viewTopMAF = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMAF == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast a second time for the
      // rootView parameter, and it is the same object already held in mapConstraintLayout.
      return new LayoutCheckoutAddressBinding((ConstraintLayout) rootView, clAddressFloorMAF,
          clLocationMAF, clOldLocationMAF, clTagViewDataAF, cvBottomSheetMAF, cvSearchBarMAF,
          etCompleteAddressAF, etFloorAF, ivBackMAF, ivGooglePinMAF, ivLocationNewMAF,
          ivTickLocationMAF, map, mapConstraintLayout, materialTextView6, myLocation,
          tilCompleteAddressAF, tilFloorAF, tvAddaressSubTitleNewMAF, tvAddaressTitleMAF,
          tvAddaressTitleNewMAF, tvChangeMAF, tvChangeNewMAF, tvConfirmAddressMAF, tvHomeAF,
          tvOtherAF, tvSavedAddressMAF, tvTagViewAF, tvWorkAF, viewBottomMAF, viewTopMAF);
    }
    // The full resource name makes the failing view easy to locate. For example, a missing
    // etFloorAF is reported as "cyvirel.retail:id/etFloorAF", not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks any required view fail at
    // bind time, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
