/*
 * Gives typed access to the views of a rate-order bottom section whose root is a NestedScrollView,
 * so callers reach each child through a field instead of repeated lookups. The static bind method
 * is the only way to build an instance. It looks up each required child under the given root and
 * binds the nested stars section through IncludeRateOrderStarsBinding.bind. It then hands
 * everything to the private constructor, or throws NullPointerException naming the first id it
 * could not find. A returned binding therefore has every field filled, and getRoot hands back the
 * root that bind received.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cyvirel.retail.R;

public final class IncludeRateOrderBottomViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; it is what getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierFeedback;

  @NonNull
  public final View blueBgViewROSF;

  @NonNull
  public final AppCompatCheckBox chkEscalationROSF;

  @NonNull
  public final ConstraintLayout clRatingReasonROSF;

  @NonNull
  public final AppCompatEditText etFeedbackROSF;

  /**
   * A ConstraintLayout Group found by id like the views; changing its visibility acts on the views
   * it references rather than on a container of its own.
   */
  @NonNull
  public final Group groupRatingReasonsROSF;

  /**
   * Same object as rootView, since bind assigns the cast root to both, so this is a second handle
   * on the root and not a separate inner scroll view.
   */
  @NonNull
  public final NestedScrollView includeRateOrderBottomViewInnerView;

  /**
   * A whole binding for the included stars section rather than a single view; its own fields reach
   * the emoji image, rating bar and rate-us text inside that section.
   */
  @NonNull
  public final IncludeRateOrderStarsBinding includedRateOrderStarsROSF;

  @NonNull
  public final AppCompatImageView ivRateOrderROSF;

  @NonNull
  public final RecyclerView rvRatingReasonDotROSF;

  @NonNull
  public final AppCompatTextView tvFeedBackHeader;

  @NonNull
  public final ViewPager2 vpRatingReasonItemROSF;

  /**
   * Private, so instances come only from bind, which has already checked each child lookup for
   * null.
   */
  private IncludeRateOrderBottomViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierFeedback, @NonNull View blueBgViewROSF,
      @NonNull AppCompatCheckBox chkEscalationROSF, @NonNull ConstraintLayout clRatingReasonROSF,
      @NonNull AppCompatEditText etFeedbackROSF, @NonNull Group groupRatingReasonsROSF,
      @NonNull NestedScrollView includeRateOrderBottomViewInnerView,
      @NonNull IncludeRateOrderStarsBinding includedRateOrderStarsROSF,
      @NonNull AppCompatImageView ivRateOrderROSF, @NonNull RecyclerView rvRatingReasonDotROSF,
      @NonNull AppCompatTextView tvFeedBackHeader, @NonNull ViewPager2 vpRatingReasonItemROSF) {
    this.rootView = rootView;
    this.barrierFeedback = barrierFeedback;
    this.blueBgViewROSF = blueBgViewROSF;
    this.chkEscalationROSF = chkEscalationROSF;
    this.clRatingReasonROSF = clRatingReasonROSF;
    this.etFeedbackROSF = etFeedbackROSF;
    this.groupRatingReasonsROSF = groupRatingReasonsROSF;
    this.includeRateOrderBottomViewInnerView = includeRateOrderBottomViewInnerView;
    this.includedRateOrderStarsROSF = includedRateOrderStarsROSF;
    this.ivRateOrderROSF = ivRateOrderROSF;
    this.rvRatingReasonDotROSF = rvRatingReasonDotROSF;
    this.tvFeedBackHeader = tvFeedBackHeader;
    this.vpRatingReasonItemROSF = vpRatingReasonItemROSF;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRateOrderBottomViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a lookup fails and control leaves the
    // labelled block, id still holds the id of the view that was missing.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means every
    // lookup succeeded. Lookups run in this fixed order and stop at the first miss, so with both
    // tvFeedBackHeader and vpRatingReasonItemROSF absent only tvFeedBackHeader is reported.
    missingId: {
      id = R.id.barrierFeedback;
      Barrier barrierFeedback = ViewBindings.findChildViewById(rootView, id);
      if (barrierFeedback == null) {
        break missingId;
      }

      id = R.id.blueBgViewROSF;
      View blueBgViewROSF = ViewBindings.findChildViewById(rootView, id);
      if (blueBgViewROSF == null) {
        break missingId;
      }

      id = R.id.chkEscalationROSF;
      AppCompatCheckBox chkEscalationROSF = ViewBindings.findChildViewById(rootView, id);
      if (chkEscalationROSF == null) {
        break missingId;
      }

      id = R.id.clRatingReasonROSF;
      ConstraintLayout clRatingReasonROSF = ViewBindings.findChildViewById(rootView, id);
      if (clRatingReasonROSF == null) {
        break missingId;
      }

      id = R.id.etFeedbackROSF;
      AppCompatEditText etFeedbackROSF = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackROSF == null) {
        break missingId;
      }

      id = R.id.groupRatingReasonsROSF;
      Group groupRatingReasonsROSF = ViewBindings.findChildViewById(rootView, id);
      if (groupRatingReasonsROSF == null) {
        break missingId;
      }

      // Uses the root itself, not a child lookup; the cast throws ClassCastException if the bound
      // view is not a NestedScrollView, and that happens only after the six earlier lookups have
      // run.
      NestedScrollView includeRateOrderBottomViewInnerView = (NestedScrollView) rootView;

      id = R.id.includedRateOrderStarsROSF;
      View includedRateOrderStarsROSF = ViewBindings.findChildViewById(rootView, id);
      if (includedRateOrderStarsROSF == null) {
        break missingId;
      }
      // The stars child becomes its own binding; if one of its required children is absent, that
      // nested bind throws first with that child's id, so the error can name a view inside the
      // included section rather than one looked up here.
      IncludeRateOrderStarsBinding binding_includedRateOrderStarsROSF = IncludeRateOrderStarsBinding.bind(includedRateOrderStarsROSF);

      id = R.id.ivRateOrderROSF;
      AppCompatImageView ivRateOrderROSF = ViewBindings.findChildViewById(rootView, id);
      if (ivRateOrderROSF == null) {
        break missingId;
      }

      id = R.id.rvRatingReasonDotROSF;
      RecyclerView rvRatingReasonDotROSF = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingReasonDotROSF == null) {
        break missingId;
      }

      id = R.id.tvFeedBackHeader;
      AppCompatTextView tvFeedBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackHeader == null) {
        break missingId;
      }

      id = R.id.vpRatingReasonItemROSF;
      ViewPager2 vpRatingReasonItemROSF = ViewBindings.findChildViewById(rootView, id);
      if (vpRatingReasonItemROSF == null) {
        break missingId;
      }

      return new IncludeRateOrderBottomViewBinding((NestedScrollView) rootView, barrierFeedback,
          blueBgViewROSF, chkEscalationROSF, clRatingReasonROSF, etFeedbackROSF,
          groupRatingReasonsROSF, includeRateOrderBottomViewInnerView,
          binding_includedRateOrderStarsROSF, ivRateOrderROSF, rvRatingReasonDotROSF,
          tvFeedBackHeader, vpRatingReasonItemROSF);
    }
    // Turns the numeric id left in id into its resource name, a string ending in id/ followed by
    // the view's name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
