/*
 * Binds a traffic-rules disclaimer bottom sheet's root and three required children. bind finds
 * each by id below the root, throws a NullPointerException naming the first missing one, and
 * otherwise builds the instance.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomSheetTrafficRulesDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseTRDBSF;

  @NonNull
  public final MaterialTextView tvDisclaimerTRDBSF;

  @NonNull
  public final MaterialTextView tvTitleTRDBSF;

  /**
   * Private; reached only from bind after all three lookups return non-null.
   */
  private BottomSheetTrafficRulesDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseTRDBSF, @NonNull MaterialTextView tvDisclaimerTRDBSF,
      @NonNull MaterialTextView tvTitleTRDBSF) {
    this.rootView = rootView;
    this.ivCloseTRDBSF = ivCloseTRDBSF;
    this.tvDisclaimerTRDBSF = tvDisclaimerTRDBSF;
    this.tvTitleTRDBSF = tvTitleTRDBSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrafficRulesDisclaimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.iv_close_TRDBSF;
      AppCompatImageView ivCloseTRDBSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTRDBSF == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_TRDBSF;
      MaterialTextView tvDisclaimerTRDBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTRDBSF == null) {
        break missingId;
      }

      id = R.id.tv_title_TRDBSF;
      MaterialTextView tvTitleTRDBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTRDBSF == null) {
        break missingId;
      }

      return new BottomSheetTrafficRulesDisclaimerBinding((ConstraintLayout) rootView,
          ivCloseTRDBSF, tvDisclaimerTRDBSF, tvTitleTRDBSF);
    }
    // With tv_disclaimer_TRDBSF absent, iv_close_TRDBSF has already passed, so the message names
    // the disclaimer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
