/*
 * Binds the holder_tnc_text layout, a ConstraintLayout root holding one text view, tvTNC. inflate
 * builds the tree and calls bind, which checks that the text view exists and exposes it through
 * tvTNC.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderTncTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTNC;

  private HolderTncTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTNC) {
    this.rootView = rootView;
    this.tvTNC = tvTNC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTncTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvTNC is the only lookup, so any break here means it is absent, and the message always ends
    // in "id/tvTNC".
    missingId: {
      id = R.id.tvTNC;
      AppCompatTextView tvTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvTNC == null) {
        break missingId;
      }

      return new HolderTncTextBinding((ConstraintLayout) rootView, tvTNC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderTncTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind gets it rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_tnc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
