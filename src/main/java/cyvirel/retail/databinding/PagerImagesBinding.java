/*
 * Wraps one page of the pager_images layout, a RelativeLayout root with a TouchImageView inside
 * it. The root is exposed twice, through getRoot and through the fullView field. inflate builds
 * the page unattached and can add it to a parent, then hands the root to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.pinchtozoom.TouchImageView;

public final class PagerImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final TouchImageView imgCarPager;

  private PagerImagesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fullView,
      @NonNull TouchImageView imgCarPager) {
    this.rootView = rootView;
    this.fullView = fullView;
    this.imgCarPager = imgCarPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the page's own root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.pager_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerImagesBinding bind(@NonNull View rootView) {
    // The root view itself is the full view.
    RelativeLayout fullView = (RelativeLayout) rootView;

    // Only one child lookup is needed here, so the missing-view check is written inline without a
    // labelled block.
    TouchImageView imgCarPager = ViewBindings.findChildViewById(rootView, R.id.imgCarPager);
    if (imgCarPager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgCarPager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PagerImagesBinding((RelativeLayout) rootView, fullView, imgCarPager);
  }
}
