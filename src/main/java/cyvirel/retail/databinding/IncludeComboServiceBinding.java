/*
 * Gives typed access to a combo section layout whose root is a ConstraintLayout. inflate creates
 * the tree from the include_combo_service layout, optionally adds it to a parent, and passes it to
 * bind; bind can also be used alone on an existing tree. bind treats the root as clComboHF and
 * looks up four children, throwing a NullPointerException with the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeComboServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clComboHF;

  @NonNull
  public final AppCompatImageView ivComboTopLeft;

  @NonNull
  public final RecyclerView rvComboHF;

  @NonNull
  public final MaterialTextView tvComboHF;

  @NonNull
  public final MaterialTextView tvComboSubTitleHF;

  private IncludeComboServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComboHF, @NonNull AppCompatImageView ivComboTopLeft,
      @NonNull RecyclerView rvComboHF, @NonNull MaterialTextView tvComboHF,
      @NonNull MaterialTextView tvComboSubTitleHF) {
    this.rootView = rootView;
    this.clComboHF = clComboHF;
    this.ivComboTopLeft = ivComboTopLeft;
    this.rvComboHF = rvComboHF;
    this.tvComboHF = tvComboHF;
    this.tvComboSubTitleHF = tvComboSubTitleHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComboServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without adding the view. Adding is done separately below, so the root is attached at
    // most once.
    View root = inflater.inflate(R.layout.include_combo_service, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but when attachToParent is true a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComboServiceBinding bind(@NonNull View rootView) {
    // The root view itself is the combo container.
    ConstraintLayout clComboHF = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked. The root is not among the ids searched, since
    // findChildViewById only looks below it.
    int id;
    missingId: {
      id = R.id.ivComboTopLeft;
      AppCompatImageView ivComboTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivComboTopLeft == null) {
        break missingId;
      }

      id = R.id.rvComboHF;
      RecyclerView rvComboHF = ViewBindings.findChildViewById(rootView, id);
      if (rvComboHF == null) {
        break missingId;
      }

      id = R.id.tvComboHF;
      MaterialTextView tvComboHF = ViewBindings.findChildViewById(rootView, id);
      if (tvComboHF == null) {
        break missingId;
      }

      id = R.id.tvComboSubTitleHF;
      MaterialTextView tvComboSubTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvComboSubTitleHF == null) {
        break missingId;
      }

      return new IncludeComboServiceBinding((ConstraintLayout) rootView, clComboHF, ivComboTopLeft,
          rvComboHF, tvComboHF, tvComboSubTitleHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
