/*
 * Binds a toolbar layout with a ConstraintLayout root, holding its back image, help text, title, a
 * RecyclerView, a constraint Group and three material text views. bind looks up all eight children
 * by id in declaration order, stops at the first one absent and throws with its resource name.
 * Only when all eight are present does it cast the root and call the private constructor. Each
 * public field is final and set once, so the references stay fixed for the binding's lifetime
 * while the views they point to stay mutable.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeToolbarBackWithHelpBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtnTBH;

  /**
   * A Group is itself a child view in the hierarchy, so it is looked up and required like every
   * other child here.
   */
  @NonNull
  public final Group groupFilterOptionsFOH;

  @NonNull
  public final AppCompatTextView helpBtnTBH;

  @NonNull
  public final RecyclerView rvFiltersTagTBH;

  @NonNull
  public final AppCompatTextView titletext;

  @NonNull
  public final MaterialTextView tvAllOrdersFOH;

  @NonNull
  public final MaterialTextView tvCarServiceFOH;

  @NonNull
  public final MaterialTextView tvFastagFOH;

  private IncludeToolbarBackWithHelpBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtnTBH, @NonNull Group groupFilterOptionsFOH,
      @NonNull AppCompatTextView helpBtnTBH, @NonNull RecyclerView rvFiltersTagTBH,
      @NonNull AppCompatTextView titletext, @NonNull MaterialTextView tvAllOrdersFOH,
      @NonNull MaterialTextView tvCarServiceFOH, @NonNull MaterialTextView tvFastagFOH) {
    this.rootView = rootView;
    this.backBtnTBH = backBtnTBH;
    this.groupFilterOptionsFOH = groupFilterOptionsFOH;
    this.helpBtnTBH = helpBtnTBH;
    this.rvFiltersTagTBH = rvFiltersTagTBH;
    this.titletext = titletext;
    this.tvAllOrdersFOH = tvAllOrdersFOH;
    this.tvCarServiceFOH = tvCarServiceFOH;
    this.tvFastagFOH = tvFastagFOH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBackWithHelpBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // No field aliases the root in this binding; every field is a distinct child found below
    // rootView.
    missingId: {
      id = R.id.backBtnTBH;
      // findChildViewById is generic, so the local's declared type drives an implicit cast: a view
      // with this id but of an unrelated class throws ClassCastException here rather than
      // returning null.
      AppCompatImageView backBtnTBH = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTBH == null) {
        break missingId;
      }

      id = R.id.groupFilterOptionsFOH;
      Group groupFilterOptionsFOH = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterOptionsFOH == null) {
        break missingId;
      }

      id = R.id.helpBtnTBH;
      AppCompatTextView helpBtnTBH = ViewBindings.findChildViewById(rootView, id);
      if (helpBtnTBH == null) {
        break missingId;
      }

      id = R.id.rvFiltersTagTBH;
      RecyclerView rvFiltersTagTBH = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltersTagTBH == null) {
        break missingId;
      }

      id = R.id.titletext;
      AppCompatTextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tvAllOrdersFOH;
      MaterialTextView tvAllOrdersFOH = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrdersFOH == null) {
        break missingId;
      }

      id = R.id.tvCarServiceFOH;
      MaterialTextView tvCarServiceFOH = ViewBindings.findChildViewById(rootView, id);
      if (tvCarServiceFOH == null) {
        break missingId;
      }

      id = R.id.tvFastagFOH;
      MaterialTextView tvFastagFOH = ViewBindings.findChildViewById(rootView, id);
      if (tvFastagFOH == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed, so a root of
      // another type surfaces as ClassCastException only when every child is present.
      return new IncludeToolbarBackWithHelpBlackBinding((ConstraintLayout) rootView, backBtnTBH,
          groupFilterOptionsFOH, helpBtnTBH, rvFiltersTagTBH, titletext, tvAllOrdersFOH,
          tvCarServiceFOH, tvFastagFOH);
    }
    // Worked case: if backBtnTBH through rvFiltersTagTBH are found but titletext is not, id still
    // holds R.id.titletext and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
