/*
 * Holds typed references to the four text views of a layout whose root is a ConstraintLayout. bind
 * looks each one up by id and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Created only through bind, because the constructor is private; getRoot returns the
 * ConstraintLayout that was passed to bind.
 */
public final class BottomServiceNotAvilableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangeServiceAddress;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNotes;

  @NonNull
  public final AppCompatTextView tvRefferWorkshop;

  private BottomServiceNotAvilableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChangeServiceAddress, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNotes, @NonNull AppCompatTextView tvRefferWorkshop) {
    this.rootView = rootView;
    this.tvChangeServiceAddress = tvChangeServiceAddress;
    this.tvMessage = tvMessage;
    this.tvNotes = tvNotes;
    this.tvRefferWorkshop = tvRefferWorkshop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order tv_change_service_address, tv_message, tv_notes, tv_reffer_workshop;
   * if tv_message and tv_notes are both absent, the error names tv_message.
   */
  @NonNull
  public static BottomServiceNotAvilableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_change_service_address;
      AppCompatTextView tvChangeServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      AppCompatTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_reffer_workshop;
      AppCompatTextView tvRefferWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (tvRefferWorkshop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-id error.
      return new BottomServiceNotAvilableBinding((ConstraintLayout) rootView, tvChangeServiceAddress,
          tvMessage, tvNotes, tvRefferWorkshop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
