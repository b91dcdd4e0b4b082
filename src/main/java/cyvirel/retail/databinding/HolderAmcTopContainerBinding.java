/*
 * Gives typed access to ten children of the holder_amc_top_container layout under a
 * ConstraintLayout root. The children mix platform, AppCompat, CardView, RecyclerView, Lottie and
 * RollingTextView widgets. inflate builds the tree and hands it to bind, which resolves every
 * child by id in a fixed order and returns an immutable binding only when all are present. The
 * first absent id aborts the remaining lookups and becomes the exception message, so callers never
 * receive a partly filled binding.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;
import cyvirel.ui.rollingview.RollingTextView;

/**
 * Binds holder_amc_top_container; every child below is required.
 */
public final class HolderAmcTopContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RollingTextView alphaBetView;

  @NonNull
  public final LottieAnimationView animAMCJoinATC;

  @NonNull
  public final CardView cvAddToCartATCHolder;

  @NonNull
  public final LinearLayout llAMCJoinATC;

  @NonNull
  public final RecyclerView rvAmcBenefitsATCHolder;

  @NonNull
  public final AppCompatTextView tvAddToCartATCHolderATC;

  @NonNull
  public final AppCompatTextView tvPriceATCHolder;

  @NonNull
  public final AppCompatTextView tvPriceOffATCHolder;

  @NonNull
  public final AppCompatTextView tvSaveSubTextATCHolder;

  @NonNull
  public final AppCompatTextView tvSaveTextATCHolder;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only references it has
   * already null-checked.
   */
  private HolderAmcTopContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RollingTextView alphaBetView, @NonNull LottieAnimationView animAMCJoinATC,
      @NonNull CardView cvAddToCartATCHolder, @NonNull LinearLayout llAMCJoinATC,
      @NonNull RecyclerView rvAmcBenefitsATCHolder,
      @NonNull AppCompatTextView tvAddToCartATCHolderATC,
      @NonNull AppCompatTextView tvPriceATCHolder, @NonNull AppCompatTextView tvPriceOffATCHolder,
      @NonNull AppCompatTextView tvSaveSubTextATCHolder,
      @NonNull AppCompatTextView tvSaveTextATCHolder) {
    this.rootView = rootView;
    this.alphaBetView = alphaBetView;
    this.animAMCJoinATC = animAMCJoinATC;
    this.cvAddToCartATCHolder = cvAddToCartATCHolder;
    this.llAMCJoinATC = llAMCJoinATC;
    this.rvAmcBenefitsATCHolder = rvAmcBenefitsATCHolder;
    this.tvAddToCartATCHolderATC = tvAddToCartATCHolderATC;
    this.tvPriceATCHolder = tvPriceATCHolder;
    this.tvPriceOffATCHolder = tvPriceOffATCHolder;
    this.tvSaveSubTextATCHolder = tvSaveSubTextATCHolder;
    this.tvSaveTextATCHolder = tvSaveTextATCHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true the
    // view is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_amc_top_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAmcTopContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.alphaBetView;
      // findChildViewById is generic, so the found view is cast to the declared local type. A view
      // with this id that is not a RollingTextView makes this line throw ClassCastException
      // instead of the missing-view error.
      RollingTextView alphaBetView = ViewBindings.findChildViewById(rootView, id);
      if (alphaBetView == null) {
        break missingId;
      }

      id = R.id.animAMCJoinATC;
      // Only the LottieAnimationView reference is bound. Nothing here starts or configures the
      // animation; that is left to whoever holds the binding.
      LottieAnimationView animAMCJoinATC = ViewBindings.findChildViewById(rootView, id);
      if (animAMCJoinATC == null) {
        break missingId;
      }

      id = R.id.cvAddToCartATCHolder;
      CardView cvAddToCartATCHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToCartATCHolder == null) {
        break missingId;
      }

      id = R.id.llAMCJoinATC;
      LinearLayout llAMCJoinATC = ViewBindings.findChildViewById(rootView, id);
      if (llAMCJoinATC == null) {
        break missingId;
      }

      id = R.id.rvAmcBenefitsATCHolder;
      // Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
      RecyclerView rvAmcBenefitsATCHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvAmcBenefitsATCHolder == null) {
        break missingId;
      }

      id = R.id.tvAddToCartATCHolderATC;
      AppCompatTextView tvAddToCartATCHolderATC = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartATCHolderATC == null) {
        break missingId;
      }

      id = R.id.tvPriceATCHolder;
      AppCompatTextView tvPriceATCHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceATCHolder == null) {
        break missingId;
      }

      id = R.id.tvPriceOffATCHolder;
      AppCompatTextView tvPriceOffATCHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOffATCHolder == null) {
        break missingId;
      }

      id = R.id.tvSaveSubTextATCHolder;
      AppCompatTextView tvSaveSubTextATCHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSubTextATCHolder == null) {
        break missingId;
      }

      id = R.id.tvSaveTextATCHolder;
      AppCompatTextView tvSaveTextATCHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTextATCHolder == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share the type
      // AppCompatTextView, so swapping two of them still compiles but wires the wrong views to the
      // fields.
      return new HolderAmcTopContainerBinding((ConstraintLayout) rootView, alphaBetView,
          animAMCJoinATC, cvAddToCartATCHolder, llAMCJoinATC, rvAmcBenefitsATCHolder,
          tvAddToCartATCHolderATC, tvPriceATCHolder, tvPriceOffATCHolder, tvSaveSubTextATCHolder,
          tvSaveTextATCHolder);
    }
    // Example: if only tvPriceOffATCHolder is absent, the seven earlier lookups succeed and id is
    // R.id.tvPriceOffATCHolder at the break. The message then ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
