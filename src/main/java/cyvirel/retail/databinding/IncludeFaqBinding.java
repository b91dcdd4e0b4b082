/*
 * Binds a ConstraintLayout root to the RecyclerView it contains, working from a tree that is
 * already inflated. bind looks up the single child by id and throws naming its resource if it is
 * absent. The root is kept both as rootView and as relativeFaq.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relativeFaq;

  @NonNull
  public final RecyclerView rvFAQSDP;

  private IncludeFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeFaq, @NonNull RecyclerView rvFAQSDP) {
    this.rootView = rootView;
    this.relativeFaq = relativeFaq;
    this.rvFAQSDP = rvFAQSDP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFaqBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root is cast before the lookup, so a wrong root type fails with ClassCastException,
      // not the missing-view error.
      ConstraintLayout relativeFaq = (ConstraintLayout) rootView;

      id = R.id.rv_FAQ_SDP;
      RecyclerView rvFAQSDP = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQSDP == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found, so rvFAQSDP is never null in a built
      // binding.
      return new IncludeFaqBinding((ConstraintLayout) rootView, relativeFaq, rvFAQSDP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
