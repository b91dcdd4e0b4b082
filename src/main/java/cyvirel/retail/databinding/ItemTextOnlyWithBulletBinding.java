/*
 * Binds the item_text_only_with_bullet layout, a ConstraintLayout with one required
 * MaterialTextView, to a typed field. inflate creates the layout under an optional parent, and
 * bind resolves the text view by id or throws naming the missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemTextOnlyWithBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root, unlike the text-only layout where the text view is the root.
   */
  @NonNull
  public final MaterialTextView tvAmcPrimeDropDownSOS;

  private ItemTextOnlyWithBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvAmcPrimeDropDownSOS) {
    this.rootView = rootView;
    this.tvAmcPrimeDropDownSOS = tvAmcPrimeDropDownSOS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOnlyWithBulletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Searched among the root's descendants; on failure id keeps this value for the error
      // message.
      id = R.id.tv_amcPrime_dropDown_SOS;
      MaterialTextView tvAmcPrimeDropDownSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvAmcPrimeDropDownSOS == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds.
      return new ItemTextOnlyWithBulletBinding((ConstraintLayout) rootView,
          tvAmcPrimeDropDownSOS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTextOnlyWithBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_text_only_with_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
