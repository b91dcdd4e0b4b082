/*
 * Binds an inflated item_health_card_category tree to typed fields for its ConstraintLayout root,
 * three image views and a title. inflate builds the tree and passes it to bind. bind looks up the
 * four children in field order: the bad, good and moderate images, then the title. It constructs
 * the instance only when all four are present and otherwise throws a NullPointerException that
 * names the first missing ID.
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

public final class ItemHealthCardCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBadIHCC;

  @NonNull
  public final AppCompatImageView ivGoodIHCC;

  @NonNull
  public final AppCompatImageView ivModerateIHCC;

  @NonNull
  public final MaterialTextView tvTitleIHCC;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemHealthCardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBadIHCC, @NonNull AppCompatImageView ivGoodIHCC,
      @NonNull AppCompatImageView ivModerateIHCC, @NonNull MaterialTextView tvTitleIHCC) {
    this.rootView = rootView;
    this.ivBadIHCC = ivBadIHCC;
    this.ivGoodIHCC = ivGoodIHCC;
    this.ivModerateIHCC = ivModerateIHCC;
    this.tvTitleIHCC = tvTitleIHCC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the tree takes parent's layout parameters without being added; the
    // addView below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCardCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run bad, good, moderate, then title; the first null stops the search, leaving its
      // ID in id for the message.
      id = R.id.ivBadIHCC;
      AppCompatImageView ivBadIHCC = ViewBindings.findChildViewById(rootView, id);
      if (ivBadIHCC == null) {
        break missingId;
      }

      id = R.id.ivGoodIHCC;
      AppCompatImageView ivGoodIHCC = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodIHCC == null) {
        break missingId;
      }

      id = R.id.ivModerateIHCC;
      AppCompatImageView ivModerateIHCC = ViewBindings.findChildViewById(rootView, id);
      if (ivModerateIHCC == null) {
        break missingId;
      }

      id = R.id.tvTitleIHCC;
      MaterialTextView tvTitleIHCC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIHCC == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four children are found, so a
      // root of another type throws ClassCastException rather than the NullPointerException below.
      return new ItemHealthCardCategoryBinding((ConstraintLayout) rootView, ivBadIHCC, ivGoodIHCC,
          ivModerateIHCC, tvTitleIHCC);
    }
    // If ivGoodIHCC and tvTitleIHCC were both missing, id still holds the ID of ivGoodIHCC, the
    // second lookup, so the message ends with its name in package:id/ivGoodIHCC form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
