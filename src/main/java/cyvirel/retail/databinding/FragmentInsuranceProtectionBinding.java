/*
 * Holds typed references to an image view, a RecyclerView and a text view inside an inflated
 * layout whose root is a ConstraintLayout. inflate builds the view tree and hands it to bind,
 * which looks up the three ids in a fixed order and builds the object only when every one
 * resolves; getRoot then returns the root view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds fragment_insurance_protection; every child below is required.
 */
public final class FragmentInsuranceProtectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given here after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final RecyclerView rvInsuranceList;

  @NonNull
  public final AppCompatTextView titletext;

  private FragmentInsuranceProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull RecyclerView rvInsuranceList,
      @NonNull AppCompatTextView titletext) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.rvInsuranceList = rvInsuranceList;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent, so
    // a later addView keeps the sizes from the layout file.
    View root = inflater.inflate(R.layout.fragment_insurance_protection, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceProtectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.rvInsuranceList;
      RecyclerView rvInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceList == null) {
        break missingId;
      }

      id = R.id.titletext;
      AppCompatTextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new FragmentInsuranceProtectionBinding((ConstraintLayout) rootView, ivBackToolbar,
          rvInsuranceList, titletext);
    }
    // Example: if the first two lookups succeed but titletext is absent, id still holds
    // R.id.titletext, so the message ends with the full resource name of titletext in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
