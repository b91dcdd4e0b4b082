/*
 * Binds the item_policy_update_insurance layout: an image view and three text views found by ID,
 * plus clUpdatePolicyIPUI, which is the root ConstraintLayout itself. inflate builds the views and
 * calls bind. bind casts the root first, then resolves the four children in order, and throws
 * naming the first ID it cannot find. A successful bind gives a holder whose fields are all
 * non-null.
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

public final class ItemPolicyUpdateInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so a change made through either one affects a single
   * object.
   */
  @NonNull
  public final ConstraintLayout clUpdatePolicyIPUI;

  @NonNull
  public final AppCompatImageView ivCarIPUI;

  @NonNull
  public final MaterialTextView tvCarNameIPUI;

  @NonNull
  public final MaterialTextView tvUpdatePolicyDateIPUI;

  @NonNull
  public final MaterialTextView tvUpdatePolicyIPUI;

  /**
   * Private; only bind constructs instances, once every lookup has returned a view.
   */
  private ItemPolicyUpdateInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdatePolicyIPUI, @NonNull AppCompatImageView ivCarIPUI,
      @NonNull MaterialTextView tvCarNameIPUI, @NonNull MaterialTextView tvUpdatePolicyDateIPUI,
      @NonNull MaterialTextView tvUpdatePolicyIPUI) {
    this.rootView = rootView;
    this.clUpdatePolicyIPUI = clUpdatePolicyIPUI;
    this.ivCarIPUI = ivCarIPUI;
    this.tvCarNameIPUI = tvCarNameIPUI;
    this.tvUpdatePolicyDateIPUI = tvUpdatePolicyDateIPUI;
    this.tvUpdatePolicyIPUI = tvUpdatePolicyIPUI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyUpdateInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_policy_update_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyUpdateInsuranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The first failed lookup breaks out with id naming that view; the code after the block turns
    // it into an exception.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clUpdatePolicyIPUI = (ConstraintLayout) rootView;

      id = R.id.ivCarIPUI;
      AppCompatImageView ivCarIPUI = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIPUI == null) {
        break missingId;
      }

      id = R.id.tvCarNameIPUI;
      MaterialTextView tvCarNameIPUI = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameIPUI == null) {
        break missingId;
      }

      id = R.id.tvUpdatePolicyDateIPUI;
      MaterialTextView tvUpdatePolicyDateIPUI = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePolicyDateIPUI == null) {
        break missingId;
      }

      id = R.id.tvUpdatePolicyIPUI;
      MaterialTextView tvUpdatePolicyIPUI = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePolicyIPUI == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it is the same object already held
      // as clUpdatePolicyIPUI.
      return new ItemPolicyUpdateInsuranceBinding((ConstraintLayout) rootView, clUpdatePolicyIPUI,
          ivCarIPUI, tvCarNameIPUI, tvUpdatePolicyDateIPUI, tvUpdatePolicyIPUI);
    }
    // getResourceName maps the ID that broke out to its resource name; a null lookup never reaches
    // the constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
