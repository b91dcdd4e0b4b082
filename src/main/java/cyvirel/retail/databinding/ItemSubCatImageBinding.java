/*
 * Binds the item_sub_cat_image layout, a ConstraintLayout holding one image and one text view, to
 * typed fields. inflate creates the layout and passes it to bind, which finds the two children by
 * id and stores them with the root.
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

public final class ItemSubCatImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as the private root, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clSubCatISSF;

  @NonNull
  public final AppCompatImageView ivSubCatISSF;

  @NonNull
  public final MaterialTextView tvSubCatTextISSF;

  private ItemSubCatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCatISSF, @NonNull AppCompatImageView ivSubCatISSF,
      @NonNull MaterialTextView tvSubCatTextISSF) {
    this.rootView = rootView;
    this.clSubCatISSF = clSubCatISSF;
    this.ivSubCatISSF = ivSubCatISSF;
    this.tvSubCatTextISSF = tvSubCatTextISSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCatImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, since the layout's root is this view; a
      // root of another type fails here with ClassCastException.
      ConstraintLayout clSubCatISSF = (ConstraintLayout) rootView;

      // Lookups search the root's descendants only, so an id that matches nothing below it ends in
      // the error after the block.
      id = R.id.iv_subCat_ISSF;
      AppCompatImageView ivSubCatISSF = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCatISSF == null) {
        break missingId;
      }

      id = R.id.tv_subCatText_ISSF;
      MaterialTextView tvSubCatTextISSF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTextISSF == null) {
        break missingId;
      }

      return new ItemSubCatImageBinding((ConstraintLayout) rootView, clSubCatISSF, ivSubCatISSF,
          tvSubCatTextISSF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSubCatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root gets layout params from parent but is added to it only when attachToParent
    // asks; bind then resolves its children.
    View root = inflater.inflate(R.layout.item_sub_cat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
