/*
 * Binds the holder_user_account_section layout: a ConstraintLayout root, which also serves as
 * clSectionASA, holding a content container, a divider, an icon and three text views. bind looks
 * the six children up one at a time in a fixed order, setting id before each lookup so the first
 * missing one is named in the thrown exception. Only when all six resolve is the object built, and
 * inflate supplies a fresh tree to that same path.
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

public final class HolderUserAccountSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentASA;

  @NonNull
  public final ConstraintLayout clSectionASA;

  @NonNull
  public final View dividerASA;

  @NonNull
  public final AppCompatImageView ivSectionASA;

  @NonNull
  public final AppCompatTextView tvEarnMoreASA;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyAmountASA;

  @NonNull
  public final AppCompatTextView tvSectionASA;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HolderUserAccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentASA, @NonNull ConstraintLayout clSectionASA,
      @NonNull View dividerASA, @NonNull AppCompatImageView ivSectionASA,
      @NonNull AppCompatTextView tvEarnMoreASA, @NonNull AppCompatTextView tvGoAppMoneyAmountASA,
      @NonNull AppCompatTextView tvSectionASA) {
    this.rootView = rootView;
    this.clContentASA = clContentASA;
    this.clSectionASA = clSectionASA;
    this.dividerASA = dividerASA;
    this.ivSectionASA = ivSectionASA;
    this.tvEarnMoreASA = tvEarnMoreASA;
    this.tvGoAppMoneyAmountASA = tvGoAppMoneyAmountASA;
    this.tvSectionASA = tvSectionASA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserAccountSectionBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.clContentASA;
      // Checked first, so a layout lacking both this and the divider reports clContentASA, never
      // dividerASA.
      ConstraintLayout clContentASA = ViewBindings.findChildViewById(rootView, id);
      if (clContentASA == null) {
        break missingId;
      }

      // Reached only after clContentASA is found, so a root lacking that child fails with the
      // missing-view error before this cast runs.
      ConstraintLayout clSectionASA = (ConstraintLayout) rootView;

      id = R.id.dividerASA;
      // Typed as plain View, so any view class under this ID is accepted.
      View dividerASA = ViewBindings.findChildViewById(rootView, id);
      if (dividerASA == null) {
        break missingId;
      }

      id = R.id.ivSectionASA;
      AppCompatImageView ivSectionASA = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionASA == null) {
        break missingId;
      }

      id = R.id.tvEarnMoreASA;
      AppCompatTextView tvEarnMoreASA = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnMoreASA == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyAmountASA;
      AppCompatTextView tvGoAppMoneyAmountASA = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyAmountASA == null) {
        break missingId;
      }

      id = R.id.tvSectionASA;
      AppCompatTextView tvSectionASA = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionASA == null) {
        break missingId;
      }

      return new HolderUserAccountSectionBinding((ConstraintLayout) rootView, clContentASA,
          clSectionASA, dividerASA, ivSectionASA, tvEarnMoreASA, tvGoAppMoneyAmountASA,
          tvSectionASA);
    }
    // Example: all children present except tvEarnMoreASA leaves id set to that view's ID, and the
    // NullPointerException names it; tvGoAppMoneyAmountASA and tvSectionASA are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderUserAccountSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View view = inflater.inflate(R.layout.holder_user_account_section, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
