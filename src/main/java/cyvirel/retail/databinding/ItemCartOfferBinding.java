/*
 * Binds the item_cart_offer layout, a ConstraintLayout root with eleven required children: three
 * Groups, two image views, a progress indicator, four text views and an inner ConstraintLayout.
 * inflate creates the tree unattached, attaches it only when asked, and always delegates to bind.
 * bind resolves each child by ID in a fixed order and either returns a binding holding every view
 * or throws a NullPointerException naming the first ID it could not find. A ConstraintLayout Group
 * sets the visibility of the views it references, so toggling one of the three Group fields shows
 * or hides its set together.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemCartOfferBinding implements ViewBinding {
  /**
   * Reached only through getRoot; none of the public fields refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLockedIFP;

  @NonNull
  public final Group groupDiscountIFP;

  @NonNull
  public final Group groupLockIFP;

  @NonNull
  public final Group groupUnlockedIFP;

  @NonNull
  public final AppCompatImageView ivIconIFP;

  @NonNull
  public final AppCompatImageView ivLockedIFP;

  @NonNull
  public final LinearProgressIndicator progressIndicatorIFP;

  @NonNull
  public final MaterialTextView tvDescIFP;

  @NonNull
  public final MaterialTextView tvLockedIFP;

  @NonNull
  public final MaterialTextView tvNameIFP;

  @NonNull
  public final MaterialTextView tvPriceIFP;

  private ItemCartOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLockedIFP, @NonNull Group groupDiscountIFP,
      @NonNull Group groupLockIFP, @NonNull Group groupUnlockedIFP,
      @NonNull AppCompatImageView ivIconIFP, @NonNull AppCompatImageView ivLockedIFP,
      @NonNull LinearProgressIndicator progressIndicatorIFP, @NonNull MaterialTextView tvDescIFP,
      @NonNull MaterialTextView tvLockedIFP, @NonNull MaterialTextView tvNameIFP,
      @NonNull MaterialTextView tvPriceIFP) {
    this.rootView = rootView;
    this.clLockedIFP = clLockedIFP;
    this.groupDiscountIFP = groupDiscountIFP;
    this.groupLockIFP = groupLockIFP;
    this.groupUnlockedIFP = groupUnlockedIFP;
    this.ivIconIFP = ivIconIFP;
    this.ivLockedIFP = ivLockedIFP;
    this.progressIndicatorIFP = progressIndicatorIFP;
    this.tvDescIFP = tvDescIFP;
    this.tvLockedIFP = tvLockedIFP;
    this.tvNameIFP = tvNameIFP;
    this.tvPriceIFP = tvPriceIFP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the inflater does not attach; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_cart_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order, so when several children are missing only the earliest is
    // reported: with groupLockIFP and tvNameIFP both absent, the block breaks at groupLockIFP and
    // tvNameIFP is never checked.
    missingId: {
      id = R.id.clLockedIFP;
      ConstraintLayout clLockedIFP = ViewBindings.findChildViewById(rootView, id);
      if (clLockedIFP == null) {
        break missingId;
      }

      id = R.id.groupDiscountIFP;
      Group groupDiscountIFP = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountIFP == null) {
        break missingId;
      }

      id = R.id.groupLockIFP;
      Group groupLockIFP = ViewBindings.findChildViewById(rootView, id);
      if (groupLockIFP == null) {
        break missingId;
      }

      id = R.id.groupUnlockedIFP;
      Group groupUnlockedIFP = ViewBindings.findChildViewById(rootView, id);
      if (groupUnlockedIFP == null) {
        break missingId;
      }

      id = R.id.ivIconIFP;
      AppCompatImageView ivIconIFP = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIFP == null) {
        break missingId;
      }

      id = R.id.ivLockedIFP;
      AppCompatImageView ivLockedIFP = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedIFP == null) {
        break missingId;
      }

      id = R.id.progressIndicatorIFP;
      LinearProgressIndicator progressIndicatorIFP = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorIFP == null) {
        break missingId;
      }

      id = R.id.tvDescIFP;
      MaterialTextView tvDescIFP = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIFP == null) {
        break missingId;
      }

      id = R.id.tvLockedIFP;
      MaterialTextView tvLockedIFP = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedIFP == null) {
        break missingId;
      }

      id = R.id.tvNameIFP;
      MaterialTextView tvNameIFP = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIFP == null) {
        break missingId;
      }

      id = R.id.tvPriceIFP;
      MaterialTextView tvPriceIFP = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIFP == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null; the root is cast to
      // ConstraintLayout only here, so a different root type fails with a ClassCastException after
      // the lookups.
      return new ItemCartOfferBinding((ConstraintLayout) rootView, clLockedIFP, groupDiscountIFP,
          groupLockIFP, groupUnlockedIFP, ivIconIFP, ivLockedIFP, progressIndicatorIFP, tvDescIFP,
          tvLockedIFP, tvNameIFP, tvPriceIFP);
    }
    // id still holds the ID assigned just before the break, so this name always matches the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
