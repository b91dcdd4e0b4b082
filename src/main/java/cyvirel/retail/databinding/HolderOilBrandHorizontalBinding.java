/*
 * Holds typed references to the views of the horizontal oil-brand row so callers can reach them
 * without repeated id lookups. A caller either uses inflate, which builds
 * R.layout.holder_oil_brand_horizontal and hands its root to bind, or calls bind directly on a
 * root it already has. bind resolves the required children by id in a fixed order and passes them
 * all to the private constructor, which only stores them in final fields. If a required child is
 * absent, no binding is made and a NullPointerException naming the first missing id is thrown
 * instead.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderOilBrandHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottomPrice;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clOilBrandHOBH;

  /**
   * Not found by id lookup: bind fills this with the root view itself, so it and rootView are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clOilViewHOBH;

  @NonNull
  public final CardView cvOilBrandDetailHOBH;

  @NonNull
  public final MaterialRadioButton rbOilBrandHOBH;

  @NonNull
  public final MaterialTextView tvOilBrandDescHOBH;

  @NonNull
  public final MaterialTextView tvOilBrandPriceHOBH;

  @NonNull
  public final MaterialTextView tvOilBrandRateHOBH;

  @NonNull
  public final AppCompatTextView tvOilBrandSubTitleHOBH;

  @NonNull
  public final AppCompatTextView tvOilBrandTitleHOBH;

  @NonNull
  public final MaterialTextView tvRecommendHOBH;

  @NonNull
  public final View viewBottomDividerHOBH;

  /**
   * Stores the views as given with no checks; bind is the only caller and has already confirmed
   * each one is non-null.
   */
  private HolderOilBrandHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomPrice, @NonNull View bottomView,
      @NonNull ConstraintLayout clOilBrandHOBH, @NonNull ConstraintLayout clOilViewHOBH,
      @NonNull CardView cvOilBrandDetailHOBH, @NonNull MaterialRadioButton rbOilBrandHOBH,
      @NonNull MaterialTextView tvOilBrandDescHOBH, @NonNull MaterialTextView tvOilBrandPriceHOBH,
      @NonNull MaterialTextView tvOilBrandRateHOBH,
      @NonNull AppCompatTextView tvOilBrandSubTitleHOBH,
      @NonNull AppCompatTextView tvOilBrandTitleHOBH, @NonNull MaterialTextView tvRecommendHOBH,
      @NonNull View viewBottomDividerHOBH) {
    this.rootView = rootView;
    this.barrierBottomPrice = barrierBottomPrice;
    this.bottomView = bottomView;
    this.clOilBrandHOBH = clOilBrandHOBH;
    this.clOilViewHOBH = clOilViewHOBH;
    this.cvOilBrandDetailHOBH = cvOilBrandDetailHOBH;
    this.rbOilBrandHOBH = rbOilBrandHOBH;
    this.tvOilBrandDescHOBH = tvOilBrandDescHOBH;
    this.tvOilBrandPriceHOBH = tvOilBrandPriceHOBH;
    this.tvOilBrandRateHOBH = tvOilBrandRateHOBH;
    this.tvOilBrandSubTitleHOBH = tvOilBrandSubTitleHOBH;
    this.tvOilBrandTitleHOBH = tvOilBrandTitleHOBH;
    this.tvRecommendHOBH = tvRecommendHOBH;
    this.viewBottomDividerHOBH = viewBottomDividerHOBH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached and then added to parent by hand only when
   * attachToParent is true. In that case parent must not be null, or addView throws. The result
   * comes from bind either way, so a layout lacking a required id fails here too.
   */
  @NonNull
  public static HolderOilBrandHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_oil_brand_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before its lookup, so when a lookup returns null and breaks out of
   * missingId, id still holds the view that was missing. Example: if the layout has no
   * tvOilBrandPriceHOBH, the earlier lookups succeed, the break runs with id equal to
   * R.id.tvOilBrandPriceHOBH, and the message ends with that id's resource name. Only the first
   * missing id is reported, because later ids are never checked.
   */
  @NonNull
  public static HolderOilBrandHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierBottomPrice;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than with the missing-id message.
      Barrier barrierBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomPrice == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clOilBrandHOBH;
      ConstraintLayout clOilBrandHOBH = ViewBindings.findChildViewById(rootView, id);
      if (clOilBrandHOBH == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires rootView to be a
      // ConstraintLayout; any other type throws ClassCastException here.
      ConstraintLayout clOilViewHOBH = (ConstraintLayout) rootView;

      id = R.id.cvOilBrandDetailHOBH;
      CardView cvOilBrandDetailHOBH = ViewBindings.findChildViewById(rootView, id);
      if (cvOilBrandDetailHOBH == null) {
        break missingId;
      }

      id = R.id.rbOilBrandHOBH;
      MaterialRadioButton rbOilBrandHOBH = ViewBindings.findChildViewById(rootView, id);
      if (rbOilBrandHOBH == null) {
        break missingId;
      }

      id = R.id.tvOilBrandDescHOBH;
      MaterialTextView tvOilBrandDescHOBH = ViewBindings.findChildViewById(rootView, id);
      if (tvOilBrandDescHOBH == null) {
        break missingId;
      }

      id = R.id.tvOilBrandPriceHOBH;
      MaterialTextView tvOilBrandPriceHOBH = ViewBindings.findChildViewById(rootView, id);
      if (tvOilBrandPriceHOBH == null) {
        break missingId;
      }

      id = R.id.tvOilBrandRateHOBH;
      MaterialTextView tvOilBrandRateHOBH = ViewBindings.findChildViewById(rootView, id);
      if (tvOilBrandRateHOBH == null) {
        break missingId;
      }

      id = R.id.tvOilBrandSubTitleHOBH;
      AppCompatTextView tvOilBrandSubTitleHOBH = ViewBindings.findChildViewById(rootView, id);
      if (tvOilBrandSubTitleHOBH == null) {
        break missingId;
      }

      id = R.id.tvOilBrandTitleHOBH;
      AppCompatTextView tvOilBrandTitleHOBH = ViewBindings.findChildViewById(rootView, id);
      if (tvOilBrandTitleHOBH == null) {
        break missingId;
      }

      id = R.id.tvRecommendHOBH;
      MaterialTextView tvRecommendHOBH = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHOBH == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerHOBH;
      View viewBottomDividerHOBH = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerHOBH == null) {
        break missingId;
      }

      return new HolderOilBrandHorizontalBinding((ConstraintLayout) rootView, barrierBottomPrice,
          bottomView, clOilBrandHOBH, clOilViewHOBH, cvOilBrandDetailHOBH, rbOilBrandHOBH,
          tvOilBrandDescHOBH, tvOilBrandPriceHOBH, tvOilBrandRateHOBH, tvOilBrandSubTitleHOBH,
          tvOilBrandTitleHOBH, tvRecommendHOBH, viewBottomDividerHOBH);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message;
    // throwing means a caller never receives a binding with an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
