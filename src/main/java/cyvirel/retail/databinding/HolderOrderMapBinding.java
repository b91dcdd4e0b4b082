/*
 * Holds direct references to the views of an order map card, including a Google Maps MapView. Only
 * bind is offered, so the caller inflates the layout and passes in its root. bind looks up each
 * required child by ID in a fixed order, throws on the first one it cannot find, and builds the
 * instance only when all of them are present. The root must be a ConstraintLayout because bind
 * casts it before construction.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderOrderMapBinding implements ViewBinding {
  /**
   * The root that bind receives, cast to ConstraintLayout; every lookup in bind searches beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clMapViewMV;

  @NonNull
  public final MaterialTextView ivMapTittleMV;

  @NonNull
  public final AppCompatImageView ivMechanicMapMV;

  @NonNull
  public final LinearLayout llCallDriverMV;

  @NonNull
  public final View mapViewDummy;

  /**
   * A Google Maps MapView; it draws only after its host forwards lifecycle calls such as onCreate
   * and onResume to it, and nothing in this class makes those calls.
   */
  @NonNull
  public final MapView mvOrderDriver;

  @NonNull
  public final View view;

  private HolderOrderMapBinding(@NonNull ConstraintLayout rootView, @NonNull View blankView,
      @NonNull CardView cardView3, @NonNull ConstraintLayout clMapViewMV,
      @NonNull MaterialTextView ivMapTittleMV, @NonNull AppCompatImageView ivMechanicMapMV,
      @NonNull LinearLayout llCallDriverMV, @NonNull View mapViewDummy,
      @NonNull MapView mvOrderDriver, @NonNull View view) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.cardView3 = cardView3;
    this.clMapViewMV = clMapViewMV;
    this.ivMapTittleMV = ivMapTittleMV;
    this.ivMechanicMapMV = ivMechanicMapMV;
    this.llCallDriverMV = llCallDriverMV;
    this.mapViewDummy = mapViewDummy;
    this.mvOrderDriver = mvOrderDriver;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the root of the map card layout; lookups search its descendants, and the
   * first missing ID ends the search.
   */
  @NonNull
  public static HolderOrderMapBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the error after the block can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cl_mapViewMV;
      ConstraintLayout clMapViewMV = ViewBindings.findChildViewById(rootView, id);
      if (clMapViewMV == null) {
        break missingId;
      }

      id = R.id.ivMapTittleMV;
      MaterialTextView ivMapTittleMV = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTittleMV == null) {
        break missingId;
      }

      id = R.id.ivMechanicMapMV;
      AppCompatImageView ivMechanicMapMV = ViewBindings.findChildViewById(rootView, id);
      if (ivMechanicMapMV == null) {
        break missingId;
      }

      id = R.id.llCallDriverMV;
      LinearLayout llCallDriverMV = ViewBindings.findChildViewById(rootView, id);
      if (llCallDriverMV == null) {
        break missingId;
      }

      id = R.id.mapViewDummy;
      View mapViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (mapViewDummy == null) {
        break missingId;
      }

      // The MapView is only located and stored here; creating and showing the map is left to
      // whoever holds this binding.
      id = R.id.mv_orderDriver;
      MapView mvOrderDriver = ViewBindings.findChildViewById(rootView, id);
      if (mvOrderDriver == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded, so none of the new instance's fields is
      // null.
      return new HolderOrderMapBinding((ConstraintLayout) rootView, blankView, cardView3,
          clMapViewMV, ivMapTittleMV, ivMechanicMapMV, llCallDriverMV, mapViewDummy, mvOrderDriver,
          view);
    }
    // For example, if mapViewDummy is absent, id still holds its ID when the block exits, the
    // lookups after it never run, and the message names mapViewDummy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
