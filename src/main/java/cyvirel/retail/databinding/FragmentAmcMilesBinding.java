/*
 * Holds typed references to the views of the fragment_amc_miles layout so screen code can reach
 * each child without its own lookups. Callers either call inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a root they already have. bind looks up
 * nineteen children in a fixed order and builds the object only when every one is found. Otherwise
 * it throws with the resource name of the first child it could not find. Once built, the object
 * keeps the root and all children in final fields that never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Binds fragment_amc_miles; every child below is required.
 */
public final class FragmentAmcMilesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, so a held binding points at
   * the same view objects for its whole life; nothing here re-reads the tree if views are later
   * added or removed.
   */
  @NonNull
  public final ConstraintLayout clRenewMilesFAM;

  @NonNull
  public final Group groupContentFAM;

  @NonNull
  public final Group groupRenewText;

  @NonNull
  public final AppCompatImageView ivAlarmFAM;

  @NonNull
  public final AppCompatImageView ivBackArrowFAM;

  @NonNull
  public final AppCompatImageView ivExtraDiscountsFAM;

  @NonNull
  public final AppCompatImageView ivOBDFAM;

  @NonNull
  public final LottieAnimationView lottieProgressFAM;

  @NonNull
  public final ShimmerFrameLayout shimmerMilesFAM;

  @NonNull
  public final AppCompatTextView tvExtraDiscountFAM;

  @NonNull
  public final AppCompatTextView tvFreeOBDFAM;

  @NonNull
  public final AppCompatTextView tvFreeRoadSideAssuranceFAM;

  @NonNull
  public final AppCompatTextView tvGetFlatOffFAM;

  @NonNull
  public final AppCompatTextView tvLimitedTimeOfferFAM;

  @NonNull
  public final AppCompatTextView tvMilesEndingDate;

  @NonNull
  public final AppCompatTextView tvRenewMilesMoneyFAM;

  @NonNull
  public final AppCompatTextView tvRenewMilesStrikeMoneyFAM;

  @NonNull
  public final AppCompatTextView tvRenewYourMilesEarlyFAM;

  @NonNull
  public final AppCompatTextView tvSkipForNowFAM;

  /**
   * Private, so bind is the only way to get an instance; the parameters run in the same order as
   * the arguments in bind's return statement, and swapping two of the same type, such as two text
   * views, would still compile but wire the wrong view to a field.
   */
  private FragmentAmcMilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRenewMilesFAM, @NonNull Group groupContentFAM,
      @NonNull Group groupRenewText, @NonNull AppCompatImageView ivAlarmFAM,
      @NonNull AppCompatImageView ivBackArrowFAM, @NonNull AppCompatImageView ivExtraDiscountsFAM,
      @NonNull AppCompatImageView ivOBDFAM, @NonNull LottieAnimationView lottieProgressFAM,
      @NonNull ShimmerFrameLayout shimmerMilesFAM, @NonNull AppCompatTextView tvExtraDiscountFAM,
      @NonNull AppCompatTextView tvFreeOBDFAM,
      @NonNull AppCompatTextView tvFreeRoadSideAssuranceFAM,
      @NonNull AppCompatTextView tvGetFlatOffFAM, @NonNull AppCompatTextView tvLimitedTimeOfferFAM,
      @NonNull AppCompatTextView tvMilesEndingDate, @NonNull AppCompatTextView tvRenewMilesMoneyFAM,
      @NonNull AppCompatTextView tvRenewMilesStrikeMoneyFAM,
      @NonNull AppCompatTextView tvRenewYourMilesEarlyFAM,
      @NonNull AppCompatTextView tvSkipForNowFAM) {
    this.rootView = rootView;
    this.clRenewMilesFAM = clRenewMilesFAM;
    this.groupContentFAM = groupContentFAM;
    this.groupRenewText = groupRenewText;
    this.ivAlarmFAM = ivAlarmFAM;
    this.ivBackArrowFAM = ivBackArrowFAM;
    this.ivExtraDiscountsFAM = ivExtraDiscountsFAM;
    this.ivOBDFAM = ivOBDFAM;
    this.lottieProgressFAM = lottieProgressFAM;
    this.shimmerMilesFAM = shimmerMilesFAM;
    this.tvExtraDiscountFAM = tvExtraDiscountFAM;
    this.tvFreeOBDFAM = tvFreeOBDFAM;
    this.tvFreeRoadSideAssuranceFAM = tvFreeRoadSideAssuranceFAM;
    this.tvGetFlatOffFAM = tvGetFlatOffFAM;
    this.tvLimitedTimeOfferFAM = tvLimitedTimeOfferFAM;
    this.tvMilesEndingDate = tvMilesEndingDate;
    this.tvRenewMilesMoneyFAM = tvRenewMilesMoneyFAM;
    this.tvRenewMilesStrikeMoneyFAM = tvRenewMilesStrikeMoneyFAM;
    this.tvRenewYourMilesEarlyFAM = tvRenewYourMilesEarlyFAM;
    this.tvSkipForNowFAM = tvSkipForNowFAM;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that a given parent still supplies matching layout params,
   * then adds the root by hand only when attachToParent is true; in that case parent is
   * dereferenced and must be non-null, while a null parent with false yields a detached root.
   */
  @NonNull
  public static FragmentAmcMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amc_miles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a layout missing a child fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Looks each child up under rootView by id, in field order, and passes them all to the
   * constructor; the first absent id ends the search, so if both ivAlarmFAM and tvSkipForNowFAM
   * were missing, only ivAlarmFAM is named in the error.
   */
  @NonNull
  public static FragmentAmcMilesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id is declared outside the block because the code after it needs the value left by the
    // failing lookup; the label and the later String local can both be called missingId because
    // Java keeps labels in their own namespace.
    missingId: {
      id = R.id.clRenewMilesFAM;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; the result is cast to the declared type, so a view of another
      // class under this id fails with ClassCastException instead of being reported as missing.
      ConstraintLayout clRenewMilesFAM = ViewBindings.findChildViewById(rootView, id);
      if (clRenewMilesFAM == null) {
        break missingId;
      }

      id = R.id.groupContentFAM;
      Group groupContentFAM = ViewBindings.findChildViewById(rootView, id);
      if (groupContentFAM == null) {
        break missingId;
      }

      id = R.id.groupRenewText;
      Group groupRenewText = ViewBindings.findChildViewById(rootView, id);
      if (groupRenewText == null) {
        break missingId;
      }

      id = R.id.ivAlarmFAM;
      AppCompatImageView ivAlarmFAM = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmFAM == null) {
        break missingId;
      }

      id = R.id.ivBackArrowFAM;
      AppCompatImageView ivBackArrowFAM = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowFAM == null) {
        break missingId;
      }

      id = R.id.ivExtraDiscountsFAM;
      AppCompatImageView ivExtraDiscountsFAM = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraDiscountsFAM == null) {
        break missingId;
      }

      id = R.id.ivOBDFAM;
      AppCompatImageView ivOBDFAM = ViewBindings.findChildViewById(rootView, id);
      if (ivOBDFAM == null) {
        break missingId;
      }

      id = R.id.lottieProgressFAM;
      LottieAnimationView lottieProgressFAM = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressFAM == null) {
        break missingId;
      }

      id = R.id.shimmerMilesFAM;
      ShimmerFrameLayout shimmerMilesFAM = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilesFAM == null) {
        break missingId;
      }

      id = R.id.tvExtraDiscountFAM;
      AppCompatTextView tvExtraDiscountFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDiscountFAM == null) {
        break missingId;
      }

      id = R.id.tvFreeOBDFAM;
      AppCompatTextView tvFreeOBDFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOBDFAM == null) {
        break missingId;
      }

      id = R.id.tvFreeRoadSideAssuranceFAM;
      AppCompatTextView tvFreeRoadSideAssuranceFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRoadSideAssuranceFAM == null) {
        break missingId;
      }

      id = R.id.tvGetFlatOffFAM;
      AppCompatTextView tvGetFlatOffFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFlatOffFAM == null) {
        break missingId;
      }

      id = R.id.tvLimitedTimeOfferFAM;
      AppCompatTextView tvLimitedTimeOfferFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeOfferFAM == null) {
        break missingId;
      }

      id = R.id.tvMilesEndingDate;
      AppCompatTextView tvMilesEndingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesEndingDate == null) {
        break missingId;
      }

      id = R.id.tvRenewMilesMoneyFAM;
      AppCompatTextView tvRenewMilesMoneyFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewMilesMoneyFAM == null) {
        break missingId;
      }

      id = R.id.tvRenewMilesStrikeMoneyFAM;
      AppCompatTextView tvRenewMilesStrikeMoneyFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewMilesStrikeMoneyFAM == null) {
        break missingId;
      }

      id = R.id.tvRenewYourMilesEarlyFAM;
      AppCompatTextView tvRenewYourMilesEarlyFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewYourMilesEarlyFAM == null) {
        break missingId;
      }

      id = R.id.tvSkipForNowFAM;
      AppCompatTextView tvSkipForNowFAM = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipForNowFAM == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; rootView is cast to ConstraintLayout after
      // the children are found, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      return new FragmentAmcMilesBinding((ConstraintLayout) rootView, clRenewMilesFAM,
          groupContentFAM, groupRenewText, ivAlarmFAM, ivBackArrowFAM, ivExtraDiscountsFAM,
          ivOBDFAM, lottieProgressFAM, shimmerMilesFAM, tvExtraDiscountFAM, tvFreeOBDFAM,
          tvFreeRoadSideAssuranceFAM, tvGetFlatOffFAM, tvLimitedTimeOfferFAM, tvMilesEndingDate,
          tvRenewMilesMoneyFAM, tvRenewMilesStrikeMoneyFAM, tvRenewYourMilesEarlyFAM,
          tvSkipForNowFAM);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/tvSkipForNowFAM, which reads far better in the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, and not caught in this method, so a caller never receives
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
