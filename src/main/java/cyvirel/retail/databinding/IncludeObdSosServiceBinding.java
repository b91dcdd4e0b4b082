/*
 * Binds include_obd_sos_service: a ConstraintLayout root plus one required nested
 * ConstraintLayout. inflate passes the inflated root to bind, which throws if the nested child
 * cannot be found.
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

/**
 * Binds include_obd_sos_service; every child below is required.
 */
public final class IncludeObdSosServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up by its id under the root, separately from rootView, and is held as its
   * own field.
   */
  @NonNull
  public final ConstraintLayout includeObdSosService;

  private IncludeObdSosServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeObdSosService) {
    this.rootView = rootView;
    this.includeObdSosService = includeObdSosService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdSosServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToRoot stays false so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.include_obd_sos_service, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdSosServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.includeObdSosService;
      // There is only one lookup, so the only id that can reach the throw is
      // R.id.includeObdSosService.
      ConstraintLayout includeObdSosService = ViewBindings.findChildViewById(rootView, id);
      if (includeObdSosService == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new IncludeObdSosServiceBinding((ConstraintLayout) rootView, includeObdSosService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
