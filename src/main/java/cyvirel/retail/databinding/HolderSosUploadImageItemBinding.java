/*
 * Binds the holder_sos_upload_image_item layout, a ConstraintLayout root holding two image views.
 * inflate builds the tree and calls bind. bind finds both images by id, so callers reach them
 * through ivCrossSOSImageSUIA and ivSOSImageSUIA.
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

import cyvirel.retail.R;

public final class HolderSosUploadImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossSOSImageSUIA;

  @NonNull
  public final AppCompatImageView ivSOSImageSUIA;

  private HolderSosUploadImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossSOSImageSUIA,
      @NonNull AppCompatImageView ivSOSImageSUIA) {
    this.rootView = rootView;
    this.ivCrossSOSImageSUIA = ivCrossSOSImageSUIA;
    this.ivSOSImageSUIA = ivSOSImageSUIA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ivCrossSOSImageSUIA is searched for first. If both images are absent, the error names it and
   * the second lookup is skipped.
   */
  @NonNull
  public static HolderSosUploadImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCrossSOSImageSUIA;
      AppCompatImageView ivCrossSOSImageSUIA = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSOSImageSUIA == null) {
        break missingId;
      }

      id = R.id.ivSOSImageSUIA;
      AppCompatImageView ivSOSImageSUIA = ViewBindings.findChildViewById(rootView, id);
      if (ivSOSImageSUIA == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after both images were found.
      return new HolderSosUploadImageItemBinding((ConstraintLayout) rootView, ivCrossSOSImageSUIA,
          ivSOSImageSUIA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderSosUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout's own root for bind. attachToParent adds it afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_sos_upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
