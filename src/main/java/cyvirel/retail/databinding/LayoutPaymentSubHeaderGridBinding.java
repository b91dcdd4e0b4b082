/*
 * Binds the views of the payment sub-header grid layout to typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from
 * R.layout.layout_payment_sub_header_grid and hands its root to bind. bind looks up each required
 * child by id, stops at the first one absent and throws, and otherwise passes every view to the
 * private constructor. An instance therefore exists only when all seven views were found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class LayoutPaymentSubHeaderGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentMethodGPCPF;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clPaymentSubHeaderGPCPF;

  @NonNull
  public final CardView cvOfferSubGPCPF;

  @NonNull
  public final AppCompatImageView ivPaymentMethodGPCPF;

  @NonNull
  public final AppCompatImageView ivPaymentMethodTickGPCPF;

  @NonNull
  public final MaterialTextView tvOfferSubGPCPF;

  @NonNull
  public final MaterialTextView tvPaymentSubHeaderGPCPF;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutPaymentSubHeaderGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentMethodGPCPF,
      @NonNull ConstraintLayout clPaymentSubHeaderGPCPF, @NonNull CardView cvOfferSubGPCPF,
      @NonNull AppCompatImageView ivPaymentMethodGPCPF,
      @NonNull AppCompatImageView ivPaymentMethodTickGPCPF, @NonNull MaterialTextView tvOfferSubGPCPF,
      @NonNull MaterialTextView tvPaymentSubHeaderGPCPF) {
    this.rootView = rootView;
    this.clPaymentMethodGPCPF = clPaymentMethodGPCPF;
    this.clPaymentSubHeaderGPCPF = clPaymentSubHeaderGPCPF;
    this.cvOfferSubGPCPF = cvOfferSubGPCPF;
    this.ivPaymentMethodGPCPF = ivPaymentMethodGPCPF;
    this.ivPaymentMethodTickGPCPF = ivPaymentMethodTickGPCPF;
    this.tvOfferSubGPCPF = tvOfferSubGPCPF;
    this.tvPaymentSubHeaderGPCPF = tvPaymentSubHeaderGPCPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSubHeaderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. The add happens below only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_sub_header_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several views are absent the error names the
   * earliest one, for example cvOfferSubGPCPF before tvOfferSubGPCPF.
   */
  @NonNull
  public static LayoutPaymentSubHeaderGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clPaymentMethodGPCPF;
      // findChildViewById searches beneath rootView, not rootView itself, so a view carrying the
      // root's own id would not be found this way.
      ConstraintLayout clPaymentMethodGPCPF = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethodGPCPF == null) {
        break missingId;
      }

      // The sub-header container is the root, so it is cast directly. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout clPaymentSubHeaderGPCPF = (ConstraintLayout) rootView;

      id = R.id.cvOfferSubGPCPF;
      CardView cvOfferSubGPCPF = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferSubGPCPF == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodGPCPF;
      AppCompatImageView ivPaymentMethodGPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodGPCPF == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodTickGPCPF;
      AppCompatImageView ivPaymentMethodTickGPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodTickGPCPF == null) {
        break missingId;
      }

      id = R.id.tvOfferSubGPCPF;
      MaterialTextView tvOfferSubGPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubGPCPF == null) {
        break missingId;
      }

      id = R.id.tvPaymentSubHeaderGPCPF;
      MaterialTextView tvPaymentSubHeaderGPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSubHeaderGPCPF == null) {
        break missingId;
      }

      return new LayoutPaymentSubHeaderGridBinding((ConstraintLayout) rootView,
          clPaymentMethodGPCPF, clPaymentSubHeaderGPCPF, cvOfferSubGPCPF, ivPaymentMethodGPCPF,
          ivPaymentMethodTickGPCPF, tvOfferSubGPCPF, tvPaymentSubHeaderGPCPF);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
