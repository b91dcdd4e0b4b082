/*
 * Binds the FAQ holder layout, whose root ConstraintLayout holds a RecyclerView and an included
 * additional-queries section. inflate builds the tree and calls bind. bind resolves the include
 * first, wraps it in its own IncludeAdditionalQueriesLayoutBinding, and then finds the
 * RecyclerView. The first missing ID ends in a NullPointerException that names it.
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

public final class HolderOrderFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a raw View, so the included section's children are
   * reached through that object's fields.
   */
  @NonNull
  public final IncludeAdditionalQueriesLayoutBinding includedAdditionalQueriesODA;

  @NonNull
  public final RecyclerView rvFaqODPF;

  private HolderOrderFaqsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAdditionalQueriesLayoutBinding includedAdditionalQueriesODA,
      @NonNull RecyclerView rvFaqODPF) {
    this.rootView = rootView;
    this.includedAdditionalQueriesODA = includedAdditionalQueriesODA;
    this.rvFaqODPF = rvFaqODPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. Attaching, when requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_order_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderFaqsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path below, with id still set to the
    // ID that failed.
    missingId: {
      id = R.id.includedAdditionalQueriesODA;
      View includedAdditionalQueriesODA = ViewBindings.findChildViewById(rootView, id);
      if (includedAdditionalQueriesODA == null) {
        break missingId;
      }
      // The include is bound before the RecyclerView lookup, so an exception raised inside
      // IncludeAdditionalQueriesLayoutBinding.bind surfaces before rvFaqODPF is checked.
      IncludeAdditionalQueriesLayoutBinding binding_includedAdditionalQueriesODA = IncludeAdditionalQueriesLayoutBinding.bind(includedAdditionalQueriesODA);

      id = R.id.rvFaqODPF;
      RecyclerView rvFaqODPF = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqODPF == null) {
        break missingId;
      }

      return new HolderOrderFaqsBinding((ConstraintLayout) rootView,
          binding_includedAdditionalQueriesODA, rvFaqODPF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
