/*
 * Wraps the item info dialog layout and exposes an image view, a detail RecyclerView, a title text
 * view and a divider as final fields. bind looks up the four children by id under the supplied
 * root, in the order the fields are declared. It builds the binding only if every lookup returns a
 * view. Otherwise it throws a NullPointerException carrying the resource name of the first view
 * not found.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossDII;

  @NonNull
  public final RecyclerView rvDetailDII;

  @NonNull
  public final MaterialTextView tvTitleDII;

  /**
   * Declared as plain View, so callers get only View methods on it. findChildViewById returns
   * whatever type the receiving variable asks for, and a mismatch with the layout throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View viewDividerTitleDII;

  private DialogItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossDII, @NonNull RecyclerView rvDetailDII,
      @NonNull MaterialTextView tvTitleDII, @NonNull View viewDividerTitleDII) {
    this.rootView = rootView;
    this.ivCrossDII = ivCrossDII;
    this.rvDetailDII = rvDetailDII;
    this.tvTitleDII = tvTitleDII;
    this.viewDividerTitleDII = viewDividerTitleDII;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivCrossDII;
      AppCompatImageView ivCrossDII = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossDII == null) {
        break missingId;
      }

      id = R.id.rvDetailDII;
      RecyclerView rvDetailDII = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailDII == null) {
        break missingId;
      }

      id = R.id.tvTitleDII;
      MaterialTextView tvTitleDII = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDII == null) {
        break missingId;
      }

      id = R.id.viewDividerTitleDII;
      View viewDividerTitleDII = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleDII == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast fails.
      return new DialogItemInfoBinding((ConstraintLayout) rootView, ivCrossDII, rvDetailDII,
          tvTitleDII, viewDividerTitleDII);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
