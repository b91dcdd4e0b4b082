/*
 * Wraps the views of the return-option row layout as typed fields. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or by calling bind on an existing
 * root. bind resolves each child id in turn and throws on the first one it cannot find.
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

public final class ItemReturnOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clOptionsIRO;

  @NonNull
  public final AppCompatImageView ivOptionIRO;

  @NonNull
  public final MaterialTextView tvOptionIRO;

  private ItemReturnOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptionsIRO, @NonNull AppCompatImageView ivOptionIRO,
      @NonNull MaterialTextView tvOptionIRO) {
    this.rootView = rootView;
    this.clOptionsIRO = clOptionsIRO;
    this.ivOptionIRO = ivOptionIRO;
    this.tvOptionIRO = tvOptionIRO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // attachment is done separately below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_return_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout clOptionsIRO = (ConstraintLayout) rootView;

      id = R.id.ivOptionIRO;
      AppCompatImageView ivOptionIRO = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIRO == null) {
        break missingId;
      }

      id = R.id.tvOptionIRO;
      MaterialTextView tvOptionIRO = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionIRO == null) {
        break missingId;
      }

      return new ItemReturnOptionBinding((ConstraintLayout) rootView, clOptionsIRO, ivOptionIRO,
          tvOptionIRO);
    }
    // Reached only by a break, so id still holds the lookup that returned null; for example, a
    // layout lacking tvOptionIRO ends here with id equal to R.id.tvOptionIRO, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
