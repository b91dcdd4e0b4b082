/*
 * Binds a bottom sheet that asks the user to confirm cancelling a car registration: two image
 * views and four text views under a ConstraintLayout root. Callers go through bind, which resolves
 * each child in a fixed order and stops at the first one it cannot find. Success yields an object
 * whose fields are all non-null references into the one view tree.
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

/**
 * Holds no state beyond the views, so one instance per inflated root is enough, and it stays valid
 * as long as that tree does.
 */
public final class BottomsheetCarRegistrationCancelConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an image view; any click handling is attached by the caller, not here.
   */
  @NonNull
  public final AppCompatImageView ivCrossBCRC;

  @NonNull
  public final AppCompatImageView ivIconBCRC;

  @NonNull
  public final MaterialTextView tvDescBCRC;

  @NonNull
  public final MaterialTextView tvMayBeLaterBCRC;

  @NonNull
  public final MaterialTextView tvSignUpBCRC;

  @NonNull
  public final MaterialTextView tvTitleBCRC;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BottomsheetCarRegistrationCancelConfirmationBinding(@NonNull ConstraintLayout rootView,
                                                              @NonNull AppCompatImageView ivCrossBCRC,
                                                              @NonNull AppCompatImageView ivIconBCRC,
                                                              @NonNull MaterialTextView tvDescBCRC,
                                                              @NonNull MaterialTextView tvMayBeLaterBCRC,
                                                              @NonNull MaterialTextView tvSignUpBCRC,
                                                              @NonNull MaterialTextView tvTitleBCRC) {
    this.rootView = rootView;
    this.ivCrossBCRC = ivCrossBCRC;
    this.ivIconBCRC = ivIconBCRC;
    this.tvDescBCRC = tvDescBCRC;
    this.tvMayBeLaterBCRC = tvMayBeLaterBCRC;
    this.tvSignUpBCRC = tvSignUpBCRC;
    this.tvTitleBCRC = tvTitleBCRC;
  }

  @NonNull
  public static BottomsheetCarRegistrationCancelConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCrossBCRC;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no match exists.
      AppCompatImageView ivCrossBCRC = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBCRC == null) {
        break missingId;
      }

      id = R.id.ivIconBCRC;
      AppCompatImageView ivIconBCRC = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBCRC == null) {
        break missingId;
      }

      id = R.id.tvDescBCRC;
      MaterialTextView tvDescBCRC = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBCRC == null) {
        break missingId;
      }

      id = R.id.tvMayBeLaterBCRC;
      MaterialTextView tvMayBeLaterBCRC = ViewBindings.findChildViewById(rootView, id);
      if (tvMayBeLaterBCRC == null) {
        break missingId;
      }

      id = R.id.tvSignUpBCRC;
      MaterialTextView tvSignUpBCRC = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpBCRC == null) {
        break missingId;
      }

      id = R.id.tvTitleBCRC;
      MaterialTextView tvTitleBCRC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBCRC == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomsheetCarRegistrationCancelConfirmationBinding((ConstraintLayout) rootView,
          ivCrossBCRC, ivIconBCRC, tvDescBCRC, tvMayBeLaterBCRC, tvSignUpBCRC, tvTitleBCRC);
    }
    // Turning the numeric ID into a resource name makes the exception readable. For example, an
    // absent tvSignUpBCRC is reported by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
