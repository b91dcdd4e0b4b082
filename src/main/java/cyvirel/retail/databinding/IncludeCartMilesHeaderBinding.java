/*
 * Binds a miles header layout and gives typed fields for its guideline, two groups, five images
 * and five text views. bind looks up all fourteen children below the root by id, one after
 * another, and stops at the first one that is missing. The root itself is not mapped to a named
 * field and is reached only through getRoot(). The root is cast to ConstraintLayout only in the
 * final constructor call, after every child lookup has succeeded.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeCartMilesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Group are ConstraintLayout helper views that extend View, so the child lookup in
   * bind finds them like any other view.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final Group groupMilesUser;

  @NonNull
  public final Group groupNonMilesUser;

  @NonNull
  public final AppCompatImageView ivMilesLogo;

  @NonNull
  public final AppCompatImageView ivMilesSavingOne;

  @NonNull
  public final AppCompatImageView ivMilesSavingTwo;

  @NonNull
  public final AppCompatImageView ivTopRightCorner;

  @NonNull
  public final AppCompatImageView ivTopRightCornerInsideMiles;

  @NonNull
  public final MaterialTextView tvAddMiles;

  @NonNull
  public final AppCompatTextView tvMilesHeader;

  @NonNull
  public final AppCompatTextView tvMilesName;

  @NonNull
  public final AppCompatTextView tvMilesSavingOne;

  @NonNull
  public final AppCompatTextView tvMilesSavingTwo;

  @NonNull
  public final AppCompatTextView tvMilesSubHeader;

  /**
   * Private, so bind is the only path that creates an instance; it stores the fifteen references
   * as given without checking them.
   */
  private IncludeCartMilesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline center, @NonNull Group groupMilesUser, @NonNull Group groupNonMilesUser,
      @NonNull AppCompatImageView ivMilesLogo, @NonNull AppCompatImageView ivMilesSavingOne,
      @NonNull AppCompatImageView ivMilesSavingTwo, @NonNull AppCompatImageView ivTopRightCorner,
      @NonNull AppCompatImageView ivTopRightCornerInsideMiles,
      @NonNull MaterialTextView tvAddMiles, @NonNull AppCompatTextView tvMilesHeader,
      @NonNull AppCompatTextView tvMilesName, @NonNull AppCompatTextView tvMilesSavingOne,
      @NonNull AppCompatTextView tvMilesSavingTwo, @NonNull AppCompatTextView tvMilesSubHeader) {
    this.rootView = rootView;
    this.center = center;
    this.groupMilesUser = groupMilesUser;
    this.groupNonMilesUser = groupNonMilesUser;
    this.ivMilesLogo = ivMilesLogo;
    this.ivMilesSavingOne = ivMilesSavingOne;
    this.ivMilesSavingTwo = ivMilesSavingTwo;
    this.ivTopRightCorner = ivTopRightCorner;
    this.ivTopRightCornerInsideMiles = ivTopRightCornerInsideMiles;
    this.tvAddMiles = tvAddMiles;
    this.tvMilesHeader = tvMilesHeader;
    this.tvMilesName = tvMilesName;
    this.tvMilesSavingOne = tvMilesSavingOne;
    this.tvMilesSavingTwo = tvMilesSavingTwo;
    this.tvMilesSubHeader = tvMilesSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartMilesHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each search so that a break leaves it naming the view that failed;
      // a layout missing only tvMilesName passes the first ten lookups and breaks on the eleventh
      // with id equal to R.id.tvMilesName.
      id = R.id.center;
      // findChildViewById returns its result typed by the assignment, so a view with this id that
      // is not a Guideline fails with ClassCastException instead of producing null.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.groupMilesUser;
      Group groupMilesUser = ViewBindings.findChildViewById(rootView, id);
      if (groupMilesUser == null) {
        break missingId;
      }

      id = R.id.groupNonMilesUser;
      Group groupNonMilesUser = ViewBindings.findChildViewById(rootView, id);
      if (groupNonMilesUser == null) {
        break missingId;
      }

      id = R.id.ivMilesLogo;
      AppCompatImageView ivMilesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesLogo == null) {
        break missingId;
      }

      id = R.id.ivMilesSavingOne;
      AppCompatImageView ivMilesSavingOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesSavingOne == null) {
        break missingId;
      }

      id = R.id.ivMilesSavingTwo;
      AppCompatImageView ivMilesSavingTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesSavingTwo == null) {
        break missingId;
      }

      id = R.id.ivTopRightCorner;
      AppCompatImageView ivTopRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightCorner == null) {
        break missingId;
      }

      id = R.id.ivTopRightCornerInsideMiles;
      AppCompatImageView ivTopRightCornerInsideMiles = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightCornerInsideMiles == null) {
        break missingId;
      }

      id = R.id.tvAddMiles;
      // tvAddMiles is a MaterialTextView while the other text fields are AppCompatTextView, so the
      // view under this id must be a MaterialTextView or a subclass for the assignment to succeed.
      MaterialTextView tvAddMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMiles == null) {
        break missingId;
      }

      id = R.id.tvMilesHeader;
      AppCompatTextView tvMilesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesHeader == null) {
        break missingId;
      }

      id = R.id.tvMilesName;
      AppCompatTextView tvMilesName = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesName == null) {
        break missingId;
      }

      id = R.id.tvMilesSavingOne;
      AppCompatTextView tvMilesSavingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingOne == null) {
        break missingId;
      }

      id = R.id.tvMilesSavingTwo;
      AppCompatTextView tvMilesSavingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingTwo == null) {
        break missingId;
      }

      id = R.id.tvMilesSubHeader;
      AppCompatTextView tvMilesSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSubHeader == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type is reported as ClassCastException
      // only after all fourteen children were found, while a missing child is reported first.
      return new IncludeCartMilesHeaderBinding((ConstraintLayout) rootView, center, groupMilesUser,
          groupNonMilesUser, ivMilesLogo, ivMilesSavingOne, ivMilesSavingTwo, ivTopRightCorner,
          ivTopRightCornerInsideMiles, tvAddMiles, tvMilesHeader, tvMilesName, tvMilesSavingOne,
          tvMilesSavingTwo, tvMilesSubHeader);
    }
    // Reached only through a break; id names the first missing view, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
