/*
 * Wraps an inflated toast-style layout whose root is a ConstraintLayout and holds typed references
 * to its image view and two text views, so callers reach them without repeated lookups. bind is
 * the only way to build an instance. It checks each required child in a fixed order and either
 * returns a fully populated binding or throws naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeStickToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout cvToast;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView tvToastBottom;

  @NonNull
  public final AppCompatTextView tvToastTitle;

  private IncludeStickToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvToast, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatTextView tvToastBottom, @NonNull AppCompatTextView tvToastTitle) {
    this.rootView = rootView;
    this.cvToast = cvToast;
    this.imageView2 = imageView2;
    this.tvToastBottom = tvToastBottom;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStickToastBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout cvToast = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvToastBottom;
      AppCompatTextView tvToastBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvToastBottom == null) {
        break missingId;
      }

      id = R.id.tvToastTitle;
      AppCompatTextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      return new IncludeStickToastBinding((ConstraintLayout) rootView, cvToast, imageView2,
          tvToastBottom, tvToastTitle);
    }
    // getResourceName returns the id's full name in package:type/entry form, ending in
    // id/tvToastTitle when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
