/*
 * Turns an inflated accessories_grid_adapter layout into an object whose final fields point at its
 * thirty child views, so callers reach each view without doing their own lookups. inflate builds
 * the tree detached, optionally attaches it, and delegates to bind. bind looks up every child in a
 * fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. If every child is found, bind passes them all to the private constructor.
 * State lives only in the instance's fields, and the fields never change after construction.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class AccessoriesGridAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, not through an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddMinusALFI;

  @NonNull
  public final ConstraintLayout clSoundG;

  /**
   * Each Group is a ConstraintLayout helper that applies one visibility change to all the views it
   * references, so a single call can show or hide several views together.
   */
  @NonNull
  public final Group groupGoAppMoneyCoinAGD;

  @NonNull
  public final Group groupServiceTagAGD;

  /**
   * grpAvailableViews and grpOutOdStockViews are separate Group objects, and each one's visibility
   * is set independently of the other.
   */
  @NonNull
  public final Group grpAvailableViews;

  @NonNull
  public final Group grpOutOdStockViews;

  @NonNull
  public final AppCompatImageView imgServiceImageAGD;

  @NonNull
  public final AppCompatImageView ivAddCountALFI;

  @NonNull
  public final AppCompatImageView ivGoAppMoneyCoinAGD;

  @NonNull
  public final AppCompatImageView ivMinusCountALFI;

  @NonNull
  public final AppCompatImageView ivNotificationAGD;

  /**
   * Declared as a plain ImageView, unlike the other image fields, so AppCompat-specific methods
   * are not reachable through this field without a cast.
   */
  @NonNull
  public final ImageView ivServiceTagBottomAGD;

  @NonNull
  public final AppCompatImageView ivSoundIconG;

  @NonNull
  public final LinearLayout llAddMinusALFI;

  /**
   * Typed as MaterialCardView, so card properties such as stroke and corner radius can be set
   * directly on this field.
   */
  @NonNull
  public final MaterialCardView relServiceAGD;

  /**
   * Holds an AppCompatImageView, not a text view; bind casts the tv_add_service_AGD view to this
   * type.
   */
  @NonNull
  public final AppCompatImageView tvAddServiceAGD;

  @NonNull
  public final MaterialTextView tvAddServiceALFI;

  @NonNull
  public final MaterialTextView tvCountNumberALFI;

  @NonNull
  public final MaterialTextView tvDiscountPercentageAGD;

  @NonNull
  public final MaterialTextView tvDiscountPriceAGD;

  @NonNull
  public final MaterialTextView tvGoAppMoneyCoinAGD;

  @NonNull
  public final MaterialTextView tvOutOfStockAGD;

  @NonNull
  public final MaterialTextView tvPriceAGD;

  @NonNull
  public final MaterialTextView tvRemindMeAGD;

  @NonNull
  public final MaterialTextView tvServiceSubTitleAGD;

  @NonNull
  public final MaterialTextView tvServiceTagAGD;

  @NonNull
  public final MaterialTextView tvServiceTitleAGD;

  @NonNull
  public final MaterialTextView tvSoundTextG;

  @NonNull
  public final MaterialTextView tvVariantAGD;

  /**
   * Typed only as View, so without a cast only base View methods, such as setVisibility, apply.
   */
  @NonNull
  public final View viewLineAGD;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this constructor runs.
   */
  private AccessoriesGridAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddMinusALFI, @NonNull ConstraintLayout clSoundG,
      @NonNull Group groupGoAppMoneyCoinAGD, @NonNull Group groupServiceTagAGD,
      @NonNull Group grpAvailableViews, @NonNull Group grpOutOdStockViews,
      @NonNull AppCompatImageView imgServiceImageAGD, @NonNull AppCompatImageView ivAddCountALFI,
      @NonNull AppCompatImageView ivGoAppMoneyCoinAGD, @NonNull AppCompatImageView ivMinusCountALFI,
      @NonNull AppCompatImageView ivNotificationAGD, @NonNull ImageView ivServiceTagBottomAGD,
      @NonNull AppCompatImageView ivSoundIconG, @NonNull LinearLayout llAddMinusALFI,
      @NonNull MaterialCardView relServiceAGD, @NonNull AppCompatImageView tvAddServiceAGD,
      @NonNull MaterialTextView tvAddServiceALFI, @NonNull MaterialTextView tvCountNumberALFI,
      @NonNull MaterialTextView tvDiscountPercentageAGD,
      @NonNull MaterialTextView tvDiscountPriceAGD, @NonNull MaterialTextView tvGoAppMoneyCoinAGD,
      @NonNull MaterialTextView tvOutOfStockAGD, @NonNull MaterialTextView tvPriceAGD,
      @NonNull MaterialTextView tvRemindMeAGD, @NonNull MaterialTextView tvServiceSubTitleAGD,
      @NonNull MaterialTextView tvServiceTagAGD, @NonNull MaterialTextView tvServiceTitleAGD,
      @NonNull MaterialTextView tvSoundTextG, @NonNull MaterialTextView tvVariantAGD,
      @NonNull View viewLineAGD) {
    this.rootView = rootView;
    this.clAddMinusALFI = clAddMinusALFI;
    this.clSoundG = clSoundG;
    this.groupGoAppMoneyCoinAGD = groupGoAppMoneyCoinAGD;
    this.groupServiceTagAGD = groupServiceTagAGD;
    this.grpAvailableViews = grpAvailableViews;
    this.grpOutOdStockViews = grpOutOdStockViews;
    this.imgServiceImageAGD = imgServiceImageAGD;
    this.ivAddCountALFI = ivAddCountALFI;
    this.ivGoAppMoneyCoinAGD = ivGoAppMoneyCoinAGD;
    this.ivMinusCountALFI = ivMinusCountALFI;
    this.ivNotificationAGD = ivNotificationAGD;
    this.ivServiceTagBottomAGD = ivServiceTagBottomAGD;
    this.ivSoundIconG = ivSoundIconG;
    this.llAddMinusALFI = llAddMinusALFI;
    this.relServiceAGD = relServiceAGD;
    this.tvAddServiceAGD = tvAddServiceAGD;
    this.tvAddServiceALFI = tvAddServiceALFI;
    this.tvCountNumberALFI = tvCountNumberALFI;
    this.tvDiscountPercentageAGD = tvDiscountPercentageAGD;
    this.tvDiscountPriceAGD = tvDiscountPriceAGD;
    this.tvGoAppMoneyCoinAGD = tvGoAppMoneyCoinAGD;
    this.tvOutOfStockAGD = tvOutOfStockAGD;
    this.tvPriceAGD = tvPriceAGD;
    this.tvRemindMeAGD = tvRemindMeAGD;
    this.tvServiceSubTitleAGD = tvServiceSubTitleAGD;
    this.tvServiceTagAGD = tvServiceTagAGD;
    this.tvServiceTitleAGD = tvServiceTitleAGD;
    this.tvSoundTextG = tvSoundTextG;
    this.tvVariantAGD = tvVariantAGD;
    this.viewLineAGD = viewLineAGD;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.accessories_grid_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root has already been added to parent
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static AccessoriesGridAdapterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Breaking out of this block is the only path to the throw; a complete set of views returns
    // from inside the block.
    missingId: {
      id = R.id.cl_add_minus_ALFI;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of a different class under
      // this ID throws ClassCastException instead of producing null.
      ConstraintLayout clAddMinusALFI = ViewBindings.findChildViewById(rootView, id);
      if (clAddMinusALFI == null) {
        break missingId;
      }

      id = R.id.cl_sound_g;
      ConstraintLayout clSoundG = ViewBindings.findChildViewById(rootView, id);
      if (clSoundG == null) {
        break missingId;
      }

      // Group helpers are views in the layout tree like any other child, so the same lookup finds
      // them.
      id = R.id.group_go_app_money_coin_AGD;
      Group groupGoAppMoneyCoinAGD = ViewBindings.findChildViewById(rootView, id);
      if (groupGoAppMoneyCoinAGD == null) {
        break missingId;
      }

      id = R.id.group_service_tag_AGD;
      Group groupServiceTagAGD = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceTagAGD == null) {
        break missingId;
      }

      id = R.id.grp_available_views;
      Group grpAvailableViews = ViewBindings.findChildViewById(rootView, id);
      if (grpAvailableViews == null) {
        break missingId;
      }

      id = R.id.grp_out_od_stock_views;
      Group grpOutOdStockViews = ViewBindings.findChildViewById(rootView, id);
      if (grpOutOdStockViews == null) {
        break missingId;
      }

      id = R.id.img_service_image_AGD;
      AppCompatImageView imgServiceImageAGD = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceImageAGD == null) {
        break missingId;
      }

      id = R.id.iv_add_count_ALFI;
      AppCompatImageView ivAddCountALFI = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCountALFI == null) {
        break missingId;
      }

      id = R.id.iv_go_app_money_coin_AGD;
      AppCompatImageView ivGoAppMoneyCoinAGD = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAppMoneyCoinAGD == null) {
        break missingId;
      }

      id = R.id.iv_minus_count_ALFI;
      AppCompatImageView ivMinusCountALFI = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusCountALFI == null) {
        break missingId;
      }

      id = R.id.iv_notification_AGD;
      AppCompatImageView ivNotificationAGD = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationAGD == null) {
        break missingId;
      }

      // Looked up as ImageView. An AppCompatImageView under this ID also passes the cast, because
      // it extends ImageView.
      id = R.id.iv_service_tag_bottom_AGD;
      ImageView ivServiceTagBottomAGD = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTagBottomAGD == null) {
        break missingId;
      }

      id = R.id.iv_sound_icon_g;
      AppCompatImageView ivSoundIconG = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIconG == null) {
        break missingId;
      }

      id = R.id.ll_add_minus_ALFI;
      LinearLayout llAddMinusALFI = ViewBindings.findChildViewById(rootView, id);
      if (llAddMinusALFI == null) {
        break missingId;
      }

      id = R.id.rel_service_AGD;
      MaterialCardView relServiceAGD = ViewBindings.findChildViewById(rootView, id);
      if (relServiceAGD == null) {
        break missingId;
      }

      // Assigned to an AppCompatImageView to match the field type, even though the ID begins with
      // tv.
      id = R.id.tv_add_service_AGD;
      AppCompatImageView tvAddServiceAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceAGD == null) {
        break missingId;
      }

      id = R.id.tv_add_service_ALFI;
      MaterialTextView tvAddServiceALFI = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceALFI == null) {
        break missingId;
      }

      id = R.id.tv_count_number_ALFI;
      MaterialTextView tvCountNumberALFI = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumberALFI == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage_AGD;
      MaterialTextView tvDiscountPercentageAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentageAGD == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_AGD;
      MaterialTextView tvDiscountPriceAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceAGD == null) {
        break missingId;
      }

      id = R.id.tv_go_app_money_coin_AGD;
      MaterialTextView tvGoAppMoneyCoinAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCoinAGD == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_AGD;
      MaterialTextView tvOutOfStockAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStockAGD == null) {
        break missingId;
      }

      id = R.id.tv_price_AGD;
      MaterialTextView tvPriceAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAGD == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_AGD;
      MaterialTextView tvRemindMeAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeAGD == null) {
        break missingId;
      }

      id = R.id.tv_service_sub_title_AGD;
      MaterialTextView tvServiceSubTitleAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubTitleAGD == null) {
        break missingId;
      }

      id = R.id.tv_service_tag_AGD;
      MaterialTextView tvServiceTagAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTagAGD == null) {
        break missingId;
      }

      id = R.id.tv_service_title_AGD;
      MaterialTextView tvServiceTitleAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitleAGD == null) {
        break missingId;
      }

      id = R.id.tv_sound_text_g;
      MaterialTextView tvSoundTextG = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTextG == null) {
        break missingId;
      }

      id = R.id.tv_variant_AGD;
      MaterialTextView tvVariantAGD = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantAGD == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty children were found
      // and are non-null.
      id = R.id.view_line_AGD;
      View viewLineAGD = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAGD == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child has been found. A root of
      // another type therefore fails here with ClassCastException, not with the missing-ID
      // message.
      return new AccessoriesGridAdapterBinding((ConstraintLayout) rootView, clAddMinusALFI,
          clSoundG, groupGoAppMoneyCoinAGD, groupServiceTagAGD, grpAvailableViews,
          grpOutOdStockViews, imgServiceImageAGD, ivAddCountALFI, ivGoAppMoneyCoinAGD,
          ivMinusCountALFI, ivNotificationAGD, ivServiceTagBottomAGD, ivSoundIconG, llAddMinusALFI,
          relServiceAGD, tvAddServiceAGD, tvAddServiceALFI, tvCountNumberALFI,
          tvDiscountPercentageAGD, tvDiscountPriceAGD, tvGoAppMoneyCoinAGD, tvOutOfStockAGD,
          tvPriceAGD, tvRemindMeAGD, tvServiceSubTitleAGD, tvServiceTagAGD, tvServiceTitleAGD,
          tvSoundTextG, tvVariantAGD, viewLineAGD);
    }
    // For example, if tv_price_AGD is absent but every earlier lookup succeeded, id equals
    // R.id.tv_price_AGD, and getResourceName returns a name ending in id/tv_price_AGD.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of bind and inflate get no
    // compile-time notice. The layout must contain every ID listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
