/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding a car image and a car name
 * text, and gives typed references to those views. The static bind method is the only way to build
 * an instance. It casts the root, looks up the two children by id beneath it, and then either
 * returns a binding holding all three views or throws when a child cannot be found. Instances hold
 * view references only and share no state.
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

public final class IncludeCarImageWithTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarIconWithTypeView;

  @NonNull
  public final AppCompatImageView icHomeCarSOSF;

  @NonNull
  public final AppCompatTextView tvCarNameSOSF;

  private IncludeCarImageWithTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarIconWithTypeView, @NonNull AppCompatImageView icHomeCarSOSF,
      @NonNull AppCompatTextView tvCarNameSOSF) {
    this.rootView = rootView;
    this.clCarIconWithTypeView = clCarIconWithTypeView;
    this.icHomeCarSOSF = icHomeCarSOSF;
    this.tvCarNameSOSF = tvCarNameSOSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarImageWithTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as clCarIconWithTypeView, so that field and getRoot() return the
      // same object; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clCarIconWithTypeView = (ConstraintLayout) rootView;

      id = R.id.ic_homeCarSOSF;
      AppCompatImageView icHomeCarSOSF = ViewBindings.findChildViewById(rootView, id);
      if (icHomeCarSOSF == null) {
        break missingId;
      }

      id = R.id.tvCarNameSOSF;
      AppCompatTextView tvCarNameSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameSOSF == null) {
        break missingId;
      }

      return new IncludeCarImageWithTypeBinding((ConstraintLayout) rootView,
          clCarIconWithTypeView, icHomeCarSOSF, tvCarNameSOSF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
