/*
 * Gives typed, direct access to the views of the layout_payment_header layout, so callers avoid
 * repeated lookups. A caller either uses inflate, which builds a fresh tree from that resource and
 * hands it to bind, or calls bind on a tree it already holds. bind finds each child by ID in a
 * fixed order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent ID. The private constructor sets every reference
 * once, so each binding stays tied to the single view tree it was built from.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class LayoutPaymentHeaderBinding implements ViewBinding {
  /**
   * bind stores the same root object in clPaymentHeaderLPCPF, so this field and that one always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponMessageLPCPF;

  @NonNull
  public final ConstraintLayout clHeaderLPCF;

  @NonNull
  public final ConstraintLayout clPaymentHeaderLPCPF;

  @NonNull
  public final ConstraintLayout clPaymentHeaderViewLPCPF;

  @NonNull
  public final CardView cvOfferLPCPF;

  @NonNull
  public final ConstraintLayout cvParentPaymentHeaderViewLPCPF;

  @NonNull
  public final CardView cvPaymentHeaderViewLPCPF;

  @NonNull
  public final View headerBottomView;

  @NonNull
  public final ImageView ivCouponMessageLogoLPCPF;

  @NonNull
  public final AppCompatImageView ivPaymentHeaderViewImageLPCPF;

  @NonNull
  public final MaterialTextView ivPaymentHeaderViewTextLPCPF;

  @NonNull
  public final AppCompatImageView ivRBPaymentHeaderLPCPF;

  @NonNull
  public final View lineParentPaymentHeaderViewLPCPF;

  @NonNull
  public final LinearLayout llDownAndOfferViewLPCPF;

  @NonNull
  public final RecyclerView rvPaymentMethodLPCPF;

  @NonNull
  public final MaterialTextView tvCouponMessageLPCPF;

  @NonNull
  public final MaterialTextView tvDownTimeLPCPF;

  @NonNull
  public final MaterialTextView tvOfferLPCPF;

  @NonNull
  public final MaterialTextView tvPaymentHeaderLPCPF;

  @NonNull
  public final AppCompatImageView tvPaymentImageLPCPF;

  @NonNull
  public final MaterialTextView tvReasonMessageLPCPF;

  /**
   * Only stores the references and checks nothing, so it relies on bind having already proved
   * every argument non-null.
   */
  private LayoutPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponMessageLPCPF, @NonNull ConstraintLayout clHeaderLPCF,
      @NonNull ConstraintLayout clPaymentHeaderLPCPF,
      @NonNull ConstraintLayout clPaymentHeaderViewLPCPF, @NonNull CardView cvOfferLPCPF,
      @NonNull ConstraintLayout cvParentPaymentHeaderViewLPCPF,
      @NonNull CardView cvPaymentHeaderViewLPCPF, @NonNull View headerBottomView,
      @NonNull ImageView ivCouponMessageLogoLPCPF,
      @NonNull AppCompatImageView ivPaymentHeaderViewImageLPCPF,
      @NonNull MaterialTextView ivPaymentHeaderViewTextLPCPF,
      @NonNull AppCompatImageView ivRBPaymentHeaderLPCPF,
      @NonNull View lineParentPaymentHeaderViewLPCPF, @NonNull LinearLayout llDownAndOfferViewLPCPF,
      @NonNull RecyclerView rvPaymentMethodLPCPF, @NonNull MaterialTextView tvCouponMessageLPCPF,
      @NonNull MaterialTextView tvDownTimeLPCPF, @NonNull MaterialTextView tvOfferLPCPF,
      @NonNull MaterialTextView tvPaymentHeaderLPCPF,
      @NonNull AppCompatImageView tvPaymentImageLPCPF,
      @NonNull MaterialTextView tvReasonMessageLPCPF) {
    this.rootView = rootView;
    this.clCouponMessageLPCPF = clCouponMessageLPCPF;
    this.clHeaderLPCF = clHeaderLPCF;
    this.clPaymentHeaderLPCPF = clPaymentHeaderLPCPF;
    this.clPaymentHeaderViewLPCPF = clPaymentHeaderViewLPCPF;
    this.cvOfferLPCPF = cvOfferLPCPF;
    this.cvParentPaymentHeaderViewLPCPF = cvParentPaymentHeaderViewLPCPF;
    this.cvPaymentHeaderViewLPCPF = cvPaymentHeaderViewLPCPF;
    this.headerBottomView = headerBottomView;
    this.ivCouponMessageLogoLPCPF = ivCouponMessageLogoLPCPF;
    this.ivPaymentHeaderViewImageLPCPF = ivPaymentHeaderViewImageLPCPF;
    this.ivPaymentHeaderViewTextLPCPF = ivPaymentHeaderViewTextLPCPF;
    this.ivRBPaymentHeaderLPCPF = ivRBPaymentHeaderLPCPF;
    this.lineParentPaymentHeaderViewLPCPF = lineParentPaymentHeaderViewLPCPF;
    this.llDownAndOfferViewLPCPF = llDownAndOfferViewLPCPF;
    this.rvPaymentMethodLPCPF = rvPaymentMethodLPCPF;
    this.tvCouponMessageLPCPF = tvCouponMessageLPCPF;
    this.tvDownTimeLPCPF = tvDownTimeLPCPF;
    this.tvOfferLPCPF = tvOfferLPCPF;
    this.tvPaymentHeaderLPCPF = tvPaymentHeaderLPCPF;
    this.tvPaymentImageLPCPF = tvPaymentImageLPCPF;
    this.tvReasonMessageLPCPF = tvReasonMessageLPCPF;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a new tree and binds it. parent may be null only while attachToParent is
   * false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static LayoutPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's layout
    // parameters from parent without adding the root. Adding is then left to the next step.
    View root = inflater.inflate(R.layout.layout_payment_header, parent, false);
    if (attachToParent) {
      // addView with one argument appends root as the last child of parent, before bind runs.
      parent.addView(root);
    }
    // bind still runs after attaching, so if it throws, root stays added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast below throws ClassCastException. The lookups
   * run in the listed order, so when both clCouponMessageLPCPF and clHeaderLPCF are missing, the
   * message names clCouponMessageLPCPF.
   */
  @NonNull
  public static LayoutPaymentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out to report the missing view's ID.
    int id;
    // Before every lookup, id is set to the ID being tried, so after a break it holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.clCouponMessageLPCPF;
      // findChildViewById searches the root's descendants but skips the root itself. Its result
      // type is inferred from the variable, so a view with this ID but of another class fails here
      // with ClassCastException rather than returning null.
      ConstraintLayout clCouponMessageLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (clCouponMessageLPCPF == null) {
        break missingId;
      }

      id = R.id.clHeaderLPCF;
      ConstraintLayout clHeaderLPCF = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderLPCF == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById would skip it. id is not
      // changed here, so a failed cast is never reported through missingId.
      ConstraintLayout clPaymentHeaderLPCPF = (ConstraintLayout) rootView;

      id = R.id.clPaymentHeaderViewLPCPF;
      ConstraintLayout clPaymentHeaderViewLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentHeaderViewLPCPF == null) {
        break missingId;
      }

      id = R.id.cvOfferLPCPF;
      CardView cvOfferLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferLPCPF == null) {
        break missingId;
      }

      id = R.id.cvParentPaymentHeaderViewLPCPF;
      ConstraintLayout cvParentPaymentHeaderViewLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (cvParentPaymentHeaderViewLPCPF == null) {
        break missingId;
      }

      id = R.id.cvPaymentHeaderViewLPCPF;
      CardView cvPaymentHeaderViewLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentHeaderViewLPCPF == null) {
        break missingId;
      }

      id = R.id.headerBottomView;
      View headerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomView == null) {
        break missingId;
      }

      id = R.id.ivCouponMessageLogoLPCPF;
      ImageView ivCouponMessageLogoLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMessageLogoLPCPF == null) {
        break missingId;
      }

      id = R.id.ivPaymentHeaderViewImageLPCPF;
      AppCompatImageView ivPaymentHeaderViewImageLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentHeaderViewImageLPCPF == null) {
        break missingId;
      }

      id = R.id.ivPaymentHeaderViewTextLPCPF;
      MaterialTextView ivPaymentHeaderViewTextLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentHeaderViewTextLPCPF == null) {
        break missingId;
      }

      id = R.id.ivRBPaymentHeaderLPCPF;
      AppCompatImageView ivRBPaymentHeaderLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (ivRBPaymentHeaderLPCPF == null) {
        break missingId;
      }

      id = R.id.lineParentPaymentHeaderViewLPCPF;
      View lineParentPaymentHeaderViewLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (lineParentPaymentHeaderViewLPCPF == null) {
        break missingId;
      }

      id = R.id.llDownAndOfferViewLPCPF;
      LinearLayout llDownAndOfferViewLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (llDownAndOfferViewLPCPF == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethodLPCPF;
      RecyclerView rvPaymentMethodLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodLPCPF == null) {
        break missingId;
      }

      id = R.id.tvCouponMessageLPCPF;
      MaterialTextView tvCouponMessageLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMessageLPCPF == null) {
        break missingId;
      }

      id = R.id.tvDownTimeLPCPF;
      MaterialTextView tvDownTimeLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTimeLPCPF == null) {
        break missingId;
      }

      id = R.id.tvOfferLPCPF;
      MaterialTextView tvOfferLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferLPCPF == null) {
        break missingId;
      }

      id = R.id.tvPaymentHeaderLPCPF;
      MaterialTextView tvPaymentHeaderLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHeaderLPCPF == null) {
        break missingId;
      }

      id = R.id.tvPaymentImageLPCPF;
      AppCompatImageView tvPaymentImageLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentImageLPCPF == null) {
        break missingId;
      }

      id = R.id.tvReasonMessageLPCPF;
      MaterialTextView tvReasonMessageLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMessageLPCPF == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, which
      // gives the same object as clPaymentHeaderLPCPF.
      return new LayoutPaymentHeaderBinding((ConstraintLayout) rootView, clCouponMessageLPCPF,
          clHeaderLPCF, clPaymentHeaderLPCPF, clPaymentHeaderViewLPCPF, cvOfferLPCPF,
          cvParentPaymentHeaderViewLPCPF, cvPaymentHeaderViewLPCPF, headerBottomView,
          ivCouponMessageLogoLPCPF, ivPaymentHeaderViewImageLPCPF, ivPaymentHeaderViewTextLPCPF,
          ivRBPaymentHeaderLPCPF, lineParentPaymentHeaderViewLPCPF, llDownAndOfferViewLPCPF,
          rvPaymentMethodLPCPF, tvCouponMessageLPCPF, tvDownTimeLPCPF, tvOfferLPCPF,
          tvPaymentHeaderLPCPF, tvPaymentImageLPCPF, tvReasonMessageLPCPF);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
