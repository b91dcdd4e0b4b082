/*
 * Binds a CardView-rooted layout with one image view and three text views and exposes them as
 * typed fields. inflate creates the tree from include_service_advantages and hands it to bind.
 * bind finds the four children by ID and throws a NullPointerException naming the first one that
 * is absent. cvInsuranceBannerHF and the root are the same CardView.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeServiceAdvantagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: it is set from the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cvInsuranceBannerHF;

  @NonNull
  public final AppCompatImageView imgInsLable;

  @NonNull
  public final AppCompatTextView tvIncDes;

  @NonNull
  public final AppCompatTextView tvIncKnowMore;

  @NonNull
  public final AppCompatTextView tvIncTitle;

  private IncludeServiceAdvantagesBinding(@NonNull CardView rootView,
      @NonNull CardView cvInsuranceBannerHF, @NonNull AppCompatImageView imgInsLable,
      @NonNull AppCompatTextView tvIncDes, @NonNull AppCompatTextView tvIncKnowMore,
      @NonNull AppCompatTextView tvIncTitle) {
    this.rootView = rootView;
    this.cvInsuranceBannerHF = cvInsuranceBannerHF;
    this.imgInsLable = imgInsLable;
    this.tvIncDes = tvIncDes;
    this.tvIncKnowMore = tvIncKnowMore;
    this.tvIncTitle = tvIncTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the CardView root that bind casts.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_service_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceAdvantagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all the children exist.
      CardView cvInsuranceBannerHF = (CardView) rootView;

      id = R.id.img_insLable;
      AppCompatImageView imgInsLable = ViewBindings.findChildViewById(rootView, id);
      if (imgInsLable == null) {
        break missingId;
      }

      id = R.id.tv_incDes;
      AppCompatTextView tvIncDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncDes == null) {
        break missingId;
      }

      id = R.id.tv_incKnowMore;
      AppCompatTextView tvIncKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvIncKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_incTitle;
      AppCompatTextView tvIncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncTitle == null) {
        break missingId;
      }

      return new IncludeServiceAdvantagesBinding((CardView) rootView, cvInsuranceBannerHF,
          imgInsLable, tvIncDes, tvIncKnowMore, tvIncTitle);
    }
    // For example, if only tv_incKnowMore is missing, the img_insLable and tv_incDes lookups
    // succeed, id is left at R.id.tv_incKnowMore, and tv_incTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
