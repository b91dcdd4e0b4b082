/*
 * Binds a layout that holds a Guideline and two LottieAnimationViews under a ConstraintLayout
 * root. inflate builds the tree from R.layout.include_layout_miles_warranty_lottie and passes it
 * to bind. bind finds the three children by id in that order and returns the holder, or throws a
 * NullPointerException naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;

public final class IncludeLayoutMilesWarrantyLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLottieHalfIMWL;

  @NonNull
  public final LottieAnimationView lottieBackgroundMilesIMWL;

  @NonNull
  public final LottieAnimationView lottieBackgroundWarrantyIMWL;

  private IncludeLayoutMilesWarrantyLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLottieHalfIMWL, @NonNull LottieAnimationView lottieBackgroundMilesIMWL,
      @NonNull LottieAnimationView lottieBackgroundWarrantyIMWL) {
    this.rootView = rootView;
    this.glLottieHalfIMWL = glLottieHalfIMWL;
    this.lottieBackgroundMilesIMWL = lottieBackgroundMilesIMWL;
    this.lottieBackgroundWarrantyIMWL = lottieBackgroundWarrantyIMWL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutMilesWarrantyLottieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than parent.
    // The addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_miles_warranty_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMilesWarrantyLottieBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this block with id set to the missing view's id. The finds run
    // in guideline, then miles, then warranty order, which fixes which id is reported when several
    // are missing.
    missingId: {
      id = R.id.glLottieHalfIMWL;
      Guideline glLottieHalfIMWL = ViewBindings.findChildViewById(rootView, id);
      if (glLottieHalfIMWL == null) {
        break missingId;
      }

      id = R.id.lottieBackgroundMilesIMWL;
      LottieAnimationView lottieBackgroundMilesIMWL = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundMilesIMWL == null) {
        break missingId;
      }

      id = R.id.lottieBackgroundWarrantyIMWL;
      LottieAnimationView lottieBackgroundWarrantyIMWL = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundWarrantyIMWL == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all finds succeed; a different root
      // type throws ClassCastException.
      return new IncludeLayoutMilesWarrantyLottieBinding((ConstraintLayout) rootView,
          glLottieHalfIMWL, lottieBackgroundMilesIMWL, lottieBackgroundWarrantyIMWL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
