/*
 * Binds an inflated holder_amc_prime_banner layout, with a ConstraintLayout root, and holds seven
 * of its descendant views, among them a RecyclerView, a SwitchCompat and two text views, as public
 * final fields. inflate builds the layout and passes its root to bind. bind finds each view by id
 * and constructs the binding only when all seven exist, so callers can use every field without
 * null checks. A missing view ends in a NullPointerException that names it.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderAmcPrimeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSosPrimeAmc;

  @NonNull
  public final ConstraintLayout cvHedaerPrimeBanner;

  @NonNull
  public final CardView cvSosPrimeAmc;

  @NonNull
  public final RecyclerView rvSosBannerPrimeAmc;

  @NonNull
  public final SwitchCompat swSosMembershipPrimeAmc;

  @NonNull
  public final AppCompatTextView tvBannerTitlePrimeAmc;

  @NonNull
  public final AppCompatTextView tvSosTitlePrimeAmc;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private HolderAmcPrimeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSosPrimeAmc, @NonNull ConstraintLayout cvHedaerPrimeBanner,
      @NonNull CardView cvSosPrimeAmc, @NonNull RecyclerView rvSosBannerPrimeAmc,
      @NonNull SwitchCompat swSosMembershipPrimeAmc,
      @NonNull AppCompatTextView tvBannerTitlePrimeAmc,
      @NonNull AppCompatTextView tvSosTitlePrimeAmc) {
    this.rootView = rootView;
    this.clSosPrimeAmc = clSosPrimeAmc;
    this.cvHedaerPrimeBanner = cvHedaerPrimeBanner;
    this.cvSosPrimeAmc = cvSosPrimeAmc;
    this.rvSosBannerPrimeAmc = rvSosBannerPrimeAmc;
    this.swSosMembershipPrimeAmc = swSosMembershipPrimeAmc;
    this.tvBannerTitlePrimeAmc = tvBannerTitlePrimeAmc;
    this.tvSosTitlePrimeAmc = tvSosTitlePrimeAmc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAmcPrimeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and stop at the first null. If both cvSosPrimeAmc and
    // rvSosBannerPrimeAmc are absent, only cvSosPrimeAmc is reported, because the break happens
    // before id is set to the RecyclerView's id.
    missingId: {
      id = R.id.clSosPrimeAmc;
      ConstraintLayout clSosPrimeAmc = ViewBindings.findChildViewById(rootView, id);
      if (clSosPrimeAmc == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout variable, so the view with this id must be a
      // ConstraintLayout or a subclass; any other widget type throws ClassCastException at this
      // assignment.
      id = R.id.cvHedaerPrimeBanner;
      ConstraintLayout cvHedaerPrimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvHedaerPrimeBanner == null) {
        break missingId;
      }

      id = R.id.cvSosPrimeAmc;
      CardView cvSosPrimeAmc = ViewBindings.findChildViewById(rootView, id);
      if (cvSosPrimeAmc == null) {
        break missingId;
      }

      id = R.id.rvSosBannerPrimeAmc;
      RecyclerView rvSosBannerPrimeAmc = ViewBindings.findChildViewById(rootView, id);
      if (rvSosBannerPrimeAmc == null) {
        break missingId;
      }

      id = R.id.swSosMembershipPrimeAmc;
      SwitchCompat swSosMembershipPrimeAmc = ViewBindings.findChildViewById(rootView, id);
      if (swSosMembershipPrimeAmc == null) {
        break missingId;
      }

      id = R.id.tvBannerTitlePrimeAmc;
      AppCompatTextView tvBannerTitlePrimeAmc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitlePrimeAmc == null) {
        break missingId;
      }

      id = R.id.tvSosTitlePrimeAmc;
      AppCompatTextView tvSosTitlePrimeAmc = ViewBindings.findChildViewById(rootView, id);
      if (tvSosTitlePrimeAmc == null) {
        break missingId;
      }

      // Reached only after the seven checks pass; the root is cast to ConstraintLayout rather than
      // found by id.
      return new HolderAmcPrimeBannerBinding((ConstraintLayout) rootView, clSosPrimeAmc,
          cvHedaerPrimeBanner, cvSosPrimeAmc, rvSosBannerPrimeAmc, swSosMembershipPrimeAmc,
          tvBannerTitlePrimeAmc, tvSosTitlePrimeAmc);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static HolderAmcPrimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to produce matching layout params; attachment is left to the
    // explicit addView so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.holder_amc_prime_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
