/*
 * Holds typed references to the location icon and the two address text views of a search-address
 * row. An instance comes from inflate, which creates the row from its layout and then binds it, or
 * from bind on an already built root. bind checks icon, city and name in that order and throws on
 * the first that is missing. The private constructor is called only after all three checks pass,
 * so every instance has all its fields non-null.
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

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLocationIcon;

  @NonNull
  public final MaterialTextView tvAddressCity;

  @NonNull
  public final MaterialTextView tvAddressName;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLocationIcon, @NonNull MaterialTextView tvAddressCity,
      @NonNull MaterialTextView tvAddressName) {
    this.rootView = rootView;
    this.imgLocationIcon = imgLocationIcon;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    // The view is attached only here because the inflater was told not to attach it; a null parent
    // with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLocationIcon;
      AppCompatImageView imgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.tvAddressCity;
      MaterialTextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      MaterialTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) rootView, imgLocationIcon,
          tvAddressCity, tvAddressName);
    }
    // id carries the failed lookup out of the labeled block; for instance, a missing tvAddressCity
    // leaves id at R.id.tvAddressCity, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
