/*
 * Holds typed references to the views of a popular-services section rooted at a RelativeLayout.
 * inflate builds the layout from include_popular_service, optionally adds it to a parent, and
 * hands the inflated view to bind, which searches six child ids in a fixed order and either builds
 * the holder or throws naming the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludePopularServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPopular;

  @NonNull
  public final AppCompatImageView ivPopularTopLeft;

  @NonNull
  public final RecyclerView rvPopularServiceHF;

  @NonNull
  public final ShimmerFrameLayout shimmerPopular;

  @NonNull
  public final MaterialTextView tvPopularServiceTitle;

  @NonNull
  public final MaterialTextView tvPopularSubTitle;

  private IncludePopularServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPopular, @NonNull AppCompatImageView ivPopularTopLeft,
      @NonNull RecyclerView rvPopularServiceHF, @NonNull ShimmerFrameLayout shimmerPopular,
      @NonNull MaterialTextView tvPopularServiceTitle,
      @NonNull MaterialTextView tvPopularSubTitle) {
    this.rootView = rootView;
    this.clPopular = clPopular;
    this.ivPopularTopLeft = ivPopularTopLeft;
    this.rvPopularServiceHF = rvPopularServiceHF;
    this.shimmerPopular = shimmerPopular;
    this.tvPopularServiceTitle = tvPopularServiceTitle;
    this.tvPopularSubTitle = tvPopularSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopularServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order here fixes which id is named on failure: if cl_Popular and shimmerPopular are both
      // absent, only cl_Popular is reported.
      id = R.id.cl_Popular;
      ConstraintLayout clPopular = ViewBindings.findChildViewById(rootView, id);
      if (clPopular == null) {
        break missingId;
      }

      id = R.id.iv_popular_top_left;
      AppCompatImageView ivPopularTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularTopLeft == null) {
        break missingId;
      }

      id = R.id.rv_popular_service_HF;
      RecyclerView rvPopularServiceHF = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularServiceHF == null) {
        break missingId;
      }

      id = R.id.shimmerPopular;
      ShimmerFrameLayout shimmerPopular = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPopular == null) {
        break missingId;
      }

      id = R.id.tv_popular_service_title;
      MaterialTextView tvPopularServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_popular_subTitle;
      MaterialTextView tvPopularSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSubTitle == null) {
        break missingId;
      }

      // Unlike the other views, the root is never searched by id; it is cast directly, so a
      // non-RelativeLayout root with all six children fails here with ClassCastException.
      return new IncludePopularServiceBinding((RelativeLayout) rootView, clPopular,
          ivPopularTopLeft, rvPopularServiceHF, shimmerPopular, tvPopularServiceTitle,
          tvPopularSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludePopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while returning the layout's own top view; passing true would return parent instead, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.include_popular_service, parent, false);
    // The attach is done by hand so root stays the inflated view; with attachToParent true, parent
    // must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }
}
