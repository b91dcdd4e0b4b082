/*
 * Gives typed access to the ten views of the service strip detail layout; the first of them,
 * clLayoutAddressMAF, is the ConstraintLayout root itself. bind accepts an already inflated tree,
 * casts the root, then looks up the other nine views by id in a fixed order and throws on the
 * first one absent. The private constructor receives the views only after all lookups succeed, and
 * getRoot and clLayoutAddressMAF return the same object.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class LayoutServiceStripDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayoutAddressMAF;

  @NonNull
  public final ConstraintLayout clTitleBox;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as ConstraintLayout. The view under this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvStripePriceBox;

  @NonNull
  public final AppCompatImageView icCross;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A framework ImageView, so any ImageView subclass in the layout satisfies this lookup.
   */
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final MaterialTextView tvStripePriceBoxValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutServiceStripDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutAddressMAF, @NonNull ConstraintLayout clTitleBox,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout cvStripePriceBox,
      @NonNull AppCompatImageView icCross, @NonNull RecyclerView recyclerView,
      @NonNull ImageView topIcon, @NonNull AppCompatTextView tvDesc,
      @NonNull MaterialTextView tvStripePriceBoxValue, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clLayoutAddressMAF = clLayoutAddressMAF;
    this.clTitleBox = clTitleBox;
    this.clTop = clTop;
    this.cvStripePriceBox = cvStripePriceBox;
    this.icCross = icCross;
    this.recyclerView = recyclerView;
    this.topIcon = topIcon;
    this.tvDesc = tvDesc;
    this.tvStripePriceBoxValue = tvStripePriceBoxValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceStripDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type throws ClassCastException
      // and never reaches the missing-view message below.
      ConstraintLayout clLayoutAddressMAF = (ConstraintLayout) rootView;

      id = R.id.clTitleBox;
      ConstraintLayout clTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBox == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvStripePriceBox;
      ConstraintLayout cvStripePriceBox = ViewBindings.findChildViewById(rootView, id);
      if (cvStripePriceBox == null) {
        break missingId;
      }

      id = R.id.icCross;
      AppCompatImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A match at any depth below the root counts, because each child's findViewById searches its
      // whole subtree.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStripePriceBoxValue;
      MaterialTextView tvStripePriceBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStripePriceBoxValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutServiceStripDetailBinding((ConstraintLayout) rootView, clLayoutAddressMAF,
          clTitleBox, clTop, cvStripePriceBox, icCross, recyclerView, topIcon, tvDesc,
          tvStripePriceBoxValue, tvTitle);
    }
    // Reached only through a break, so id names the view whose lookup just returned null. For
    // example, it holds R.id.topIcon when every earlier view was found but topIcon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
