/*
 * Wraps an already inflated action-bar header whose root is a CardView, giving typed access to a
 * branding image, back and close icons and a header title. Only bind is offered, so callers
 * inflate or include the layout themselves and pass its root. bind looks up each child by id in a
 * fixed order, stops at the first one missing and throws a NullPointerException that names it. The
 * root card is exposed both through getRoot and as cvCustomActionBarHeaderWithBackBtn, and both
 * refer to the same object.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CustomActionBarHeaderWithBackBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final CardView cvCustomActionBarHeaderWithBackBtn;

  @NonNull
  public final AppCompatImageView ivBrandingSDPF;

  @NonNull
  public final AppCompatImageView toolBarBack;

  @NonNull
  public final AppCompatImageView toolBarCross;

  @NonNull
  public final AppCompatTextView toolBarHeaderText;

  private CustomActionBarHeaderWithBackBtnBinding(@NonNull CardView rootView,
      @NonNull CardView cvCustomActionBarHeaderWithBackBtn,
      @NonNull AppCompatImageView ivBrandingSDPF, @NonNull AppCompatImageView toolBarBack,
      @NonNull AppCompatImageView toolBarCross, @NonNull AppCompatTextView toolBarHeaderText) {
    this.rootView = rootView;
    this.cvCustomActionBarHeaderWithBackBtn = cvCustomActionBarHeaderWithBackBtn;
    this.ivBrandingSDPF = ivBrandingSDPF;
    this.toolBarBack = toolBarBack;
    this.toolBarCross = toolBarCross;
    this.toolBarHeaderText = toolBarHeaderText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarHeaderWithBackBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup
      // runs.
      CardView cvCustomActionBarHeaderWithBackBtn = (CardView) rootView;

      id = R.id.ivBrandingSDPF;
      AppCompatImageView ivBrandingSDPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandingSDPF == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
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

      return new CustomActionBarHeaderWithBackBtnBinding((CardView) rootView,
          cvCustomActionBarHeaderWithBackBtn, ivBrandingSDPF, toolBarBack, toolBarCross,
          toolBarHeaderText);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing toolBarCross puts its full resource name, in the package:id/entry form, into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
