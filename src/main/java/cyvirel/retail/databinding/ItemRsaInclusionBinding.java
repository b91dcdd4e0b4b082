/*
 * Binds the RSA inclusion item layout to typed fields. inflate creates the view tree and bind
 * locates three required children, a banner container, an icon and a title, and returns them
 * beside the root. Lookups run in a fixed order inside a labeled block; the first id not found
 * ends the block and leads to an exception that names it.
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

public final class ItemRsaInclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerRSA;

  @NonNull
  public final AppCompatImageView ivIconIGV;

  @NonNull
  public final MaterialTextView tvTitleIGV;

  private ItemRsaInclusionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerRSA, @NonNull AppCompatImageView ivIconIGV,
      @NonNull MaterialTextView tvTitleIGV) {
    this.rootView = rootView;
    this.clBannerRSA = clBannerRSA;
    this.ivIconIGV = ivIconIGV;
    this.tvTitleIGV = tvTitleIGV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsaInclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rsa_inclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsaInclusionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.clBannerRSA;
      ConstraintLayout clBannerRSA = ViewBindings.findChildViewById(rootView, id);
      if (clBannerRSA == null) {
        break missingId;
      }

      id = R.id.ivIconIGV;
      AppCompatImageView ivIconIGV = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIGV == null) {
        break missingId;
      }

      id = R.id.tvTitleIGV;
      MaterialTextView tvTitleIGV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIGV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRsaInclusionBinding((ConstraintLayout) rootView, clBannerRSA, ivIconIGV,
          tvTitleIGV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
