/*
 * Binds the ConstraintLayout root of the help_list layout and its two text views, a main line and
 * a sub line. inflate creates the layout unattached, adds it to parent when asked, and calls bind.
 * bind finds both texts by id and throws a NullPointerException naming the first one it cannot
 * find.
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

import cyvirel.retail.R;

public final class HelpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listItemText;

  @NonNull
  public final AppCompatTextView listSubItemText;

  private HelpListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView listItemText,
      @NonNull AppCompatTextView listSubItemText) {
    this.rootView = rootView;
    this.listItemText = listItemText;
    this.listSubItemText = listSubItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
   * type that still contains both texts fails with ClassCastException at the return.
   */
  @NonNull
  public static HelpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.listItemText;
      AppCompatTextView listItemText = ViewBindings.findChildViewById(rootView, R.id.listItemText);
      if (listItemText == null) {
        break missingId;
      }

      id = R.id.listSubItemText;
      AppCompatTextView listSubItemText = ViewBindings.findChildViewById(rootView, R.id.listSubItemText);
      if (listSubItemText == null) {
        break missingId;
      }

      return new HelpListBinding((ConstraintLayout) rootView, listItemText, listSubItemText);
    }
    // Reached when either lookup returns null; id then names listItemText if both are missing,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new view itself; parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
