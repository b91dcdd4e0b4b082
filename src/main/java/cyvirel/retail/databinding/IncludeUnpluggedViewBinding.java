/*
 * Binds a ConstraintLayout that contains a warning image and two text views, giving typed
 * references from bind or throwing when a required child is absent. includeUnpluggedView is the
 * root view itself, so that field and getRoot return the same object.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/** View binding for the include_unplugged_view layout. */
public final class IncludeUnpluggedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icInfoWarning;

  /**
   * Same object as rootView, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final ConstraintLayout includeUnpluggedView;

  @NonNull
  public final AppCompatTextView obdHelpUnpluggedView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeUnpluggedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icInfoWarning,
      @NonNull ConstraintLayout includeUnpluggedView,
      @NonNull AppCompatTextView obdHelpUnpluggedView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.icInfoWarning = icInfoWarning;
    this.includeUnpluggedView = includeUnpluggedView;
    this.obdHelpUnpluggedView = obdHelpUnpluggedView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUnpluggedViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.icInfoWarning;
      AppCompatImageView icInfoWarning = ViewBindings.findChildViewById(view, id);
      if (icInfoWarning == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing icInfoWarning is reported before the type is
      // checked. A view that is not a ConstraintLayout but has that child fails here with
      // ClassCastException, before obdHelpUnpluggedView is searched.
      ConstraintLayout includeUnpluggedView = (ConstraintLayout) view;

      id = R.id.obdHelpUnpluggedView;
      AppCompatTextView obdHelpUnpluggedView = ViewBindings.findChildViewById(view, id);
      if (obdHelpUnpluggedView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeUnpluggedViewBinding((ConstraintLayout) view, icInfoWarning,
          includeUnpluggedView, obdHelpUnpluggedView, tvTitle);
    }
    // id names the last lookup tried; for example, it is R.id.tvTitle when only the title is
    // missing. getResourceName turns it into the full name used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
