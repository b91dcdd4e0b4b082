/*
 * Holds typed references to the views of the item_people_also_book layout: a barrier, a card,
 * image and text views, and nested linear and relative layouts. inflate creates the tree and
 * passes it to bind, which resolves thirteen descendants by ID in a fixed order and stops at the
 * first one absent. clItemPABA is never looked up: it is the root itself, so that field and
 * getRoot give the same ConstraintLayout. A layout that renames or drops any of the thirteen IDs
 * makes bind throw at runtime.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemPeopleAlsoBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like any other child, so the layout must give the barrier the barrier_bottom ID or bind
   * throws.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an ID lookup, so it can
   * never be absent.
   */
  @NonNull
  public final ConstraintLayout clItemPABA;

  @NonNull
  public final CardView cvItemAddPABA;

  @NonNull
  public final AppCompatImageView ivAddCountPABA;

  @NonNull
  public final AppCompatImageView ivItemPABA;

  @NonNull
  public final AppCompatImageView ivMinusCountPABA;

  @NonNull
  public final LinearLayout llAddMinusPABA;

  @NonNull
  public final RelativeLayout rlItemPABA;

  @NonNull
  public final MaterialTextView tvCountNumberPABA;

  @NonNull
  public final AppCompatTextView tvCrossPricePABA;

  @NonNull
  public final AppCompatTextView tvItemAddPABA;

  @NonNull
  public final AppCompatTextView tvItemSubTilePABA;

  @NonNull
  public final AppCompatTextView tvItemTilePABA;

  @NonNull
  public final AppCompatTextView tvPricePABA;

  /**
   * Private; bind is the only caller and passes each argument only after its null check has
   * passed.
   */
  private ItemPeopleAlsoBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clItemPABA,
      @NonNull CardView cvItemAddPABA, @NonNull AppCompatImageView ivAddCountPABA,
      @NonNull AppCompatImageView ivItemPABA, @NonNull AppCompatImageView ivMinusCountPABA,
      @NonNull LinearLayout llAddMinusPABA, @NonNull RelativeLayout rlItemPABA,
      @NonNull MaterialTextView tvCountNumberPABA, @NonNull AppCompatTextView tvCrossPricePABA,
      @NonNull AppCompatTextView tvItemAddPABA, @NonNull AppCompatTextView tvItemSubTilePABA,
      @NonNull AppCompatTextView tvItemTilePABA, @NonNull AppCompatTextView tvPricePABA) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clItemPABA = clItemPABA;
    this.cvItemAddPABA = cvItemAddPABA;
    this.ivAddCountPABA = ivAddCountPABA;
    this.ivItemPABA = ivItemPABA;
    this.ivMinusCountPABA = ivMinusCountPABA;
    this.llAddMinusPABA = llAddMinusPABA;
    this.rlItemPABA = rlItemPABA;
    this.tvCountNumberPABA = tvCountNumberPABA;
    this.tvCrossPricePABA = tvCrossPricePABA;
    this.tvItemAddPABA = tvItemAddPABA;
    this.tvItemSubTilePABA = tvItemSubTilePABA;
    this.tvItemTilePABA = tvItemTilePABA;
    this.tvPricePABA = tvPricePABA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleAlsoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_people_also_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleAlsoBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves this block with id set to the ID that was not found; falling out of the block
    // always ends in the exception below.
    missingId: {
      // The resource ID is snake_case while the field is camelCase, so the lookup depends on the
      // resource name, not the field name.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // The root itself is used as clItemPABA; if the root is not a ConstraintLayout this cast
      // throws ClassCastException after the barrier lookup has already succeeded.
      ConstraintLayout clItemPABA = (ConstraintLayout) rootView;

      id = R.id.cvItemAddPABA;
      CardView cvItemAddPABA = ViewBindings.findChildViewById(rootView, id);
      if (cvItemAddPABA == null) {
        break missingId;
      }

      id = R.id.ivAddCountPABA;
      AppCompatImageView ivAddCountPABA = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCountPABA == null) {
        break missingId;
      }

      id = R.id.ivItemPABA;
      AppCompatImageView ivItemPABA = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPABA == null) {
        break missingId;
      }

      id = R.id.ivMinusCountPABA;
      AppCompatImageView ivMinusCountPABA = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusCountPABA == null) {
        break missingId;
      }

      // Because the lookup searches every descendant, views nested inside this layout or
      // rlItemPABA are still found directly from the root.
      id = R.id.llAddMinusPABA;
      LinearLayout llAddMinusPABA = ViewBindings.findChildViewById(rootView, id);
      if (llAddMinusPABA == null) {
        break missingId;
      }

      id = R.id.rlItemPABA;
      RelativeLayout rlItemPABA = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPABA == null) {
        break missingId;
      }

      id = R.id.tvCountNumberPABA;
      MaterialTextView tvCountNumberPABA = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumberPABA == null) {
        break missingId;
      }

      id = R.id.tvCrossPricePABA;
      AppCompatTextView tvCrossPricePABA = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPricePABA == null) {
        break missingId;
      }

      id = R.id.tvItemAddPABA;
      AppCompatTextView tvItemAddPABA = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddPABA == null) {
        break missingId;
      }

      id = R.id.tvItemSubTilePABA;
      AppCompatTextView tvItemSubTilePABA = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubTilePABA == null) {
        break missingId;
      }

      id = R.id.tvItemTilePABA;
      AppCompatTextView tvItemTilePABA = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTilePABA == null) {
        break missingId;
      }

      id = R.id.tvPricePABA;
      AppCompatTextView tvPricePABA = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePABA == null) {
        break missingId;
      }

      // rootView and clItemPABA are the same object here, so both the private root and the public
      // field point at one view.
      return new ItemPeopleAlsoBookBinding((ConstraintLayout) rootView, barrierBottom, clItemPABA,
          cvItemAddPABA, ivAddCountPABA, ivItemPABA, ivMinusCountPABA, llAddMinusPABA, rlItemPABA,
          tvCountNumberPABA, tvCrossPricePABA, tvItemAddPABA, tvItemSubTilePABA, tvItemTilePABA,
          tvPricePABA);
    }
    // getResourceName gives the full resource name of the ID that broke out, for example a name
    // ending in id/tvPricePABA if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
