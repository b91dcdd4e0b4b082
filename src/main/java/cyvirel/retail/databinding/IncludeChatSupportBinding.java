/*
 * Binds a layout made of a single MaterialTextView and exposes that one view both as the root and
 * as tvChatSupportICS.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class IncludeChatSupportBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvChatSupportICS;

  private IncludeChatSupportBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvChatSupportICS) {
    this.rootView = rootView;
    this.tvChatSupportICS = tvChatSupportICS;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatSupportBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what stops a null root, because the
    // casts below would let null through and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView tvChatSupportICS = (MaterialTextView) rootView;

    return new IncludeChatSupportBinding((MaterialTextView) rootView, tvChatSupportICS);
  }
}
