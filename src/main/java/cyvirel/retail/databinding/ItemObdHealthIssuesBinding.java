/*
 * Binds R.layout.item_obd_health_issues, exposing its ConstraintLayout root under a second name
 * plus two image views and one text view. inflate builds the tree and delegates to bind. bind
 * resolves each child by ID before calling the private constructor, so a binding exists only when
 * all three children were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemObdHealthIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout issueItemName;

  @NonNull
  public final AppCompatImageView ivErrorOBDH;

  @NonNull
  public final AppCompatImageView ivIssueOBDIC;

  @NonNull
  public final AppCompatTextView tvIssueNameOBDH;

  private ItemObdHealthIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout issueItemName, @NonNull AppCompatImageView ivErrorOBDH,
      @NonNull AppCompatImageView ivIssueOBDIC, @NonNull AppCompatTextView tvIssueNameOBDH) {
    this.rootView = rootView;
    this.issueItemName = issueItemName;
    this.ivErrorOBDH = ivErrorOBDH;
    this.ivIssueOBDIC = ivIssueOBDIC;
    this.tvIssueNameOBDH = tvIssueNameOBDH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdHealthIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_obd_health_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdHealthIssuesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class fails with
      // ClassCastException even when all children exist.
      ConstraintLayout issueItemName = (ConstraintLayout) rootView;
      id = R.id.ivErrorOBDH;
      AppCompatImageView ivErrorOBDH = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorOBDH == null) {
        break missingId;
      }

      // Reached only if ivErrorOBDH was found. For example, with ivIssueOBDIC absent, the break
      // leaves id set to R.id.ivIssueOBDIC, and tvIssueNameOBDH is never looked up.
      id = R.id.ivIssueOBDIC;
      AppCompatImageView ivIssueOBDIC = ViewBindings.findChildViewById(rootView, id);
      if (ivIssueOBDIC == null) {
        break missingId;
      }

      id = R.id.tvIssueNameOBDH;
      AppCompatTextView tvIssueNameOBDH = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueNameOBDH == null) {
        break missingId;
      }

      return new ItemObdHealthIssuesBinding((ConstraintLayout) rootView, issueItemName, ivErrorOBDH,
          ivIssueOBDIC, tvIssueNameOBDH);
    }
    // Converts the failed ID to its resource name for the message, so the exception identifies the
    // view by name rather than by a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
