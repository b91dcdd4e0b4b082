/*
 * Gives typed access to the registration-number bottom sheet: a three-dot animation view, text
 * input layout and edit text, a container, close icon, title, verify text and line. bind looks up
 * each child below the root in order and stops at the first missing id with a NullPointerException
 * naming it. The parent ConstraintLayout is the root itself, taken by casting rather than by
 * lookup. Once all checks pass, the private constructor stores every reference, and getRoot
 * returns that same root.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.anim.ThreeDotViewAnim;
import cyvirel.retail.R;

public final class BottomSheetRegistrationNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lookup result is cast to the ThreeDotViewAnim type; a different view class under
   * anim_verify_RNBF throws ClassCastException.
   */
  @NonNull
  public final ThreeDotViewAnim animVerifyRNBF;

  /**
   * Same object as rootView, so getRoot() and clParentRNBF are identical.
   */
  @NonNull
  public final ConstraintLayout clParentRNBF;

  @NonNull
  public final ConstraintLayout clVerifyRNBF;

  /**
   * The edit text and its enclosing TextInputLayout are two separate required lookups; either
   * missing fails bind.
   */
  @NonNull
  public final TextInputEditText etEnterRegNumberRNBF;

  @NonNull
  public final FrameLayout flContainerRNBF;

  @NonNull
  public final AppCompatImageView ivCloseRNBF;

  @NonNull
  public final TextInputLayout tilEnterRegNumberRNBF;

  @NonNull
  public final MaterialTextView tvTitleRNBF;

  @NonNull
  public final AppCompatTextView tvVerifyRNBF;

  @NonNull
  public final View viewLineRNBF;

  /**
   * Private, so the only path to an instance is through bind's checks.
   */
  private BottomSheetRegistrationNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThreeDotViewAnim animVerifyRNBF, @NonNull ConstraintLayout clParentRNBF,
      @NonNull ConstraintLayout clVerifyRNBF, @NonNull TextInputEditText etEnterRegNumberRNBF,
      @NonNull FrameLayout flContainerRNBF, @NonNull AppCompatImageView ivCloseRNBF,
      @NonNull TextInputLayout tilEnterRegNumberRNBF, @NonNull MaterialTextView tvTitleRNBF,
      @NonNull AppCompatTextView tvVerifyRNBF, @NonNull View viewLineRNBF) {
    this.rootView = rootView;
    this.animVerifyRNBF = animVerifyRNBF;
    this.clParentRNBF = clParentRNBF;
    this.clVerifyRNBF = clVerifyRNBF;
    this.etEnterRegNumberRNBF = etEnterRegNumberRNBF;
    this.flContainerRNBF = flContainerRNBF;
    this.ivCloseRNBF = ivCloseRNBF;
    this.tilEnterRegNumberRNBF = tilEnterRegNumberRNBF;
    this.tvTitleRNBF = tvTitleRNBF;
    this.tvVerifyRNBF = tvVerifyRNBF;
    this.viewLineRNBF = viewLineRNBF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegistrationNumberFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.anim_verify_RNBF;
      ThreeDotViewAnim animVerifyRNBF = ViewBindings.findChildViewById(rootView, id);
      if (animVerifyRNBF == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken by casting
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after anim_verify_RNBF was found.
      ConstraintLayout clParentRNBF = (ConstraintLayout) rootView;

      // Lookups resume after the cast; cl_verify_RNBF is a ConstraintLayout nested below the root.
      id = R.id.cl_verify_RNBF;
      ConstraintLayout clVerifyRNBF = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyRNBF == null) {
        break missingId;
      }

      id = R.id.et_enter_reg_number_RNBF;
      TextInputEditText etEnterRegNumberRNBF = ViewBindings.findChildViewById(rootView, id);
      if (etEnterRegNumberRNBF == null) {
        break missingId;
      }

      id = R.id.fl_container_RNBF;
      FrameLayout flContainerRNBF = ViewBindings.findChildViewById(rootView, id);
      if (flContainerRNBF == null) {
        break missingId;
      }

      id = R.id.iv_close_RNBF;
      AppCompatImageView ivCloseRNBF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRNBF == null) {
        break missingId;
      }

      id = R.id.til_enter_reg_number_RNBF;
      TextInputLayout tilEnterRegNumberRNBF = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterRegNumberRNBF == null) {
        break missingId;
      }

      id = R.id.tv_title_RNBF;
      MaterialTextView tvTitleRNBF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRNBF == null) {
        break missingId;
      }

      id = R.id.tv_verify_RNBF;
      AppCompatTextView tvVerifyRNBF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRNBF == null) {
        break missingId;
      }

      id = R.id.view_line_RNBF;
      View viewLineRNBF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRNBF == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, yielding the same reference as
      // clParentRNBF.
      return new BottomSheetRegistrationNumberFragmentBinding((ConstraintLayout) rootView,
          animVerifyRNBF, clParentRNBF, clVerifyRNBF, etEnterRegNumberRNBF, flContainerRNBF,
          ivCloseRNBF, tilEnterRegNumberRNBF, tvTitleRNBF, tvVerifyRNBF, viewLineRNBF);
    }
    // For example, if iv_close_RNBF is absent, id still holds that value and the message ends with
    // :id/iv_close_RNBF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
