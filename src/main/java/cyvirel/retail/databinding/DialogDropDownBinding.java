/*
 * Binds the drop-down dialog layout. bind finds a RecyclerView and a header text view beneath the
 * given root and wraps them with the root, which must be a ConstraintLayout. A missing child stops
 * the lookup and raises a NullPointerException naming it, so a returned binding always has both
 * fields set.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class DialogDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHeaderDropDown;

  @NonNull
  public final AppCompatTextView tvHeaderDropDown;

  private DialogDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHeaderDropDown, @NonNull AppCompatTextView tvHeaderDropDown) {
    this.rootView = rootView;
    this.rvHeaderDropDown = rvHeaderDropDown;
    this.tvHeaderDropDown = tvHeaderDropDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDropDownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The RecyclerView is looked up first, so if both views are missing the error names
    // rvHeaderDropDown rather than tvHeaderDropDown.
    missingId: {
      id = R.id.rvHeaderDropDown;
      RecyclerView rvHeaderDropDown = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderDropDown == null) {
        break missingId;
      }

      id = R.id.tvHeaderDropDown;
      AppCompatTextView tvHeaderDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDropDown == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is not checked beforehand, so any other root type throws
      // ClassCastException here.
      return new DialogDropDownBinding((ConstraintLayout) rootView, rvHeaderDropDown,
          tvHeaderDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
