/*
 * Binds the holder_title_help layout: a ConstraintLayout root holding a Barrier, an image view, a
 * text view and a plain View. inflate creates the tree and passes its root to bind. bind resolves
 * the four children by id in a fixed order and throws on the first one missing. Callers then reach
 * each of them through the public fields.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderTitleHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, so it is found by id like the
   * other children. It must exist in the layout even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierTitleIconHTH;

  @NonNull
  public final AppCompatImageView ivChatIconHTH;

  @NonNull
  public final AppCompatTextView tvTitleHolder;

  @NonNull
  public final View viewDividerHTH;

  private HolderTitleHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleIconHTH, @NonNull AppCompatImageView ivChatIconHTH,
      @NonNull AppCompatTextView tvTitleHolder, @NonNull View viewDividerHTH) {
    this.rootView = rootView;
    this.barrierTitleIconHTH = barrierTitleIconHTH;
    this.ivChatIconHTH = ivChatIconHTH;
    this.tvTitleHolder = tvTitleHolder;
    this.viewDividerHTH = viewDividerHTH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run barrier, image, title, divider. For example, a layout missing only tvTitleHolder
   * finds the first two, leaves id as R.id.tvTitleHolder, and never searches for viewDividerHTH.
   */
  @NonNull
  public static HolderTitleHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrierTitleIconHTH;
      Barrier barrierTitleIconHTH = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleIconHTH == null) {
        break missingId;
      }

      id = R.id.ivChatIconHTH;
      AppCompatImageView ivChatIconHTH = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIconHTH == null) {
        break missingId;
      }

      id = R.id.tvTitleHolder;
      AppCompatTextView tvTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHolder == null) {
        break missingId;
      }

      id = R.id.viewDividerHTH;
      View viewDividerHTH = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHTH == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root of the wrong class fails only once all four
      // children exist.
      return new HolderTitleHelpBinding((ConstraintLayout) rootView, barrierTitleIconHTH,
          ivChatIconHTH, tvTitleHolder, viewDividerHTH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderTitleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_title_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
