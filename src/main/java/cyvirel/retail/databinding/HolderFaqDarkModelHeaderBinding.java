/*
 * Binds the holder_faq_dark_model_header layout and exposes its ConstraintLayout root plus four
 * required children: an arrow image, a header ConstraintLayout, a RecyclerView and a title text.
 * bind resolves them by id one after another and builds the binding only if all four exist.
 * Otherwise it throws with the resource name of the first missing one. inflate inflates detached,
 * attaches on request, and funnels into bind.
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

public final class HolderFaqDarkModelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFaqArrowFA;

  @NonNull
  public final ConstraintLayout llFaqHeader;

  @NonNull
  public final RecyclerView rvFaqFVB;

  @NonNull
  public final AppCompatTextView tvFaqTitleFA;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is null.
   */
  private HolderFaqDarkModelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFaqArrowFA, @NonNull ConstraintLayout llFaqHeader,
      @NonNull RecyclerView rvFaqFVB, @NonNull AppCompatTextView tvFaqTitleFA) {
    this.rootView = rootView;
    this.ivFaqArrowFA = ivFaqArrowFA;
    this.llFaqHeader = llFaqHeader;
    this.rvFaqFVB = rvFaqFVB;
    this.tvFaqTitleFA = tvFaqTitleFA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqDarkModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the header's own root, and the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.holder_faq_dark_model_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqDarkModelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so falling out of it means one of the four
    // lookups failed.
    missingId: {
      id = R.id.ivFaqArrowFA;
      AppCompatImageView ivFaqArrowFA = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqArrowFA == null) {
        break missingId;
      }

      id = R.id.llFaqHeader;
      ConstraintLayout llFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFaqHeader == null) {
        break missingId;
      }

      id = R.id.rvFaqFVB;
      RecyclerView rvFaqFVB = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqFVB == null) {
        break missingId;
      }

      id = R.id.tvFaqTitleFA;
      AppCompatTextView tvFaqTitleFA = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitleFA == null) {
        break missingId;
      }

      return new HolderFaqDarkModelHeaderBinding((ConstraintLayout) rootView, ivFaqArrowFA,
          llFaqHeader, rvFaqFVB, tvFaqTitleFA);
    }
    // id still holds the failed lookup. For example, a missing RecyclerView gives a message ending
    // in its resource name with id/rvFaqFVB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
