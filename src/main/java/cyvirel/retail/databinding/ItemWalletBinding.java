/*
 * Binds the item_wallet layout, a banner whose root ConstraintLayout is also exposed as
 * clWalletBannerIW. The banner holds a forward icon, an icon, a wallet image and title and
 * subtitle text views. inflate creates the tree and calls bind. bind casts the root, resolves the
 * five children in order, and either returns a holder with every reference set or throws naming
 * the first missing id.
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

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWalletBannerIW;

  @NonNull
  public final AppCompatImageView ivForwardIconIW;

  @NonNull
  public final AppCompatImageView ivIconIW;

  /**
   * This field is filled from the view with id ivWalletIW, so the field name and the layout id
   * differ. Renaming one does not rename the other.
   */
  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final MaterialTextView tvSubTitleIW;

  @NonNull
  public final MaterialTextView tvTitleIW;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWalletBannerIW, @NonNull AppCompatImageView ivForwardIconIW,
      @NonNull AppCompatImageView ivIconIW, @NonNull AppCompatImageView ivWallet,
      @NonNull MaterialTextView tvSubTitleIW, @NonNull MaterialTextView tvTitleIW) {
    this.rootView = rootView;
    this.clWalletBannerIW = clWalletBannerIW;
    this.ivForwardIconIW = ivForwardIconIW;
    this.ivIconIW = ivIconIW;
    this.ivWallet = ivWallet;
    this.tvSubTitleIW = tvSubTitleIW;
    this.tvTitleIW = tvTitleIW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Casting the root makes clWalletBannerIW and getRoot() the same object. A root of another
    // class fails with ClassCastException before any child lookup.
    ConstraintLayout clWalletBannerIW = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_forward_iconIW;
      AppCompatImageView ivForwardIconIW = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIconIW == null) {
        break missingId;
      }

      id = R.id.ivIconIW;
      AppCompatImageView ivIconIW = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIW == null) {
        break missingId;
      }

      // The lookup uses ivWalletIW while the local variable is named ivWallet. The exception
      // message would report the ivWalletIW resource name.
      id = R.id.ivWalletIW;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.tv_sub_titleIW;
      MaterialTextView tvSubTitleIW = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleIW == null) {
        break missingId;
      }

      // The title is checked last, so if the title and an earlier child are both absent, the
      // message names the earlier child.
      id = R.id.tv_titleIW;
      MaterialTextView tvTitleIW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIW == null) {
        break missingId;
      }

      return new ItemWalletBinding((ConstraintLayout) rootView, clWalletBannerIW, ivForwardIconIW,
          ivIconIW, ivWallet, tvSubTitleIW, tvTitleIW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
