/*
 * Binds the views of a layout with a ConstraintLayout root, including a ThreeDotViewAnim. bind
 * checks six child ids in order and takes clRegistrationNumberRNDF from the root itself. A missing
 * child aborts bind with that child's resource name; otherwise all seven public fields are filled.
 * Only bind is offered, so callers inflate the layout themselves.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.anim.ThreeDotViewAnim;
import cyvirel.retail.R;

public final class DialogueFragmentRegistrationNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts to ThreeDotViewAnim, so the layout must declare this class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ThreeDotViewAnim animVerifyRNDF;

  /**
   * Refers to the same object as rootView, so changes made through it also affect what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRegistrationNumberRNDF;

  /**
   * Found by id among the descendants, unlike clRegistrationNumberRNDF, so it is a distinct inner
   * container.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextInputEditText etEnterRegNumberRNDF;

  @NonNull
  public final AppCompatImageView ivCloseRNDF;

  @NonNull
  public final MaterialTextView tvTitleRNDF;

  @NonNull
  public final AppCompatTextView tvVerifyRNDF;

  private DialogueFragmentRegistrationNumberVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThreeDotViewAnim animVerifyRNDF,
      @NonNull ConstraintLayout clRegistrationNumberRNDF,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextInputEditText etEnterRegNumberRNDF,
      @NonNull AppCompatImageView ivCloseRNDF, @NonNull MaterialTextView tvTitleRNDF,
      @NonNull AppCompatTextView tvVerifyRNDF) {
    this.rootView = rootView;
    this.animVerifyRNDF = animVerifyRNDF;
    this.clRegistrationNumberRNDF = clRegistrationNumberRNDF;
    this.constraintLayout5 = constraintLayout5;
    this.etEnterRegNumberRNDF = etEnterRegNumberRNDF;
    this.ivCloseRNDF = ivCloseRNDF;
    this.tvTitleRNDF = tvTitleRNDF;
    this.tvVerifyRNDF = tvVerifyRNDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueFragmentRegistrationNumberVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.animVerifyRNDF;
      ThreeDotViewAnim animVerifyRNDF = ViewBindings.findChildViewById(rootView, id);
      if (animVerifyRNDF == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is used and
      // findChildViewById searches only descendants. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout clRegistrationNumberRNDF = (ConstraintLayout) rootView;

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.etEnterRegNumberRNDF;
      TextInputEditText etEnterRegNumberRNDF = ViewBindings.findChildViewById(rootView, id);
      if (etEnterRegNumberRNDF == null) {
        break missingId;
      }

      id = R.id.ivCloseRNDF;
      AppCompatImageView ivCloseRNDF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRNDF == null) {
        break missingId;
      }

      id = R.id.tvTitleRNDF;
      MaterialTextView tvTitleRNDF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRNDF == null) {
        break missingId;
      }

      id = R.id.tvVerifyRNDF;
      AppCompatTextView tvVerifyRNDF = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRNDF == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is also passed as
      // clRegistrationNumberRNDF, so two constructor arguments refer to one view.
      return new DialogueFragmentRegistrationNumberVerificationBinding((ConstraintLayout) rootView,
          animVerifyRNDF, clRegistrationNumberRNDF, constraintLayout5, etEnterRegNumberRNDF,
          ivCloseRNDF, tvTitleRNDF, tvVerifyRNDF);
    }
    // Reached only through a break, with id naming the first absent child. For example, it holds
    // R.id.etEnterRegNumberRNDF if the first two lookups succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
