/*
 * Gives typed access to an inflated item_gomec_gyan tree: a CardView root, a background image and
 * a text view. bind checks for the two children by ID and fills both the root field and mcvNewsHFI
 * from rootView. inflate just builds the tree first and then calls bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemGomecGyanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBGNewsHFI;

  @NonNull
  public final CardView mcvNewsHFI;

  @NonNull
  public final MaterialTextView tvGoMecFactHFI;

  /**
   * Private; bind is its only caller, and it runs only after both children are found.
   */
  private ItemGomecGyanBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBGNewsHFI,
      @NonNull CardView mcvNewsHFI, @NonNull MaterialTextView tvGoMecFactHFI) {
    this.rootView = rootView;
    this.ivBGNewsHFI = ivBGNewsHFI;
    this.mcvNewsHFI = mcvNewsHFI;
    this.tvGoMecFactHFI = tvGoMecFactHFI;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGomecGyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent supplies layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gomec_gyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGomecGyanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBGNewsHFI;
      AppCompatImageView ivBGNewsHFI = ViewBindings.findChildViewById(rootView, id);
      if (ivBGNewsHFI == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, so mcvNewsHFI and getRoot return one
      // object; a non-CardView root throws ClassCastException here, only after ivBGNewsHFI was
      // found.
      CardView mcvNewsHFI = (CardView) rootView;

      id = R.id.tvGoMecFactHFI;
      MaterialTextView tvGoMecFactHFI = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMecFactHFI == null) {
        break missingId;
      }

      return new ItemGomecGyanBinding((CardView) rootView, ivBGNewsHFI, mcvNewsHFI,
          tvGoMecFactHFI);
    }
    // Only reached through a break, when id holds the ID of whichever of the two lookups first
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
