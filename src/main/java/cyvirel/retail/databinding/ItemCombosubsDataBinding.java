/*
 * Binds the item_combosubs_data layout: a ConstraintLayout root with one image and four text
 * views, all required. inflate builds the tree unattached, attaches it only when asked, and calls
 * bind. bind finds each child by ID in the order ivIconCSI, tvClaimCSI, tvSubTitleCSI, tvTitleCSI,
 * tvWashCSI, and either builds the binding or throws a NullPointerException naming the first ID it
 * missed.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemCombosubsDataBinding implements ViewBinding {
  /**
   * Kept only here and returned by getRoot; none of the five public fields is the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconCSI;

  @NonNull
  public final MaterialTextView tvClaimCSI;

  @NonNull
  public final MaterialTextView tvSubTitleCSI;

  @NonNull
  public final MaterialTextView tvTitleCSI;

  @NonNull
  public final MaterialTextView tvWashCSI;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeds.
   */
  private ItemCombosubsDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconCSI, @NonNull MaterialTextView tvClaimCSI,
      @NonNull MaterialTextView tvSubTitleCSI, @NonNull MaterialTextView tvTitleCSI,
      @NonNull MaterialTextView tvWashCSI) {
    this.rootView = rootView;
    this.ivIconCSI = ivIconCSI;
    this.tvClaimCSI = tvClaimCSI;
    this.tvSubTitleCSI = tvSubTitleCSI;
    this.tvTitleCSI = tvTitleCSI;
    this.tvWashCSI = tvWashCSI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombosubsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but unattached; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_combosubs_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombosubsDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Example: with tvSubTitleCSI missing, ivIconCSI and tvClaimCSI are found, id becomes
    // R.id.tvSubTitleCSI, the break skips the remaining lookups, and the exception names that ID.
    missingId: {
      id = R.id.ivIconCSI;
      AppCompatImageView ivIconCSI = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCSI == null) {
        break missingId;
      }

      id = R.id.tvClaimCSI;
      MaterialTextView tvClaimCSI = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCSI == null) {
        break missingId;
      }

      id = R.id.tvSubTitleCSI;
      MaterialTextView tvSubTitleCSI = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleCSI == null) {
        break missingId;
      }

      id = R.id.tvTitleCSI;
      MaterialTextView tvTitleCSI = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCSI == null) {
        break missingId;
      }

      id = R.id.tvWashCSI;
      MaterialTextView tvWashCSI = ViewBindings.findChildViewById(rootView, id);
      if (tvWashCSI == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups, so a root of another type
      // fails here with a ClassCastException.
      return new ItemCombosubsDataBinding((ConstraintLayout) rootView, ivIconCSI, tvClaimCSI,
          tvSubTitleCSI, tvTitleCSI, tvWashCSI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
