/*
 * Binds an information-banner layout whose root ConstraintLayout also serves as clInfoViewTIV, and
 * adds an icon and a text child. inflate builds the tree from the layout resource, optionally adds
 * it to a parent and hands the root to bind. bind verifies both children in order and either
 * returns the binding or throws naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeTopInformationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clInfoViewTIV;

  @NonNull
  public final AppCompatImageView ivInfoIconTIV;

  @NonNull
  public final MaterialTextView ivInfoTittleTIV;

  private IncludeTopInformationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoViewTIV, @NonNull AppCompatImageView ivInfoIconTIV,
      @NonNull MaterialTextView ivInfoTittleTIV) {
    this.rootView = rootView;
    this.clInfoViewTIV = clInfoViewTIV;
    this.ivInfoIconTIV = ivInfoIconTIV;
    this.ivInfoTittleTIV = ivInfoTittleTIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopInformationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before either
      // child is checked.
      ConstraintLayout clInfoViewTIV = (ConstraintLayout) rootView;

      id = R.id.ivInfoIconTIV;
      AppCompatImageView ivInfoIconTIV = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIconTIV == null) {
        break missingId;
      }

      id = R.id.ivInfoTittleTIV;
      MaterialTextView ivInfoTittleTIV = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoTittleTIV == null) {
        break missingId;
      }

      return new IncludeTopInformationViewBinding((ConstraintLayout) rootView, clInfoViewTIV,
          ivInfoIconTIV, ivInfoTittleTIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeTopInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. The manual addView afterwards then requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_top_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in a freshly inflated layout surfaces as the NullPointerException thrown
    // by bind.
    return bind(root);
  }
}
