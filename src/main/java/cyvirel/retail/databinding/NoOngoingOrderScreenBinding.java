/*
 * Binds the no-ongoing-order screen's views to typed fields: bind looks up bannerImage,
 * bookNowNoingoin and noOngoingOrderTxt under the given root, and raises an exception naming the
 * first one missing. The root itself is exposed twice, through getRoot and as
 * noOngoingOrderScreenView.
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

public final class NoOngoingOrderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatTextView bookNowNoingoin;

  /**
   * The same object as rootView; bind casts the root instead of looking it up, since a search of
   * the root's descendants does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout noOngoingOrderScreenView;

  @NonNull
  public final AppCompatTextView noOngoingOrderTxt;

  private NoOngoingOrderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatTextView bookNowNoingoin,
      @NonNull ConstraintLayout noOngoingOrderScreenView,
      @NonNull AppCompatTextView noOngoingOrderTxt) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bookNowNoingoin = bookNowNoingoin;
    this.noOngoingOrderScreenView = noOngoingOrderScreenView;
    this.noOngoingOrderTxt = noOngoingOrderTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOngoingOrderScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bookNowNoingoin;
      AppCompatTextView bookNowNoingoin = ViewBindings.findChildViewById(rootView, id);
      if (bookNowNoingoin == null) {
        break missingId;
      }

      // The root view itself is exposed as noOngoingOrderScreenView
      ConstraintLayout noOngoingOrderScreenView = (ConstraintLayout) rootView;

      // Checked last, so if this text and bannerImage are both missing, the error names
      // bannerImage.
      id = R.id.noOngoingOrderTxt;
      AppCompatTextView noOngoingOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (noOngoingOrderTxt == null) {
        break missingId;
      }

      // Reached only when all three child lookups succeed; the root is passed both as rootView and
      // as noOngoingOrderScreenView.
      return new NoOngoingOrderScreenBinding((ConstraintLayout) rootView, bannerImage,
          bookNowNoingoin, noOngoingOrderScreenView, noOngoingOrderTxt);
    }
    // id still holds the last id tried, so the message names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
