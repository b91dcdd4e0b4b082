/*
 * Wraps the views of a return-detail bottom sheet so callers reach each child through a typed
 * final field instead of repeated ID lookups. The static bind method is the only way to build an
 * instance. It looks up every required child under an already inflated root, stops at the first
 * absent one, and otherwise hands all found views to the private constructor. getRoot then returns
 * the same root that bind received, typed as ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.customviews.CustomRecyclerView;
import cyvirel.retail.R;

public final class BottomsheetReturnDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangeReasonBRD;

  @NonNull
  public final AppCompatImageView ivBackBRD;

  @NonNull
  public final CustomRecyclerView rvImageBRD;

  @NonNull
  public final MaterialTextView tvChangeBRD;

  @NonNull
  public final MaterialTextView tvImageVerificationBRD;

  @NonNull
  public final MaterialTextView tvImageVerificationDescriptionBRD;

  @NonNull
  public final MaterialTextView tvReturnBRD;

  @NonNull
  public final MaterialTextView tvReturnReasonBRD;

  @NonNull
  public final MaterialTextView tvTitleBRD;

  @NonNull
  public final View viewDividerBRD;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores the references.
   */
  private BottomsheetReturnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeReasonBRD, @NonNull AppCompatImageView ivBackBRD,
      @NonNull CustomRecyclerView rvImageBRD, @NonNull MaterialTextView tvChangeBRD,
      @NonNull MaterialTextView tvImageVerificationBRD,
      @NonNull MaterialTextView tvImageVerificationDescriptionBRD,
      @NonNull MaterialTextView tvReturnBRD, @NonNull MaterialTextView tvReturnReasonBRD,
      @NonNull MaterialTextView tvTitleBRD, @NonNull View viewDividerBRD) {
    this.rootView = rootView;
    this.clChangeReasonBRD = clChangeReasonBRD;
    this.ivBackBRD = ivBackBRD;
    this.rvImageBRD = rvImageBRD;
    this.tvChangeBRD = tvChangeBRD;
    this.tvImageVerificationBRD = tvImageVerificationBRD;
    this.tvImageVerificationDescriptionBRD = tvImageVerificationDescriptionBRD;
    this.tvReturnBRD = tvReturnBRD;
    this.tvReturnReasonBRD = tvReturnReasonBRD;
    this.tvTitleBRD = tvTitleBRD;
    this.viewDividerBRD = viewDividerBRD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the ten required children in a fixed order and either returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static BottomsheetReturnDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Success returns from inside this labeled block and any failed lookup breaks out of it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.clChangeReasonBRD;
      // Returns null when no view with this ID exists under rootView; if the found view is not of
      // the declared class, the assignment throws ClassCastException.
      ConstraintLayout clChangeReasonBRD = ViewBindings.findChildViewById(rootView, id);
      if (clChangeReasonBRD == null) {
        break missingId;
      }

      id = R.id.ivBackBRD;
      AppCompatImageView ivBackBRD = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBRD == null) {
        break missingId;
      }

      id = R.id.rvImageBRD;
      CustomRecyclerView rvImageBRD = ViewBindings.findChildViewById(rootView, id);
      if (rvImageBRD == null) {
        break missingId;
      }

      id = R.id.tvChangeBRD;
      MaterialTextView tvChangeBRD = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBRD == null) {
        break missingId;
      }

      id = R.id.tvImageVerificationBRD;
      MaterialTextView tvImageVerificationBRD = ViewBindings.findChildViewById(rootView, id);
      if (tvImageVerificationBRD == null) {
        break missingId;
      }

      id = R.id.tvImageVerificationDescriptionBRD;
      MaterialTextView tvImageVerificationDescriptionBRD = ViewBindings.findChildViewById(rootView, id);
      if (tvImageVerificationDescriptionBRD == null) {
        break missingId;
      }

      id = R.id.tvReturnBRD;
      MaterialTextView tvReturnBRD = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnBRD == null) {
        break missingId;
      }

      id = R.id.tvReturnReasonBRD;
      MaterialTextView tvReturnReasonBRD = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReasonBRD == null) {
        break missingId;
      }

      id = R.id.tvTitleBRD;
      MaterialTextView tvTitleBRD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBRD == null) {
        break missingId;
      }

      id = R.id.viewDividerBRD;
      View viewDividerBRD = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBRD == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new BottomsheetReturnDetailBinding((ConstraintLayout) rootView, clChangeReasonBRD,
          ivBackBRD, rvImageBRD, tvChangeBRD, tvImageVerificationBRD,
          tvImageVerificationDescriptionBRD, tvReturnBRD, tvReturnReasonBRD, tvTitleBRD,
          viewDividerBRD);
    }
    // For example, when ivBackBRD is absent, id still equals R.id.ivBackBRD, so the message gets
    // that view's package:type/entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
