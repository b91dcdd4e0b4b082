/*
 * Binds a delete confirmation dialog, a ConstraintLayout with a title and OK and cancel text
 * views. Unlike the bind-only bindings, it also offers inflate overloads. The one-argument form
 * inflates with no parent and no attachment, and the three-argument form inflates against parent
 * and may add the root to it. Both end in bind, which resolves the three children and throws a
 * NullPointerException naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class DialogDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDeleteCancelDD;

  @NonNull
  public final AppCompatTextView tvDeleteOkDD;

  @NonNull
  public final AppCompatTextView tvDeleteTitleDD;

  private DialogDeleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDeleteCancelDD, @NonNull AppCompatTextView tvDeleteOkDD,
      @NonNull AppCompatTextView tvDeleteTitleDD) {
    this.rootView = rootView;
    this.tvDeleteCancelDD = tvDeleteCancelDD;
    this.tvDeleteOkDD = tvDeleteOkDD;
    this.tvDeleteTitleDD = tvDeleteTitleDD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root, so they come from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in this order, so if several children are missing the message names
      // tvDeleteCancelDD first.
      id = R.id.tvDeleteCancelDD;
      AppCompatTextView tvDeleteCancelDD = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCancelDD == null) {
        break missingId;
      }

      id = R.id.tvDeleteOkDD;
      AppCompatTextView tvDeleteOkDD = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOkDD == null) {
        break missingId;
      }

      id = R.id.tvDeleteTitleDD;
      AppCompatTextView tvDeleteTitleDD = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitleDD == null) {
        break missingId;
      }

      return new DialogDeleteLayoutBinding((ConstraintLayout) rootView, tvDeleteCancelDD,
          tvDeleteOkDD, tvDeleteTitleDD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
