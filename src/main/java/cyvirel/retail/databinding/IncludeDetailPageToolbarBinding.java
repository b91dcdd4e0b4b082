/*
 * Gives typed access to a toolbar layout with a ConstraintLayout root and three children: two
 * image views and a title text. bind resolves them under an existing view and throws a
 * NullPointerException naming the first id not found. This class has no inflating factory, so the
 * tree must already exist.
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

public final class IncludeDetailPageToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackSDPF;

  @NonNull
  public final AppCompatImageView ivShareSDPF;

  @NonNull
  public final MaterialTextView tvHeaderTitleTSDPF;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private IncludeDetailPageToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackSDPF, @NonNull AppCompatImageView ivShareSDPF,
      @NonNull MaterialTextView tvHeaderTitleTSDPF) {
    this.rootView = rootView;
    this.ivBackSDPF = ivBackSDPF;
    this.ivShareSDPF = ivShareSDPF;
    this.tvHeaderTitleTSDPF = tvHeaderTitleTSDPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailPageToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivBackSDPF;
      AppCompatImageView ivBackSDPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSDPF == null) {
        break missingId;
      }

      id = R.id.ivShareSDPF;
      AppCompatImageView ivShareSDPF = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSDPF == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitleTSDPF;
      MaterialTextView tvHeaderTitleTSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleTSDPF == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong type fails with
      // ClassCastException only when all three children exist.
      return new IncludeDetailPageToolbarBinding((ConstraintLayout) rootView, ivBackSDPF, ivShareSDPF,
          tvHeaderTitleTSDPF);
    }
    // Reached only through a break, so id names the child that was not found: for example,
    // ivShareSDPF if the back icon exists but the share icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
