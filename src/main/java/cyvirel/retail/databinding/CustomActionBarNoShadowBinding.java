/*
 * Binds the toolbar layout rooted at a ConstraintLayout and exposes back and close image views and
 * a title text view. Callers pass an inflated root to bind, which resolves the three children in
 * order and fails fast with a NullPointerException naming the first id it cannot find.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CustomActionBarNoShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView toolBarBack;

  @NonNull
  public final AppCompatImageView toolBarCross;

  @NonNull
  public final AppCompatTextView toolBarHeaderText;

  private CustomActionBarNoShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView toolBarBack, @NonNull AppCompatImageView toolBarCross,
      @NonNull AppCompatTextView toolBarHeaderText) {
    this.rootView = rootView;
    this.toolBarBack = toolBarBack;
    this.toolBarCross = toolBarCross;
    this.toolBarHeaderText = toolBarHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarNoShadowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolBarBack;
      // findChildViewById searches the root's child views and returns null when none carries the
      // id, and each check below turns that null into a break.
      AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarCross;
      AppCompatImageView toolBarCross = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCross == null) {
        break missingId;
      }

      id = R.id.toolBarHeaderText;
      AppCompatTextView toolBarHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarHeaderText == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CustomActionBarNoShadowBinding((ConstraintLayout) rootView, toolBarBack,
          toolBarCross, toolBarHeaderText);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
