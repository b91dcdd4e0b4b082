/*
 * Wraps the item_bottom_image_view layout, giving typed access to its ConstraintLayout root, the
 * image view ivFirstImageSLIBV and the text view tvHeaderSurakshaSLIBV. inflate creates the tree
 * and passes it to bind, which checks that both children exist before building the instance, so a
 * binding never holds an absent view.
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

public final class ItemBottomImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirstImageSLIBV;

  @NonNull
  public final MaterialTextView tvHeaderSurakshaSLIBV;

  private ItemBottomImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFirstImageSLIBV,
      @NonNull MaterialTextView tvHeaderSurakshaSLIBV) {
    this.rootView = rootView;
    this.ivFirstImageSLIBV = ivFirstImageSLIBV;
    this.tvHeaderSurakshaSLIBV = tvHeaderSurakshaSLIBV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent. attachToParent
    // then decides whether addView attaches it.
    View root = inflater.inflate(R.layout.item_bottom_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // ivFirstImageSLIBV is looked up first, so when both children are absent the thrown message
    // names only that id.
    missingId: {
      id = R.id.ivFirstImageSLIBV;
      AppCompatImageView ivFirstImageSLIBV = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstImageSLIBV == null) {
        break missingId;
      }

      id = R.id.tvHeaderSurakshaSLIBV;
      MaterialTextView tvHeaderSurakshaSLIBV = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSurakshaSLIBV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBottomImageViewBinding((ConstraintLayout) rootView, ivFirstImageSLIBV,
          tvHeaderSurakshaSLIBV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
