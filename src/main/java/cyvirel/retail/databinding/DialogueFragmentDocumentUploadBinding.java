/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout. bind walks the
 * supplied tree, resolving thirteen child ids in a fixed order, and stops at the first one that is
 * absent. Only when all thirteen resolve does it call the private constructor, so every public
 * field is non-null once an instance exists. The class has no inflate method, so callers inflate
 * the layout themselves and pass its root in.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogueFragmentDocumentUploadBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id among rootView's descendants rather than taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout clDocumentUploadDDUF;

  @NonNull
  public final TextInputEditText etDocumentNameDDUF;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * setting this one changes several views at once.
   */
  @NonNull
  public final Group groupFileUploadedDDUF;

  @NonNull
  public final Group groupUploadFileDDUF;

  @NonNull
  public final AppCompatImageView ivCloseDDUF;

  @NonNull
  public final AppCompatImageView ivDeleteDDUF;

  @NonNull
  public final AppCompatImageView ivFileUploadDDUF;

  @NonNull
  public final AppCompatImageView ivUploadImageDDUF;

  @NonNull
  public final MaterialTextView lblUploadDocumentDDUF;

  @NonNull
  public final MaterialTextView lblUploadedFileDDUF;

  @NonNull
  public final MaterialTextView tvFileNameDDUF;

  /**
   * Typed as AppCompatTextView, unlike the MaterialTextView labels. findChildViewById is generic,
   * so a layout view of an incompatible class would surface as a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvSaveDocumentDDUF;

  @NonNull
  public final MaterialTextView tvUploadFileDDUF;

  /**
   * Private and reached only from bind after every lookup has succeeded, so no argument is null.
   */
  private DialogueFragmentDocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDocumentUploadDDUF, @NonNull TextInputEditText etDocumentNameDDUF,
      @NonNull Group groupFileUploadedDDUF, @NonNull Group groupUploadFileDDUF,
      @NonNull AppCompatImageView ivCloseDDUF, @NonNull AppCompatImageView ivDeleteDDUF,
      @NonNull AppCompatImageView ivFileUploadDDUF, @NonNull AppCompatImageView ivUploadImageDDUF,
      @NonNull MaterialTextView lblUploadDocumentDDUF, @NonNull MaterialTextView lblUploadedFileDDUF,
      @NonNull MaterialTextView tvFileNameDDUF, @NonNull AppCompatTextView tvSaveDocumentDDUF,
      @NonNull MaterialTextView tvUploadFileDDUF) {
    this.rootView = rootView;
    this.clDocumentUploadDDUF = clDocumentUploadDDUF;
    this.etDocumentNameDDUF = etDocumentNameDDUF;
    this.groupFileUploadedDDUF = groupFileUploadedDDUF;
    this.groupUploadFileDDUF = groupUploadFileDDUF;
    this.ivCloseDDUF = ivCloseDDUF;
    this.ivDeleteDDUF = ivDeleteDDUF;
    this.ivFileUploadDDUF = ivFileUploadDDUF;
    this.ivUploadImageDDUF = ivUploadImageDDUF;
    this.lblUploadDocumentDDUF = lblUploadDocumentDDUF;
    this.lblUploadedFileDDUF = lblUploadedFileDDUF;
    this.tvFileNameDDUF = tvFileNameDDUF;
    this.tvSaveDocumentDDUF = tvSaveDocumentDDUF;
    this.tvUploadFileDDUF = tvUploadFileDDUF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueFragmentDocumentUploadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The lookup order matters only for the error message: if two views are missing, the one
    // checked first is named, for example clDocumentUploadDDUF before etDocumentNameDDUF.
    missingId: {
      id = R.id.clDocumentUploadDDUF;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant has this
      // id, which sends control to the throw.
      ConstraintLayout clDocumentUploadDDUF = ViewBindings.findChildViewById(rootView, id);
      if (clDocumentUploadDDUF == null) {
        break missingId;
      }

      id = R.id.etDocumentNameDDUF;
      TextInputEditText etDocumentNameDDUF = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNameDDUF == null) {
        break missingId;
      }

      id = R.id.groupFileUploadedDDUF;
      Group groupFileUploadedDDUF = ViewBindings.findChildViewById(rootView, id);
      if (groupFileUploadedDDUF == null) {
        break missingId;
      }

      id = R.id.groupUploadFileDDUF;
      Group groupUploadFileDDUF = ViewBindings.findChildViewById(rootView, id);
      if (groupUploadFileDDUF == null) {
        break missingId;
      }

      id = R.id.ivCloseDDUF;
      AppCompatImageView ivCloseDDUF = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDDUF == null) {
        break missingId;
      }

      id = R.id.ivDeleteDDUF;
      AppCompatImageView ivDeleteDDUF = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDDUF == null) {
        break missingId;
      }

      id = R.id.ivFileUploadDDUF;
      AppCompatImageView ivFileUploadDDUF = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUploadDDUF == null) {
        break missingId;
      }

      id = R.id.ivUploadImageDDUF;
      AppCompatImageView ivUploadImageDDUF = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImageDDUF == null) {
        break missingId;
      }

      id = R.id.lblUploadDocumentDDUF;
      MaterialTextView lblUploadDocumentDDUF = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadDocumentDDUF == null) {
        break missingId;
      }

      id = R.id.lblUploadedFileDDUF;
      MaterialTextView lblUploadedFileDDUF = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadedFileDDUF == null) {
        break missingId;
      }

      id = R.id.tvFileNameDDUF;
      MaterialTextView tvFileNameDDUF = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameDDUF == null) {
        break missingId;
      }

      id = R.id.tvSaveDocumentDDUF;
      AppCompatTextView tvSaveDocumentDDUF = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDocumentDDUF == null) {
        break missingId;
      }

      id = R.id.tvUploadFileDDUF;
      MaterialTextView tvUploadFileDDUF = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFileDDUF == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all the children were found.
      return new DialogueFragmentDocumentUploadBinding((ConstraintLayout) rootView,
          clDocumentUploadDDUF, etDocumentNameDDUF, groupFileUploadedDDUF, groupUploadFileDDUF,
          ivCloseDDUF, ivDeleteDDUF, ivFileUploadDDUF, ivUploadImageDDUF, lblUploadDocumentDDUF,
          lblUploadedFileDDUF, tvFileNameDDUF, tvSaveDocumentDDUF, tvUploadFileDDUF);
    }
    // getResourceName turns the int id into its package:type/entry form so the exception names the
    // view, for example a name ending in id/tvUploadFileDDUF.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a binding is never handed
    // out partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
