/*
 * Wraps an item_activate_obd layout whose ConstraintLayout root holds nine required children: two
 * inner ConstraintLayouts, a CardView, two image views, three MaterialTextViews and a plain
 * divider View. inflate builds the tree against an optional parent and passes it to bind. bind
 * resolves every child by id in declaration order and stops at the first one missing. The root is
 * reachable only through getRoot(); it is not repeated in a named field.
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

/**
 * A view binding object for the view R.layout.item_activate_obd.
 */
public final class ItemActivateObdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataContainerIOA;

  @NonNull
  public final ConstraintLayout clForwardIOA;

  /**
   * Typed as CardView, so the view under cvDataContainerIOA must be a CardView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CardView cvDataContainerIOA;

  @NonNull
  public final AppCompatImageView ivActivationIOA;

  @NonNull
  public final AppCompatImageView ivForwardIOA;

  @NonNull
  public final MaterialTextView tvHeadingIOA;

  @NonNull
  public final MaterialTextView tvSubHeadingIOA;

  @NonNull
  public final MaterialTextView tvTitleIAO;

  /**
   * Declared as a plain View, so any view class under viewDividerActivationIOA satisfies it.
   */
  @NonNull
  public final View viewDividerActivationIOA;

  private ItemActivateObdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataContainerIOA, @NonNull ConstraintLayout clForwardIOA,
      @NonNull CardView cvDataContainerIOA, @NonNull AppCompatImageView ivActivationIOA,
      @NonNull AppCompatImageView ivForwardIOA, @NonNull MaterialTextView tvHeadingIOA,
      @NonNull MaterialTextView tvSubHeadingIOA, @NonNull MaterialTextView tvTitleIAO,
      @NonNull View viewDividerActivationIOA) {
    this.rootView = rootView;
    this.clDataContainerIOA = clDataContainerIOA;
    this.clForwardIOA = clForwardIOA;
    this.cvDataContainerIOA = cvDataContainerIOA;
    this.ivActivationIOA = ivActivationIOA;
    this.ivForwardIOA = ivForwardIOA;
    this.tvHeadingIOA = tvHeadingIOA;
    this.tvSubHeadingIOA = tvSubHeadingIOA;
    this.tvTitleIAO = tvTitleIAO;
    this.viewDividerActivationIOA = viewDividerActivationIOA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivateObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activate_obd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivateObdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The nine lookups share one id variable and each assignment replaces it. If clForwardIOA
      // and tvTitleIAO are both absent, the message names clForwardIOA, the earlier one.
      id = R.id.clDataContainerIOA;
      // findChildViewById returns its result cast to the variable's type, so a child with this id
      // but of another class throws ClassCastException instead of breaking out.
      ConstraintLayout clDataContainerIOA = ViewBindings.findChildViewById(rootView, id);
      if (clDataContainerIOA == null) {
        break missingId;
      }

      id = R.id.clForwardIOA;
      ConstraintLayout clForwardIOA = ViewBindings.findChildViewById(rootView, id);
      if (clForwardIOA == null) {
        break missingId;
      }

      id = R.id.cvDataContainerIOA;
      CardView cvDataContainerIOA = ViewBindings.findChildViewById(rootView, id);
      if (cvDataContainerIOA == null) {
        break missingId;
      }

      id = R.id.ivActivationIOA;
      AppCompatImageView ivActivationIOA = ViewBindings.findChildViewById(rootView, id);
      if (ivActivationIOA == null) {
        break missingId;
      }

      id = R.id.ivForwardIOA;
      AppCompatImageView ivForwardIOA = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIOA == null) {
        break missingId;
      }

      id = R.id.tvHeadingIOA;
      MaterialTextView tvHeadingIOA = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingIOA == null) {
        break missingId;
      }

      id = R.id.tvSubHeadingIOA;
      MaterialTextView tvSubHeadingIOA = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingIOA == null) {
        break missingId;
      }

      id = R.id.tvTitleIAO;
      MaterialTextView tvTitleIAO = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIAO == null) {
        break missingId;
      }

      id = R.id.viewDividerActivationIOA;
      View viewDividerActivationIOA = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerActivationIOA == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found, so a wrong root type
      // surfaces only when no child is missing.
      return new ItemActivateObdBinding((ConstraintLayout) rootView, clDataContainerIOA,
          clForwardIOA, cvDataContainerIOA, ivActivationIOA, ivForwardIOA, tvHeadingIOA,
          tvSubHeadingIOA, tvTitleIAO, viewDividerActivationIOA);
    }
    // Runs only after a break, and the resource name of the failing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
