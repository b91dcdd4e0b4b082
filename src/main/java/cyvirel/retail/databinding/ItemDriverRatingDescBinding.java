/*
 * Keeps direct references to the views of the item_driver_rating_desc layout: a ConstraintLayout
 * root with an image view, a text view and a plain View. inflate creates the tree and passes its
 * root to bind. bind finds the three children by id in declaration order and builds the holder
 * only when all are present; the root itself is cast, not looked up.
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

public final class ItemDriverRatingDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvCountIWOCCDT;

  @NonNull
  public final MaterialTextView tvDescriptionTextIWOCCDT;

  /**
   * Held as a plain View, so only generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewVerticalIWOCCDT;

  private ItemDriverRatingDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvCountIWOCCDT,
      @NonNull MaterialTextView tvDescriptionTextIWOCCDT, @NonNull View viewVerticalIWOCCDT) {
    this.rootView = rootView;
    this.tvCountIWOCCDT = tvCountIWOCCDT;
    this.tvDescriptionTextIWOCCDT = tvDescriptionTextIWOCCDT;
    this.viewVerticalIWOCCDT = viewVerticalIWOCCDT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverRatingDescBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvCountIWOCCDT;
      AppCompatImageView tvCountIWOCCDT = ViewBindings.findChildViewById(rootView, id);
      if (tvCountIWOCCDT == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTextIWOCCDT;
      MaterialTextView tvDescriptionTextIWOCCDT = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTextIWOCCDT == null) {
        break missingId;
      }

      id = R.id.viewVerticalIWOCCDT;
      // Typed as View, this lookup accepts a child of any class at this id, so it can fail only by
      // being absent.
      View viewVerticalIWOCCDT = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalIWOCCDT == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new ItemDriverRatingDescBinding((ConstraintLayout) rootView, tvCountIWOCCDT,
          tvDescriptionTextIWOCCDT, viewVerticalIWOCCDT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDriverRatingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_driver_rating_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
