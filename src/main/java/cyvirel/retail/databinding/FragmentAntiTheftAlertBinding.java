/*
 * Holds typed references to the views of an anti-theft alert screen whose root is a
 * ConstraintLayout. The static bind method builds it from a view that is already inflated. bind
 * looks up eleven required children by resource id and wraps two of them, the IVR/SMS include and
 * the no-alerts header, in their own nested bindings. Only then does it call the private
 * constructor, so every public field is non-null once an instance exists. Callers reach the
 * top-level view through getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cyvirel.retail.R;

public final class FragmentAntiTheftAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottomOBDATF;

  @NonNull
  public final ConstraintLayout clBottomViewOBDATF;

  /**
   * Holds a nested binding for an included layout rather than a view, so the views inside the
   * include are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeLayoutIvrSmsBinding clIncludeIVR;

  @NonNull
  public final CardView cvAddSlotsOBDATF;

  @NonNull
  public final FloatingActionButton floatingButtonAddOBDATF;

  @NonNull
  public final AppCompatImageView ivBackOBDATF;

  @NonNull
  public final AppCompatImageView ivDeleteOBDATF;

  @NonNull
  public final AppCompatImageView ivNoAlertsImage;

  /**
   * Like clIncludeIVR, this is a nested binding built over the found view, not the view itself.
   */
  @NonNull
  public final HolderObdBaseHeaderBinding rlNoAntiTheftAlertsOBDATF;

  @NonNull
  public final RecyclerView rvAntiTheftAlertOBDATF;

  @NonNull
  public final Toolbar toolbarATF;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor itself only stores its arguments.
   */
  private FragmentAntiTheftAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomOBDATF, @NonNull ConstraintLayout clBottomViewOBDATF,
      @NonNull IncludeLayoutIvrSmsBinding clIncludeIVR, @NonNull CardView cvAddSlotsOBDATF,
      @NonNull FloatingActionButton floatingButtonAddOBDATF, @NonNull AppCompatImageView ivBackOBDATF,
      @NonNull AppCompatImageView ivDeleteOBDATF, @NonNull AppCompatImageView ivNoAlertsImage,
      @NonNull HolderObdBaseHeaderBinding rlNoAntiTheftAlertsOBDATF,
      @NonNull RecyclerView rvAntiTheftAlertOBDATF, @NonNull Toolbar toolbarATF) {
    this.rootView = rootView;
    this.barrierBottomOBDATF = barrierBottomOBDATF;
    this.clBottomViewOBDATF = clBottomViewOBDATF;
    this.clIncludeIVR = clIncludeIVR;
    this.cvAddSlotsOBDATF = cvAddSlotsOBDATF;
    this.floatingButtonAddOBDATF = floatingButtonAddOBDATF;
    this.ivBackOBDATF = ivBackOBDATF;
    this.ivDeleteOBDATF = ivDeleteOBDATF;
    this.ivNoAlertsImage = ivNoAlertsImage;
    this.rlNoAntiTheftAlertsOBDATF = rlNoAntiTheftAlertsOBDATF;
    this.rvAntiTheftAlertOBDATF = rvAntiTheftAlertOBDATF;
    this.toolbarATF = toolbarATF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the fully inflated layout and searches for children below rootView. It fails fast: if
   * clBottomViewOBDATF is absent, the exception names that id, and the nine lookups after it never
   * run.
   */
  @NonNull
  public static FragmentAntiTheftAlertBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.barrierBottomOBDATF;
      Barrier barrierBottomOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomOBDATF == null) {
        break missingId;
      }

      id = R.id.clBottomViewOBDATF;
      ConstraintLayout clBottomViewOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomViewOBDATF == null) {
        break missingId;
      }

      id = R.id.clIncludeIVR;
      // Fetched as a plain View because the include's root is passed straight to
      // IncludeLayoutIvrSmsBinding.bind; the resulting nested binding is what the field stores.
      View clIncludeIVR = ViewBindings.findChildViewById(rootView, id);
      if (clIncludeIVR == null) {
        break missingId;
      }
      IncludeLayoutIvrSmsBinding binding_clIncludeIVR = IncludeLayoutIvrSmsBinding.bind(clIncludeIVR);

      id = R.id.cvAddSlotsOBDATF;
      CardView cvAddSlotsOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (cvAddSlotsOBDATF == null) {
        break missingId;
      }

      id = R.id.floatingButtonAddOBDATF;
      FloatingActionButton floatingButtonAddOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonAddOBDATF == null) {
        break missingId;
      }

      id = R.id.ivBackOBDATF;
      AppCompatImageView ivBackOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDATF == null) {
        break missingId;
      }

      id = R.id.ivDeleteOBDATF;
      AppCompatImageView ivDeleteOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOBDATF == null) {
        break missingId;
      }

      id = R.id.ivNoAlertsImage;
      AppCompatImageView ivNoAlertsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAlertsImage == null) {
        break missingId;
      }

      id = R.id.rlNoAntiTheftAlertsOBDATF;
      View rlNoAntiTheftAlertsOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAntiTheftAlertsOBDATF == null) {
        break missingId;
      }
      HolderObdBaseHeaderBinding binding_rlNoAntiTheftAlertsOBDATF = HolderObdBaseHeaderBinding.bind(rlNoAntiTheftAlertsOBDATF);

      id = R.id.rvAntiTheftAlertOBDATF;
      RecyclerView rvAntiTheftAlertOBDATF = ViewBindings.findChildViewById(rootView, id);
      if (rvAntiTheftAlertOBDATF == null) {
        break missingId;
      }

      id = R.id.toolbarATF;
      Toolbar toolbarATF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarATF == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout. Any other type fails
      // here with a ClassCastException, and only after all child lookups have succeeded.
      return new FragmentAntiTheftAlertBinding((ConstraintLayout) rootView, barrierBottomOBDATF,
          clBottomViewOBDATF, binding_clIncludeIVR, cvAddSlotsOBDATF, floatingButtonAddOBDATF,
          ivBackOBDATF, ivDeleteOBDATF, ivNoAlertsImage, binding_rlNoAntiTheftAlertsOBDATF,
          rvAntiTheftAlertOBDATF, toolbarATF);
    }
    // Reached only by a break, so id still holds the constant whose lookup returned null.
    // getResourceName turns that int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
