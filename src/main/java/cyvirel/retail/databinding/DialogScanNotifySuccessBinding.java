/*
 * Holds typed references to the views of the dialog_scan_notify_success layout, so callers reach
 * them without repeated id lookups. A caller can use either inflate overload, both of which end in
 * bind, or can pass a view it has already inflated straight to bind. bind resolves ten child views
 * by id in a fixed order. Only then does it build the instance through the private constructor, so
 * every public field of a returned object refers to a view that was found. The root must be a
 * ConstraintLayout, and the object keeps no state beyond these final references.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogScanNotifySuccessBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cvOkThanksDCNS;

  @NonNull
  public final View notifyLine;

  @NonNull
  public final LottieAnimationView tickSuccessAnimDSCN;

  @NonNull
  public final LottieAnimationView tickSuccessWholeAnimDSCN;

  @NonNull
  public final MaterialTextView tvCongratsDSCN;

  @NonNull
  public final MaterialTextView tvCouponDSCN;

  @NonNull
  public final MaterialTextView tvCouponSubHeaderDSCN;

  @NonNull
  public final MaterialTextView tvExploreDSNS;

  @NonNull
  public final AppCompatTextView tvOkThanksDCNS;

  /**
   * Private, so the only way to get an instance is bind, which calls this after every lookup has
   * succeeded; the constructor stores the references as given and checks nothing itself.
   */
  private DialogScanNotifySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cvOkThanksDCNS, @NonNull View notifyLine,
      @NonNull LottieAnimationView tickSuccessAnimDSCN,
      @NonNull LottieAnimationView tickSuccessWholeAnimDSCN,
      @NonNull MaterialTextView tvCongratsDSCN, @NonNull MaterialTextView tvCouponDSCN,
      @NonNull MaterialTextView tvCouponSubHeaderDSCN, @NonNull MaterialTextView tvExploreDSNS,
      @NonNull AppCompatTextView tvOkThanksDCNS) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cvOkThanksDCNS = cvOkThanksDCNS;
    this.notifyLine = notifyLine;
    this.tickSuccessAnimDSCN = tickSuccessAnimDSCN;
    this.tickSuccessWholeAnimDSCN = tickSuccessWholeAnimDSCN;
    this.tvCongratsDSCN = tvCongratsDSCN;
    this.tvCouponDSCN = tvCouponDSCN;
    this.tvCouponSubHeaderDSCN = tvCouponSubHeaderDSCN;
    this.tvExploreDSNS = tvExploreDSNS;
    this.tvOkThanksDCNS = tvOkThanksDCNS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanNotifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the layout is inflated without parent layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanNotifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is left to the addView below, which keeps the returned root as the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_scan_notify_success, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanNotifySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cvOkThanksDCNS;
      CardView cvOkThanksDCNS = ViewBindings.findChildViewById(rootView, id);
      if (cvOkThanksDCNS == null) {
        break missingId;
      }

      id = R.id.notifyLine;
      View notifyLine = ViewBindings.findChildViewById(rootView, id);
      if (notifyLine == null) {
        break missingId;
      }

      id = R.id.tickSuccessAnimDSCN;
      LottieAnimationView tickSuccessAnimDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tickSuccessAnimDSCN == null) {
        break missingId;
      }

      id = R.id.tickSuccessWholeAnimDSCN;
      LottieAnimationView tickSuccessWholeAnimDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tickSuccessWholeAnimDSCN == null) {
        break missingId;
      }

      id = R.id.tvCongratsDSCN;
      MaterialTextView tvCongratsDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsDSCN == null) {
        break missingId;
      }

      id = R.id.tvCouponDSCN;
      MaterialTextView tvCouponDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDSCN == null) {
        break missingId;
      }

      id = R.id.tvCouponSubHeaderDSCN;
      MaterialTextView tvCouponSubHeaderDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSubHeaderDSCN == null) {
        break missingId;
      }

      id = R.id.tvExploreDSNS;
      MaterialTextView tvExploreDSNS = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreDSNS == null) {
        break missingId;
      }

      id = R.id.tvOkThanksDCNS;
      AppCompatTextView tvOkThanksDCNS = ViewBindings.findChildViewById(rootView, id);
      if (tvOkThanksDCNS == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, and it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogScanNotifySuccessBinding((ConstraintLayout) rootView, cardView2,
          cvOkThanksDCNS, notifyLine, tickSuccessAnimDSCN, tickSuccessWholeAnimDSCN,
          tvCongratsDSCN, tvCouponDSCN, tvCouponSubHeaderDSCN, tvExploreDSNS, tvOkThanksDCNS);
    }
    // id still holds the value tried last, so its resource name ends up in the exception message,
    // for example cyvirel.retail:id/tvCouponDSCN when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
