/*
 * Binds a small item layout: inflate creates the layout and delegates to bind. bind uses the root
 * directly as one field and finds two child views under it. A missing child ends in a
 * NullPointerException naming its resource.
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

public final class SosGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clSOSGridSOSF;

  @NonNull
  public final AppCompatImageView rsaIcon;

  @NonNull
  public final MaterialTextView rsaText;

  private SosGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSOSGridSOSF, @NonNull AppCompatImageView rsaIcon,
      @NonNull MaterialTextView rsaText) {
    this.rootView = rootView;
    this.clSOSGridSOSF = clSOSGridSOSF;
    this.rsaIcon = rsaIcon;
    this.rsaText = rsaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false but with parent passed, so the root still gets layout
    // params from parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sos_grid_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosGridItemBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById searches only below
      // the view it is given. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child is checked.
      ConstraintLayout clSOSGridSOSF = (ConstraintLayout) rootView;

      id = R.id.rsa_icon;
      AppCompatImageView rsaIcon = ViewBindings.findChildViewById(rootView, id);
      if (rsaIcon == null) {
        break missingId;
      }

      id = R.id.rsa_text;
      MaterialTextView rsaText = ViewBindings.findChildViewById(rootView, id);
      if (rsaText == null) {
        break missingId;
      }

      return new SosGridItemBinding((ConstraintLayout) rootView, clSOSGridSOSF, rsaIcon, rsaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
