/*
 * Binds the GST holder layout, whose root ConstraintLayout is itself exposed as clGstSDPF and
 * contains one included GST section. bind casts the root, looks up the include by ID and wraps it
 * in IncludeOrderGstBinding. When the include is absent, bind throws a NullPointerException naming
 * its ID.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderOrderGstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot: bind assigns the cast root here rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clGstSDPF;

  @NonNull
  public final IncludeOrderGstBinding incOrderGst;

  private HolderOrderGstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGstSDPF, @NonNull IncludeOrderGstBinding incOrderGst) {
    this.rootView = rootView;
    this.clGstSDPF = clGstSDPF;
    this.incOrderGst = incOrderGst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderGstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here. Attachment happens through addView, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_order_gst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderGstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the include is checked.
      ConstraintLayout clGstSDPF = (ConstraintLayout) rootView;

      id = R.id.incOrderGst;
      View incOrderGst = ViewBindings.findChildViewById(rootView, id);
      if (incOrderGst == null) {
        break missingId;
      }
      // Children of the included layout are resolved by IncludeOrderGstBinding.bind, and any
      // failure there propagates out of this method.
      IncludeOrderGstBinding binding_incOrderGst = IncludeOrderGstBinding.bind(incOrderGst);

      return new HolderOrderGstBinding((ConstraintLayout) rootView, clGstSDPF, binding_incOrderGst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
