/*
 * Wraps a view tree whose root is a ConstraintLayout and exposes nineteen of its child views as
 * typed public fields, alongside the root. Callers either use inflate, which builds the tree from
 * R.layout.item_miles_service_layout and passes it to bind, or call bind directly on a tree that
 * is already inflated. bind resolves every child by ID before the private constructor runs, so a
 * binding object only exists with all its fields non-null. A single missing view stops the whole
 * bind with an exception that names that view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemMilesServiceLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatImageView DottedSeparatorIMSL;

  public final @NonNull ConstraintLayout clBannerCompletedOnIMSL;

  public final @NonNull ConstraintLayout clBtnInvoiceIMSL;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself; changing its visibility applies
   * to every view it references, so this field and groupServiceBuddyIMSL each show or hide several
   * children at once.
   */
  public final @NonNull Group groupIMSL;

  public final @NonNull Group groupServiceBuddyIMSL;

  public final @NonNull AppCompatImageView ivPdfFileIMSL;

  public final @NonNull AppCompatImageView ivupArrowIMSL;

  public final @NonNull AppCompatTextView tvCompletedOnIMSL;

  /**
   * Typed as MaterialTextView rather than AppCompatTextView. The view with this ID must therefore
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  public final @NonNull MaterialTextView tvDateCompletedIMSL;

  public final @NonNull AppCompatTextView tvInvoiceIMSL;

  public final @NonNull AppCompatTextView tvOnServicesIMSL;

  public final @NonNull AppCompatTextView tvOrderIdIMSL;

  public final @NonNull AppCompatTextView tvOrderTitleIMSL;

  public final @NonNull AppCompatTextView tvSaveWithMembershipIMSL;

  public final @NonNull AppCompatTextView tvSavedIMSL;

  public final @NonNull AppCompatTextView tvSavingsIMSL;

  public final @NonNull AppCompatTextView tvServiceBuddyIMSL;

  public final @NonNull AppCompatTextView tvServiceBuddyNameIMSL;

  /**
   * Typed only as View, so any View subclass with this ID satisfies bind, and callers get no
   * widget-specific methods from it.
   */
  public final @NonNull View viewHeaderIMSL;

  /**
   * Private: instances come only from bind, and bind passes each argument only after its lookup
   * returned non-null.
   */
  private ItemMilesServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView DottedSeparatorIMSL,
      @NonNull ConstraintLayout clBannerCompletedOnIMSL,
      @NonNull ConstraintLayout clBtnInvoiceIMSL, @NonNull Group groupIMSL,
      @NonNull Group groupServiceBuddyIMSL, @NonNull AppCompatImageView ivPdfFileIMSL,
      @NonNull AppCompatImageView ivupArrowIMSL, @NonNull AppCompatTextView tvCompletedOnIMSL,
      @NonNull MaterialTextView tvDateCompletedIMSL, @NonNull AppCompatTextView tvInvoiceIMSL,
      @NonNull AppCompatTextView tvOnServicesIMSL, @NonNull AppCompatTextView tvOrderIdIMSL,
      @NonNull AppCompatTextView tvOrderTitleIMSL,
      @NonNull AppCompatTextView tvSaveWithMembershipIMSL, @NonNull AppCompatTextView tvSavedIMSL,
      @NonNull AppCompatTextView tvSavingsIMSL, @NonNull AppCompatTextView tvServiceBuddyIMSL,
      @NonNull AppCompatTextView tvServiceBuddyNameIMSL, @NonNull View viewHeaderIMSL) {
    this.rootView = rootView;
    this.DottedSeparatorIMSL = DottedSeparatorIMSL;
    this.clBannerCompletedOnIMSL = clBannerCompletedOnIMSL;
    this.clBtnInvoiceIMSL = clBtnInvoiceIMSL;
    this.groupIMSL = groupIMSL;
    this.groupServiceBuddyIMSL = groupServiceBuddyIMSL;
    this.ivPdfFileIMSL = ivPdfFileIMSL;
    this.ivupArrowIMSL = ivupArrowIMSL;
    this.tvCompletedOnIMSL = tvCompletedOnIMSL;
    this.tvDateCompletedIMSL = tvDateCompletedIMSL;
    this.tvInvoiceIMSL = tvInvoiceIMSL;
    this.tvOnServicesIMSL = tvOnServicesIMSL;
    this.tvOrderIdIMSL = tvOrderIdIMSL;
    this.tvOrderTitleIMSL = tvOrderTitleIMSL;
    this.tvSaveWithMembershipIMSL = tvSaveWithMembershipIMSL;
    this.tvSavedIMSL = tvSavedIMSL;
    this.tvSavingsIMSL = tvSavingsIMSL;
    this.tvServiceBuddyIMSL = tvServiceBuddyIMSL;
    this.tvServiceBuddyNameIMSL = tvServiceBuddyNameIMSL;
    this.viewHeaderIMSL = viewHeaderIMSL;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent given but attachToRoot false, so the parent supplies layout parameters
   * while the returned view is the layout's own root, not the parent. Attaching is then done
   * separately. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  public static @NonNull ItemMilesServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_miles_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemMilesServiceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // In this labelled block, each failed lookup breaks out to the throw with id still holding the
    // ID that failed. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the earliest in
      // this sequence is reported.
      id = R.id.DottedSeparatorIMSL;
      AppCompatImageView DottedSeparatorIMSL = ViewBindings.findChildViewById(rootView, id);
      if (DottedSeparatorIMSL == null) {
        break missingId;
      }

      id = R.id.clBannerCompletedOnIMSL;
      ConstraintLayout clBannerCompletedOnIMSL = ViewBindings.findChildViewById(rootView, id);
      if (clBannerCompletedOnIMSL == null) {
        break missingId;
      }

      id = R.id.clBtnInvoiceIMSL;
      ConstraintLayout clBtnInvoiceIMSL = ViewBindings.findChildViewById(rootView, id);
      if (clBtnInvoiceIMSL == null) {
        break missingId;
      }

      id = R.id.groupIMSL;
      Group groupIMSL = ViewBindings.findChildViewById(rootView, id);
      if (groupIMSL == null) {
        break missingId;
      }

      id = R.id.groupServiceBuddyIMSL;
      Group groupServiceBuddyIMSL = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceBuddyIMSL == null) {
        break missingId;
      }

      id = R.id.ivPdfFileIMSL;
      AppCompatImageView ivPdfFileIMSL = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfFileIMSL == null) {
        break missingId;
      }

      id = R.id.ivupArrowIMSL;
      AppCompatImageView ivupArrowIMSL = ViewBindings.findChildViewById(rootView, id);
      if (ivupArrowIMSL == null) {
        break missingId;
      }

      id = R.id.tvCompletedOnIMSL;
      AppCompatTextView tvCompletedOnIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedOnIMSL == null) {
        break missingId;
      }

      id = R.id.tvDateCompletedIMSL;
      MaterialTextView tvDateCompletedIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCompletedIMSL == null) {
        break missingId;
      }

      id = R.id.tvInvoiceIMSL;
      AppCompatTextView tvInvoiceIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIMSL == null) {
        break missingId;
      }

      id = R.id.tvOnServicesIMSL;
      AppCompatTextView tvOnServicesIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvOnServicesIMSL == null) {
        break missingId;
      }

      id = R.id.tvOrderIdIMSL;
      AppCompatTextView tvOrderIdIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdIMSL == null) {
        break missingId;
      }

      id = R.id.tvOrderTitleIMSL;
      AppCompatTextView tvOrderTitleIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitleIMSL == null) {
        break missingId;
      }

      id = R.id.tvSaveWithMembershipIMSL;
      AppCompatTextView tvSaveWithMembershipIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWithMembershipIMSL == null) {
        break missingId;
      }

      id = R.id.tvSavedIMSL;
      AppCompatTextView tvSavedIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedIMSL == null) {
        break missingId;
      }

      id = R.id.tvSavingsIMSL;
      AppCompatTextView tvSavingsIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsIMSL == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyIMSL;
      AppCompatTextView tvServiceBuddyIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyIMSL == null) {
        break missingId;
      }

      id = R.id.tvServiceBuddyNameIMSL;
      AppCompatTextView tvServiceBuddyNameIMSL = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBuddyNameIMSL == null) {
        break missingId;
      }

      id = R.id.viewHeaderIMSL;
      View viewHeaderIMSL = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderIMSL == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class passes all lookups and then fails
      // with a ClassCastException at this cast.
      return new ItemMilesServiceLayoutBinding((ConstraintLayout) rootView, DottedSeparatorIMSL,
          clBannerCompletedOnIMSL, clBtnInvoiceIMSL, groupIMSL, groupServiceBuddyIMSL, ivPdfFileIMSL,
          ivupArrowIMSL, tvCompletedOnIMSL, tvDateCompletedIMSL, tvInvoiceIMSL, tvOnServicesIMSL,
          tvOrderIdIMSL, tvOrderTitleIMSL, tvSaveWithMembershipIMSL, tvSavedIMSL, tvSavingsIMSL,
          tvServiceBuddyIMSL, tvServiceBuddyNameIMSL, viewHeaderIMSL);
    }
    // getResourceName turns the numeric ID into its package-qualified name. For example, if the
    // first fourteen lookups succeed and tvSavedIMSL is absent, id is R.id.tvSavedIMSL and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
