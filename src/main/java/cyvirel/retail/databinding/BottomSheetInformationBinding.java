/*
 * Wraps an information bottom sheet's root and five required children in final fields. bind finds
 * them under the root or throws with the first missing id's name, then hands them to the private
 * constructor.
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

public final class BottomSheetInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseIBSF;

  @NonNull
  public final AppCompatImageView ivLogoIBSF;

  @NonNull
  public final MaterialTextView tvSubTitleIBSF;

  @NonNull
  public final MaterialTextView tvTitleIBSF;

  @NonNull
  public final View viewLineIBSF;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private BottomSheetInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseIBSF, @NonNull AppCompatImageView ivLogoIBSF,
      @NonNull MaterialTextView tvSubTitleIBSF, @NonNull MaterialTextView tvTitleIBSF,
      @NonNull View viewLineIBSF) {
    this.rootView = rootView;
    this.ivCloseIBSF = ivCloseIBSF;
    this.ivLogoIBSF = ivLogoIBSF;
    this.tvSubTitleIBSF = tvSubTitleIBSF;
    this.tvTitleIBSF = tvTitleIBSF;
    this.viewLineIBSF = viewLineIBSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_close_IBSF;
      AppCompatImageView ivCloseIBSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIBSF == null) {
        break missingId;
      }

      id = R.id.iv_logo_IBSF;
      AppCompatImageView ivLogoIBSF = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoIBSF == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_IBSF;
      MaterialTextView tvSubTitleIBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleIBSF == null) {
        break missingId;
      }

      id = R.id.tv_title_IBSF;
      MaterialTextView tvTitleIBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIBSF == null) {
        break missingId;
      }

      id = R.id.view_line_IBSF;
      View viewLineIBSF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIBSF == null) {
        break missingId;
      }

      return new BottomSheetInformationBinding((ConstraintLayout) rootView, ivCloseIBSF, ivLogoIBSF,
          tvSubTitleIBSF, tvTitleIBSF, viewLineIBSF);
    }
    // getResourceName turns the numeric id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
