/*
 * Binds item_warranty_check_eligible, a ConstraintLayout root with a nested ConstraintLayout, an
 * image view and four text views, to typed fields. inflate inflates the layout and then calls
 * bind. bind walks the six ids in turn and either builds the binding from all of them or throws
 * naming the first one missing. The root is read back through getRoot(), which returns the same
 * instance passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_check_eligible; every child below is required.
 */
public final class ItemWarrantyCheckEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView; it is found by id among the root's descendants, not
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout clWarrantySuccess;

  @NonNull
  public final AppCompatImageView ivHeaderWarrantySuccess;

  @NonNull
  public final MaterialTextView tvBottomTextWarrantySuccess;

  @NonNull
  public final MaterialTextView tvHeaderTextWarrantySuccess;

  @NonNull
  public final MaterialTextView tvNoteRetryEligible;

  @NonNull
  public final MaterialTextView tvRetryEligible;

  private ItemWarrantyCheckEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarrantySuccess,
      @NonNull AppCompatImageView ivHeaderWarrantySuccess,
      @NonNull MaterialTextView tvBottomTextWarrantySuccess,
      @NonNull MaterialTextView tvHeaderTextWarrantySuccess,
      @NonNull MaterialTextView tvNoteRetryEligible, @NonNull MaterialTextView tvRetryEligible) {
    this.rootView = rootView;
    this.clWarrantySuccess = clWarrantySuccess;
    this.ivHeaderWarrantySuccess = ivHeaderWarrantySuccess;
    this.tvBottomTextWarrantySuccess = tvBottomTextWarrantySuccess;
    this.tvHeaderTextWarrantySuccess = tvHeaderTextWarrantySuccess;
    this.tvNoteRetryEligible = tvNoteRetryEligible;
    this.tvRetryEligible = tvRetryEligible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyCheckEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout parameters; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_warranty_check_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a failed lookup the view may already be in parent when
    // the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyCheckEligibleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Six lookups guard the constructor; for example, with tvNoteRetryEligible missing, the first
    // four succeed, the fifth breaks out and tvRetryEligible is never searched.
    missingId: {
      id = R.id.clWarrantySuccess;
      ConstraintLayout clWarrantySuccess = ViewBindings.findChildViewById(rootView, id);
      if (clWarrantySuccess == null) {
        break missingId;
      }

      id = R.id.ivHeaderWarrantySuccess;
      // Typed to AppCompatImageView through the generic lookup, so a different view class at this
      // id throws ClassCastException instead of the named error.
      AppCompatImageView ivHeaderWarrantySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderWarrantySuccess == null) {
        break missingId;
      }

      id = R.id.tvBottomTextWarrantySuccess;
      MaterialTextView tvBottomTextWarrantySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextWarrantySuccess == null) {
        break missingId;
      }

      id = R.id.tvHeaderTextWarrantySuccess;
      MaterialTextView tvHeaderTextWarrantySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTextWarrantySuccess == null) {
        break missingId;
      }

      id = R.id.tvNoteRetryEligible;
      MaterialTextView tvNoteRetryEligible = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteRetryEligible == null) {
        break missingId;
      }

      id = R.id.tvRetryEligible;
      MaterialTextView tvRetryEligible = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryEligible == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout; the cast is reached only once every
      // child is known to be non-null.
      return new ItemWarrantyCheckEligibleBinding((ConstraintLayout) rootView, clWarrantySuccess,
          ivHeaderWarrantySuccess, tvBottomTextWarrantySuccess, tvHeaderTextWarrantySuccess,
          tvNoteRetryEligible, tvRetryEligible);
    }
    // The name comes from the root's own resources, so the message shows the resource name rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
