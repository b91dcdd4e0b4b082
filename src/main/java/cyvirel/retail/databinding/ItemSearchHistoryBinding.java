/*
 * Binds the search history row to typed fields. The row is a ConstraintLayout root that doubles as
 * the clSearchItem container, plus a card view, an icon image, three text views and a plain View.
 * inflate creates the row from its layout and hands the root to bind, which takes the container
 * from the root cast and then looks up six children by id in a fixed order. The first child not
 * found stops the lookups and raises a NullPointerException naming its resource, so a binding
 * exists only when all seven fields are non-null.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than a child lookup, so it
   * is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout clSearchItem;

  @NonNull
  public final CardView cvHistoryIcon;

  @NonNull
  public final AppCompatImageView imgHistoryIcon;

  @NonNull
  public final MaterialTextView tvServiceName;

  @NonNull
  public final MaterialTextView tvServiceSearchCat;

  @NonNull
  public final MaterialTextView tvServiceSearchDes;

  /**
   * Typed only as View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewSearchLine;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchItem, @NonNull CardView cvHistoryIcon,
      @NonNull AppCompatImageView imgHistoryIcon, @NonNull MaterialTextView tvServiceName,
      @NonNull MaterialTextView tvServiceSearchCat, @NonNull MaterialTextView tvServiceSearchDes,
      @NonNull View viewSearchLine) {
    this.rootView = rootView;
    this.clSearchItem = clSearchItem;
    this.cvHistoryIcon = cvHistoryIcon;
    this.imgHistoryIcon = imgHistoryIcon;
    this.tvServiceName = tvServiceName;
    this.tvServiceSearchCat = tvServiceSearchCat;
    this.tvServiceSearchDes = tvServiceSearchDes;
    this.viewSearchLine = viewSearchLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    // attachToParent true needs a non-null parent; the inflater left the root unattached so that
    // it could return the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout clSearchItem = (ConstraintLayout) rootView;

      id = R.id.cvHistoryIcon;
      CardView cvHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvHistoryIcon == null) {
        break missingId;
      }

      id = R.id.imgHistoryIcon;
      AppCompatImageView imgHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryIcon == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      MaterialTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceSearchCat;
      MaterialTextView tvServiceSearchCat = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSearchCat == null) {
        break missingId;
      }

      id = R.id.tvServiceSearchDes;
      MaterialTextView tvServiceSearchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSearchDes == null) {
        break missingId;
      }

      id = R.id.viewSearchLine;
      View viewSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLine == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, clSearchItem, cvHistoryIcon,
          imgHistoryIcon, tvServiceName, tvServiceSearchCat, tvServiceSearchDes, viewSearchLine);
    }
    // Example: with every view present except viewSearchLine, five checks pass and the sixth
    // breaks out with id set to R.id.viewSearchLine, which getResourceName turns into the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
