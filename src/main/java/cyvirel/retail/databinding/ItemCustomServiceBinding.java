/*
 * Binds the item_custom_service layout, whose ConstraintLayout root is exposed both by getRoot and
 * as clCustomService. inflate creates the views from that resource and hands the root to bind.
 * bind looks up six required descendants by id in a fixed order, among them a ShimmerFrameLayout
 * and two image views. It builds the binding only when all six are present, and otherwise throws
 * with the first id not found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Represents the data-bound version of the item_custom_service.xml layout file.
 */
public final class ItemCustomServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; bind assigns it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clCustomService;

  @NonNull
  public final ConstraintLayout clImageShimmerCustomService;

  @NonNull
  public final AppCompatImageView ivCustomService;

  @NonNull
  public final AppCompatImageView ivTabCircleCustomService;

  /**
   * Holds the view carrying the id sf_custom_service. That view must be a ShimmerFrameLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout sfCustomService;

  @NonNull
  public final MaterialTextView tvCustomService;

  @NonNull
  public final MaterialTextView tvTagCustomService;

  private ItemCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomService,
      @NonNull ConstraintLayout clImageShimmerCustomService,
      @NonNull AppCompatImageView ivCustomService,
      @NonNull AppCompatImageView ivTabCircleCustomService,
      @NonNull ShimmerFrameLayout sfCustomService, @NonNull MaterialTextView tvCustomService,
      @NonNull MaterialTextView tvTagCustomService) {
    this.rootView = rootView;
    this.clCustomService = clCustomService;
    this.clImageShimmerCustomService = clImageShimmerCustomService;
    this.ivCustomService = ivCustomService;
    this.ivTabCircleCustomService = ivTabCircleCustomService;
    this.sfCustomService = sfCustomService;
    this.tvCustomService = tvCustomService;
    this.tvTagCustomService = tvTagCustomService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind requires;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_custom_service, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomServiceBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this fails with ClassCastException before any child
      // is searched.
      ConstraintLayout clCustomService = (ConstraintLayout) rootView;

      id = R.id.cl_image_shimmer_custom_service;
      ConstraintLayout clImageShimmerCustomService = ViewBindings.findChildViewById(rootView, id);
      if (clImageShimmerCustomService == null) {
        break missingId;
      }

      id = R.id.iv_custom_service;
      AppCompatImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.iv_tab_circle_custom_service;
      AppCompatImageView ivTabCircleCustomService = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCircleCustomService == null) {
        break missingId;
      }

      id = R.id.sf_custom_service;
      ShimmerFrameLayout sfCustomService = ViewBindings.findChildViewById(rootView, id);
      if (sfCustomService == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      MaterialTextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_tag_custom_service;
      MaterialTextView tvTagCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCustomService == null) {
        break missingId;
      }

      return new ItemCustomServiceBinding((ConstraintLayout) rootView, clCustomService,
          clImageShimmerCustomService, ivCustomService, ivTabCircleCustomService, sfCustomService,
          tvCustomService, tvTagCustomService);
    }
    // For example, if the first three lookups succeed and sf_custom_service is absent, id is
    // R.id.sf_custom_service, and the message appends its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
