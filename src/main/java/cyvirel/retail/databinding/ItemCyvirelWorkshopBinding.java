/*
 * Wraps an inflated item_cyvirel_workshop view tree so its card, image and two text views can be
 * used as typed fields. inflate builds the tree and passes it to bind. bind finds each required
 * child by ID before it calls the private constructor, so callers only get an instance in which
 * every view was found. If a child is missing, bind throws a NullPointerException that names its
 * ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Holds typed references to the views of item_cyvirel_workshop. cvWorkshopIVHF and getRoot
 * return the same CardView.
 */
public final class ItemCyvirelWorkshopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvWorkshopIVHF;

  @NonNull
  public final AppCompatImageView ivWorkshopIVHF;

  @NonNull
  public final AppCompatTextView tvLocateUsIVHF;

  @NonNull
  public final AppCompatTextView tvMoreWorkshopIVHF;

  /**
   * Private, so instances come only from bind, after each child lookup has returned non-null.
   */
  private ItemCyvirelWorkshopBinding(@NonNull CardView rootView,
      @NonNull CardView cvWorkshopIVHF, @NonNull AppCompatImageView ivWorkshopIVHF,
      @NonNull AppCompatTextView tvLocateUsIVHF, @NonNull AppCompatTextView tvMoreWorkshopIVHF) {
    this.rootView = rootView;
    this.cvWorkshopIVHF = cvWorkshopIVHF;
    this.ivWorkshopIVHF = ivWorkshopIVHF;
    this.tvLocateUsIVHF = tvLocateUsIVHF;
    this.tvMoreWorkshopIVHF = tvMoreWorkshopIVHF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyvirelWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters, and attaching
    // happens in the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cyvirel_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyvirelWorkshopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from rootView itself by cast rather than searched for among its children, so it
      // needs no ID check; a root that is not a CardView throws ClassCastException here, before
      // any lookup runs.
      CardView cvWorkshopIVHF = (CardView) rootView;

      id = R.id.ivWorkshopIVHF;
      AppCompatImageView ivWorkshopIVHF = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkshopIVHF == null) {
        break missingId;
      }

      id = R.id.tvLocateUsIVHF;
      AppCompatTextView tvLocateUsIVHF = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateUsIVHF == null) {
        break missingId;
      }

      id = R.id.tvMoreWorkshopIVHF;
      AppCompatTextView tvMoreWorkshopIVHF = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWorkshopIVHF == null) {
        break missingId;
      }

      return new ItemCyvirelWorkshopBinding((CardView) rootView, cvWorkshopIVHF, ivWorkshopIVHF,
          tvLocateUsIVHF, tvMoreWorkshopIVHF);
    }
    // Reached only through a break, when id holds the first lookup that returned null; if both
    // text views were missing, the message names tvLocateUsIVHF, in the form
    // package:id/tvLocateUsIVHF, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
