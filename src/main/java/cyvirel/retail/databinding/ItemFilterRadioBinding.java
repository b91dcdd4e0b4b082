/*
 * Binds item_filter_radio. bind reuses the root as clOptionsIFR, then finds the option icon and
 * option text by id, building the binding only when both are found. inflate creates the layout and
 * calls bind. Because clOptionsIFR and getRoot are one object, state set on either applies to the
 * same view.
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

public final class ItemFilterRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptionsIFR;

  @NonNull
  public final AppCompatImageView ivOptionIFR;

  @NonNull
  public final MaterialTextView tvOptionIFR;

  private ItemFilterRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptionsIFR, @NonNull AppCompatImageView ivOptionIFR,
      @NonNull MaterialTextView tvOptionIFR) {
    this.rootView = rootView;
    this.clOptionsIFR = clOptionsIFR;
    this.ivOptionIFR = ivOptionIFR;
    this.tvOptionIFR = tvOptionIFR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it at the missing one. For example, if the
    // icon is found but the text is not, the message names R.id.tvOptionIFR.
    missingId: {
      // This is a cast of the root rather than a search, so it cannot hit the missing-view path.
      // It throws ClassCastException if the root is another type.
      ConstraintLayout clOptionsIFR = (ConstraintLayout) rootView;

      id = R.id.ivOptionIFR;
      AppCompatImageView ivOptionIFR = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIFR == null) {
        break missingId;
      }

      id = R.id.tvOptionIFR;
      MaterialTextView tvOptionIFR = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionIFR == null) {
        break missingId;
      }

      return new ItemFilterRadioBinding((ConstraintLayout) rootView, clOptionsIFR, ivOptionIFR,
          tvOptionIFR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation avoids a double add, while the parent still supplies layout
    // params. The addView below throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
