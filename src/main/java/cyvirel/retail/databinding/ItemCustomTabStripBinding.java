/*
 * Binds item_custom_tab_strip in the same way item_custom_tab_circle is bound: a ConstraintLayout
 * root with one required image view, found by the same id, tab_view. The shared id is valid
 * because each lookup searches only the tree of the view passed to bind.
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
 * Represents the data-bound version of the item_custom_tab_strip.xml layout file.
 */
public final class ItemCustomTabStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabView;

  private ItemCustomTabStripBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCustomTabStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_custom_tab_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabStripBinding bind(@NonNull View rootView) {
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
      return new ItemCustomTabStripBinding((ConstraintLayout) rootView, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
