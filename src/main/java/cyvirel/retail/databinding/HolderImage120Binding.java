/*
 * Binds the holder_image_120 layout: a ConstraintLayout root and one required AppCompatImageView
 * with id iv_image_holder. bind looks up that child and throws with its resource name if it is
 * absent. inflate inflates detached, attaches on request and delegates to bind.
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

public final class HolderImage120Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageHolder;

  private HolderImage120Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImageHolder) {
    this.rootView = rootView;
    this.ivImageHolder = ivImageHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderImage120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root for bind, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.holder_image_120, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderImage120Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path is taken only when iv_image_holder is not found under
    // the root.
    missingId: {
      id = R.id.iv_image_holder;
      AppCompatImageView ivImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageHolder == null) {
        break missingId;
      }

      return new HolderImage120Binding((ConstraintLayout) rootView, ivImageHolder);
    }
    // id is always R.id.iv_image_holder here, so the message ends with a resource name of the form
    // package:id/iv_image_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
