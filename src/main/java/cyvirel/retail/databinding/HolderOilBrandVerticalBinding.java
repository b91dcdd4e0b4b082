/*
 * Binds the vertical oil-brand row: inflate builds R.layout.holder_oil_brand_vertical and passes
 * its root to bind, which looks up the required children by id and stores them through the private
 * constructor. The root itself doubles as clOilViewHOBV. A missing child aborts with a
 * NullPointerException naming its id, so no partly filled binding is returned.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderOilBrandVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Not looked up by id; bind assigns the root view here, so this and rootView point to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clOilViewHOBV;

  @NonNull
  public final MaterialRadioButton rbOilBrandHOBV;

  @NonNull
  public final MaterialTextView tvOilPriceHOBV;

  @NonNull
  public final MaterialTextView tvRecommendHOBV;

  @NonNull
  public final MaterialTextView tvSubHeaderHOBV;

  private HolderOilBrandVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clOilViewHOBV,
      @NonNull MaterialRadioButton rbOilBrandHOBV, @NonNull MaterialTextView tvOilPriceHOBV,
      @NonNull MaterialTextView tvRecommendHOBV, @NonNull MaterialTextView tvSubHeaderHOBV) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clOilViewHOBV = clOilViewHOBV;
    this.rbOilBrandHOBV = rbOilBrandHOBV;
    this.tvOilPriceHOBV = tvOilPriceHOBV;
    this.tvRecommendHOBV = tvRecommendHOBV;
    this.tvSubHeaderHOBV = tvSubHeaderHOBV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached and added to parent only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static HolderOilBrandVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_oil_brand_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOilBrandVerticalBinding bind(@NonNull View rootView) {
    // On a break out of missingId, id holds whichever id was being resolved. For example, a layout
    // lacking tvRecommendHOBV passes bottomLine, rbOilBrandHOBV and tvOilPriceHOBV, then breaks
    // with id set to R.id.tvRecommendHOBV, and that name appears in the message.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout clOilViewHOBV = (ConstraintLayout) rootView;

      id = R.id.rbOilBrandHOBV;
      MaterialRadioButton rbOilBrandHOBV = ViewBindings.findChildViewById(rootView, id);
      if (rbOilBrandHOBV == null) {
        break missingId;
      }

      id = R.id.tvOilPriceHOBV;
      MaterialTextView tvOilPriceHOBV = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPriceHOBV == null) {
        break missingId;
      }

      id = R.id.tvRecommendHOBV;
      MaterialTextView tvRecommendHOBV = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHOBV == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderHOBV;
      MaterialTextView tvSubHeaderHOBV = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderHOBV == null) {
        break missingId;
      }

      return new HolderOilBrandVerticalBinding((ConstraintLayout) rootView, bottomLine,
          clOilViewHOBV, rbOilBrandHOBV, tvOilPriceHOBV, tvRecommendHOBV, tvSubHeaderHOBV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
