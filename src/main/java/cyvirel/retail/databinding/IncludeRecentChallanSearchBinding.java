/*
 * Gives typed access to a recent-search row in a ConstraintLayout that holds four text views.
 * inflate creates the view from include_recent_challan_search and hands it to bind, and bind can
 * also wrap a view inflated elsewhere. bind either returns a binding with every field set or
 * throws NullPointerException naming the first missing id.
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

public final class IncludeRecentChallanSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root itself in bind, so it and getRoot refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRecentSearchRCS;

  @NonNull
  public final AppCompatTextView tvChallanCountRCS;

  @NonNull
  public final AppCompatTextView tvChallanDueDateRCS;

  @NonNull
  public final AppCompatTextView tvRecentSearchTextRCS;

  @NonNull
  public final AppCompatTextView tvVehcileNoRCS;

  private IncludeRecentChallanSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentSearchRCS, @NonNull AppCompatTextView tvChallanCountRCS,
      @NonNull AppCompatTextView tvChallanDueDateRCS,
      @NonNull AppCompatTextView tvRecentSearchTextRCS, @NonNull AppCompatTextView tvVehcileNoRCS) {
    this.rootView = rootView;
    this.clRecentSearchRCS = clRecentSearchRCS;
    this.tvChallanCountRCS = tvChallanCountRCS;
    this.tvChallanDueDateRCS = tvChallanDueDateRCS;
    this.tvRecentSearchTextRCS = tvRecentSearchTextRCS;
    this.tvVehcileNoRCS = tvVehcileNoRCS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with parent given but attachToParent false, so the inflater can build
   * layout params from parent without attaching. The root is added to parent only when
   * attachToParent is true, and otherwise the caller must add getRoot itself. Either way the view
   * is bound before it is returned.
   */
  @NonNull
  public static IncludeRecentChallanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recent_challan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentChallanSearchBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before any
    // child is checked.
    ConstraintLayout clRecentSearchRCS = (ConstraintLayout) rootView;

    int id;
    // Lookups run in this order and stop at the first miss; id keeps that miss for the error path
    // after the block.
    missingId: {
      id = R.id.tvChallanCountRCS;
      AppCompatTextView tvChallanCountRCS = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanCountRCS == null) {
        break missingId;
      }

      id = R.id.tvChallanDueDateRCS;
      AppCompatTextView tvChallanDueDateRCS = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanDueDateRCS == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchTextRCS;
      AppCompatTextView tvRecentSearchTextRCS = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTextRCS == null) {
        break missingId;
      }

      id = R.id.tvVehcileNoRCS;
      AppCompatTextView tvVehcileNoRCS = ViewBindings.findChildViewById(rootView, id);
      if (tvVehcileNoRCS == null) {
        break missingId;
      }

      return new IncludeRecentChallanSearchBinding((ConstraintLayout) rootView, clRecentSearchRCS,
          tvChallanCountRCS, tvChallanDueDateRCS, tvRecentSearchTextRCS, tvVehcileNoRCS);
    }
    // For example, if tvChallanDueDateRCS is absent, tvChallanCountRCS is found first, id is left
    // as R.id.tvChallanDueDateRCS, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
