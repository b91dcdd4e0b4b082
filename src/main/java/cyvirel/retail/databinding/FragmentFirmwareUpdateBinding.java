/*
 * Holds typed references to thirteen children of a ConstraintLayout-rooted layout, including a
 * progress bar, a toolbar, text labels and one included sub-layout exposed as its own nested
 * binding. bind resolves each child by id in order and stops at the first one that is absent,
 * throwing with its resource name. The included layout is found as a plain view and then handed to
 * IncRateToolbarBinding.bind, so the outer binding carries a nested binding object for it rather
 * than a raw view. The private constructor receives only references that bind has already checked,
 * and getRoot returns the view passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenterFUF;

  @NonNull
  public final ConstraintLayout clLoaderFUF;

  /**
   * Unlike the other fields this is a binding, not a view; its own children are reached through
   * it, as in incRateToolbar.getRoot() for the included layout's top view.
   */
  @NonNull
  public final IncRateToolbarBinding incRateToolbar;

  @NonNull
  public final AppCompatImageView ivSymbolFUF;

  /**
   * Exposed as a plain ProgressBar; whether it shows a spinner or a measured fill depends on how
   * the layout configures it, and the binding sets nothing itself.
   */
  @NonNull
  public final ProgressBar pbUpdateFUF;

  @NonNull
  public final Toolbar toolbarOBDSETF;

  @NonNull
  public final MaterialTextView tvCenterMsgFUF;

  @NonNull
  public final MaterialTextView tvCenterSubTitleFUF;

  @NonNull
  public final MaterialTextView tvCenterTitleFUF;

  @NonNull
  public final MaterialTextView tvCenterUpdateFUF;

  @NonNull
  public final MaterialTextView tvFooterFUF;

  @NonNull
  public final MaterialTextView tvSubTitleFUF;

  @NonNull
  public final MaterialTextView tvTitleFUF;

  /**
   * Private, so instances come only from bind and every stored reference has already passed its
   * null check.
   */
  private FragmentFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenterFUF, @NonNull ConstraintLayout clLoaderFUF,
      @NonNull IncRateToolbarBinding incRateToolbar, @NonNull AppCompatImageView ivSymbolFUF,
      @NonNull ProgressBar pbUpdateFUF, @NonNull Toolbar toolbarOBDSETF,
      @NonNull MaterialTextView tvCenterMsgFUF, @NonNull MaterialTextView tvCenterSubTitleFUF,
      @NonNull MaterialTextView tvCenterTitleFUF, @NonNull MaterialTextView tvCenterUpdateFUF,
      @NonNull MaterialTextView tvFooterFUF, @NonNull MaterialTextView tvSubTitleFUF,
      @NonNull MaterialTextView tvTitleFUF) {
    this.rootView = rootView;
    this.clCenterFUF = clCenterFUF;
    this.clLoaderFUF = clLoaderFUF;
    this.incRateToolbar = incRateToolbar;
    this.ivSymbolFUF = ivSymbolFUF;
    this.pbUpdateFUF = pbUpdateFUF;
    this.toolbarOBDSETF = toolbarOBDSETF;
    this.tvCenterMsgFUF = tvCenterMsgFUF;
    this.tvCenterSubTitleFUF = tvCenterSubTitleFUF;
    this.tvCenterTitleFUF = tvCenterTitleFUF;
    this.tvCenterUpdateFUF = tvCenterUpdateFUF;
    this.tvFooterFUF = tvFooterFUF;
    this.tvSubTitleFUF = tvSubTitleFUF;
    this.tvTitleFUF = tvTitleFUF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding bind(@NonNull View view) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id left at the resource
    // id that was not found.
    missingId: {
      // id is set before each lookup so that the error names the first missing view in this order;
      // with clCenterFUF and tvTitleFUF both absent, only clCenterFUF is reported.
      id = R.id.clCenterFUF;
      ConstraintLayout clCenterFUF = ViewBindings.findChildViewById(view, id);
      if (clCenterFUF == null) {
        break missingId;
      }

      id = R.id.clLoaderFUF;
      ConstraintLayout clLoaderFUF = ViewBindings.findChildViewById(view, id);
      if (clLoaderFUF == null) {
        break missingId;
      }

      id = R.id.incRateToolbar;
      // Looked up as a generic View because the included layout's root type is decided by that
      // layout, not by this one.
      View incRateToolbar = ViewBindings.findChildViewById(view, id);
      if (incRateToolbar == null) {
        break missingId;
      }
      // Wraps the found view in its nested binding right away, before later lookups run; if a
      // later child is missing, this nested binding is simply discarded along with the rest.
      IncRateToolbarBinding binding_incRateToolbar = IncRateToolbarBinding.bind(incRateToolbar);

      id = R.id.ivSymbolFUF;
      AppCompatImageView ivSymbolFUF = ViewBindings.findChildViewById(view, id);
      if (ivSymbolFUF == null) {
        break missingId;
      }

      id = R.id.pbUpdateFUF;
      ProgressBar pbUpdateFUF = ViewBindings.findChildViewById(view, id);
      if (pbUpdateFUF == null) {
        break missingId;
      }

      id = R.id.toolbarOBDSETF;
      Toolbar toolbarOBDSETF = ViewBindings.findChildViewById(view, id);
      if (toolbarOBDSETF == null) {
        break missingId;
      }

      id = R.id.tvCenterMsgFUF;
      MaterialTextView tvCenterMsgFUF = ViewBindings.findChildViewById(view, id);
      if (tvCenterMsgFUF == null) {
        break missingId;
      }

      id = R.id.tvCenterSubTitleFUF;
      MaterialTextView tvCenterSubTitleFUF = ViewBindings.findChildViewById(view, id);
      if (tvCenterSubTitleFUF == null) {
        break missingId;
      }

      id = R.id.tvCenterTitleFUF;
      MaterialTextView tvCenterTitleFUF = ViewBindings.findChildViewById(view, id);
      if (tvCenterTitleFUF == null) {
        break missingId;
      }

      id = R.id.tvCenterUpdateFUF;
      MaterialTextView tvCenterUpdateFUF = ViewBindings.findChildViewById(view, id);
      if (tvCenterUpdateFUF == null) {
        break missingId;
      }

      id = R.id.tvFooterFUF;
      MaterialTextView tvFooterFUF = ViewBindings.findChildViewById(view, id);
      if (tvFooterFUF == null) {
        break missingId;
      }

      id = R.id.tvSubTitleFUF;
      MaterialTextView tvSubTitleFUF = ViewBindings.findChildViewById(view, id);
      if (tvSubTitleFUF == null) {
        break missingId;
      }

      id = R.id.tvTitleFUF;
      MaterialTextView tvTitleFUF = ViewBindings.findChildViewById(view, id);
      if (tvTitleFUF == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFirmwareUpdateBinding((ConstraintLayout) view, clCenterFUF, clLoaderFUF,
          binding_incRateToolbar, ivSymbolFUF, pbUpdateFUF, toolbarOBDSETF, tvCenterMsgFUF,
          tvCenterSubTitleFUF, tvCenterTitleFUF, tvCenterUpdateFUF, tvFooterFUF, tvSubTitleFUF,
          tvTitleFUF);
    }
    // getResourceName converts the integer id into a readable package:type/entry name, such as one
    // ending in id/pbUpdateFUF, for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
