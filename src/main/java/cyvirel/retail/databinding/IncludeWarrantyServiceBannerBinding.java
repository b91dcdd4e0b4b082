/*
 * Binds a ConstraintLayout banner that holds an icon, a RecyclerView, three MaterialTextViews and
 * a plain divider View. bind treats the passed view itself as clWarrantyBannerContainerIWSB. It
 * then finds the six children in order and builds the binding through the private constructor,
 * throwing on the first id it cannot find. No inflate method is declared, so the view has to be
 * created elsewhere and passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/** Inflated from include_warranty_service_banner.xml layout file */
public final class IncludeWarrantyServiceBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because both come from the one cast of the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout clWarrantyBannerContainerIWSB;

  @NonNull
  public final AppCompatImageView ivWarrantyIconIWSB;

  @NonNull
  public final RecyclerView rvWarrantyDetailsIWSB;

  @NonNull
  public final MaterialTextView tvWarrantyDescIWSB;

  @NonNull
  public final MaterialTextView tvWarrantyExploreIWSB;

  @NonNull
  public final MaterialTextView tvWarrantyTitleIWSB;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerDescIWSB;

  private IncludeWarrantyServiceBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWarrantyBannerContainerIWSB,
      @NonNull AppCompatImageView ivWarrantyIconIWSB,
      @NonNull RecyclerView rvWarrantyDetailsIWSB, @NonNull MaterialTextView tvWarrantyDescIWSB,
      @NonNull MaterialTextView tvWarrantyExploreIWSB, @NonNull MaterialTextView tvWarrantyTitleIWSB,
      @NonNull View viewDividerDescIWSB) {
    this.rootView = rootView;
    this.clWarrantyBannerContainerIWSB = clWarrantyBannerContainerIWSB;
    this.ivWarrantyIconIWSB = ivWarrantyIconIWSB;
    this.rvWarrantyDetailsIWSB = rvWarrantyDetailsIWSB;
    this.tvWarrantyDescIWSB = tvWarrantyDescIWSB;
    this.tvWarrantyExploreIWSB = tvWarrantyExploreIWSB;
    this.tvWarrantyTitleIWSB = tvWarrantyTitleIWSB;
    this.viewDividerDescIWSB = viewDividerDescIWSB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWarrantyServiceBannerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Casting at the top of the block means a view that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout clWarrantyBannerContainerIWSB = (ConstraintLayout) view;

      id = R.id.ivWarrantyIconIWSB;
      // findChildViewById is generic, so the type comes from the variable. If a view of another
      // class sits under this id, the assignment throws ClassCastException instead of returning
      // null.
      AppCompatImageView ivWarrantyIconIWSB = ViewBindings.findChildViewById(view, id);
      if (ivWarrantyIconIWSB == null) {
        break missingId;
      }

      id = R.id.rvWarrantyDetailsIWSB;
      RecyclerView rvWarrantyDetailsIWSB = ViewBindings.findChildViewById(view, id);
      if (rvWarrantyDetailsIWSB == null) {
        break missingId;
      }

      id = R.id.tvWarrantyDescIWSB;
      MaterialTextView tvWarrantyDescIWSB = ViewBindings.findChildViewById(view, id);
      if (tvWarrantyDescIWSB == null) {
        break missingId;
      }

      id = R.id.tvWarrantyExploreIWSB;
      MaterialTextView tvWarrantyExploreIWSB = ViewBindings.findChildViewById(view, id);
      if (tvWarrantyExploreIWSB == null) {
        break missingId;
      }

      id = R.id.tvWarrantyTitleIWSB;
      MaterialTextView tvWarrantyTitleIWSB = ViewBindings.findChildViewById(view, id);
      if (tvWarrantyTitleIWSB == null) {
        break missingId;
      }

      id = R.id.viewDividerDescIWSB;
      View viewDividerDescIWSB = ViewBindings.findChildViewById(view, id);
      if (viewDividerDescIWSB == null) {
        break missingId;
      }

      return new IncludeWarrantyServiceBannerBinding((ConstraintLayout) view,
          clWarrantyBannerContainerIWSB, ivWarrantyIconIWSB, rvWarrantyDetailsIWSB,
          tvWarrantyDescIWSB, tvWarrantyExploreIWSB, tvWarrantyTitleIWSB, viewDividerDescIWSB);
    }
    // For example, if only viewDividerDescIWSB is missing, the other five lookups succeed, id
    // still holds the divider id, and the message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
