/*
 * Binds an empty-result layout holding an image and a text view under a ConstraintLayout root.
 * inflate builds it from R.layout.include_no_rc_detail_view and hands the root to bind. bind looks
 * up both children and either returns the binding or throws a NullPointerException naming the
 * missing ID.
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

public final class IncludeNoRcDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoChallanView;

  @NonNull
  public final AppCompatTextView tvNotFoundText;

  private IncludeNoRcDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoChallanView, @NonNull AppCompatTextView tvNotFoundText) {
    this.rootView = rootView;
    this.ivNoChallanView = ivNoChallanView;
    this.tvNotFoundText = tvNotFoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoRcDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // so bind receives the right view. parent still provides layout params, and attaching happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_no_rc_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoRcDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched first, so when both children are absent the error names
    // ivNoChallanView. The text view's ID is reported only when the image was found.
    missingId: {
      id = R.id.ivNoChallanView;
      AppCompatImageView ivNoChallanView = ViewBindings.findChildViewById(rootView, id);
      if (ivNoChallanView == null) {
        break missingId;
      }

      id = R.id.tvNotFoundText;
      AppCompatTextView tvNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundText == null) {
        break missingId;
      }

      // rootView is cast only after both lookups, so a wrong root type shows up as
      // ClassCastException only once both children have been found.
      return new IncludeNoRcDetailViewBinding((ConstraintLayout) rootView, ivNoChallanView,
          tvNotFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
