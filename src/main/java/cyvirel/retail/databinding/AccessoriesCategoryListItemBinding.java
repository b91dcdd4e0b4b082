/*
 * Inflates the accessories_category_list_item layout, or wraps a tree that is already inflated,
 * and resolves its image view and two text views into final fields. inflate builds the tree
 * detached, optionally attaches it, and then passes it to bind, which does every lookup. Callers
 * that already hold the view call bind directly. The root CardView is exposed twice, once through
 * getRoot and once as clCatViewHF.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class AccessoriesCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clCatViewHF;

  @NonNull
  public final AppCompatImageView ivFeatureImage;

  @NonNull
  public final AppCompatTextView tvFeatureTag;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

  private AccessoriesCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull CardView clCatViewHF, @NonNull AppCompatImageView ivFeatureImage,
      @NonNull AppCompatTextView tvFeatureTag, @NonNull AppCompatTextView tvFeatureTitle) {
    this.rootView = rootView;
    this.clCatViewHF = clCatViewHF;
    this.ivFeatureImage = ivFeatureImage;
    this.tvFeatureTag = tvFeatureTag;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the returned root is the inflated view
    // itself, never the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.accessories_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up by ID, because findChildViewById searches only
      // below the view it is given. A root that is not a CardView throws ClassCastException here.
      CardView clCatViewHF = (CardView) rootView;

      id = R.id.iv_feature_image;
      AppCompatImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.tv_feature_tag;
      AppCompatTextView tvFeatureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTag == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      AppCompatTextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      return new AccessoriesCategoryListItemBinding((CardView) rootView, clCatViewHF,
          ivFeatureImage, tvFeatureTag, tvFeatureTitle);
    }
    // id still holds the last ID tried, so the message names the first view that is missing. For
    // example, if the image is found but the tag is not, the message names tv_feature_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
