/*
 * Holds typed references to the views of the accessories_list_adapter layout, so callers reach
 * them without repeated id lookups. A caller either inflates that layout through inflate, which
 * hands the new root to bind, or passes an already inflated root to bind directly. bind resolves
 * each required child id in a fixed order and builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find. The built
 * object keeps no other state, and its fields are final.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Implements ViewBinding so code that only needs the top-level view can call getRoot without
 * knowing this layout's children.
 */
public final class AccessoriesListAdapterBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and relServiceALD refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the private constructor, which only bind calls
   * after each lookup has returned a view, so none of them is null on a built instance.
   */
  @NonNull
  public final Barrier barrierSoundALD;

  @NonNull
  public final ProgressBar circularRoundBar;

  @NonNull
  public final ConstraintLayout clAMCALD;

  @NonNull
  public final ConstraintLayout clAccServiceContainerALD;

  @NonNull
  public final ConstraintLayout clServiceImage;

  @NonNull
  public final ConstraintLayout clSoundL;

  @NonNull
  public final AppCompatImageView imgServiceImageALD;

  @NonNull
  public final AppCompatImageView ivAMCALD;

  @NonNull
  public final AppCompatImageView ivBackgroundAMCALD;

  @NonNull
  public final AppCompatImageView ivSoundIconL;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relServiceALD;

  @NonNull
  public final RelativeLayout rlServiceImageServiceALD;

  @NonNull
  public final MaterialTextView tvAMCTextALD;

  @NonNull
  public final MaterialTextView tvAddServiceALD;

  @NonNull
  public final MaterialTextView tvDiscountPercentageALD;

  @NonNull
  public final MaterialTextView tvDiscountPriceALD;

  @NonNull
  public final MaterialTextView tvGoAppMoneyCoinALD;

  @NonNull
  public final MaterialTextView tvNotifyServiceALD;

  @NonNull
  public final MaterialTextView tvNotifyServiceToastALD;

  @NonNull
  public final MaterialTextView tvOutOfStockALD;

  @NonNull
  public final MaterialTextView tvPriceALD;

  @NonNull
  public final AppCompatTextView tvServiceDesALD;

  @NonNull
  public final MaterialTextView tvServiceSubTitleALD;

  @NonNull
  public final AppCompatTextView tvServiceTagALD;

  @NonNull
  public final MaterialTextView tvServiceTitleALD;

  @NonNull
  public final MaterialTextView tvSoundTextL;

  /**
   * Private so instances come only from bind, which has already checked each argument; the
   * constructor just stores them.
   */
  private AccessoriesListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSoundALD, @NonNull ProgressBar circularRoundBar,
      @NonNull ConstraintLayout clAMCALD, @NonNull ConstraintLayout clAccServiceContainerALD,
      @NonNull ConstraintLayout clServiceImage, @NonNull ConstraintLayout clSoundL,
      @NonNull AppCompatImageView imgServiceImageALD, @NonNull AppCompatImageView ivAMCALD,
      @NonNull AppCompatImageView ivBackgroundAMCALD, @NonNull AppCompatImageView ivSoundIconL,
      @NonNull ConstraintLayout relServiceALD, @NonNull RelativeLayout rlServiceImageServiceALD,
      @NonNull MaterialTextView tvAMCTextALD, @NonNull MaterialTextView tvAddServiceALD,
      @NonNull MaterialTextView tvDiscountPercentageALD,
      @NonNull MaterialTextView tvDiscountPriceALD, @NonNull MaterialTextView tvGoAppMoneyCoinALD,
      @NonNull MaterialTextView tvNotifyServiceALD,
      @NonNull MaterialTextView tvNotifyServiceToastALD, @NonNull MaterialTextView tvOutOfStockALD,
      @NonNull MaterialTextView tvPriceALD, @NonNull AppCompatTextView tvServiceDesALD,
      @NonNull MaterialTextView tvServiceSubTitleALD, @NonNull AppCompatTextView tvServiceTagALD,
      @NonNull MaterialTextView tvServiceTitleALD, @NonNull MaterialTextView tvSoundTextL) {
    this.rootView = rootView;
    this.barrierSoundALD = barrierSoundALD;
    this.circularRoundBar = circularRoundBar;
    this.clAMCALD = clAMCALD;
    this.clAccServiceContainerALD = clAccServiceContainerALD;
    this.clServiceImage = clServiceImage;
    this.clSoundL = clSoundL;
    this.imgServiceImageALD = imgServiceImageALD;
    this.ivAMCALD = ivAMCALD;
    this.ivBackgroundAMCALD = ivBackgroundAMCALD;
    this.ivSoundIconL = ivSoundIconL;
    this.relServiceALD = relServiceALD;
    this.rlServiceImageServiceALD = rlServiceImageServiceALD;
    this.tvAMCTextALD = tvAMCTextALD;
    this.tvAddServiceALD = tvAddServiceALD;
    this.tvDiscountPercentageALD = tvDiscountPercentageALD;
    this.tvDiscountPriceALD = tvDiscountPriceALD;
    this.tvGoAppMoneyCoinALD = tvGoAppMoneyCoinALD;
    this.tvNotifyServiceALD = tvNotifyServiceALD;
    this.tvNotifyServiceToastALD = tvNotifyServiceToastALD;
    this.tvOutOfStockALD = tvOutOfStockALD;
    this.tvPriceALD = tvPriceALD;
    this.tvServiceDesALD = tvServiceDesALD;
    this.tvServiceSubTitleALD = tvServiceSubTitleALD;
    this.tvServiceTagALD = tvServiceTagALD;
    this.tvServiceTitleALD = tvServiceTitleALD;
    this.tvSoundTextL = tvSoundTextL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates accessories_list_adapter and binds it. The layout is always inflated with
   * attachToRoot false, so parent only supplies layout parameters; when attachToParent is true the
   * root is added to parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static AccessoriesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accessories_list_adapter, parent, false);
    // With attachToParent true and a null parent, addView raises a NullPointerException here,
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in the order written and returns a filled binding.
   * rootView is cast to ConstraintLayout, so a root of another type fails with ClassCastException
   * once the lookups before the cast have passed.
   */
  @NonNull
  public static AccessoriesListAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; only the first missing id is reported, even when later ones
    // are missing too.
    missingId: {
      id = R.id.barrier_soundALD;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id.
      Barrier barrierSoundALD = ViewBindings.findChildViewById(rootView, id);
      if (barrierSoundALD == null) {
        break missingId;
      }

      // The order of these lookups only decides which missing id gets reported; it does not depend
      // on where the views sit in the layout.
      id = R.id.circular_round_bar;
      ProgressBar circularRoundBar = ViewBindings.findChildViewById(rootView, id);
      if (circularRoundBar == null) {
        break missingId;
      }

      id = R.id.clAMC_ALD;
      ConstraintLayout clAMCALD = ViewBindings.findChildViewById(rootView, id);
      if (clAMCALD == null) {
        break missingId;
      }

      id = R.id.clAccServiceContainer_ALD;
      ConstraintLayout clAccServiceContainerALD = ViewBindings.findChildViewById(rootView, id);
      if (clAccServiceContainerALD == null) {
        break missingId;
      }

      id = R.id.cl_service_image;
      ConstraintLayout clServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (clServiceImage == null) {
        break missingId;
      }

      id = R.id.cl_sound_L;
      ConstraintLayout clSoundL = ViewBindings.findChildViewById(rootView, id);
      if (clSoundL == null) {
        break missingId;
      }

      id = R.id.img_service_image_ALD;
      AppCompatImageView imgServiceImageALD = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceImageALD == null) {
        break missingId;
      }

      id = R.id.iv_AMC_ALD;
      AppCompatImageView ivAMCALD = ViewBindings.findChildViewById(rootView, id);
      if (ivAMCALD == null) {
        break missingId;
      }

      id = R.id.iv_background_AMC_ALD;
      AppCompatImageView ivBackgroundAMCALD = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundAMCALD == null) {
        break missingId;
      }

      id = R.id.iv_sound_icon_L;
      AppCompatImageView ivSoundIconL = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIconL == null) {
        break missingId;
      }

      // No lookup is needed, so this step cannot fail; the root itself is reused as this view.
      ConstraintLayout relServiceALD = (ConstraintLayout) rootView;

      id = R.id.rl_service_image_service_ALD;
      RelativeLayout rlServiceImageServiceALD = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceImageServiceALD == null) {
        break missingId;
      }

      id = R.id.tv_AMC_text_ALD;
      MaterialTextView tvAMCTextALD = ViewBindings.findChildViewById(rootView, id);
      if (tvAMCTextALD == null) {
        break missingId;
      }

      id = R.id.tv_AddService_ALD;
      MaterialTextView tvAddServiceALD = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceALD == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage_ALD;
      MaterialTextView tvDiscountPercentageALD = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentageALD == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_ALD;
      MaterialTextView tvDiscountPriceALD = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceALD == null) {
        break missingId;
      }

      id = R.id.tv_go_app_money_coin_ALD;
      MaterialTextView tvGoAppMoneyCoinALD = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCoinALD == null) {
        break missingId;
      }

      id = R.id.tv_notify_service_ALD;
      MaterialTextView tvNotifyServiceALD = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyServiceALD == null) {
        break missingId;
      }

      id = R.id.tv_notify_service_toast_ALD;
      MaterialTextView tvNotifyServiceToastALD = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyServiceToastALD == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_ALD;
      MaterialTextView tvOutOfStockALD = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStockALD == null) {
        break missingId;
      }

      id = R.id.tv_price_ALD;
      MaterialTextView tvPriceALD = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceALD == null) {
        break missingId;
      }

      id = R.id.tv_service_des_ALD;
      AppCompatTextView tvServiceDesALD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesALD == null) {
        break missingId;
      }

      id = R.id.tv_service_sub_title_ALD;
      MaterialTextView tvServiceSubTitleALD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubTitleALD == null) {
        break missingId;
      }

      id = R.id.tv_service_tag_ALD;
      AppCompatTextView tvServiceTagALD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTagALD == null) {
        break missingId;
      }

      id = R.id.tv_service_title_ALD;
      MaterialTextView tvServiceTitleALD = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitleALD == null) {
        break missingId;
      }

      id = R.id.tv_sound_text_L;
      MaterialTextView tvSoundTextL = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTextL == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed both as the root and, through
      // relServiceALD, as a named view.
      return new AccessoriesListAdapterBinding((ConstraintLayout) rootView, barrierSoundALD,
          circularRoundBar, clAMCALD, clAccServiceContainerALD, clServiceImage, clSoundL,
          imgServiceImageALD, ivAMCALD, ivBackgroundAMCALD, ivSoundIconL, relServiceALD,
          rlServiceImageServiceALD, tvAMCTextALD, tvAddServiceALD, tvDiscountPercentageALD,
          tvDiscountPriceALD, tvGoAppMoneyCoinALD, tvNotifyServiceALD, tvNotifyServiceToastALD,
          tvOutOfStockALD, tvPriceALD, tvServiceDesALD, tvServiceSubTitleALD, tvServiceTagALD,
          tvServiceTitleALD, tvSoundTextL);
    }
    // Example: if every view before tv_AddService_ALD was found but that one is absent, id still
    // holds R.id.tv_AddService_ALD and the message ends with id/tv_AddService_ALD, the type/entry
    // part of the name getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
