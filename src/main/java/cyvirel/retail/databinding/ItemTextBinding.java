/*
 * Binds the item_text layout, a ConstraintLayout with one required text view, so callers can reach
 * that text view by field. inflate builds the layout, and bind resolves the child or throws naming
 * its id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvTextIT;

  /**
   * Reached only from bind once tv_text_IT is found.
   */
  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvTextIT) {
    this.rootView = rootView;
    this.tvTextIT = tvTextIT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The single required child; if no descendant of the root has this id, the error below names
      // tv_text_IT.
      id = R.id.tv_text_IT;
      MaterialTextView tvTextIT = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIT == null) {
        break missingId;
      }

      return new ItemTextBinding((ConstraintLayout) rootView, tvTextIT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it is used directly for addView.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
