/*
 * Binds a CoordinatorLayout root, seven children found by id, and one more field that is the root
 * itself under a second name. bind looks up the seven children in a fixed order, aliases the root
 * as mainContent without a lookup, and builds the binding only when every search succeeds. A child
 * that is not found stops the search at that point and is reported by resource name through a
 * NullPointerException.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentStreakCouponsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clBottomSheetStreak;

  @NonNull
  public final ConstraintLayout clRatingTopStreak;

  @NonNull
  public final AppCompatImageView ivBackST;

  /**
   * This is the same object as the root and is never looked up, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The lookup helper's generic result is assigned to this ConstraintLayout type, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final AppCompatTextView tvRatingDescST;

  @NonNull
  public final AppCompatTextView tvRatingPointsST;

  @NonNull
  public final AppCompatTextView tvRatingTitleST;

  private FragmentStreakCouponsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clBottomSheetStreak,
      @NonNull ConstraintLayout clRatingTopStreak, @NonNull AppCompatImageView ivBackST,
      @NonNull CoordinatorLayout mainContent, @NonNull ConstraintLayout map,
      @NonNull AppCompatTextView tvRatingDescST, @NonNull AppCompatTextView tvRatingPointsST,
      @NonNull AppCompatTextView tvRatingTitleST) {
    this.rootView = rootView;
    this.clBottomSheetStreak = clBottomSheetStreak;
    this.clRatingTopStreak = clRatingTopStreak;
    this.ivBackST = ivBackST;
    this.mainContent = mainContent;
    this.map = map;
    this.tvRatingDescST = tvRatingDescST;
    this.tvRatingPointsST = tvRatingPointsST;
    this.tvRatingTitleST = tvRatingTitleST;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreakCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the later lookups and the return, leaving id set to the
    // failing lookup.
    missingId: {
      id = R.id.cl_bottom_sheet_streak;
      CoordinatorLayout clBottomSheetStreak = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetStreak == null) {
        break missingId;
      }

      id = R.id.cl_rating_top_streak;
      ConstraintLayout clRatingTopStreak = ViewBindings.findChildViewById(rootView, id);
      if (clRatingTopStreak == null) {
        break missingId;
      }

      id = R.id.iv_back_ST;
      AppCompatImageView ivBackST = ViewBindings.findChildViewById(rootView, id);
      if (ivBackST == null) {
        break missingId;
      }

      // Sits between lookups without touching id, so a failure after it still reports the right
      // id; the cast fails if the root is another layout class.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.map;
      ConstraintLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_rating_desc_ST;
      AppCompatTextView tvRatingDescST = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescST == null) {
        break missingId;
      }

      id = R.id.tv_rating_points_ST;
      AppCompatTextView tvRatingPointsST = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPointsST == null) {
        break missingId;
      }

      id = R.id.tv_rating_title_ST;
      AppCompatTextView tvRatingTitleST = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitleST == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which is the same instance as mainContent.
      return new FragmentStreakCouponsBinding((CoordinatorLayout) rootView, clBottomSheetStreak,
          clRatingTopStreak, ivBackST, mainContent, map, tvRatingDescST, tvRatingPointsST,
          tvRatingTitleST);
    }
    // For example, if tv_rating_points_ST is absent, the description lookup has already passed,
    // the title is never searched, and the message names the points id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
