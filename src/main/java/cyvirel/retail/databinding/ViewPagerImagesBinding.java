/*
 * Binds a RelativeLayout holding a close button, an image ViewPager and an indicator LinearLayout.
 * bind looks up the three ids in order, stops at the first one that is absent and throws a
 * NullPointerException with its resource name. Otherwise it casts the root to RelativeLayout and
 * constructs the binding.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cyvirel.retail.R;

public final class ViewPagerImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final LinearLayout lIndicator;

  private ViewPagerImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView closeBtn, @NonNull ViewPager imageViewPager,
      @NonNull LinearLayout lIndicator) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageViewPager = imageViewPager;
    this.lIndicator = lIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerImagesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the throw with id still holding the failed lookup; for
    // example, a missing l_indicator is reported only after closeBtn and imageViewPager were
    // found.
    missingId: {
      id = R.id.closeBtn;
      AppCompatTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.l_indicator;
      LinearLayout lIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lIndicator == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout raises
      // ClassCastException only once all children exist.
      return new ViewPagerImagesBinding((RelativeLayout) rootView, closeBtn, imageViewPager,
          lIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
