/*
 * Holds direct references to the thirteen named views of the item_sos_order_timeline layout, whose
 * root is a ConstraintLayout, so callers reach them without repeated lookups. inflate builds the
 * view tree from that layout and hands it to bind. bind finds each required child by id in a fixed
 * order and then either constructs the holder or throws, naming the first id it could not find.
 * Every reference is final and set once in the private constructor, so a bound instance never
 * changes which views it points to.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemSosOrderTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpaceROTF;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupTimelineDetailOHTA;

  @NonNull
  public final Group groupTimelineStatusOHTA;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still fails if it is
   * absent.
   */
  @NonNull
  public final Guideline guidelineTimeOHTA;

  @NonNull
  public final AppCompatImageView ivTickOHTA;

  @NonNull
  public final RelativeLayout rlActionOHTA;

  @NonNull
  public final AppCompatTextView tvActionOHTA;

  @NonNull
  public final AppCompatTextView tvDateOHTA;

  @NonNull
  public final AppCompatTextView tvDateTimelineOHTA;

  @NonNull
  public final AppCompatTextView tvDetailOHTA;

  @NonNull
  public final AppCompatTextView tvStatusNameOHTA;

  @NonNull
  public final AppCompatTextView tvTimeOHTA;

  @NonNull
  public final View verticalLineViewOHTA;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemSosOrderTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpaceROTF, @NonNull Group groupTimelineDetailOHTA,
      @NonNull Group groupTimelineStatusOHTA, @NonNull Guideline guidelineTimeOHTA,
      @NonNull AppCompatImageView ivTickOHTA, @NonNull RelativeLayout rlActionOHTA,
      @NonNull AppCompatTextView tvActionOHTA, @NonNull AppCompatTextView tvDateOHTA,
      @NonNull AppCompatTextView tvDateTimelineOHTA, @NonNull AppCompatTextView tvDetailOHTA,
      @NonNull AppCompatTextView tvStatusNameOHTA, @NonNull AppCompatTextView tvTimeOHTA,
      @NonNull View verticalLineViewOHTA) {
    this.rootView = rootView;
    this.bottomSpaceROTF = bottomSpaceROTF;
    this.groupTimelineDetailOHTA = groupTimelineDetailOHTA;
    this.groupTimelineStatusOHTA = groupTimelineStatusOHTA;
    this.guidelineTimeOHTA = guidelineTimeOHTA;
    this.ivTickOHTA = ivTickOHTA;
    this.rlActionOHTA = rlActionOHTA;
    this.tvActionOHTA = tvActionOHTA;
    this.tvDateOHTA = tvDateOHTA;
    this.tvDateTimelineOHTA = tvDateTimelineOHTA;
    this.tvDetailOHTA = tvDetailOHTA;
    this.tvStatusNameOHTA = tvStatusNameOHTA;
    this.tvTimeOHTA = tvTimeOHTA;
    this.verticalLineViewOHTA = verticalLineViewOHTA;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, with the narrower return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any view tree whose ids match, whether it came from inflate or is already on screen.
   * The cast to ConstraintLayout happens only after all thirteen lookups succeed, so a wrong root
   * type with every id present throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemSosOrderTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported: if both
      // tvDateOHTA and tvTimeOHTA are missing, id holds tvDateOHTA's id when the block is left.
      id = R.id.bottomSpaceROTF;
      View bottomSpaceROTF = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceROTF == null) {
        break missingId;
      }

      id = R.id.groupTimelineDetailOHTA;
      Group groupTimelineDetailOHTA = ViewBindings.findChildViewById(rootView, id);
      if (groupTimelineDetailOHTA == null) {
        break missingId;
      }

      id = R.id.groupTimelineStatusOHTA;
      Group groupTimelineStatusOHTA = ViewBindings.findChildViewById(rootView, id);
      if (groupTimelineStatusOHTA == null) {
        break missingId;
      }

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

      id = R.id.rlActionOHTA;
      RelativeLayout rlActionOHTA = ViewBindings.findChildViewById(rootView, id);
      if (rlActionOHTA == null) {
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

      id = R.id.tvDateTimelineOHTA;
      AppCompatTextView tvDateTimelineOHTA = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimelineOHTA == null) {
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

      return new ItemSosOrderTimelineBinding((ConstraintLayout) rootView, bottomSpaceROTF,
          groupTimelineDetailOHTA, groupTimelineStatusOHTA, guidelineTimeOHTA, ivTickOHTA,
          rlActionOHTA, tvActionOHTA, tvDateOHTA, tvDateTimelineOHTA, tvDetailOHTA,
          tvStatusNameOHTA, tvTimeOHTA, verticalLineViewOHTA);
    }
    // Turns the integer id into its full resource name, in package:id/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so a layout missing any required id fails at
    // bind time instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always inflates with attachToRoot false, because inflating with true would return parent
   * rather than the new row, and bind would then search the wrong tree.
   */
  @NonNull
  public static ItemSosOrderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build the row's layout params for that parent's type.
    View root = inflater.inflate(R.layout.item_sos_order_timeline, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
