/*
 * Binds the views of a layout with a ConstraintLayout root: two images, a CardView, nine
 * MaterialTextViews and a plain View. bind resolves all thirteen ids in declaration order and
 * stops at the first missing one, turning it into a resource name for the exception. Only a
 * complete set reaches the private constructor. There is no inflate method, so the layout is
 * inflated elsewhere and its root passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DuplicateOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarDOF;

  @NonNull
  public final AppCompatImageView ivChatDOF;

  /**
   * Declared as CardView, so a layout view that is a CardView subclass also satisfies the lookup's
   * cast.
   */
  @NonNull
  public final CardView materialCardView2;

  @NonNull
  public final MaterialTextView tvCarNameDOF;

  @NonNull
  public final MaterialTextView tvCarTypeDOF;

  @NonNull
  public final MaterialTextView tvOrderIdDOF;

  @NonNull
  public final MaterialTextView tvPriceDOF;

  @NonNull
  public final MaterialTextView tvRepeatOrderDOF;

  @NonNull
  public final MaterialTextView tvRepeatTexDOF;

  @NonNull
  public final MaterialTextView tvServiceNameDOF;

  @NonNull
  public final MaterialTextView tvSimilarTextDOF;

  @NonNull
  public final MaterialTextView tvViewOrderDOF;

  /**
   * Typed as plain View, so any view class with this id is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View viewDottedDOF;

  /**
   * Private so that only bind can create instances, after all lookups succeed. The argument order
   * must match the list bind passes.
   */
  private DuplicateOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarDOF, @NonNull AppCompatImageView ivChatDOF,
      @NonNull CardView materialCardView2, @NonNull MaterialTextView tvCarNameDOF,
      @NonNull MaterialTextView tvCarTypeDOF, @NonNull MaterialTextView tvOrderIdDOF,
      @NonNull MaterialTextView tvPriceDOF, @NonNull MaterialTextView tvRepeatOrderDOF,
      @NonNull MaterialTextView tvRepeatTexDOF, @NonNull MaterialTextView tvServiceNameDOF,
      @NonNull MaterialTextView tvSimilarTextDOF, @NonNull MaterialTextView tvViewOrderDOF,
      @NonNull View viewDottedDOF) {
    this.rootView = rootView;
    this.ivCarDOF = ivCarDOF;
    this.ivChatDOF = ivChatDOF;
    this.materialCardView2 = materialCardView2;
    this.tvCarNameDOF = tvCarNameDOF;
    this.tvCarTypeDOF = tvCarTypeDOF;
    this.tvOrderIdDOF = tvOrderIdDOF;
    this.tvPriceDOF = tvPriceDOF;
    this.tvRepeatOrderDOF = tvRepeatOrderDOF;
    this.tvRepeatTexDOF = tvRepeatTexDOF;
    this.tvServiceNameDOF = tvServiceNameDOF;
    this.tvSimilarTextDOF = tvSimilarTextDOF;
    this.tvViewOrderDOF = tvViewOrderDOF;
    this.viewDottedDOF = viewDottedDOF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicateOrderFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Lookups run in field declaration order, so with several views missing the error names the
    // earliest, for example ivCarDOF before ivChatDOF.
    missingId: {
      id = R.id.ivCarDOF;
      // findChildViewById infers its return type from the assignment, so a view of an incompatible
      // class throws ClassCastException here rather than returning null.
      AppCompatImageView ivCarDOF = ViewBindings.findChildViewById(rootView, id);
      if (ivCarDOF == null) {
        break missingId;
      }

      id = R.id.ivChatDOF;
      AppCompatImageView ivChatDOF = ViewBindings.findChildViewById(rootView, id);
      if (ivChatDOF == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      CardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.tvCarNameDOF;
      MaterialTextView tvCarNameDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameDOF == null) {
        break missingId;
      }

      id = R.id.tvCarTypeDOF;
      MaterialTextView tvCarTypeDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeDOF == null) {
        break missingId;
      }

      id = R.id.tvOrderIdDOF;
      MaterialTextView tvOrderIdDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdDOF == null) {
        break missingId;
      }

      id = R.id.tvPriceDOF;
      MaterialTextView tvPriceDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDOF == null) {
        break missingId;
      }

      id = R.id.tvRepeatOrderDOF;
      MaterialTextView tvRepeatOrderDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatOrderDOF == null) {
        break missingId;
      }

      id = R.id.tvRepeatTexDOF;
      MaterialTextView tvRepeatTexDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTexDOF == null) {
        break missingId;
      }

      id = R.id.tvServiceNameDOF;
      MaterialTextView tvServiceNameDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameDOF == null) {
        break missingId;
      }

      id = R.id.tvSimilarTextDOF;
      MaterialTextView tvSimilarTextDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTextDOF == null) {
        break missingId;
      }

      id = R.id.tvViewOrderDOF;
      MaterialTextView tvViewOrderDOF = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderDOF == null) {
        break missingId;
      }

      id = R.id.viewDottedDOF;
      // Accepts any View, so this check fails only when the id is absent altogether.
      View viewDottedDOF = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedDOF == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point, and the root cast is the last check that
      // can fail.
      return new DuplicateOrderFragmentBinding((ConstraintLayout) rootView, ivCarDOF, ivChatDOF,
          materialCardView2, tvCarNameDOF, tvCarTypeDOF, tvOrderIdDOF, tvPriceDOF,
          tvRepeatOrderDOF, tvRepeatTexDOF, tvServiceNameDOF, tvSimilarTextDOF, tvViewOrderDOF,
          viewDottedDOF);
    }
    // Runs only after a break. getResourceName turns the int held in id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a binding with any null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
