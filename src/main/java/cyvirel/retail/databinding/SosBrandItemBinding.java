/*
 * Binds a list item layout whose ConstraintLayout root contains one required radio button; inflate
 * creates the view, and bind resolves the button, failing fast with the resource name when it is
 * absent.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class SosBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandItemSBA;

  @NonNull
  public final AppCompatRadioButton rbBrandItemSBA;

  private SosBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandItemSBA, @NonNull AppCompatRadioButton rbBrandItemSBA) {
    this.rootView = rootView;
    this.clBrandItemSBA = clBrandItemSBA;
    this.rbBrandItemSBA = rbBrandItemSBA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root and not the parent is returned; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sos_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosBrandItemBinding bind(@NonNull View rootView) {
    // clBrandItemSBA is not looked up: it is the root itself, so it and getRoot() are the same
    // object, and a root of another class throws ClassCastException here before the button lookup.
    ConstraintLayout clBrandItemSBA = (ConstraintLayout) rootView;

    int id = R.id.rbBrandItemSBA;
    // The search runs beneath the root; a null result means the layout lacks this ID, and
    // getResourceName then converts the numeric ID into a readable name for the exception message.
    AppCompatRadioButton rbBrandItemSBA = ViewBindings.findChildViewById(rootView, id);
    if (rbBrandItemSBA == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SosBrandItemBinding((ConstraintLayout) rootView, clBrandItemSBA, rbBrandItemSBA);
  }
}
