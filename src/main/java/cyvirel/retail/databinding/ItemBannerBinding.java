/*
 * Binds the item_banner layout, a ConstraintLayout root with a banner image and a second image
 * named for video play. bind reads the root as clBannerIB, then resolves the two images in order
 * and builds the binding only if both exist.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clBannerIB;

  @NonNull
  public final AppCompatImageView ivBannerIB;

  @NonNull
  public final AppCompatImageView ivVideoPlayIB;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerIB, @NonNull AppCompatImageView ivBannerIB,
      @NonNull AppCompatImageView ivVideoPlayIB) {
    this.rootView = rootView;
    this.clBannerIB = clBannerIB;
    this.ivBannerIB = ivBannerIB;
    this.ivVideoPlayIB = ivVideoPlayIB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly, so this step needs no id and cannot fail a lookup; it fails
      // only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clBannerIB = (ConstraintLayout) rootView;

      id = R.id.iv_banner_IB;
      AppCompatImageView ivBannerIB = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIB == null) {
        break missingId;
      }

      id = R.id.iv_video_play_IB;
      AppCompatImageView ivVideoPlayIB = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayIB == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, clBannerIB, ivBannerIB,
          ivVideoPlayIB);
    }
    // If iv_banner_IB is found but iv_video_play_IB is not, id holds the second id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
