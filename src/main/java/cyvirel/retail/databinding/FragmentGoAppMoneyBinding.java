/*
 * Collects four required views from an already inflated ConstraintLayout root, and getRoot returns
 * that root itself. bind looks each view up by id, in order, and passes the results to the private
 * constructor. The first id that cannot be found is reported by its resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentGoAppMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbarGAMF;

  @NonNull
  public final RecyclerView rvItemsGMAF;

  @NonNull
  public final AppCompatTextView titleGAMF;

  @NonNull
  public final ConstraintLayout toolbarGAMF;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes in
   * only views it has confirmed are non-null.
   */
  private FragmentGoAppMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbarGAMF, @NonNull RecyclerView rvItemsGMAF,
      @NonNull AppCompatTextView titleGAMF, @NonNull ConstraintLayout toolbarGAMF) {
    this.rootView = rootView;
    this.ivBackToolbarGAMF = ivBackToolbarGAMF;
    this.rvItemsGMAF = rvItemsGMAF;
    this.titleGAMF = titleGAMF;
    this.toolbarGAMF = toolbarGAMF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoAppMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the return and lands on the error path, with id left at the
    // failed lookup. For example, if ivBackToolbarGAMF and rvItemsGMAF resolve but titleGAMF does
    // not, the message names the resource for titleGAMF.
    missingId: {
      id = R.id.ivBackToolbarGAMF;
      AppCompatImageView ivBackToolbarGAMF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarGAMF == null) {
        break missingId;
      }

      id = R.id.rvItemsGMAF;
      RecyclerView rvItemsGMAF = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsGMAF == null) {
        break missingId;
      }

      id = R.id.titleGAMF;
      AppCompatTextView titleGAMF = ViewBindings.findChildViewById(rootView, id);
      if (titleGAMF == null) {
        break missingId;
      }

      id = R.id.toolbarGAMF;
      ConstraintLayout toolbarGAMF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGAMF == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentGoAppMoneyBinding((ConstraintLayout) rootView, ivBackToolbarGAMF,
          rvItemsGMAF, titleGAMF, toolbarGAMF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
