/*
 * Binds a LinearLayout root to an icon and a label inside it. It works only from an
 * already-inflated tree and has no inflate method. bind looks up the image, then the text, and
 * throws with the resource name of whichever is absent first. The root is cast and stored both as
 * rootView and llAddEventToolbarODPF.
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

public final class IncludeEventWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddEventToolbarODPF;

  @NonNull
  public final LinearLayout llAddEventToolbarODPF;

  @NonNull
  public final AppCompatTextView tvAddEventToolbarODPF;

  private IncludeEventWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddEventToolbarODPF,
      @NonNull LinearLayout llAddEventToolbarODPF,
      @NonNull AppCompatTextView tvAddEventToolbarODPF) {
    this.rootView = rootView;
    this.ivAddEventToolbarODPF = ivAddEventToolbarODPF;
    this.llAddEventToolbarODPF = llAddEventToolbarODPF;
    this.tvAddEventToolbarODPF = tvAddEventToolbarODPF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventWithIconBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The image is looked up before the root is cast, so a missing image is reported before any
      // cast is attempted.
      id = R.id.ivAddEventToolbarODPF;
      AppCompatImageView ivAddEventToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEventToolbarODPF == null) {
        break missingId;
      }

      // This cast sits between the two lookups. Once the image is found, a root that is not a
      // LinearLayout fails here with ClassCastException instead of reaching the text lookup.
      LinearLayout llAddEventToolbarODPF = (LinearLayout) rootView;

      id = R.id.tvAddEventToolbarODPF;
      AppCompatTextView tvAddEventToolbarODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEventToolbarODPF == null) {
        break missingId;
      }

      return new IncludeEventWithIconBinding((LinearLayout) rootView, ivAddEventToolbarODPF,
          llAddEventToolbarODPF, tvAddEventToolbarODPF);
    }
    // id holds either the image or the text id, depending on which lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
