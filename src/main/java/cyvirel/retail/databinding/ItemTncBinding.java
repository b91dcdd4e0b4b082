/*
 * Wraps the inflated item_tnc layout, whose root is a ConstraintLayout, and holds direct
 * references to a Guideline, an image and a text view inside it, so callers need no lookups by id.
 * inflate builds the view tree and hands its root to bind. bind finds each required child in a
 * fixed order and throws at the first one that is absent, naming it. getRoot returns the root so
 * it can be placed in a parent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemTncBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineSTA;

  @NonNull
  public final AppCompatImageView ivBulletSTA;

  @NonNull
  public final AppCompatTextView tvTextSTA;

  private ItemTncBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineSTA,
      @NonNull AppCompatImageView ivBulletSTA, @NonNull AppCompatTextView tvTextSTA) {
    this.rootView = rootView;
    this.guidelineSTA = guidelineSTA;
    this.ivBulletSTA = ivBulletSTA;
    this.tvTextSTA = tvTextSTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build layout params for the root. The view
    // is added only when attachToParent asks for it, and bind runs either way.
    View root = inflater.inflate(R.layout.item_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTncBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found, and the throw below turns it into a resource name.
    missingId: {
      id = R.id.guidelineSTA;
      Guideline guidelineSTA = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSTA == null) {
        break missingId;
      }

      id = R.id.ivBulletSTA;
      AppCompatImageView ivBulletSTA = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletSTA == null) {
        break missingId;
      }

      id = R.id.tvTextSTA;
      AppCompatTextView tvTextSTA = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSTA == null) {
        break missingId;
      }

      return new ItemTncBinding((ConstraintLayout) rootView, guidelineSTA, ivBulletSTA, tvTextSTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
