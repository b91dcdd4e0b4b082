/*
 * Binds the seven named views of the include_home_popular_service layout, whose root is a
 * RelativeLayout. They are a Barrier, an inner ConstraintLayout, an image view, a RecyclerView, a
 * ShimmerFrameLayout from the project's UI package and two text views. inflate creates the layout
 * and hands it to bind, which finds each view by id in a fixed order. bind stops at the first id
 * it cannot find and reports that id by name. Only a complete set reaches the private constructor,
 * so every public field is non-null once a binding exists.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludeHomePopularServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrierHeaderHF;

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

  private IncludeHomePopularServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierHeaderHF, @NonNull ConstraintLayout clPopular,
      @NonNull AppCompatImageView ivPopularTopLeft, @NonNull RecyclerView rvPopularServiceHF,
      @NonNull ShimmerFrameLayout shimmerPopular, @NonNull MaterialTextView tvPopularServiceTitle,
      @NonNull MaterialTextView tvPopularSubTitle) {
    this.rootView = rootView;
    this.barrierHeaderHF = barrierHeaderHF;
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
  public static IncludeHomePopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching, so the view is added to it only by
    // the addView call below, and only once.
    View root = inflater.inflate(R.layout.include_home_popular_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomePopularServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null ends the block. For example, if both clPopular
    // and tvPopularSubTitle were absent, the exception would name clPopular, because the later
    // lookups never run.
    missingId: {
      id = R.id.barrierHeaderHF;
      Barrier barrierHeaderHF = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderHF == null) {
        break missingId;
      }

      id = R.id.clPopular;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so views nested inside clPopular can still be found from the root.
      ConstraintLayout clPopular = ViewBindings.findChildViewById(rootView, id);
      if (clPopular == null) {
        break missingId;
      }

      id = R.id.ivPopularTopLeft;
      AppCompatImageView ivPopularTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularTopLeft == null) {
        break missingId;
      }

      id = R.id.rvPopularServiceHF;
      RecyclerView rvPopularServiceHF = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularServiceHF == null) {
        break missingId;
      }

      id = R.id.shimmerPopular;
      // The generic result is cast to the declared type at this assignment, so a view of a
      // different class under this id fails here with ClassCastException rather than returning
      // null.
      ShimmerFrameLayout shimmerPopular = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPopular == null) {
        break missingId;
      }

      id = R.id.tvPopularServiceTitle;
      MaterialTextView tvPopularServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvPopularSubTitle;
      MaterialTextView tvPopularSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSubTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; getRoot returns this cast value.
      return new IncludeHomePopularServiceBinding((RelativeLayout) rootView, barrierHeaderHF,
          clPopular, ivPopularTopLeft, rvPopularServiceHF, shimmerPopular, tvPopularServiceTitle,
          tvPopularSubTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
