/*
 * Holds typed references to the views of the booster item layout, a card whose children are check
 * box, text, image, divider and constraint views. Callers either get one from inflate, which
 * builds the layout from R.layout.booster_item_view and then binds it, or call bind on a view they
 * already hold. bind looks up each required child by id in a fixed order and builds the object
 * only when all of them are found. The first absent id ends the search with a NullPointerException
 * that names it. Every field is final, so the references never change for the life of the binding.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected; instances
 * come only from bind, because the constructor is private.
 */
public final class BoosterItemViewBinding implements ViewBinding {
  /**
   * The card passed to bind and returned by getRoot; the same object is also exposed publicly as
   * cvBoosterViewAECBS.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final MaterialCheckBox cbBrandBoosterBA;

  @NonNull
  public final ConstraintLayout clBoosterAddBA;

  @NonNull
  public final ConstraintLayout clBoosterDescViewBA;

  @NonNull
  public final ConstraintLayout clBoosterViewATCBSI;

  @NonNull
  public final ConstraintLayout clPriceViewBA;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * CardView.
   */
  @NonNull
  public final CardView cvBoosterViewAECBS;

  @NonNull
  public final View dividerDetailsView;

  @NonNull
  public final View dividerTopViewBA;

  @NonNull
  public final AppCompatImageView ivArrowBoosterBA;

  @NonNull
  public final AppCompatImageView ivBoosterIdeaBA;

  @NonNull
  public final AppCompatImageView ivBoosterImageBA;

  @NonNull
  public final AppCompatImageView ivBoosterIncludesBA;

  @NonNull
  public final AppCompatTextView tvBoosterAddBA;

  @NonNull
  public final AppCompatTextView tvBoosterIncludesBA;

  @NonNull
  public final MaterialTextView tvBoosterOilRateBA;

  @NonNull
  public final MaterialTextView tvBoosterPriceBA;

  @NonNull
  public final AppCompatTextView tvBoosterSubTitleBA;

  @NonNull
  public final AppCompatTextView tvBoosterTimingBA;

  @NonNull
  public final AppCompatTextView tvBoosterTitleBA;

  @NonNull
  public final AppCompatTextView tvBoosterWarrantyBA;

  @NonNull
  public final View viewDividerPriceBA;

  /**
   * Only stores its arguments; every null check happens in bind before this is called, which is
   * why all parameters can be marked NonNull.
   */
  private BoosterItemViewBinding(@NonNull CardView rootView, @NonNull Barrier barrierTitle,
      @NonNull MaterialCheckBox cbBrandBoosterBA, @NonNull ConstraintLayout clBoosterAddBA,
      @NonNull ConstraintLayout clBoosterDescViewBA, @NonNull ConstraintLayout clBoosterViewATCBSI,
      @NonNull ConstraintLayout clPriceViewBA, @NonNull CardView cvBoosterViewAECBS,
      @NonNull View dividerDetailsView, @NonNull View dividerTopViewBA,
      @NonNull AppCompatImageView ivArrowBoosterBA, @NonNull AppCompatImageView ivBoosterIdeaBA,
      @NonNull AppCompatImageView ivBoosterImageBA, @NonNull AppCompatImageView ivBoosterIncludesBA,
      @NonNull AppCompatTextView tvBoosterAddBA, @NonNull AppCompatTextView tvBoosterIncludesBA,
      @NonNull MaterialTextView tvBoosterOilRateBA, @NonNull MaterialTextView tvBoosterPriceBA,
      @NonNull AppCompatTextView tvBoosterSubTitleBA, @NonNull AppCompatTextView tvBoosterTimingBA,
      @NonNull AppCompatTextView tvBoosterTitleBA, @NonNull AppCompatTextView tvBoosterWarrantyBA,
      @NonNull View viewDividerPriceBA) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.cbBrandBoosterBA = cbBrandBoosterBA;
    this.clBoosterAddBA = clBoosterAddBA;
    this.clBoosterDescViewBA = clBoosterDescViewBA;
    this.clBoosterViewATCBSI = clBoosterViewATCBSI;
    this.clPriceViewBA = clPriceViewBA;
    this.cvBoosterViewAECBS = cvBoosterViewAECBS;
    this.dividerDetailsView = dividerDetailsView;
    this.dividerTopViewBA = dividerTopViewBA;
    this.ivArrowBoosterBA = ivArrowBoosterBA;
    this.ivBoosterIdeaBA = ivBoosterIdeaBA;
    this.ivBoosterImageBA = ivBoosterImageBA;
    this.ivBoosterIncludesBA = ivBoosterIncludesBA;
    this.tvBoosterAddBA = tvBoosterAddBA;
    this.tvBoosterIncludesBA = tvBoosterIncludesBA;
    this.tvBoosterOilRateBA = tvBoosterOilRateBA;
    this.tvBoosterPriceBA = tvBoosterPriceBA;
    this.tvBoosterSubTitleBA = tvBoosterSubTitleBA;
    this.tvBoosterTimingBA = tvBoosterTimingBA;
    this.tvBoosterTitleBA = tvBoosterTitleBA;
    this.tvBoosterWarrantyBA = tvBoosterWarrantyBA;
    this.viewDividerPriceBA = viewDividerPriceBA;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // that is the id the error message reports.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the throw below. The checks run in declaration order, so if both
    // tv_booster_price_BA and view_divider_price_BA were absent, the message would name
    // tv_booster_price_BA because it is tried first.
    missingId: {
      id = R.id.barrier_title;
      // findChildViewById searches the children of rootView rather than rootView itself. The
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.cb_brand_booster_BA;
      MaterialCheckBox cbBrandBoosterBA = ViewBindings.findChildViewById(rootView, id);
      if (cbBrandBoosterBA == null) {
        break missingId;
      }

      id = R.id.cl_booster_add_BA;
      ConstraintLayout clBoosterAddBA = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterAddBA == null) {
        break missingId;
      }

      id = R.id.cl_booster_desc_view_BA;
      ConstraintLayout clBoosterDescViewBA = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterDescViewBA == null) {
        break missingId;
      }

      id = R.id.cl_booster_view_ATCBSI;
      ConstraintLayout clBoosterViewATCBSI = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterViewATCBSI == null) {
        break missingId;
      }

      id = R.id.cl_price_view_BA;
      ConstraintLayout clPriceViewBA = ViewBindings.findChildViewById(rootView, id);
      if (clPriceViewBA == null) {
        break missingId;
      }

      // The root view is expected to be a CardView; any other type fails here with
      // ClassCastException before the remaining ids are checked.
      CardView cvBoosterViewAECBS = (CardView) rootView;

      id = R.id.divider_details_view;
      View dividerDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetailsView == null) {
        break missingId;
      }

      id = R.id.divider_top_view_BA;
      View dividerTopViewBA = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopViewBA == null) {
        break missingId;
      }

      id = R.id.iv_arrow_booster_BA;
      AppCompatImageView ivArrowBoosterBA = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBoosterBA == null) {
        break missingId;
      }

      id = R.id.iv_booster_idea_BA;
      AppCompatImageView ivBoosterIdeaBA = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterIdeaBA == null) {
        break missingId;
      }

      id = R.id.iv_booster_image_BA;
      AppCompatImageView ivBoosterImageBA = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterImageBA == null) {
        break missingId;
      }

      id = R.id.iv_booster_includes_BA;
      AppCompatImageView ivBoosterIncludesBA = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterIncludesBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_add_BA;
      AppCompatTextView tvBoosterAddBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterAddBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_includes_BA;
      AppCompatTextView tvBoosterIncludesBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterIncludesBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_oil_rate_BA;
      MaterialTextView tvBoosterOilRateBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterOilRateBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_price_BA;
      MaterialTextView tvBoosterPriceBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterPriceBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_sub_title_BA;
      AppCompatTextView tvBoosterSubTitleBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterSubTitleBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_timing_BA;
      AppCompatTextView tvBoosterTimingBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterTimingBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_title_BA;
      AppCompatTextView tvBoosterTitleBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterTitleBA == null) {
        break missingId;
      }

      id = R.id.tv_booster_warranty_BA;
      AppCompatTextView tvBoosterWarrantyBA = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWarrantyBA == null) {
        break missingId;
      }

      id = R.id.view_divider_price_BA;
      View viewDividerPriceBA = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPriceBA == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView parameter, so it fills both the private root and cvBoosterViewAECBS.
      return new BoosterItemViewBinding((CardView) rootView, barrierTitle, cbBrandBoosterBA,
          clBoosterAddBA, clBoosterDescViewBA, clBoosterViewATCBSI, clPriceViewBA,
          cvBoosterViewAECBS, dividerDetailsView, dividerTopViewBA, ivArrowBoosterBA,
          ivBoosterIdeaBA, ivBoosterImageBA, ivBoosterIncludesBA, tvBoosterAddBA,
          tvBoosterIncludesBA, tvBoosterOilRateBA, tvBoosterPriceBA, tvBoosterSubTitleBA,
          tvBoosterTimingBA, tvBoosterTitleBA, tvBoosterWarrantyBA, viewDividerPriceBA);
    }
    // Turns the int id into its package:type/name form, e.g.
    // cyvirel.retail:id/tv_booster_price_BA, which is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers of bind
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds the booster item layout and binds it in one call. When attachToParent is true, parent
   * must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static BoosterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new card rather than the parent, so bind receives the
    // layout root; parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.booster_item_view, parent, false);
    // Attaching is done by hand after inflation, so the view joins the parent only when asked
    // while the returned root stays the card.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this throw even when the view has already been added to parent
    // above.
    return bind(root);
  }
}
