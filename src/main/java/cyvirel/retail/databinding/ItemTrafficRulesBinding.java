/*
 * Gives typed handles to a Guideline and two MaterialTextViews inside the item_traffic_rules
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and defers to bind. bind
 * resolves the three ids in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemTrafficRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineIVTRF;

  @NonNull
  public final MaterialTextView tvTrafficFineIVTRF;

  @NonNull
  public final MaterialTextView tvTrafficRulesIVTRF;

  private ItemTrafficRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineIVTRF, @NonNull MaterialTextView tvTrafficFineIVTRF,
      @NonNull MaterialTextView tvTrafficRulesIVTRF) {
    this.rootView = rootView;
    this.guidelineIVTRF = guidelineIVTRF;
    this.tvTrafficFineIVTRF = tvTrafficFineIVTRF;
    this.tvTrafficRulesIVTRF = tvTrafficRulesIVTRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is left to the check below, so bind runs
    // on the same root whether or not it was added.
    View root = inflater.inflate(R.layout.item_traffic_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficRulesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, so reaching the code after it means a
    // lookup returned null, and id holds the id of that lookup.
    missingId: {
      id = R.id.guidelineIVTRF;
      Guideline guidelineIVTRF = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIVTRF == null) {
        break missingId;
      }

      id = R.id.tvTrafficFineIVTRF;
      MaterialTextView tvTrafficFineIVTRF = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficFineIVTRF == null) {
        break missingId;
      }

      id = R.id.tvTrafficRulesIVTRF;
      MaterialTextView tvTrafficRulesIVTRF = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficRulesIVTRF == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast ties getRoot's type to the layout's
      // top element.
      return new ItemTrafficRulesBinding((ConstraintLayout) rootView, guidelineIVTRF,
          tvTrafficFineIVTRF, tvTrafficRulesIVTRF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
