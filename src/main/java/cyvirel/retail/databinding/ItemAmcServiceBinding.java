/*
 * Binds the item_amc_service layout, whose root is a TransformationLayout, and exposes that root
 * along with a card, an image and a text view found beneath it. inflate builds the tree and
 * delegates to bind, which resolves the three ids in order and throws on the first one missing.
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
import cyvirel.ui.transformationAnimation.TransformationLayout;

public final class ItemAmcServiceBinding implements ViewBinding {
  @NonNull
  private final TransformationLayout rootView;

  @NonNull
  public final CardView cvAmcItemService;

  @NonNull
  public final AppCompatImageView ivItemService;

  /**
   * Same object as rootView: bind assigns the cast root to this field too, so it is reachable both
   * by name and through getRoot.
   */
  @NonNull
  public final TransformationLayout transformationLayout;

  @NonNull
  public final AppCompatTextView tvItemServiceName;

  private ItemAmcServiceBinding(@NonNull TransformationLayout rootView,
      @NonNull CardView cvAmcItemService, @NonNull AppCompatImageView ivItemService,
      @NonNull TransformationLayout transformationLayout,
      @NonNull AppCompatTextView tvItemServiceName) {
    this.rootView = rootView;
    this.cvAmcItemService = cvAmcItemService;
    this.ivItemService = ivItemService;
    this.transformationLayout = transformationLayout;
    this.tvItemServiceName = tvItemServiceName;
  }

  @Override
  @NonNull
  public TransformationLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called, and the
   * returned binding wraps the inflated root, not parent.
   */
  @NonNull
  public static ItemAmcServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amc_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmcServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_amc_item_service;
      CardView cvAmcItemService = ViewBindings.findChildViewById(rootView, id);
      if (cvAmcItemService == null) {
        break missingId;
      }

      id = R.id.iv_item_service;
      AppCompatImageView ivItemService = ViewBindings.findChildViewById(rootView, id);
      if (ivItemService == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is this view, so this step cannot report a
      // missing id; it throws ClassCastException if the root is another type.
      TransformationLayout transformationLayout = (TransformationLayout) rootView;

      id = R.id.tv_item_service_name;
      AppCompatTextView tvItemServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemServiceName == null) {
        break missingId;
      }

      return new ItemAmcServiceBinding((TransformationLayout) rootView, cvAmcItemService,
          ivItemService, transformationLayout, tvItemServiceName);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // it ends in cyvirel.retail:id/iv_item_service when only the card was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
