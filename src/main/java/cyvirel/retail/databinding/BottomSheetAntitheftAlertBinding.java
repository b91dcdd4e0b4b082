/*
 * Holds typed references to an alert layout made of one image and four text views under a
 * ConstraintLayout root. bind casts the root, then looks up each child by id, and returns a
 * binding only when all of them are found. The first absent id is reported in a
 * NullPointerException.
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

public final class BottomSheetAntitheftAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: this is the root itself, so it and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAnitTheftNotifABS;

  @NonNull
  public final AppCompatImageView ivAlertABS;

  @NonNull
  public final MaterialTextView tvDntKnowAlertABS;

  @NonNull
  public final MaterialTextView tvHeaderAlertABS;

  @NonNull
  public final MaterialTextView tvKnowAlertABS;

  @NonNull
  public final MaterialTextView tvSubHeaderAlertABS;

  private BottomSheetAntitheftAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnitTheftNotifABS, @NonNull AppCompatImageView ivAlertABS,
      @NonNull MaterialTextView tvDntKnowAlertABS, @NonNull MaterialTextView tvHeaderAlertABS,
      @NonNull MaterialTextView tvKnowAlertABS, @NonNull MaterialTextView tvSubHeaderAlertABS) {
    this.rootView = rootView;
    this.clAnitTheftNotifABS = clAnitTheftNotifABS;
    this.ivAlertABS = ivAlertABS;
    this.tvDntKnowAlertABS = tvDntKnowAlertABS;
    this.tvHeaderAlertABS = tvHeaderAlertABS;
    this.tvKnowAlertABS = tvKnowAlertABS;
    this.tvSubHeaderAlertABS = tvSubHeaderAlertABS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout, and that is checked before any child lookup.
   */
  @NonNull
  public static BottomSheetAntitheftAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the first step, so a root of another type fails with ClassCastException
      // before any id is tried. id is not yet assigned here, which is fine because every break
      // comes after an assignment.
      ConstraintLayout clAnitTheftNotifABS = (ConstraintLayout) rootView;

      id = R.id.iv_alert_ABS;
      AppCompatImageView ivAlertABS = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertABS == null) {
        break missingId;
      }

      id = R.id.tv_dnt_know_alert_ABS;
      MaterialTextView tvDntKnowAlertABS = ViewBindings.findChildViewById(rootView, id);
      if (tvDntKnowAlertABS == null) {
        break missingId;
      }

      id = R.id.tv_header_alert_ABS;
      MaterialTextView tvHeaderAlertABS = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAlertABS == null) {
        break missingId;
      }

      id = R.id.tv_know_alert_ABS;
      MaterialTextView tvKnowAlertABS = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowAlertABS == null) {
        break missingId;
      }

      // tv_sub_header_alert_ABS is checked last, so the return below is reached only when all five
      // lookups succeeded.
      id = R.id.tv_sub_header_alert_ABS;
      MaterialTextView tvSubHeaderAlertABS = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderAlertABS == null) {
        break missingId;
      }

      // The root is passed twice, filling both the private root and clAnitTheftNotifABS.
      return new BottomSheetAntitheftAlertBinding((ConstraintLayout) rootView, clAnitTheftNotifABS,
          ivAlertABS, tvDntKnowAlertABS, tvHeaderAlertABS, tvKnowAlertABS, tvSubHeaderAlertABS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
