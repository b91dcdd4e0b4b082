/*
 * Holds typed references to the views of one dialog layout, built by bind from a root view that
 * the caller has already inflated. The layout has three matching groups for home, work and other,
 * and each group has an icon, a radio icon, a text and a plain View. Besides these groups it holds
 * a title, a close icon, an editable address field and save and cancel texts. bind looks up twenty
 * descendants by id in a fixed order inside a labelled block and stops at the first one that is
 * absent. When all are found, the private constructor stores them in public final fields. When one
 * is absent, the id of that view is turned into its resource name and thrown in a
 * NullPointerException.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.R;

/**
 * Every field is final and set once by the private constructor, so an instance cannot be changed
 * after bind returns it.
 */
public final class FrequentlyVisitedLocationDialogBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions its siblings and draws nothing, yet bind still fails if it cannot be
   * found.
   */
  @NonNull
  public final Guideline center;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clDelCanView;

  @NonNull
  public final ConstraintLayout clTopFreqVisited;

  /**
   * The only editable view bound here; the rest are images, texts, layouts and plain Views.
   */
  @NonNull
  public final AppCompatEditText etOtherAddress;

  @NonNull
  public final AppCompatImageView ivCrossDII;

  /**
   * Home, work and other each have an icon, a radio icon, a text and a plain View, and bind looks
   * up each of these in its own step.
   */
  @NonNull
  public final AppCompatImageView ivHomeLoc;

  @NonNull
  public final AppCompatImageView ivHomeRadioLoc;

  @NonNull
  public final AppCompatImageView ivOtherLoc;

  @NonNull
  public final AppCompatImageView ivOtherRadioLoc;

  @NonNull
  public final AppCompatImageView ivWorkLoc;

  @NonNull
  public final AppCompatImageView ivWorkRadioLoc;

  @NonNull
  public final MaterialTextView tvCancelFreqLoc;

  @NonNull
  public final MaterialTextView tvHomeLoc;

  @NonNull
  public final MaterialTextView tvOtherLoc;

  @NonNull
  public final MaterialTextView tvSaveFreqLoc;

  @NonNull
  public final MaterialTextView tvTitleDII;

  @NonNull
  public final MaterialTextView tvWorkLoc;

  @NonNull
  public final View viewDividerTitleDII;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewWork;

  /**
   * Private, so bind is the only way to build one; each argument is stored as passed, and bind has
   * already rejected any missing view.
   */
  private FrequentlyVisitedLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline center, @NonNull ConstraintLayout clDelCanView,
      @NonNull ConstraintLayout clTopFreqVisited, @NonNull AppCompatEditText etOtherAddress,
      @NonNull AppCompatImageView ivCrossDII, @NonNull AppCompatImageView ivHomeLoc,
      @NonNull AppCompatImageView ivHomeRadioLoc, @NonNull AppCompatImageView ivOtherLoc,
      @NonNull AppCompatImageView ivOtherRadioLoc, @NonNull AppCompatImageView ivWorkLoc,
      @NonNull AppCompatImageView ivWorkRadioLoc, @NonNull MaterialTextView tvCancelFreqLoc,
      @NonNull MaterialTextView tvHomeLoc, @NonNull MaterialTextView tvOtherLoc,
      @NonNull MaterialTextView tvSaveFreqLoc, @NonNull MaterialTextView tvTitleDII,
      @NonNull MaterialTextView tvWorkLoc, @NonNull View viewDividerTitleDII, @NonNull View viewHome,
      @NonNull View viewOther, @NonNull View viewWork) {
    this.rootView = rootView;
    this.center = center;
    this.clDelCanView = clDelCanView;
    this.clTopFreqVisited = clTopFreqVisited;
    this.etOtherAddress = etOtherAddress;
    this.ivCrossDII = ivCrossDII;
    this.ivHomeLoc = ivHomeLoc;
    this.ivHomeRadioLoc = ivHomeRadioLoc;
    this.ivOtherLoc = ivOtherLoc;
    this.ivOtherRadioLoc = ivOtherRadioLoc;
    this.ivWorkLoc = ivWorkLoc;
    this.ivWorkRadioLoc = ivWorkRadioLoc;
    this.tvCancelFreqLoc = tvCancelFreqLoc;
    this.tvHomeLoc = tvHomeLoc;
    this.tvOtherLoc = tvOtherLoc;
    this.tvSaveFreqLoc = tvSaveFreqLoc;
    this.tvTitleDII = tvTitleDII;
    this.tvWorkLoc = tvWorkLoc;
    this.viewDividerTitleDII = viewDividerTitleDII;
    this.viewHome = viewHome;
    this.viewOther = viewOther;
    this.viewWork = viewWork;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; any other type passes the center lookup and then fails
   * with ClassCastException at the cast that fills clDelCanView.
   */
  @NonNull
  public static FrequentlyVisitedLocationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call to the exception
    // code, and the block ends in a return, so the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first in this sequence, for example center rather than viewWork.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, R.id.center);
      if (center == null) {
        break missingId;
      }

      // No lookup here, so id keeps the center id, which does no harm because no null check
      // follows.
      ConstraintLayout clDelCanView = (ConstraintLayout) rootView;

      id = R.id.clTopFreqVisited;
      ConstraintLayout clTopFreqVisited = ViewBindings.findChildViewById(rootView, R.id.clTopFreqVisited);
      if (clTopFreqVisited == null) {
        break missingId;
      }

      id = R.id.etOtherAddress;
      AppCompatEditText etOtherAddress = ViewBindings.findChildViewById(rootView, R.id.etOtherAddress);
      if (etOtherAddress == null) {
        break missingId;
      }

      id = R.id.ivCrossDII;
      AppCompatImageView ivCrossDII = ViewBindings.findChildViewById(rootView, R.id.ivCrossDII);
      if (ivCrossDII == null) {
        break missingId;
      }

      id = R.id.ivHomeLoc;
      AppCompatImageView ivHomeLoc = ViewBindings.findChildViewById(rootView, R.id.ivHomeLoc);
      if (ivHomeLoc == null) {
        break missingId;
      }

      id = R.id.ivHomeRadioLoc;
      AppCompatImageView ivHomeRadioLoc = ViewBindings.findChildViewById(rootView, R.id.ivHomeRadioLoc);
      if (ivHomeRadioLoc == null) {
        break missingId;
      }

      id = R.id.ivOtherLoc;
      AppCompatImageView ivOtherLoc = ViewBindings.findChildViewById(rootView, R.id.ivOtherLoc);
      if (ivOtherLoc == null) {
        break missingId;
      }

      id = R.id.ivOtherRadioLoc;
      AppCompatImageView ivOtherRadioLoc = ViewBindings.findChildViewById(rootView, R.id.ivOtherRadioLoc);
      if (ivOtherRadioLoc == null) {
        break missingId;
      }

      id = R.id.ivWorkLoc;
      AppCompatImageView ivWorkLoc = ViewBindings.findChildViewById(rootView, R.id.ivWorkLoc);
      if (ivWorkLoc == null) {
        break missingId;
      }

      id = R.id.ivWorkRadioLoc;
      AppCompatImageView ivWorkRadioLoc = ViewBindings.findChildViewById(rootView, R.id.ivWorkRadioLoc);
      if (ivWorkRadioLoc == null) {
        break missingId;
      }

      id = R.id.tvCancelFreqLoc;
      MaterialTextView tvCancelFreqLoc = ViewBindings.findChildViewById(rootView, R.id.tvCancelFreqLoc);
      if (tvCancelFreqLoc == null) {
        break missingId;
      }

      id = R.id.tvHomeLoc;
      MaterialTextView tvHomeLoc = ViewBindings.findChildViewById(rootView, R.id.tvHomeLoc);
      if (tvHomeLoc == null) {
        break missingId;
      }

      id = R.id.tvOtherLoc;
      MaterialTextView tvOtherLoc = ViewBindings.findChildViewById(rootView, R.id.tvOtherLoc);
      if (tvOtherLoc == null) {
        break missingId;
      }

      id = R.id.tvSaveFreqLoc;
      MaterialTextView tvSaveFreqLoc = ViewBindings.findChildViewById(rootView, R.id.tvSaveFreqLoc);
      if (tvSaveFreqLoc == null) {
        break missingId;
      }

      id = R.id.tvTitleDII;
      MaterialTextView tvTitleDII = ViewBindings.findChildViewById(rootView, R.id.tvTitleDII);
      if (tvTitleDII == null) {
        break missingId;
      }

      id = R.id.tvWorkLoc;
      MaterialTextView tvWorkLoc = ViewBindings.findChildViewById(rootView, R.id.tvWorkLoc);
      if (tvWorkLoc == null) {
        break missingId;
      }

      id = R.id.viewDividerTitleDII;
      View viewDividerTitleDII = ViewBindings.findChildViewById(rootView, R.id.viewDividerTitleDII);
      if (viewDividerTitleDII == null) {
        break missingId;
      }

      id = R.id.viewHome;
      View viewHome = ViewBindings.findChildViewById(rootView, R.id.viewHome);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.viewOther;
      View viewOther = ViewBindings.findChildViewById(rootView, R.id.viewOther);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.viewWork;
      View viewWork = ViewBindings.findChildViewById(rootView, R.id.viewWork);
      if (viewWork == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root is passed twice, once as rootView
      // and once as clDelCanView.
      return new FrequentlyVisitedLocationDialogBinding((ConstraintLayout) rootView, center,
          clDelCanView, clTopFreqVisited, etOtherAddress, ivCrossDII, ivHomeLoc, ivHomeRadioLoc,
          ivOtherLoc, ivOtherRadioLoc, ivWorkLoc, ivWorkRadioLoc, tvCancelFreqLoc, tvHomeLoc,
          tvOtherLoc, tvSaveFreqLoc, tvTitleDII, tvWorkLoc, viewDividerTitleDII, viewHome,
          viewOther, viewWork);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name; it throws Resources.NotFoundException if the id is not among
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException rather than a null return, so a caller gets
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
