/*
 * Binds item_warranty_cat, holding an image view, three text views and three plain View lines
 * beneath a ConstraintLayout root. inflate produces the tree and forwards it to bind, which
 * resolves all seven ids before constructing. Any absent id ends in a NullPointerException naming
 * it, so bind never returns a half-filled binding.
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

/**
 * Binds item_warranty_cat; every child below is required.
 */
public final class ItemWarrantyCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTickCrossIWF;

  @NonNull
  public final MaterialTextView tvHeaderIWF;

  @NonNull
  public final MaterialTextView tvSubTitleWarrantyIWF;

  @NonNull
  public final MaterialTextView tvTitleWarrantyIWF;

  /**
   * viewLine, viewLine1 and viewLine2 are typed as View, so their lookups accept any view class
   * and can only fail by being absent.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemWarrantyCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTickCrossIWF, @NonNull MaterialTextView tvHeaderIWF,
      @NonNull MaterialTextView tvSubTitleWarrantyIWF, @NonNull MaterialTextView tvTitleWarrantyIWF,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivTickCrossIWF = ivTickCrossIWF;
    this.tvHeaderIWF = tvHeaderIWF;
    this.tvSubTitleWarrantyIWF = tvSubTitleWarrantyIWF;
    this.tvTitleWarrantyIWF = tvTitleWarrantyIWF;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true and a null parent, the following addView throws
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.item_warranty_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyCatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order of checks: image, header, subtitle, title, then the three lines; with only viewLine2
    // missing, six lookups succeed and the seventh breaks out.
    missingId: {
      id = R.id.ivTickCrossIWF;
      AppCompatImageView ivTickCrossIWF = ViewBindings.findChildViewById(rootView, id);
      if (ivTickCrossIWF == null) {
        break missingId;
      }

      id = R.id.tvHeaderIWF;
      MaterialTextView tvHeaderIWF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIWF == null) {
        break missingId;
      }

      id = R.id.tvSubTitleWarrantyIWF;
      MaterialTextView tvSubTitleWarrantyIWF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleWarrantyIWF == null) {
        break missingId;
      }

      id = R.id.tvTitleWarrantyIWF;
      MaterialTextView tvTitleWarrantyIWF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarrantyIWF == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since the three lines share the type
      // View, swapping two of them would still compile but assign the wrong lines.
      return new ItemWarrantyCatBinding((ConstraintLayout) rootView, ivTickCrossIWF, tvHeaderIWF,
          tvSubTitleWarrantyIWF, tvTitleWarrantyIWF, viewLine, viewLine1, viewLine2);
    }
    // Only reached through a break, so id always holds an id from one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
