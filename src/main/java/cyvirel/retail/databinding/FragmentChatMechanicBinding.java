/*
 * Holds a ConstraintLayout root with no child fields, built either by inflating the
 * fragment_chat_mechanic layout or by wrapping an existing view.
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

public final class FragmentChatMechanicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentChatMechanicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below, and
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chat_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMechanicBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root that is not a
    // ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentChatMechanicBinding((ConstraintLayout) rootView);
  }
}
