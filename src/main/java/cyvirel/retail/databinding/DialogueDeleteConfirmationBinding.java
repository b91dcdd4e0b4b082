/*
 * Gives typed access to the views of the dialogue_delete_confirmation layout: an edit text, two
 * buttons and three text views under a ConstraintLayout root. A caller can use either inflate
 * overload, both of which funnel into bind, or can bind a view it inflated itself. bind resolves
 * the six children in a fixed order and builds the instance through the private constructor only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
 * Instances hold only final references and no other state.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogueDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etDeleteDetails;

  @NonNull
  public final MaterialTextView tvActionUndoneDDC;

  /**
   * Typed AppCompatButton, as is tvDeletePersonalDetails; bind's assignment fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final AppCompatButton tvCancelPersonalDetails;

  @NonNull
  public final AppCompatButton tvDeletePersonalDetails;

  @NonNull
  public final MaterialTextView tvDeletePersonalDetailsDDC;

  @NonNull
  public final MaterialTextView tvTypeDeleteDDC;

  private DialogueDeleteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etDeleteDetails, @NonNull MaterialTextView tvActionUndoneDDC,
      @NonNull AppCompatButton tvCancelPersonalDetails,
      @NonNull AppCompatButton tvDeletePersonalDetails,
      @NonNull MaterialTextView tvDeletePersonalDetailsDDC,
      @NonNull MaterialTextView tvTypeDeleteDDC) {
    this.rootView = rootView;
    this.etDeleteDetails = etDeleteDetails;
    this.tvActionUndoneDDC = tvActionUndoneDDC;
    this.tvCancelPersonalDetails = tvCancelPersonalDetails;
    this.tvDeletePersonalDetails = tvDeletePersonalDetails;
    this.tvDeletePersonalDetailsDDC = tvDeletePersonalDetailsDDC;
    this.tvTypeDeleteDDC = tvTypeDeleteDDC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so no parent is available to
    // generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the inflated view itself while a given parent still supplies
    // layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialogue_delete_confirmation, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etDeleteDetails;
      AppCompatEditText etDeleteDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteDetails == null) {
        break missingId;
      }

      id = R.id.tvActionUndoneDDC;
      MaterialTextView tvActionUndoneDDC = ViewBindings.findChildViewById(rootView, id);
      if (tvActionUndoneDDC == null) {
        break missingId;
      }

      id = R.id.tvCancelPersonalDetails;
      AppCompatButton tvCancelPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvDeletePersonalDetails;
      AppCompatButton tvDeletePersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvDeletePersonalDetailsDDC;
      MaterialTextView tvDeletePersonalDetailsDDC = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePersonalDetailsDDC == null) {
        break missingId;
      }

      id = R.id.tvTypeDeleteDDC;
      MaterialTextView tvTypeDeleteDDC = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeleteDDC == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups; any other root
      // class throws ClassCastException.
      return new DialogueDeleteConfirmationBinding((ConstraintLayout) rootView, etDeleteDetails,
          tvActionUndoneDDC, tvCancelPersonalDetails, tvDeletePersonalDetails,
          tvDeletePersonalDetailsDDC, tvTypeDeleteDDC);
    }
    // For example, if only tvTypeDeleteDDC is absent, the first five lookups succeed and id ends
    // as R.id.tvTypeDeleteDDC. The message then carries that view's resource name after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
