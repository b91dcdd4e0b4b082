/*
 * Attaches the dot layout's views to a caller-supplied parent and binds the dotView and pulseView
 * found under it. Because inflate attaches into the parent, the binding's root is that parent, not
 * a view of its own.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class SequenceDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final View pulseView;

  private SequenceDotBinding(@NonNull View rootView, @NonNull View dotView,
      @NonNull View pulseView) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.pulseView = pulseView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceDotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent is rejected up front with an NPE whose message is parent, before any
    // inflation.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sequence_dot, root);
    // bind then searches the parent's children for dot_view and pulse_view and throws naming the
    // first one that is absent.
    return bind(root);
  }

  @NonNull
  public static SequenceDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      View pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      return new SequenceDotBinding(rootView, dotView, pulseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
