/*
 * Binds the item_specification layout: a LinearLayout root holding a header text view and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up both children by id,
 * list first, and builds the holder only when both exist; otherwise it throws with the missing
 * id's resource name. The fields are final, so one instance stays tied to one view tree.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpecificationList;

  @NonNull
  public final AppCompatTextView tvSpecificationHeader;

  private ItemSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSpecificationList, @NonNull AppCompatTextView tvSpecificationHeader) {
    this.rootView = rootView;
    this.rvSpecificationList = rvSpecificationList;
    this.tvSpecificationHeader = tvSpecificationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout; any other root type passes both lookups and then fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static ItemSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both children are missing, the list is checked first, so the error names
      // rvSpecificationList.
      id = R.id.rvSpecificationList;
      RecyclerView rvSpecificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificationList == null) {
        break missingId;
      }

      id = R.id.tvSpecificationHeader;
      AppCompatTextView tvSpecificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationHeader == null) {
        break missingId;
      }

      return new ItemSpecificationBinding((LinearLayout) rootView, rvSpecificationList,
          tvSpecificationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
