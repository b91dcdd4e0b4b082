/*
 * Binds the views of a return-item bottom sheet to typed fields, including a nested binding for an
 * included progress-bar layout. bind looks up each required child in order under the given root
 * and turns the included progress view into its own binding. It then passes everything to the
 * private constructor. The first missing ID aborts with a NullPointerException that names it, and
 * getRoot hands back the root ConstraintLayout that bind was given.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.customviews.CustomRecyclerView;
import cyvirel.retail.R;

public final class BottomsheetReturnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrossBRI;

  @NonNull
  public final AppCompatImageView ivIconBRI;

  /**
   * Holds a binding object, not a View; its root was found under the roundProgress ID and wrapped
   * by a nested bind call.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final CustomRecyclerView rvReasonBRI;

  /**
   * The tvBookBWCC ID name also appears in the warranty checkout binding, and each binding
   * resolves it only under its own root.
   */
  @NonNull
  public final MaterialTextView tvBookBWCC;

  @NonNull
  public final MaterialTextView tvMessageBRI;

  @NonNull
  public final View viewBackgroundBWCC;

  @NonNull
  public final View viewDividerBRI;

  private BottomsheetReturnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrossBRI, @NonNull AppCompatImageView ivIconBRI,
      @NonNull RoundProgressBarBinding roundProgress, @NonNull CustomRecyclerView rvReasonBRI,
      @NonNull MaterialTextView tvBookBWCC, @NonNull MaterialTextView tvMessageBRI,
      @NonNull View viewBackgroundBWCC, @NonNull View viewDividerBRI) {
    this.rootView = rootView;
    this.ivCrossBRI = ivCrossBRI;
    this.ivIconBRI = ivIconBRI;
    this.roundProgress = roundProgress;
    this.rvReasonBRI = rvReasonBRI;
    this.tvBookBWCC = tvBookBWCC;
    this.tvMessageBRI = tvMessageBRI;
    this.viewBackgroundBWCC = viewBackgroundBWCC;
    this.viewDividerBRI = viewDividerBRI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetReturnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCrossBRI;
      AppCompatImageView ivCrossBRI = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBRI == null) {
        break missingId;
      }

      id = R.id.ivIconBRI;
      AppCompatImageView ivIconBRI = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBRI == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      // Looked up as a plain View because it is the root of an included layout; typed access comes
      // from the nested bind call below.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so an exception from this nested bind
      // stops the method before rvReasonBRI is searched.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvReasonBRI;
      CustomRecyclerView rvReasonBRI = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonBRI == null) {
        break missingId;
      }

      id = R.id.tvBookBWCC;
      MaterialTextView tvBookBWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvBookBWCC == null) {
        break missingId;
      }

      id = R.id.tvMessageBRI;
      MaterialTextView tvMessageBRI = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBRI == null) {
        break missingId;
      }

      id = R.id.viewBackgroundBWCC;
      View viewBackgroundBWCC = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundBWCC == null) {
        break missingId;
      }

      id = R.id.viewDividerBRI;
      View viewDividerBRI = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBRI == null) {
        break missingId;
      }

      // Every required view was found; the cast to ConstraintLayout throws ClassCastException for
      // any other root type.
      return new BottomsheetReturnItemBinding((ConstraintLayout) rootView, ivCrossBRI, ivIconBRI,
          binding_roundProgress, rvReasonBRI, tvBookBWCC, tvMessageBRI, viewBackgroundBWCC,
          viewDividerBRI);
    }
    // id still holds the ID whose lookup failed, for example R.id.tvMessageBRI when that text view
    // is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
