/*
 * Binds the item_car_detail_options layout, whose ConstraintLayout root is also exposed as
 * cvOptionsHolderICDO, alongside an icon and two text views. bind checks the three children by id
 * in order and throws a NullPointerException naming the first one that is absent. Only after all
 * three are found does the private constructor run. Because the holder is the root itself, getRoot
 * and cvOptionsHolderICDO return the same object.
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

public final class ItemCarDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvOptionsHolderICDO;

  @NonNull
  public final AppCompatImageView ivIconICDO;

  @NonNull
  public final MaterialTextView tvShortDescICDO;

  @NonNull
  public final MaterialTextView tvTitleICDO;

  /**
   * rootView and cvOptionsHolderICDO receive the same reference from bind.
   */
  private ItemCarDetailOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvOptionsHolderICDO, @NonNull AppCompatImageView ivIconICDO,
      @NonNull MaterialTextView tvShortDescICDO, @NonNull MaterialTextView tvTitleICDO) {
    this.rootView = rootView;
    this.cvOptionsHolderICDO = cvOptionsHolderICDO;
    this.ivIconICDO = ivIconICDO;
    this.tvShortDescICDO = tvShortDescICDO;
    this.tvTitleICDO = tvTitleICDO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Taken straight from the root instead of looked up, since a search among the root's
      // children would not return the root. This step needs no null check and cannot trigger the
      // missing-id path, though it throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout cvOptionsHolderICDO = (ConstraintLayout) rootView;

      id = R.id.ivIconICDO;
      AppCompatImageView ivIconICDO = ViewBindings.findChildViewById(rootView, id);
      if (ivIconICDO == null) {
        break missingId;
      }

      id = R.id.tvShortDescICDO;
      MaterialTextView tvShortDescICDO = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescICDO == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all three children were found.
      id = R.id.tvTitleICDO;
      MaterialTextView tvTitleICDO = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleICDO == null) {
        break missingId;
      }

      return new ItemCarDetailOptionsBinding((ConstraintLayout) rootView, cvOptionsHolderICDO,
          ivIconICDO, tvShortDescICDO, tvTitleICDO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
