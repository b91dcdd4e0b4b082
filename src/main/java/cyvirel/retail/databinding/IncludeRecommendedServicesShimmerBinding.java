/*
 * Wraps the ConstraintLayout root of the recommended-services shimmer layout and exposes no child
 * views; inflate creates it and bind wraps it.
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

public final class IncludeRecommendedServicesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeRecommendedServicesShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecommendedServicesShimmerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built from it; the root is attached afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_recommended_services_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecommendedServicesShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would stop a null root, since casting null succeeds in
    // Java, so this check fails early with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeRecommendedServicesShimmerBinding((ConstraintLayout) rootView);
  }
}
