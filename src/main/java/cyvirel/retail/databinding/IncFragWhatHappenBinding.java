/*
 * Binds a view that holds a RecyclerView and a text view under a ConstraintLayout root. Only bind
 * is offered, so callers pass a view that is already inflated. It looks up the list first, then
 * the text, and throws with the resource name of the first one missing.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncFragWhatHappenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rycWhatNext;

  @NonNull
  public final AppCompatTextView tvWhatNext;

  private IncFragWhatHappenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rycWhatNext, @NonNull AppCompatTextView tvWhatNext) {
    this.rootView = rootView;
    this.rycWhatNext = rycWhatNext;
    this.tvWhatNext = tvWhatNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncFragWhatHappenBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.rycWhatNext;
      // The result is assigned as a RecyclerView, so a different view class under this ID throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rycWhatNext = ViewBindings.findChildViewById(rootView, id);
      if (rycWhatNext == null) {
        break missingId;
      }

      id = R.id.tvWhatNext;
      AppCompatTextView tvWhatNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatNext == null) {
        break missingId;
      }

      // The root cast comes only after both children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new IncFragWhatHappenBinding((ConstraintLayout) rootView, rycWhatNext, tvWhatNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
