/*
 * Gives typed access to two image views and two text views of the holder_amc_tabs layout under its
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which finds each child by
 * id in a fixed order and stops at the first absent one. The returned binding holds only final
 * references, so callers can read its fields repeatedly without any further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds holder_amc_tabs; every child below is required.
 */
public final class HolderAmcTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMilesCrownAMC;

  @NonNull
  public final AppCompatImageView ivMilesCrownSecondAMC;

  @NonNull
  public final AppCompatTextView tvMilesAMC;

  @NonNull
  public final AppCompatTextView tvMilesProAMC;

  private HolderAmcTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMilesCrownAMC,
      @NonNull AppCompatImageView ivMilesCrownSecondAMC, @NonNull AppCompatTextView tvMilesAMC,
      @NonNull AppCompatTextView tvMilesProAMC) {
    this.rootView = rootView;
    this.ivMilesCrownAMC = ivMilesCrownAMC;
    this.ivMilesCrownSecondAMC = ivMilesCrownSecondAMC;
    this.tvMilesAMC = tvMilesAMC;
    this.tvMilesProAMC = tvMilesProAMC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches
    // instead, and it fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.holder_amc_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmcTabsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first null. So if both ivMilesCrownSecondAMC and
    // tvMilesProAMC are absent, id ends as R.id.ivMilesCrownSecondAMC and only that one is
    // reported.
    missingId: {
      id = R.id.ivMilesCrownAMC;
      AppCompatImageView ivMilesCrownAMC = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesCrownAMC == null) {
        break missingId;
      }

      id = R.id.ivMilesCrownSecondAMC;
      AppCompatImageView ivMilesCrownSecondAMC = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesCrownSecondAMC == null) {
        break missingId;
      }

      id = R.id.tvMilesAMC;
      AppCompatTextView tvMilesAMC = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesAMC == null) {
        break missingId;
      }

      id = R.id.tvMilesProAMC;
      AppCompatTextView tvMilesProAMC = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesProAMC == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new HolderAmcTabsBinding((ConstraintLayout) rootView, ivMilesCrownAMC,
          ivMilesCrownSecondAMC, tvMilesAMC, tvMilesProAMC);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
