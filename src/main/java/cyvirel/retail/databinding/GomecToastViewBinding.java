/*
 * Wraps the LinearLayout root of the gomec_toast_view layout and exposes no child views, so
 * binding is just a null check and a cast. inflate builds the view unattached, adds it to parent
 * if asked, and passes it to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class GomecToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GomecToastViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GomecToastViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.gomec_toast_view, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GomecToastViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    return new GomecToastViewBinding((LinearLayout) rootView);
  }
}
