/*
 * Binds a cart section layout whose root ConstraintLayout contains two lists, a text input and an
 * image, so callers reach each view through a typed final field instead of repeated lookups. bind
 * is the entry point: it reuses the root as clCartServices, fetches six children by id in a fixed
 * order, and hands all seven views to the private constructor. The first child that is not found
 * stops the search and becomes a NullPointerException naming that id's resource.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeCartItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCartServices;

  @NonNull
  public final ConstraintLayout clOtherIssue;

  @NonNull
  public final ConstraintLayout cvCartServices;

  @NonNull
  public final AppCompatEditText etOtherIssueCF;

  @NonNull
  public final AppCompatImageView ivAddOtherIssueCF;

  @NonNull
  public final RecyclerView rvCartServices;

  @NonNull
  public final RecyclerView rvOtherIssueCF;

  private IncludeCartItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartServices, @NonNull ConstraintLayout clOtherIssue,
      @NonNull ConstraintLayout cvCartServices, @NonNull AppCompatEditText etOtherIssueCF,
      @NonNull AppCompatImageView ivAddOtherIssueCF, @NonNull RecyclerView rvCartServices,
      @NonNull RecyclerView rvOtherIssueCF) {
    this.rootView = rootView;
    this.clCartServices = clCartServices;
    this.clOtherIssue = clOtherIssue;
    this.cvCartServices = cvCartServices;
    this.etOtherIssueCF = etOtherIssueCF;
    this.ivAddOtherIssueCF = ivAddOtherIssueCF;
    this.rvCartServices = rvCartServices;
    this.rvOtherIssueCF = rvOtherIssueCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed for clCartServices because it is the root cast to ConstraintLayout, so
      // getRoot() and this field return the same instance.
      ConstraintLayout clCartServices = (ConstraintLayout) rootView;

      // Each lookup sets id before searching, so after a break id still holds the view that was
      // not found; for example, if only rvCartServices is absent, the four lookups before it
      // succeed and id ends as R.id.rvCartServices.
      id = R.id.clOtherIssue;
      ConstraintLayout clOtherIssue = ViewBindings.findChildViewById(rootView, id);
      if (clOtherIssue == null) {
        break missingId;
      }

      id = R.id.cvCartServices;
      ConstraintLayout cvCartServices = ViewBindings.findChildViewById(rootView, id);
      if (cvCartServices == null) {
        break missingId;
      }

      id = R.id.etOtherIssueCF;
      AppCompatEditText etOtherIssueCF = ViewBindings.findChildViewById(rootView, id);
      if (etOtherIssueCF == null) {
        break missingId;
      }

      id = R.id.ivAddOtherIssueCF;
      AppCompatImageView ivAddOtherIssueCF = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOtherIssueCF == null) {
        break missingId;
      }

      id = R.id.rvCartServices;
      RecyclerView rvCartServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCartServices == null) {
        break missingId;
      }

      id = R.id.rvOtherIssueCF;
      RecyclerView rvOtherIssueCF = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherIssueCF == null) {
        break missingId;
      }

      return new IncludeCartItemsBinding((ConstraintLayout) rootView, clCartServices, clOtherIssue,
          cvCartServices, etOtherIssueCF, ivAddOtherIssueCF, rvCartServices, rvOtherIssueCF);
    }
    // getResourceName renders the numeric id as its full resource name, which gives the exception
    // below a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
