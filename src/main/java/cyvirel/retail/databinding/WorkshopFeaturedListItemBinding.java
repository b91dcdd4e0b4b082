/*
 * Holds typed references to the views of one workshop_featured_list_item row: a ConstraintLayout
 * container, a feature image, three text views and a divider-like view. inflate builds the row,
 * attaching it to the parent only on request, then hands the root to bind, which resolves all six
 * children by id in a fixed order. Any child that cannot be found stops construction with an
 * exception naming that view, so a returned binding never holds a null field.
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

public final class WorkshopFeaturedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatViewHF;

  @NonNull
  public final AppCompatImageView ivFeatureImage;

  @NonNull
  public final AppCompatTextView liveView;

  @NonNull
  public final AppCompatTextView tvFeatureTag;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

  @NonNull
  public final View viewLine;

  private WorkshopFeaturedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatViewHF, @NonNull AppCompatImageView ivFeatureImage,
      @NonNull AppCompatTextView liveView, @NonNull AppCompatTextView tvFeatureTag,
      @NonNull AppCompatTextView tvFeatureTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCatViewHF = clCatViewHF;
    this.ivFeatureImage = ivFeatureImage;
    this.liveView = liveView;
    this.tvFeatureTag = tvFeatureTag;
    this.tvFeatureTitle = tvFeatureTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkshopFeaturedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so the inflater can derive layout params from it without
    // attaching; when attachToParent is true the view is added explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.workshop_featured_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkshopFeaturedListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id on the view that was
    // not found; lookups after it are not attempted.
    missingId: {
      id = R.id.cl_cat_view_h_f;
      ConstraintLayout clCatViewHF = ViewBindings.findChildViewById(rootView, id);
      if (clCatViewHF == null) {
        break missingId;
      }

      id = R.id.iv_feature_image;
      AppCompatImageView ivFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImage == null) {
        break missingId;
      }

      id = R.id.liveView;
      AppCompatTextView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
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

      id = R.id.view_line;
      // The field is typed as plain View, so any view carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new WorkshopFeaturedListItemBinding((ConstraintLayout) rootView, clCatViewHF,
          ivFeatureImage, liveView, tvFeatureTag, tvFeatureTitle, viewLine);
    }
    // For example, if the first four lookups succeed but tv_feature_title is absent, id holds
    // R.id.tv_feature_title and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
