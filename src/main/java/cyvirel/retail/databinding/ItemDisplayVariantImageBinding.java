/*
 * Keeps direct references to the views of the item_display_variant_image layout: a
 * ConstraintLayout root holding one AppCompatImageView. inflate creates the tree and passes its
 * root to bind, which casts the root, finds the image by id and builds the holder. rootView and
 * clVariantImageOnly are one object.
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

public final class ItemDisplayVariantImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVariantImageOnly;

  @NonNull
  public final AppCompatImageView ivVariantImageOnly;

  private ItemDisplayVariantImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVariantImageOnly,
      @NonNull AppCompatImageView ivVariantImageOnly) {
    this.rootView = rootView;
    this.clVariantImageOnly = clVariantImageOnly;
    this.ivVariantImageOnly = ivVariantImageOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayVariantImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With a single child there is one possible break, and then id always holds
    // ivVariantImageOnly's id when the exception is built.
    missingId: {
      ConstraintLayout clVariantImageOnly = (ConstraintLayout) rootView;

      id = R.id.ivVariantImageOnly;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than breaking out.
      AppCompatImageView ivVariantImageOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivVariantImageOnly == null) {
        break missingId;
      }

      return new ItemDisplayVariantImageBinding((ConstraintLayout) rootView, clVariantImageOnly,
          ivVariantImageOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDisplayVariantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the row's layout params without adding the row, and
    // keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.item_display_variant_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
