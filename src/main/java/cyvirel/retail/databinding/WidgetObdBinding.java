/*
 * Wraps the widget_obd layout, whose binding keeps only its RelativeLayout root because no child
 * views are looked up; inflate builds the tree and hands it to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class WidgetObdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WidgetObdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_obd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetObdBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the parameter before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
    // is thrown.
    return new WidgetObdBinding((RelativeLayout) rootView);
  }
}
