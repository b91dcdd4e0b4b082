/*
 * Gives typed access to the views of the item_ibd_header layout: a car image and name inside a
 * LinearLayout, plus policy name and date texts. inflate creates the tree and passes it to bind.
 * bind resolves all five children in a fixed order and returns a binding only if every one is
 * present. Otherwise it throws a NullPointerException naming the first ID it missed.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemIbdHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarIBDH;

  @NonNull
  public final MaterialTextView ivCarNameIBDH;

  /**
   * A child container found by ID, not the root; the root is always the ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llCarIBDH;

  @NonNull
  public final MaterialTextView tvPolicyDateIBDH;

  @NonNull
  public final MaterialTextView tvPolicyNameIBDH;

  private ItemIbdHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarIBDH, @NonNull MaterialTextView ivCarNameIBDH,
      @NonNull LinearLayout llCarIBDH, @NonNull MaterialTextView tvPolicyDateIBDH,
      @NonNull MaterialTextView tvPolicyNameIBDH) {
    this.rootView = rootView;
    this.ivCarIBDH = ivCarIBDH;
    this.ivCarNameIBDH = ivCarNameIBDH;
    this.llCarIBDH = llCarIBDH;
    this.tvPolicyDateIBDH = tvPolicyDateIBDH;
    this.tvPolicyNameIBDH = tvPolicyNameIBDH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbdHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break reports exactly that view. For
    // example, if tv_policy_date_IBDH is missing, the first three lookups succeed,
    // tv_policy_name_IBDH is never searched, and the message names tv_policy_date_IBDH.
    missingId: {
      id = R.id.iv_car_IBDH;
      AppCompatImageView ivCarIBDH = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIBDH == null) {
        break missingId;
      }

      id = R.id.iv_car_name_IBDH;
      MaterialTextView ivCarNameIBDH = ViewBindings.findChildViewById(rootView, id);
      if (ivCarNameIBDH == null) {
        break missingId;
      }

      id = R.id.ll_car_IBDH;
      // findChildViewById returns the view under the requested type; a view with this ID that is
      // not a LinearLayout fails with ClassCastException rather than a missing-view error.
      LinearLayout llCarIBDH = ViewBindings.findChildViewById(rootView, id);
      if (llCarIBDH == null) {
        break missingId;
      }

      id = R.id.tv_policy_date_IBDH;
      MaterialTextView tvPolicyDateIBDH = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDateIBDH == null) {
        break missingId;
      }

      id = R.id.tv_policy_name_IBDH;
      MaterialTextView tvPolicyNameIBDH = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNameIBDH == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, after all children
      // have been found.
      return new ItemIbdHeaderBinding((ConstraintLayout) rootView, ivCarIBDH, ivCarNameIBDH,
          llCarIBDH, tvPolicyDateIBDH, tvPolicyNameIBDH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIbdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_ibd_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
