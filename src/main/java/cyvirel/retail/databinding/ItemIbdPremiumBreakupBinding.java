/*
 * Wraps an inflated premium-breakup row and keeps direct references to its divider graph, inner
 * container, nine text views and dotted separator, so callers can fill the row without repeated
 * lookups. Callers either call inflate, which inflates the layout and hands its root to bind, or
 * call bind on a view inflated elsewhere. bind checks the twelve child views in a fixed order and
 * either builds the holder or throws, naming the first ID it could not find. Once built, the
 * holder's fields never change.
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

import com.google.android.material.textview.MaterialTextView;

import cyvirel.libs.ui.circulardivider.CircularDivider;
import cyvirel.retail.R;

public final class ItemIbdPremiumBreakupBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to this type, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularDivider cdPremiumBreakupGraphIBDP;

  @NonNull
  public final ConstraintLayout clPremiumIBDP;

  @NonNull
  public final MaterialTextView tvHeaderPremiumIBDP;

  @NonNull
  public final MaterialTextView tvOwnDamageAmtIBDP;

  @NonNull
  public final MaterialTextView tvOwnDamageIBDP;

  @NonNull
  public final MaterialTextView tvPremiumAmountIBDP;

  @NonNull
  public final MaterialTextView tvPremiumTitleIBDP;

  @NonNull
  public final MaterialTextView tvTaxAmtIBDP;

  @NonNull
  public final MaterialTextView tvTaxIBDP;

  @NonNull
  public final MaterialTextView tvThirdPartyAmtIBDP;

  @NonNull
  public final MaterialTextView tvThirdPartyIBDP;

  @NonNull
  public final View viewDottedIBDP;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found and none is null.
   */
  private ItemIbdPremiumBreakupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularDivider cdPremiumBreakupGraphIBDP, @NonNull ConstraintLayout clPremiumIBDP,
      @NonNull MaterialTextView tvHeaderPremiumIBDP, @NonNull MaterialTextView tvOwnDamageAmtIBDP,
      @NonNull MaterialTextView tvOwnDamageIBDP, @NonNull MaterialTextView tvPremiumAmountIBDP,
      @NonNull MaterialTextView tvPremiumTitleIBDP, @NonNull MaterialTextView tvTaxAmtIBDP,
      @NonNull MaterialTextView tvTaxIBDP, @NonNull MaterialTextView tvThirdPartyAmtIBDP,
      @NonNull MaterialTextView tvThirdPartyIBDP, @NonNull View viewDottedIBDP) {
    this.rootView = rootView;
    this.cdPremiumBreakupGraphIBDP = cdPremiumBreakupGraphIBDP;
    this.clPremiumIBDP = clPremiumIBDP;
    this.tvHeaderPremiumIBDP = tvHeaderPremiumIBDP;
    this.tvOwnDamageAmtIBDP = tvOwnDamageAmtIBDP;
    this.tvOwnDamageIBDP = tvOwnDamageIBDP;
    this.tvPremiumAmountIBDP = tvPremiumAmountIBDP;
    this.tvPremiumTitleIBDP = tvPremiumTitleIBDP;
    this.tvTaxAmtIBDP = tvTaxAmtIBDP;
    this.tvTaxIBDP = tvTaxIBDP;
    this.tvThirdPartyAmtIBDP = tvThirdPartyAmtIBDP;
    this.tvThirdPartyIBDP = tvThirdPartyIBDP;
    this.viewDottedIBDP = viewDottedIBDP;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy, so changes made through it act
   * on the live view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child under rootView in declaration order; the first lookup that
   * returns null ends the search, so only one missing ID is reported even if several views are
   * absent.
   */
  @NonNull
  public static ItemIbdPremiumBreakupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // exception below; reaching the return inside means every view was present.
    missingId: {
      id = R.id.cd_premium_breakup_graphI_b_d_p;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      CircularDivider cdPremiumBreakupGraphIBDP = ViewBindings.findChildViewById(rootView, id);
      if (cdPremiumBreakupGraphIBDP == null) {
        break missingId;
      }

      id = R.id.clPremiumIBDP;
      ConstraintLayout clPremiumIBDP = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumIBDP == null) {
        break missingId;
      }

      id = R.id.tvHeaderPremiumIBDP;
      MaterialTextView tvHeaderPremiumIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPremiumIBDP == null) {
        break missingId;
      }

      id = R.id.tvOwnDamageAmtIBDP;
      MaterialTextView tvOwnDamageAmtIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnDamageAmtIBDP == null) {
        break missingId;
      }

      id = R.id.tvOwnDamageIBDP;
      MaterialTextView tvOwnDamageIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnDamageIBDP == null) {
        break missingId;
      }

      id = R.id.tvPremiumAmountIBDP;
      MaterialTextView tvPremiumAmountIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmountIBDP == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitleIBDP;
      MaterialTextView tvPremiumTitleIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitleIBDP == null) {
        break missingId;
      }

      id = R.id.tvTaxAmtIBDP;
      MaterialTextView tvTaxAmtIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmtIBDP == null) {
        break missingId;
      }

      id = R.id.tvTaxIBDP;
      MaterialTextView tvTaxIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIBDP == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyAmtIBDP;
      MaterialTextView tvThirdPartyAmtIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyAmtIBDP == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyIBDP;
      MaterialTextView tvThirdPartyIBDP = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyIBDP == null) {
        break missingId;
      }

      id = R.id.viewDottedIBDP;
      View viewDottedIBDP = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedIBDP == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemIbdPremiumBreakupBinding((ConstraintLayout) rootView,
          cdPremiumBreakupGraphIBDP, clPremiumIBDP, tvHeaderPremiumIBDP, tvOwnDamageAmtIBDP,
          tvOwnDamageIBDP, tvPremiumAmountIBDP, tvPremiumTitleIBDP, tvTaxAmtIBDP, tvTaxIBDP,
          tvThirdPartyAmtIBDP, tvThirdPartyIBDP, viewDottedIBDP);
    }
    // getResourceName turns the numeric ID into its full resource name, so if tvTaxIBDP is absent
    // the message ends in id/tvTaxIBDP rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of returning a holder whose @NonNull
    // fields would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates item_ibd_premium_breakup and binds it; when attachToParent is true, parent must not
   * be null because addView is called on it.
   */
  @NonNull
  public static ItemIbdPremiumBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout parameters without
    // attaching it, so attachment is decided only by the check below.
    View root = inflater.inflate(R.layout.item_ibd_premium_breakup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }
}
