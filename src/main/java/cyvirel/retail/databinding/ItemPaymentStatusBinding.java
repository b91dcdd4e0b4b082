/*
 * Wraps the inflated item_payment_status layout so callers reach its image view, two text views
 * and bottom view through final fields instead of repeated lookups. inflate builds the view tree
 * and hands it to bind. bind looks each child up by ID in a fixed order and either builds the
 * holder or throws. The root must be a ConstraintLayout, because both the constructor and getRoot
 * treat it as one, and getRoot returns that same instance on every call.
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

public final class ItemPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconRupeeIPS;

  @NonNull
  public final MaterialTextView tvFastTagDescriptionIPS;

  @NonNull
  public final MaterialTextView tvFastTagStatusIPS;

  @NonNull
  public final View viewBottomIPS;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it.
   */
  private ItemPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconRupeeIPS,
      @NonNull MaterialTextView tvFastTagDescriptionIPS,
      @NonNull MaterialTextView tvFastTagStatusIPS, @NonNull View viewBottomIPS) {
    this.rootView = rootView;
    this.ivIconRupeeIPS = ivIconRupeeIPS;
    this.tvFastTagDescriptionIPS = tvFastTagDescriptionIPS;
    this.tvFastTagStatusIPS = tvFastTagStatusIPS;
    this.viewBottomIPS = viewBottomIPS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout params from the parent; the
    // view is added by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block knows which view to name.
    missingId: {
      id = R.id.ivIconRupeeIPS;
      // findChildViewById searches the root's descendants, not the root itself, and casts the
      // result to the declared type.
      AppCompatImageView ivIconRupeeIPS = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRupeeIPS == null) {
        break missingId;
      }

      id = R.id.tvFastTagDescriptionIPS;
      MaterialTextView tvFastTagDescriptionIPS = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTagDescriptionIPS == null) {
        break missingId;
      }

      id = R.id.tvFastTagStatusIPS;
      MaterialTextView tvFastTagStatusIPS = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTagStatusIPS == null) {
        break missingId;
      }

      id = R.id.viewBottomIPS;
      View viewBottomIPS = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomIPS == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all four children were found.
      return new ItemPaymentStatusBinding((ConstraintLayout) rootView, ivIconRupeeIPS,
          tvFastTagDescriptionIPS, tvFastTagStatusIPS, viewBottomIPS);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
