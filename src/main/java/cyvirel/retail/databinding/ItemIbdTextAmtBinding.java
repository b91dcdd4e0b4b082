/*
 * Holds direct references to the five child views of a single text-and-amount row: an empty spacer
 * view, three text views and a dotted separator. inflate inflates the row layout and hands its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind finds each child in
 * order and throws, naming the first absent ID, rather than returning a holder with a null field.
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

public final class ItemIbdTextAmtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyViewIBDI;

  @NonNull
  public final MaterialTextView tvSubTextIBDI;

  @NonNull
  public final MaterialTextView tvTextIBDI;

  @NonNull
  public final MaterialTextView tvValueIBDI;

  @NonNull
  public final View viewDotted;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ItemIbdTextAmtBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyViewIBDI,
      @NonNull MaterialTextView tvSubTextIBDI, @NonNull MaterialTextView tvTextIBDI,
      @NonNull MaterialTextView tvValueIBDI, @NonNull View viewDotted) {
    this.rootView = rootView;
    this.emptyViewIBDI = emptyViewIBDI;
    this.tvSubTextIBDI = tvSubTextIBDI;
    this.tvTextIBDI = tvTextIBDI;
    this.tvValueIBDI = tvValueIBDI;
    this.viewDotted = viewDotted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run emptyViewIBDI, tvSubTextIBDI, tvTextIBDI, tvValueIBDI, then view_dotted; if both
   * tvTextIBDI and view_dotted are absent, the exception names tvTextIBDI because the search stops
   * at the first gap.
   */
  @NonNull
  public static ItemIbdTextAmtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyViewIBDI;
      View emptyViewIBDI = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIBDI == null) {
        break missingId;
      }

      id = R.id.tvSubTextIBDI;
      MaterialTextView tvSubTextIBDI = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTextIBDI == null) {
        break missingId;
      }

      id = R.id.tvTextIBDI;
      MaterialTextView tvTextIBDI = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIBDI == null) {
        break missingId;
      }

      id = R.id.tvValueIBDI;
      MaterialTextView tvValueIBDI = ViewBindings.findChildViewById(rootView, id);
      if (tvValueIBDI == null) {
        break missingId;
      }

      id = R.id.view_dotted;
      View viewDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new ItemIbdTextAmtBinding((ConstraintLayout) rootView, emptyViewIBDI, tvSubTextIBDI,
          tvTextIBDI, tvValueIBDI, viewDotted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIbdTextAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ibd_text_amt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
