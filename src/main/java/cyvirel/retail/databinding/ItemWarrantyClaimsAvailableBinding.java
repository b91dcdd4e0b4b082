/*
 * Binds item_warranty_claims_available, a ConstraintLayout root holding a RecyclerView and three
 * text views, to typed fields. inflate always passes its new tree to bind. bind requires all four
 * ids, in the order RecyclerView, count, description, title, before the private constructor runs.
 * The first missing id ends the scan with a named NullPointerException.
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

/**
 * Binds item_warranty_claims_available; every child below is required.
 */
public final class ItemWarrantyClaimsAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain reference; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvClaimsIWCA;

  @NonNull
  public final MaterialTextView tvClaimsCountIWCA;

  @NonNull
  public final MaterialTextView tvDescIWCA;

  @NonNull
  public final MaterialTextView tvTitleIWCA;

  private ItemWarrantyClaimsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClaimsIWCA, @NonNull MaterialTextView tvClaimsCountIWCA,
      @NonNull MaterialTextView tvDescIWCA, @NonNull MaterialTextView tvTitleIWCA) {
    this.rootView = rootView;
    this.rvClaimsIWCA = rvClaimsIWCA;
    this.tvClaimsCountIWCA = tvClaimsCountIWCA;
    this.tvDescIWCA = tvDescIWCA;
    this.tvTitleIWCA = tvTitleIWCA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyClaimsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching; attaching, if requested,
    // happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_warranty_claims_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyClaimsAvailableBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // For example, a layout lacking tvDescIWCA passes the first two lookups, breaks at the third
    // and reports that id; tvTitleIWCA is not searched.
    missingId: {
      id = R.id.rvClaimsIWCA;
      RecyclerView rvClaimsIWCA = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimsIWCA == null) {
        break missingId;
      }

      id = R.id.tvClaimsCountIWCA;
      MaterialTextView tvClaimsCountIWCA = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimsCountIWCA == null) {
        break missingId;
      }

      id = R.id.tvDescIWCA;
      MaterialTextView tvDescIWCA = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIWCA == null) {
        break missingId;
      }

      id = R.id.tvTitleIWCA;
      MaterialTextView tvTitleIWCA = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWCA == null) {
        break missingId;
      }

      // All four views are non-null here; the root cast requires a ConstraintLayout root.
      return new ItemWarrantyClaimsAvailableBinding((ConstraintLayout) rootView, rvClaimsIWCA,
          tvClaimsCountIWCA, tvDescIWCA, tvTitleIWCA);
    }
    // Converts the integer id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
