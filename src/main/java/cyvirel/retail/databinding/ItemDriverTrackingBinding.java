/*
 * Keeps direct references to the views of the item_driver_tracking layout: a LinearLayout root
 * holding one MaterialTextView. inflate creates the tree and passes its root to bind, which casts
 * the root, finds the text view by id and builds the holder. llOneDTF and rootView are the same
 * LinearLayout.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemDriverTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOneDTF;

  @NonNull
  public final MaterialTextView tvHeaderIDTA;

  private ItemDriverTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOneDTF, @NonNull MaterialTextView tvHeaderIDTA) {
    this.rootView = rootView;
    this.llOneDTF = llOneDTF;
    this.tvHeaderIDTA = tvHeaderIDTA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverTrackingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before the
      // lookup; only tvHeaderIDTA can cause the break.
      LinearLayout llOneDTF = (LinearLayout) rootView;

      id = R.id.tvHeaderIDTA;
      MaterialTextView tvHeaderIDTA = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIDTA == null) {
        break missingId;
      }

      return new ItemDriverTrackingBinding((LinearLayout) rootView, llOneDTF, tvHeaderIDTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDriverTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only when not attaching, so the flag is handled here by a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
