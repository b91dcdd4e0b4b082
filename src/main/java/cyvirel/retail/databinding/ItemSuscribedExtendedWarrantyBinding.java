/*
 * Binds the item_suscribed_extended_warranty layout, whose root is a ConstraintLayout, to ten
 * typed child views: three cards, two images and five text views. inflate creates the view tree
 * and passes its root to bind. bind resolves every child by id in a fixed order and builds the
 * binding only when all ten are found. Fields are set once in the private constructor and read
 * directly by callers.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemSuscribedExtendedWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mix the ISEW and IEWS suffixes as the layout ids do; each field matches the id
   * looked up for it in bind.
   */
  @NonNull
  public final CardView cvCompleteCoverageISEW;

  @NonNull
  public final CardView cvWearAndTearIEWS;

  @NonNull
  public final CardView cvZeroAdditionalCostISEW;

  @NonNull
  public final ImageView ivCarBgIEWS;

  @NonNull
  public final ImageView ivCarImageISEW;

  @NonNull
  public final MaterialTextView tvCompleteCoverageISEW;

  @NonNull
  public final MaterialTextView tvShortDescISEW;

  @NonNull
  public final MaterialTextView tvTitleISEW;

  @NonNull
  public final MaterialTextView tvWearAndTearIEWS;

  @NonNull
  public final MaterialTextView tvZeroAdditionalCostISEW;

  /**
   * Parameter order must match the argument order in bind's return, since several parameters share
   * a type and a swap would still compile.
   */
  private ItemSuscribedExtendedWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCompleteCoverageISEW, @NonNull CardView cvWearAndTearIEWS,
      @NonNull CardView cvZeroAdditionalCostISEW, @NonNull ImageView ivCarBgIEWS,
      @NonNull ImageView ivCarImageISEW, @NonNull MaterialTextView tvCompleteCoverageISEW,
      @NonNull MaterialTextView tvShortDescISEW, @NonNull MaterialTextView tvTitleISEW,
      @NonNull MaterialTextView tvWearAndTearIEWS,
      @NonNull MaterialTextView tvZeroAdditionalCostISEW) {
    this.rootView = rootView;
    this.cvCompleteCoverageISEW = cvCompleteCoverageISEW;
    this.cvWearAndTearIEWS = cvWearAndTearIEWS;
    this.cvZeroAdditionalCostISEW = cvZeroAdditionalCostISEW;
    this.ivCarBgIEWS = ivCarBgIEWS;
    this.ivCarImageISEW = ivCarImageISEW;
    this.tvCompleteCoverageISEW = tvCompleteCoverageISEW;
    this.tvShortDescISEW = tvShortDescISEW;
    this.tvTitleISEW = tvTitleISEW;
    this.tvWearAndTearIEWS = tvWearAndTearIEWS;
    this.tvZeroAdditionalCostISEW = tvZeroAdditionalCostISEW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding when all ten ids resolve under rootView; otherwise it throws
   * NullPointerException naming the first missing one. Lookup order follows the field order:
   * cards, then images, then text views. So if only tv_title_ISEW and tv_zeroAdditionalCost_ISEW
   * are absent, the message names tv_title_ISEW.
   */
  @NonNull
  public static ItemSuscribedExtendedWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.cv_complete_coverage_ISEW;
      CardView cvCompleteCoverageISEW = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleteCoverageISEW == null) {
        break missingId;
      }

      id = R.id.cv_wear_and_tear_IEWS;
      CardView cvWearAndTearIEWS = ViewBindings.findChildViewById(rootView, id);
      if (cvWearAndTearIEWS == null) {
        break missingId;
      }

      id = R.id.cv_zeroAdditionalCost_ISEW;
      CardView cvZeroAdditionalCostISEW = ViewBindings.findChildViewById(rootView, id);
      if (cvZeroAdditionalCostISEW == null) {
        break missingId;
      }

      id = R.id.iv_car_bg_IEWS;
      // The lookup result is cast to ImageView on assignment; a view of another type under this id
      // would fail with ClassCastException rather than be reported as a missing id.
      ImageView ivCarBgIEWS = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBgIEWS == null) {
        break missingId;
      }

      id = R.id.iv_carImage_ISEW;
      ImageView ivCarImageISEW = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageISEW == null) {
        break missingId;
      }

      id = R.id.tv_complete_coverage_ISEW;
      MaterialTextView tvCompleteCoverageISEW = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCoverageISEW == null) {
        break missingId;
      }

      id = R.id.tv_shortDesc_ISEW;
      MaterialTextView tvShortDescISEW = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescISEW == null) {
        break missingId;
      }

      id = R.id.tv_title_ISEW;
      MaterialTextView tvTitleISEW = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleISEW == null) {
        break missingId;
      }

      id = R.id.tv_wearAndTear_IEWS;
      MaterialTextView tvWearAndTearIEWS = ViewBindings.findChildViewById(rootView, id);
      if (tvWearAndTearIEWS == null) {
        break missingId;
      }

      id = R.id.tv_zeroAdditionalCost_ISEW;
      MaterialTextView tvZeroAdditionalCostISEW = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroAdditionalCostISEW == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // the wrong type surfaces after the lookups.
      return new ItemSuscribedExtendedWarrantyBinding((ConstraintLayout) rootView,
          cvCompleteCoverageISEW, cvWearAndTearIEWS, cvZeroAdditionalCostISEW, ivCarBgIEWS,
          ivCarImageISEW, tvCompleteCoverageISEW, tvShortDescISEW, tvTitleISEW, tvWearAndTearIEWS,
          tvZeroAdditionalCostISEW);
    }
    // Uses the id left by the failing lookup to build a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSuscribedExtendedWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; adding to it is a separate step below, and bind runs in
    // either case.
    View root = inflater.inflate(R.layout.item_suscribed_extended_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
