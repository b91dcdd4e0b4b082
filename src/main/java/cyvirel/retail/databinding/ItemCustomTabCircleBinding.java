/*
 * Binds item_custom_tab_circle: a ConstraintLayout root holding one required image view with id
 * tab_view. inflate builds the views, and bind either returns the binding or throws an exception
 * naming tab_view.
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

import cyvirel.retail.R;

/**
 * Represents the data-bound version of the item_custom_tab_circle.xml layout file.
 */
public final class ItemCustomTabCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabView;

  private ItemCustomTabCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabView) {
    this.rootView = rootView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_custom_tab_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabCircleBinding bind(@NonNull View rootView) {
    // There is only one lookup, so any exception thrown after the break names tab_view.
    int id;
    missingId: {
      id = R.id.tab_view;
      AppCompatImageView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root is cast only after tab_view is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException only at this point.
      return new ItemCustomTabCircleBinding((ConstraintLayout) rootView, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
