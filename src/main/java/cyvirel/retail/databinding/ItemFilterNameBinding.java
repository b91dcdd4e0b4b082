/*
 * Binds item_filter_name by finding the filter-name text view and the vDividerEnd view under the
 * root. Both must be present or bind throws, so every binding holds non-null fields. inflate
 * creates the layout and goes through the same bind path.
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

public final class ItemFilterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFilterName;

  @NonNull
  public final View vDividerEnd;

  private ItemFilterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFilterName, @NonNull View vDividerEnd) {
    this.rootView = rootView;
    this.tvFilterName = tvFilterName;
    this.vDividerEnd = vDividerEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run text view first, then divider, and id tracks the current one. If only the
    // divider is missing, the exception names R.id.vDividerEnd.
    missingId: {
      id = R.id.tvFilterName;
      AppCompatTextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      id = R.id.vDividerEnd;
      View vDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEnd == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new ItemFilterNameBinding((ConstraintLayout) rootView, tvFilterName, vDividerEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFilterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens only through the later addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
