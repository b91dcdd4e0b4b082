/*
 * Holds typed references to the item_your_wallets layout: a ConstraintLayout root containing a
 * RecyclerView and a title text view. inflate creates the layout detached and passes it to bind.
 * bind resolves both children by id and returns the binding, or throws with the resource name of
 * the first child it cannot find.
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

public final class ItemYourWalletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWalletIYW;

  @NonNull
  public final MaterialTextView tvTitleIYW;

  private ItemYourWalletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWalletIYW, @NonNull MaterialTextView tvTitleIYW) {
    this.rootView = rootView;
    this.rvWalletIYW = rvWalletIYW;
    this.tvTitleIYW = tvTitleIYW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourWalletsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The list is checked before the title, so if both are absent the message names rvWalletIYW.
      id = R.id.rvWalletIYW;
      RecyclerView rvWalletIYW = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletIYW == null) {
        break missingId;
      }

      id = R.id.tvTitleIYW;
      MaterialTextView tvTitleIYW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIYW == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than a missing-view message.
      return new ItemYourWalletsBinding((ConstraintLayout) rootView, rvWalletIYW, tvTitleIYW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemYourWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_your_wallets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
