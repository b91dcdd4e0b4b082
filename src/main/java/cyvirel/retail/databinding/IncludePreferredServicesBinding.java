/*
 * Holds typed references to a preferred-services section rooted at a ConstraintLayout: a
 * ViewPager2 and a view of type ScrollingPagerIndicator. inflate creates
 * include_preferred_services and passes it to bind, which searches the two ids in order and throws
 * with the resource name of the first absent one.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;

public final class IncludePreferredServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator rvPreferredServiceDotIPS;

  @NonNull
  public final ViewPager2 vpPreferredServiceIPS;

  private IncludePreferredServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator rvPreferredServiceDotIPS,
      @NonNull ViewPager2 vpPreferredServiceIPS) {
    this.rootView = rootView;
    this.rvPreferredServiceDotIPS = rvPreferredServiceDotIPS;
    this.vpPreferredServiceIPS = vpPreferredServiceIPS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreferredServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Searched first, so if both children are absent the message names
      // rv_preferred_service_dot_IPS rather than vpPreferredService_IPS.
      id = R.id.rv_preferred_service_dot_IPS;
      ScrollingPagerIndicator rvPreferredServiceDotIPS = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferredServiceDotIPS == null) {
        break missingId;
      }

      id = R.id.vpPreferredService_IPS;
      ViewPager2 vpPreferredServiceIPS = ViewBindings.findChildViewById(rootView, id);
      if (vpPreferredServiceIPS == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails here after
      // both children were found.
      return new IncludePreferredServicesBinding((ConstraintLayout) rootView,
          rvPreferredServiceDotIPS, vpPreferredServiceIPS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludePreferredServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // ConstraintLayout; true would return parent.
    View root = inflater.inflate(R.layout.include_preferred_services, parent, false);
    // parent is used here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
