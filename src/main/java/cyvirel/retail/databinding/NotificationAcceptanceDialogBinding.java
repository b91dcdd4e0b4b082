/*
 * Binds the notification permission dialog's views to typed fields for callers. bind looks up each
 * child id in alphabetical order, uses the root ConstraintLayout itself for clDelCanView, and
 * passes everything to the private constructor. The first id that finds nothing ends the lookups
 * and throws a NullPointerException naming that id. Every R.id reference here resolves through the
 * R class imported at the top of this file.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.R;

/**
 * Instances exist only through bind; every public field is final and holds a view that bind has
 * already found.
 */
public final class NotificationAcceptanceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, an invisible positioning aid that other views can be constrained
   * to; it is still a required id here, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline center;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout clDelCanView;

  @NonNull
  public final ConstraintLayout clSubHeaderNotification;

  @NonNull
  public final AppCompatImageView lavNotification;

  @NonNull
  public final MaterialTextView tvAllowNotification;

  @NonNull
  public final MaterialTextView tvDntAllowNotification;

  @NonNull
  public final AppCompatTextView tvHeaderTextNotification;

  @NonNull
  public final AppCompatTextView tvSubHeader1TextNotification;

  @NonNull
  public final AppCompatTextView tvSubHeader2TextNotification;

  @NonNull
  public final AppCompatTextView tvSubHeader3TextNotification;

  @NonNull
  public final AppCompatTextView tvSubHeaderTextNotification;

  private NotificationAcceptanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline center, @NonNull ConstraintLayout clDelCanView,
      @NonNull ConstraintLayout clSubHeaderNotification, @NonNull AppCompatImageView lavNotification,
      @NonNull MaterialTextView tvAllowNotification,
      @NonNull MaterialTextView tvDntAllowNotification,
      @NonNull AppCompatTextView tvHeaderTextNotification,
      @NonNull AppCompatTextView tvSubHeader1TextNotification,
      @NonNull AppCompatTextView tvSubHeader2TextNotification,
      @NonNull AppCompatTextView tvSubHeader3TextNotification,
      @NonNull AppCompatTextView tvSubHeaderTextNotification) {
    this.rootView = rootView;
    this.center = center;
    this.clDelCanView = clDelCanView;
    this.clSubHeaderNotification = clSubHeaderNotification;
    this.lavNotification = lavNotification;
    this.tvAllowNotification = tvAllowNotification;
    this.tvDntAllowNotification = tvDntAllowNotification;
    this.tvHeaderTextNotification = tvHeaderTextNotification;
    this.tvSubHeader1TextNotification = tvSubHeader1TextNotification;
    this.tvSubHeader2TextNotification = tvSubHeader2TextNotification;
    this.tvSubHeader3TextNotification = tvSubHeader3TextNotification;
    this.tvSubHeaderTextNotification = tvSubHeaderTextNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAcceptanceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both center and any text view reports center.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // The root view itself is exposed as clDelCanView
      ConstraintLayout clDelCanView = (ConstraintLayout) rootView;

      // clDelCanView needed no lookup above because a search of the root's descendants does not
      // return the root; the lookups resume with the sub-header container.
      id = R.id.clSubHeaderNotification;
      ConstraintLayout clSubHeaderNotification = ViewBindings.findChildViewById(rootView, id);
      if (clSubHeaderNotification == null) {
        break missingId;
      }

      id = R.id.lavNotification;
      AppCompatImageView lavNotification = ViewBindings.findChildViewById(rootView, id);
      if (lavNotification == null) {
        break missingId;
      }

      // The allow and don't-allow texts are MaterialTextView while the other texts are
      // AppCompatTextView; the generic lookup takes its type from the variable, so a layout that
      // puts a different class at this id fails with ClassCastException rather than returning
      // null.
      id = R.id.tvAllowNotification;
      MaterialTextView tvAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNotification == null) {
        break missingId;
      }

      id = R.id.tvDntAllowNotification;
      MaterialTextView tvDntAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDntAllowNotification == null) {
        break missingId;
      }

      id = R.id.tvHeaderTextNotification;
      AppCompatTextView tvHeaderTextNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTextNotification == null) {
        break missingId;
      }

      // The three numbered sub-header texts come before tvSubHeaderTextNotification in the
      // alphabetical walk, because digits sort before letters.
      id = R.id.tvSubHeader1TextNotification;
      AppCompatTextView tvSubHeader1TextNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader1TextNotification == null) {
        break missingId;
      }

      id = R.id.tvSubHeader2TextNotification;
      AppCompatTextView tvSubHeader2TextNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader2TextNotification == null) {
        break missingId;
      }

      id = R.id.tvSubHeader3TextNotification;
      AppCompatTextView tvSubHeader3TextNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader3TextNotification == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTextNotification;
      AppCompatTextView tvSubHeaderTextNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTextNotification == null) {
        break missingId;
      }

      // Argument order matches the constructor; rootView is cast again for the rootView field, so
      // rootView and clDelCanView hold one object.
      return new NotificationAcceptanceDialogBinding((ConstraintLayout) rootView, center,
          clDelCanView, clSubHeaderNotification, lavNotification, tvAllowNotification,
          tvDntAllowNotification, tvHeaderTextNotification, tvSubHeader1TextNotification,
          tvSubHeader2TextNotification, tvSubHeader3TextNotification, tvSubHeaderTextNotification);
    }
    // getResourceName yields a full name such as <package>:id/tvAllowNotification, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
