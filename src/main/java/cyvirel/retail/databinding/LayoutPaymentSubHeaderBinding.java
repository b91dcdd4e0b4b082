/*
 * Gives typed access to the views of the layout_payment_sub_header layout. inflate builds the tree
 * from that resource, optionally appends it to parent, and hands it to bind. bind takes the root
 * as clPaymentSubHeaderLPCPF, finds eleven descendants by ID in a fixed order, and returns a
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first ID
 * that was not found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Built only through bind, since the constructor is private. Every reference is final, so the
 * binding cannot be moved to another tree.
 */
public final class LayoutPaymentSubHeaderBinding implements ViewBinding {
  /**
   * Holds the same object as clPaymentSubHeaderLPCPF, because bind fills both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentSubHeaderLPCPF;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final CardView cvOfferSubLPCPF;

  @NonNull
  public final AppCompatImageView ivPaymentMethodLPCPF;

  @NonNull
  public final AppCompatImageView ivRBPaymentSubHeaderLPCPF;

  @NonNull
  public final LinearLayout llDownAndOfferViewSubLPCPF;

  @NonNull
  public final LinearLayout llPaymentLPCPF;

  /**
   * This ID constant has the same name as a field in the header binding, but bind resolves it only
   * inside this tree, so each binding gets its own view.
   */
  @NonNull
  public final MaterialTextView tvOfferLPCPF;

  @NonNull
  public final MaterialTextView tvOfferSubLPCPF;

  @NonNull
  public final MaterialTextView tvPaymentSubHeaderLPCPF;

  @NonNull
  public final MaterialTextView tvPaymentSubHeaderMsgLPCPF;

  @NonNull
  public final MaterialTextView tvSubDownTimeLPCPF;

  /**
   * Stores the arguments without checking them, so it depends on bind having found every view.
   */
  private LayoutPaymentSubHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentSubHeaderLPCPF,
      @NonNull ConstraintLayout constraintLayout9, @NonNull CardView cvOfferSubLPCPF,
      @NonNull AppCompatImageView ivPaymentMethodLPCPF,
      @NonNull AppCompatImageView ivRBPaymentSubHeaderLPCPF,
      @NonNull LinearLayout llDownAndOfferViewSubLPCPF, @NonNull LinearLayout llPaymentLPCPF,
      @NonNull MaterialTextView tvOfferLPCPF, @NonNull MaterialTextView tvOfferSubLPCPF,
      @NonNull MaterialTextView tvPaymentSubHeaderLPCPF,
      @NonNull MaterialTextView tvPaymentSubHeaderMsgLPCPF,
      @NonNull MaterialTextView tvSubDownTimeLPCPF) {
    this.rootView = rootView;
    this.clPaymentSubHeaderLPCPF = clPaymentSubHeaderLPCPF;
    this.constraintLayout9 = constraintLayout9;
    this.cvOfferSubLPCPF = cvOfferSubLPCPF;
    this.ivPaymentMethodLPCPF = ivPaymentMethodLPCPF;
    this.ivRBPaymentSubHeaderLPCPF = ivRBPaymentSubHeaderLPCPF;
    this.llDownAndOfferViewSubLPCPF = llDownAndOfferViewSubLPCPF;
    this.llPaymentLPCPF = llPaymentLPCPF;
    this.tvOfferLPCPF = tvOfferLPCPF;
    this.tvOfferSubLPCPF = tvOfferSubLPCPF;
    this.tvPaymentSubHeaderLPCPF = tvPaymentSubHeaderLPCPF;
    this.tvPaymentSubHeaderMsgLPCPF = tvPaymentSubHeaderMsgLPCPF;
    this.tvSubDownTimeLPCPF = tvSubDownTimeLPCPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching happens below, so a null
    // parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_payment_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSubHeaderBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out to report the missing view's ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any ID
      // lookup. id is not set for this step, because the root is never searched for.
      ConstraintLayout clPaymentSubHeaderLPCPF = (ConstraintLayout) rootView;

      // findChildViewById looks below the root, not at the root. A view found under this ID but of
      // another class fails the inferred cast with ClassCastException instead of yielding null.
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.cvOfferSubLPCPF;
      CardView cvOfferSubLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferSubLPCPF == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodLPCPF;
      AppCompatImageView ivPaymentMethodLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethodLPCPF == null) {
        break missingId;
      }

      id = R.id.ivRBPaymentSubHeaderLPCPF;
      AppCompatImageView ivRBPaymentSubHeaderLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivRBPaymentSubHeaderLPCPF == null) {
        break missingId;
      }

      id = R.id.llDownAndOfferViewSubLPCPF;
      LinearLayout llDownAndOfferViewSubLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (llDownAndOfferViewSubLPCPF == null) {
        break missingId;
      }

      id = R.id.llPaymentLPCPF;
      LinearLayout llPaymentLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentLPCPF == null) {
        break missingId;
      }

      id = R.id.tvOfferLPCPF;
      MaterialTextView tvOfferLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferLPCPF == null) {
        break missingId;
      }

      id = R.id.tvOfferSubLPCPF;
      MaterialTextView tvOfferSubLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubLPCPF == null) {
        break missingId;
      }

      id = R.id.tvPaymentSubHeaderLPCPF;
      MaterialTextView tvPaymentSubHeaderLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSubHeaderLPCPF == null) {
        break missingId;
      }

      id = R.id.tvPaymentSubHeaderMsgLPCPF;
      MaterialTextView tvPaymentSubHeaderMsgLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSubHeaderMsgLPCPF == null) {
        break missingId;
      }

      // As the last check, this ID is reported only when every earlier lookup succeeded, since the
      // first missing view ends the block.
      id = R.id.tvSubDownTimeLPCPF;
      MaterialTextView tvSubDownTimeLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDownTimeLPCPF == null) {
        break missingId;
      }

      // Reached only with all eleven lookups non-null. The root appears twice in the call because
      // both the root field and clPaymentSubHeaderLPCPF refer to it.
      return new LayoutPaymentSubHeaderBinding((ConstraintLayout) rootView, clPaymentSubHeaderLPCPF,
          constraintLayout9, cvOfferSubLPCPF, ivPaymentMethodLPCPF, ivRBPaymentSubHeaderLPCPF,
          llDownAndOfferViewSubLPCPF, llPaymentLPCPF, tvOfferLPCPF, tvOfferSubLPCPF,
          tvPaymentSubHeaderLPCPF, tvPaymentSubHeaderMsgLPCPF, tvSubDownTimeLPCPF);
    }
    // id still holds the ID that failed, and getResourceName expands it to package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
