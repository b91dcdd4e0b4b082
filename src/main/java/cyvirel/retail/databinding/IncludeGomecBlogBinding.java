/*
 * Binds the include_gomec_blog layout: inflate builds the tree and passes its root to bind, which
 * casts the root, then resolves five required children in order and returns a binding holding
 * them. The first child not found stops the lookups, and its resource name is reported in a
 * NullPointerException. clGoMechBlogHF is the root itself, so it and getRoot return the same view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeGomecBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clGoMechBlogHF;

  @NonNull
  public final AppCompatImageView ivBlogTopLeft;

  @NonNull
  public final RecyclerView rvBolgsHF;

  @NonNull
  public final AppCompatTextView tvBlogSeeAllHF;

  @NonNull
  public final AppCompatTextView tvBlogsubTitle;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  private IncludeGomecBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoMechBlogHF, @NonNull AppCompatImageView ivBlogTopLeft,
      @NonNull RecyclerView rvBolgsHF, @NonNull AppCompatTextView tvBlogSeeAllHF,
      @NonNull AppCompatTextView tvBlogsubTitle, @NonNull AppCompatTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.clGoMechBlogHF = clGoMechBlogHF;
    this.ivBlogTopLeft = ivBlogTopLeft;
    this.rvBolgsHF = rvBolgsHF;
    this.tvBlogSeeAllHF = tvBlogSeeAllHF;
    this.tvBlogsubTitle = tvBlogsubTitle;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGomecBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.include_gomec_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGomecBlogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout clGoMechBlogHF = (ConstraintLayout) rootView;

      id = R.id.ivBlogTopLeft;
      AppCompatImageView ivBlogTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogTopLeft == null) {
        break missingId;
      }

      // For example, when ivBlogTopLeft is found but this lookup returns null, id is
      // R.id.rvBolgsHF at the break and the remaining three lookups never run.
      id = R.id.rvBolgsHF;
      RecyclerView rvBolgsHF = ViewBindings.findChildViewById(rootView, id);
      if (rvBolgsHF == null) {
        break missingId;
      }

      id = R.id.tvBlogSeeAllHF;
      AppCompatTextView tvBlogSeeAllHF = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogSeeAllHF == null) {
        break missingId;
      }

      id = R.id.tvBlogsubTitle;
      AppCompatTextView tvBlogsubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogsubTitle == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // rootView is cast again here; the first two arguments refer to the same object.
      return new IncludeGomecBlogBinding((ConstraintLayout) rootView, clGoMechBlogHF, ivBlogTopLeft,
          rvBolgsHF, tvBlogSeeAllHF, tvBlogsubTitle, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
