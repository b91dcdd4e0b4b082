/*
 * Wraps a view tree whose root is a ConstraintLayout and exposes six of its children as typed
 * final fields: two image views and four text views. The static bind method looks up each child by
 * id under the root, in a fixed order. It calls the private constructor only after all six are
 * found, so a finished instance never holds a null child. If any lookup fails, bind throws a
 * NullPointerException that names the first absent id, and getRoot returns the root that was
 * passed to bind.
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

public final class FragmentCarVerifyErrorBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCrossCVBS;

  @NonNull
  public final AppCompatImageView ivCarErrorCVBS;

  @NonNull
  public final MaterialTextView tvChatSupportCVBS;

  @NonNull
  public final MaterialTextView tvRegistrationFailCVBS;

  @NonNull
  public final MaterialTextView tvRegistrationSubFailCVBS;

  @NonNull
  public final MaterialTextView tvRetryCVBS;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored unchanged.
   */
  private FragmentCarVerifyErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCrossCVBS, @NonNull AppCompatImageView ivCarErrorCVBS,
      @NonNull MaterialTextView tvChatSupportCVBS, @NonNull MaterialTextView tvRegistrationFailCVBS,
      @NonNull MaterialTextView tvRegistrationSubFailCVBS,
      @NonNull MaterialTextView tvRetryCVBS) {
    this.rootView = rootView;
    this.icCrossCVBS = icCrossCVBS;
    this.ivCarErrorCVBS = ivCarErrorCVBS;
    this.tvChatSupportCVBS = tvChatSupportCVBS;
    this.tvRegistrationFailCVBS = tvRegistrationFailCVBS;
    this.tvRegistrationSubFailCVBS = tvRegistrationSubFailCVBS;
    this.tvRetryCVBS = tvRetryCVBS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a holder only when every child exists; ViewBindings.findChildViewById returns null for
   * an absent id, and that null is turned into the exception at the end.
   */
  @NonNull
  public static FragmentCarVerifyErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before it searches, so after a break id still holds the id that
    // failed. For example, if tvChatSupportCVBS is absent, id is that view's id and the three
    // later lookups never run.
    missingId: {
      id = R.id.icCrossCVBS;
      AppCompatImageView icCrossCVBS = ViewBindings.findChildViewById(rootView, id);
      if (icCrossCVBS == null) {
        break missingId;
      }

      id = R.id.ivCarErrorCVBS;
      AppCompatImageView ivCarErrorCVBS = ViewBindings.findChildViewById(rootView, id);
      if (ivCarErrorCVBS == null) {
        break missingId;
      }

      id = R.id.tvChatSupportCVBS;
      MaterialTextView tvChatSupportCVBS = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSupportCVBS == null) {
        break missingId;
      }

      id = R.id.tvRegistrationFailCVBS;
      MaterialTextView tvRegistrationFailCVBS = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationFailCVBS == null) {
        break missingId;
      }

      id = R.id.tvRegistrationSubFailCVBS;
      MaterialTextView tvRegistrationSubFailCVBS = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationSubFailCVBS == null) {
        break missingId;
      }

      id = R.id.tvRetryCVBS;
      MaterialTextView tvRetryCVBS = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryCVBS == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCarVerifyErrorBinding((ConstraintLayout) rootView, icCrossCVBS,
          ivCarErrorCVBS, tvChatSupportCVBS, tvRegistrationFailCVBS, tvRegistrationSubFailCVBS,
          tvRetryCVBS);
    }
    // Converts the integer id into its package:type/entry resource name for the message; this
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
