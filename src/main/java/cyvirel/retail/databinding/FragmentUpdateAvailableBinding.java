/*
 * Gives typed access to four text views inside an inflated layout whose root is a
 * ConstraintLayout, so callers use fields instead of repeated lookups. The constructor is private,
 * so an instance can only come from bind. bind looks up each child by id and, only when all four
 * are found, casts the root and builds the binding. A missing child ends binding with a
 * NullPointerException naming that id, so every public field of a returned binding is set.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentUpdateAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvLaterBtnFUA;

  @NonNull
  public final MaterialTextView tvUpdateBtnFUA;

  @NonNull
  public final MaterialTextView tvUpdateSubTitleFUA;

  @NonNull
  public final MaterialTextView tvUpdateTitleFUA;

  private FragmentUpdateAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvLaterBtnFUA, @NonNull MaterialTextView tvUpdateBtnFUA,
      @NonNull MaterialTextView tvUpdateSubTitleFUA, @NonNull MaterialTextView tvUpdateTitleFUA) {
    this.rootView = rootView;
    this.tvLaterBtnFUA = tvLaterBtnFUA;
    this.tvUpdateBtnFUA = tvUpdateBtnFUA;
    this.tvUpdateSubTitleFUA = tvUpdateSubTitleFUA;
    this.tvUpdateTitleFUA = tvUpdateTitleFUA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a view that is already inflated from the matching layout; nothing is inflated here. The
   * ConstraintLayout cast happens only after every child is found, so a wrong root type then fails
   * with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentUpdateAvailableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup means that when a break leaves the block, id holds the
      // child that was not found.
      id = R.id.tvLaterBtnFUA;
      MaterialTextView tvLaterBtnFUA = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterBtnFUA == null) {
        break missingId;
      }

      id = R.id.tvUpdateBtnFUA;
      MaterialTextView tvUpdateBtnFUA = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBtnFUA == null) {
        break missingId;
      }

      id = R.id.tvUpdateSubTitleFUA;
      MaterialTextView tvUpdateSubTitleFUA = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSubTitleFUA == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitleFUA;
      MaterialTextView tvUpdateTitleFUA = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitleFUA == null) {
        break missingId;
      }

      return new FragmentUpdateAvailableBinding((ConstraintLayout) rootView, tvLaterBtnFUA,
          tvUpdateBtnFUA, tvUpdateSubTitleFUA, tvUpdateTitleFUA);
    }
    // Turns the leftover id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
