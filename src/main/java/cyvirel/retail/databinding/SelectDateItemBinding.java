/*
 * Binds a ConstraintLayout row holding two text views and an inner ConstraintLayout, so callers
 * get typed fields. inflate produces the row from its layout resource and bind resolves the
 * children; the clDateView field is the root itself, not a separate child.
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

public final class SelectDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ConstraintLayout selectDataTimeItemLayout;

  @NonNull
  public final AppCompatTextView title;

  private SelectDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateView, @NonNull AppCompatTextView desc,
      @NonNull ConstraintLayout selectDataTimeItemLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clDateView = clDateView;
    this.desc = desc;
    this.selectDataTimeItemLayout = selectDataTimeItemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row, not the parent; a true attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.select_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateItemBinding bind(@NonNull View rootView) {
    // Casting the root here means a wrong root type throws ClassCastException before any child
    // lookup.
    ConstraintLayout clDateView = (ConstraintLayout) rootView;

    int id;
    // Each step records its id before the search, so a break reports the first missing child in
    // the order desc, selectDataTimeItemLayout, title; for example, an absent title gives a
    // message ending in id/title.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.selectDataTimeItemLayout;
      ConstraintLayout selectDataTimeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataTimeItemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectDateItemBinding((ConstraintLayout) rootView, clDateView, desc,
          selectDataTimeItemLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
