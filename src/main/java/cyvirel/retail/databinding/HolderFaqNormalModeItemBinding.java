/*
 * Binds the holder_faq_normal_mode_item layout: a ConstraintLayout root and seven required
 * children. These are a content ConstraintLayout, an arrow image, a header ConstraintLayout, a
 * RecyclerView, two text views and a divider. bind resolves the children by id in a fixed order
 * and constructs the binding only when every one is present. A missing child stops the lookup at
 * that point and throws with that child's resource name. inflate inflates detached, optionally
 * attaches to the parent, and relies on bind for the same checks.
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

public final class HolderFaqNormalModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFaqItemContentFA;

  @NonNull
  public final AppCompatImageView ivFaqItemArrowFA;

  @NonNull
  public final ConstraintLayout llFaqItemHeader;

  @NonNull
  public final RecyclerView rvFaqItemContentFA;

  @NonNull
  public final AppCompatTextView tvFaqItemContentFA;

  @NonNull
  public final AppCompatTextView tvFaqItemTitleFA;

  @NonNull
  public final View viewDivider;

  /**
   * Private, and only invoked from bind once all seven references have been checked for null.
   */
  private HolderFaqNormalModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaqItemContentFA, @NonNull AppCompatImageView ivFaqItemArrowFA,
      @NonNull ConstraintLayout llFaqItemHeader, @NonNull RecyclerView rvFaqItemContentFA,
      @NonNull AppCompatTextView tvFaqItemContentFA, @NonNull AppCompatTextView tvFaqItemTitleFA,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clFaqItemContentFA = clFaqItemContentFA;
    this.ivFaqItemArrowFA = ivFaqItemArrowFA;
    this.llFaqItemHeader = llFaqItemHeader;
    this.rvFaqItemContentFA = rvFaqItemContentFA;
    this.tvFaqItemContentFA = tvFaqItemContentFA;
    this.tvFaqItemTitleFA = tvFaqItemTitleFA;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqNormalModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation hands bind the item's own root. The parent, if given, only supplies
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.holder_faq_normal_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqNormalModeItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so after a break it identifies the first child that was
    // missing.
    int id;
    // Only a break can reach the code after this block, because the success path returns from
    // inside it.
    missingId: {
      id = R.id.clFaqItemContentFA;
      ConstraintLayout clFaqItemContentFA = ViewBindings.findChildViewById(rootView, id);
      if (clFaqItemContentFA == null) {
        break missingId;
      }

      id = R.id.ivFaqItemArrowFA;
      AppCompatImageView ivFaqItemArrowFA = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqItemArrowFA == null) {
        break missingId;
      }

      id = R.id.llFaqItemHeader;
      ConstraintLayout llFaqItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFaqItemHeader == null) {
        break missingId;
      }

      id = R.id.rvFaqItemContentFA;
      RecyclerView rvFaqItemContentFA = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqItemContentFA == null) {
        break missingId;
      }

      id = R.id.tvFaqItemContentFA;
      AppCompatTextView tvFaqItemContentFA = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqItemContentFA == null) {
        break missingId;
      }

      id = R.id.tvFaqItemTitleFA;
      AppCompatTextView tvFaqItemTitleFA = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqItemTitleFA == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new HolderFaqNormalModeItemBinding((ConstraintLayout) rootView, clFaqItemContentFA,
          ivFaqItemArrowFA, llFaqItemHeader, rvFaqItemContentFA, tvFaqItemContentFA,
          tvFaqItemTitleFA, viewDivider);
    }
    // Example: if every child but the divider is found, id is R.id.viewDivider, and the message
    // ends with a resource name such as package:id/viewDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
