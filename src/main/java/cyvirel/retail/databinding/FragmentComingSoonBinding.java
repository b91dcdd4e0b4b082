/*
 * Binds a ConstraintLayout root and two image-view children, which bind looks up by id, into an
 * immutable holder whose getRoot returns that root; bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDataNotAvilable;

  @NonNull
  public final AppCompatImageView ivBackCSF;

  private FragmentComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDataNotAvilable, @NonNull AppCompatImageView ivBackCSF) {
    this.rootView = rootView;
    this.imgDataNotAvilable = imgDataNotAvilable;
    this.ivBackCSF = ivBackCSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run imgDataNotAvilable first, then iv_backCSF; if both are absent only the first
    // is reported, because the break skips the second search.
    missingId: {
      id = R.id.imgDataNotAvilable;
      AppCompatImageView imgDataNotAvilable = ViewBindings.findChildViewById(rootView, id);
      if (imgDataNotAvilable == null) {
        break missingId;
      }

      id = R.id.iv_backCSF;
      AppCompatImageView ivBackCSF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCSF == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would be.
      return new FragmentComingSoonBinding((ConstraintLayout) rootView, imgDataNotAvilable,
          ivBackCSF);
    }
    // The message carries the resource name, not the raw integer, and ends in id/iv_backCSF when
    // the back image is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
