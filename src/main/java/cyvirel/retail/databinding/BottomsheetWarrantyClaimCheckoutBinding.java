/*
 * Binds the warranty-claim checkout bottom sheet, combining direct children with two nested
 * bindings for included layouts: a checkout date-time section and a round progress bar. bind
 * resolves the children in declaration order and wraps each include in its own binding as soon as
 * its root view is found. It constructs the object only when nothing is missing. A missing ID
 * stops the lookup at that point and raises a NullPointerException carrying the ID's resource
 * name.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomsheetWarrantyClaimCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookBWCC;

  /**
   * Binding object for the included date-time layout, built in bind from the view found under
   * includeCheckoutDateTimeBWCC.
   */
  @NonNull
  public final IncludeCheckoutDateTimeBinding includeCheckoutDateTimeBWCC;

  @NonNull
  public final AppCompatImageView ivCloseBWCC;

  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final MaterialTextView tvBookBWCC;

  @NonNull
  public final MaterialTextView tvTitleBWCC;

  private BottomsheetWarrantyClaimCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookBWCC,
      @NonNull IncludeCheckoutDateTimeBinding includeCheckoutDateTimeBWCC,
      @NonNull AppCompatImageView ivCloseBWCC, @NonNull RoundProgressBarBinding roundProgress,
      @NonNull MaterialTextView tvBookBWCC, @NonNull MaterialTextView tvTitleBWCC) {
    this.rootView = rootView;
    this.clBookBWCC = clBookBWCC;
    this.includeCheckoutDateTimeBWCC = includeCheckoutDateTimeBWCC;
    this.ivCloseBWCC = ivCloseBWCC;
    this.roundProgress = roundProgress;
    this.tvBookBWCC = tvBookBWCC;
    this.tvTitleBWCC = tvTitleBWCC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetWarrantyClaimCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // The normal exit from this labeled block is the return inside it; a break means id names the
    // missing view.
    missingId: {
      id = R.id.clBookBWCC;
      ConstraintLayout clBookBWCC = ViewBindings.findChildViewById(rootView, id);
      if (clBookBWCC == null) {
        break missingId;
      }

      id = R.id.includeCheckoutDateTimeBWCC;
      View includeCheckoutDateTimeBWCC = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutDateTimeBWCC == null) {
        break missingId;
      }
      // Binding the include right after its root is found means that a failure inside this nested
      // bind surfaces before ivCloseBWCC or any later view is searched.
      IncludeCheckoutDateTimeBinding binding_includeCheckoutDateTimeBWCC = IncludeCheckoutDateTimeBinding.bind(includeCheckoutDateTimeBWCC);

      id = R.id.ivCloseBWCC;
      AppCompatImageView ivCloseBWCC = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBWCC == null) {
        break missingId;
      }

      // Same ID name as in the return-item binding; each bind call searches only its own root, so
      // the two do not collide.
      id = R.id.roundProgress;
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.tvBookBWCC;
      MaterialTextView tvBookBWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvBookBWCC == null) {
        break missingId;
      }

      id = R.id.tvTitleBWCC;
      MaterialTextView tvTitleBWCC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBWCC == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView must be a ConstraintLayout or this cast throws.
      return new BottomsheetWarrantyClaimCheckoutBinding((ConstraintLayout) rootView, clBookBWCC,
          binding_includeCheckoutDateTimeBWCC, ivCloseBWCC, binding_roundProgress, tvBookBWCC,
          tvTitleBWCC);
    }
    // For example, when tvTitleBWCC is absent, id equals R.id.tvTitleBWCC and the exception
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
