/*
 * Holds typed references to the twenty-three views of a screen whose root is a ConstraintLayout:
 * three ConstraintLayouts, a Group, nine image views, a Lottie animation view and nine text views.
 * Instances come only from bind, which looks up each view by id in a fixed order and passes them,
 * with the cast root, to the private constructor. If any lookup returns null, bind stops at that
 * view and throws rather than returning a partly filled object, so every field of a returned
 * instance is non-null. getRoot hands back the same root object that was given to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentWarrantyMilesSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type; it is the
   * object passed to bind, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMilesFWMS;

  @NonNull
  public final ConstraintLayout clSavingHeadingFWMS;

  @NonNull
  public final ConstraintLayout clWarrantyFWMS;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding or
   * showing this field affects those views together rather than one view.
   */
  @NonNull
  public final Group groupContentFWMS;

  @NonNull
  public final AppCompatImageView ivBackFWMS;

  @NonNull
  public final AppCompatImageView ivForwardMilesFWMS;

  @NonNull
  public final AppCompatImageView ivForwardWarrantyFWMS;

  @NonNull
  public final AppCompatImageView ivLogoMilesFWMS;

  @NonNull
  public final AppCompatImageView ivLogoWarrantyFWMS;

  @NonNull
  public final AppCompatImageView ivMilesSelectionBanerFWMS;

  @NonNull
  public final AppCompatImageView ivSavingHeadingFWMS;

  @NonNull
  public final AppCompatImageView ivWarrantyEntryHeaderFWMS;

  @NonNull
  public final AppCompatImageView ivWarrantySelectionBanerFWMS;

  /**
   * The binding only stores this animation view; starting, stopping or loading an animation is
   * left to whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView lavEntryAnimationFWMS;

  @NonNull
  public final MaterialTextView tvMembershipFWMS;

  @NonNull
  public final MaterialTextView tvMilesSavingText1;

  @NonNull
  public final MaterialTextView tvMilesSavingText2;

  @NonNull
  public final MaterialTextView tvMilesTitleFWMS;

  @NonNull
  public final MaterialTextView tvSavingHeadingFWMS;

  @NonNull
  public final MaterialTextView tvWarrantyMembershipFWMS;

  @NonNull
  public final MaterialTextView tvWarrantySavingText1;

  @NonNull
  public final MaterialTextView tvWarrantySavingText2;

  @NonNull
  public final MaterialTextView tvWarrantyTitleFWMS;

  /**
   * Copies each reference into a final field with no checks of its own; bind has already rejected
   * every null, which is why this constructor must stay private.
   */
  private FragmentWarrantyMilesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMilesFWMS, @NonNull ConstraintLayout clSavingHeadingFWMS,
      @NonNull ConstraintLayout clWarrantyFWMS, @NonNull Group groupContentFWMS,
      @NonNull AppCompatImageView ivBackFWMS, @NonNull AppCompatImageView ivForwardMilesFWMS,
      @NonNull AppCompatImageView ivForwardWarrantyFWMS,
      @NonNull AppCompatImageView ivLogoMilesFWMS,
      @NonNull AppCompatImageView ivLogoWarrantyFWMS,
      @NonNull AppCompatImageView ivMilesSelectionBanerFWMS,
      @NonNull AppCompatImageView ivSavingHeadingFWMS,
      @NonNull AppCompatImageView ivWarrantyEntryHeaderFWMS,
      @NonNull AppCompatImageView ivWarrantySelectionBanerFWMS,
      @NonNull LottieAnimationView lavEntryAnimationFWMS,
      @NonNull MaterialTextView tvMembershipFWMS, @NonNull MaterialTextView tvMilesSavingText1,
      @NonNull MaterialTextView tvMilesSavingText2, @NonNull MaterialTextView tvMilesTitleFWMS,
      @NonNull MaterialTextView tvSavingHeadingFWMS,
      @NonNull MaterialTextView tvWarrantyMembershipFWMS,
      @NonNull MaterialTextView tvWarrantySavingText1,
      @NonNull MaterialTextView tvWarrantySavingText2,
      @NonNull MaterialTextView tvWarrantyTitleFWMS) {
    this.rootView = rootView;
    this.clMilesFWMS = clMilesFWMS;
    this.clSavingHeadingFWMS = clSavingHeadingFWMS;
    this.clWarrantyFWMS = clWarrantyFWMS;
    this.groupContentFWMS = groupContentFWMS;
    this.ivBackFWMS = ivBackFWMS;
    this.ivForwardMilesFWMS = ivForwardMilesFWMS;
    this.ivForwardWarrantyFWMS = ivForwardWarrantyFWMS;
    this.ivLogoMilesFWMS = ivLogoMilesFWMS;
    this.ivLogoWarrantyFWMS = ivLogoWarrantyFWMS;
    this.ivMilesSelectionBanerFWMS = ivMilesSelectionBanerFWMS;
    this.ivSavingHeadingFWMS = ivSavingHeadingFWMS;
    this.ivWarrantyEntryHeaderFWMS = ivWarrantyEntryHeaderFWMS;
    this.ivWarrantySelectionBanerFWMS = ivWarrantySelectionBanerFWMS;
    this.lavEntryAnimationFWMS = lavEntryAnimationFWMS;
    this.tvMembershipFWMS = tvMembershipFWMS;
    this.tvMilesSavingText1 = tvMilesSavingText1;
    this.tvMilesSavingText2 = tvMilesSavingText2;
    this.tvMilesTitleFWMS = tvMilesTitleFWMS;
    this.tvSavingHeadingFWMS = tvSavingHeadingFWMS;
    this.tvWarrantyMembershipFWMS = tvWarrantyMembershipFWMS;
    this.tvWarrantySavingText1 = tvWarrantySavingText1;
    this.tvWarrantySavingText2 = tvWarrantySavingText2;
    this.tvWarrantyTitleFWMS = tvWarrantyTitleFWMS;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, returning the same root object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Finds each required view among the descendants of rootView with
   * ViewBindings.findChildViewById, which searches rootView's children rather than rootView itself
   * and yields null when rootView is not a ViewGroup. The labeled block lets any failed lookup
   * jump straight to the error path after it, while a full success leaves through the return
   * inside the block.
   */
  @NonNull
  public static FragmentWarrantyMilesSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookup order matters only when something fails. If the first three lookups succeed and the
    // fourth returns null, id still holds R.id.group_content_f_w_m_s and that name is the one
    // reported, even when later views are also absent.
    missingId: {
      id = R.id.cl_miles_f_w_m_s;
      ConstraintLayout clMilesFWMS = ViewBindings.findChildViewById(rootView, id);
      if (clMilesFWMS == null) {
        break missingId;
      }

      id = R.id.cl_saving_heading_f_w_m_s;
      ConstraintLayout clSavingHeadingFWMS = ViewBindings.findChildViewById(rootView, id);
      if (clSavingHeadingFWMS == null) {
        break missingId;
      }

      id = R.id.cl_warranty_f_w_m_s;
      ConstraintLayout clWarrantyFWMS = ViewBindings.findChildViewById(rootView, id);
      if (clWarrantyFWMS == null) {
        break missingId;
      }

      id = R.id.group_content_f_w_m_s;
      Group groupContentFWMS = ViewBindings.findChildViewById(rootView, id);
      if (groupContentFWMS == null) {
        break missingId;
      }

      id = R.id.iv_back_f_w_m_s;
      AppCompatImageView ivBackFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFWMS == null) {
        break missingId;
      }

      id = R.id.iv_forward_miles_f_w_m_s;
      AppCompatImageView ivForwardMilesFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardMilesFWMS == null) {
        break missingId;
      }

      id = R.id.iv_forward_warranty_f_w_m_s;
      AppCompatImageView ivForwardWarrantyFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardWarrantyFWMS == null) {
        break missingId;
      }

      id = R.id.iv_logo_miles_f_w_m_s;
      AppCompatImageView ivLogoMilesFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMilesFWMS == null) {
        break missingId;
      }

      id = R.id.iv_logo_warranty_f_w_m_s;
      AppCompatImageView ivLogoWarrantyFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoWarrantyFWMS == null) {
        break missingId;
      }

      id = R.id.iv_miles_selection_baner_f_w_m_s;
      AppCompatImageView ivMilesSelectionBanerFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesSelectionBanerFWMS == null) {
        break missingId;
      }

      id = R.id.iv_saving_heading_f_w_m_s;
      AppCompatImageView ivSavingHeadingFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivSavingHeadingFWMS == null) {
        break missingId;
      }

      id = R.id.iv_warranty_entry_header_f_w_m_s;
      AppCompatImageView ivWarrantyEntryHeaderFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivWarrantyEntryHeaderFWMS == null) {
        break missingId;
      }

      id = R.id.iv_warranty_selection_baner_f_w_m_s;
      AppCompatImageView ivWarrantySelectionBanerFWMS = ViewBindings.findChildViewById(rootView, id);
      if (ivWarrantySelectionBanerFWMS == null) {
        break missingId;
      }

      // The animation view is as required as every other view here; no field is optional, so a
      // layout variant without it makes bind throw.
      id = R.id.lav_entry_animation_f_w_m_s;
      LottieAnimationView lavEntryAnimationFWMS = ViewBindings.findChildViewById(rootView, id);
      if (lavEntryAnimationFWMS == null) {
        break missingId;
      }

      id = R.id.tv_membership_f_w_m_s;
      MaterialTextView tvMembershipFWMS = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipFWMS == null) {
        break missingId;
      }

      id = R.id.tv_miles_saving_text_1;
      MaterialTextView tvMilesSavingText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingText1 == null) {
        break missingId;
      }

      id = R.id.tv_miles_saving_text_2;
      MaterialTextView tvMilesSavingText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingText2 == null) {
        break missingId;
      }

      id = R.id.tv_miles_title_f_w_m_s;
      MaterialTextView tvMilesTitleFWMS = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesTitleFWMS == null) {
        break missingId;
      }

      id = R.id.tv_saving_heading_f_w_m_s;
      MaterialTextView tvSavingHeadingFWMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingHeadingFWMS == null) {
        break missingId;
      }

      id = R.id.tv_warranty_membership_f_w_m_s;
      MaterialTextView tvWarrantyMembershipFWMS = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyMembershipFWMS == null) {
        break missingId;
      }

      id = R.id.tv_warranty_saving_text_1;
      MaterialTextView tvWarrantySavingText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantySavingText1 == null) {
        break missingId;
      }

      id = R.id.tv_warranty_saving_text_2;
      MaterialTextView tvWarrantySavingText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantySavingText2 == null) {
        break missingId;
      }

      id = R.id.tv_warranty_title_f_w_m_s;
      MaterialTextView tvWarrantyTitleFWMS = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyTitleFWMS == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // ConstraintLayout, so the layout's root element must be of that type.
      return new FragmentWarrantyMilesSelectionBinding((ConstraintLayout) rootView, clMilesFWMS,
          clSavingHeadingFWMS, clWarrantyFWMS, groupContentFWMS, ivBackFWMS, ivForwardMilesFWMS,
          ivForwardWarrantyFWMS, ivLogoMilesFWMS, ivLogoWarrantyFWMS, ivMilesSelectionBanerFWMS,
          ivSavingHeadingFWMS, ivWarrantyEntryHeaderFWMS, ivWarrantySelectionBanerFWMS,
          lavEntryAnimationFWMS, tvMembershipFWMS, tvMilesSavingText1, tvMilesSavingText2,
          tvMilesTitleFWMS, tvSavingHeadingFWMS, tvWarrantyMembershipFWMS, tvWarrantySavingText1,
          tvWarrantySavingText2, tvWarrantyTitleFWMS);
    }
    // Reached only through a break, with id left at the first lookup that failed. getResourceName
    // turns that number into a name of the form package:type/entry, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException whose message is the fixed prefix
    // followed by the resource name. For example, the message ends in id/tv_miles_title_f_w_m_s
    // when that lookup was the first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
