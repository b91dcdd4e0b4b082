/*
 * Binds a search category card whose root is a CardView holding a container, a feature image and
 * three text views. inflate builds the card from its layout and defers to bind. bind resolves the
 * five children in declaration order, then either returns a binding holding all of them or throws
 * on the first id that is absent. Callers reach the views through the public final fields and the
 * card through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemSearchCatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCatViewSSF;

  @NonNull
  public final AppCompatImageView ivFeatureImageSSF;

  @NonNull
  public final AppCompatTextView liveView;

  @NonNull
  public final AppCompatTextView tvFeatureTagSSF;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

  private ItemSearchCatBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clCatViewSSF,
      @NonNull AppCompatImageView ivFeatureImageSSF, @NonNull AppCompatTextView liveView,
      @NonNull AppCompatTextView tvFeatureTagSSF, @NonNull AppCompatTextView tvFeatureTitle) {
    this.rootView = rootView;
    this.clCatViewSSF = clCatViewSSF;
    this.ivFeatureImageSSF = ivFeatureImageSSF;
    this.liveView = liveView;
    this.tvFeatureTagSSF = tvFeatureTagSSF;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView root rather than parent, so bind
    // receives the view it casts; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the id being looked up when a check
    // failed, is still readable by the throw after the block.
    int id;
    missingId: {
      id = R.id.clCatViewSSF;
      ConstraintLayout clCatViewSSF = ViewBindings.findChildViewById(rootView, id);
      if (clCatViewSSF == null) {
        break missingId;
      }

      id = R.id.ivFeatureImageSSF;
      AppCompatImageView ivFeatureImageSSF = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureImageSSF == null) {
        break missingId;
      }

      id = R.id.liveView;
      AppCompatTextView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.tvFeatureTagSSF;
      AppCompatTextView tvFeatureTagSSF = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTagSSF == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      AppCompatTextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is a different view
      // type.
      return new ItemSearchCatBinding((CardView) rootView, clCatViewSSF, ivFeatureImageSSF, liveView,
          tvFeatureTagSSF, tvFeatureTitle);
    }
    // Example: if tvFeatureTagSSF is absent, the first three checks pass and the fourth breaks
    // out, so the message names that id; tvFeatureTitle is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
