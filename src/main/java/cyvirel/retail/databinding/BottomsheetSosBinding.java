/*
 * Holds typed references to the child views of a bottom-sheet layout whose root is a
 * NestedScrollView, so screen code can reach them as fields instead of searching by id. The static
 * bind method is the only way to build an instance. It searches the given root for one id at a
 * time in a fixed order, wraps included layouts in their own binding objects, and calls the
 * private constructor only when nothing is missing. The first id that cannot be found stops the
 * search and ends in a NullPointerException that names it. After construction the object only
 * stores the references it was given and returns the root through getRoot; it sets no listeners,
 * adapters or text.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing this layout. Instances never change: all fields are final and are set once, in
 * the constructor, from the views bind has already found.
 */
public final class BottomsheetSosBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView; outside code reads it through getRoot, which keeps that
   * narrower type. It is the view handed to bind, not a child found by id, which is why bind has
   * no lookup for it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so changing the
   * size of those views also moves anything constrained to the barrier.
   */
  @NonNull
  public final Barrier barrierTitleBS;

  @NonNull
  public final ConstraintLayout clAdvancePaymentBS;

  @NonNull
  public final ConstraintLayout clPickupTimeBS;

  @NonNull
  public final ConstraintLayout clSelectDateTimeViewBS;

  /**
   * Typed with the ShimmerFrameLayout from cyvirel.ui.shimmer rather than a platform class; bind
   * only finds it and leaves its state untouched.
   */
  @NonNull
  public final ShimmerFrameLayout clShimmerPickupTimeBS;

  @NonNull
  public final ShimmerFrameLayout clShimmerUploadImageBS;

  @NonNull
  public final ConstraintLayout clTimeTextBS;

  @NonNull
  public final ConstraintLayout clUploadImagesBS;

  /**
   * Holds a binding object for an included layout rather than a View, so its root and inner views
   * are reached through that object. The numbered fields with and without the BS suffix come from
   * distinct ids, and the layout must contain all of them.
   */
  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem1;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem1BS;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem2;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem2BS;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem3;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem3BS;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem4;

  @NonNull
  public final DummyItemSosPickupItemBinding dummyItem4BS;

  @NonNull
  public final MaterialTextView dummyText1BS;

  @NonNull
  public final MaterialTextView dummyText2BS;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references. This lets callers show or hide a whole section with one call.
   */
  @NonNull
  public final Group groupAvailServiceBS;

  @NonNull
  public final Group groupServiceDetailBS;

  @NonNull
  public final Group groupServiceListBS;

  /**
   * Binding for an included layout, built in bind from the view found under this id. The next
   * field works the same way but uses a different binding class, so the two includes are not
   * interchangeable.
   */
  @NonNull
  public final IncludeSosBannerBinding includeBannerBottomBS;

  @NonNull
  public final IncludeSosBottomPlaceOrder2Binding includeSosBottomBS;

  @NonNull
  public final AppCompatImageView ivBackBS;

  @NonNull
  public final AppCompatImageView ivCloseBS;

  @NonNull
  public final AppCompatImageView ivSosServiceBS;

  /**
   * Only the RecyclerView itself is found. No adapter or layout manager is attached, so the caller
   * must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvDateBS;

  @NonNull
  public final RecyclerView rvPickupTimeBS;

  @NonNull
  public final RecyclerView rvSosServicesBS;

  @NonNull
  public final RecyclerView rvTimeBS;

  @NonNull
  public final RecyclerView rvUploadImageBS;

  @NonNull
  public final ShimmerFrameLayout shimmerAvailServiceBS;

  @NonNull
  public final ShimmerFrameLayout shimmerServiceListBS;

  @NonNull
  public final AppCompatTextView tvAdvancePaymentDescBS;

  @NonNull
  public final AppCompatTextView tvAdvancePaymentTitleBS;

  @NonNull
  public final MaterialTextView tvBanner;

  @NonNull
  public final MaterialTextView tvPickTimeSlotBS;

  @NonNull
  public final AppCompatTextView tvPickupTimeTitleBS;

  @NonNull
  public final MaterialTextView tvSelectDateTimeBS;

  @NonNull
  public final MaterialTextView tvServiceAABS;

  @NonNull
  public final MaterialTextView tvServiceABBS;

  @NonNull
  public final MaterialTextView tvServiceABS;

  @NonNull
  public final MaterialTextView tvServiceACBS;

  @NonNull
  public final MaterialTextView tvServiceBBS;

  @NonNull
  public final MaterialTextView tvServiceCBS;

  @NonNull
  public final AppCompatTextView tvServiceTitleBS;

  @NonNull
  public final MaterialTextView tvShimmerTitleBS;

  @NonNull
  public final MaterialTextView tvSlotsAvailableBS;

  @NonNull
  public final AppCompatTextView tvTitleBS;

  @NonNull
  public final AppCompatTextView tvUploadImageTitleBS;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDividerShimmerTitleBs;

  @NonNull
  public final View viewDividerSosServiceBS;

  @NonNull
  public final View viewTitleDividerBS;

  private BottomsheetSosBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTitleBS, @NonNull ConstraintLayout clAdvancePaymentBS,
      @NonNull ConstraintLayout clPickupTimeBS, @NonNull ConstraintLayout clSelectDateTimeViewBS,
      @NonNull ShimmerFrameLayout clShimmerPickupTimeBS,
      @NonNull ShimmerFrameLayout clShimmerUploadImageBS, @NonNull ConstraintLayout clTimeTextBS,
      @NonNull ConstraintLayout clUploadImagesBS, @NonNull DummyItemSosPickupItemBinding dummyItem1,
      @NonNull DummyItemSosPickupItemBinding dummyItem1BS,
      @NonNull DummyItemSosPickupItemBinding dummyItem2,
      @NonNull DummyItemSosPickupItemBinding dummyItem2BS,
      @NonNull DummyItemSosPickupItemBinding dummyItem3,
      @NonNull DummyItemSosPickupItemBinding dummyItem3BS,
      @NonNull DummyItemSosPickupItemBinding dummyItem4,
      @NonNull DummyItemSosPickupItemBinding dummyItem4BS, @NonNull MaterialTextView dummyText1BS,
      @NonNull MaterialTextView dummyText2BS, @NonNull Group groupAvailServiceBS,
      @NonNull Group groupServiceDetailBS, @NonNull Group groupServiceListBS,
      @NonNull IncludeSosBannerBinding includeBannerBottomBS,
      @NonNull IncludeSosBottomPlaceOrder2Binding includeSosBottomBS,
      @NonNull AppCompatImageView ivBackBS, @NonNull AppCompatImageView ivCloseBS,
      @NonNull AppCompatImageView ivSosServiceBS, @NonNull RecyclerView rvDateBS,
      @NonNull RecyclerView rvPickupTimeBS, @NonNull RecyclerView rvSosServicesBS,
      @NonNull RecyclerView rvTimeBS, @NonNull RecyclerView rvUploadImageBS,
      @NonNull ShimmerFrameLayout shimmerAvailServiceBS,
      @NonNull ShimmerFrameLayout shimmerServiceListBS,
      @NonNull AppCompatTextView tvAdvancePaymentDescBS,
      @NonNull AppCompatTextView tvAdvancePaymentTitleBS, @NonNull MaterialTextView tvBanner,
      @NonNull MaterialTextView tvPickTimeSlotBS,
      @NonNull AppCompatTextView tvPickupTimeTitleBS, @NonNull MaterialTextView tvSelectDateTimeBS,
      @NonNull MaterialTextView tvServiceAABS, @NonNull MaterialTextView tvServiceABBS,
      @NonNull MaterialTextView tvServiceABS, @NonNull MaterialTextView tvServiceACBS,
      @NonNull MaterialTextView tvServiceBBS, @NonNull MaterialTextView tvServiceCBS,
      @NonNull AppCompatTextView tvServiceTitleBS, @NonNull MaterialTextView tvShimmerTitleBS,
      @NonNull MaterialTextView tvSlotsAvailableBS, @NonNull AppCompatTextView tvTitleBS,
      @NonNull AppCompatTextView tvUploadImageTitleBS, @NonNull View viewDividerShimmerTitleBs,
      @NonNull View viewDividerSosServiceBS, @NonNull View viewTitleDividerBS) {
    // Assignments only, with no checks or copies. The fields refer to the same view objects that
    // sit in the hierarchy under rootView.
    this.rootView = rootView;
    this.barrierTitleBS = barrierTitleBS;
    this.clAdvancePaymentBS = clAdvancePaymentBS;
    this.clPickupTimeBS = clPickupTimeBS;
    this.clSelectDateTimeViewBS = clSelectDateTimeViewBS;
    this.clShimmerPickupTimeBS = clShimmerPickupTimeBS;
    this.clShimmerUploadImageBS = clShimmerUploadImageBS;
    this.clTimeTextBS = clTimeTextBS;
    this.clUploadImagesBS = clUploadImagesBS;
    this.dummyItem1 = dummyItem1;
    this.dummyItem1BS = dummyItem1BS;
    this.dummyItem2 = dummyItem2;
    this.dummyItem2BS = dummyItem2BS;
    this.dummyItem3 = dummyItem3;
    this.dummyItem3BS = dummyItem3BS;
    this.dummyItem4 = dummyItem4;
    this.dummyItem4BS = dummyItem4BS;
    this.dummyText1BS = dummyText1BS;
    this.dummyText2BS = dummyText2BS;
    this.groupAvailServiceBS = groupAvailServiceBS;
    this.groupServiceDetailBS = groupServiceDetailBS;
    this.groupServiceListBS = groupServiceListBS;
    this.includeBannerBottomBS = includeBannerBottomBS;
    this.includeSosBottomBS = includeSosBottomBS;
    this.ivBackBS = ivBackBS;
    this.ivCloseBS = ivCloseBS;
    this.ivSosServiceBS = ivSosServiceBS;
    this.rvDateBS = rvDateBS;
    this.rvPickupTimeBS = rvPickupTimeBS;
    this.rvSosServicesBS = rvSosServicesBS;
    this.rvTimeBS = rvTimeBS;
    this.rvUploadImageBS = rvUploadImageBS;
    this.shimmerAvailServiceBS = shimmerAvailServiceBS;
    this.shimmerServiceListBS = shimmerServiceListBS;
    this.tvAdvancePaymentDescBS = tvAdvancePaymentDescBS;
    this.tvAdvancePaymentTitleBS = tvAdvancePaymentTitleBS;
    this.tvBanner = tvBanner;
    this.tvPickTimeSlotBS = tvPickTimeSlotBS;
    this.tvPickupTimeTitleBS = tvPickupTimeTitleBS;
    this.tvSelectDateTimeBS = tvSelectDateTimeBS;
    this.tvServiceAABS = tvServiceAABS;
    this.tvServiceABBS = tvServiceABBS;
    this.tvServiceABS = tvServiceABS;
    this.tvServiceACBS = tvServiceACBS;
    this.tvServiceBBS = tvServiceBBS;
    this.tvServiceCBS = tvServiceCBS;
    this.tvServiceTitleBS = tvServiceTitleBS;
    this.tvShimmerTitleBS = tvShimmerTitleBS;
    this.tvSlotsAvailableBS = tvSlotsAvailableBS;
    this.tvTitleBS = tvTitleBS;
    this.tvUploadImageTitleBS = tvUploadImageTitleBS;
    this.viewDividerShimmerTitleBs = viewDividerShimmerTitleBs;
    this.viewDividerSosServiceBS = viewDividerSosServiceBS;
    this.viewTitleDividerBS = viewTitleDividerBS;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the matching layout; any other hierarchy makes a lookup
   * fail. ViewBindings.findChildViewById searches the root's children rather than the root itself,
   * so every id below must sit on a descendant. No view is created here; all of them come from the
   * existing tree.
   */
  @NonNull
  public static BottomsheetSosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past it with break. Success leaves through the
    // return inside the block, so the lines after the block run only on failure.
    missingId: {
      id = R.id.barrierTitleBS;
      // findChildViewById is generic and takes its result type from the variable it is assigned
      // to. A view of an unrelated class under this id therefore fails with a ClassCastException
      // at the assignment, instead of taking the missing-view path.
      Barrier barrierTitleBS = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id. Breaking here skips all later lookups, so
      // only the first missing id is reported.
      if (barrierTitleBS == null) {
        break missingId;
      }

      id = R.id.clAdvancePaymentBS;
      ConstraintLayout clAdvancePaymentBS = ViewBindings.findChildViewById(rootView, id);
      if (clAdvancePaymentBS == null) {
        break missingId;
      }

      id = R.id.clPickupTimeBS;
      ConstraintLayout clPickupTimeBS = ViewBindings.findChildViewById(rootView, id);
      if (clPickupTimeBS == null) {
        break missingId;
      }

      id = R.id.clSelectDateTimeViewBS;
      ConstraintLayout clSelectDateTimeViewBS = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDateTimeViewBS == null) {
        break missingId;
      }

      id = R.id.clShimmerPickupTimeBS;
      ShimmerFrameLayout clShimmerPickupTimeBS = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerPickupTimeBS == null) {
        break missingId;
      }

      id = R.id.clShimmerUploadImageBS;
      ShimmerFrameLayout clShimmerUploadImageBS = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerUploadImageBS == null) {
        break missingId;
      }

      id = R.id.clTimeTextBS;
      ConstraintLayout clTimeTextBS = ViewBindings.findChildViewById(rootView, id);
      if (clTimeTextBS == null) {
        break missingId;
      }

      id = R.id.clUploadImagesBS;
      ConstraintLayout clUploadImagesBS = ViewBindings.findChildViewById(rootView, id);
      if (clUploadImagesBS == null) {
        break missingId;
      }

      // Included layouts are found as plain View and then handed to their own binding class's
      // bind. The binding object, not the view, is what goes to the constructor.
      id = R.id.dummyItem1;
      View dummyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem1 == null) {
        break missingId;
      }
      // Built straight after its view is found. If a later lookup fails, the nested bindings made
      // so far are simply dropped along with the local variables.
      DummyItemSosPickupItemBinding binding_dummyItem1 = DummyItemSosPickupItemBinding.bind(dummyItem1);

      // A separate id from dummyItem1, looked up on its own, so both must exist even though both
      // are bound with DummyItemSosPickupItemBinding.
      id = R.id.dummyItem1BS;
      View dummyItem1BS = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem1BS == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem1BS = DummyItemSosPickupItemBinding.bind(dummyItem1BS);

      id = R.id.dummyItem2;
      View dummyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem2 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem2 = DummyItemSosPickupItemBinding.bind(dummyItem2);

      id = R.id.dummyItem2BS;
      View dummyItem2BS = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem2BS == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem2BS = DummyItemSosPickupItemBinding.bind(dummyItem2BS);

      id = R.id.dummyItem3;
      View dummyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem3 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem3 = DummyItemSosPickupItemBinding.bind(dummyItem3);

      id = R.id.dummyItem3BS;
      View dummyItem3BS = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem3BS == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem3BS = DummyItemSosPickupItemBinding.bind(dummyItem3BS);

      id = R.id.dummyItem4;
      View dummyItem4 = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem4 == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem4 = DummyItemSosPickupItemBinding.bind(dummyItem4);

      id = R.id.dummyItem4BS;
      View dummyItem4BS = ViewBindings.findChildViewById(rootView, id);
      if (dummyItem4BS == null) {
        break missingId;
      }
      DummyItemSosPickupItemBinding binding_dummyItem4BS = DummyItemSosPickupItemBinding.bind(dummyItem4BS);

      id = R.id.dummyText1BS;
      MaterialTextView dummyText1BS = ViewBindings.findChildViewById(rootView, id);
      if (dummyText1BS == null) {
        break missingId;
      }

      id = R.id.dummyText2BS;
      MaterialTextView dummyText2BS = ViewBindings.findChildViewById(rootView, id);
      if (dummyText2BS == null) {
        break missingId;
      }

      // Groups are looked up like ordinary views, so the Group element itself must carry the id.
      id = R.id.groupAvailServiceBS;
      Group groupAvailServiceBS = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailServiceBS == null) {
        break missingId;
      }

      id = R.id.groupServiceDetailBS;
      Group groupServiceDetailBS = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceDetailBS == null) {
        break missingId;
      }

      id = R.id.groupServiceListBS;
      Group groupServiceListBS = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceListBS == null) {
        break missingId;
      }

      // Bound with IncludeSosBannerBinding rather than the class used for the numbered items. The
      // view found here is passed only to that binding's bind.
      id = R.id.includeBannerBottomBS;
      View includeBannerBottomBS = ViewBindings.findChildViewById(rootView, id);
      if (includeBannerBottomBS == null) {
        break missingId;
      }
      IncludeSosBannerBinding binding_includeBannerBottomBS = IncludeSosBannerBinding.bind(includeBannerBottomBS);

      id = R.id.includeSosBottomBS;
      View includeSosBottomBS = ViewBindings.findChildViewById(rootView, id);
      if (includeSosBottomBS == null) {
        break missingId;
      }
      IncludeSosBottomPlaceOrder2Binding binding_includeSosBottomBS = IncludeSosBottomPlaceOrder2Binding.bind(includeSosBottomBS);

      id = R.id.ivBackBS;
      AppCompatImageView ivBackBS = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBS == null) {
        break missingId;
      }

      id = R.id.ivCloseBS;
      AppCompatImageView ivCloseBS = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBS == null) {
        break missingId;
      }

      id = R.id.ivSosServiceBS;
      AppCompatImageView ivSosServiceBS = ViewBindings.findChildViewById(rootView, id);
      if (ivSosServiceBS == null) {
        break missingId;
      }

      // The RecyclerView lookups follow the same null-check pattern. Lookup order affects only
      // which id is reported when several are missing.
      id = R.id.rvDateBS;
      RecyclerView rvDateBS = ViewBindings.findChildViewById(rootView, id);
      if (rvDateBS == null) {
        break missingId;
      }

      id = R.id.rvPickupTimeBS;
      RecyclerView rvPickupTimeBS = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupTimeBS == null) {
        break missingId;
      }

      id = R.id.rvSosServicesBS;
      RecyclerView rvSosServicesBS = ViewBindings.findChildViewById(rootView, id);
      if (rvSosServicesBS == null) {
        break missingId;
      }

      id = R.id.rvTimeBS;
      RecyclerView rvTimeBS = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeBS == null) {
        break missingId;
      }

      id = R.id.rvUploadImageBS;
      RecyclerView rvUploadImageBS = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImageBS == null) {
        break missingId;
      }

      // The shimmer containers are found like any other view; their state is left to the caller.
      id = R.id.shimmerAvailServiceBS;
      ShimmerFrameLayout shimmerAvailServiceBS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvailServiceBS == null) {
        break missingId;
      }

      id = R.id.shimmerServiceListBS;
      ShimmerFrameLayout shimmerServiceListBS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerServiceListBS == null) {
        break missingId;
      }

      id = R.id.tvAdvancePaymentDescBS;
      AppCompatTextView tvAdvancePaymentDescBS = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePaymentDescBS == null) {
        break missingId;
      }

      id = R.id.tvAdvancePaymentTitleBS;
      AppCompatTextView tvAdvancePaymentTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePaymentTitleBS == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      MaterialTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tvPickTimeSlotBS;
      MaterialTextView tvPickTimeSlotBS = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeSlotBS == null) {
        break missingId;
      }

      id = R.id.tvPickupTimeTitleBS;
      AppCompatTextView tvPickupTimeTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeTitleBS == null) {
        break missingId;
      }

      id = R.id.tvSelectDateTimeBS;
      MaterialTextView tvSelectDateTimeBS = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateTimeBS == null) {
        break missingId;
      }

      // These service text views are all MaterialTextView. A swapped id or argument would still
      // compile, so only the ids keep them apart.
      id = R.id.tvServiceAABS;
      MaterialTextView tvServiceAABS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAABS == null) {
        break missingId;
      }

      id = R.id.tvServiceABBS;
      MaterialTextView tvServiceABBS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceABBS == null) {
        break missingId;
      }

      id = R.id.tvServiceABS;
      MaterialTextView tvServiceABS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceABS == null) {
        break missingId;
      }

      id = R.id.tvServiceACBS;
      MaterialTextView tvServiceACBS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceACBS == null) {
        break missingId;
      }

      id = R.id.tvServiceBBS;
      MaterialTextView tvServiceBBS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBBS == null) {
        break missingId;
      }

      id = R.id.tvServiceCBS;
      MaterialTextView tvServiceCBS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCBS == null) {
        break missingId;
      }

      id = R.id.tvServiceTitleBS;
      AppCompatTextView tvServiceTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitleBS == null) {
        break missingId;
      }

      id = R.id.tvShimmerTitleBS;
      MaterialTextView tvShimmerTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerTitleBS == null) {
        break missingId;
      }

      id = R.id.tvSlotsAvailableBS;
      MaterialTextView tvSlotsAvailableBS = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotsAvailableBS == null) {
        break missingId;
      }

      id = R.id.tvTitleBS;
      AppCompatTextView tvTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBS == null) {
        break missingId;
      }

      id = R.id.tvUploadImageTitleBS;
      AppCompatTextView tvUploadImageTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageTitleBS == null) {
        break missingId;
      }

      // The three divider views are typed View. Any element carrying these ids passes the cast,
      // and only their presence is checked.
      id = R.id.viewDividerShimmerTitleBs;
      View viewDividerShimmerTitleBs = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerShimmerTitleBs == null) {
        break missingId;
      }

      id = R.id.viewDividerSosServiceBS;
      View viewDividerSosServiceBS = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerSosServiceBS == null) {
        break missingId;
      }

      // The last lookup; getting past this check means every id in the list was found.
      id = R.id.viewTitleDividerBS;
      View viewTitleDividerBS = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDividerBS == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once all its children are present. The
      // arguments are positional and many share a type, so their order must match the
      // constructor's parameter list exactly.
      return new BottomsheetSosBinding((NestedScrollView) rootView, barrierTitleBS,
          clAdvancePaymentBS, clPickupTimeBS, clSelectDateTimeViewBS, clShimmerPickupTimeBS,
          clShimmerUploadImageBS, clTimeTextBS, clUploadImagesBS, binding_dummyItem1,
          binding_dummyItem1BS, binding_dummyItem2, binding_dummyItem2BS, binding_dummyItem3,
          binding_dummyItem3BS, binding_dummyItem4, binding_dummyItem4BS, dummyText1BS,
          dummyText2BS, groupAvailServiceBS, groupServiceDetailBS, groupServiceListBS,
          binding_includeBannerBottomBS, binding_includeSosBottomBS, ivBackBS, ivCloseBS,
          ivSosServiceBS, rvDateBS, rvPickupTimeBS, rvSosServicesBS, rvTimeBS, rvUploadImageBS,
          shimmerAvailServiceBS, shimmerServiceListBS, tvAdvancePaymentDescBS,
          tvAdvancePaymentTitleBS, tvBanner, tvPickTimeSlotBS, tvPickupTimeTitleBS,
          tvSelectDateTimeBS, tvServiceAABS, tvServiceABBS, tvServiceABS, tvServiceACBS,
          tvServiceBBS, tvServiceCBS, tvServiceTitleBS, tvShimmerTitleBS, tvSlotsAvailableBS,
          tvTitleBS, tvUploadImageTitleBS, viewDividerShimmerTitleBs, viewDividerSosServiceBS,
          viewTitleDividerBS);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. getResourceName gives the form package:type/entry, for example
    // "cyvirel.retail:id/rvTimeBS" when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to handle a missing
    // view must catch that type. Nothing is returned on this path, and no partly filled binding is
    // ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
