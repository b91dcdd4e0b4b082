/*
 * Gives typed access to four children of an inflated layout whose root is a ConstraintLayout: an
 * image view, a RecyclerView, a text view and a nested ConstraintLayout. An instance can only be
 * built by bind, because the constructor is private. bind resolves each child by id and then casts
 * the root, which getRoot later returns. If any child is absent, bind throws a
 * NullPointerException naming that resource instead of returning a binding.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentWalletActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbarWAF;

  /**
   * The RecyclerView is only located here; an adapter and layout manager must be set on it
   * elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView rvItemsWAF;

  @NonNull
  public final AppCompatTextView titleWAF;

  @NonNull
  public final ConstraintLayout toolbarWAF;

  private FragmentWalletActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbarWAF, @NonNull RecyclerView rvItemsWAF,
      @NonNull AppCompatTextView titleWAF, @NonNull ConstraintLayout toolbarWAF) {
    this.rootView = rootView;
    this.ivBackToolbarWAF = ivBackToolbarWAF;
    this.rvItemsWAF = rvItemsWAF;
    this.titleWAF = titleWAF;
    this.toolbarWAF = toolbarWAF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup infers its type from the variable it fills, so a view of another class under an id
   * fails the cast instead of reaching the null check. A missing id makes break skip the return,
   * leaving id set to that child for the message.
   */
  @NonNull
  public static FragmentWalletActivitiesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBackToolbarWAF;
      AppCompatImageView ivBackToolbarWAF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarWAF == null) {
        break missingId;
      }

      id = R.id.rvItemsWAF;
      RecyclerView rvItemsWAF = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsWAF == null) {
        break missingId;
      }

      id = R.id.titleWAF;
      AppCompatTextView titleWAF = ViewBindings.findChildViewById(rootView, id);
      if (titleWAF == null) {
        break missingId;
      }

      id = R.id.toolbarWAF;
      ConstraintLayout toolbarWAF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWAF == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast runs here.
      return new FragmentWalletActivitiesBinding((ConstraintLayout) rootView, ivBackToolbarWAF,
          rvItemsWAF, titleWAF, toolbarWAF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound instance or this unchecked exception, never a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
