/*
 * Gives typed access to the views of the item_ibd_list_with_header layout: a header text above a
 * RecyclerView. inflate builds the tree and passes it to bind. bind resolves both children and
 * returns a binding, or throws a NullPointerException naming the first missing ID.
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

public final class ItemIbdListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListIBDPB;

  @NonNull
  public final MaterialTextView tvHeaderListIBDP;

  private ItemIbdListWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListIBDPB, @NonNull MaterialTextView tvHeaderListIBDP) {
    this.rootView = rootView;
    this.rvListIBDPB = rvListIBDPB;
    this.tvHeaderListIBDP = tvHeaderListIBDP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbdListWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is searched first. If both views are absent, only rvListIBDPB is named,
    // because the block is left at the first miss.
    missingId: {
      // The same ID constant is used by ItemIbdListInsideHeaderIconBinding. Each bind searches
      // only below its own root, so the two layouts do not interfere.
      id = R.id.rvListIBDPB;
      RecyclerView rvListIBDPB = ViewBindings.findChildViewById(rootView, id);
      if (rvListIBDPB == null) {
        break missingId;
      }

      id = R.id.tvHeaderListIBDP;
      MaterialTextView tvHeaderListIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderListIBDP == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, checked after both
      // children are found.
      return new ItemIbdListWithHeaderBinding((ConstraintLayout) rootView, rvListIBDPB,
          tvHeaderListIBDP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIbdListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the inflated item root; attaching, when asked, is a separate addView on
    // a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_ibd_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
