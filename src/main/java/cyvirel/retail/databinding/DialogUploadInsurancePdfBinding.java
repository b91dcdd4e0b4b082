/*
 * Binds the views of an already inflated dialog layout to typed final fields. bind is the only way
 * in, and the private constructor runs only once all six child lookups have succeeded. The lookups
 * go in a fixed order and stop at the first absent id, which bind reports through a
 * NullPointerException naming that id. The root has to be a ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogUploadInsurancePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossDUIP;

  @NonNull
  public final ProgressBar progressBarDUIP;

  /**
   * Typed and looked up as an AppCompatImageView, so a view of another class under this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvHeaderDowloadingDUIP;

  @NonNull
  public final MaterialTextView tvPolicyNameDUIP;

  @NonNull
  public final MaterialTextView tvSubTitleDUIP;

  @NonNull
  public final MaterialTextView tvTitleDUIP;

  /**
   * Stores the references without checking them; bind is the only caller and passes only views
   * that were found.
   */
  private DialogUploadInsurancePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossDUIP, @NonNull ProgressBar progressBarDUIP,
      @NonNull AppCompatImageView tvHeaderDowloadingDUIP,
      @NonNull MaterialTextView tvPolicyNameDUIP, @NonNull MaterialTextView tvSubTitleDUIP,
      @NonNull MaterialTextView tvTitleDUIP) {
    this.rootView = rootView;
    this.ivCrossDUIP = ivCrossDUIP;
    this.progressBarDUIP = progressBarDUIP;
    this.tvHeaderDowloadingDUIP = tvHeaderDowloadingDUIP;
    this.tvPolicyNameDUIP = tvPolicyNameDUIP;
    this.tvSubTitleDUIP = tvSubTitleDUIP;
    this.tvTitleDUIP = tvTitleDUIP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadInsurancePdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches beneath rootView, and the local variable it is assigned to fixes the
      // result's type.
      id = R.id.ivCrossDUIP;
      AppCompatImageView ivCrossDUIP = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossDUIP == null) {
        break missingId;
      }

      id = R.id.progressBarDUIP;
      ProgressBar progressBarDUIP = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDUIP == null) {
        break missingId;
      }

      id = R.id.tvHeaderDowloadingDUIP;
      AppCompatImageView tvHeaderDowloadingDUIP = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDowloadingDUIP == null) {
        break missingId;
      }

      id = R.id.tvPolicyNameDUIP;
      MaterialTextView tvPolicyNameDUIP = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNameDUIP == null) {
        break missingId;
      }

      id = R.id.tvSubTitleDUIP;
      MaterialTextView tvSubTitleDUIP = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleDUIP == null) {
        break missingId;
      }

      id = R.id.tvTitleDUIP;
      MaterialTextView tvTitleDUIP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDUIP == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when every
      // child was found.
      return new DialogUploadInsurancePdfBinding((ConstraintLayout) rootView, ivCrossDUIP,
          progressBarDUIP, tvHeaderDowloadingDUIP, tvPolicyNameDUIP, tvSubTitleDUIP, tvTitleDUIP);
    }
    // Example: with ivCrossDUIP and progressBarDUIP present but tvHeaderDowloadingDUIP absent, id
    // is R.id.tvHeaderDowloadingDUIP here and its resource name goes into the message. The
    // remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
