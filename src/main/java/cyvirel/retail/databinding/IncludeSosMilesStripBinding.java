/*
 * Binds an inflated strip layout whose root is a ConstraintLayout, resolving one image view and
 * four text views by id into final fields. bind looks up each child in a fixed order and passes
 * them all to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing id rather than returning a partly filled binding.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeSosMilesStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMilesArtISMS;

  @NonNull
  public final MaterialTextView tvBuyNowISMS;

  @NonNull
  public final MaterialTextView tvMilesMembershipDescISMS;

  @NonNull
  public final MaterialTextView tvMilesMembershipISMS;

  @NonNull
  public final MaterialTextView tvMilesTagISMS;

  /**
   * Private, so instances come only from bind after every child has passed its null check.
   */
  private IncludeSosMilesStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMilesArtISMS, @NonNull MaterialTextView tvBuyNowISMS,
      @NonNull MaterialTextView tvMilesMembershipDescISMS,
      @NonNull MaterialTextView tvMilesMembershipISMS, @NonNull MaterialTextView tvMilesTagISMS) {
    this.rootView = rootView;
    this.ivMilesArtISMS = ivMilesArtISMS;
    this.tvBuyNowISMS = tvBuyNowISMS;
    this.tvMilesMembershipDescISMS = tvMilesMembershipDescISMS;
    this.tvMilesMembershipISMS = tvMilesMembershipISMS;
    this.tvMilesTagISMS = tvMilesTagISMS;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSosMilesStripBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the view
    // that was missing.
    missingId: {
      id = R.id.ivMilesArtISMS;
      AppCompatImageView ivMilesArtISMS = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesArtISMS == null) {
        break missingId;
      }

      id = R.id.tvBuyNowISMS;
      MaterialTextView tvBuyNowISMS = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowISMS == null) {
        break missingId;
      }

      id = R.id.tvMilesMembershipDescISMS;
      MaterialTextView tvMilesMembershipDescISMS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesMembershipDescISMS == null) {
        break missingId;
      }

      id = R.id.tvMilesMembershipISMS;
      MaterialTextView tvMilesMembershipISMS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesMembershipISMS == null) {
        break missingId;
      }

      id = R.id.tvMilesTagISMS;
      MaterialTextView tvMilesTagISMS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesTagISMS == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new IncludeSosMilesStripBinding((ConstraintLayout) rootView, ivMilesArtISMS,
          tvBuyNowISMS, tvMilesMembershipDescISMS, tvMilesMembershipISMS, tvMilesTagISMS);
    }
    // For example, if tvBuyNowISMS and tvMilesTagISMS are both missing, the search stops at
    // tvBuyNowISMS and the message reports only its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
