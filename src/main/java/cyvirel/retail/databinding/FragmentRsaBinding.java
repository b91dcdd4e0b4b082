/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its list and back image,
 * through the static bind method that checks rvList and then toolBarBack. A missing ID ends the
 * check at once with a NullPointerException naming that ID's resource; otherwise the root is cast
 * and all three references are stored.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentRsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatImageView toolBarBack;

  private FragmentRsaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AppCompatImageView toolBarBack) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolBarBack = toolBarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      return new FragmentRsaBinding((ConstraintLayout) rootView, rvList, toolBarBack);
    }
    // Only reached after a break; if both views are missing, the message names rvList because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
