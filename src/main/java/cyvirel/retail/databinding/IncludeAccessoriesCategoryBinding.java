/*
 * Wraps an inflated accessories-category layout whose root is a ConstraintLayout, resolving its
 * title texts, six numbered text views, a shimmer placeholder, a RecyclerView and an inner
 * ConstraintLayout into final fields. Callers either go through inflate, which hands the new view
 * to bind, or call bind on a view already inflated; either way each field is filled once and never
 * reassigned. bind checks each required child in a fixed order and fails with a
 * NullPointerException naming the first missing ID, so a returned binding has every view present.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludeAccessoriesCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatViewIHF;

  @NonNull
  public final ConstraintLayout clParentCatViewIHF;

  @NonNull
  public final RecyclerView rbServices;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutIAC;

  @NonNull
  public final TextView tv1IAC;

  @NonNull
  public final TextView tv2IAC;

  @NonNull
  public final TextView tv3IAC;

  @NonNull
  public final TextView tv4IAC;

  @NonNull
  public final TextView tv5IAC;

  @NonNull
  public final TextView tv6IAC;

  @NonNull
  public final MaterialTextView tvSubTitleAHF;

  @NonNull
  public final MaterialTextView tvTitleAHF;

  /**
   * Private so instances come only from bind, which has already verified that none of these views
   * is null.
   */
  private IncludeAccessoriesCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatViewIHF, @NonNull ConstraintLayout clParentCatViewIHF,
      @NonNull RecyclerView rbServices, @NonNull ShimmerFrameLayout shimmerFrameLayoutIAC,
      @NonNull TextView tv1IAC, @NonNull TextView tv2IAC, @NonNull TextView tv3IAC,
      @NonNull TextView tv4IAC, @NonNull TextView tv5IAC, @NonNull TextView tv6IAC,
      @NonNull MaterialTextView tvSubTitleAHF, @NonNull MaterialTextView tvTitleAHF) {
    this.rootView = rootView;
    this.clCatViewIHF = clCatViewIHF;
    this.clParentCatViewIHF = clParentCatViewIHF;
    this.rbServices = rbServices;
    this.shimmerFrameLayoutIAC = shimmerFrameLayoutIAC;
    this.tv1IAC = tv1IAC;
    this.tv2IAC = tv2IAC;
    this.tv3IAC = tv3IAC;
    this.tv4IAC = tv4IAC;
    this.tv5IAC = tv5IAC;
    this.tv6IAC = tv6IAC;
    this.tvSubTitleAHF = tvSubTitleAHF;
    this.tvTitleAHF = tvTitleAHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeAccessoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent; attaching is then done by hand, and bind receives the right root.
    View root = inflater.inflate(R.layout.include_accessories_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * any required child is absent.
   */
  @NonNull
  public static IncludeAccessoriesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the ID just searched and jumps past the return to the
    // throw below; for example, if tv3IAC is absent, id still holds R.id.tv3IAC and the message
    // names that resource.
    missingId: {
      id = R.id.clCatViewIHF;
      ConstraintLayout clCatViewIHF = ViewBindings.findChildViewById(rootView, id);
      if (clCatViewIHF == null) {
        break missingId;
      }

      // The root itself carries this ID, and the child lookup searches only below the root, so the
      // root is reused; this field and rootView refer to the same view.
      ConstraintLayout clParentCatViewIHF = (ConstraintLayout) rootView;

      id = R.id.rbServices;
      RecyclerView rbServices = ViewBindings.findChildViewById(rootView, id);
      if (rbServices == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayoutIAC;
      ShimmerFrameLayout shimmerFrameLayoutIAC = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutIAC == null) {
        break missingId;
      }

      id = R.id.tv1IAC;
      TextView tv1IAC = ViewBindings.findChildViewById(rootView, id);
      if (tv1IAC == null) {
        break missingId;
      }

      id = R.id.tv2IAC;
      TextView tv2IAC = ViewBindings.findChildViewById(rootView, id);
      if (tv2IAC == null) {
        break missingId;
      }

      id = R.id.tv3IAC;
      TextView tv3IAC = ViewBindings.findChildViewById(rootView, id);
      if (tv3IAC == null) {
        break missingId;
      }

      id = R.id.tv4IAC;
      TextView tv4IAC = ViewBindings.findChildViewById(rootView, id);
      if (tv4IAC == null) {
        break missingId;
      }

      id = R.id.tv5IAC;
      TextView tv5IAC = ViewBindings.findChildViewById(rootView, id);
      if (tv5IAC == null) {
        break missingId;
      }

      id = R.id.tv6IAC;
      TextView tv6IAC = ViewBindings.findChildViewById(rootView, id);
      if (tv6IAC == null) {
        break missingId;
      }

      id = R.id.tvSubTitleAHF;
      MaterialTextView tvSubTitleAHF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAHF == null) {
        break missingId;
      }

      id = R.id.tvTitleAHF;
      MaterialTextView tvTitleAHF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAHF == null) {
        break missingId;
      }

      return new IncludeAccessoriesCategoryBinding((ConstraintLayout) rootView, clCatViewIHF,
          clParentCatViewIHF, rbServices, shimmerFrameLayoutIAC, tv1IAC, tv2IAC, tv3IAC, tv4IAC,
          tv5IAC, tv6IAC, tvSubTitleAHF, tvTitleAHF);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
