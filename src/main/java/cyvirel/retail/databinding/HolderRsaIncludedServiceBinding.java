/*
 * Binds the holder_rsa_included_service layout: a ConstraintLayout root holding a RecyclerView and
 * a header text view. inflate creates the tree and calls bind. bind finds both children by id
 * once, so callers can set up the list and header through the fields without searching again.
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

public final class HolderRsaIncludedServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcIncludeServiceItem;

  @NonNull
  public final AppCompatTextView tvIncludeServiceHeader;

  private HolderRsaIncludedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcIncludeServiceItem,
      @NonNull AppCompatTextView tvIncludeServiceHeader) {
    this.rootView = rootView;
    this.rcIncludeServiceItem = rcIncludeServiceItem;
    this.tvIncludeServiceHeader = tvIncludeServiceHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRsaIncludedServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The RecyclerView is checked before the header. If both are absent, the message names
    // rcIncludeServiceItem and the header lookup never runs.
    missingId: {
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

      // The root must be a ConstraintLayout. Any other class throws ClassCastException here, after
      // both children were found.
      return new HolderRsaIncludedServiceBinding((ConstraintLayout) rootView, rcIncludeServiceItem,
          tvIncludeServiceHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderRsaIncludedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the result passed to bind. When attachToParent
    // is true, parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.holder_rsa_included_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
