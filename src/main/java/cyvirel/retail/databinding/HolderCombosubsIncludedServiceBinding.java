/*
 * Binds the holder_combosubs_included_service layout, giving typed access to a ConstraintLayout
 * item container, a RecyclerView and a header AppCompatTextView beneath a ConstraintLayout root.
 * inflate creates the tree and forwards it to bind. bind finds the three children in declaration
 * order and throws a NullPointerException naming the first absent id, so a returned binding has
 * all four references set.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_combosubs_included_service.xml}.
 */
public final class HolderCombosubsIncludedServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout clIncludeServiceItem;

  /**
   * View of the layout file.
   */
  @NonNull
  public final RecyclerView rcIncludeServiceItem;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvIncludeServiceHeader;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private HolderCombosubsIncludedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncludeServiceItem,
      @NonNull RecyclerView rcIncludeServiceItem,
      @NonNull AppCompatTextView tvIncludeServiceHeader) {
    this.rootView = rootView;
    this.clIncludeServiceItem = clIncludeServiceItem;
    this.rcIncludeServiceItem = rcIncludeServiceItem;
    this.tvIncludeServiceHeader = tvIncludeServiceHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCombosubsIncludedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is attached only by the addView
    // below, and only when attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.holder_combosubs_included_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCombosubsIncludedServiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The return inside the block is the only normal exit; falling out of it means a lookup
    // failed, and id holds that lookup's id. Example: clIncludeServiceItem and
    // rcIncludeServiceItem are found but the header is not, so the message names
    // tvIncludeServiceHeader.
    missingId: {
      id = R.id.clIncludeServiceItem;
      ConstraintLayout clIncludeServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (clIncludeServiceItem == null) {
        break missingId;
      }

      id = R.id.rcIncludeServiceItem;
      RecyclerView rcIncludeServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rcIncludeServiceItem == null) {
        break missingId;
      }

      id = R.id.tvIncludeServiceHeader;
      AppCompatTextView tvIncludeServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeServiceHeader == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only after all three children were
      // found.
      return new HolderCombosubsIncludedServiceBinding((ConstraintLayout) rootView,
          clIncludeServiceItem, rcIncludeServiceItem, tvIncludeServiceHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
