/*
 * Binds the children of an already inflated service-buddy layout to typed final fields, so callers
 * do not repeat id lookups. Only bind is offered, so the caller inflates the layout and passes its
 * root, which must be a ConstraintLayout. bind resolves each required child in a fixed order and
 * either returns a fully populated instance or throws on the first missing id. As a result, every
 * public field of a constructed binding is non-null. The root also serves as clServiceBuddyView.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeServiceBuddyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. In a binding built by bind this is the same object as clServiceBuddyView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierServiceBuddy;

  @NonNull
  public final ConstraintLayout clServiceBuddyView;

  @NonNull
  public final MaterialTextView customerBuddyNameNewODPF;

  @NonNull
  public final AppCompatImageView rlCRNameCAllView;

  @NonNull
  public final AppCompatImageView rlWhatsAppODPF;

  @NonNull
  public final MaterialTextView tvOnLeaveODPF;

  @NonNull
  public final AppCompatTextView tvYourServiceBuddyODPF;

  /**
   * Private, so bind is the only way in. The arguments are positional, and several share a type,
   * so swapping two of them still compiles but binds the wrong views.
   */
  private IncludeServiceBuddyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierServiceBuddy, @NonNull ConstraintLayout clServiceBuddyView,
      @NonNull MaterialTextView customerBuddyNameNewODPF,
      @NonNull AppCompatImageView rlCRNameCAllView, @NonNull AppCompatImageView rlWhatsAppODPF,
      @NonNull MaterialTextView tvOnLeaveODPF, @NonNull AppCompatTextView tvYourServiceBuddyODPF) {
    this.rootView = rootView;
    this.barrierServiceBuddy = barrierServiceBuddy;
    this.clServiceBuddyView = clServiceBuddyView;
    this.customerBuddyNameNewODPF = customerBuddyNameNewODPF;
    this.rlCRNameCAllView = rlCRNameCAllView;
    this.rlWhatsAppODPF = rlWhatsAppODPF;
    this.tvOnLeaveODPF = tvOnLeaveODPF;
    this.tvYourServiceBuddyODPF = tvYourServiceBuddyODPF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * On success it returns from inside the labelled block. Any null lookup breaks out to the throw,
   * and later lookups are skipped. For example, if the barrier and name view exist but
   * rl_CRName_CAll_view does not, id still holds that id when the break runs, so the exception
   * names it.
   */
  @NonNull
  public static IncludeServiceBuddyViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.barrier_service_buddy;
      Barrier barrierServiceBuddy = ViewBindings.findChildViewById(rootView, id);
      if (barrierServiceBuddy == null) {
        break missingId;
      }

      // This field needs no lookup because the root is the view, cast here. A root that is not a
      // ConstraintLayout fails with ClassCastException here, after the barrier lookup has already
      // succeeded.
      ConstraintLayout clServiceBuddyView = (ConstraintLayout) rootView;

      id = R.id.customer_buddy_name_newODPF;
      MaterialTextView customerBuddyNameNewODPF = ViewBindings.findChildViewById(rootView, id);
      if (customerBuddyNameNewODPF == null) {
        break missingId;
      }

      id = R.id.rl_CRName_CAll_view;
      AppCompatImageView rlCRNameCAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlCRNameCAllView == null) {
        break missingId;
      }

      id = R.id.rl_WhatsApp_ODPF;
      AppCompatImageView rlWhatsAppODPF = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsAppODPF == null) {
        break missingId;
      }

      id = R.id.tv_on_leave_ODPF;
      MaterialTextView tvOnLeaveODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLeaveODPF == null) {
        break missingId;
      }

      id = R.id.tv_your_service_buddy_ODPF;
      AppCompatTextView tvYourServiceBuddyODPF = ViewBindings.findChildViewById(rootView, id);
      if (tvYourServiceBuddyODPF == null) {
        break missingId;
      }

      return new IncludeServiceBuddyViewBinding((ConstraintLayout) rootView, barrierServiceBuddy,
          clServiceBuddyView, customerBuddyNameNewODPF, rlCRNameCAllView, rlWhatsAppODPF,
          tvOnLeaveODPF, tvYourServiceBuddyODPF);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
