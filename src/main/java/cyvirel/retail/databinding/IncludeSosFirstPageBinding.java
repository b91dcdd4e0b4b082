/*
 * Wraps an already inflated page layout whose root is a ConstraintLayout. It resolves each child
 * view by id once, so callers reach those views through final fields instead of repeated lookups.
 * The static bind method is the only way to build an instance. It finds each child in a fixed
 * order, passes included sub-layouts to their own binding classes, and hands everything to the
 * private constructor. If a required child is absent, bind throws a NullPointerException naming
 * the first missing id, so every view it looked up is non-null in a returned binding.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.scrollindicator.ScrollingPagerIndicator;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludeSosFirstPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind also stores this same object in sosSelection.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorISFP;

  /**
   * The four dummyItem fields wrap four separate included views that share one item layout type,
   * so each is a DummySosGridItemBinding rather than a raw View.
   */
  @NonNull
  public final DummySosGridItemBinding dummyItem1;

  @NonNull
  public final DummySosGridItemBinding dummyItem2;

  @NonNull
  public final DummySosGridItemBinding dummyItem3;

  @NonNull
  public final DummySosGridItemBinding dummyItem4;

  /**
   * A ConstraintLayout Group ties the visibility of the views it references together; bind finds
   * it by id like any other child.
   */
  @NonNull
  public final Group groupTermsAndFaqSOSF;

  @NonNull
  public final IncludeAmcCartStripBinding includeAmcStrip;

  /**
   * The top and bottom banners reuse one binding type; only their ids tell them apart in bind.
   */
  @NonNull
  public final IncludeSosBannerBinding includeBannerBottomSOSF;

  @NonNull
  public final IncludeSosBannerBinding includeBannerTopSOSF;

  @NonNull
  public final IncludeRatingReviewWithHeaderBinding includeRatingLayout;

  @NonNull
  public final AppCompatImageView ivHeaderBannerSOS;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; it is held here as
   * a looked-up child like the rest.
   */
  @NonNull
  public final Barrier rvRSABarrier;

  @NonNull
  public final RecyclerView rvRsa;

  @NonNull
  public final View rvRsaViewLine;

  @NonNull
  public final ShimmerFrameLayout rvShimmerViewRSA;

  /**
   * Not looked up as a child: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout sosSelection;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialTextView tvAssistedCountSOSF;

  @NonNull
  public final MaterialTextView tvSOSTnc;

  @NonNull
  public final View viewAssistedEndSOSF;

  @NonNull
  public final View viewAssistedStartSOSF;

  @NonNull
  public final View viewDividerAmcStripSOSF;

  @NonNull
  public final View viewDividerTermsAndFaqSOSF;

  /**
   * Private so that instances come only from bind, which has already null-checked each looked-up
   * view; it only stores its arguments.
   */
  private IncludeSosFirstPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator dotsIndicatorISFP, @NonNull DummySosGridItemBinding dummyItem1,
      @NonNull DummySosGridItemBinding dummyItem2, @NonNull DummySosGridItemBinding dummyItem3,
      @NonNull DummySosGridItemBinding dummyItem4, @NonNull Group groupTermsAndFaqSOSF,
      @NonNull IncludeAmcCartStripBinding includeAmcStrip,
      @NonNull IncludeSosBannerBinding includeBannerBottomSOSF,
      @NonNull IncludeSosBannerBinding includeBannerTopSOSF,
      @NonNull IncludeRatingReviewWithHeaderBinding includeRatingLayout,
      @NonNull AppCompatImageView ivHeaderBannerSOS, @NonNull Barrier rvRSABarrier,
      @NonNull RecyclerView rvRsa, @NonNull View rvRsaViewLine,
      @NonNull ShimmerFrameLayout rvShimmerViewRSA, @NonNull ConstraintLayout sosSelection,
      @NonNull AppCompatTextView titleText, @NonNull MaterialTextView tvAssistedCountSOSF,
      @NonNull MaterialTextView tvSOSTnc, @NonNull View viewAssistedEndSOSF,
      @NonNull View viewAssistedStartSOSF, @NonNull View viewDividerAmcStripSOSF,
      @NonNull View viewDividerTermsAndFaqSOSF) {
    this.rootView = rootView;
    this.dotsIndicatorISFP = dotsIndicatorISFP;
    this.dummyItem1 = dummyItem1;
    this.dummyItem2 = dummyItem2;
    this.dummyItem3 = dummyItem3;
    this.dummyItem4 = dummyItem4;
    this.groupTermsAndFaqSOSF = groupTermsAndFaqSOSF;
    this.includeAmcStrip = includeAmcStrip;
    this.includeBannerBottomSOSF = includeBannerBottomSOSF;
    this.includeBannerTopSOSF = includeBannerTopSOSF;
    this.includeRatingLayout = includeRatingLayout;
    this.ivHeaderBannerSOS = ivHeaderBannerSOS;
    this.rvRSABarrier = rvRSABarrier;
    this.rvRsa = rvRsa;
    this.rvRsaViewLine = rvRsaViewLine;
    this.rvShimmerViewRSA = rvShimmerViewRSA;
    this.sosSelection = sosSelection;
    this.titleText = titleText;
    this.tvAssistedCountSOSF = tvAssistedCountSOSF;
    this.tvSOSTnc = tvSOSTnc;
    this.viewAssistedEndSOSF = viewAssistedEndSOSF;
    this.viewAssistedStartSOSF = viewAssistedStartSOSF;
    this.viewDividerAmcStripSOSF = viewDividerAmcStripSOSF;
    this.viewDividerTermsAndFaqSOSF = viewDividerTermsAndFaqSOSF;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the inflated root of this page, with every listed id somewhere beneath
   * it.
   */
  @NonNull
  public static IncludeSosFirstPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Labeled block: each failed lookup breaks out past the return and leaves id set to the view
    // that was not found, so control falls through to the throw below.
    missingId: {
      id = R.id.dotsIndicatorISFP;
      ScrollingPagerIndicator dotsIndicatorISFP = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorISFP == null) {
        break missingId;
      }

      // An included layout is first looked up as a plain View, and only then wrapped by its
      // binding's bind, so the null check applies to the include itself.
      id = R.id.dummyItem1;
      View dummyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem1 == null) {
        break missingId;
      }
      DummySosGridItemBinding binding_dummyItem1 = DummySosGridItemBinding.bind(dummyItem1);

      id = R.id.dummyItem2;
      View dummyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem2 == null) {
        break missingId;
      }
      DummySosGridItemBinding binding_dummyItem2 = DummySosGridItemBinding.bind(dummyItem2);

      id = R.id.dummyItem3;
      View dummyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem3 == null) {
        break missingId;
      }
      DummySosGridItemBinding binding_dummyItem3 = DummySosGridItemBinding.bind(dummyItem3);

      id = R.id.dummyItem4;
      View dummyItem4 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem4 == null) {
        break missingId;
      }
      DummySosGridItemBinding binding_dummyItem4 = DummySosGridItemBinding.bind(dummyItem4);

      id = R.id.groupTermsAndFaqSOSF;
      Group groupTermsAndFaqSOSF = ViewBindings.findChildViewById(rootView, id);
      if (groupTermsAndFaqSOSF == null) {
        break missingId;
      }

      id = R.id.includeAmcStrip;
      View includeAmcStrip = ViewBindings.findChildViewById(rootView, id);
      if (includeAmcStrip == null) {
        break missingId;
      }
      IncludeAmcCartStripBinding binding_includeAmcStrip = IncludeAmcCartStripBinding.bind(includeAmcStrip);

      id = R.id.includeBannerBottomSOSF;
      View includeBannerBottomSOSF = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerBottomSOSF == null) {
        break missingId;
      }
      IncludeSosBannerBinding binding_includeBannerBottomSOSF = IncludeSosBannerBinding.bind(includeBannerBottomSOSF);

      id = R.id.includeBannerTopSOSF;
      View includeBannerTopSOSF = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerTopSOSF == null) {
        break missingId;
      }
      IncludeSosBannerBinding binding_includeBannerTopSOSF = IncludeSosBannerBinding.bind(includeBannerTopSOSF);

      id = R.id.includeRatingLayout;
      View includeRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeRatingLayout == null) {
        break missingId;
      }
      IncludeRatingReviewWithHeaderBinding binding_includeRatingLayout = IncludeRatingReviewWithHeaderBinding.bind(includeRatingLayout);

      id = R.id.ivHeaderBannerSOS;
      AppCompatImageView ivHeaderBannerSOS = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBannerSOS == null) {
        break missingId;
      }

      id = R.id.rvRSABarrier;
      Barrier rvRSABarrier = ViewBindings.findChildViewById(rootView, id);
      if (rvRSABarrier == null) {
        break missingId;
      }

      id = R.id.rvRsa;
      RecyclerView rvRsa = ViewBindings.findChildViewById(rootView, id);
      if (rvRsa == null) {
        break missingId;
      }

      id = R.id.rvRsaViewLine;
      View rvRsaViewLine = ViewBindings.findChildViewById(rootView, id);
      if (rvRsaViewLine == null) {
        break missingId;
      }

      id = R.id.rvShimmerViewRSA;
      ShimmerFrameLayout rvShimmerViewRSA = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerViewRSA == null) {
        break missingId;
      }

      // Reuses the root instead of doing a lookup; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException before titleText and the views after it are checked.
      ConstraintLayout sosSelection = (ConstraintLayout) rootView;

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAssistedCountSOSF;
      MaterialTextView tvAssistedCountSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistedCountSOSF == null) {
        break missingId;
      }

      id = R.id.tvSOSTnc;
      MaterialTextView tvSOSTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvSOSTnc == null) {
        break missingId;
      }

      id = R.id.viewAssistedEndSOSF;
      View viewAssistedEndSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewAssistedEndSOSF == null) {
        break missingId;
      }

      id = R.id.viewAssistedStartSOSF;
      View viewAssistedStartSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewAssistedStartSOSF == null) {
        break missingId;
      }

      id = R.id.viewDividerAmcStripSOSF;
      View viewDividerAmcStripSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAmcStripSOSF == null) {
        break missingId;
      }

      id = R.id.viewDividerTermsAndFaqSOSF;
      View viewDividerTermsAndFaqSOSF = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTermsAndFaqSOSF == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // private rootView field.
      return new IncludeSosFirstPageBinding((ConstraintLayout) rootView, dotsIndicatorISFP,
          binding_dummyItem1, binding_dummyItem2, binding_dummyItem3, binding_dummyItem4,
          groupTermsAndFaqSOSF, binding_includeAmcStrip, binding_includeBannerBottomSOSF,
          binding_includeBannerTopSOSF, binding_includeRatingLayout, ivHeaderBannerSOS,
          rvRSABarrier, rvRsa, rvRsaViewLine, rvShimmerViewRSA, sosSelection, titleText,
          tvAssistedCountSOSF, tvSOSTnc, viewAssistedEndSOSF, viewAssistedStartSOSF,
          viewDividerAmcStripSOSF, viewDividerTermsAndFaqSOSF);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if rvRsa
    // and titleText are both absent, the lookups stop at rvRsa, so only its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
