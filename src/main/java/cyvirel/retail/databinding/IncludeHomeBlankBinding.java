/*
 * Wraps the ConstraintLayout root of the include_home_blank layout and exposes it twice, as
 * getRoot and as clBlankHBVB; inflate builds the view and passes it to bind, which checks it for
 * null, casts it and needs no child lookups.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class IncludeHomeBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlankHBVB;

  private IncludeHomeBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlankHBVB) {
    this.rootView = rootView;
    this.clBlankHBVB = clBlankHBVB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching can be done explicitly; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBlankBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type throws ClassCastException here.
    ConstraintLayout clBlankHBVB = (ConstraintLayout) rootView;

    return new IncludeHomeBlankBinding((ConstraintLayout) rootView, clBlankHBVB);
  }
}
