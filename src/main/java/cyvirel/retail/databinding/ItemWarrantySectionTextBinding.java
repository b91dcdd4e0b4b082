/*
 * Gives typed access to the item_warranty_section_text layout: an AppCompatImageView and a
 * MaterialTextView inside a root ConstraintLayout. inflate creates the tree and passes it on to
 * bind, which finds both children by id and checks each before calling the private constructor. A
 * missing child ends bind with a NullPointerException instead of an instance, so callers never
 * hold a partly filled binding.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_section_text; every child below is required.
 */
public final class ItemWarrantySectionTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTickImageIWST;

  @NonNull
  public final MaterialTextView tvDetailTextIWST;

  private ItemWarrantySectionTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTickImageIWST, @NonNull MaterialTextView tvDetailTextIWST) {
    this.rootView = rootView;
    this.ivTickImageIWST = ivTickImageIWST;
    this.tvDetailTextIWST = tvDetailTextIWST;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantySectionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while giving parent lets parent shape the root's layout params. The root
    // joins parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_section_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantySectionTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivTickImageIWST;
      AppCompatImageView ivTickImageIWST = ViewBindings.findChildViewById(rootView, id);
      if (ivTickImageIWST == null) {
        break missingId;
      }

      id = R.id.tvDetailTextIWST;
      MaterialTextView tvDetailTextIWST = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextIWST == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root class fails
      // here with ClassCastException, after both children were already found.
      return new ItemWarrantySectionTextBinding((ConstraintLayout) rootView, ivTickImageIWST,
          tvDetailTextIWST);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
