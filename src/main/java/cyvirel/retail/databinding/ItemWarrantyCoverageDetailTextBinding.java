/*
 * Wraps an inflated item_warranty_coverage_detail_text tree: a root ConstraintLayout with two text
 * views, tvDescriptionIWCDT and tvDotIWCDT. inflate builds the tree and calls bind. bind finds
 * both children by id and returns the object, or throws with the resource name of the missing
 * child.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_coverage_detail_text; every child below is required.
 */
public final class ItemWarrantyCoverageDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDescriptionIWCDT;

  @NonNull
  public final MaterialTextView tvDotIWCDT;

  private ItemWarrantyCoverageDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDescriptionIWCDT, @NonNull MaterialTextView tvDotIWCDT) {
    this.rootView = rootView;
    this.tvDescriptionIWCDT = tvDescriptionIWCDT;
    this.tvDotIWCDT = tvDotIWCDT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyCoverageDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means inflate returns this item's own
    // root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.item_warranty_coverage_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyCoverageDetailTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // tvDescriptionIWCDT is checked first, so when both children are missing the error names only
    // R.id.tvDescriptionIWCDT.
    missingId: {
      id = R.id.tvDescriptionIWCDT;
      MaterialTextView tvDescriptionIWCDT = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionIWCDT == null) {
        break missingId;
      }

      id = R.id.tvDotIWCDT;
      MaterialTextView tvDotIWCDT = ViewBindings.findChildViewById(rootView, id);
      if (tvDotIWCDT == null) {
        break missingId;
      }

      // Both children are non-null here; the cast still fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemWarrantyCoverageDetailTextBinding((ConstraintLayout) rootView,
          tvDescriptionIWCDT, tvDotIWCDT);
    }
    // Reached only through a break, so at this point id is one of the two ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
