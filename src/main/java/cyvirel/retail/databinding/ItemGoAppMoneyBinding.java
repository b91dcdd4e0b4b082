/*
 * Gives typed access to the eleven required children of an inflated item_go_app_money tree and to
 * its ConstraintLayout root. These children include an input field with its TextInputLayout, a
 * Group, image and text views, and two plain views. Control runs from inflate through bind to the
 * private constructor. bind checks the children one by one in field order and stops at the first
 * one that is absent. A layout without one of these IDs cannot yield an instance, because bind
 * throws instead.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;

public final class ItemGoAppMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEnterReferralCodeCF;

  @NonNull
  public final Group groupVerifyReferralCF;

  @NonNull
  public final AppCompatImageView ivGoAppMoneyCF;

  @NonNull
  public final AppCompatTextView lblAvailableBalanceCF;

  @NonNull
  public final AppCompatTextView lblEarnMoreCF;

  @NonNull
  public final TextInputLayout tilEnterReferralCF;

  @NonNull
  public final AppCompatTextView tvApplyCouponCF;

  @NonNull
  public final AppCompatTextView tvCouponDescCF;

  @NonNull
  public final AppCompatTextView tvGoAppMoneyCF;

  @NonNull
  public final View viewDashLin;

  @NonNull
  public final View viewLine;

  /**
   * Private and only reached from bind, after all eleven lookups have succeeded, so none of the
   * public fields is ever null.
   */
  private ItemGoAppMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEnterReferralCodeCF, @NonNull Group groupVerifyReferralCF,
      @NonNull AppCompatImageView ivGoAppMoneyCF, @NonNull AppCompatTextView lblAvailableBalanceCF,
      @NonNull AppCompatTextView lblEarnMoreCF, @NonNull TextInputLayout tilEnterReferralCF,
      @NonNull AppCompatTextView tvApplyCouponCF, @NonNull AppCompatTextView tvCouponDescCF,
      @NonNull AppCompatTextView tvGoAppMoneyCF, @NonNull View viewDashLin,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etEnterReferralCodeCF = etEnterReferralCodeCF;
    this.groupVerifyReferralCF = groupVerifyReferralCF;
    this.ivGoAppMoneyCF = ivGoAppMoneyCF;
    this.lblAvailableBalanceCF = lblAvailableBalanceCF;
    this.lblEarnMoreCF = lblEarnMoreCF;
    this.tilEnterReferralCF = tilEnterReferralCF;
    this.tvApplyCouponCF = tvApplyCouponCF;
    this.tvCouponDescCF = tvCouponDescCF;
    this.tvGoAppMoneyCF = tvGoAppMoneyCF;
    this.viewDashLin = viewDashLin;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoAppMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent provide layout parameters
    // without attaching twice; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_go_app_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoAppMoneyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching; the first null result breaks out of this block and
    // skips the rest, so later children are never checked once one is missing.
    missingId: {
      id = R.id.etEnterReferralCodeCF;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // child with this ID but another class throws ClassCastException, not the
      // NullPointerException below.
      TextInputEditText etEnterReferralCodeCF = ViewBindings.findChildViewById(rootView, id);
      if (etEnterReferralCodeCF == null) {
        break missingId;
      }

      id = R.id.groupVerifyReferralCF;
      // Group is a ConstraintLayout helper with its own ID, and it is found and null-checked like
      // any drawn view.
      Group groupVerifyReferralCF = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyReferralCF == null) {
        break missingId;
      }

      id = R.id.ivGoAppMoneyCF;
      AppCompatImageView ivGoAppMoneyCF = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAppMoneyCF == null) {
        break missingId;
      }

      id = R.id.lblAvailableBalanceCF;
      AppCompatTextView lblAvailableBalanceCF = ViewBindings.findChildViewById(rootView, id);
      if (lblAvailableBalanceCF == null) {
        break missingId;
      }

      id = R.id.lblEarnMoreCF;
      AppCompatTextView lblEarnMoreCF = ViewBindings.findChildViewById(rootView, id);
      if (lblEarnMoreCF == null) {
        break missingId;
      }

      id = R.id.tilEnterReferralCF;
      TextInputLayout tilEnterReferralCF = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterReferralCF == null) {
        break missingId;
      }

      id = R.id.tvApplyCouponCF;
      AppCompatTextView tvApplyCouponCF = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCouponCF == null) {
        break missingId;
      }

      id = R.id.tvCouponDescCF;
      AppCompatTextView tvCouponDescCF = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescCF == null) {
        break missingId;
      }

      id = R.id.tvGoAppMoneyCF;
      AppCompatTextView tvGoAppMoneyCF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCF == null) {
        break missingId;
      }

      id = R.id.viewDashLin;
      // viewDashLin and viewLine are declared only as View, so any view class with these IDs
      // passes; only their presence is checked.
      View viewDashLin = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLin == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found, so a root
      // of another type throws ClassCastException only when every lookup has succeeded.
      return new ItemGoAppMoneyBinding((ConstraintLayout) rootView, etEnterReferralCodeCF,
          groupVerifyReferralCF, ivGoAppMoneyCF, lblAvailableBalanceCF, lblEarnMoreCF,
          tilEnterReferralCF, tvApplyCouponCF, tvCouponDescCF, tvGoAppMoneyCF, viewDashLin, viewLine);
    }
    // If both tilEnterReferralCF and viewLine were absent, id still holds the ID of
    // tilEnterReferralCF, the sixth lookup, because the break happened there; the message ends
    // with that name in package:id/tilEnterReferralCF form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
