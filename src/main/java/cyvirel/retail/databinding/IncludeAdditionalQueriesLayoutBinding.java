/*
 * Holds references to a queries section under a ConstraintLayout root: a call icon and three text
 * views. bind searches the root's descendants for each ID in a fixed order, and either constructs
 * the binding with all four views or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class IncludeAdditionalQueriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCallForQueryODPF;

  @NonNull
  public final AppCompatTextView tvBuddyNameODPF;

  @NonNull
  public final AppCompatTextView tvBuddyTextODPF;

  @NonNull
  public final AppCompatTextView tvQueriesTextODPF;

  /**
   * Private; the only caller is bind, after every argument has been checked.
   */
  private IncludeAdditionalQueriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCallForQueryODPF, @NonNull AppCompatTextView tvBuddyNameODPF,
      @NonNull AppCompatTextView tvBuddyTextODPF, @NonNull AppCompatTextView tvQueriesTextODPF) {
    this.rootView = rootView;
    this.ivCallForQueryODPF = ivCallForQueryODPF;
    this.tvBuddyNameODPF = tvBuddyNameODPF;
    this.tvBuddyTextODPF = tvBuddyTextODPF;
    this.tvQueriesTextODPF = tvQueriesTextODPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs an already inflated view whose root is a ConstraintLayout, since no inflate method is
   * defined and the return casts rootView.
   */
  @NonNull
  public static IncludeAdditionalQueriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: if both
      // ivCallForQueryODPF and tvQueriesTextODPF are absent, only ivCallForQueryODPF is named.
      id = R.id.ivCallForQueryODPF;
      AppCompatImageView ivCallForQueryODPF = ViewBindings.findChildViewById(rootView, id);
      if (ivCallForQueryODPF == null) {
        break missingId;
      }

      id = R.id.tvBuddyNameODPF;
      AppCompatTextView tvBuddyNameODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyNameODPF == null) {
        break missingId;
      }

      id = R.id.tvBuddyTextODPF;
      AppCompatTextView tvBuddyTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyTextODPF == null) {
        break missingId;
      }

      id = R.id.tvQueriesTextODPF;
      AppCompatTextView tvQueriesTextODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvQueriesTextODPF == null) {
        break missingId;
      }

      return new IncludeAdditionalQueriesLayoutBinding((ConstraintLayout) rootView,
          ivCallForQueryODPF, tvBuddyNameODPF, tvBuddyTextODPF, tvQueriesTextODPF);
    }
    // Converts the numeric id recorded by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
