/*
 * Binds the sign-up screen layout to typed fields: a back image, four text views and two included
 * sub-layouts exposed as nested bindings. bind looks up seven IDs under the given root in a fixed
 * order, wrapping each include in its own binding as soon as it is found. It throws an exception
 * naming the first ID that is missing. All fields are final, so a new binding is needed for each
 * inflated hierarchy.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over an included layout; its own fields expose the included views.
   */
  @NonNull
  public final IncludeSignupFlowBinding includeSignupFlow;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  /**
   * Also a nested binding, built from the view found under the progress ID.
   */
  @NonNull
  public final RoundProgressBarBinding progress;

  @NonNull
  public final AppCompatTextView tvFirstSubheader;

  @NonNull
  public final AppCompatTextView tvSecSubheader;

  @NonNull
  public final AppCompatTextView tvThirdSubheader;

  @NonNull
  public final AppCompatTextView tvWelcomeText;

  /**
   * Only stores references; bind has already guaranteed that none of them is null.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSignupFlowBinding includeSignupFlow, @NonNull AppCompatImageView ivBackToolbar,
      @NonNull RoundProgressBarBinding progress, @NonNull AppCompatTextView tvFirstSubheader,
      @NonNull AppCompatTextView tvSecSubheader, @NonNull AppCompatTextView tvThirdSubheader,
      @NonNull AppCompatTextView tvWelcomeText) {
    this.rootView = rootView;
    this.includeSignupFlow = includeSignupFlow;
    this.ivBackToolbar = ivBackToolbar;
    this.progress = progress;
    this.tvFirstSubheader = tvFirstSubheader;
    this.tvSecSubheader = tvSecSubheader;
    this.tvThirdSubheader = tvThirdSubheader;
    this.tvWelcomeText = tvWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an inflated sign-up layout. Returns a complete binding, or throws
   * NullPointerException naming the first required ID that was not found.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block, so the throw below runs with id holding the ID
    // that was just searched for.
    missingId: {
      id = R.id.include_signup_flow;
      // The include is fetched as a plain View and then wrapped, because the field holds a binding
      // rather than the view itself.
      View includeSignupFlow = ViewBindings.findChildViewById(rootView, id);
      if (includeSignupFlow == null) {
        break missingId;
      }
      IncludeSignupFlowBinding binding_includeSignupFlow = IncludeSignupFlowBinding.bind(includeSignupFlow);

      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      // Same two-step pattern for the second include: a generic lookup, then wrapping in its
      // nested binding.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_progress = RoundProgressBarBinding.bind(progress);

      id = R.id.tvFirstSubheader;
      AppCompatTextView tvFirstSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSubheader == null) {
        break missingId;
      }

      id = R.id.tvSecSubheader;
      AppCompatTextView tvSecSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvSecSubheader == null) {
        break missingId;
      }

      id = R.id.tvThirdSubheader;
      AppCompatTextView tvThirdSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdSubheader == null) {
        break missingId;
      }

      id = R.id.tv_welcome_text;
      AppCompatTextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here instead of a missing-ID error.
      return new FragmentSignupBinding((ConstraintLayout) rootView, binding_includeSignupFlow,
          ivBackToolbar, binding_progress, tvFirstSubheader, tvSecSubheader, tvThirdSubheader,
          tvWelcomeText);
    }
    // For example, if only tvThirdSubheader were absent, the three earlier text and image lookups
    // succeed, the break leaves id at that value, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
