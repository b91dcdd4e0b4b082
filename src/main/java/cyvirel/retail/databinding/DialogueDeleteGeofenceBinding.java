/*
 * Gives typed access to the three text views of the dialogue_delete_geofence layout, whose root is
 * a CardView rather than a ConstraintLayout. Both inflate overloads inflate without attaching, add
 * the root to the given parent when asked, and then hand it to bind. bind finds the children in a
 * fixed order and throws a NullPointerException naming the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogueDeleteGeofenceBinding implements ViewBinding {
  /**
   * Typed as CardView, and getRoot returns that type, so callers get the card without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView tvNoOBDGFF;

  @NonNull
  public final MaterialTextView tvTitleOBDGFF;

  @NonNull
  public final MaterialTextView tvYesOBDGFF;

  private DialogueDeleteGeofenceBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvNoOBDGFF, @NonNull MaterialTextView tvTitleOBDGFF,
      @NonNull MaterialTextView tvYesOBDGFF) {
    this.rootView = rootView;
    this.tvNoOBDGFF = tvNoOBDGFF;
    this.tvTitleOBDGFF = tvTitleOBDGFF;
    this.tvYesOBDGFF = tvYesOBDGFF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDeleteGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDeleteGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, no parent layout params are applied.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialogue_delete_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDeleteGeofenceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvNoOBDGFF;
      MaterialTextView tvNoOBDGFF = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOBDGFF == null) {
        break missingId;
      }

      id = R.id.tvTitleOBDGFF;
      MaterialTextView tvTitleOBDGFF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOBDGFF == null) {
        break missingId;
      }

      id = R.id.tvYesOBDGFF;
      MaterialTextView tvYesOBDGFF = ViewBindings.findChildViewById(rootView, id);
      if (tvYesOBDGFF == null) {
        break missingId;
      }

      // Cast to CardView here; a root of another class throws ClassCastException after the three
      // lookups have succeeded.
      return new DialogueDeleteGeofenceBinding((CardView) rootView, tvNoOBDGFF, tvTitleOBDGFF,
          tvYesOBDGFF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
