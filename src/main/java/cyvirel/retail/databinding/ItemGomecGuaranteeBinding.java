/*
 * Binds an inflated item_gomec_guarantee tree to typed fields for its ConstraintLayout root, a
 * forward icon, a RecyclerView and a title. inflate creates the tree and hands it to bind. bind
 * looks up the three children in a fixed order, builds the instance only if all are present, and
 * otherwise throws naming the first absent ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemGomecGuaranteeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivForwardIconIGG;

  @NonNull
  public final RecyclerView rvDetailsIGG;

  @NonNull
  public final MaterialTextView tvTitleIGG;

  /**
   * Private; bind is the only caller, and it passes only children it has already null-checked.
   */
  private ItemGomecGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivForwardIconIGG, @NonNull RecyclerView rvDetailsIGG,
      @NonNull MaterialTextView tvTitleIGG) {
    this.rootView = rootView;
    this.ivForwardIconIGG = ivForwardIconIGG;
    this.rvDetailsIGG = rvDetailsIGG;
    this.tvTitleIGG = tvTitleIGG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGomecGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is done by addView below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gomec_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGomecGuaranteeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivForwardIconIGG;
      AppCompatImageView ivForwardIconIGG = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardIconIGG == null) {
        break missingId;
      }

      id = R.id.rvDetailsIGG;
      // Only located here; bind sets no adapter or layout manager on the RecyclerView, so that is
      // left to the code using this binding.
      RecyclerView rvDetailsIGG = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsIGG == null) {
        break missingId;
      }

      id = R.id.tvTitleIGG;
      MaterialTextView tvTitleIGG = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIGG == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the three lookups, so a root of another type
      // throws ClassCastException only once all children are found.
      return new ItemGomecGuaranteeBinding((ConstraintLayout) rootView, ivForwardIconIGG,
          rvDetailsIGG, tvTitleIGG);
    }
    // id holds the first lookup that returned null; with rvDetailsIGG and tvTitleIGG both absent,
    // the message names rvDetailsIGG, the one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
