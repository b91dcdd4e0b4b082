/*
 * Wraps one inflated item_whatsapp_image_text view with typed references to its ConstraintLayout
 * root, an AppCompatImageView and an AppCompatTextView. inflate never lets the inflater attach the
 * view; it adds the root to parent itself when asked and then calls bind. bind resolves the image
 * first, then the text, and returns an instance only when both exist; otherwise it throws naming
 * the missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds item_whatsapp_image_text; every child below is required.
 */
public final class ItemWhatsappImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWhatsIncludes;

  @NonNull
  public final AppCompatTextView tvWhatsAppIncludes;

  private ItemWhatsappImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWhatsIncludes, @NonNull AppCompatTextView tvWhatsAppIncludes) {
    this.rootView = rootView;
    this.ivWhatsIncludes = ivWhatsIncludes;
    this.tvWhatsAppIncludes = tvWhatsAppIncludes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whatsapp_image_text, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappImageTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivWhatsIncludes;
      AppCompatImageView ivWhatsIncludes = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsIncludes == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppIncludes;
      AppCompatTextView tvWhatsAppIncludes = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppIncludes == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemWhatsappImageTextBinding((ConstraintLayout) rootView, ivWhatsIncludes,
          tvWhatsAppIncludes);
    }
    // If the image is missing, the text is never looked up, so the message names only the first
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
