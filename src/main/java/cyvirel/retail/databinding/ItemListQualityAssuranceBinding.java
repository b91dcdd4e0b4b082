/*
 * Binds a quality-assurance list item made of a ConstraintLayout root, one AppCompatImageView and
 * one AppCompatTextView. inflate creates the view tree from the layout and passes it to bind. bind
 * finds both children by id, failing with an exception that names the first absent id. Only bind
 * calls the private constructor, so each returned binding has both fields set.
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

public final class ItemListQualityAssuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeliveryDetails;

  @NonNull
  public final AppCompatTextView tvDeliveryDetails;

  private ItemListQualityAssuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeliveryDetails,
      @NonNull AppCompatTextView tvDeliveryDetails) {
    this.rootView = rootView;
    this.ivDeliveryDetails = ivDeliveryDetails;
    this.tvDeliveryDetails = tvDeliveryDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQualityAssuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when given, but the inflater does not attach it.
    View root = inflater.inflate(R.layout.item_list_quality_assurance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQualityAssuranceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: the image view is checked first, so if both
    // children are absent the message names R.id.ivDeliveryDetails.
    missingId: {
      id = R.id.ivDeliveryDetails;
      AppCompatImageView ivDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetails;
      AppCompatTextView tvDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetails == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ItemListQualityAssuranceBinding((ConstraintLayout) rootView, ivDeliveryDetails,
          tvDeliveryDetails);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
