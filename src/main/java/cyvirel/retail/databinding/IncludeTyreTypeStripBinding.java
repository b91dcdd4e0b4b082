/*
 * Binds a ConstraintLayout holding four parallel sets of views named DryGrip, Handling, LowNoise
 * and WetGrip. Each set has a nested ConstraintLayout, a constraint-layout Group, an image view
 * and a text view. bind looks up all sixteen children by id in a fixed order: the four containers,
 * then the groups, the images and the texts. It hands them with the root to the private
 * constructor and throws on the first id it cannot find. A Group applies its visibility to the
 * views it references, so one set can be switched through its group field.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/** View binding for the include_tyre_type_strip layout. */
public final class IncludeTyreTypeStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in blocks of four by kind, not by set, and each block keeps the same DryGrip,
   * Handling, LowNoise, WetGrip order.
   */
  @NonNull
  public final ConstraintLayout clDryGripITTS;

  @NonNull
  public final ConstraintLayout clHandlingITTS;

  @NonNull
  public final ConstraintLayout clLowNoiseITTS;

  @NonNull
  public final ConstraintLayout clWetGripITTS;

  /**
   * Groups are resolved like any other child; bind does not read which views they reference.
   */
  @NonNull
  public final Group groupDryGripITTS;

  @NonNull
  public final Group groupHandlingITTS;

  @NonNull
  public final Group groupLowNoiseITTS;

  @NonNull
  public final Group groupWetGripITTS;

  @NonNull
  public final AppCompatImageView ivDryGripITTS;

  @NonNull
  public final AppCompatImageView ivHandlingITTS;

  @NonNull
  public final AppCompatImageView ivLowNoiseITTS;

  @NonNull
  public final AppCompatImageView ivWetGripITTS;

  @NonNull
  public final AppCompatTextView tvDryGripITTS;

  @NonNull
  public final AppCompatTextView tvHandlingITTS;

  @NonNull
  public final AppCompatTextView tvLowNoiseITTS;

  @NonNull
  public final AppCompatTextView tvWetGripITTS;

  /**
   * Takes the root and then the sixteen children in the same order as the fields. Each block of
   * four shares one type, so swapping two arguments within a block still compiles. The call in
   * bind must keep this exact order or references land in the wrong fields.
   */
  private IncludeTyreTypeStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDryGripITTS, @NonNull ConstraintLayout clHandlingITTS,
      @NonNull ConstraintLayout clLowNoiseITTS, @NonNull ConstraintLayout clWetGripITTS,
      @NonNull Group groupDryGripITTS, @NonNull Group groupHandlingITTS,
      @NonNull Group groupLowNoiseITTS, @NonNull Group groupWetGripITTS,
      @NonNull AppCompatImageView ivDryGripITTS, @NonNull AppCompatImageView ivHandlingITTS,
      @NonNull AppCompatImageView ivLowNoiseITTS, @NonNull AppCompatImageView ivWetGripITTS,
      @NonNull AppCompatTextView tvDryGripITTS, @NonNull AppCompatTextView tvHandlingITTS,
      @NonNull AppCompatTextView tvLowNoiseITTS, @NonNull AppCompatTextView tvWetGripITTS) {
    this.rootView = rootView;
    this.clDryGripITTS = clDryGripITTS;
    this.clHandlingITTS = clHandlingITTS;
    this.clLowNoiseITTS = clLowNoiseITTS;
    this.clWetGripITTS = clWetGripITTS;
    this.groupDryGripITTS = groupDryGripITTS;
    this.groupHandlingITTS = groupHandlingITTS;
    this.groupLowNoiseITTS = groupLowNoiseITTS;
    this.groupWetGripITTS = groupWetGripITTS;
    this.ivDryGripITTS = ivDryGripITTS;
    this.ivHandlingITTS = ivHandlingITTS;
    this.ivLowNoiseITTS = ivLowNoiseITTS;
    this.ivWetGripITTS = ivWetGripITTS;
    this.tvDryGripITTS = tvDryGripITTS;
    this.tvHandlingITTS = tvHandlingITTS;
    this.tvLowNoiseITTS = tvLowNoiseITTS;
    this.tvWetGripITTS = tvWetGripITTS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view must be a ConstraintLayout, but the cast happens only at the return, after all
   * sixteen lookups succeed. A view of the wrong type with every id present therefore fails with
   * ClassCastException. If an id is missing, that is reported first as a NullPointerException.
   */
  @NonNull
  public static IncludeTyreTypeStripBinding bind(@NonNull View view) {
    // id always holds the id just looked up, so when a break leaves the labelled block it names
    // the child that failed. For example, if the four containers and groupDryGripITTS are found
    // but groupHandlingITTS is not, the break happens with id set to that group. No image or text
    // view is searched.
    int id;
    missingId: {
      id = R.id.clDryGripITTS;
      ConstraintLayout clDryGripITTS = ViewBindings.findChildViewById(view, id);
      if (clDryGripITTS == null) {
        break missingId;
      }

      id = R.id.clHandlingITTS;
      ConstraintLayout clHandlingITTS = ViewBindings.findChildViewById(view, id);
      if (clHandlingITTS == null) {
        break missingId;
      }

      id = R.id.clLowNoiseITTS;
      ConstraintLayout clLowNoiseITTS = ViewBindings.findChildViewById(view, id);
      if (clLowNoiseITTS == null) {
        break missingId;
      }

      id = R.id.clWetGripITTS;
      ConstraintLayout clWetGripITTS = ViewBindings.findChildViewById(view, id);
      if (clWetGripITTS == null) {
        break missingId;
      }

      id = R.id.groupDryGripITTS;
      Group groupDryGripITTS = ViewBindings.findChildViewById(view, id);
      if (groupDryGripITTS == null) {
        break missingId;
      }

      id = R.id.groupHandlingITTS;
      Group groupHandlingITTS = ViewBindings.findChildViewById(view, id);
      if (groupHandlingITTS == null) {
        break missingId;
      }

      id = R.id.groupLowNoiseITTS;
      Group groupLowNoiseITTS = ViewBindings.findChildViewById(view, id);
      if (groupLowNoiseITTS == null) {
        break missingId;
      }

      id = R.id.groupWetGripITTS;
      Group groupWetGripITTS = ViewBindings.findChildViewById(view, id);
      if (groupWetGripITTS == null) {
        break missingId;
      }

      // Image lookups start only after all eight containers and groups are found.
      id = R.id.ivDryGripITTS;
      AppCompatImageView ivDryGripITTS = ViewBindings.findChildViewById(view, id);
      if (ivDryGripITTS == null) {
        break missingId;
      }

      id = R.id.ivHandlingITTS;
      AppCompatImageView ivHandlingITTS = ViewBindings.findChildViewById(view, id);
      if (ivHandlingITTS == null) {
        break missingId;
      }

      id = R.id.ivLowNoiseITTS;
      AppCompatImageView ivLowNoiseITTS = ViewBindings.findChildViewById(view, id);
      if (ivLowNoiseITTS == null) {
        break missingId;
      }

      id = R.id.ivWetGripITTS;
      AppCompatImageView ivWetGripITTS = ViewBindings.findChildViewById(view, id);
      if (ivWetGripITTS == null) {
        break missingId;
      }

      id = R.id.tvDryGripITTS;
      AppCompatTextView tvDryGripITTS = ViewBindings.findChildViewById(view, id);
      if (tvDryGripITTS == null) {
        break missingId;
      }

      id = R.id.tvHandlingITTS;
      AppCompatTextView tvHandlingITTS = ViewBindings.findChildViewById(view, id);
      if (tvHandlingITTS == null) {
        break missingId;
      }

      id = R.id.tvLowNoiseITTS;
      AppCompatTextView tvLowNoiseITTS = ViewBindings.findChildViewById(view, id);
      if (tvLowNoiseITTS == null) {
        break missingId;
      }

      id = R.id.tvWetGripITTS;
      AppCompatTextView tvWetGripITTS = ViewBindings.findChildViewById(view, id);
      if (tvWetGripITTS == null) {
        break missingId;
      }

      // This return is the only exit that yields a binding; reaching the lines after the block
      // means a break occurred.
      return new IncludeTyreTypeStripBinding((ConstraintLayout) view, clDryGripITTS, clHandlingITTS,
          clLowNoiseITTS, clWetGripITTS, groupDryGripITTS, groupHandlingITTS, groupLowNoiseITTS,
          groupWetGripITTS, ivDryGripITTS, ivHandlingITTS, ivLowNoiseITTS, ivWetGripITTS,
          tvDryGripITTS, tvHandlingITTS, tvLowNoiseITTS, tvWetGripITTS);
    }
    // Only the first missing id in lookup order is reported, even if several are absent;
    // getResourceName gives its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
