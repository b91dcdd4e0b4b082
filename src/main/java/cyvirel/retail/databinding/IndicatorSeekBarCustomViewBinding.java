/*
 * Wraps indicator_seek_bar_custom_view and exposes only its root ConstraintLayout. inflate builds
 * the view, optionally attaches it to parent, and passes it to bind, which stores it without
 * looking up any children.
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

/** View binding for the indicator_seek_bar_custom_view layout. */
public final class IndicatorSeekBarCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IndicatorSeekBarCustomViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorSeekBarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.indicator_seek_bar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorSeekBarCustomViewBinding bind(@NonNull View rootView) {
    // The null check comes before the cast, so a null view throws NullPointerException labelled
    // rootView. A view of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IndicatorSeekBarCustomViewBinding((ConstraintLayout) rootView);
  }
}
