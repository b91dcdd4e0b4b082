/*
 * Holds typed references to ten child views of one layout plus its ConstraintLayout root, so
 * callers reach them without repeated lookups. The static bind method is the only way to build an
 * instance: it resolves each child under an already inflated view, then either returns a fully
 * populated binding or throws a NullPointerException naming the first child it could not find. A
 * finished binding never changes, and getRoot hands back the same view object that was passed to
 * bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentEvStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final CardView cvDirectionsESF;

  @NonNull
  public final CardView cvEVStationDetailESF;

  @NonNull
  public final AppCompatImageView ivBackESF;

  /**
   * Held only as a reference; a MapView shows nothing until its owner forwards the lifecycle calls
   * the Maps SDK requires, such as onCreate and onResume, so whatever code uses this binding has
   * to make those calls.
   */
  @NonNull
  public final MapView mvESF;

  @NonNull
  public final MaterialTextView tcEvAddressEVSF;

  @NonNull
  public final MaterialTextView tcEvSubTitleEVSF;

  @NonNull
  public final MaterialTextView tcEvTitleEVSF;

  @NonNull
  public final AppCompatTextView tvToolbarTitleWDF;

  @NonNull
  public final View viewEvLine;

  /**
   * Private, so bind is the only path to an instance, and every field of any binding that exists
   * is non-null.
   */
  private FragmentEvStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull CardView cvDirectionsESF,
      @NonNull CardView cvEVStationDetailESF, @NonNull AppCompatImageView ivBackESF,
      @NonNull MapView mvESF, @NonNull MaterialTextView tcEvAddressEVSF,
      @NonNull MaterialTextView tcEvSubTitleEVSF, @NonNull MaterialTextView tcEvTitleEVSF,
      @NonNull AppCompatTextView tvToolbarTitleWDF, @NonNull View viewEvLine) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.cvDirectionsESF = cvDirectionsESF;
    this.cvEVStationDetailESF = cvEVStationDetailESF;
    this.ivBackESF = ivBackESF;
    this.mvESF = mvESF;
    this.tcEvAddressEVSF = tcEvAddressEVSF;
    this.tcEvSubTitleEVSF = tcEvSubTitleEVSF;
    this.tcEvTitleEVSF = tcEvTitleEVSF;
    this.tvToolbarTitleWDF = tvToolbarTitleWDF;
    this.viewEvLine = viewEvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvStationsBinding bind(@NonNull View view) {
    int id;
    // Labelled block: a failed lookup breaks out to the throw after the block and skips the
    // return, while id still holds the resource id that was not found.
    missingId: {
      // id is assigned before each lookup so the error names whichever view fails first; lookups
      // run in this fixed order, so if both appCompatImageView7 and cvDirectionsESF are absent,
      // only appCompatImageView7 is reported.
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(view, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.cvDirectionsESF;
      CardView cvDirectionsESF = ViewBindings.findChildViewById(view, id);
      if (cvDirectionsESF == null) {
        break missingId;
      }

      id = R.id.cvEVStationDetailESF;
      CardView cvEVStationDetailESF = ViewBindings.findChildViewById(view, id);
      if (cvEVStationDetailESF == null) {
        break missingId;
      }

      id = R.id.ivBackESF;
      AppCompatImageView ivBackESF = ViewBindings.findChildViewById(view, id);
      if (ivBackESF == null) {
        break missingId;
      }

      id = R.id.mvESF;
      MapView mvESF = ViewBindings.findChildViewById(view, id);
      if (mvESF == null) {
        break missingId;
      }

      id = R.id.tcEvAddressEVSF;
      MaterialTextView tcEvAddressEVSF = ViewBindings.findChildViewById(view, id);
      if (tcEvAddressEVSF == null) {
        break missingId;
      }

      id = R.id.tcEvSubTitleEVSF;
      MaterialTextView tcEvSubTitleEVSF = ViewBindings.findChildViewById(view, id);
      if (tcEvSubTitleEVSF == null) {
        break missingId;
      }

      id = R.id.tcEvTitleEVSF;
      MaterialTextView tcEvTitleEVSF = ViewBindings.findChildViewById(view, id);
      if (tcEvTitleEVSF == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitleWDF;
      AppCompatTextView tvToolbarTitleWDF = ViewBindings.findChildViewById(view, id);
      if (tvToolbarTitleWDF == null) {
        break missingId;
      }

      id = R.id.viewEvLine;
      View viewEvLine = ViewBindings.findChildViewById(view, id);
      if (viewEvLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentEvStationsBinding((ConstraintLayout) view, appCompatImageView7,
          cvDirectionsESF, cvEVStationDetailESF, ivBackESF, mvESF, tcEvAddressEVSF,
          tcEvSubTitleEVSF, tcEvTitleEVSF, tvToolbarTitleWDF, viewEvLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing mvESF
    // reads as a name ending in id/mvESF instead of a raw integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
