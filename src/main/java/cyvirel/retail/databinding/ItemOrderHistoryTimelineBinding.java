/*
 * Binds the item_order_history_timeline layout, exposing eight views (a Guideline, a tick image,
 * five AppCompatTextViews and a plain View) plus the ConstraintLayout root through getRoot.
 * inflate produces the tree unattached, adds it to parent only on request, and hands it to bind.
 * bind looks up each child under the root in declaration order and stops at the first absent one,
 * throwing an NPE that names it. An instance therefore exists only when all eight were found. The
 * fields are final and set once in the constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemOrderHistoryTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper with no drawn content, yet bind still requires it by
   * id like the visible children.
   */
  @NonNull
  public final Guideline guidelineTimeOHTA;

  @NonNull
  public final AppCompatImageView ivTickOHTA;

  @NonNull
  public final AppCompatTextView tvActionOHTA;

  @NonNull
  public final AppCompatTextView tvDateOHTA;

  @NonNull
  public final AppCompatTextView tvDetailOHTA;

  @NonNull
  public final AppCompatTextView tvStatusNameOHTA;

  @NonNull
  public final AppCompatTextView tvTimeOHTA;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any view
   * type under this id satisfies bind.
   */
  @NonNull
  public final View verticalLineViewOHTA;

  private ItemOrderHistoryTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineTimeOHTA, @NonNull AppCompatImageView ivTickOHTA,
      @NonNull AppCompatTextView tvActionOHTA, @NonNull AppCompatTextView tvDateOHTA,
      @NonNull AppCompatTextView tvDetailOHTA, @NonNull AppCompatTextView tvStatusNameOHTA,
      @NonNull AppCompatTextView tvTimeOHTA, @NonNull View verticalLineViewOHTA) {
    this.rootView = rootView;
    this.guidelineTimeOHTA = guidelineTimeOHTA;
    this.ivTickOHTA = ivTickOHTA;
    this.tvActionOHTA = tvActionOHTA;
    this.tvDateOHTA = tvDateOHTA;
    this.tvDetailOHTA = tvDetailOHTA;
    this.tvStatusNameOHTA = tvStatusNameOHTA;
    this.tvTimeOHTA = tvTimeOHTA;
    this.verticalLineViewOHTA = verticalLineViewOHTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate reuses bind, so freshly inflated trees get the same missing-view checks as trees
    // inflated elsewhere.
    View root = inflater.inflate(R.layout.item_order_history_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryTimelineBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when the block is left it holds the id of the
      // view that was not found. With tvDateOHTA absent, the three earlier lookups succeed and the
      // message names tvDateOHTA.
      id = R.id.guidelineTimeOHTA;
      Guideline guidelineTimeOHTA = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTimeOHTA == null) {
        break missingId;
      }

      id = R.id.ivTickOHTA;
      AppCompatImageView ivTickOHTA = ViewBindings.findChildViewById(rootView, id);
      if (ivTickOHTA == null) {
        break missingId;
      }

      id = R.id.tvActionOHTA;
      AppCompatTextView tvActionOHTA = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOHTA == null) {
        break missingId;
      }

      id = R.id.tvDateOHTA;
      AppCompatTextView tvDateOHTA = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOHTA == null) {
        break missingId;
      }

      id = R.id.tvDetailOHTA;
      AppCompatTextView tvDetailOHTA = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOHTA == null) {
        break missingId;
      }

      id = R.id.tvStatusNameOHTA;
      AppCompatTextView tvStatusNameOHTA = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNameOHTA == null) {
        break missingId;
      }

      id = R.id.tvTimeOHTA;
      AppCompatTextView tvTimeOHTA = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOHTA == null) {
        break missingId;
      }

      id = R.id.verticalLineViewOHTA;
      View verticalLineViewOHTA = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineViewOHTA == null) {
        break missingId;
      }

      // The root cast sits after all eight lookups, so the root's type is checked only once every
      // child has been found.
      return new ItemOrderHistoryTimelineBinding((ConstraintLayout) rootView, guidelineTimeOHTA,
          ivTickOHTA, tvActionOHTA, tvDateOHTA, tvDetailOHTA, tvStatusNameOHTA, tvTimeOHTA,
          verticalLineViewOHTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
