/*
 * Binds the item_specification_two_row layout. Its ConstraintLayout root holds two text views
 * named for key and value, an inner ConstraintLayout, a guideline and a bottom divider. inflate
 * builds the tree and hands it to bind, which resolves all five children in field order and either
 * returns the holder or throws, naming the first missing id. Every field is final and set once in
 * the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemSpecificationTwoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * A nested ConstraintLayout, distinct from the root even though both have the same type, so this
   * field and getRoot return different objects.
   */
  @NonNull
  public final ConstraintLayout clSpecValueView;

  /**
   * A Guideline is a layout helper that draws nothing; bind still fails if it is absent from the
   * layout.
   */
  @NonNull
  public final Guideline glDivider;

  @NonNull
  public final AppCompatTextView tvSpecificationKey;

  @NonNull
  public final AppCompatTextView tvSpecificationValue;

  private ItemSpecificationTwoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout clSpecValueView,
      @NonNull Guideline glDivider, @NonNull AppCompatTextView tvSpecificationKey,
      @NonNull AppCompatTextView tvSpecificationValue) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clSpecValueView = clSpecValueView;
    this.glDivider = glDivider;
    this.tvSpecificationKey = tvSpecificationKey;
    this.tvSpecificationValue = tvSpecificationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only after all five lookups, so a wrong root type with every id present
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemSpecificationTwoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order sets which id is reported: a layout lacking both glDivider and tvSpecificationValue
      // fails with glDivider's name, because it is checked first.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clSpecValueView;
      ConstraintLayout clSpecValueView = ViewBindings.findChildViewById(rootView, id);
      if (clSpecValueView == null) {
        break missingId;
      }

      id = R.id.glDivider;
      Guideline glDivider = ViewBindings.findChildViewById(rootView, id);
      if (glDivider == null) {
        break missingId;
      }

      id = R.id.tvSpecificationKey;
      AppCompatTextView tvSpecificationKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationKey == null) {
        break missingId;
      }

      id = R.id.tvSpecificationValue;
      AppCompatTextView tvSpecificationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationValue == null) {
        break missingId;
      }

      return new ItemSpecificationTwoRowBinding((ConstraintLayout) rootView, bottomDivider,
          clSpecValueView, glDivider, tvSpecificationKey, tvSpecificationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSpecificationTwoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself; if attaching is
    // asked for, it follows as a separate addView.
    View root = inflater.inflate(R.layout.item_specification_two_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
