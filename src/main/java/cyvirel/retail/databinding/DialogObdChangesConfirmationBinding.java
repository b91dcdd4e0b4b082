/*
 * Binds the OBD changes confirmation dialog, whose root is a CardView holding three text views.
 * Unlike the bind-only bindings above it, it also offers inflate, which creates the layout and
 * binds it at once. bind finds the three text views by id and throws a NullPointerException naming
 * the first one missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class DialogObdChangesConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView tvNoDOC;

  @NonNull
  public final MaterialTextView tvTitleDOC;

  @NonNull
  public final MaterialTextView tvYesDOC;

  private DialogObdChangesConfirmationBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvNoDOC, @NonNull MaterialTextView tvTitleDOC,
      @NonNull MaterialTextView tvYesDOC) {
    this.rootView = rootView;
    this.tvNoDOC = tvNoDOC;
    this.tvTitleDOC = tvTitleDOC;
    this.tvYesDOC = tvYesDOC;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObdChangesConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_obd_changes_confirmation, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any of the three ids fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static DialogObdChangesConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvNoDOC;
      MaterialTextView tvNoDOC = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDOC == null) {
        break missingId;
      }

      id = R.id.tvTitleDOC;
      MaterialTextView tvTitleDOC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDOC == null) {
        break missingId;
      }

      id = R.id.tvYesDOC;
      MaterialTextView tvYesDOC = ViewBindings.findChildViewById(rootView, id);
      if (tvYesDOC == null) {
        break missingId;
      }

      return new DialogObdChangesConfirmationBinding((CardView) rootView, tvNoDOC, tvTitleDOC,
          tvYesDOC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
