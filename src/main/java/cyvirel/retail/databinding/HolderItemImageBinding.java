/*
 * Wraps one inflated holder_item_image layout so callers reach its card and its two image views
 * through final fields instead of repeated lookups. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageHII;

  @NonNull
  public final AppCompatImageView ivCrossImageHII;

  @NonNull
  public final AppCompatImageView ivImageHII;

  private HolderItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImageHII,
      @NonNull AppCompatImageView ivCrossImageHII, @NonNull AppCompatImageView ivImageHII) {
    this.rootView = rootView;
    this.cvImageHII = cvImageHII;
    this.ivCrossImageHII = ivCrossImageHII;
    this.ivImageHII = ivImageHII;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated root rather than parent, which bind
    // needs, while parent still supplies layout params; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.holder_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemImageBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    // Example: if cv_image_HII is found but iv_cross_image_HII is not, id still holds
    // R.id.iv_cross_image_HII at the break, so the message names that id and iv_image_HII is never
    // searched.
    missingId: {
      id = R.id.cv_image_HII;
      CardView cvImageHII = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHII == null) {
        break missingId;
      }

      id = R.id.iv_cross_image_HII;
      AppCompatImageView ivCrossImageHII = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossImageHII == null) {
        break missingId;
      }

      id = R.id.iv_image_HII;
      AppCompatImageView ivImageHII = ViewBindings.findChildViewById(rootView, id);
      if (ivImageHII == null) {
        break missingId;
      }

      return new HolderItemImageBinding((ConstraintLayout) rootView, cvImageHII, ivCrossImageHII,
          ivImageHII);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
