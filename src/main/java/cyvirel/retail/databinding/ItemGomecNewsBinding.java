/*
 * Binds an inflated item_gomec_news tree: a CardView root, a background image and two text views.
 * bind finds the children in order and fills both the root field and mcvNewsGNI from rootView, so
 * they refer to the same card. inflate builds the tree and then calls bind. If a child is missing,
 * bind throws a NullPointerException that names the first missing ID.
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

public final class ItemGomecNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBGNewsGNI;

  @NonNull
  public final CardView mcvNewsGNI;

  @NonNull
  public final MaterialTextView tvGoMecFactDateGNI;

  @NonNull
  public final MaterialTextView tvGoMecFactGNI;

  /**
   * Private, so every instance comes from bind with all three looked-up children already checked
   * as non-null.
   */
  private ItemGomecNewsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBGNewsGNI,
      @NonNull CardView mcvNewsGNI, @NonNull MaterialTextView tvGoMecFactDateGNI,
      @NonNull MaterialTextView tvGoMecFactGNI) {
    this.rootView = rootView;
    this.ivBGNewsGNI = ivBGNewsGNI;
    this.mcvNewsGNI = mcvNewsGNI;
    this.tvGoMecFactDateGNI = tvGoMecFactDateGNI;
    this.tvGoMecFactGNI = tvGoMecFactGNI;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGomecNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the tree gets parent's layout parameters; adding it to
    // parent is a separate step and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gomec_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGomecNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBGNewsGNI;
      AppCompatImageView ivBGNewsGNI = ViewBindings.findChildViewById(rootView, id);
      if (ivBGNewsGNI == null) {
        break missingId;
      }

      // Cast from rootView, not looked up, so no ID check applies; placed after the image lookup,
      // so a missing image is reported before a wrong root type would throw ClassCastException.
      CardView mcvNewsGNI = (CardView) rootView;

      id = R.id.tvGoMecFactDateGNI;
      MaterialTextView tvGoMecFactDateGNI = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMecFactDateGNI == null) {
        break missingId;
      }

      // Checked last, so if both text views are missing the date view tvGoMecFactDateGNI is the
      // one named in the exception.
      id = R.id.tvGoMecFactGNI;
      MaterialTextView tvGoMecFactGNI = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMecFactGNI == null) {
        break missingId;
      }

      return new ItemGomecNewsBinding((CardView) rootView, ivBGNewsGNI, mcvNewsGNI,
          tvGoMecFactDateGNI, tvGoMecFactGNI);
    }
    // getResourceName turns the numeric ID left in id into a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
