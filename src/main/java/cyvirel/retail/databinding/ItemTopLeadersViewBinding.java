/*
 * Gives typed access to the item_top_leaders_view layout. The layout has a ConstraintLayout root
 * with two Guidelines and three parallel groups, first, sec and third, each made of a
 * ConstraintLayout, a RelativeLayout, an AppCompatImageView and three MaterialTextViews. inflate
 * builds the tree and passes its root to bind. bind must find all twenty children before it
 * creates an instance; the first one absent ends the search with an exception that names it. Every
 * field is final and set once in the private constructor, so a binding refers only to the view
 * tree it was bound to.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemTopLeadersViewBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although its name starts with cl, this is a Guideline found by id under the root, as is
   * clStartLBF.
   */
  @NonNull
  public final Guideline clEndLBF;

  /**
   * One of three ConstraintLayouts, clFirstLBA, clSecLBA and clThirdLBA, each looked up by its own
   * id rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout clFirstLBA;

  @NonNull
  public final ConstraintLayout clSecLBA;

  @NonNull
  public final Guideline clStartLBF;

  @NonNull
  public final ConstraintLayout clThirdLBA;

  /**
   * Each of the first, sec and third groups has one image, one RelativeLayout and three text
   * fields, and the constructor and bind list each kind in that same first, sec, third order.
   */
  @NonNull
  public final AppCompatImageView ivFirstPersonLBF;

  @NonNull
  public final AppCompatImageView ivSecPersonLBF;

  @NonNull
  public final AppCompatImageView ivThirdPersonLBF;

  @NonNull
  public final RelativeLayout rlFirstPersonLBF;

  @NonNull
  public final RelativeLayout rlSecPersonLBF;

  @NonNull
  public final RelativeLayout rlThirdPersonLBF;

  /**
   * The lookup's result type is taken from the variable it is assigned to. If the layout declares
   * another class for this id, bind fails with ClassCastException at that assignment instead of
   * getting null.
   */
  @NonNull
  public final MaterialTextView tvFirstPersonNameLBF;

  @NonNull
  public final MaterialTextView tvFirstPersonPositionLBF;

  @NonNull
  public final MaterialTextView tvFirstPersonRefNumberLBF;

  @NonNull
  public final MaterialTextView tvSecPersonNameLBF;

  @NonNull
  public final MaterialTextView tvSecPersonPositionLBF;

  @NonNull
  public final MaterialTextView tvSecPersonRefNumberLBF;

  @NonNull
  public final MaterialTextView tvThirdPersonNameLBF;

  @NonNull
  public final MaterialTextView tvThirdPersonPositionLBF;

  @NonNull
  public final MaterialTextView tvThirdPersonRefNumberLBF;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private ItemTopLeadersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline clEndLBF, @NonNull ConstraintLayout clFirstLBA,
      @NonNull ConstraintLayout clSecLBA, @NonNull Guideline clStartLBF,
      @NonNull ConstraintLayout clThirdLBA, @NonNull AppCompatImageView ivFirstPersonLBF,
      @NonNull AppCompatImageView ivSecPersonLBF, @NonNull AppCompatImageView ivThirdPersonLBF,
      @NonNull RelativeLayout rlFirstPersonLBF, @NonNull RelativeLayout rlSecPersonLBF,
      @NonNull RelativeLayout rlThirdPersonLBF, @NonNull MaterialTextView tvFirstPersonNameLBF,
      @NonNull MaterialTextView tvFirstPersonPositionLBF,
      @NonNull MaterialTextView tvFirstPersonRefNumberLBF,
      @NonNull MaterialTextView tvSecPersonNameLBF,
      @NonNull MaterialTextView tvSecPersonPositionLBF,
      @NonNull MaterialTextView tvSecPersonRefNumberLBF,
      @NonNull MaterialTextView tvThirdPersonNameLBF,
      @NonNull MaterialTextView tvThirdPersonPositionLBF,
      @NonNull MaterialTextView tvThirdPersonRefNumberLBF) {
    this.rootView = rootView;
    this.clEndLBF = clEndLBF;
    this.clFirstLBA = clFirstLBA;
    this.clSecLBA = clSecLBA;
    this.clStartLBF = clStartLBF;
    this.clThirdLBA = clThirdLBA;
    this.ivFirstPersonLBF = ivFirstPersonLBF;
    this.ivSecPersonLBF = ivSecPersonLBF;
    this.ivThirdPersonLBF = ivThirdPersonLBF;
    this.rlFirstPersonLBF = rlFirstPersonLBF;
    this.rlSecPersonLBF = rlSecPersonLBF;
    this.rlThirdPersonLBF = rlThirdPersonLBF;
    this.tvFirstPersonNameLBF = tvFirstPersonNameLBF;
    this.tvFirstPersonPositionLBF = tvFirstPersonPositionLBF;
    this.tvFirstPersonRefNumberLBF = tvFirstPersonRefNumberLBF;
    this.tvSecPersonNameLBF = tvSecPersonNameLBF;
    this.tvSecPersonPositionLBF = tvSecPersonPositionLBF;
    this.tvSecPersonRefNumberLBF = tvSecPersonRefNumberLBF;
    this.tvThirdPersonNameLBF = tvThirdPersonNameLBF;
    this.tvThirdPersonPositionLBF = tvThirdPersonPositionLBF;
    this.tvThirdPersonRefNumberLBF = tvThirdPersonRefNumberLBF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLeadersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. When attachToParent is true the view is added just below, and
    // in both cases bind wires the fields.
    View root = inflater.inflate(R.layout.item_top_leaders_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLeadersViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside the labelled block, and every null check jumps past the
    // return, so when several views are missing only the first in this order is reported. For
    // example, if ivSecPersonLBF and tvThirdPersonNameLBF are both absent, the break at
    // ivSecPersonLBF leaves id equal to R.id.ivSecPersonLBF, and the later lookups never run.
    missingId: {
      id = R.id.clEndLBF;
      Guideline clEndLBF = ViewBindings.findChildViewById(rootView, id);
      if (clEndLBF == null) {
        break missingId;
      }

      id = R.id.clFirstLBA;
      ConstraintLayout clFirstLBA = ViewBindings.findChildViewById(rootView, id);
      if (clFirstLBA == null) {
        break missingId;
      }

      id = R.id.clSecLBA;
      ConstraintLayout clSecLBA = ViewBindings.findChildViewById(rootView, id);
      if (clSecLBA == null) {
        break missingId;
      }

      id = R.id.clStartLBF;
      Guideline clStartLBF = ViewBindings.findChildViewById(rootView, id);
      if (clStartLBF == null) {
        break missingId;
      }

      id = R.id.clThirdLBA;
      ConstraintLayout clThirdLBA = ViewBindings.findChildViewById(rootView, id);
      if (clThirdLBA == null) {
        break missingId;
      }

      id = R.id.ivFirstPersonLBF;
      AppCompatImageView ivFirstPersonLBF = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPersonLBF == null) {
        break missingId;
      }

      id = R.id.ivSecPersonLBF;
      AppCompatImageView ivSecPersonLBF = ViewBindings.findChildViewById(rootView, id);
      if (ivSecPersonLBF == null) {
        break missingId;
      }

      id = R.id.ivThirdPersonLBF;
      AppCompatImageView ivThirdPersonLBF = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPersonLBF == null) {
        break missingId;
      }

      id = R.id.rlFirstPersonLBF;
      RelativeLayout rlFirstPersonLBF = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstPersonLBF == null) {
        break missingId;
      }

      id = R.id.rlSecPersonLBF;
      RelativeLayout rlSecPersonLBF = ViewBindings.findChildViewById(rootView, id);
      if (rlSecPersonLBF == null) {
        break missingId;
      }

      id = R.id.rlThirdPersonLBF;
      RelativeLayout rlThirdPersonLBF = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPersonLBF == null) {
        break missingId;
      }

      id = R.id.tvFirstPersonNameLBF;
      MaterialTextView tvFirstPersonNameLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPersonNameLBF == null) {
        break missingId;
      }

      id = R.id.tvFirstPersonPositionLBF;
      MaterialTextView tvFirstPersonPositionLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPersonPositionLBF == null) {
        break missingId;
      }

      id = R.id.tvFirstPersonRefNumberLBF;
      MaterialTextView tvFirstPersonRefNumberLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPersonRefNumberLBF == null) {
        break missingId;
      }

      id = R.id.tvSecPersonNameLBF;
      MaterialTextView tvSecPersonNameLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvSecPersonNameLBF == null) {
        break missingId;
      }

      id = R.id.tvSecPersonPositionLBF;
      MaterialTextView tvSecPersonPositionLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvSecPersonPositionLBF == null) {
        break missingId;
      }

      id = R.id.tvSecPersonRefNumberLBF;
      MaterialTextView tvSecPersonRefNumberLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvSecPersonRefNumberLBF == null) {
        break missingId;
      }

      id = R.id.tvThirdPersonNameLBF;
      MaterialTextView tvThirdPersonNameLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPersonNameLBF == null) {
        break missingId;
      }

      id = R.id.tvThirdPersonPositionLBF;
      MaterialTextView tvThirdPersonPositionLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPersonPositionLBF == null) {
        break missingId;
      }

      id = R.id.tvThirdPersonRefNumberLBF;
      MaterialTextView tvThirdPersonRefNumberLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPersonRefNumberLBF == null) {
        break missingId;
      }

      // All twenty lookups have succeeded by this point. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemTopLeadersViewBinding((ConstraintLayout) rootView, clEndLBF, clFirstLBA,
          clSecLBA, clStartLBF, clThirdLBA, ivFirstPersonLBF, ivSecPersonLBF, ivThirdPersonLBF,
          rlFirstPersonLBF, rlSecPersonLBF, rlThirdPersonLBF, tvFirstPersonNameLBF,
          tvFirstPersonPositionLBF, tvFirstPersonRefNumberLBF, tvSecPersonNameLBF,
          tvSecPersonPositionLBF, tvSecPersonRefNumberLBF, tvThirdPersonNameLBF,
          tvThirdPersonPositionLBF, tvThirdPersonRefNumberLBF);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, raised when bind runs rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
