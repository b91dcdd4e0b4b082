/*
 * Holds references to a provider row built from item_image_name_provider: the root container, a
 * logo image, a name text view and a separator view. inflate inflates the layout and hands its
 * root to bind, which takes the container from the root itself and looks up the other three
 * children, throwing with the first missing ID.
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

public final class ItemImageNameProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both, so getRoot and
   * this field return one view.
   */
  @NonNull
  public final ConstraintLayout clProvidersFastTag;

  @NonNull
  public final AppCompatImageView ivProvidersFastTag;

  @NonNull
  public final MaterialTextView ivProvidersNameFastTag;

  @NonNull
  public final View viewProviderFastTag;

  private ItemImageNameProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProvidersFastTag,
      @NonNull AppCompatImageView ivProvidersFastTag,
      @NonNull MaterialTextView ivProvidersNameFastTag, @NonNull View viewProviderFastTag) {
    this.rootView = rootView;
    this.clProvidersFastTag = clProvidersFastTag;
    this.ivProvidersFastTag = ivProvidersFastTag;
    this.ivProvidersNameFastTag = ivProvidersNameFastTag;
    this.viewProviderFastTag = viewProviderFastTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageNameProviderBinding bind(@NonNull View rootView) {
    int id;
    // The container is not looked up with findChildViewById because that search covers only
    // descendants and would never match the root; taking the root directly cannot produce a
    // missing-ID error, and id is first set at the image lookup.
    missingId: {
      // The root layout itself is the providers container
      ConstraintLayout clProvidersFastTag = (ConstraintLayout) rootView;

      id = R.id.ivProvidersFastTag;
      AppCompatImageView ivProvidersFastTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProvidersFastTag == null) {
        break missingId;
      }

      id = R.id.ivProvidersNameFastTag;
      MaterialTextView ivProvidersNameFastTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProvidersNameFastTag == null) {
        break missingId;
      }

      id = R.id.viewProviderFastTag;
      View viewProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (viewProviderFastTag == null) {
        break missingId;
      }

      return new ItemImageNameProviderBinding((ConstraintLayout) rootView, clProvidersFastTag,
          ivProvidersFastTag, ivProvidersNameFastTag, viewProviderFastTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after the
   * layout is inflated unattached.
   */
  @NonNull
  public static ItemImageNameProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_name_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
