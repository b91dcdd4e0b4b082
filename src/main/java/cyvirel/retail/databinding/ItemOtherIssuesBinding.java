/*
 * Binds item_other_issues, exposing eleven views found under the ConstraintLayout root: three
 * ConstraintLayouts, three AppCompatImageViews, three MaterialTextViews and two plain Views.
 * inflate builds the tree unattached, adds it to parent only when attachToParent is true, and
 * passes it to bind. bind resolves the eleven ids one by one in the order the fields are declared.
 * The first id it cannot find aborts the whole bind with an NPE naming that id. A returned
 * instance therefore holds a non-null reference in every field, all final and assigned once by the
 * private constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemOtherIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceInstructionCF;

  @NonNull
  public final ConstraintLayout clVoiceInstructionPlayCF;

  @NonNull
  public final AppCompatImageView icDeleteCF;

  @NonNull
  public final AppCompatImageView icPlayCF;

  @NonNull
  public final AppCompatImageView ivVoiceCF;

  @NonNull
  public final MaterialTextView ivVoiceTextCF;

  @NonNull
  public final MaterialTextView total;

  @NonNull
  public final ConstraintLayout tvTest;

  @NonNull
  public final MaterialTextView tvVoiceHeaderCF;

  /**
   * Plain View fields such as this divider accept any view type under their id, so bind checks
   * only that the view is present.
   */
  @NonNull
  public final View viewDividerLastCF;

  @NonNull
  public final View viewDividerStartCF;

  private ItemOtherIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceInstructionCF,
      @NonNull ConstraintLayout clVoiceInstructionPlayCF, @NonNull AppCompatImageView icDeleteCF,
      @NonNull AppCompatImageView icPlayCF, @NonNull AppCompatImageView ivVoiceCF,
      @NonNull MaterialTextView ivVoiceTextCF, @NonNull MaterialTextView total,
      @NonNull ConstraintLayout tvTest, @NonNull MaterialTextView tvVoiceHeaderCF,
      @NonNull View viewDividerLastCF, @NonNull View viewDividerStartCF) {
    this.rootView = rootView;
    this.clVoiceInstructionCF = clVoiceInstructionCF;
    this.clVoiceInstructionPlayCF = clVoiceInstructionPlayCF;
    this.icDeleteCF = icDeleteCF;
    this.icPlayCF = icPlayCF;
    this.ivVoiceCF = ivVoiceCF;
    this.ivVoiceTextCF = ivVoiceTextCF;
    this.total = total;
    this.tvTest = tvTest;
    this.tvVoiceHeaderCF = tvVoiceHeaderCF;
    this.viewDividerLastCF = viewDividerLastCF;
    this.viewDividerStartCF = viewDividerStartCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and calling addView separately means bind receives the same
    // root view whether or not it was attached.
    View root = inflater.inflate(R.layout.item_other_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherIssuesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order. If icPlayCF and total were both missing, bind would stop at
      // icPlayCF, the fourth lookup, and never reach total.
      id = R.id.clVoiceInstructionCF;
      ConstraintLayout clVoiceInstructionCF = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceInstructionCF == null) {
        break missingId;
      }

      id = R.id.clVoiceInstructionPlayCF;
      ConstraintLayout clVoiceInstructionPlayCF = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceInstructionPlayCF == null) {
        break missingId;
      }

      id = R.id.icDeleteCF;
      AppCompatImageView icDeleteCF = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteCF == null) {
        break missingId;
      }

      id = R.id.icPlayCF;
      AppCompatImageView icPlayCF = ViewBindings.findChildViewById(rootView, id);
      if (icPlayCF == null) {
        break missingId;
      }

      id = R.id.ivVoiceCF;
      AppCompatImageView ivVoiceCF = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCF == null) {
        break missingId;
      }

      id = R.id.ivVoiceTextCF;
      MaterialTextView ivVoiceTextCF = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTextCF == null) {
        break missingId;
      }

      id = R.id.total;
      MaterialTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvTest;
      // The view with this id must be a ConstraintLayout, because the generic result of
      // findChildViewById is cast on assignment. A different view type here throws
      // ClassCastException instead of the missing-view NPE.
      ConstraintLayout tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvVoiceHeaderCF;
      MaterialTextView tvVoiceHeaderCF = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHeaderCF == null) {
        break missingId;
      }

      id = R.id.viewDividerLastCF;
      View viewDividerLastCF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLastCF == null) {
        break missingId;
      }

      id = R.id.viewDividerStartCF;
      View viewDividerStartCF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerStartCF == null) {
        break missingId;
      }

      // All eleven references plus the cast root go to the constructor in the order of its
      // parameters; the root cast is the last step here that can fail.
      return new ItemOtherIssuesBinding((ConstraintLayout) rootView, clVoiceInstructionCF,
          clVoiceInstructionPlayCF, icDeleteCF, icPlayCF, ivVoiceCF, ivVoiceTextCF, total, tvTest,
          tvVoiceHeaderCF, viewDividerLastCF, viewDividerStartCF);
    }
    // The message is built only on failure, from the id left by the last lookup attempted, and
    // shows it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
