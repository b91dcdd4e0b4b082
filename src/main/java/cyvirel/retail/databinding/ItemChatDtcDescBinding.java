/*
 * Wraps the item_chat_dtc_desc layout, a ConstraintLayout root without bound children; callers get
 * the root from getRoot after inflate or bind.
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

public final class ItemChatDtcDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatDtcDescBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDtcDescBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the next lines attach it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_dtc_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDtcDescBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast; a non-null root that is
    // not a ConstraintLayout fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemChatDtcDescBinding((ConstraintLayout) rootView);
  }
}
