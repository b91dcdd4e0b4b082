/*
 * Holds typed references to ten views of a screen whose root is a ConstraintLayout: a card, a
 * guideline, an image view, a Google Maps MapView, a RecyclerView, four text views and a plain
 * View. bind finds each view by id in a fixed order and passes them, with the cast root, to the
 * private constructor. The first missing id stops the lookups and raises an exception naming that
 * id, so no partly filled instance is returned.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentWorkshopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBookNowWDF;

  /**
   * A Guideline only positions other views inside the ConstraintLayout, yet it is still looked up
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineWDF;

  @NonNull
  public final AppCompatImageView ivBackWDF;

  /**
   * The binding only stores the MapView. It forwards none of the lifecycle calls the Maps library
   * expects, such as onCreate, onResume and onDestroy, and it never requests the map; the holder
   * of the binding has to do both.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvSpecificationWDF;

  @NonNull
  public final AppCompatTextView tvBookNowWDF;

  @NonNull
  public final MaterialTextView tvCurrentLocationWDF;

  @NonNull
  public final MaterialTextView tvSpecificationWDF;

  @NonNull
  public final AppCompatTextView tvToolbarTitleWDF;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineWorkShopDetail;

  private FragmentWorkshopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBookNowWDF, @NonNull Guideline guidelineWDF,
      @NonNull AppCompatImageView ivBackWDF, @NonNull MapView map,
      @NonNull RecyclerView rvSpecificationWDF, @NonNull AppCompatTextView tvBookNowWDF,
      @NonNull MaterialTextView tvCurrentLocationWDF, @NonNull MaterialTextView tvSpecificationWDF,
      @NonNull AppCompatTextView tvToolbarTitleWDF, @NonNull View viewLineWorkShopDetail) {
    this.rootView = rootView;
    this.cvBookNowWDF = cvBookNowWDF;
    this.guidelineWDF = guidelineWDF;
    this.ivBackWDF = ivBackWDF;
    this.map = map;
    this.rvSpecificationWDF = rvSpecificationWDF;
    this.tvBookNowWDF = tvBookNowWDF;
    this.tvCurrentLocationWDF = tvCurrentLocationWDF;
    this.tvSpecificationWDF = tvSpecificationWDF;
    this.tvToolbarTitleWDF = tvToolbarTitleWDF;
    this.viewLineWorkShopDetail = viewLineWorkShopDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup runs only if every earlier one succeeded, so the order below decides which id
   * appears in the error when several views are absent.
   */
  @NonNull
  public static FragmentWorkshopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_book_now_w_d_f;
      CardView cvBookNowWDF = ViewBindings.findChildViewById(rootView, id);
      if (cvBookNowWDF == null) {
        break missingId;
      }

      id = R.id.guideline_w_d_f;
      Guideline guidelineWDF = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWDF == null) {
        break missingId;
      }

      id = R.id.iv_back_w_d_f;
      AppCompatImageView ivBackWDF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWDF == null) {
        break missingId;
      }

      // This id has no screen suffix, unlike the others here, so a missing map is reported under
      // the entry name map.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_specification_w_d_f;
      RecyclerView rvSpecificationWDF = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificationWDF == null) {
        break missingId;
      }

      id = R.id.tv_book_now_w_d_f;
      AppCompatTextView tvBookNowWDF = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNowWDF == null) {
        break missingId;
      }

      id = R.id.tv_current_location_w_d_f;
      MaterialTextView tvCurrentLocationWDF = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationWDF == null) {
        break missingId;
      }

      id = R.id.tv_specification_w_d_f;
      MaterialTextView tvSpecificationWDF = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationWDF == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_w_d_f;
      AppCompatTextView tvToolbarTitleWDF = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleWDF == null) {
        break missingId;
      }

      id = R.id.view_line_work_shop_detail;
      View viewLineWorkShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWorkShopDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // ten children were found.
      return new FragmentWorkshopDetailBinding((ConstraintLayout) rootView, cvBookNowWDF,
          guidelineWDF, ivBackWDF, map, rvSpecificationWDF, tvBookNowWDF, tvCurrentLocationWDF,
          tvSpecificationWDF, tvToolbarTitleWDF, viewLineWorkShopDetail);
    }
    // Reached only through a break; for example, if the first four lookups succeed and the
    // RecyclerView is missing, id still holds R.id.rv_specification_w_d_f and the message ends
    // with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
