/*
 * Binds item_extended_warranty. bind finds the description list, the title and the plain View
 * field viewTouchDisablerIEW by id, in that order, and returns a binding only when all three
 * exist. inflate creates the layout and routes through bind. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the views found when it was bound.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemExtendedWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDescriptionIEW;

  @NonNull
  public final MaterialTextView tvTitleIEW;

  @NonNull
  public final View viewTouchDisablerIEW;

  private ItemExtendedWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDescriptionIEW, @NonNull MaterialTextView tvTitleIEW,
      @NonNull View viewTouchDisablerIEW) {
    this.rootView = rootView;
    this.rvDescriptionIEW = rvDescriptionIEW;
    this.tvTitleIEW = tvTitleIEW;
    this.viewTouchDisablerIEW = viewTouchDisablerIEW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedWarrantyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The three lookups run in order and stop at the first failure. With the list and title
    // present but viewTouchDisablerIEW absent, id ends as R.id.viewTouchDisablerIEW, and
    // getResourceName turns it into the full resource name for the exception message.
    missingId: {
      id = R.id.rvDescriptionIEW;
      RecyclerView rvDescriptionIEW = ViewBindings.findChildViewById(rootView, id);
      if (rvDescriptionIEW == null) {
        break missingId;
      }

      id = R.id.tvTitleIEW;
      MaterialTextView tvTitleIEW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIEW == null) {
        break missingId;
      }

      id = R.id.viewTouchDisablerIEW;
      View viewTouchDisablerIEW = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchDisablerIEW == null) {
        break missingId;
      }

      return new ItemExtendedWarrantyBinding((ConstraintLayout) rootView, rvDescriptionIEW,
          tvTitleIEW, viewTouchDisablerIEW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExtendedWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params without adding the view
    // during inflation. The addView below attaches it only when attachToParent is true, and throws
    // if parent is null at that point.
    View root = inflater.inflate(R.layout.item_extended_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
