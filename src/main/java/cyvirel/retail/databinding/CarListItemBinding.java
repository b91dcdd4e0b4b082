/*
 * Holds the views of the car_list_item layout: the ConstraintLayout root, an image under
 * R.id.ivSelectCar and a text under R.id.tvItemCar. The root is exposed both through getRoot and
 * as clCarItem. inflate builds the layout and passes the root to bind. bind casts the root, looks
 * up the two children, and throws when either is missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout clCarItem;

  @NonNull
  public final AppCompatImageView ivSelectCar;

  @NonNull
  public final TextView tvItemCar;

  private CarListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarItem, @NonNull AppCompatImageView ivSelectCar,
      @NonNull TextView tvItemCar) {
    this.rootView = rootView;
    this.clCarItem = clCarItem;
    this.ivSelectCar = ivSelectCar;
    this.tvItemCar = tvItemCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout clCarItem = (ConstraintLayout) rootView;

      id = R.id.ivSelectCar;
      AppCompatImageView ivSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCar == null) {
        break missingId;
      }

      id = R.id.tvItemCar;
      TextView tvItemCar = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCar == null) {
        break missingId;
      }

      return new CarListItemBinding((ConstraintLayout) rootView, clCarItem, ivSelectCar, tvItemCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
