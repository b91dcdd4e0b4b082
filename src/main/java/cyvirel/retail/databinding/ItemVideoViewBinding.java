/*
 * Binds the item_video_view layout, whose root ConstraintLayout is also exposed as clVideoViewFS.
 * The layout holds a play image, a preview image and a text view. inflate creates the tree and
 * calls bind. bind casts the root, resolves the three children in order, and throws naming the
 * first id it cannot resolve.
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

public final class ItemVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoViewFS;

  @NonNull
  public final AppCompatImageView ivVideoPlayFS;

  @NonNull
  public final AppCompatImageView ivVideoPreviewFS;

  /**
   * Despite its iv prefix, this field holds a MaterialTextView, and bind looks it up as one. A
   * layout that places an image view under this id would fail at the assignment with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView ivVideoTextFS;

  private ItemVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoViewFS, @NonNull AppCompatImageView ivVideoPlayFS,
      @NonNull AppCompatImageView ivVideoPreviewFS, @NonNull MaterialTextView ivVideoTextFS) {
    this.rootView = rootView;
    this.clVideoViewFS = clVideoViewFS;
    this.ivVideoPlayFS = ivVideoPlayFS;
    this.ivVideoPreviewFS = ivVideoPreviewFS;
    this.ivVideoTextFS = ivVideoTextFS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    // The root is cast up front and becomes clVideoViewFS, so that field and getRoot() return the
    // same object. A root of any other class fails here before any child lookup.
    ConstraintLayout clVideoViewFS = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The play icon is checked first, then the preview, then the text. If several are absent,
      // only the earliest missing one in this order appears in the exception.
      id = R.id.ivVideoPlayFS;
      AppCompatImageView ivVideoPlayFS = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayFS == null) {
        break missingId;
      }

      id = R.id.ivVideoPreviewFS;
      AppCompatImageView ivVideoPreviewFS = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreviewFS == null) {
        break missingId;
      }

      id = R.id.ivVideoTextFS;
      MaterialTextView ivVideoTextFS = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTextFS == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clVideoViewFS. Both parameters
      // receive the same instance.
      return new ItemVideoViewBinding((ConstraintLayout) rootView, clVideoViewFS, ivVideoPlayFS,
          ivVideoPreviewFS, ivVideoTextFS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
