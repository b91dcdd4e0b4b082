/*
 * Wraps a layout with no ID-bound children, keeping only its ConstraintLayout root; inflate builds
 * the hierarchy and delegates to bind, which checks the view and casts it.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ShimmerSearchServiceRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerSearchServiceRecommendationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSearchServiceRecommendationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout root rather than the
    // parent, while the parent still supplies its layout params. The root is then added explicitly
    // when requested, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_search_service_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSearchServiceRecommendationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerSearchServiceRecommendationBinding((ConstraintLayout) rootView);
  }
}
