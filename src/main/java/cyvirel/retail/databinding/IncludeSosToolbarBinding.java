/*
 * Binds a small layout with one image view and two text views to typed fields. bind looks up the
 * three ids below the given root in order, and on success the private constructor stores them with
 * the root, which getRoot returns. The root must be a ConstraintLayout, and that cast happens only
 * when building the result, after all lookups pass.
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

public final class IncludeSosToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddressIconSOSF;

  @NonNull
  public final MaterialTextView tvAddress2SOSF;

  @NonNull
  public final MaterialTextView tvAddressSOSF;

  private IncludeSosToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAddressIconSOSF, @NonNull MaterialTextView tvAddress2SOSF,
      @NonNull MaterialTextView tvAddressSOSF) {
    this.rootView = rootView;
    this.imgAddressIconSOSF = imgAddressIconSOSF;
    this.tvAddress2SOSF = tvAddress2SOSF;
    this.tvAddressSOSF = tvAddressSOSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSosToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in {@code id}.
    int id;
    // If both text views are absent, the exception names tvAddress2_SOSF, because it is checked
    // before tvAddress_SOSF.
    missingId: {
      id = R.id.imgAddressIcon_SOSF;
      AppCompatImageView imgAddressIconSOSF = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressIconSOSF == null) {
        break missingId;
      }

      id = R.id.tvAddress2_SOSF;
      MaterialTextView tvAddress2SOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2SOSF == null) {
        break missingId;
      }

      id = R.id.tvAddress_SOSF;
      MaterialTextView tvAddressSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSOSF == null) {
        break missingId;
      }

      return new IncludeSosToolbarBinding((ConstraintLayout) rootView, imgAddressIconSOSF,
          tvAddress2SOSF, tvAddressSOSF);
    }
    // The resource name of the first missing id goes into the message, and bind throws rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
