/*
 * Binds a ConstraintLayout root and its two required text views from include_obd_no_alerts.
 * inflate creates the views and passes the root to bind. bind looks up the subtitle view before
 * the title view and throws, naming the first one that is absent.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds include_obd_no_alerts; every child below is required.
 */
public final class IncludeObdNoAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoAlertsSubTitleOBD;

  @NonNull
  public final AppCompatTextView tvNoAlertsTitleOBD;

  private IncludeObdNoAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNoAlertsSubTitleOBD,
      @NonNull AppCompatTextView tvNoAlertsTitleOBD) {
    this.rootView = rootView;
    this.tvNoAlertsSubTitleOBD = tvNoAlertsSubTitleOBD;
    this.tvNoAlertsTitleOBD = tvNoAlertsTitleOBD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeObdNoAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, and attachToRoot stays false so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.include_obd_no_alerts, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeObdNoAlertsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvNoAlertsSubTitleOBD;
      AppCompatTextView tvNoAlertsSubTitleOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlertsSubTitleOBD == null) {
        break missingId;
      }

      // If both text views are missing, the subtitle is checked first, so the message names
      // tvNoAlertsSubTitleOBD and this lookup never runs.
      id = R.id.tvNoAlertsTitleOBD;
      AppCompatTextView tvNoAlertsTitleOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlertsTitleOBD == null) {
        break missingId;
      }

      // This is built only when both lookups succeeded. The cast requires a ConstraintLayout root.
      return new IncludeObdNoAlertsBinding((ConstraintLayout) rootView, tvNoAlertsSubTitleOBD,
          tvNoAlertsTitleOBD);
    }
    // getResourceName turns the failing id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
