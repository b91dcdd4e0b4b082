/*
 * Binds the holder_rsa_coupon_view layout: an image view, two text views and a plain View under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind resolves those four children
 * by id and also exposes the root a second time through clRSACouponApply.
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

public final class HolderRsaCouponViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView24;

  /**
   * The same object as the root that getRoot returns, since bind takes it from the cast root
   * rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clRSACouponApply;

  @NonNull
  public final AppCompatTextView tvApplyHere;

  @NonNull
  public final AppCompatTextView tvHaveCouponCode;

  @NonNull
  public final View viewApplyLine;

  private HolderRsaCouponViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView24,
      @NonNull ConstraintLayout clRSACouponApply, @NonNull AppCompatTextView tvApplyHere,
      @NonNull AppCompatTextView tvHaveCouponCode, @NonNull View viewApplyLine) {
    this.rootView = rootView;
    this.appCompatImageView24 = appCompatImageView24;
    this.clRSACouponApply = clRSACouponApply;
    this.tvApplyHere = tvApplyHere;
    this.tvHaveCouponCode = tvHaveCouponCode;
    this.viewApplyLine = viewApplyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run as image, root, tvApplyHere, tvHaveCouponCode, viewApplyLine. The first one that
   * comes back null decides the error, and the lookups after it are skipped.
   */
  @NonNull
  public static HolderRsaCouponViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView24;
      AppCompatImageView appCompatImageView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView24 == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken from rootView by cast instead of searched
      // for, and it has no missing-id check of its own. Because the cast happens here, a root of
      // the wrong class fails before tvApplyHere is even looked up.
      ConstraintLayout clRSACouponApply = (ConstraintLayout) rootView;

      id = R.id.tvApplyHere;
      AppCompatTextView tvApplyHere = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHere == null) {
        break missingId;
      }

      id = R.id.tvHaveCouponCode;
      AppCompatTextView tvHaveCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveCouponCode == null) {
        break missingId;
      }

      id = R.id.viewApplyLine;
      View viewApplyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyLine == null) {
        break missingId;
      }

      return new HolderRsaCouponViewBinding((ConstraintLayout) rootView, appCompatImageView24,
          clRSACouponApply, tvApplyHere, tvHaveCouponCode, viewApplyLine);
    }
    // For example, a layout lacking only viewApplyLine passes the first lookups and then reports a
    // name ending in "id/viewApplyLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderRsaCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root itself because attachToRoot is false. A true attachToParent
    // adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.holder_rsa_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
