/*
 * Gives typed access to the views of the item_ibd_list_inside_header_icon layout: an icon, a title
 * and a sub-title, a RecyclerView and a plain view named view6. inflate creates the tree and
 * delegates to bind. bind looks up every child in a fixed order and returns a binding only when
 * all five are present. Otherwise it throws with the name of the first absent ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemIbdListInsideHeaderIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconIBDPB;

  /**
   * Only a reference is held; nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvListIBDPB;

  @NonNull
  public final MaterialTextView tvSubTitleIBDPB;

  @NonNull
  public final MaterialTextView tvTitleIBDPB;

  /**
   * Typed as plain View, so any view class with this ID satisfies the check.
   */
  @NonNull
  public final View view6;

  private ItemIbdListInsideHeaderIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconIBDPB, @NonNull RecyclerView rvListIBDPB,
      @NonNull MaterialTextView tvSubTitleIBDPB, @NonNull MaterialTextView tvTitleIBDPB,
      @NonNull View view6) {
    this.rootView = rootView;
    this.ivIconIBDPB = ivIconIBDPB;
    this.rvListIBDPB = rvListIBDPB;
    this.tvSubTitleIBDPB = tvSubTitleIBDPB;
    this.tvTitleIBDPB = tvTitleIBDPB;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbdListInsideHeaderIconBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search and the block is left at the first miss, the message
    // names only that view. For example, if tvSubTitleIBDPB and view6 are both absent, only
    // tvSubTitleIBDPB is reported.
    missingId: {
      id = R.id.ivIconIBDPB;
      AppCompatImageView ivIconIBDPB = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIBDPB == null) {
        break missingId;
      }

      id = R.id.rvListIBDPB;
      RecyclerView rvListIBDPB = ViewBindings.findChildViewById(rootView, id);
      if (rvListIBDPB == null) {
        break missingId;
      }

      id = R.id.tvSubTitleIBDPB;
      MaterialTextView tvSubTitleIBDPB = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleIBDPB == null) {
        break missingId;
      }

      id = R.id.tvTitleIBDPB;
      MaterialTextView tvTitleIBDPB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIBDPB == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported by
      // ClassCastException only once every child was found.
      return new ItemIbdListInsideHeaderIconBinding((ConstraintLayout) rootView, ivIconIBDPB,
          rvListIBDPB, tvSubTitleIBDPB, tvTitleIBDPB, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIbdListInsideHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot false keeps the root detached; it
    // is then added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ibd_list_inside_header_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
