/*
 * Holds references to the thirteen child views of the miles removal confirmation dialog. They
 * include a nested ConstraintLayout, two image views, a RecyclerView, five text views and four
 * plain View fields. bind is the only path to the constructor. It searches the given root for each
 * child id in the same order as the fields are declared, stopping at the first absent one and
 * throwing a NullPointerException that names it. Only when all thirteen are present does it cast
 * the root to ConstraintLayout and hand every view to the private constructor, so each public
 * field of a returned binding is non-null.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogMilesRemovalConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBenefitsContainerDMRC;

  /**
   * Typed as the framework ImageView, while ivHeaderImageDMRC is an AppCompatImageView. Each
   * variable's type must match the view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivBenefitsHeaderDMRC;

  @NonNull
  public final AppCompatImageView ivHeaderImageDMRC;

  @NonNull
  public final RecyclerView rvBenefitsDMRC;

  @NonNull
  public final MaterialTextView tvBenefitsHeaderDMRC;

  @NonNull
  public final MaterialTextView tvCancelDMRC;

  @NonNull
  public final MaterialTextView tvHeaderDMRC;

  @NonNull
  public final MaterialTextView tvRemoveDMRC;

  @NonNull
  public final MaterialTextView tvSavingTitleDMRC;

  /**
   * These four fields are typed as plain View, so a caller can change visibility, background or
   * size on them but has no subclass methods.
   */
  @NonNull
  public final View viewBenefitsHeaderDMRC;

  @NonNull
  public final View viewDividerBenefitsDMRC;

  @NonNull
  public final View viewDividerHeaderDMRC;

  @NonNull
  public final View viewHeaderBgDMRC;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given
   * without checking them and relies on bind to pass only views that were found.
   */
  private DialogMilesRemovalConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBenefitsContainerDMRC, @NonNull ImageView ivBenefitsHeaderDMRC,
      @NonNull AppCompatImageView ivHeaderImageDMRC, @NonNull RecyclerView rvBenefitsDMRC,
      @NonNull MaterialTextView tvBenefitsHeaderDMRC, @NonNull MaterialTextView tvCancelDMRC,
      @NonNull MaterialTextView tvHeaderDMRC, @NonNull MaterialTextView tvRemoveDMRC,
      @NonNull MaterialTextView tvSavingTitleDMRC, @NonNull View viewBenefitsHeaderDMRC,
      @NonNull View viewDividerBenefitsDMRC, @NonNull View viewDividerHeaderDMRC,
      @NonNull View viewHeaderBgDMRC) {
    this.rootView = rootView;
    this.clBenefitsContainerDMRC = clBenefitsContainerDMRC;
    this.ivBenefitsHeaderDMRC = ivBenefitsHeaderDMRC;
    this.ivHeaderImageDMRC = ivHeaderImageDMRC;
    this.rvBenefitsDMRC = rvBenefitsDMRC;
    this.tvBenefitsHeaderDMRC = tvBenefitsHeaderDMRC;
    this.tvCancelDMRC = tvCancelDMRC;
    this.tvHeaderDMRC = tvHeaderDMRC;
    this.tvRemoveDMRC = tvRemoveDMRC;
    this.tvSavingTitleDMRC = tvSavingTitleDMRC;
    this.viewBenefitsHeaderDMRC = viewBenefitsHeaderDMRC;
    this.viewDividerBenefitsDMRC = viewDividerBenefitsDMRC;
    this.viewDividerHeaderDMRC = viewDividerHeaderDMRC;
    this.viewHeaderBgDMRC = viewHeaderBgDMRC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMilesRemovalConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Thirteen lookups follow, and each breaks out on null. Their order decides which id is named
    // when several are missing: for example, if both tvCancelDMRC and tvRemoveDMRC are absent, the
    // error names tvCancelDMRC because it is searched first.
    missingId: {
      id = R.id.clBenefitsContainerDMRC;
      ConstraintLayout clBenefitsContainerDMRC = ViewBindings.findChildViewById(rootView, id);
      if (clBenefitsContainerDMRC == null) {
        break missingId;
      }

      id = R.id.ivBenefitsHeaderDMRC;
      ImageView ivBenefitsHeaderDMRC = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitsHeaderDMRC == null) {
        break missingId;
      }

      id = R.id.ivHeaderImageDMRC;
      AppCompatImageView ivHeaderImageDMRC = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImageDMRC == null) {
        break missingId;
      }

      id = R.id.rvBenefitsDMRC;
      RecyclerView rvBenefitsDMRC = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitsDMRC == null) {
        break missingId;
      }

      id = R.id.tvBenefitsHeaderDMRC;
      MaterialTextView tvBenefitsHeaderDMRC = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsHeaderDMRC == null) {
        break missingId;
      }

      id = R.id.tvCancelDMRC;
      MaterialTextView tvCancelDMRC = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDMRC == null) {
        break missingId;
      }

      id = R.id.tvHeaderDMRC;
      MaterialTextView tvHeaderDMRC = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDMRC == null) {
        break missingId;
      }

      id = R.id.tvRemoveDMRC;
      MaterialTextView tvRemoveDMRC = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDMRC == null) {
        break missingId;
      }

      id = R.id.tvSavingTitleDMRC;
      MaterialTextView tvSavingTitleDMRC = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingTitleDMRC == null) {
        break missingId;
      }

      id = R.id.viewBenefitsHeaderDMRC;
      View viewBenefitsHeaderDMRC = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefitsHeaderDMRC == null) {
        break missingId;
      }

      id = R.id.viewDividerBenefitsDMRC;
      View viewDividerBenefitsDMRC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBenefitsDMRC == null) {
        break missingId;
      }

      id = R.id.viewDividerHeaderDMRC;
      View viewDividerHeaderDMRC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHeaderDMRC == null) {
        break missingId;
      }

      id = R.id.viewHeaderBgDMRC;
      View viewHeaderBgDMRC = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBgDMRC == null) {
        break missingId;
      }

      // All thirteen views exist at this point, and the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type. The arguments must follow the
      // constructor's parameter order exactly, because several share a type and a swap would still
      // compile.
      return new DialogMilesRemovalConfirmationBinding((ConstraintLayout) rootView,
          clBenefitsContainerDMRC, ivBenefitsHeaderDMRC, ivHeaderImageDMRC, rvBenefitsDMRC,
          tvBenefitsHeaderDMRC, tvCancelDMRC, tvHeaderDMRC, tvRemoveDMRC, tvSavingTitleDMRC,
          viewBenefitsHeaderDMRC, viewDividerBenefitsDMRC, viewDividerHeaderDMRC,
          viewHeaderBgDMRC);
    }
    // Resolves the int id left by the failed step into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
