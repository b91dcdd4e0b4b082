/*
 * Binds the holder_insurance_information layout: a ConstraintLayout root with two required
 * children, an AppCompatImageView and a MaterialTextView. bind resolves the image first and then
 * the title, and it builds the binding only if both are found. Otherwise it throws naming the
 * first missing id. inflate inflates detached, attaches on request, and delegates to bind.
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

public final class HolderInsuranceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPolicyExpireCornerIconIF;

  @NonNull
  public final MaterialTextView tvInsuranceInforTitleIIH;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private HolderInsuranceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPolicyExpireCornerIconIF,
      @NonNull MaterialTextView tvInsuranceInforTitleIIH) {
    this.rootView = rootView;
    this.ivPolicyExpireCornerIconIF = ivPolicyExpireCornerIconIF;
    this.tvInsuranceInforTitleIIH = tvInsuranceInforTitleIIH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_insurance_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInsuranceInformationBinding bind(@NonNull View rootView) {
    int id;
    // The layout ids contain underscores that the field names drop. For example,
    // ivPolicyExpireCornerIcon_IF is stored as ivPolicyExpireCornerIconIF.
    missingId: {
      id = R.id.ivPolicyExpireCornerIcon_IF;
      AppCompatImageView ivPolicyExpireCornerIconIF = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyExpireCornerIconIF == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInforTitle_IIH;
      // The lookup result is assigned to a MaterialTextView. If the view with this id is another
      // type, a ClassCastException occurs here instead of the missing-view exception.
      MaterialTextView tvInsuranceInforTitleIIH = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInforTitleIIH == null) {
        break missingId;
      }

      return new HolderInsuranceInformationBinding((ConstraintLayout) rootView,
          ivPolicyExpireCornerIconIF, tvInsuranceInforTitleIIH);
    }
    // Example: if the icon exists but the title does not, id is R.id.tvInsuranceInforTitle_IIH,
    // and the message ends with a name like package:id/tvInsuranceInforTitle_IIH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
