/*
 * Holds typed references to the views of the item_sub_cat_header layout, whose root is a
 * LinearLayout. inflate builds the layout under an optional parent and hands the root to bind.
 * bind looks up nine required children by id in a fixed order, wraps the included upload widget in
 * its own binding, and passes everything to the private constructor. After that callers only read
 * the public final fields and getRoot, and nothing changes after construction.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemSubCatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMilesSavingContainerISCH;

  @NonNull
  public final ConstraintLayout clMilesSavingTopViewISCH;

  /**
   * Holds a nested binding rather than a plain view, so the widget's inner views are reached
   * through this field's own members.
   */
  @NonNull
  public final IncludeInsuranceUploadWidgetBinding includeUploadWidget;

  @NonNull
  public final AppCompatImageView ivHeaderISF;

  @NonNull
  public final AppCompatImageView ivMilesSavingISCH;

  @NonNull
  public final MaterialTextView tvMilesSavingDescISCH;

  @NonNull
  public final MaterialTextView tvMilesSavingTitleISCH;

  @NonNull
  public final AppCompatTextView tvSubCatHeaderISF;

  @NonNull
  public final View vSeparatorISF;

  private ItemSubCatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMilesSavingContainerISCH,
      @NonNull ConstraintLayout clMilesSavingTopViewISCH,
      @NonNull IncludeInsuranceUploadWidgetBinding includeUploadWidget,
      @NonNull AppCompatImageView ivHeaderISF, @NonNull AppCompatImageView ivMilesSavingISCH,
      @NonNull MaterialTextView tvMilesSavingDescISCH,
      @NonNull MaterialTextView tvMilesSavingTitleISCH,
      @NonNull AppCompatTextView tvSubCatHeaderISF, @NonNull View vSeparatorISF) {
    this.rootView = rootView;
    this.clMilesSavingContainerISCH = clMilesSavingContainerISCH;
    this.clMilesSavingTopViewISCH = clMilesSavingTopViewISCH;
    this.includeUploadWidget = includeUploadWidget;
    this.ivHeaderISF = ivHeaderISF;
    this.ivMilesSavingISCH = ivMilesSavingISCH;
    this.tvMilesSavingDescISCH = tvMilesSavingDescISCH;
    this.tvMilesSavingTitleISCH = tvMilesSavingTitleISCH;
    this.tvSubCatHeaderISF = tvSubCatHeaderISF;
    this.vSeparatorISF = vSeparatorISF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required child of the given root by id and returns a binding holding them, or
   * throws NullPointerException naming the first id in lookup order with no match. For example, if
   * both iv_header_ISF and v_seperator_ISF are absent, only iv_header_ISF is reported. The root
   * must be a LinearLayout, or the final cast fails.
   */
  @NonNull
  public static ItemSubCatHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.cl_mileSavingContainer_ISCH;
      ConstraintLayout clMilesSavingContainerISCH = ViewBindings.findChildViewById(rootView, id);
      if (clMilesSavingContainerISCH == null) {
        break missingId;
      }

      id = R.id.cl_milesSaving_topView_ISCH;
      ConstraintLayout clMilesSavingTopViewISCH = ViewBindings.findChildViewById(rootView, id);
      if (clMilesSavingTopViewISCH == null) {
        break missingId;
      }

      id = R.id.include_upload_widget;
      View includeUploadWidget = ViewBindings.findChildViewById(rootView, id);
      if (includeUploadWidget == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding here, before the later lookups
      // run, so this class stores the nested binding instead of the raw included view.
      IncludeInsuranceUploadWidgetBinding binding_includeUploadWidget = IncludeInsuranceUploadWidgetBinding.bind(includeUploadWidget);

      id = R.id.iv_header_ISF;
      AppCompatImageView ivHeaderISF = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderISF == null) {
        break missingId;
      }

      id = R.id.iv_milesSaving_ISCH;
      AppCompatImageView ivMilesSavingISCH = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesSavingISCH == null) {
        break missingId;
      }

      id = R.id.tv_milesSavingDesc_ISCH;
      MaterialTextView tvMilesSavingDescISCH = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingDescISCH == null) {
        break missingId;
      }

      id = R.id.tv_milesSavingTitle_ISCH;
      MaterialTextView tvMilesSavingTitleISCH = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesSavingTitleISCH == null) {
        break missingId;
      }

      id = R.id.tv_subCatHeader_ISF;
      AppCompatTextView tvSubCatHeaderISF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatHeaderISF == null) {
        break missingId;
      }

      id = R.id.v_seperator_ISF;
      View vSeparatorISF = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorISF == null) {
        break missingId;
      }

      return new ItemSubCatHeaderBinding((LinearLayout) rootView, clMilesSavingContainerISCH,
          clMilesSavingTopViewISCH, binding_includeUploadWidget, ivHeaderISF, ivMilesSavingISCH,
          tvMilesSavingDescISCH, tvMilesSavingTitleISCH, tvSubCatHeaderISF, vSeparatorISF);
    }
    // Reached only through a break, so id is the id whose lookup just returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSubCatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.item_sub_cat_header, parent, false);
    // Attaching is done here by hand before binding; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
