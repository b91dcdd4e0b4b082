/*
 * Binds the holder_amc_users_activated_count layout, a ConstraintLayout root with one required
 * MaterialTextView, tvUserCountAMC. inflate builds the tree and passes it to bind. bind looks up
 * that single child and either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_amc_users_activated_count.xml}.
 */
public final class HolderAmcUsersActivatedCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View of the layout file.
   */
  @NonNull
  public final MaterialTextView tvUserCountAMC;

  /**
   * Private, so only bind can construct an instance, and only after its lookup succeeds.
   */
  private HolderAmcUsersActivatedCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvUserCountAMC) {
    this.rootView = rootView;
    this.tvUserCountAMC = tvUserCountAMC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcUsersActivatedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters from it; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.holder_amc_users_activated_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmcUsersActivatedCountBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tvUserCountAMC;
      MaterialTextView tvUserCountAMC = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountAMC == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, which
      // happens only after the child lookup has succeeded.
      return new HolderAmcUsersActivatedCountBinding((ConstraintLayout) rootView, tvUserCountAMC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
