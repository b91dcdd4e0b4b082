/*
 * Binds the item_dtc_service_suggestions layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up the list and the title by id and calls the private
 * constructor only when both are found, so callers of a returned binding need no null checks on
 * either field. The root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemDtcServiceSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDtcCodeList;

  @NonNull
  public final AppCompatTextView tvDtcTitle;

  private ItemDtcServiceSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDtcCodeList, @NonNull AppCompatTextView tvDtcTitle) {
    this.rootView = rootView;
    this.rvDtcCodeList = rvDtcCodeList;
    this.tvDtcTitle = tvDtcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtcServiceSuggestionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first view that was not
    // found. For example, if the list is found but the title is not, id holds R.id.tvDtcTitle and
    // the message names that resource.
    missingId: {
      id = R.id.rvDtcCodeList;
      RecyclerView rvDtcCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDtcCodeList == null) {
        break missingId;
      }

      id = R.id.tvDtcTitle;
      AppCompatTextView tvDtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDtcTitle == null) {
        break missingId;
      }

      return new ItemDtcServiceSuggestionsBinding((ConstraintLayout) rootView, rvDtcCodeList,
          tvDtcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDtcServiceSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent supply layout params. addView
    // then attaches the view when asked, and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_dtc_service_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
