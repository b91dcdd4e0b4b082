/*
 * Binds the views of the item_health_card_tab layout to typed fields. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind uses the root itself for the
 * container field and looks up six descendants by id, throwing with the first absent id's resource
 * name. The root is reachable both through getRoot and through clHealthCardTabViewIHCF.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemHealthCardTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either affect one view.
   */
  @NonNull
  public final ConstraintLayout clHealthCardTabViewIHCF;

  /**
   * A ConstraintLayout Group does not hold children; setting its visibility changes the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupAdditionalInfoHCA;

  @NonNull
  public final RecyclerView rvHCA;

  @NonNull
  public final MaterialTextView tvQNAHCA;

  @NonNull
  public final MaterialTextView tvResultHCA;

  @NonNull
  public final MaterialTextView tvSubResultHCA;

  @NonNull
  public final View viewLine;

  private ItemHealthCardTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHealthCardTabViewIHCF, @NonNull Group groupAdditionalInfoHCA,
      @NonNull RecyclerView rvHCA, @NonNull MaterialTextView tvQNAHCA,
      @NonNull MaterialTextView tvResultHCA, @NonNull MaterialTextView tvSubResultHCA,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clHealthCardTabViewIHCF = clHealthCardTabViewIHCF;
    this.groupAdditionalInfoHCA = groupAdditionalInfoHCA;
    this.rvHCA = rvHCA;
    this.tvQNAHCA = tvQNAHCA;
    this.tvResultHCA = tvResultHCA;
    this.tvSubResultHCA = tvSubResultHCA;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent. Attaching follows
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_health_card_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCardTabBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The root view itself is the tab container.
      ConstraintLayout clHealthCardTabViewIHCF = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every id is present. There is no id to report for the
      // container field.
      id = R.id.groupAdditionalInfoHCA;
      Group groupAdditionalInfoHCA = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalInfoHCA == null) {
        break missingId;
      }

      id = R.id.rvHCA;
      RecyclerView rvHCA = ViewBindings.findChildViewById(rootView, id);
      if (rvHCA == null) {
        break missingId;
      }

      id = R.id.tvQNAHCA;
      MaterialTextView tvQNAHCA = ViewBindings.findChildViewById(rootView, id);
      if (tvQNAHCA == null) {
        break missingId;
      }

      id = R.id.tvResultHCA;
      MaterialTextView tvResultHCA = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHCA == null) {
        break missingId;
      }

      id = R.id.tvSubResultHCA;
      MaterialTextView tvSubResultHCA = ViewBindings.findChildViewById(rootView, id);
      if (tvSubResultHCA == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container field, and only after
      // all six lookups succeeded.
      return new ItemHealthCardTabBinding((ConstraintLayout) rootView, clHealthCardTabViewIHCF,
          groupAdditionalInfoHCA, rvHCA, tvQNAHCA, tvResultHCA, tvSubResultHCA, viewLine);
    }
    // Only reached through a break; for example, if viewLine is absent, id holds R.id.viewLine and
    // the message ends with id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
