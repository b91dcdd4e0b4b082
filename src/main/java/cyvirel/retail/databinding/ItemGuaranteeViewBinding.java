/*
 * Gives typed access to an inflated item_guarantee_view tree: a ConstraintLayout root, an icon and
 * a title. bind reads clBannerGuaranteeIGV directly from the root and looks up the two children by
 * ID. It returns an instance only when both are found and throws otherwise. inflate simply builds
 * the tree and then calls bind.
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

public final class ItemGuaranteeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBannerGuaranteeIGV;

  @NonNull
  public final AppCompatImageView ivIconIGV;

  @NonNull
  public final MaterialTextView tvTitleIGV;

  /**
   * Private; reached only from bind, after both child lookups have succeeded.
   */
  private ItemGuaranteeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerGuaranteeIGV, @NonNull AppCompatImageView ivIconIGV,
      @NonNull MaterialTextView tvTitleIGV) {
    this.rootView = rootView;
    this.clBannerGuaranteeIGV = clBannerGuaranteeIGV;
    this.ivIconIGV = ivIconIGV;
    this.tvTitleIGV = tvTitleIGV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent provides layout parameters only; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_guarantee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself, cast before any lookup, so clBannerGuaranteeIGV and getRoot return one
      // object, and a non-ConstraintLayout root throws ClassCastException before id is ever set.
      ConstraintLayout clBannerGuaranteeIGV = (ConstraintLayout) rootView;

      id = R.id.ivIconIGV;
      AppCompatImageView ivIconIGV = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIGV == null) {
        break missingId;
      }

      id = R.id.tvTitleIGV;
      MaterialTextView tvTitleIGV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIGV == null) {
        break missingId;
      }

      return new ItemGuaranteeViewBinding((ConstraintLayout) rootView, clBannerGuaranteeIGV,
          ivIconIGV, tvTitleIGV);
    }
    // id holds the first lookup that came back null; with both children missing, ivIconIGV is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
