/*
 * Binds a layout made of a header include, a list, a shimmer placeholder, another placeholder
 * container and a text view, all taken from an already inflated ConstraintLayout root. bind
 * resolves five ids in order. The header include is wrapped in
 * CustomActionBarHeaderWithBackBtnBinding before the list is looked up. The first missing id ends
 * the search with a NullPointerException naming it; otherwise the private constructor stores every
 * reference.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class FragmentRecyclerWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view under dummy_skeleton_NF must be one, or the lookup's
   * generic cast fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout dummySkeletonNF;

  @NonNull
  public final ShimmerFrameLayout flDummySkeleton;

  /**
   * Holds the header's nested binding rather than a raw view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding include;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView tvFunFactTextNF;

  private FragmentRecyclerWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dummySkeletonNF, @NonNull ShimmerFrameLayout flDummySkeleton,
      @NonNull CustomActionBarHeaderWithBackBtnBinding include, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView tvFunFactTextNF) {
    this.rootView = rootView;
    this.dummySkeletonNF = dummySkeletonNF;
    this.flDummySkeleton = flDummySkeleton;
    this.include = include;
    this.rvList = rvList;
    this.tvFunFactTextNF = tvFunFactTextNF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerWithHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dummy_skeleton_NF;
      ConstraintLayout dummySkeletonNF = ViewBindings.findChildViewById(rootView, id);
      if (dummySkeletonNF == null) {
        break missingId;
      }

      id = R.id.fl_dummy_skeleton;
      ShimmerFrameLayout flDummySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (flDummySkeleton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a missing header is reported under
      // R.id.include before the nested bind ever runs.
      CustomActionBarHeaderWithBackBtnBinding binding_include = CustomActionBarHeaderWithBackBtnBinding.bind(include);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_fun_fact_text_N_F;
      MaterialTextView tvFunFactTextNF = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactTextNF == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the root cast can still throw if the
      // root is not a ConstraintLayout.
      return new FragmentRecyclerWithHeaderBinding((ConstraintLayout) rootView, dummySkeletonNF,
          flDummySkeleton, binding_include, rvList, tvFunFactTextNF);
    }
    // For example, a tree that has the three earlier ids but no rv_list ends here with id equal to
    // R.id.rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
