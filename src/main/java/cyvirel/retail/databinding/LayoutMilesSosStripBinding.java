/*
 * Binds a strip layout holding one image and two text views under a ConstraintLayout root that is
 * also published as includeSosServicesSrip. bind looks up the children first and takes the root
 * field by cast only once all of them are found. It returns a complete instance or throws, naming
 * the first missing id.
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

public final class LayoutMilesSosStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView21;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * Same object as rootView; it comes from the root, not from an id lookup, so no child view is
   * needed to fill it.
   */
  @NonNull
  public final ConstraintLayout includeSosServicesSrip;

  private LayoutMilesSosStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView21,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull ConstraintLayout includeSosServicesSrip) {
    this.rootView = rootView;
    this.appCompatImageView21 = appCompatImageView21;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView5 = appCompatTextView5;
    this.includeSosServicesSrip = includeSosServicesSrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing child id. Throws ClassCastException when
   * a child has the wrong type or the root is not a ConstraintLayout.
   */
  @NonNull
  public static LayoutMilesSosStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView21;
      AppCompatImageView appCompatImageView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView21 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a missing child is reported ahead of a wrong root
      // type.
      ConstraintLayout includeSosServicesSrip = (ConstraintLayout) rootView;

      return new LayoutMilesSosStripBinding((ConstraintLayout) rootView, appCompatImageView21,
          appCompatTextView2, appCompatTextView5, includeSosServicesSrip);
    }
    // Example: with appCompatTextView5 missing, id holds R.id.appCompatTextView5 here, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
