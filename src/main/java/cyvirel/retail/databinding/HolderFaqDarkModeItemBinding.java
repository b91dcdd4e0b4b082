/*
 * Binds the holder_faq_dark_mode_item layout: a ConstraintLayout root plus six required child
 * views, which are two ConstraintLayouts, an arrow image, a RecyclerView and two text views. bind
 * looks up each child by id in a fixed order and builds the binding only when all six are found.
 * The first absent child ends the lookup and raises an exception naming it. inflate creates the
 * tree detached, optionally attaches it to the parent, then delegates to bind, so both entry
 * points validate the same way.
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

public final class HolderFaqDarkModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFaqItemContentFADM;

  @NonNull
  public final AppCompatImageView ivFaqItemArrowFADM;

  @NonNull
  public final ConstraintLayout llFaqItemHeaderDM;

  @NonNull
  public final RecyclerView rvFaqItemContentFADM;

  @NonNull
  public final AppCompatTextView tvFaqItemContentFADM;

  @NonNull
  public final AppCompatTextView tvFaqItemTitleFADM;

  /**
   * Only bind calls this, after every reference has been checked for null, so each public field is
   * non-null for the binding's lifetime.
   */
  private HolderFaqDarkModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaqItemContentFADM, @NonNull AppCompatImageView ivFaqItemArrowFADM,
      @NonNull ConstraintLayout llFaqItemHeaderDM, @NonNull RecyclerView rvFaqItemContentFADM,
      @NonNull AppCompatTextView tvFaqItemContentFADM, @NonNull AppCompatTextView tvFaqItemTitleFADM) {
    this.rootView = rootView;
    this.clFaqItemContentFADM = clFaqItemContentFADM;
    this.ivFaqItemArrowFADM = ivFaqItemArrowFADM;
    this.llFaqItemHeaderDM = llFaqItemHeaderDM;
    this.rvFaqItemContentFADM = rvFaqItemContentFADM;
    this.tvFaqItemContentFADM = tvFaqItemContentFADM;
    this.tvFaqItemTitleFADM = tvFaqItemTitleFADM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqDarkModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_faq_dark_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqDarkModeItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When the labeled block is left early, it still names
    // the view that was not found.
    int id;
    // Any break jumps past the return at the end of the block, so the code after the block runs
    // only when a lookup came back null.
    missingId: {
      id = R.id.clFaqItemContentFADM;
      ConstraintLayout clFaqItemContentFADM = ViewBindings.findChildViewById(rootView, id);
      if (clFaqItemContentFADM == null) {
        break missingId;
      }

      id = R.id.ivFaqItemArrowFADM;
      AppCompatImageView ivFaqItemArrowFADM = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqItemArrowFADM == null) {
        break missingId;
      }

      id = R.id.llFaqItemHeaderDM;
      ConstraintLayout llFaqItemHeaderDM = ViewBindings.findChildViewById(rootView, id);
      if (llFaqItemHeaderDM == null) {
        break missingId;
      }

      id = R.id.rvFaqItemContentFADM;
      RecyclerView rvFaqItemContentFADM = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqItemContentFADM == null) {
        break missingId;
      }

      id = R.id.tvFaqItemContentFADM;
      AppCompatTextView tvFaqItemContentFADM = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqItemContentFADM == null) {
        break missingId;
      }

      id = R.id.tvFaqItemTitleFADM;
      AppCompatTextView tvFaqItemTitleFADM = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqItemTitleFADM == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new HolderFaqDarkModeItemBinding((ConstraintLayout) rootView, clFaqItemContentFADM,
          ivFaqItemArrowFADM, llFaqItemHeaderDM, rvFaqItemContentFADM, tvFaqItemContentFADM,
          tvFaqItemTitleFADM);
    }
    // Example: if the title text view is absent, id is R.id.tvFaqItemTitleFADM, and the message
    // ends with its full resource name in the form package:id/tvFaqItemTitleFADM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
