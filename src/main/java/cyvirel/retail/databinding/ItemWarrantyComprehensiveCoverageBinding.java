/*
 * Wraps one inflated item_warranty_comprehensive_coverage view tree in an object whose final
 * fields point at its root ConstraintLayout and sixteen child views, so callers reach them without
 * repeated id lookups. Control runs from inflate to bind to the private constructor. inflate
 * builds the tree from the layout resource and can attach it to a parent. bind then finds each
 * child by id in a fixed order, and the constructor stores them only when all sixteen are found. A
 * missing child, or a root that is not a ConstraintLayout, makes bind throw, so no binding object
 * ever holds a null field.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_comprehensive_coverage; every child below is required.
 */
public final class ItemWarrantyComprehensiveCoverageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group groupServiceBannerIWCC;

  @NonNull
  public final AppCompatImageView ivCCPackageImageIWCC;

  @NonNull
  public final AppCompatImageView ivServiceBannerIWCC;

  @NonNull
  public final LinearLayout llCCPackageTitleContainerIWCC;

  @NonNull
  public final RecyclerView rvCCPackageDetailsIWCC;

  @NonNull
  public final MaterialTextView tvCCAddIWCC;

  @NonNull
  public final MaterialTextView tvCCPackageEmiIWCC;

  @NonNull
  public final MaterialTextView tvCCPackagePriceIWCC;

  @NonNull
  public final MaterialTextView tvCCPackageShortDescIWCC;

  @NonNull
  public final MaterialTextView tvCCPackageTagIWCC;

  @NonNull
  public final MaterialTextView tvCCPackageTitleFirstIWCC;

  @NonNull
  public final MaterialTextView tvCCPackageTitleIWCC;

  @NonNull
  public final MaterialTextView tvCCPackageTitleSecondIWCC;

  @NonNull
  public final MaterialTextView tvCCShortDescIWCC;

  @NonNull
  public final MaterialTextView tvCCTitleIWCC;

  @NonNull
  public final MaterialTextView tvCoverDetailTagIWCC;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ItemWarrantyComprehensiveCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupServiceBannerIWCC, @NonNull AppCompatImageView ivCCPackageImageIWCC,
      @NonNull AppCompatImageView ivServiceBannerIWCC,
      @NonNull LinearLayout llCCPackageTitleContainerIWCC,
      @NonNull RecyclerView rvCCPackageDetailsIWCC, @NonNull MaterialTextView tvCCAddIWCC,
      @NonNull MaterialTextView tvCCPackageEmiIWCC, @NonNull MaterialTextView tvCCPackagePriceIWCC,
      @NonNull MaterialTextView tvCCPackageShortDescIWCC,
      @NonNull MaterialTextView tvCCPackageTagIWCC,
      @NonNull MaterialTextView tvCCPackageTitleFirstIWCC,
      @NonNull MaterialTextView tvCCPackageTitleIWCC,
      @NonNull MaterialTextView tvCCPackageTitleSecondIWCC,
      @NonNull MaterialTextView tvCCShortDescIWCC, @NonNull MaterialTextView tvCCTitleIWCC,
      @NonNull MaterialTextView tvCoverDetailTagIWCC) {
    this.rootView = rootView;
    this.groupServiceBannerIWCC = groupServiceBannerIWCC;
    this.ivCCPackageImageIWCC = ivCCPackageImageIWCC;
    this.ivServiceBannerIWCC = ivServiceBannerIWCC;
    this.llCCPackageTitleContainerIWCC = llCCPackageTitleContainerIWCC;
    this.rvCCPackageDetailsIWCC = rvCCPackageDetailsIWCC;
    this.tvCCAddIWCC = tvCCAddIWCC;
    this.tvCCPackageEmiIWCC = tvCCPackageEmiIWCC;
    this.tvCCPackagePriceIWCC = tvCCPackagePriceIWCC;
    this.tvCCPackageShortDescIWCC = tvCCPackageShortDescIWCC;
    this.tvCCPackageTagIWCC = tvCCPackageTagIWCC;
    this.tvCCPackageTitleFirstIWCC = tvCCPackageTitleFirstIWCC;
    this.tvCCPackageTitleIWCC = tvCCPackageTitleIWCC;
    this.tvCCPackageTitleSecondIWCC = tvCCPackageTitleSecondIWCC;
    this.tvCCShortDescIWCC = tvCCShortDescIWCC;
    this.tvCCTitleIWCC = tvCCTitleIWCC;
    this.tvCoverDetailTagIWCC = tvCoverDetailTagIWCC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new view tree for the layout and binds it. A caller that passes attachToParent as
   * true must also pass a non-null parent, since parent.addView is then called on it directly.
   */
  @NonNull
  public static ItemWarrantyComprehensiveCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params for the root, but
    // leaves attaching to the step below, so the value returned is this item's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_warranty_comprehensive_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that already exists. rootView must be a ConstraintLayout, or the cast at the
   * end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ItemWarrantyComprehensiveCoverageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The label lets any failed lookup jump past the return to the error path. id is reassigned
    // before every lookup, so on exit it holds the id that was not found. For example, if the
    // Group and both image views resolve but llCCPackageTitleContainerIWCC does not, id is
    // R.id.llCCPackageTitleContainerIWCC and the twelve lookups after it never run.
    missingId: {
      id = R.id.groupServiceBannerIWCC;
      // ViewBindings.findChildViewById returns null rather than throwing when no child has the id,
      // which is why each result is checked before going on.
      Group groupServiceBannerIWCC = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceBannerIWCC == null) {
        break missingId;
      }

      id = R.id.ivCCPackageImageIWCC;
      AppCompatImageView ivCCPackageImageIWCC = ViewBindings.findChildViewById(rootView, id);
      if (ivCCPackageImageIWCC == null) {
        break missingId;
      }

      id = R.id.ivServiceBannerIWCC;
      AppCompatImageView ivServiceBannerIWCC = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBannerIWCC == null) {
        break missingId;
      }

      id = R.id.llCCPackageTitleContainerIWCC;
      LinearLayout llCCPackageTitleContainerIWCC = ViewBindings.findChildViewById(rootView, id);
      if (llCCPackageTitleContainerIWCC == null) {
        break missingId;
      }

      id = R.id.rvCCPackageDetailsIWCC;
      RecyclerView rvCCPackageDetailsIWCC = ViewBindings.findChildViewById(rootView, id);
      if (rvCCPackageDetailsIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCAddIWCC;
      MaterialTextView tvCCAddIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCAddIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackageEmiIWCC;
      MaterialTextView tvCCPackageEmiIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackageEmiIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackagePriceIWCC;
      MaterialTextView tvCCPackagePriceIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackagePriceIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackageShortDescIWCC;
      MaterialTextView tvCCPackageShortDescIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackageShortDescIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackageTagIWCC;
      MaterialTextView tvCCPackageTagIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackageTagIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackageTitleFirstIWCC;
      MaterialTextView tvCCPackageTitleFirstIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackageTitleFirstIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackageTitleIWCC;
      MaterialTextView tvCCPackageTitleIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackageTitleIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCPackageTitleSecondIWCC;
      MaterialTextView tvCCPackageTitleSecondIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPackageTitleSecondIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCShortDescIWCC;
      MaterialTextView tvCCShortDescIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCShortDescIWCC == null) {
        break missingId;
      }

      id = R.id.tvCCTitleIWCC;
      MaterialTextView tvCCTitleIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCCTitleIWCC == null) {
        break missingId;
      }

      id = R.id.tvCoverDetailTagIWCC;
      MaterialTextView tvCoverDetailTagIWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDetailTagIWCC == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Argument order must match the
      // constructor's parameter order, since many arguments share the MaterialTextView type and a
      // swap would still compile.
      return new ItemWarrantyComprehensiveCoverageBinding((ConstraintLayout) rootView,
          groupServiceBannerIWCC, ivCCPackageImageIWCC, ivServiceBannerIWCC,
          llCCPackageTitleContainerIWCC, rvCCPackageDetailsIWCC, tvCCAddIWCC, tvCCPackageEmiIWCC,
          tvCCPackagePriceIWCC, tvCCPackageShortDescIWCC, tvCCPackageTagIWCC,
          tvCCPackageTitleFirstIWCC, tvCCPackageTitleIWCC, tvCCPackageTitleSecondIWCC,
          tvCCShortDescIWCC, tvCCTitleIWCC, tvCoverDetailTagIWCC);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported as a NullPointerException carrying the name, so the failure
    // surfaces at bind or inflate time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
