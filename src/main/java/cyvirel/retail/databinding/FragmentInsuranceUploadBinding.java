/*
 * Connects an inflated layout's views to typed fields. The static bind method looks up each
 * required child by resource id in a fixed order, stops at the first child that is absent, and
 * otherwise passes every view it found to the private constructor. The toolbar child is wrapped in
 * its own nested binding before it is stored. Callers inflate the layout first, call bind on its
 * root, and get that same root back from getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * One final reference per view found. After bind returns, callers reach the children through these
 * fields instead of searching by id again, and the references stay fixed for the life of the
 * binding.
 */
public final class FragmentInsuranceUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references as a set
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group grpPolicyUpdateIUF;

  @NonNull
  public final AppCompatImageView ivHeaderIUF;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvFAQIUF;

  @NonNull
  public final RecyclerView rvPolicyUploadedIUF;

  /**
   * This is not a view but the binding of the included layout, built from the child found under
   * the toolbar id; that layout's own inner views are reached through its fields.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding toolbarIUF;

  @NonNull
  public final MaterialTextView tvCancelPolicyIBSF;

  @NonNull
  public final MaterialTextView tvHeaderIUF;

  @NonNull
  public final MaterialTextView tvLastUpdatedIUF;

  @NonNull
  public final MaterialTextView tvLockDataIUF;

  @NonNull
  public final MaterialTextView tvLockSubDataIUF;

  @NonNull
  public final MaterialTextView tvSubHeaderIUF;

  @NonNull
  public final MaterialTextView tvUploadIBSF;

  @NonNull
  public final View viewDividerLineIUF;

  @NonNull
  public final View viewLineIUF;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; that is what keeps the NonNull annotations true.
   */
  private FragmentInsuranceUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpPolicyUpdateIUF, @NonNull AppCompatImageView ivHeaderIUF,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvFAQIUF,
      @NonNull RecyclerView rvPolicyUploadedIUF,
      @NonNull CustomActionBarHeaderWithBackBtnBinding toolbarIUF,
      @NonNull MaterialTextView tvCancelPolicyIBSF, @NonNull MaterialTextView tvHeaderIUF,
      @NonNull MaterialTextView tvLastUpdatedIUF, @NonNull MaterialTextView tvLockDataIUF,
      @NonNull MaterialTextView tvLockSubDataIUF, @NonNull MaterialTextView tvSubHeaderIUF,
      @NonNull MaterialTextView tvUploadIBSF, @NonNull View viewDividerLineIUF,
      @NonNull View viewLineIUF) {
    this.rootView = rootView;
    this.grpPolicyUpdateIUF = grpPolicyUpdateIUF;
    this.ivHeaderIUF = ivHeaderIUF;
    this.nestedScrollView = nestedScrollView;
    this.rvFAQIUF = rvFAQIUF;
    this.rvPolicyUploadedIUF = rvPolicyUploadedIUF;
    this.toolbarIUF = toolbarIUF;
    this.tvCancelPolicyIBSF = tvCancelPolicyIBSF;
    this.tvHeaderIUF = tvHeaderIUF;
    this.tvLastUpdatedIUF = tvLastUpdatedIUF;
    this.tvLockDataIUF = tvLockDataIUF;
    this.tvLockSubDataIUF = tvLockSubDataIUF;
    this.tvSubHeaderIUF = tvSubHeaderIUF;
    this.tvUploadIBSF = tvUploadIBSF;
    this.viewDividerLineIUF = viewDividerLineIUF;
    this.viewLineIUF = viewLineIUF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an already inflated copy of the matching layout; it searches that tree but
   * inflates nothing. Each step stores its id in the shared id variable before the lookup, so at a
   * break that variable names the view that was being sought.
   */
  @NonNull
  public static FragmentInsuranceUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. For
    // example, if tvHeaderIUF is absent, id holds its resource id and the views after it are never
    // searched.
    missingId: {
      id = R.id.grpPolicyUpdateIUF;
      Group grpPolicyUpdateIUF = ViewBindings.findChildViewById(rootView, id);
      if (grpPolicyUpdateIUF == null) {
        break missingId;
      }

      id = R.id.ivHeaderIUF;
      AppCompatImageView ivHeaderIUF = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIUF == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvFAQIUF;
      RecyclerView rvFAQIUF = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQIUF == null) {
        break missingId;
      }

      id = R.id.rvPolicyUploadedIUF;
      RecyclerView rvPolicyUploadedIUF = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyUploadedIUF == null) {
        break missingId;
      }

      id = R.id.toolbarIUF;
      View toolbarIUF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIUF == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so bind is never handed a null
      // child.
      CustomActionBarHeaderWithBackBtnBinding binding_toolbarIUF = CustomActionBarHeaderWithBackBtnBinding.bind(toolbarIUF);

      id = R.id.tvCancelPolicyIBSF;
      MaterialTextView tvCancelPolicyIBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicyIBSF == null) {
        break missingId;
      }

      id = R.id.tvHeaderIUF;
      MaterialTextView tvHeaderIUF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIUF == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedIUF;
      MaterialTextView tvLastUpdatedIUF = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedIUF == null) {
        break missingId;
      }

      id = R.id.tvLockDataIUF;
      MaterialTextView tvLockDataIUF = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDataIUF == null) {
        break missingId;
      }

      id = R.id.tvLockSubDataIUF;
      MaterialTextView tvLockSubDataIUF = ViewBindings.findChildViewById(rootView, id);
      if (tvLockSubDataIUF == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderIUF;
      MaterialTextView tvSubHeaderIUF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderIUF == null) {
        break missingId;
      }

      id = R.id.tvUploadIBSF;
      MaterialTextView tvUploadIBSF = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIBSF == null) {
        break missingId;
      }

      id = R.id.viewDividerLineIUF;
      View viewDividerLineIUF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineIUF == null) {
        break missingId;
      }

      id = R.id.viewLineIUF;
      View viewLineIUF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIUF == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all the children were already found.
      return new FragmentInsuranceUploadBinding((ConstraintLayout) rootView, grpPolicyUpdateIUF,
          ivHeaderIUF, nestedScrollView, rvFAQIUF, rvPolicyUploadedIUF, binding_toolbarIUF,
          tvCancelPolicyIBSF, tvHeaderIUF, tvLastUpdatedIUF, tvLockDataIUF, tvLockSubDataIUF,
          tvSubHeaderIUF, tvUploadIBSF, viewDividerLineIUF, viewLineIUF);
    }
    // Turns the numeric id left by the failed step into its full resource name (package, type and
    // entry), so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
