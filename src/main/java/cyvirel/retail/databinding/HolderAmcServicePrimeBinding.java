/*
 * Gives typed access to the two child views of the holder_amc_service_prime layout: a RecyclerView
 * and a text view under a ConstraintLayout root. inflate builds the view tree from the layout
 * resource and always passes it to bind. bind resolves each child by id and returns a binding
 * whose fields never change, or throws, naming the first id it could not find.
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
 * Binds holder_amc_service_prime; every child below is required.
 */
public final class HolderAmcServicePrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAMCPServicesACPHolder;

  @NonNull
  public final AppCompatTextView tvServiceNameACPHolder;

  private HolderAmcServicePrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAMCPServicesACPHolder,
      @NonNull AppCompatTextView tvServiceNameACPHolder) {
    this.rootView = rootView;
    this.rvAMCPServicesACPHolder = rvAMCPServicesACPHolder;
    this.tvServiceNameACPHolder = tvServiceNameACPHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcServicePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. Attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_amc_service_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmcServicePrimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Reaching the return means both lookups succeeded. For example, a missing title view leaves
    // id as R.id.tvServiceNameACPHolder, and that name is the one reported.
    missingId: {
      id = R.id.rvAMCPServicesACPHolder;
      RecyclerView rvAMCPServicesACPHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvAMCPServicesACPHolder == null) {
        break missingId;
      }

      id = R.id.tvServiceNameACPHolder;
      AppCompatTextView tvServiceNameACPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameACPHolder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root throws
      // ClassCastException here, after both children were already found.
      return new HolderAmcServicePrimeBinding((ConstraintLayout) rootView, rvAMCPServicesACPHolder,
          tvServiceNameACPHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
