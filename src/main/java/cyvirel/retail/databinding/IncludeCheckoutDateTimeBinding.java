/*
 * Gives typed access to the views of a checkout date-and-time layout whose root is a
 * NestedScrollView. The only way to build an instance is the static bind method. bind looks up
 * twenty-four child views by id under a view the caller already has, then hands them all, with the
 * root, to the private constructor. If any lookup fails, bind throws a NullPointerException naming
 * the first absent id instead of returning a partial binding. After construction the references
 * never change, and getRoot returns the scroll view the caller passed in.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and set once from bind's lookups, so a caller that swaps views in the
 * layout must run bind again to get fresh references.
 */
public final class IncludeCheckoutDateTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The constraint helper is still required: bind fails if no descendant carries this id.
   */
  @NonNull
  public final Barrier barrierDateICDT;

  @NonNull
  public final ConstraintLayout clAddressICDT;

  @NonNull
  public final ConstraintLayout clDateSelect;

  @NonNull
  public final ConstraintLayout clLocationChangeICDT;

  @NonNull
  public final ConstraintLayout clPrePaymentICDT;

  @NonNull
  public final ConstraintLayout clSelectDateTimeViewICDT;

  @NonNull
  public final ConstraintLayout clSelectedDateTimeViewICDT;

  @NonNull
  public final ConstraintLayout clTimeTextICDT;

  @NonNull
  public final AppCompatImageView imgAddressIconICDT;

  @NonNull
  public final AppCompatImageView ivEditDateTimeICDT;

  /**
   * Both recycler views are returned as found; nothing here sets an adapter or layout manager, so
   * callers must do that before any items show.
   */
  @NonNull
  public final RecyclerView rvDateICDT;

  @NonNull
  public final RecyclerView rvTimeICDT;

  /**
   * Uses the project's own ShimmerFrameLayout type, so the layout must declare that class or a
   * subclass under this id, or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDateTimeICDT;

  @NonNull
  public final MaterialTextView tvAddressICDT;

  /**
   * Declared as an image view despite its text-view style prefix; bind looks it up as
   * AppCompatImageView, so callers get image-view methods, not text ones.
   */
  @NonNull
  public final AppCompatImageView tvChangeICDT;

  @NonNull
  public final MaterialTextView tvNotesICDT;

  @NonNull
  public final MaterialTextView tvPickTimeSlotICDT;

  @NonNull
  public final MaterialTextView tvPickupICDT;

  @NonNull
  public final MaterialTextView tvPrePaymentLineOneICDT;

  @NonNull
  public final MaterialTextView tvPrePaymentLineTwoICDT;

  @NonNull
  public final MaterialTextView tvSelectDateTimeICDT;

  @NonNull
  public final MaterialTextView tvSelectedDateTimeICDT;

  @NonNull
  public final MaterialTextView tvTimeAndDateICDT;

  /**
   * Typed as a plain View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View viewDividerNotesICDT;

  private IncludeCheckoutDateTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierDateICDT, @NonNull ConstraintLayout clAddressICDT,
      @NonNull ConstraintLayout clDateSelect, @NonNull ConstraintLayout clLocationChangeICDT,
      @NonNull ConstraintLayout clPrePaymentICDT, @NonNull ConstraintLayout clSelectDateTimeViewICDT,
      @NonNull ConstraintLayout clSelectedDateTimeViewICDT, @NonNull ConstraintLayout clTimeTextICDT,
      @NonNull AppCompatImageView imgAddressIconICDT, @NonNull AppCompatImageView ivEditDateTimeICDT,
      @NonNull RecyclerView rvDateICDT, @NonNull RecyclerView rvTimeICDT,
      @NonNull ShimmerFrameLayout shimmerDateTimeICDT, @NonNull MaterialTextView tvAddressICDT,
      @NonNull AppCompatImageView tvChangeICDT, @NonNull MaterialTextView tvNotesICDT,
      @NonNull MaterialTextView tvPickTimeSlotICDT, @NonNull MaterialTextView tvPickupICDT,
      @NonNull MaterialTextView tvPrePaymentLineOneICDT,
      @NonNull MaterialTextView tvPrePaymentLineTwoICDT,
      @NonNull MaterialTextView tvSelectDateTimeICDT,
      @NonNull MaterialTextView tvSelectedDateTimeICDT, @NonNull MaterialTextView tvTimeAndDateICDT,
      @NonNull View viewDividerNotesICDT) {
    this.rootView = rootView;
    this.barrierDateICDT = barrierDateICDT;
    this.clAddressICDT = clAddressICDT;
    this.clDateSelect = clDateSelect;
    this.clLocationChangeICDT = clLocationChangeICDT;
    this.clPrePaymentICDT = clPrePaymentICDT;
    this.clSelectDateTimeViewICDT = clSelectDateTimeViewICDT;
    this.clSelectedDateTimeViewICDT = clSelectedDateTimeViewICDT;
    this.clTimeTextICDT = clTimeTextICDT;
    this.imgAddressIconICDT = imgAddressIconICDT;
    this.ivEditDateTimeICDT = ivEditDateTimeICDT;
    this.rvDateICDT = rvDateICDT;
    this.rvTimeICDT = rvTimeICDT;
    this.shimmerDateTimeICDT = shimmerDateTimeICDT;
    this.tvAddressICDT = tvAddressICDT;
    this.tvChangeICDT = tvChangeICDT;
    this.tvNotesICDT = tvNotesICDT;
    this.tvPickTimeSlotICDT = tvPickTimeSlotICDT;
    this.tvPickupICDT = tvPickupICDT;
    this.tvPrePaymentLineOneICDT = tvPrePaymentLineOneICDT;
    this.tvPrePaymentLineTwoICDT = tvPrePaymentLineTwoICDT;
    this.tvSelectDateTimeICDT = tvSelectDateTimeICDT;
    this.tvSelectedDateTimeICDT = tvSelectedDateTimeICDT;
    this.tvTimeAndDateICDT = tvTimeAndDateICDT;
    this.viewDividerNotesICDT = viewDividerNotesICDT;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes the root of an already inflated tree, since this class has no inflating factory of its
   * own. The result is built only when all twenty-four lookups succeed.
   */
  @NonNull
  public static IncludeCheckoutDateTimeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id.
    int id;
    // A break from this labeled block skips the return and falls through to the error code after
    // it, with id still holding the id that failed.
    missingId: {
      // Lookups run in field-name order, and that order decides the reported id: if clDateSelect
      // and rvTimeICDT were both absent, the message would name clDateSelect, because it is
      // checked first and the block exits there.
      id = R.id.barrierDateICDT;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // result is cast to the declared type, so a view of the wrong class here throws
      // ClassCastException instead of the missing-view error.
      Barrier barrierDateICDT = ViewBindings.findChildViewById(rootView, id);
      if (barrierDateICDT == null) {
        break missingId;
      }

      id = R.id.clAddressICDT;
      ConstraintLayout clAddressICDT = ViewBindings.findChildViewById(rootView, id);
      if (clAddressICDT == null) {
        break missingId;
      }

      id = R.id.clDateSelect;
      ConstraintLayout clDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelect == null) {
        break missingId;
      }

      id = R.id.clLocationChangeICDT;
      ConstraintLayout clLocationChangeICDT = ViewBindings.findChildViewById(rootView, id);
      if (clLocationChangeICDT == null) {
        break missingId;
      }

      id = R.id.clPrePaymentICDT;
      ConstraintLayout clPrePaymentICDT = ViewBindings.findChildViewById(rootView, id);
      if (clPrePaymentICDT == null) {
        break missingId;
      }

      id = R.id.clSelectDateTimeViewICDT;
      ConstraintLayout clSelectDateTimeViewICDT = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDateTimeViewICDT == null) {
        break missingId;
      }

      id = R.id.clSelectedDateTimeViewICDT;
      ConstraintLayout clSelectedDateTimeViewICDT = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDateTimeViewICDT == null) {
        break missingId;
      }

      id = R.id.clTimeTextICDT;
      ConstraintLayout clTimeTextICDT = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTextICDT == null) {
        break missingId;
      }

      id = R.id.imgAddressIconICDT;
      AppCompatImageView imgAddressIconICDT = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressIconICDT == null) {
        break missingId;
      }

      id = R.id.ivEditDateTimeICDT;
      AppCompatImageView ivEditDateTimeICDT = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDateTimeICDT == null) {
        break missingId;
      }

      id = R.id.rvDateICDT;
      RecyclerView rvDateICDT = ViewBindings.findChildViewById(rootView, id);
      if (rvDateICDT == null) {
        break missingId;
      }

      id = R.id.rvTimeICDT;
      RecyclerView rvTimeICDT = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeICDT == null) {
        break missingId;
      }

      id = R.id.shimmerDateTimeICDT;
      ShimmerFrameLayout shimmerDateTimeICDT = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDateTimeICDT == null) {
        break missingId;
      }

      id = R.id.tvAddressICDT;
      MaterialTextView tvAddressICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressICDT == null) {
        break missingId;
      }

      id = R.id.tvChangeICDT;
      // Looked up as AppCompatImageView to match the field type; a text view under this id would
      // fail the cast.
      AppCompatImageView tvChangeICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeICDT == null) {
        break missingId;
      }

      id = R.id.tvNotesICDT;
      MaterialTextView tvNotesICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesICDT == null) {
        break missingId;
      }

      id = R.id.tvPickTimeSlotICDT;
      MaterialTextView tvPickTimeSlotICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeSlotICDT == null) {
        break missingId;
      }

      id = R.id.tvPickupICDT;
      MaterialTextView tvPickupICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupICDT == null) {
        break missingId;
      }

      id = R.id.tvPrePaymentLineOneICDT;
      MaterialTextView tvPrePaymentLineOneICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePaymentLineOneICDT == null) {
        break missingId;
      }

      id = R.id.tvPrePaymentLineTwoICDT;
      MaterialTextView tvPrePaymentLineTwoICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePaymentLineTwoICDT == null) {
        break missingId;
      }

      id = R.id.tvSelectDateTimeICDT;
      MaterialTextView tvSelectDateTimeICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateTimeICDT == null) {
        break missingId;
      }

      id = R.id.tvSelectedDateTimeICDT;
      MaterialTextView tvSelectedDateTimeICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateTimeICDT == null) {
        break missingId;
      }

      id = R.id.tvTimeAndDateICDT;
      MaterialTextView tvTimeAndDateICDT = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndDateICDT == null) {
        break missingId;
      }

      id = R.id.viewDividerNotesICDT;
      View viewDividerNotesICDT = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNotesICDT == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView to NestedScrollView is
      // checked last, so a root of another type throws ClassCastException only once all children
      // were found.
      return new IncludeCheckoutDateTimeBinding((NestedScrollView) rootView, barrierDateICDT,
          clAddressICDT, clDateSelect, clLocationChangeICDT, clPrePaymentICDT,
          clSelectDateTimeViewICDT, clSelectedDateTimeViewICDT, clTimeTextICDT, imgAddressIconICDT,
          ivEditDateTimeICDT, rvDateICDT, rvTimeICDT, shimmerDateTimeICDT, tvAddressICDT,
          tvChangeICDT, tvNotesICDT, tvPickTimeSlotICDT, tvPickupICDT, tvPrePaymentLineOneICDT,
          tvPrePaymentLineTwoICDT, tvSelectDateTimeICDT, tvSelectedDateTimeICDT, tvTimeAndDateICDT,
          viewDividerNotesICDT);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. This local variable shares the label's name without conflict, since labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so bind's @NonNull result
    // always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
