/*
 * Binds a LinearLayout root that holds an image and a text view, and exposes the root itself as
 * llChatToolbarODPF. bind finds the image, reuses the root, then finds the text, and throws with
 * the resource name of the first child that is missing.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeChatWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChatToolbarODPF;

  @NonNull
  public final LinearLayout llChatToolbarODPF;

  @NonNull
  public final AppCompatTextView tvChatToolbarODPF;

  private IncludeChatWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChatToolbarODPF, @NonNull LinearLayout llChatToolbarODPF,
      @NonNull AppCompatTextView tvChatToolbarODPF) {
    this.rootView = rootView;
    this.ivChatToolbarODPF = ivChatToolbarODPF;
    this.llChatToolbarODPF = llChatToolbarODPF;
    this.tvChatToolbarODPF = tvChatToolbarODPF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatWithIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivChatToolbarODPF;
      AppCompatImageView ivChatToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (ivChatToolbarODPF == null) {
        break missingId;
      }

      // The root is cast only after the first lookup, so a missing ivChatToolbarODPF is reported
      // before a wrong root type could raise ClassCastException; this field and getRoot() share
      // one object.
      LinearLayout llChatToolbarODPF = (LinearLayout) rootView;

      id = R.id.tvChatToolbarODPF;
      AppCompatTextView tvChatToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvChatToolbarODPF == null) {
        break missingId;
      }

      return new IncludeChatWithIconBinding((LinearLayout) rootView, ivChatToolbarODPF,
          llChatToolbarODPF, tvChatToolbarODPF);
    }
    // id names whichever of the two lookups failed; for example, with the image present and the
    // text absent, it holds R.id.tvChatToolbarODPF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
