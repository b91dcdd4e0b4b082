/*
 * Binds the item_top_service_search layout, whose root ConstraintLayout is exposed twice, through
 * getRoot and as clTopServiceISSF, along with a CardView, an image and four MaterialTextViews.
 * inflate creates the tree and calls bind. bind takes the root as clTopServiceISSF without any
 * lookup, then finds the six children in order and stops at the first missing one with a
 * NullPointerException that names its id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemTopServiceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, because bind casts the root itself into this field instead of
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout clTopServiceISSF;

  @NonNull
  public final CardView cvImageTopISSF;

  @NonNull
  public final AppCompatImageView ivTopServiceSearchISSF;

  @NonNull
  public final MaterialTextView tvTopSearchDiscountPriceISSF;

  @NonNull
  public final MaterialTextView tvTopSearchPriceISSF;

  @NonNull
  public final MaterialTextView tvTopSearchServiceDesISSF;

  @NonNull
  public final MaterialTextView tvTopSearchServiceNameISSF;

  private ItemTopServiceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopServiceISSF, @NonNull CardView cvImageTopISSF,
      @NonNull AppCompatImageView ivTopServiceSearchISSF,
      @NonNull MaterialTextView tvTopSearchDiscountPriceISSF,
      @NonNull MaterialTextView tvTopSearchPriceISSF,
      @NonNull MaterialTextView tvTopSearchServiceDesISSF,
      @NonNull MaterialTextView tvTopSearchServiceNameISSF) {
    this.rootView = rootView;
    this.clTopServiceISSF = clTopServiceISSF;
    this.cvImageTopISSF = cvImageTopISSF;
    this.ivTopServiceSearchISSF = ivTopServiceSearchISSF;
    this.tvTopSearchDiscountPriceISSF = tvTopSearchDiscountPriceISSF;
    this.tvTopSearchPriceISSF = tvTopSearchPriceISSF;
    this.tvTopSearchServiceDesISSF = tvTopSearchServiceDesISSF;
    this.tvTopSearchServiceNameISSF = tvTopSearchServiceNameISSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root layout params suited to
    // parent. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopServiceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException and no id is reported. id is still unassigned at this point, which
      // is allowed because no break comes before its first assignment.
      ConstraintLayout clTopServiceISSF = (ConstraintLayout) rootView;

      id = R.id.cvImageTopISSF;
      CardView cvImageTopISSF = ViewBindings.findChildViewById(rootView, id);
      if (cvImageTopISSF == null) {
        break missingId;
      }

      id = R.id.ivTopServiceSearchISSF;
      AppCompatImageView ivTopServiceSearchISSF = ViewBindings.findChildViewById(rootView, id);
      if (ivTopServiceSearchISSF == null) {
        break missingId;
      }

      id = R.id.tvTopSearchDiscountPriceISSF;
      MaterialTextView tvTopSearchDiscountPriceISSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearchDiscountPriceISSF == null) {
        break missingId;
      }

      id = R.id.tvTopSearchPriceISSF;
      MaterialTextView tvTopSearchPriceISSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearchPriceISSF == null) {
        break missingId;
      }

      id = R.id.tvTopSearchServiceDesISSF;
      MaterialTextView tvTopSearchServiceDesISSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearchServiceDesISSF == null) {
        break missingId;
      }

      id = R.id.tvTopSearchServiceNameISSF;
      MaterialTextView tvTopSearchServiceNameISSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearchServiceNameISSF == null) {
        break missingId;
      }

      // The first and second constructor arguments are the same root object.
      return new ItemTopServiceSearchBinding((ConstraintLayout) rootView, clTopServiceISSF,
          cvImageTopISSF, ivTopServiceSearchISSF, tvTopSearchDiscountPriceISSF,
          tvTopSearchPriceISSF, tvTopSearchServiceDesISSF, tvTopSearchServiceNameISSF);
    }
    // After any break, id is the last id assigned, which is the one whose lookup returned null.
    // For example, it is R.id.tvTopSearchPriceISSF when the card, the image and the discount text
    // exist but that text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
