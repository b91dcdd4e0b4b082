/*
 * Wraps the holder_obd_scan_steps layout so callers reach its nine child views (two layouts, three
 * images and four text views) through final fields. inflate builds the tree without attaching it
 * and hands it to bind. bind looks up each child by id in the order the fields are declared. A
 * binding is returned only when all nine are found; the first absent id ends the search and is
 * reported by name in a NullPointerException. The root must be a ConstraintLayout, because bind
 * casts it and getRoot returns that type.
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

public final class HolderObdScanStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clStepsVideoView and moreInfo are nested ConstraintLayouts; the generic return of
   * findChildViewById is cast on assignment, so a view of another type under these ids fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clStepsVideoView;

  @NonNull
  public final AppCompatImageView ivShowDesc;

  @NonNull
  public final AppCompatImageView ivVideoPlayISVV;

  @NonNull
  public final AppCompatImageView ivVideoPreviewISVV;

  @NonNull
  public final ConstraintLayout moreInfo;

  @NonNull
  public final AppCompatTextView moreInfoSubTitle;

  @NonNull
  public final AppCompatTextView moreInfoTitle;

  @NonNull
  public final AppCompatTextView tvStepDetailOGSA;

  @NonNull
  public final AppCompatTextView tvStepTextOGSA;

  /**
   * Private, so instances come only from bind, which has already ensured that every argument is
   * non-null.
   */
  private HolderObdScanStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepsVideoView, @NonNull AppCompatImageView ivShowDesc,
      @NonNull AppCompatImageView ivVideoPlayISVV, @NonNull AppCompatImageView ivVideoPreviewISVV,
      @NonNull ConstraintLayout moreInfo, @NonNull AppCompatTextView moreInfoSubTitle,
      @NonNull AppCompatTextView moreInfoTitle, @NonNull AppCompatTextView tvStepDetailOGSA,
      @NonNull AppCompatTextView tvStepTextOGSA) {
    this.rootView = rootView;
    this.clStepsVideoView = clStepsVideoView;
    this.ivShowDesc = ivShowDesc;
    this.ivVideoPlayISVV = ivVideoPlayISVV;
    this.ivVideoPreviewISVV = ivVideoPreviewISVV;
    this.moreInfo = moreInfo;
    this.moreInfoSubTitle = moreInfoSubTitle;
    this.moreInfoTitle = moreInfoTitle;
    this.tvStepDetailOGSA = tvStepDetailOGSA;
    this.tvStepTextOGSA = tvStepTextOGSA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderObdScanStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent; parent
    // still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_obd_scan_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderObdScanStepsBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise breaks out with the id of the first missing view.
    int id;
    // Example: with the first four children present but more_info absent, id equals R.id.more_info
    // at the break, the message names it, and the four text views are never searched.
    missingId: {
      id = R.id.cl_steps_video_view;
      ConstraintLayout clStepsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (clStepsVideoView == null) {
        break missingId;
      }

      id = R.id.iv_show_desc;
      AppCompatImageView ivShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDesc == null) {
        break missingId;
      }

      id = R.id.iv_video_play_ISVV;
      AppCompatImageView ivVideoPlayISVV = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayISVV == null) {
        break missingId;
      }

      id = R.id.iv_video_preview_ISVV;
      AppCompatImageView ivVideoPreviewISVV = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreviewISVV == null) {
        break missingId;
      }

      id = R.id.more_info;
      ConstraintLayout moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.more_info_sub_title;
      AppCompatTextView moreInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.more_info_title;
      AppCompatTextView moreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_detail_OGSA;
      AppCompatTextView tvStepDetailOGSA = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetailOGSA == null) {
        break missingId;
      }

      id = R.id.tv_step_text_OGSA;
      AppCompatTextView tvStepTextOGSA = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTextOGSA == null) {
        break missingId;
      }

      // Every local is non-null here, because any failed lookup would already have broken out of
      // the block.
      return new HolderObdScanStepsBinding((ConstraintLayout) rootView, clStepsVideoView, ivShowDesc,
          ivVideoPlayISVV, ivVideoPreviewISVV, moreInfo, moreInfoSubTitle, moreInfoTitle,
          tvStepDetailOGSA, tvStepTextOGSA);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
