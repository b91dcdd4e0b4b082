/*
 * Binds item_fasttag_amt. inflate creates the layout, and bind finds the amount and popular text
 * views by id before building the binding. clRechargeItemFastTAg is not looked up; it is the root
 * view cast to ConstraintLayout. It and getRoot therefore return the same object, so listeners or
 * styling set on one apply to the other.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemFasttagAmtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRechargeItemFastTAg;

  @NonNull
  public final MaterialTextView tvAmtFastTag;

  @NonNull
  public final MaterialTextView tvPopularFastTag;

  private ItemFasttagAmtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRechargeItemFastTAg, @NonNull MaterialTextView tvAmtFastTag,
      @NonNull MaterialTextView tvPopularFastTag) {
    this.rootView = rootView;
    this.clRechargeItemFastTAg = clRechargeItemFastTAg;
    this.tvAmtFastTag = tvAmtFastTag;
    this.tvPopularFastTag = tvPopularFastTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFasttagAmtBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id records the lookup in progress, so if tvPopularFastTag is missing after tvAmtFastTag was
    // found, id is R.id.tvPopularFastTag and the message names it.
    missingId: {
      // Reusing the root avoids an id search for this field. The cast throws ClassCastException
      // when the root is not a ConstraintLayout.
      ConstraintLayout clRechargeItemFastTAg = (ConstraintLayout) rootView;

      id = R.id.tvAmtFastTag;
      MaterialTextView tvAmtFastTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtFastTag == null) {
        break missingId;
      }

      id = R.id.tvPopularFastTag;
      MaterialTextView tvPopularFastTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularFastTag == null) {
        break missingId;
      }

      return new ItemFasttagAmtBinding((ConstraintLayout) rootView, clRechargeItemFastTAg,
          tvAmtFastTag, tvPopularFastTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFasttagAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the view layout params from parent. The optional
    // addView then attaches it, and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fasttag_amt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
