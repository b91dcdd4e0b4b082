/*
 * Binds the item_sub_category layout, a ConstraintLayout with a card, a logo image and a name
 * text, to typed fields. inflate builds the views and hands the root to bind, which resolves three
 * children by id in order and then constructs the immutable binding.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clSubCatIS;

  @NonNull
  public final CardView cvSubCatLogoIS;

  @NonNull
  public final AppCompatImageView ivSubCatLogoIS;

  @NonNull
  public final AppCompatTextView tvSubCatNameIS;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private ItemSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCatIS, @NonNull CardView cvSubCatLogoIS,
      @NonNull AppCompatImageView ivSubCatLogoIS, @NonNull AppCompatTextView tvSubCatNameIS) {
    this.rootView = rootView;
    this.clSubCatIS = clSubCatIS;
    this.cvSubCatLogoIS = cvSubCatLogoIS;
    this.ivSubCatLogoIS = ivSubCatLogoIS;
    this.tvSubCatNameIS = tvSubCatNameIS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and cannot cause the missing-view
      // error.
      ConstraintLayout clSubCatIS = (ConstraintLayout) rootView;

      id = R.id.cv_subCatLogo_IS;
      CardView cvSubCatLogoIS = ViewBindings.findChildViewById(rootView, id);
      if (cvSubCatLogoIS == null) {
        break missingId;
      }

      // Looked up from the root, not from the card, so the logo only has to be a descendant of the
      // root; whether it sits inside the card is not checked.
      id = R.id.iv_subCatLogo_IS;
      AppCompatImageView ivSubCatLogoIS = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCatLogoIS == null) {
        break missingId;
      }

      id = R.id.tv_subCatName_IS;
      AppCompatTextView tvSubCatNameIS = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatNameIS == null) {
        break missingId;
      }

      return new ItemSubCategoryBinding((ConstraintLayout) rootView, clSubCatIS, cvSubCatLogoIS,
          ivSubCatLogoIS, tvSubCatNameIS);
    }
    // id here is the first lookup, in the order cv, iv, tv, that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
