/*
 * Binds item_extended_warranty_benefits. inflate creates the layout and passes its root to bind,
 * which resolves the arrow image and the title by id and builds the binding only when both exist.
 * The root ConstraintLayout is exposed twice, through getRoot and through
 * clExtendedWarrantyBenefitsIEWB. Both hold the same view object, so a change made through either
 * one affects that single view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemExtendedWarrantyBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExtendedWarrantyBenefitsIEWB;

  @NonNull
  public final ImageView ivForwardArrowIEWB;

  @NonNull
  public final MaterialTextView tvTitleIEWB;

  private ItemExtendedWarrantyBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExtendedWarrantyBenefitsIEWB,
      @NonNull ImageView ivForwardArrowIEWB, @NonNull MaterialTextView tvTitleIEWB) {
    this.rootView = rootView;
    this.clExtendedWarrantyBenefitsIEWB = clExtendedWarrantyBenefitsIEWB;
    this.ivForwardArrowIEWB = ivForwardArrowIEWB;
    this.tvTitleIEWB = tvTitleIEWB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendedWarrantyBenefitsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each search, so on a break it names the first missing child. For
    // example, it holds R.id.tvTitleIEWB when the arrow was found but the title was not.
    missingId: {
      // The root itself is reused for this field rather than looked up, so no id check can fail
      // for it. If rootView is any other type, the cast throws ClassCastException.
      ConstraintLayout clExtendedWarrantyBenefitsIEWB = (ConstraintLayout) rootView;

      id = R.id.ivForwardArrowIEWB;
      ImageView ivForwardArrowIEWB = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrowIEWB == null) {
        break missingId;
      }

      id = R.id.tvTitleIEWB;
      MaterialTextView tvTitleIEWB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIEWB == null) {
        break missingId;
      }

      return new ItemExtendedWarrantyBenefitsBinding((ConstraintLayout) rootView,
          clExtendedWarrantyBenefitsIEWB, ivForwardArrowIEWB, tvTitleIEWB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExtendedWarrantyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The conditional addView below does the
    // attaching, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_extended_warranty_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
