/*
 * Binds the search category history card, a CardView root holding a container, a feature image and
 * three text views, to typed fields. inflate creates the card from its layout and passes the root
 * to bind. bind resolves the five children one after another and builds the binding only if all
 * are found; otherwise it throws, naming the first missing id. The fields are final and set once
 * by the private constructor, so a binding never changes which views it holds.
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

public final class ItemSearchCategoryHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSearchItemISSC;

  @NonNull
  public final AppCompatImageView ivFeatureImageSSF;

  @NonNull
  public final AppCompatTextView liveView;

  @NonNull
  public final AppCompatTextView tvFeatureTagSSF;

  @NonNull
  public final AppCompatTextView tvFeatureTitle;

  private ItemSearchCategoryHistoryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSearchItemISSC, @NonNull AppCompatImageView ivFeatureImageSSF,
      @NonNull AppCompatTextView liveView, @NonNull AppCompatTextView tvFeatureTagSSF,
      @NonNull AppCompatTextView tvFeatureTitle) {
    this.rootView = rootView;
    this.clSearchItemISSC = clSearchItemISSC;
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
  public static ItemSearchCategoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params from
    // parent, while returning the card root itself for bind.
    View root = inflater.inflate(R.layout.item_search_category_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.clSearchItemISSC;
      ConstraintLayout clSearchItemISSC = ViewBindings.findChildViewById(rootView, id);
      if (clSearchItemISSC == null) {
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

      // Reached only after every check passed, so each argument is non-null; a root that is not a
      // CardView makes the cast throw ClassCastException.
      return new ItemSearchCategoryHistoryBinding((CardView) rootView, clSearchItemISSC,
          ivFeatureImageSSF, liveView, tvFeatureTagSSF, tvFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
