/*
 * Binds a ConstraintLayout layout from R.layout.item_monsoon_service, exposing one image view, one
 * text view and the root. inflate builds the tree and delegates to bind, which checks each
 * required child and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemMonsoonServiceBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the cast root to both, so this field is the
   * root under another name, not a separate child.
   */
  public final @NonNull ConstraintLayout clMonsoonlayout;

  public final @NonNull AppCompatImageView ivMonsoonImage;

  public final @NonNull AppCompatTextView tvHeaderTitleMonsoon;

  private ItemMonsoonServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonsoonlayout, @NonNull AppCompatImageView ivMonsoonImage,
      @NonNull AppCompatTextView tvHeaderTitleMonsoon) {
    this.rootView = rootView;
    this.clMonsoonlayout = clMonsoonlayout;
    this.ivMonsoonImage = ivMonsoonImage;
    this.tvHeaderTitleMonsoon = tvHeaderTitleMonsoon;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemMonsoonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout parameters while the
    // root itself is returned. The root is then added only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_monsoon_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemMonsoonServiceBinding bind(@NonNull View rootView) {
    // The root view itself is the monsoon layout.
    ConstraintLayout clMonsoonlayout = (ConstraintLayout) rootView;

    // Each lookup here throws straight away instead of breaking out of a labelled block.
    // ivMonsoonImage is checked first, so if both children are missing, the message names
    // ivMonsoonImage.
    AppCompatImageView ivMonsoonImage = ViewBindings.findChildViewById(rootView, R.id.ivMonsoonImage);
    if (ivMonsoonImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivMonsoonImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvHeaderTitleMonsoon = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTitleMonsoon);
    if (tvHeaderTitleMonsoon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvHeaderTitleMonsoon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMonsoonServiceBinding((ConstraintLayout) rootView, clMonsoonlayout, ivMonsoonImage,
        tvHeaderTitleMonsoon);
  }
}
