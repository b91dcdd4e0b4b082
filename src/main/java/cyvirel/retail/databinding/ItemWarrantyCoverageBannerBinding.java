/*
 * Wraps an inflated item_warranty_coverage_banner tree, holding its root ConstraintLayout plus one
 * image view and two text views as final fields. inflate creates the tree and hands it to bind.
 * bind looks up the three children by id and builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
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

/**
 * Binds item_warranty_coverage_banner; every child below is required.
 */
public final class ItemWarrantyCoverageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerIWCB;

  @NonNull
  public final MaterialTextView tvDescIWCB;

  @NonNull
  public final MaterialTextView tvTitleTextIWCB;

  private ItemWarrantyCoverageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBannerIWCB, @NonNull MaterialTextView tvDescIWCB,
      @NonNull MaterialTextView tvTitleTextIWCB) {
    this.rootView = rootView;
    this.ivBannerIWCB = ivBannerIWCB;
    this.tvDescIWCB = tvDescIWCB;
    this.tvTitleTextIWCB = tvTitleTextIWCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyCoverageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView below, not by inflate, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty_coverage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyCoverageBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Checks run in field order, so if both tvDescIWCB and tvTitleTextIWCB are missing, id ends as
    // R.id.tvDescIWCB and only that name appears in the message.
    missingId: {
      id = R.id.ivBannerIWCB;
      AppCompatImageView ivBannerIWCB = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIWCB == null) {
        break missingId;
      }

      id = R.id.tvDescIWCB;
      MaterialTextView tvDescIWCB = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIWCB == null) {
        break missingId;
      }

      id = R.id.tvTitleTextIWCB;
      MaterialTextView tvTitleTextIWCB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextIWCB == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemWarrantyCoverageBannerBinding((ConstraintLayout) rootView, ivBannerIWCB,
          tvDescIWCB, tvTitleTextIWCB);
    }
    // Runs only after a break, so id holds one of the three ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
