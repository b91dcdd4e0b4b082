/*
 * Gives typed access to a layout's root ConstraintLayout, back icon, toolbar and toolbar title.
 * bind resolves these three children in order and either builds the binding through the private
 * constructor or reports the first id it could not find.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentDigilockerDocumentsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackDLPF;

  @NonNull
  public final Toolbar toolbarDLPF;

  @NonNull
  public final AppCompatTextView tvToolbarTitleDLPF;

  private FragmentDigilockerDocumentsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackDLPF, @NonNull Toolbar toolbarDLPF,
      @NonNull AppCompatTextView tvToolbarTitleDLPF) {
    this.rootView = rootView;
    this.ivBackDLPF = ivBackDLPF;
    this.toolbarDLPF = toolbarDLPF;
    this.tvToolbarTitleDLPF = tvToolbarTitleDLPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigilockerDocumentsPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back_DLPF;
      AppCompatImageView ivBackDLPF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDLPF == null) {
        break missingId;
      }

      id = R.id.toolbar_DLPF;
      Toolbar toolbarDLPF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDLPF == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_DLPF;
      AppCompatTextView tvToolbarTitleDLPF = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleDLPF == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // three children were found.
      return new FragmentDigilockerDocumentsPreviewBinding((ConstraintLayout) rootView, ivBackDLPF,
          toolbarDLPF, tvToolbarTitleDLPF);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
