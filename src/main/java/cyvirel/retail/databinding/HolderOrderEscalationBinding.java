/*
 * Wraps one inflated escalation card layout and exposes each required child view as a typed final
 * field, so callers avoid repeated lookups. inflate builds the tree from
 * R.layout.holder_order_escalation and hands it to bind. bind resolves every child ID in a fixed
 * order, stops at the first one that is absent, and reports it by resource name in a
 * NullPointerException. Only a fully resolved tree reaches the private constructor, so every field
 * of a returned instance is non-null. The root ConstraintLayout is stored twice, as rootView and
 * as includedEscalationODPF.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Instances do not change after construction: every field is final and is set once by the
 * constructor, and only bind calls the constructor.
 */
public final class HolderOrderEscalationBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. Because bind passes the same object twice, it is
   * also the object held in includedEscalationODPF.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierStatus;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout clEscHeader;

  @NonNull
  public final ConstraintLayout clEscalation;

  @NonNull
  public final ConstraintLayout clRefundStatusODPF;

  @NonNull
  public final CardView cvEscalation;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a separate child lookup: bind fills this with the root view cast to ConstraintLayout, so
   * it refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout includedEscalationODPF;

  @NonNull
  public final AppCompatImageView ivRefundSymbol;

  @NonNull
  public final MaterialTextView tvCallEscalation;

  @NonNull
  public final AppCompatTextView tvDescTextED;

  @NonNull
  public final AppCompatTextView tvDescValueED;

  @NonNull
  public final AppCompatTextView tvEscalationManagerNameED;

  @NonNull
  public final AppCompatTextView tvEscalationManagerTextED;

  @NonNull
  public final AppCompatTextView tvEscalationTicketIdNameED;

  @NonNull
  public final AppCompatTextView tvEscalationTicketIdTextED;

  @NonNull
  public final AppCompatTextView tvRefundStatusData;

  @NonNull
  public final AppCompatTextView tvRefundStatusSubTitle;

  @NonNull
  public final AppCompatTextView tvRefundStatusTitle;

  @NonNull
  public final AppCompatTextView tvStatusNameED;

  @NonNull
  public final AppCompatTextView tvStatusTextED;

  @NonNull
  public final View viewDashODPF1;

  @NonNull
  public final View viewDashODPF2;

  @NonNull
  public final View viewDividerPickUpODPF;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores
   * references and does no checks of its own.
   */
  private HolderOrderEscalationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierStatus, @NonNull Barrier barrierTop,
      @NonNull ConstraintLayout clEscHeader, @NonNull ConstraintLayout clEscalation,
      @NonNull ConstraintLayout clRefundStatusODPF, @NonNull CardView cvEscalation,
      @NonNull Guideline guideline, @NonNull ConstraintLayout includedEscalationODPF,
      @NonNull AppCompatImageView ivRefundSymbol, @NonNull MaterialTextView tvCallEscalation,
      @NonNull AppCompatTextView tvDescTextED, @NonNull AppCompatTextView tvDescValueED,
      @NonNull AppCompatTextView tvEscalationManagerNameED,
      @NonNull AppCompatTextView tvEscalationManagerTextED,
      @NonNull AppCompatTextView tvEscalationTicketIdNameED,
      @NonNull AppCompatTextView tvEscalationTicketIdTextED,
      @NonNull AppCompatTextView tvRefundStatusData,
      @NonNull AppCompatTextView tvRefundStatusSubTitle,
      @NonNull AppCompatTextView tvRefundStatusTitle,
      @NonNull AppCompatTextView tvStatusNameED, @NonNull AppCompatTextView tvStatusTextED,
      @NonNull View viewDashODPF1, @NonNull View viewDashODPF2,
      @NonNull View viewDividerPickUpODPF) {
    this.rootView = rootView;
    this.barrierStatus = barrierStatus;
    this.barrierTop = barrierTop;
    this.clEscHeader = clEscHeader;
    this.clEscalation = clEscalation;
    this.clRefundStatusODPF = clRefundStatusODPF;
    this.cvEscalation = cvEscalation;
    this.guideline = guideline;
    this.includedEscalationODPF = includedEscalationODPF;
    this.ivRefundSymbol = ivRefundSymbol;
    this.tvCallEscalation = tvCallEscalation;
    this.tvDescTextED = tvDescTextED;
    this.tvDescValueED = tvDescValueED;
    this.tvEscalationManagerNameED = tvEscalationManagerNameED;
    this.tvEscalationManagerTextED = tvEscalationManagerTextED;
    this.tvEscalationTicketIdNameED = tvEscalationTicketIdNameED;
    this.tvEscalationTicketIdTextED = tvEscalationTicketIdTextED;
    this.tvRefundStatusData = tvRefundStatusData;
    this.tvRefundStatusSubTitle = tvRefundStatusSubTitle;
    this.tvRefundStatusTitle = tvRefundStatusTitle;
    this.tvStatusNameED = tvStatusNameED;
    this.tvStatusTextED = tvStatusTextED;
    this.viewDashODPF1 = viewDashODPF1;
    this.viewDashODPF2 = viewDashODPF2;
    this.viewDividerPickUpODPF = viewDividerPickUpODPF;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding interface allows through a
   * covariant return, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when parent is given, so parent only supplies layout
   * parameters for the new root. When attachToParent is true the root is attached afterwards with
   * addView, which requires a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static HolderOrderEscalationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_order_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind, which can happen after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well as a fresh one. rootView must be a ConstraintLayout,
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static HolderOrderEscalationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // which view was not found.
    int id;
    // Labeled block used as a single exit for failures: each null result jumps past the return
    // straight to the error reporting at the end.
    missingId: {
      id = R.id.barrierStatus;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // Its result is cast to the declared type, so a view of another class fails with
      // ClassCastException instead of the missing-ID error.
      Barrier barrierStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierStatus == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.cl_esc_header;
      ConstraintLayout clEscHeader = ViewBindings.findChildViewById(rootView, id);
      if (clEscHeader == null) {
        break missingId;
      }

      id = R.id.cl_escalation;
      ConstraintLayout clEscalation = ViewBindings.findChildViewById(rootView, id);
      if (clEscalation == null) {
        break missingId;
      }

      id = R.id.clRefundStatusODPF;
      ConstraintLayout clRefundStatusODPF = ViewBindings.findChildViewById(rootView, id);
      if (clRefundStatusODPF == null) {
        break missingId;
      }

      id = R.id.cvEscalation;
      CardView cvEscalation = ViewBindings.findChildViewById(rootView, id);
      if (cvEscalation == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. The cast runs after the first seven
      // lookups, so a missing barrier is reported before a wrongly typed root would be.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivRefundSymbol;
      AppCompatImageView ivRefundSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundSymbol == null) {
        break missingId;
      }

      id = R.id.tvCallEscalation;
      MaterialTextView tvCallEscalation = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEscalation == null) {
        break missingId;
      }

      id = R.id.tvDescTextED;
      AppCompatTextView tvDescTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTextED == null) {
        break missingId;
      }

      id = R.id.tvDescValueED;
      AppCompatTextView tvDescValueED = ViewBindings.findChildViewById(rootView, id);
      if (tvDescValueED == null) {
        break missingId;
      }

      id = R.id.tvEscalationManagerNameED;
      AppCompatTextView tvEscalationManagerNameED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationManagerNameED == null) {
        break missingId;
      }

      id = R.id.tvEscalationManagerTextED;
      AppCompatTextView tvEscalationManagerTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationManagerTextED == null) {
        break missingId;
      }

      id = R.id.tvEscalationTicketIdNameED;
      AppCompatTextView tvEscalationTicketIdNameED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationTicketIdNameED == null) {
        break missingId;
      }

      id = R.id.tvEscalationTicketIdTextED;
      AppCompatTextView tvEscalationTicketIdTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalationTicketIdTextED == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusData;
      AppCompatTextView tvRefundStatusData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusData == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusSubTitle;
      AppCompatTextView tvRefundStatusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundStatusTitle;
      AppCompatTextView tvRefundStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusNameED;
      AppCompatTextView tvStatusNameED = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNameED == null) {
        break missingId;
      }

      id = R.id.tvStatusTextED;
      AppCompatTextView tvStatusTextED = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTextED == null) {
        break missingId;
      }

      id = R.id.viewDashODPF1;
      View viewDashODPF1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashODPF1 == null) {
        break missingId;
      }

      id = R.id.viewDashODPF2;
      View viewDashODPF2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDashODPF2 == null) {
        break missingId;
      }

      id = R.id.viewDividerPickUpODPF;
      View viewDividerPickUpODPF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPickUpODPF == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root appears twice: first as rootView, and
      // again as root for includedEscalationODPF.
      return new HolderOrderEscalationBinding((ConstraintLayout) rootView, barrierStatus,
          barrierTop, clEscHeader, clEscalation, clRefundStatusODPF, cvEscalation, guideline, root,
          ivRefundSymbol, tvCallEscalation, tvDescTextED, tvDescValueED, tvEscalationManagerNameED,
          tvEscalationManagerTextED, tvEscalationTicketIdNameED, tvEscalationTicketIdTextED,
          tvRefundStatusData, tvRefundStatusSubTitle, tvRefundStatusTitle, tvStatusNameED,
          tvStatusTextED, viewDashODPF1, viewDashODPF2, viewDividerPickUpODPF);
    }
    // Reached only through a break. For example, a missing barrierStatus yields a name in
    // package:id/barrierStatus form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object. The message carries the
    // readable resource name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
