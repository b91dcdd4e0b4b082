/*
 * Wraps an inflated holder_amc_pie_chart layout, whose root is a ConstraintLayout, and exposes ten
 * of its descendant views as public final fields so callers reach them without their own lookups.
 * Callers use inflate, which inflates the layout and hands the root to bind, or call bind directly
 * on a view they already inflated. bind resolves every view by id in a fixed order and only then
 * calls the private constructor. An instance therefore exists only when all ten were found;
 * otherwise bind throws, naming the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderAmcPieChartBinding implements ViewBinding {
  /**
   * The view passed to bind, after its cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLottieHalf;

  @NonNull
  public final LinearLayout llOneSlider;

  @NonNull
  public final LinearLayout llTwoSlider;

  @NonNull
  public final LottieAnimationView lottieBackgroundAMCHolder;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MaterialTextView tvPieSaveAmountFirstAH;

  @NonNull
  public final MaterialTextView tvPieSaveAmountSecAH;

  @NonNull
  public final MaterialTextView tvPieSaveHeaderFirstAH;

  @NonNull
  public final MaterialTextView tvPieSaveHeaderSecAH;

  @NonNull
  public final ViewFlipper vfSaveView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null, which keeps each field non-null as annotated.
   */
  private HolderAmcPieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLottieHalf, @NonNull LinearLayout llOneSlider,
      @NonNull LinearLayout llTwoSlider, @NonNull LottieAnimationView lottieBackgroundAMCHolder,
      @NonNull RelativeLayout relativeLayout, @NonNull MaterialTextView tvPieSaveAmountFirstAH,
      @NonNull MaterialTextView tvPieSaveAmountSecAH,
      @NonNull MaterialTextView tvPieSaveHeaderFirstAH,
      @NonNull MaterialTextView tvPieSaveHeaderSecAH, @NonNull ViewFlipper vfSaveView) {
    this.rootView = rootView;
    this.glLottieHalf = glLottieHalf;
    this.llOneSlider = llOneSlider;
    this.llTwoSlider = llTwoSlider;
    this.lottieBackgroundAMCHolder = lottieBackgroundAMCHolder;
    this.relativeLayout = relativeLayout;
    this.tvPieSaveAmountFirstAH = tvPieSaveAmountFirstAH;
    this.tvPieSaveAmountSecAH = tvPieSaveAmountSecAH;
    this.tvPieSaveHeaderFirstAH = tvPieSaveHeaderFirstAH;
    this.tvPieSaveHeaderSecAH = tvPieSaveHeaderSecAH;
    this.vfSaveView = vfSaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcPieChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before testing the result, so a null breaks out of this
    // labelled block to the error path with id still naming that view, and the remaining lookups
    // and the return are skipped.
    missingId: {
      // Worked case: if glLottieHalf is present but llOneSlider is absent, the break at the second
      // check leaves id equal to R.id.llOneSlider and the message ends with a name of the form
      // <package>:id/llOneSlider.
      id = R.id.glLottieHalf;
      Guideline glLottieHalf = ViewBindings.findChildViewById(rootView, id);
      if (glLottieHalf == null) {
        break missingId;
      }

      id = R.id.llOneSlider;
      LinearLayout llOneSlider = ViewBindings.findChildViewById(rootView, id);
      if (llOneSlider == null) {
        break missingId;
      }

      id = R.id.llTwoSlider;
      LinearLayout llTwoSlider = ViewBindings.findChildViewById(rootView, id);
      if (llTwoSlider == null) {
        break missingId;
      }

      id = R.id.lottie_backgroundAMCHolder;
      LottieAnimationView lottieBackgroundAMCHolder = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackgroundAMCHolder == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvPieSaveAmountFirstAH;
      MaterialTextView tvPieSaveAmountFirstAH = ViewBindings.findChildViewById(rootView, id);
      if (tvPieSaveAmountFirstAH == null) {
        break missingId;
      }

      id = R.id.tvPieSaveAmountSecAH;
      MaterialTextView tvPieSaveAmountSecAH = ViewBindings.findChildViewById(rootView, id);
      if (tvPieSaveAmountSecAH == null) {
        break missingId;
      }

      id = R.id.tvPieSaveHeaderFirstAH;
      MaterialTextView tvPieSaveHeaderFirstAH = ViewBindings.findChildViewById(rootView, id);
      if (tvPieSaveHeaderFirstAH == null) {
        break missingId;
      }

      id = R.id.tvPieSaveHeaderSecAH;
      MaterialTextView tvPieSaveHeaderSecAH = ViewBindings.findChildViewById(rootView, id);
      if (tvPieSaveHeaderSecAH == null) {
        break missingId;
      }

      id = R.id.vfSaveView;
      ViewFlipper vfSaveView = ViewBindings.findChildViewById(rootView, id);
      if (vfSaveView == null) {
        break missingId;
      }

      // Reached only when all ten checks passed; the root itself is cast, not looked up, and a
      // root of another type throws ClassCastException here.
      return new HolderAmcPieChartBinding((ConstraintLayout) rootView, glLottieHalf, llOneSlider,
          llTwoSlider, lottieBackgroundAMCHolder, relativeLayout, tvPieSaveAmountFirstAH,
          tvPieSaveAmountSecAH, tvPieSaveHeaderFirstAH, tvPieSaveHeaderSecAH, vfSaveView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static HolderAmcPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it, so the root is added at most once, below, and bind receives the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.holder_amc_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
