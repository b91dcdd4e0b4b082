/*
 * Binds the item_benefit_details layout, a ConstraintLayout root exposed as benefitRow, with two
 * text views and two image views. inflate builds the tree and passes it to bind, which reads the
 * root first and then resolves the four child ids in a fixed order. The binding is constructed
 * only if every child is found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemBenefitDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind sets it from rootView without any id lookup.
   */
  @NonNull
  public final ConstraintLayout benefitRow;

  @NonNull
  public final AppCompatTextView benefitText;

  @NonNull
  public final AppCompatTextView benefitTextDetails;

  @NonNull
  public final AppCompatImageView iconBenefit;

  @NonNull
  public final AppCompatImageView iconDropdown;

  private ItemBenefitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benefitRow, @NonNull AppCompatTextView benefitText,
      @NonNull AppCompatTextView benefitTextDetails, @NonNull AppCompatImageView iconBenefit,
      @NonNull AppCompatImageView iconDropdown) {
    this.rootView = rootView;
    this.benefitRow = benefitRow;
    this.benefitText = benefitText;
    this.benefitTextDetails = benefitTextDetails;
    this.iconBenefit = iconBenefit;
    this.iconDropdown = iconDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached separately below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_benefit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all four children exist; otherwise it throws NullPointerException
   * with the resource name of the first missing one.
   */
  @NonNull
  public static ItemBenefitDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast of the root runs before any child lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout benefitRow = (ConstraintLayout) rootView;

      id = R.id.benefit_text;
      AppCompatTextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      id = R.id.benefitTextDetails;
      AppCompatTextView benefitTextDetails = ViewBindings.findChildViewById(rootView, id);
      if (benefitTextDetails == null) {
        break missingId;
      }

      id = R.id.iconBenefit;
      AppCompatImageView iconBenefit = ViewBindings.findChildViewById(rootView, id);
      if (iconBenefit == null) {
        break missingId;
      }

      id = R.id.icon_dropdown;
      AppCompatImageView iconDropdown = ViewBindings.findChildViewById(rootView, id);
      if (iconDropdown == null) {
        break missingId;
      }

      // rootView and benefitRow are passed as the same view, so getRoot() and benefitRow refer to
      // one object.
      return new ItemBenefitDetailsBinding((ConstraintLayout) rootView, benefitRow, benefitText,
          benefitTextDetails, iconBenefit, iconDropdown);
    }
    // Reports the first missing id in lookup order: if benefit_text is present but
    // benefitTextDetails is not, the message ends in cyvirel.retail:id/benefitTextDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
