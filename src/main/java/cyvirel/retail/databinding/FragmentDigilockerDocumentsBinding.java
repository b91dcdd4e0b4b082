/*
 * Holds typed references to a layout's root ConstraintLayout and four of its children: a back
 * icon, a document list, a toolbar and its title. The static bind method finds each child by
 * resource id, throws if any is absent, and hands the found views to the private constructor,
 * which is the only way shown to build an instance.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentDigilockerDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackDLF;

  @NonNull
  public final RecyclerView rvDocumentsDLF;

  @NonNull
  public final Toolbar toolbarDLF;

  @NonNull
  public final AppCompatTextView tvToolbarTitleDLF;

  private FragmentDigilockerDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackDLF, @NonNull RecyclerView rvDocumentsDLF,
      @NonNull Toolbar toolbarDLF, @NonNull AppCompatTextView tvToolbarTitleDLF) {
    this.rootView = rootView;
    this.ivBackDLF = ivBackDLF;
    this.rvDocumentsDLF = rvDocumentsDLF;
    this.toolbarDLF = toolbarDLF;
    this.tvToolbarTitleDLF = tvToolbarTitleDLF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the inflated layout root, since each lookup searches beneath it. A
   * null result jumps out of the labelled block, so a partial binding is never returned.
   */
  @NonNull
  public static FragmentDigilockerDocumentsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, it holds the toolbar id if the icon and list were found but the toolbar was
    // not.
    int id;
    missingId: {
      id = R.id.iv_back_DLF;
      AppCompatImageView ivBackDLF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDLF == null) {
        break missingId;
      }

      id = R.id.rv_documents_DLF;
      RecyclerView rvDocumentsDLF = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentsDLF == null) {
        break missingId;
      }

      id = R.id.toolbar_DLF;
      Toolbar toolbarDLF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDLF == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_DLF;
      AppCompatTextView tvToolbarTitleDLF = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleDLF == null) {
        break missingId;
      }

      return new FragmentDigilockerDocumentsBinding((ConstraintLayout) rootView, ivBackDLF,
          rvDocumentsDLF, toolbarDLF, tvToolbarTitleDLF);
    }
    // Turns the numeric id into its resource name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
