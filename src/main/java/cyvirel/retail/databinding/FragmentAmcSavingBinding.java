/*
 * Holds typed references to the five required children of fragment_amc_saving, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind, which finds each child
 * by id under that root. bind then either returns a filled binding or throws, naming the first id
 * it could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import cyvirel.retail.R;

/**
 * Binds fragment_amc_saving; every child below is required.
 */
public final class FragmentAmcSavingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, so callers get the typed root without
   * a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarAMCSF;

  @NonNull
  public final ConstraintLayout cvToolbarAMCSF;

  @NonNull
  public final AppCompatImageView ivCollapseToolbarImgAMCSF;

  @NonNull
  public final RecyclerView rvAMCSF;

  @NonNull
  public final AppCompatImageView toolbarBackAMCSF;

  /**
   * Private; bind is its only caller, and its argument order must match these parameters, which
   * matters most for the two AppCompatImageView parameters, since a swap between them would still
   * compile.
   */
  private FragmentAmcSavingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarAMCSF, @NonNull ConstraintLayout cvToolbarAMCSF,
      @NonNull AppCompatImageView ivCollapseToolbarImgAMCSF, @NonNull RecyclerView rvAMCSF,
      @NonNull AppCompatImageView toolbarBackAMCSF) {
    this.rootView = rootView;
    this.appBarAMCSF = appBarAMCSF;
    this.cvToolbarAMCSF = cvToolbarAMCSF;
    this.ivCollapseToolbarImgAMCSF = ivCollapseToolbarImgAMCSF;
    this.rvAMCSF = rvAMCSF;
    this.toolbarBackAMCSF = toolbarBackAMCSF;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmcSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the root is added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amc_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmcSavingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order from appBarAMCSF to toolbarBackAMCSF, and on an early exit id
    // holds the one that failed.
    missingId: {
      id = R.id.appBarAMCSF;
      AppBarLayout appBarAMCSF = ViewBindings.findChildViewById(rootView, id);
      if (appBarAMCSF == null) {
        break missingId;
      }

      id = R.id.cvToolbarAMCSF;
      ConstraintLayout cvToolbarAMCSF = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarAMCSF == null) {
        break missingId;
      }

      id = R.id.ivCollapseToolbarImgAMCSF;
      AppCompatImageView ivCollapseToolbarImgAMCSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseToolbarImgAMCSF == null) {
        break missingId;
      }

      id = R.id.rvAMCSF;
      RecyclerView rvAMCSF = ViewBindings.findChildViewById(rootView, id);
      if (rvAMCSF == null) {
        break missingId;
      }

      id = R.id.toolbarBackAMCSF;
      AppCompatImageView toolbarBackAMCSF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAMCSF == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a CoordinatorLayout,
      // with every child present, fails with ClassCastException rather than the missing-view
      // error.
      return new FragmentAmcSavingBinding((CoordinatorLayout) rootView, appBarAMCSF, cvToolbarAMCSF,
          ivCollapseToolbarImgAMCSF, rvAMCSF, toolbarBackAMCSF);
    }
    // The full resource name, not the numeric id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
