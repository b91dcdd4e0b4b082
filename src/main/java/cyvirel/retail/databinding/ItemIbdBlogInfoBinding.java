/*
 * Gives typed access to the views of the item_ibd_blog_info layout: header and sub-header texts, a
 * learn-now text, a line view and an offer image. inflate creates the tree and hands it to bind.
 * bind takes the root as clBlogIBBI, then resolves five required children in a fixed order. It
 * returns a complete binding or throws a NullPointerException naming the first absent ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemIbdBlogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clBlogIBBI;

  @NonNull
  public final MaterialTextView ivBlogHeaderIBBI;

  @NonNull
  public final MaterialTextView ivBlogLearnNowIBBI;

  @NonNull
  public final View ivBlogLineIBBI;

  @NonNull
  public final AppCompatImageView ivBlogOfferIBBI;

  @NonNull
  public final MaterialTextView ivBlogSubHeaderIBBI;

  private ItemIbdBlogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlogIBBI, @NonNull MaterialTextView ivBlogHeaderIBBI,
      @NonNull MaterialTextView ivBlogLearnNowIBBI, @NonNull View ivBlogLineIBBI,
      @NonNull AppCompatImageView ivBlogOfferIBBI, @NonNull MaterialTextView ivBlogSubHeaderIBBI) {
    this.rootView = rootView;
    this.clBlogIBBI = clBlogIBBI;
    this.ivBlogHeaderIBBI = ivBlogHeaderIBBI;
    this.ivBlogLearnNowIBBI = ivBlogLearnNowIBBI;
    this.ivBlogLineIBBI = ivBlogLineIBBI;
    this.ivBlogOfferIBBI = ivBlogOfferIBBI;
    this.ivBlogSubHeaderIBBI = ivBlogSubHeaderIBBI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbdBlogInfoBinding bind(@NonNull View rootView) {
    // Unlike the other lookups, this cast runs before any child search. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException before any missing-view check.
    ConstraintLayout clBlogIBBI = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. For
    // example, if ivBlogLineIBBI is absent, the two earlier texts have passed and the exception
    // names ivBlogLineIBBI.
    missingId: {
      id = R.id.ivBlogHeaderIBBI;
      MaterialTextView ivBlogHeaderIBBI = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogHeaderIBBI == null) {
        break missingId;
      }

      id = R.id.ivBlogLearnNowIBBI;
      MaterialTextView ivBlogLearnNowIBBI = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogLearnNowIBBI == null) {
        break missingId;
      }

      id = R.id.ivBlogLineIBBI;
      // Typed as plain View, so any view class with this ID is accepted.
      View ivBlogLineIBBI = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogLineIBBI == null) {
        break missingId;
      }

      id = R.id.ivBlogOfferIBBI;
      AppCompatImageView ivBlogOfferIBBI = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogOfferIBBI == null) {
        break missingId;
      }

      id = R.id.ivBlogSubHeaderIBBI;
      MaterialTextView ivBlogSubHeaderIBBI = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogSubHeaderIBBI == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in clBlogIBBI.
      return new ItemIbdBlogInfoBinding((ConstraintLayout) rootView, clBlogIBBI, ivBlogHeaderIBBI,
          ivBlogLearnNowIBBI, ivBlogLineIBBI, ivBlogOfferIBBI, ivBlogSubHeaderIBBI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIbdBlogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters without attaching
    // it; an explicit addView follows only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ibd_blog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
