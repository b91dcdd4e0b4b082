/*
 * Keeps direct references to the views of the item_display_color_circle layout: a ConstraintLayout
 * root and two MaterialTextView children. inflate creates the tree and passes its root to bind,
 * which casts the root, finds both children by id and then builds the holder. clVariantColorOnly
 * and rootView end up as the same object.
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

public final class ItemDisplayColorCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVariantColorOnly;

  @NonNull
  public final MaterialTextView ivCarColrOnly;

  @NonNull
  public final MaterialTextView ivCarSelectionColrOnly;

  private ItemDisplayColorCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVariantColorOnly, @NonNull MaterialTextView ivCarColrOnly,
      @NonNull MaterialTextView ivCarSelectionColrOnly) {
    this.rootView = rootView;
    this.clVariantColorOnly = clVariantColorOnly;
    this.ivCarColrOnly = ivCarColrOnly;
    this.ivCarSelectionColrOnly = ivCarSelectionColrOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayColorCircleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root itself fills this field. Casting first means a root of another type fails with
      // ClassCastException before any child lookup.
      ConstraintLayout clVariantColorOnly = (ConstraintLayout) rootView;

      // ivCarColrOnly is looked up before ivCarSelectionColrOnly, so if both are absent the error
      // names ivCarColrOnly.
      id = R.id.ivCarColrOnly;
      MaterialTextView ivCarColrOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivCarColrOnly == null) {
        break missingId;
      }

      id = R.id.ivCarSelectionColrOnly;
      MaterialTextView ivCarSelectionColrOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivCarSelectionColrOnly == null) {
        break missingId;
      }

      return new ItemDisplayColorCircleBinding((ConstraintLayout) rootView, clVariantColorOnly,
          ivCarColrOnly, ivCarSelectionColrOnly);
    }
    // Only reached after a break, when id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDisplayColorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the layout's root rather than parent, which is what bind
    // expects. A true flag then adds the row by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_display_color_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
