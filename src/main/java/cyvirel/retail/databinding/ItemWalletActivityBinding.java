/*
 * Binds the item_wallet_activity layout: a ConstraintLayout root, also exposed as clWalletWAA,
 * holding a Barrier, a divider image and seven AppCompatTextViews. inflate builds the tree and
 * delegates to bind. bind takes the root by cast, then looks up the remaining nine children one by
 * one in alphabetical order. The first lookup that returns null ends the block and triggers an
 * exception naming that id. Otherwise all references are handed to a private constructor, so
 * instances come only from bind or inflate.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemWalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view with an id. It is resolved and required just like
   * the text views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierData;

  /**
   * This field and rootView always refer to the same instance, because bind assigns both from the
   * one cast root.
   */
  @NonNull
  public final ConstraintLayout clWalletWAA;

  @NonNull
  public final AppCompatImageView dividerWAA;

  @NonNull
  public final AppCompatTextView tvAmountWAA;

  @NonNull
  public final AppCompatTextView tvExpiryTextWAA;

  @NonNull
  public final AppCompatTextView tvOrderIdTextWAA;

  @NonNull
  public final AppCompatTextView tvStatusWAA;

  @NonNull
  public final AppCompatTextView tvSubTextWAA;

  @NonNull
  public final AppCompatTextView tvTextWAA;

  @NonNull
  public final AppCompatTextView tvTitleTextWAA;

  private ItemWalletActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierData, @NonNull ConstraintLayout clWalletWAA,
      @NonNull AppCompatImageView dividerWAA, @NonNull AppCompatTextView tvAmountWAA,
      @NonNull AppCompatTextView tvExpiryTextWAA, @NonNull AppCompatTextView tvOrderIdTextWAA,
      @NonNull AppCompatTextView tvStatusWAA, @NonNull AppCompatTextView tvSubTextWAA,
      @NonNull AppCompatTextView tvTextWAA, @NonNull AppCompatTextView tvTitleTextWAA) {
    this.rootView = rootView;
    this.barrierData = barrierData;
    this.clWalletWAA = clWalletWAA;
    this.dividerWAA = dividerWAA;
    this.tvAmountWAA = tvAmountWAA;
    this.tvExpiryTextWAA = tvExpiryTextWAA;
    this.tvOrderIdTextWAA = tvOrderIdTextWAA;
    this.tvStatusWAA = tvStatusWAA;
    this.tvSubTextWAA = tvSubTextWAA;
    this.tvTextWAA = tvTextWAA;
    this.tvTitleTextWAA = tvTitleTextWAA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletActivityBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not by lookup, because the child search does not examine the root
    // itself. A root that is not a ConstraintLayout throws ClassCastException before the Barrier
    // is checked.
    ConstraintLayout clWalletWAA = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The nine lookups share a single id variable. Each assignment happens just before its
      // search, so after a break, id names the child that was missing rather than any earlier one
      // that was found.
      id = R.id.barrierData;
      Barrier barrierData = ViewBindings.findChildViewById(rootView, id);
      if (barrierData == null) {
        break missingId;
      }

      id = R.id.dividerWAA;
      AppCompatImageView dividerWAA = ViewBindings.findChildViewById(rootView, id);
      if (dividerWAA == null) {
        break missingId;
      }

      id = R.id.tvAmountWAA;
      AppCompatTextView tvAmountWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWAA == null) {
        break missingId;
      }

      id = R.id.tvExpiryTextWAA;
      AppCompatTextView tvExpiryTextWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryTextWAA == null) {
        break missingId;
      }

      id = R.id.tvOrderIdTextWAA;
      AppCompatTextView tvOrderIdTextWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTextWAA == null) {
        break missingId;
      }

      id = R.id.tvStatusWAA;
      AppCompatTextView tvStatusWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWAA == null) {
        break missingId;
      }

      id = R.id.tvSubTextWAA;
      AppCompatTextView tvSubTextWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextWAA == null) {
        break missingId;
      }

      id = R.id.tvTextWAA;
      AppCompatTextView tvTextWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWAA == null) {
        break missingId;
      }

      id = R.id.tvTitleTextWAA;
      AppCompatTextView tvTitleTextWAA = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextWAA == null) {
        break missingId;
      }

      // Seven arguments share the type AppCompatTextView, so their positions alone decide which
      // field each view lands in. The order must match the constructor's parameter list exactly,
      // or the text views would be silently swapped.
      return new ItemWalletActivityBinding((ConstraintLayout) rootView, barrierData, clWalletWAA,
          dividerWAA, tvAmountWAA, tvExpiryTextWAA, tvOrderIdTextWAA, tvStatusWAA, tvSubTextWAA,
          tvTextWAA, tvTitleTextWAA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
