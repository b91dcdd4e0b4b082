/*
 * Binds a layout whose root holds one list view. inflate creates the layout and hands it to bind,
 * which finds the child by id and either wraps it with the root or throws a NullPointerException
 * naming the missing id.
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

import cyvirel.retail.R;

public final class SosServicesHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServicesSSH;

  private SosServicesHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServicesSSH) {
    this.rootView = rootView;
    this.rvServicesSSH = rvServicesSSH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosServicesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params; attachToParent true then adds the
    // root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.sos_services_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosServicesHolderBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rvServicesSSH;
      RecyclerView rvServicesSSH = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesSSH == null) {
        break missingId;
      }

      // The root's ConstraintLayout cast is checked only here, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new SosServicesHolderBinding((ConstraintLayout) rootView, rvServicesSSH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
