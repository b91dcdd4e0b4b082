/*
 * Gives typed access to the views of the layout_payment_offers_code layout. inflate builds the
 * tree from that resource and passes it to bind, which finds four child views by ID and wraps them
 * with the root. The root itself fills clOffersLPOC, so that field and getRoot return the same
 * ConstraintLayout.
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

public final class LayoutPaymentOffersCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOffersLPOC;

  @NonNull
  public final ConstraintLayout clOffersTextLPOC;

  @NonNull
  public final AppCompatImageView ivTypeLPOC;

  @NonNull
  public final MaterialTextView tvOffersCodeLPOC;

  @NonNull
  public final MaterialTextView tvOffersHeaderLPOC;

  private LayoutPaymentOffersCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOffersLPOC, @NonNull ConstraintLayout clOffersTextLPOC,
      @NonNull AppCompatImageView ivTypeLPOC, @NonNull MaterialTextView tvOffersCodeLPOC,
      @NonNull MaterialTextView tvOffersHeaderLPOC) {
    this.rootView = rootView;
    this.clOffersLPOC = clOffersLPOC;
    this.clOffersTextLPOC = clOffersTextLPOC;
    this.ivTypeLPOC = ivTypeLPOC;
    this.tvOffersCodeLPOC = tvOffersCodeLPOC;
    this.tvOffersHeaderLPOC = tvOffersHeaderLPOC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentOffersCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_offers_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentOffersCodeBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out to report the missing view's ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById skips the root. A root
      // of another class therefore fails with ClassCastException before any ID is checked.
      ConstraintLayout clOffersLPOC = (ConstraintLayout) rootView;

      // Lookups run in declaration order, and the first view missing sends control to the
      // exception with id holding its ID.
      id = R.id.clOffersTextLPOC;
      ConstraintLayout clOffersTextLPOC = ViewBindings.findChildViewById(rootView, id);
      if (clOffersTextLPOC == null) {
        break missingId;
      }

      id = R.id.ivTypeLPOC;
      AppCompatImageView ivTypeLPOC = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLPOC == null) {
        break missingId;
      }

      id = R.id.tvOffersCodeLPOC;
      MaterialTextView tvOffersCodeLPOC = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersCodeLPOC == null) {
        break missingId;
      }

      id = R.id.tvOffersHeaderLPOC;
      MaterialTextView tvOffersHeaderLPOC = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersHeaderLPOC == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and clOffersLPOC hold the
      // same object.
      return new LayoutPaymentOffersCodeBinding((ConstraintLayout) rootView, clOffersLPOC,
          clOffersTextLPOC, ivTypeLPOC, tvOffersCodeLPOC, tvOffersHeaderLPOC);
    }
    // The message carries the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
