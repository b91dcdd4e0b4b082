/*
 * Binds the warranty-claim dialog, a ConstraintLayout with a close icon, a reaction image, title
 * and submit texts, a recycler, a plain view and an included chat-support layout. bind resolves
 * the children in a fixed order and wraps the included layout in IncludeChatSupportBinding before
 * the rest are checked. It throws a NullPointerException naming the first id not found. The
 * finished binding exposes the nested binding as includeChatWFPOP rather than the raw view.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogClaimWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeChatSupportBinding includeChatWFPOP;

  /**
   * Declared as android.widget.ImageView, a wider type than the AppCompatImageView used for
   * ivReactionWFPOP, so the lookup succeeds for either class.
   */
  @NonNull
  public final ImageView ivCrossWFPOP;

  @NonNull
  public final AppCompatImageView ivReactionWFPOP;

  /**
   * The lookup casts this id to MaterialTextView, as it does for ivTitleWFPOP, so the layout
   * element must be that class or a subclass.
   */
  @NonNull
  public final MaterialTextView ivSubmitWarrantyWFPOP;

  @NonNull
  public final MaterialTextView ivTitleWFPOP;

  @NonNull
  public final RecyclerView rvWarrantyProblemdWFPOP;

  @NonNull
  public final View viewLineWFPOP;

  private DialogClaimWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeChatSupportBinding includeChatWFPOP, @NonNull ImageView ivCrossWFPOP,
      @NonNull AppCompatImageView ivReactionWFPOP, @NonNull MaterialTextView ivSubmitWarrantyWFPOP,
      @NonNull MaterialTextView ivTitleWFPOP, @NonNull RecyclerView rvWarrantyProblemdWFPOP,
      @NonNull View viewLineWFPOP) {
    this.rootView = rootView;
    this.includeChatWFPOP = includeChatWFPOP;
    this.ivCrossWFPOP = ivCrossWFPOP;
    this.ivReactionWFPOP = ivReactionWFPOP;
    this.ivSubmitWarrantyWFPOP = ivSubmitWarrantyWFPOP;
    this.ivTitleWFPOP = ivTitleWFPOP;
    this.rvWarrantyProblemdWFPOP = rvWarrantyProblemdWFPOP;
    this.viewLineWFPOP = viewLineWFPOP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.includeChatWFPOP;
      View includeChatWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (includeChatWFPOP == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids are checked. A fault inside the
      // included layout therefore comes from IncludeChatSupportBinding and not through the
      // missing-id message.
      IncludeChatSupportBinding binding_includeChatWFPOP = IncludeChatSupportBinding.bind(includeChatWFPOP);

      id = R.id.ivCrossWFPOP;
      ImageView ivCrossWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossWFPOP == null) {
        break missingId;
      }

      id = R.id.ivReactionWFPOP;
      AppCompatImageView ivReactionWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (ivReactionWFPOP == null) {
        break missingId;
      }

      id = R.id.ivSubmitWarrantyWFPOP;
      MaterialTextView ivSubmitWarrantyWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitWarrantyWFPOP == null) {
        break missingId;
      }

      id = R.id.ivTitleWFPOP;
      MaterialTextView ivTitleWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleWFPOP == null) {
        break missingId;
      }

      id = R.id.rvWarrantyProblemdWFPOP;
      RecyclerView rvWarrantyProblemdWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (rvWarrantyProblemdWFPOP == null) {
        break missingId;
      }

      id = R.id.viewLineWFPOP;
      View viewLineWFPOP = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWFPOP == null) {
        break missingId;
      }

      // The private constructor receives only the cast ConstraintLayout root and children already
      // found, so no partly built binding leaves this method.
      return new DialogClaimWarrantyBinding((ConstraintLayout) rootView, binding_includeChatWFPOP,
          ivCrossWFPOP, ivReactionWFPOP, ivSubmitWarrantyWFPOP, ivTitleWFPOP, rvWarrantyProblemdWFPOP,
          viewLineWFPOP);
    }
    // For example, a missing rvWarrantyProblemdWFPOP leaves id at that value, and the exception
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
