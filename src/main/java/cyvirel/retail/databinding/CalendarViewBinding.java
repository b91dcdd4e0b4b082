/*
 * Holds typed references to the views of the calendar_view layout, whose root is a LinearLayout.
 * inflate builds that layout and hands its root to bind. bind looks up each child by id, checks it
 * for null, and passes all views with the root to the private constructor. A binding therefore
 * exists only when every required view was found. Otherwise bind throws a NullPointerException
 * that names the first missing id. Apart from these final references the object keeps no state.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.customCalenderView.extensions.CalendarViewPager;

/**
 * Every public field is assigned once in the constructor and is never null afterwards, because
 * bind refuses to build an instance while any lookup fails.
 */
public final class CalendarViewBinding implements ViewBinding {
  /**
   * Root view that bind received, returned by getRoot; parentView refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  @NonNull
  public final ConstraintLayout calendarHeader;

  /**
   * Found by R.id.calendarViewPager; the lookup is generic, so a view of another class under that
   * id fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CalendarViewPager calendarViewPager;

  @NonNull
  public final LinearLayout contentCalendarView;

  @NonNull
  public final AppCompatTextView currentDateLabel;

  @NonNull
  public final AppCompatImageView dividerCalendar;

  @NonNull
  public final AppCompatImageView forwardButton;

  @NonNull
  public final TextView fridayLabel;

  /**
   * Looked up by R.id.ll_calender_selection_types; several ids here use underscores that the field
   * names drop, so search layouts by the id spelling.
   */
  @NonNull
  public final ConstraintLayout llCalenderSelectionTypes;

  @NonNull
  public final LinearLayout llCalenderView;

  @NonNull
  public final TextView mondayLabel;

  /**
   * Not a child lookup: bind assigns it the root cast to LinearLayout, so it and getRoot() return
   * the same view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TextView tuesdayLabel;

  /**
   * Looked up by R.id.tvDailyText_cv, and tvWeeklyTextCV likewise by R.id.tvWeeklyText_cv.
   */
  @NonNull
  public final AppCompatTextView tvDailyTextCV;

  @NonNull
  public final AppCompatTextView tvWeeklyTextCV;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Private, so bind is the only way to build one; it stores the views without checking them and
   * relies on bind's null checks.
   */
  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abbreviationsBar,
      @NonNull ConstraintLayout calendarHeader, @NonNull CalendarViewPager calendarViewPager,
      @NonNull LinearLayout contentCalendarView, @NonNull AppCompatTextView currentDateLabel,
      @NonNull AppCompatImageView dividerCalendar, @NonNull AppCompatImageView forwardButton,
      @NonNull TextView fridayLabel, @NonNull ConstraintLayout llCalenderSelectionTypes,
      @NonNull LinearLayout llCalenderView, @NonNull TextView mondayLabel,
      @NonNull LinearLayout parentView, @NonNull AppCompatImageView previousButton,
      @NonNull TextView saturdayLabel, @NonNull TextView sundayLabel,
      @NonNull TextView thursdayLabel, @NonNull TextView tuesdayLabel,
      @NonNull AppCompatTextView tvDailyTextCV, @NonNull AppCompatTextView tvWeeklyTextCV,
      @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.calendarHeader = calendarHeader;
    this.calendarViewPager = calendarViewPager;
    this.contentCalendarView = contentCalendarView;
    this.currentDateLabel = currentDateLabel;
    this.dividerCalendar = dividerCalendar;
    this.forwardButton = forwardButton;
    this.fridayLabel = fridayLabel;
    this.llCalenderSelectionTypes = llCalenderSelectionTypes;
    this.llCalenderView = llCalenderView;
    this.mondayLabel = mondayLabel;
    this.parentView = parentView;
    this.previousButton = previousButton;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.tvDailyTextCV = tvDailyTextCV;
    this.tvWeeklyTextCV = tvWeeklyTextCV;
    this.wednesdayLabel = wednesdayLabel;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout because bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from calendar_view; findChildViewById searches the descendants
   * of rootView, and rootView itself must be a LinearLayout or a cast below throws
   * ClassCastException.
   */
  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks to the code after this labeled block; id always holds the id of the
    // lookup that just ran, so a missing calendarHeader leaves id equal to R.id.calendarHeader
    // when the block is left.
    missingId: {
      id = R.id.abbreviationsBar;
      LinearLayout abbreviationsBar = ViewBindings.findChildViewById(rootView, id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      ConstraintLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarViewPager;
      CalendarViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.contentCalendarView;
      LinearLayout contentCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (contentCalendarView == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      AppCompatTextView currentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.dividerCalendar;
      AppCompatImageView dividerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCalendar == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      AppCompatImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.ll_calender_selection_types;
      ConstraintLayout llCalenderSelectionTypes = ViewBindings.findChildViewById(rootView, id);
      if (llCalenderSelectionTypes == null) {
        break missingId;
      }

      id = R.id.ll_calender_view;
      LinearLayout llCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (llCalenderView == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      // parentView is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException here if the root is not a LinearLayout, before the remaining children
      // are checked.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.previousButton;
      AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.tvDailyText_cv;
      AppCompatTextView tvDailyTextCV = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTextCV == null) {
        break missingId;
      }

      id = R.id.tvWeeklyText_cv;
      AppCompatTextView tvWeeklyTextCV = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTextCV == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and parentView end up as the same object.
      return new CalendarViewBinding((LinearLayout) rootView, abbreviationsBar, calendarHeader,
          calendarViewPager, contentCalendarView, currentDateLabel, dividerCalendar, forwardButton,
          fridayLabel, llCalenderSelectionTypes, llCalenderView, mondayLabel, parentView,
          previousButton, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel, tvDailyTextCV,
          tvWeeklyTextCV, wednesdayLabel);
    }
    // Turns the numeric id left from the failed lookup into its full package:type/entry resource
    // name, so an absent forwardButton gives a message ending in id/forwardButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when given, to build the root's layout
    // params, and leaves adding to the addView below; bind thus always gets the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
