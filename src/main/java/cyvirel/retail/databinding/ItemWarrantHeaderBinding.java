/*
 * Binds the item_warrant_header layout, whose root ConstraintLayout is also exposed as
 * cvHealthCardStripIHF. The layout holds a circle image and a header text view. inflate builds the
 * tree and passes its root to bind. bind casts the root and resolves the two children in order. If
 * either child is absent, it throws naming that child's resource instead of returning an
 * incomplete holder.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemWarrantHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same instance as rootView, since bind fills both from the one cast root
   * rather than by a separate lookup.
   */
  @NonNull
  public final ConstraintLayout cvHealthCardStripIHF;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final MaterialTextView tvWarrantyHeaderIWF;

  private ItemWarrantHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvHealthCardStripIHF, @NonNull AppCompatImageView ivCircle,
      @NonNull MaterialTextView tvWarrantyHeaderIWF) {
    this.rootView = rootView;
    this.cvHealthCardStripIHF = cvHealthCardStripIHF;
    this.ivCircle = ivCircle;
    this.tvWarrantyHeaderIWF = tvWarrantyHeaderIWF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantHeaderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when both children exist.
    ConstraintLayout cvHealthCardStripIHF = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The circle image is checked first, so if both children are missing, the exception names
      // iv_circle.
      id = R.id.iv_circle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvWarrantyHeaderIWF;
      MaterialTextView tvWarrantyHeaderIWF = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyHeaderIWF == null) {
        break missingId;
      }

      return new ItemWarrantHeaderBinding((ConstraintLayout) rootView, cvHealthCardStripIHF,
          ivCircle, tvWarrantyHeaderIWF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWarrantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false so it returns the item root for bind. When
    // attachToParent is true, the root is added to the parent only after inflation, and before
    // binding.
    View root = inflater.inflate(R.layout.item_warrant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
