/*
 * Binds card_streak_items_rating, a ConstraintLayout root holding a rating background box with a
 * date text and a rating value text. inflate builds the tree and passes its root to bind. bind
 * keeps the root as one of its fields, searches for three children in order and wraps them, or
 * throws naming the first one it could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class CardStreakItemsRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCatViewHF;

  @NonNull
  public final ConstraintLayout clRatingBg;

  @NonNull
  public final AppCompatTextView tvDateRating;

  @NonNull
  public final AppCompatTextView tvRatingValue;

  private CardStreakItemsRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatViewHF, @NonNull ConstraintLayout clRatingBg,
      @NonNull AppCompatTextView tvDateRating, @NonNull AppCompatTextView tvRatingValue) {
    this.rootView = rootView;
    this.clCatViewHF = clCatViewHF;
    this.clRatingBg = clRatingBg;
    this.tvDateRating = tvDateRating;
    this.tvRatingValue = tvRatingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStreakItemsRatingBinding bind(@NonNull View view) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException here.
    ConstraintLayout clCatViewHF = (ConstraintLayout) view;

    int id;
    // The lookup order is cl_ratingBg, tv_dateRating, tv_ratingValue. With tv_dateRating and
    // tv_ratingValue both absent, only tv_dateRating appears in the message, because the break
    // skips the later lookups.
    missingId: {
      id = R.id.cl_ratingBg;
      ConstraintLayout clRatingBg = ViewBindings.findChildViewById(view, id);
      if (clRatingBg == null) {
        break missingId;
      }

      id = R.id.tv_dateRating;
      AppCompatTextView tvDateRating = ViewBindings.findChildViewById(view, id);
      if (tvDateRating == null) {
        break missingId;
      }

      id = R.id.tv_ratingValue;
      AppCompatTextView tvRatingValue = ViewBindings.findChildViewById(view, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      return new CardStreakItemsRatingBinding((ConstraintLayout) view, clCatViewHF, clRatingBg,
          tvDateRating, tvRatingValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static CardStreakItemsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to parent by hand when attachToParent is true needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_streak_items_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
