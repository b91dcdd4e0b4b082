/*
 * Collects the child views of a feedback screen whose root is a ConstraintLayout, including a
 * Barrier, two Groups, a Lottie animation, a ViewPager2 and an included layout wrapped in its own
 * RoundProgressBarBinding. bind looks up the thirteen children in field order and, once all are
 * present, passes them to the private constructor along with the cast root. The first missing id
 * aborts with an exception naming it. No inflate method is offered here, so the caller must
 * inflate the layout and pass its root in.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ObdUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers that extend View, so bind finds them by id like
   * any other child.
   */
  @NonNull
  public final Barrier barrierFeedback;

  @NonNull
  public final ConstraintLayout clRatingReasonROSF;

  @NonNull
  public final AppCompatEditText etFeedbackROSF;

  @NonNull
  public final Group groupFeedback;

  @NonNull
  public final Group groupSuccess;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the included layout's
   * views are reached through this object.
   */
  @NonNull
  public final RoundProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvRatingReasonDotROSF;

  @NonNull
  public final LottieAnimationView tickSuccessAnimDSCN;

  @NonNull
  public final MaterialTextView tvCongratsDSCN;

  @NonNull
  public final MaterialTextView tvCouponDSCN;

  @NonNull
  public final AppCompatTextView tvImpressTextROSF;

  @NonNull
  public final AppCompatTextView tvSumbitFeedbackROSF;

  @NonNull
  public final ViewPager2 vpRatingReasonItemROSF;

  private ObdUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFeedback, @NonNull ConstraintLayout clRatingReasonROSF,
      @NonNull AppCompatEditText etFeedbackROSF, @NonNull Group groupFeedback,
      @NonNull Group groupSuccess, @NonNull RoundProgressBarBinding progressBar,
      @NonNull RecyclerView rvRatingReasonDotROSF, @NonNull LottieAnimationView tickSuccessAnimDSCN,
      @NonNull MaterialTextView tvCongratsDSCN, @NonNull MaterialTextView tvCouponDSCN,
      @NonNull AppCompatTextView tvImpressTextROSF,
      @NonNull AppCompatTextView tvSumbitFeedbackROSF, @NonNull ViewPager2 vpRatingReasonItemROSF) {
    this.rootView = rootView;
    this.barrierFeedback = barrierFeedback;
    this.clRatingReasonROSF = clRatingReasonROSF;
    this.etFeedbackROSF = etFeedbackROSF;
    this.groupFeedback = groupFeedback;
    this.groupSuccess = groupSuccess;
    this.progressBar = progressBar;
    this.rvRatingReasonDotROSF = rvRatingReasonDotROSF;
    this.tickSuccessAnimDSCN = tickSuccessAnimDSCN;
    this.tvCongratsDSCN = tvCongratsDSCN;
    this.tvCouponDSCN = tvCouponDSCN;
    this.tvImpressTextROSF = tvImpressTextROSF;
    this.tvSumbitFeedbackROSF = tvSumbitFeedbackROSF;
    this.vpRatingReasonItemROSF = vpRatingReasonItemROSF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of this layout. A root that is not a ConstraintLayout
   * passes all thirteen lookups and fails only at the cast before the constructor.
   */
  @NonNull
  public static ObdUserFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and id always holds the one being tried. If progressBar is
    // absent, the five earlier lookups succeed, id ends as R.id.progressBar, and
    // RoundProgressBarBinding.bind is never called.
    missingId: {
      id = R.id.barrierFeedback;
      Barrier barrierFeedback = ViewBindings.findChildViewById(rootView, id);
      if (barrierFeedback == null) {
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

      id = R.id.groupFeedback;
      Group groupFeedback = ViewBindings.findChildViewById(rootView, id);
      if (groupFeedback == null) {
        break missingId;
      }

      id = R.id.groupSuccess;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The included layout's root is fetched as a plain View because its typed inner views are
      // resolved by the nested binding, not here.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Any exception thrown inside RoundProgressBarBinding.bind leaves this method directly
      // rather than through the missing-id path below.
      RoundProgressBarBinding binding_progressBar = RoundProgressBarBinding.bind(progressBar);

      id = R.id.rvRatingReasonDotROSF;
      RecyclerView rvRatingReasonDotROSF = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingReasonDotROSF == null) {
        break missingId;
      }

      id = R.id.tickSuccessAnimDSCN;
      LottieAnimationView tickSuccessAnimDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tickSuccessAnimDSCN == null) {
        break missingId;
      }

      id = R.id.tvCongratsDSCN;
      MaterialTextView tvCongratsDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsDSCN == null) {
        break missingId;
      }

      id = R.id.tvCouponDSCN;
      MaterialTextView tvCouponDSCN = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDSCN == null) {
        break missingId;
      }

      id = R.id.tvImpressTextROSF;
      AppCompatTextView tvImpressTextROSF = ViewBindings.findChildViewById(rootView, id);
      if (tvImpressTextROSF == null) {
        break missingId;
      }

      id = R.id.tvSumbitFeedbackROSF;
      AppCompatTextView tvSumbitFeedbackROSF = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbitFeedbackROSF == null) {
        break missingId;
      }

      id = R.id.vpRatingReasonItemROSF;
      ViewPager2 vpRatingReasonItemROSF = ViewBindings.findChildViewById(rootView, id);
      if (vpRatingReasonItemROSF == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw progressBar view, so the progressBar field holds
      // the wrapper.
      return new ObdUserFeedbackBinding((ConstraintLayout) rootView, barrierFeedback,
          clRatingReasonROSF, etFeedbackROSF, groupFeedback, groupSuccess, binding_progressBar,
          rvRatingReasonDotROSF, tickSuccessAnimDSCN, tvCongratsDSCN, tvCouponDSCN,
          tvImpressTextROSF, tvSumbitFeedbackROSF, vpRatingReasonItemROSF);
    }
    // Runs only after a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
