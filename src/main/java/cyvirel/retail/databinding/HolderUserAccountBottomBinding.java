/*
 * Binds the holder_user_account_bottom layout's ConstraintLayout root and its two text views into
 * one object, so callers reach them as fields instead of repeated lookups. inflate builds the view
 * tree and hands it to bind, which looks up each child by ID in a fixed order and fails fast,
 * naming the first one absent.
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

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderUserAccountBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTermConditionUAA;

  @NonNull
  public final MaterialTextView tvVersionNameUAA;

  private HolderUserAccountBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTermConditionUAA, @NonNull MaterialTextView tvVersionNameUAA) {
    this.rootView = rootView;
    this.tvTermConditionUAA = tvTermConditionUAA;
    this.tvVersionNameUAA = tvVersionNameUAA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a ConstraintLayout root holding both children; any other root type throws
   * ClassCastException at the return, after both lookups succeed.
   */
  @NonNull
  public static HolderUserAccountBottomBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tvTermConditionUAA;
      AppCompatTextView tvTermConditionUAA = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditionUAA == null) {
        break missingId;
      }

      id = R.id.tvVersionNameUAA;
      MaterialTextView tvVersionNameUAA = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameUAA == null) {
        break missingId;
      }

      return new HolderUserAccountBottomBinding((ConstraintLayout) rootView, tvTermConditionUAA,
          tvVersionNameUAA);
    }
    // Example: if tvTermConditionUAA is found but tvVersionNameUAA is not, id still holds
    // tvVersionNameUAA's ID here, so the message ends with its name in package:id/tvVersionNameUAA
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderUserAccountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can build layout params from it
    // without adding the view; attaching happens below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_user_account_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
