/*
 * Wraps one inflated list-item layout and exposes its image view, two text views and the root,
 * which doubles as clCatViewHF. inflate builds the layout from featured_list_item, optionally
 * attaches it to a parent, and then hands it to bind. bind looks up each child by id and either
 * returns a filled instance or throws, naming the first id it did not find.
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

public final class FeaturedListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCatViewHF;
    @NonNull
    public final AppCompatImageView ivFeatureImage;
    @NonNull
    public final AppCompatTextView tvFeatureTag;
    @NonNull
    public final AppCompatTextView tvFeatureTitle;

    private FeaturedListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCatViewHF, @NonNull AppCompatImageView ivFeatureImage,
            @NonNull AppCompatTextView tvFeatureTag,
            @NonNull AppCompatTextView tvFeatureTitle) {
        this.rootView = rootView;
        this.clCatViewHF = clCatViewHF;
        this.ivFeatureImage = ivFeatureImage;
        this.tvFeatureTag = tvFeatureTag;
        this.tvFeatureTitle = tvFeatureTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedListItemBinding bind(@NonNull View rootView) {
        // The root itself serves as clCatViewHF, so this cast runs before any lookup. A root of
        // another type therefore fails with ClassCastException rather than with the missing-id
        // error.
        ConstraintLayout clCatViewHF = (ConstraintLayout) rootView;
        int id;
        // Each null lookup breaks here with id left at the id that failed; for example, if
        // iv_feature_image is found but tv_feature_tag is not, the message names tv_feature_tag
        // and tv_feature_title is never tried.
        missingId: {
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

            // rootView and clCatViewHF are the same object, so getRoot() and clCatViewHF refer to
            // one view.
            return new FeaturedListItemBinding((ConstraintLayout) rootView, clCatViewHF,
                    ivFeatureImage, tvFeatureTag, tvFeatureTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FeaturedListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, and
        // attaching is left to the explicit addView below. When attachToParent is true, parent is
        // dereferenced there, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.featured_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root may
        // already have been added to parent.
        return bind(root);
    }
}
