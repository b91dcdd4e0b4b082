/*
 * Wraps an inflated item_warranty_one_click_claim tree, keeping its root ConstraintLayout, a
 * nested ConstraintLayout, a RecyclerView, a title text view and a divider view as final fields.
 * inflate creates the tree and calls bind. bind looks up the four children by id in order and
 * builds the object only when all are present; otherwise it throws with the first missing child's
 * name.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_one_click_claim; every child below is required.
 */
public final class ItemWarrantyOneClickClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from the root returned by getRoot; both have the same type,
   * so the two are easy to confuse.
   */
  @NonNull
  public final ConstraintLayout clDescriptionIWOCC;

  @NonNull
  public final RecyclerView rvDescriptionIWOCC;

  @NonNull
  public final MaterialTextView tvTitleIWOCC;

  /**
   * Declared as a plain View, so callers get only View methods, such as setVisibility, unless they
   * cast.
   */
  @NonNull
  public final View viewDividerLineIWOCC;

  private ItemWarrantyOneClickClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescriptionIWOCC, @NonNull RecyclerView rvDescriptionIWOCC,
      @NonNull MaterialTextView tvTitleIWOCC, @NonNull View viewDividerLineIWOCC) {
    this.rootView = rootView;
    this.clDescriptionIWOCC = clDescriptionIWOCC;
    this.rvDescriptionIWOCC = rvDescriptionIWOCC;
    this.tvTitleIWOCC = tvTitleIWOCC;
    this.viewDividerLineIWOCC = viewDividerLineIWOCC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyOneClickClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled by addView below rather than by inflate, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty_one_click_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyOneClickClaimBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order. If clDescriptionIWOCC resolves but rvDescriptionIWOCC does not,
    // id is R.id.rvDescriptionIWOCC at the break, and tvTitleIWOCC and viewDividerLineIWOCC are
    // never looked up.
    missingId: {
      id = R.id.clDescriptionIWOCC;
      ConstraintLayout clDescriptionIWOCC = ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionIWOCC == null) {
        break missingId;
      }

      id = R.id.rvDescriptionIWOCC;
      RecyclerView rvDescriptionIWOCC = ViewBindings.findChildViewById(rootView, id);
      if (rvDescriptionIWOCC == null) {
        break missingId;
      }

      id = R.id.tvTitleIWOCC;
      MaterialTextView tvTitleIWOCC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIWOCC == null) {
        break missingId;
      }

      id = R.id.viewDividerLineIWOCC;
      View viewDividerLineIWOCC = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineIWOCC == null) {
        break missingId;
      }

      // All four children are non-null here; the root cast is the last step that can still fail.
      return new ItemWarrantyOneClickClaimBinding((ConstraintLayout) rootView, clDescriptionIWOCC,
          rvDescriptionIWOCC, tvTitleIWOCC, viewDividerLineIWOCC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
