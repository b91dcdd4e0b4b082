/*
 * Binds one inflated layout tree to typed fields, so callers reach its containers, lists, shimmer
 * placeholders, text and image views, and nested sub-layout bindings without repeated id lookups.
 * The static bind method takes the already inflated root and looks up each required id in a fixed
 * order. It wraps the views of included sub-layouts in their own binding classes and passes
 * everything to the private constructor, which only stores them. The root itself must be a
 * ConstraintLayout and doubles as the clSOSDetailSOSF field. If any required view is absent, no
 * instance is made and bind throws instead.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Instances are only obtained through bind, because the constructor is private and performs no
 * checks of its own; fields are final, so each instance reflects the tree as it was at bind time.
 */
public final class IncludeSosSecondPageBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind and returned by getRoot; it is the same object as
   * clSOSDetailSOSF, since bind casts the one rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdvancePaymentSOSF;

  @NonNull
  public final ConstraintLayout clPickupTimeSOSF;

  @NonNull
  public final ConstraintLayout clSOSDetailSOSF;

  @NonNull
  public final ShimmerFrameLayout clShimmerPickupTimeSOSF;

  @NonNull
  public final ShimmerFrameLayout clShimmerUploadImageSOSF;

  @NonNull
  public final ConstraintLayout clSosBodySOSF;

  @NonNull
  public final ConstraintLayout clSosHeaderSOSF;

  @NonNull
  public final ConstraintLayout clUploadImagesSOSF;

  /**
   * Eight bindings of the same sub-layout type, each wrapping a distinct view found under its own
   * id; each is built by DummyItemSosPickupItemBinding.bind on that view, so its fields point
   * inside that one copy only.
   */
  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem1;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem11;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem2;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem22;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem3;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem33;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem4;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem44;

  @NonNull
  public final MaterialTextView dummyText1;

  @NonNull
  public final MaterialTextView dummyText2;

  /**
   * As a ConstraintLayout Group this is a helper whose visibility changes apply to the views it
   * references in the layout; those references are not listed in this class.
   */
  @NonNull
  public final Group groupAvailServiceSOSF;

  /**
   * Bindings for included sub-layouts; each wraps the view found under the include id, not the
   * whole page.
   */
  @NonNull
  public final IncludeSosMilesStripBinding includeMilesSosStripSOSF;

  @NonNull
  public final IncludeSosBottomPlaceOrderBinding includeSosBottom;

  @NonNull
  public final AppCompatImageView ivCollapseBtnSOSF;

  @NonNull
  public final AppCompatImageView ivIconCarSOSF;

  @NonNull
  public final ConstraintLayout llSosServiceNameSOSF;

  @NonNull
  public final RecyclerView rvBrandsSOSF;

  @NonNull
  public final RecyclerView rvPickupTimeSOSF;

  @NonNull
  public final RecyclerView rvSosServiceSOSF;

  @NonNull
  public final RecyclerView rvUploadImageSOSF;

  @NonNull
  public final ShimmerFrameLayout shimmerAvailServiceSOSF;

  @NonNull
  public final AppCompatTextView tvAdvancePaymentDescSOSF;

  @NonNull
  public final AppCompatTextView tvAdvancePaymentTitleSOSF;

  @NonNull
  public final AppCompatTextView tvInclusionsDetailSOSF;

  @NonNull
  public final AppCompatTextView tvInclusionsSOSF;

  @NonNull
  public final AppCompatTextView tvPickupTimeTitleSOSF;

  @NonNull
  public final AppCompatTextView tvSosHeaderTitleSOSF;

  @NonNull
  public final AppCompatTextView tvUploadImageTitleSOSF;

  private IncludeSosSecondPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvancePaymentSOSF, @NonNull ConstraintLayout clPickupTimeSOSF,
      @NonNull ConstraintLayout clSOSDetailSOSF,
      @NonNull ShimmerFrameLayout clShimmerPickupTimeSOSF,
      @NonNull ShimmerFrameLayout clShimmerUploadImageSOSF,
      @NonNull ConstraintLayout clSosBodySOSF, @NonNull ConstraintLayout clSosHeaderSOSF,
      @NonNull ConstraintLayout clUploadImagesSOSF,
      @NonNull DummyItemSosPickupItemBinding dummyItem1,
      @NonNull DummyItemSosPickupItemBinding dummyItem11,
      @NonNull DummyItemSosPickupItemBinding dummyItem2,
      @NonNull DummyItemSosPickupItemBinding dummyItem22,
      @NonNull DummyItemSosPickupItemBinding dummyItem3,
      @NonNull DummyItemSosPickupItemBinding dummyItem33,
      @NonNull DummyItemSosPickupItemBinding dummyItem4,
      @NonNull DummyItemSosPickupItemBinding dummyItem44, @NonNull MaterialTextView dummyText1,
      @NonNull MaterialTextView dummyText2, @NonNull Group groupAvailServiceSOSF,
      @NonNull IncludeSosMilesStripBinding includeMilesSosStripSOSF,
      @NonNull IncludeSosBottomPlaceOrderBinding includeSosBottom,
      @NonNull AppCompatImageView ivCollapseBtnSOSF, @NonNull AppCompatImageView ivIconCarSOSF,
      @NonNull ConstraintLayout llSosServiceNameSOSF, @NonNull RecyclerView rvBrandsSOSF,
      @NonNull RecyclerView rvPickupTimeSOSF, @NonNull RecyclerView rvSosServiceSOSF,
      @NonNull RecyclerView rvUploadImageSOSF,
      @NonNull ShimmerFrameLayout shimmerAvailServiceSOSF,
      @NonNull AppCompatTextView tvAdvancePaymentDescSOSF,
      @NonNull AppCompatTextView tvAdvancePaymentTitleSOSF,
      @NonNull AppCompatTextView tvInclusionsDetailSOSF,
      @NonNull AppCompatTextView tvInclusionsSOSF,
      @NonNull AppCompatTextView tvPickupTimeTitleSOSF,
      @NonNull AppCompatTextView tvSosHeaderTitleSOSF,
      @NonNull AppCompatTextView tvUploadImageTitleSOSF) {
    this.rootView = rootView;
    this.clAdvancePaymentSOSF = clAdvancePaymentSOSF;
    this.clPickupTimeSOSF = clPickupTimeSOSF;
    this.clSOSDetailSOSF = clSOSDetailSOSF;
    this.clShimmerPickupTimeSOSF = clShimmerPickupTimeSOSF;
    this.clShimmerUploadImageSOSF = clShimmerUploadImageSOSF;
    this.clSosBodySOSF = clSosBodySOSF;
    this.clSosHeaderSOSF = clSosHeaderSOSF;
    this.clUploadImagesSOSF = clUploadImagesSOSF;
    this.dummyItem1 = dummyItem1;
    this.dummyItem11 = dummyItem11;
    this.dummyItem2 = dummyItem2;
    this.dummyItem22 = dummyItem22;
    this.dummyItem3 = dummyItem3;
    this.dummyItem33 = dummyItem33;
    this.dummyItem4 = dummyItem4;
    this.dummyItem44 = dummyItem44;
    this.dummyText1 = dummyText1;
    this.dummyText2 = dummyText2;
    this.groupAvailServiceSOSF = groupAvailServiceSOSF;
    this.includeMilesSosStripSOSF = includeMilesSosStripSOSF;
    this.includeSosBottom = includeSosBottom;
    this.ivCollapseBtnSOSF = ivCollapseBtnSOSF;
    this.ivIconCarSOSF = ivIconCarSOSF;
    this.llSosServiceNameSOSF = llSosServiceNameSOSF;
    this.rvBrandsSOSF = rvBrandsSOSF;
    this.rvPickupTimeSOSF = rvPickupTimeSOSF;
    this.rvSosServiceSOSF = rvSosServiceSOSF;
    this.rvUploadImageSOSF = rvUploadImageSOSF;
    this.shimmerAvailServiceSOSF = shimmerAvailServiceSOSF;
    this.tvAdvancePaymentDescSOSF = tvAdvancePaymentDescSOSF;
    this.tvAdvancePaymentTitleSOSF = tvAdvancePaymentTitleSOSF;
    this.tvInclusionsDetailSOSF = tvInclusionsDetailSOSF;
    this.tvInclusionsSOSF = tvInclusionsSOSF;
    this.tvPickupTimeTitleSOSF = tvPickupTimeTitleSOSF;
    this.tvSosHeaderTitleSOSF = tvSosHeaderTitleSOSF;
    this.tvUploadImageTitleSOSF = tvUploadImageTitleSOSF;
  }

  /**
   * Returns the root given to bind, the view a caller attaches or sets as content; it is never
   * null, since bind either builds an instance with it or throws.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required view below rootView with ViewBindings.findChildViewById, which yields
   * null when no view with that id is found; casting rootView to ConstraintLayout throws
   * ClassCastException for any other root type. The method either returns a complete binding or
   * throws, never a partial one.
   */
  @NonNull
  public static IncludeSosSecondPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in {@code id}.
    int id;
    // Definite assignment holds because each break follows an assignment to id, so a new lookup
    // must set id before its null check or the code after the block no longer compiles.
    missingId: {
      id = R.id.clAdvancePayment_SOSF;
      ConstraintLayout clAdvancePaymentSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clAdvancePaymentSOSF == null) {
        break missingId;
      }

      id = R.id.clPickupTime_SOSF;
      ConstraintLayout clPickupTimeSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clPickupTimeSOSF == null) {
        break missingId;
      }

      // This field needs no lookup, because the root is taken as the detail container. The cast
      // runs here, before the remaining lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if later views are missing.
      ConstraintLayout clSOSDetailSOSF = (ConstraintLayout) rootView;

      id = R.id.clShimmerPickupTime_SOSF;
      ShimmerFrameLayout clShimmerPickupTimeSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerPickupTimeSOSF == null) {
        break missingId;
      }

      id = R.id.clShimmerUploadImage_SOSF;
      ShimmerFrameLayout clShimmerUploadImageSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerUploadImageSOSF == null) {
        break missingId;
      }

      id = R.id.clSosBody_SOSF;
      ConstraintLayout clSosBodySOSF = ViewBindings.findChildViewById(rootView, id);
      if (clSosBodySOSF == null) {
        break missingId;
      }

      id = R.id.clSosHeader_SOSF;
      ConstraintLayout clSosHeaderSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clSosHeaderSOSF == null) {
        break missingId;
      }

      id = R.id.clUploadImages_SOSF;
      ConstraintLayout clUploadImagesSOSF = ViewBindings.findChildViewById(rootView, id);
      if (clUploadImagesSOSF == null) {
        break missingId;
      }

      // An included layout is first found as a plain View under its include id and then handed to
      // the nested binding's bind, which looks up that sub-layout's own views inside it; the null
      // check here covers only the include root itself.
      id = R.id.dummyItem1;
      View dummyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem1 == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never sees a null view; any
      // exception it throws propagates out of this bind uncaught.
      DummyItemSosPickupItemBinding binding_dummyItem1 = DummyItemSosPickupItemBinding.bind(dummyItem1);

      // The order of lookups decides which id gets reported: if both dummyItem11 and dummyItem2
      // are absent, only dummyItem11 is named, because the block is left at the first null.
      id = R.id.dummyItem11;
      View dummyItem11 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem11 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem11 = DummyItemSosPickupItemBinding.bind(dummyItem11);

      id = R.id.dummyItem2;
      View dummyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem2 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem2 = DummyItemSosPickupItemBinding.bind(dummyItem2);

      id = R.id.dummyItem22;
      View dummyItem22 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem22 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem22 = DummyItemSosPickupItemBinding.bind(dummyItem22);

      id = R.id.dummyItem3;
      View dummyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem3 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem3 = DummyItemSosPickupItemBinding.bind(dummyItem3);

      id = R.id.dummyItem33;
      View dummyItem33 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem33 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem33 = DummyItemSosPickupItemBinding.bind(dummyItem33);

      id = R.id.dummyItem4;
      View dummyItem4 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem4 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem4 = DummyItemSosPickupItemBinding.bind(dummyItem4);

      id = R.id.dummyItem44;
      View dummyItem44 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem44 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem44 = DummyItemSosPickupItemBinding.bind(dummyItem44);

      id = R.id.dummyText1;
      MaterialTextView dummyText1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyText1 == null) {
        break missingId;
      }

      id = R.id.dummyText2;
      MaterialTextView dummyText2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyText2 == null) {
        break missingId;
      }

      // The Group is looked up by id like a normal child view, so it must be present in the tree
      // as well.
      id = R.id.groupAvailService_SOSF;
      Group groupAvailServiceSOSF = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailServiceSOSF == null) {
        break missingId;
      }

      id = R.id.includeMilesSosStrip_SOSF;
      View includeMilesSosStripSOSF = ViewBindings.findChildViewById(rootView, id);
      if (includeMilesSosStripSOSF == null) {
        break missingId;
      }
      IncludeSosMilesStripBinding binding_includeMilesSosStripSOSF = IncludeSosMilesStripBinding.bind(includeMilesSosStripSOSF);

      id = R.id.includeSosBottom;
      View includeSosBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeSosBottom == null) {
        break missingId;
      }
      IncludeSosBottomPlaceOrderBinding binding_includeSosBottom = IncludeSosBottomPlaceOrderBinding.bind(includeSosBottom);

      id = R.id.ivCollapseBtn_SOSF;
      AppCompatImageView ivCollapseBtnSOSF = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseBtnSOSF == null) {
        break missingId;
      }

      id = R.id.ivIconCar_SOSF;
      AppCompatImageView ivIconCarSOSF = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCarSOSF == null) {
        break missingId;
      }

      id = R.id.llSosServiceName_SOSF;
      ConstraintLayout llSosServiceNameSOSF = ViewBindings.findChildViewById(rootView, id);
      if (llSosServiceNameSOSF == null) {
        break missingId;
      }

      // The four RecyclerViews are only stored; no adapter or layout manager is set here, so
      // callers configure them after bind returns.
      id = R.id.rvBrands_SOSF;
      RecyclerView rvBrandsSOSF = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsSOSF == null) {
        break missingId;
      }

      id = R.id.rvPickupTime_SOSF;
      RecyclerView rvPickupTimeSOSF = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupTimeSOSF == null) {
        break missingId;
      }

      id = R.id.rvSosService_SOSF;
      RecyclerView rvSosServiceSOSF = ViewBindings.findChildViewById(rootView, id);
      if (rvSosServiceSOSF == null) {
        break missingId;
      }

      id = R.id.rvUploadImage_SOSF;
      RecyclerView rvUploadImageSOSF = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImageSOSF == null) {
        break missingId;
      }

      // The three ShimmerFrameLayout fields are stored without any animation being started or
      // stopped here.
      id = R.id.shimmerAvailService_SOSF;
      ShimmerFrameLayout shimmerAvailServiceSOSF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvailServiceSOSF == null) {
        break missingId;
      }

      id = R.id.tvAdvancePaymentDesc_SOSF;
      AppCompatTextView tvAdvancePaymentDescSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePaymentDescSOSF == null) {
        break missingId;
      }

      id = R.id.tvAdvancePaymentTitle_SOSF;
      AppCompatTextView tvAdvancePaymentTitleSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePaymentTitleSOSF == null) {
        break missingId;
      }

      id = R.id.tvInclusionsDetail_SOSF;
      AppCompatTextView tvInclusionsDetailSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvInclusionsDetailSOSF == null) {
        break missingId;
      }

      id = R.id.tvInclusions_SOSF;
      AppCompatTextView tvInclusionsSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvInclusionsSOSF == null) {
        break missingId;
      }

      id = R.id.tvPickupTimeTitle_SOSF;
      AppCompatTextView tvPickupTimeTitleSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeTitleSOSF == null) {
        break missingId;
      }

      id = R.id.tvSosHeaderTitle_SOSF;
      AppCompatTextView tvSosHeaderTitleSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvSosHeaderTitleSOSF == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every id above resolved to a
      // non-null view.
      id = R.id.tvUploadImageTitle_SOSF;
      AppCompatTextView tvUploadImageTitleSOSF = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageTitleSOSF == null) {
        break missingId;
      }

      // The root is cast again for the constructor, and since the same cast already succeeded at
      // the detail field it cannot fail here. Arguments must stay in the constructor's parameter
      // order, because many share a type and a swap would still compile.
      return new IncludeSosSecondPageBinding((ConstraintLayout) rootView, clAdvancePaymentSOSF,
          clPickupTimeSOSF, clSOSDetailSOSF, clShimmerPickupTimeSOSF, clShimmerUploadImageSOSF,
          clSosBodySOSF, clSosHeaderSOSF, clUploadImagesSOSF, binding_dummyItem1,
          binding_dummyItem11, binding_dummyItem2, binding_dummyItem22, binding_dummyItem3,
          binding_dummyItem33, binding_dummyItem4, binding_dummyItem44, dummyText1, dummyText2,
          groupAvailServiceSOSF, binding_includeMilesSosStripSOSF, binding_includeSosBottom,
          ivCollapseBtnSOSF, ivIconCarSOSF, llSosServiceNameSOSF, rvBrandsSOSF, rvPickupTimeSOSF,
          rvSosServiceSOSF, rvUploadImageSOSF, shimmerAvailServiceSOSF, tvAdvancePaymentDescSOSF,
          tvAdvancePaymentTitleSOSF, tvInclusionsDetailSOSF, tvInclusionsSOSF,
          tvPickupTimeTitleSOSF, tvSosHeaderTitleSOSF, tvUploadImageTitleSOSF);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry string, so a missing tvUploadImageTitle_SOSF is reported by that readable
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get an unbound instance; the message
    // names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
