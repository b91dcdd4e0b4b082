/*
 * Binds a toolbar whose RelativeLayout root holds a back icon, a help text and a title text. Only
 * bind exists, so the caller supplies an inflated view. It resolves the three children in order
 * and throws with the first missing one's resource name.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncRateToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatTextView tvHelpToolbar;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  private IncRateToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull AppCompatTextView tvHelpToolbar,
      @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.tvHelpToolbar = tvHelpToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRateToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.tvHelpToolbar;
      AppCompatTextView tvHelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all three children are found, so a missing child
      // is always reported ahead of a wrong root type.
      return new IncRateToolbarBinding((RelativeLayout) rootView, ivBackToolbar, tvHelpToolbar,
          tvTitleToolbar);
    }
    // Example: a view with ivBackToolbar but no tvHelpToolbar throws naming tvHelpToolbar, and
    // tvTitleToolbar is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
