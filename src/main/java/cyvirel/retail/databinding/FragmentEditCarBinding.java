/*
 * Binds a layout made of a Material text field and its TextInputLayout wrapper, a plain divider
 * view, a circular progress bar, a cancel text, a title text and a submit button. bind resolves
 * the seven children by id in field order and either constructs the binding or throws, naming the
 * first absent one.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cyvirel.retail.R;

public final class FragmentEditCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEditCarField;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextInputLayout tilEditCarField;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEditCarTitle;

  /**
   * Typed as AppCompatButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvSubmit;

  private FragmentEditCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEditCarField, @NonNull View line,
      @NonNull ProgressBar progressCircular, @NonNull TextInputLayout tilEditCarField,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvEditCarTitle,
      @NonNull AppCompatButton tvSubmit) {
    this.rootView = rootView;
    this.etEditCarField = etEditCarField;
    this.line = line;
    this.progressCircular = progressCircular;
    this.tilEditCarField = tilEditCarField;
    this.tvCancel = tvCancel;
    this.tvEditCarTitle = tvEditCarTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a lookup returns null and breaks out, the message below
    // reports that exact id.
    int id;
    missingId: {
      // The text field is checked before its wrapping layout. If both are missing, the message
      // names the field's id, not the wrapper's.
      id = R.id.et_edit_car_field;
      TextInputEditText etEditCarField = ViewBindings.findChildViewById(rootView, id);
      if (etEditCarField == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.til_edit_car_field;
      TextInputLayout tilEditCarField = ViewBindings.findChildViewById(rootView, id);
      if (tilEditCarField == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_car_title;
      AppCompatTextView tvEditCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentEditCarBinding((ConstraintLayout) rootView, etEditCarField, line,
          progressCircular, tilEditCarField, tvCancel, tvEditCarTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
