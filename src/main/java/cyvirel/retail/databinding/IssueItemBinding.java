/*
 * Wraps an issue_item row made of a MaterialCheckBox, a description text and the ConstraintLayout
 * root. The root is exposed both by getRoot() and as clIssueViewATCBSI. inflate builds the view
 * tree against an optional parent and passes it to bind. bind checks the checkbox, casts the root,
 * then checks the text view before constructing the instance.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import cyvirel.retail.R;

/**
 * A view binding object for the view R.layout.issue_item.
 */
public final class IssueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbIssueATCBSI;

  @NonNull
  public final ConstraintLayout clIssueViewATCBSI;

  @NonNull
  public final AppCompatTextView tvIssueDesATCBSI;

  private IssueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbIssueATCBSI, @NonNull ConstraintLayout clIssueViewATCBSI,
      @NonNull AppCompatTextView tvIssueDesATCBSI) {
    this.rootView = rootView;
    this.cbIssueATCBSI = cbIssueATCBSI;
    this.clIssueViewATCBSI = clIssueViewATCBSI;
    this.tvIssueDesATCBSI = tvIssueDesATCBSI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from parent without attaching. Attaching
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The checkbox is resolved before the root cast, so a missing cbIssueATCBSI is reported even
      // when the root has the wrong type.
      id = R.id.cbIssueATCBSI;
      MaterialCheckBox cbIssueATCBSI = ViewBindings.findChildViewById(rootView, id);
      if (cbIssueATCBSI == null) {
        break missingId;
      }

      // This alias needs no lookup and so cannot break out; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clIssueViewATCBSI = (ConstraintLayout) rootView;

      id = R.id.tvIssueDesATCBSI;
      AppCompatTextView tvIssueDesATCBSI = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDesATCBSI == null) {
        break missingId;
      }

      return new IssueItemBinding((ConstraintLayout) rootView, cbIssueATCBSI, clIssueViewATCBSI,
          tvIssueDesATCBSI);
    }
    // id names whichever of the two lookups returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
