/*
 * Gives typed access to the item_warranty_system_coverage layout, whose root ConstraintLayout
 * holds 29 required children. These are five nested ConstraintLayouts, a Group, two
 * AppCompatImageView children, a LinearLayout, two RecyclerViews, sixteen MaterialTextView
 * children, a plain View and a ViewPager2. inflate creates the tree and always hands it to bind,
 * which looks up every id in a fixed sequence and stops at the first one missing. bind reaches the
 * private constructor only when all 29 were found. The resulting instance exposes each view as a
 * final public field and the root through getRoot, so none of them is ever null.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Binds item_warranty_system_coverage; every child below is required.
 */
public final class ItemWarrantySystemCoverageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, clDownLoadCertificate and tvDownLoadCertificate carry no IWSC suffix,
   * and bind looks them up by ids with these same names.
   */
  @NonNull
  public final ConstraintLayout clDownLoadCertificate;

  @NonNull
  public final ConstraintLayout clEmiIWSC;

  @NonNull
  public final ConstraintLayout clSCAddViewIWSC;

  @NonNull
  public final ConstraintLayout clSCPackageDetailsIWSC;

  @NonNull
  public final ConstraintLayout clWarrantyAutoApprovedIWSC;

  /**
   * A Group is a ConstraintLayout helper and itself a View, so it is looked up like any child.
   * Visibility set on it also applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupServiceBannerIWSC;

  @NonNull
  public final AppCompatImageView ivEmiIWSC;

  /**
   * Both image views are AppCompatImageView, so swapping ivEmiIWSC and ivServiceBannerIWSC in bind
   * would still compile while binding each field to the other view.
   */
  @NonNull
  public final AppCompatImageView ivServiceBannerIWSC;

  @NonNull
  public final LinearLayout llSCPackageTitleContainerIWSC;

  /**
   * There are two separate RecyclerViews, and binding sets neither an adapter nor a layout manager
   * on them. A caller must supply both before either list shows items.
   */
  @NonNull
  public final RecyclerView rvSCPackageDetailsIWSC;

  @NonNull
  public final RecyclerView rvSelectedPositionIWSC;

  @NonNull
  public final MaterialTextView tvCoverDetailTagIWSC;

  @NonNull
  public final MaterialTextView tvDownLoadCertificate;

  @NonNull
  public final MaterialTextView tvEmiDescIWSC;

  @NonNull
  public final MaterialTextView tvEmiTitleIWSC;

  @NonNull
  public final MaterialTextView tvSCAddIWSC;

  @NonNull
  public final MaterialTextView tvSCClaimIWSC;

  @NonNull
  public final MaterialTextView tvSCPackageBrakingTitleIWSC;

  @NonNull
  public final MaterialTextView tvSCPackageEmiIWSC;

  @NonNull
  public final MaterialTextView tvSCPackageEngineTitleIWSC;

  @NonNull
  public final MaterialTextView tvSCPackagePriceIWSC;

  @NonNull
  public final MaterialTextView tvSCPackageTagIWSC;

  @NonNull
  public final MaterialTextView tvSCPackageTitleIWSC;

  @NonNull
  public final MaterialTextView tvSCShortDescIWSC;

  @NonNull
  public final MaterialTextView tvSCSuspensionTitleIWSC;

  @NonNull
  public final MaterialTextView tvSCTitleIWSC;

  @NonNull
  public final MaterialTextView tvWarrantyAutoApprovedIWSC;

  /**
   * Typed as plain View, so any class placed at this id in the layout passes its lookup.
   */
  @NonNull
  public final View viewRvOverlayIWSC;

  /**
   * Binding gives the ViewPager2 no adapter either; pages appear only after a caller supplies one.
   */
  @NonNull
  public final ViewPager2 vpPackageBannerIWSC;

  /**
   * Private, so that only bind can build an instance, and only after every lookup succeeded.
   * Sixteen parameters share the MaterialTextView type, so their order here and in bind must match
   * by position; the compiler cannot catch a swap.
   */
  private ItemWarrantySystemCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownLoadCertificate, @NonNull ConstraintLayout clEmiIWSC,
      @NonNull ConstraintLayout clSCAddViewIWSC, @NonNull ConstraintLayout clSCPackageDetailsIWSC,
      @NonNull ConstraintLayout clWarrantyAutoApprovedIWSC, @NonNull Group groupServiceBannerIWSC,
      @NonNull AppCompatImageView ivEmiIWSC, @NonNull AppCompatImageView ivServiceBannerIWSC,
      @NonNull LinearLayout llSCPackageTitleContainerIWSC,
      @NonNull RecyclerView rvSCPackageDetailsIWSC, @NonNull RecyclerView rvSelectedPositionIWSC,
      @NonNull MaterialTextView tvCoverDetailTagIWSC,
      @NonNull MaterialTextView tvDownLoadCertificate, @NonNull MaterialTextView tvEmiDescIWSC,
      @NonNull MaterialTextView tvEmiTitleIWSC, @NonNull MaterialTextView tvSCAddIWSC,
      @NonNull MaterialTextView tvSCClaimIWSC,
      @NonNull MaterialTextView tvSCPackageBrakingTitleIWSC,
      @NonNull MaterialTextView tvSCPackageEmiIWSC,
      @NonNull MaterialTextView tvSCPackageEngineTitleIWSC,
      @NonNull MaterialTextView tvSCPackagePriceIWSC, @NonNull MaterialTextView tvSCPackageTagIWSC,
      @NonNull MaterialTextView tvSCPackageTitleIWSC, @NonNull MaterialTextView tvSCShortDescIWSC,
      @NonNull MaterialTextView tvSCSuspensionTitleIWSC, @NonNull MaterialTextView tvSCTitleIWSC,
      @NonNull MaterialTextView tvWarrantyAutoApprovedIWSC, @NonNull View viewRvOverlayIWSC,
      @NonNull ViewPager2 vpPackageBannerIWSC) {
    // Fields are assigned straight from the parameters with no checks, relying on bind to have
    // already rejected every null.
    this.rootView = rootView;
    this.clDownLoadCertificate = clDownLoadCertificate;
    this.clEmiIWSC = clEmiIWSC;
    this.clSCAddViewIWSC = clSCAddViewIWSC;
    this.clSCPackageDetailsIWSC = clSCPackageDetailsIWSC;
    this.clWarrantyAutoApprovedIWSC = clWarrantyAutoApprovedIWSC;
    this.groupServiceBannerIWSC = groupServiceBannerIWSC;
    this.ivEmiIWSC = ivEmiIWSC;
    this.ivServiceBannerIWSC = ivServiceBannerIWSC;
    this.llSCPackageTitleContainerIWSC = llSCPackageTitleContainerIWSC;
    this.rvSCPackageDetailsIWSC = rvSCPackageDetailsIWSC;
    this.rvSelectedPositionIWSC = rvSelectedPositionIWSC;
    this.tvCoverDetailTagIWSC = tvCoverDetailTagIWSC;
    this.tvDownLoadCertificate = tvDownLoadCertificate;
    this.tvEmiDescIWSC = tvEmiDescIWSC;
    this.tvEmiTitleIWSC = tvEmiTitleIWSC;
    this.tvSCAddIWSC = tvSCAddIWSC;
    this.tvSCClaimIWSC = tvSCClaimIWSC;
    this.tvSCPackageBrakingTitleIWSC = tvSCPackageBrakingTitleIWSC;
    this.tvSCPackageEmiIWSC = tvSCPackageEmiIWSC;
    this.tvSCPackageEngineTitleIWSC = tvSCPackageEngineTitleIWSC;
    this.tvSCPackagePriceIWSC = tvSCPackagePriceIWSC;
    this.tvSCPackageTagIWSC = tvSCPackageTagIWSC;
    this.tvSCPackageTitleIWSC = tvSCPackageTitleIWSC;
    this.tvSCShortDescIWSC = tvSCShortDescIWSC;
    this.tvSCSuspensionTitleIWSC = tvSCSuspensionTitleIWSC;
    this.tvSCTitleIWSC = tvSCTitleIWSC;
    this.tvWarrantyAutoApprovedIWSC = tvWarrantyAutoApprovedIWSC;
    this.viewRvOverlayIWSC = viewRvOverlayIWSC;
    this.vpPackageBannerIWSC = vpPackageBannerIWSC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind was given, so changes made through it show up in the
    // caller's view hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemWarrantySystemCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, then added to parent
    // when attachToParent is true. With a null parent, that add throws NullPointerException.
    View root = inflater.inflate(R.layout.item_warranty_system_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups search the same tree that is now attached.
    return bind(root);
  }

  @NonNull
  public static ItemWarrantySystemCoverageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Checks run in alphabetical order of the id names, from clDownLoadCertificate to
    // vpPackageBannerIWSC, and only the first missing id is reported. A layout lacking both
    // clEmiIWSC and tvSCTitleIWSC is reported only for clEmiIWSC, because the break skips the
    // remaining lookups.
    missingId: {
      id = R.id.clDownLoadCertificate;
      // This is the first lookup. If the layout lacks clDownLoadCertificate, nothing else is
      // searched and the error names it.
      ConstraintLayout clDownLoadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clDownLoadCertificate == null) {
        break missingId;
      }

      id = R.id.clEmiIWSC;
      ConstraintLayout clEmiIWSC = ViewBindings.findChildViewById(rootView, id);
      if (clEmiIWSC == null) {
        break missingId;
      }

      id = R.id.clSCAddViewIWSC;
      ConstraintLayout clSCAddViewIWSC = ViewBindings.findChildViewById(rootView, id);
      if (clSCAddViewIWSC == null) {
        break missingId;
      }

      id = R.id.clSCPackageDetailsIWSC;
      ConstraintLayout clSCPackageDetailsIWSC = ViewBindings.findChildViewById(rootView, id);
      if (clSCPackageDetailsIWSC == null) {
        break missingId;
      }

      id = R.id.clWarrantyAutoApprovedIWSC;
      ConstraintLayout clWarrantyAutoApprovedIWSC = ViewBindings.findChildViewById(rootView, id);
      if (clWarrantyAutoApprovedIWSC == null) {
        break missingId;
      }

      id = R.id.groupServiceBannerIWSC;
      Group groupServiceBannerIWSC = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceBannerIWSC == null) {
        break missingId;
      }

      id = R.id.ivEmiIWSC;
      AppCompatImageView ivEmiIWSC = ViewBindings.findChildViewById(rootView, id);
      if (ivEmiIWSC == null) {
        break missingId;
      }

      id = R.id.ivServiceBannerIWSC;
      AppCompatImageView ivServiceBannerIWSC = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBannerIWSC == null) {
        break missingId;
      }

      id = R.id.llSCPackageTitleContainerIWSC;
      // Every typed local checks the class of the found view on assignment. A view with the right
      // id but a different class throws ClassCastException instead of the missing-view message.
      LinearLayout llSCPackageTitleContainerIWSC = ViewBindings.findChildViewById(rootView, id);
      if (llSCPackageTitleContainerIWSC == null) {
        break missingId;
      }

      id = R.id.rvSCPackageDetailsIWSC;
      RecyclerView rvSCPackageDetailsIWSC = ViewBindings.findChildViewById(rootView, id);
      if (rvSCPackageDetailsIWSC == null) {
        break missingId;
      }

      id = R.id.rvSelectedPositionIWSC;
      RecyclerView rvSelectedPositionIWSC = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPositionIWSC == null) {
        break missingId;
      }

      id = R.id.tvCoverDetailTagIWSC;
      MaterialTextView tvCoverDetailTagIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDetailTagIWSC == null) {
        break missingId;
      }

      id = R.id.tvDownLoadCertificate;
      // tvDownLoadCertificate is matched by an id without the IWSC suffix, like
      // clDownLoadCertificate above.
      MaterialTextView tvDownLoadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadCertificate == null) {
        break missingId;
      }

      id = R.id.tvEmiDescIWSC;
      MaterialTextView tvEmiDescIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiDescIWSC == null) {
        break missingId;
      }

      id = R.id.tvEmiTitleIWSC;
      MaterialTextView tvEmiTitleIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiTitleIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCAddIWSC;
      MaterialTextView tvSCAddIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCAddIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCClaimIWSC;
      MaterialTextView tvSCClaimIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCClaimIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCPackageBrakingTitleIWSC;
      MaterialTextView tvSCPackageBrakingTitleIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCPackageBrakingTitleIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCPackageEmiIWSC;
      MaterialTextView tvSCPackageEmiIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCPackageEmiIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCPackageEngineTitleIWSC;
      MaterialTextView tvSCPackageEngineTitleIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCPackageEngineTitleIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCPackagePriceIWSC;
      MaterialTextView tvSCPackagePriceIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCPackagePriceIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCPackageTagIWSC;
      MaterialTextView tvSCPackageTagIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCPackageTagIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCPackageTitleIWSC;
      MaterialTextView tvSCPackageTitleIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCPackageTitleIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCShortDescIWSC;
      MaterialTextView tvSCShortDescIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCShortDescIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCSuspensionTitleIWSC;
      MaterialTextView tvSCSuspensionTitleIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCSuspensionTitleIWSC == null) {
        break missingId;
      }

      id = R.id.tvSCTitleIWSC;
      MaterialTextView tvSCTitleIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSCTitleIWSC == null) {
        break missingId;
      }

      id = R.id.tvWarrantyAutoApprovedIWSC;
      MaterialTextView tvWarrantyAutoApprovedIWSC = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyAutoApprovedIWSC == null) {
        break missingId;
      }

      id = R.id.viewRvOverlayIWSC;
      // The only lookup that can never fail on class, because the local is typed View.
      View viewRvOverlayIWSC = ViewBindings.findChildViewById(rootView, id);
      if (viewRvOverlayIWSC == null) {
        break missingId;
      }

      id = R.id.vpPackageBannerIWSC;
      // The last of the 29 checks. Reaching it means every earlier lookup succeeded, because any
      // failure would already have broken out.
      ViewPager2 vpPackageBannerIWSC = ViewBindings.findChildViewById(rootView, id);
      if (vpPackageBannerIWSC == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and throws ClassCastException otherwise, after
      // all 29 children were already found. Arguments must stay in the constructor's exact
      // parameter order.
      return new ItemWarrantySystemCoverageBinding((ConstraintLayout) rootView,
          clDownLoadCertificate, clEmiIWSC, clSCAddViewIWSC, clSCPackageDetailsIWSC,
          clWarrantyAutoApprovedIWSC, groupServiceBannerIWSC, ivEmiIWSC, ivServiceBannerIWSC,
          llSCPackageTitleContainerIWSC, rvSCPackageDetailsIWSC, rvSelectedPositionIWSC,
          tvCoverDetailTagIWSC, tvDownLoadCertificate, tvEmiDescIWSC, tvEmiTitleIWSC, tvSCAddIWSC,
          tvSCClaimIWSC, tvSCPackageBrakingTitleIWSC, tvSCPackageEmiIWSC,
          tvSCPackageEngineTitleIWSC, tvSCPackagePriceIWSC, tvSCPackageTagIWSC,
          tvSCPackageTitleIWSC, tvSCShortDescIWSC, tvSCSuspensionTitleIWSC, tvSCTitleIWSC,
          tvWarrantyAutoApprovedIWSC, viewRvOverlayIWSC, vpPackageBannerIWSC);
    }
    // getResourceName gives the name in package:type/entry form, so a missing vpPackageBannerIWSC
    // yields a message ending in id/vpPackageBannerIWSC.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child raises NullPointerException, while a child of the wrong class raises
    // ClassCastException at its lookup, so the exception type tells the two failures apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
