/*
 * Holds typed references to the views that this layout's screen needs, so callers can use fields
 * instead of repeated lookups. The static bind method takes a root view that is already inflated
 * and looks up each child by resource ID in a fixed order. It binds the three included sub-layouts
 * through their own binding classes and passes everything to the private constructor. If any
 * lookup returns null, control leaves the labeled block and a NullPointerException naming the
 * first missing ID is thrown, so a binding object exists only when every listed view was found.
 * The root must be a CoordinatorLayout, because bind casts it twice.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import cyvirel.retail.R;
import cyvirel.ui.drawmal.markeroverlay.MarkerOverlayView;
import cyvirel.ui.floatingbutton.SpeedDialOverlayLayout;
import cyvirel.ui.floatingbutton.SpeedDialView;

/**
 * All fields are final and set once in the constructor, so a binding never changes which views it
 * points at after bind returns.
 */
public final class FragmentObdCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clDotMenuOBDCF;

  @NonNull
  public final ConstraintLayout clFabIconOBDCF;

  @NonNull
  public final ConstraintLayout clFabIconOBDSpeed;

  @NonNull
  public final ConstraintLayout clShareLiveLoc;

  @NonNull
  public final ConstraintLayout clShareLocOBD;

  @NonNull
  public final ConstraintLayout clSpeedLimitOBD;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final CardView cvDirectionOBDCF;

  @NonNull
  public final CardView cvLocateCarOBDCF;

  @NonNull
  public final CardView cvLocateUserOBDCF;

  @NonNull
  public final CardView cvMapTypeOBDCF;

  @NonNull
  public final CardView cvToolbarOBDCF;

  @NonNull
  public final FrameLayout frameLayoutOBDHF;

  /**
   * This is a nested binding built from the included layout's root view. Views inside that layout
   * are reached through this object, not as fields of this class.
   */
  @NonNull
  public final IncludeObdBottomSheetBinding includeObdBottomSheet;

  @NonNull
  public final IncludeUnpluggedViewBinding includeUnpluggedCondOBDCF;

  @NonNull
  public final IncludeStickToastBinding includedCustomToastOCF;

  @NonNull
  public final AppCompatImageView ivBackOBDCar;

  @NonNull
  public final AppCompatImageView ivDotMenuOBDCF;

  @NonNull
  public final AppCompatImageView ivDotOBDCF;

  @NonNull
  public final AppCompatImageView ivDriverNotification;

  @NonNull
  public final AppCompatImageView ivRefreshOBDCF;

  @NonNull
  public final AppCompatImageView ivmapIcon;

  @NonNull
  public final ProgressBar loaderCart;

  /**
   * This field is not looked up by ID: bind stores the root itself here, so this field and getRoot
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * This is a Google Maps MapView, and this class only holds the reference. The lifecycle calls
   * that the Maps SDK requires on a MapView are left to the code that uses this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MarkerOverlayView molLiveTracking;

  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final SpeedDialView speedDial;

  @NonNull
  public final Toolbar toolbarOBDCF;

  @NonNull
  public final AppCompatTextView tvFrequentlyVisited;

  @NonNull
  public final AppCompatTextView tvHeaderTextOBDCar;

  @NonNull
  public final AppCompatTextView tvShareOBD;

  @NonNull
  public final AppCompatTextView tvSpeedOBD;

  @NonNull
  public final AppCompatTextView tvSpeedUnitOBD;

  /**
   * This view is typed as a plain View, so a caller needs a cast before using any subtype-specific
   * method.
   */
  @NonNull
  public final View viewFabIconDummyOBDCF;

  @NonNull
  public final View viewGuide;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected a
   * null for every argument. The constructor itself only assigns and checks nothing.
   */
  private FragmentObdCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clBottomSheet, @NonNull ConstraintLayout clDotMenuOBDCF,
      @NonNull ConstraintLayout clFabIconOBDCF, @NonNull ConstraintLayout clFabIconOBDSpeed,
      @NonNull ConstraintLayout clShareLiveLoc, @NonNull ConstraintLayout clShareLocOBD,
      @NonNull ConstraintLayout clSpeedLimitOBD, @NonNull ConstraintLayout constraintLayout12,
      @NonNull CardView cvDirectionOBDCF, @NonNull CardView cvLocateCarOBDCF,
      @NonNull CardView cvLocateUserOBDCF, @NonNull CardView cvMapTypeOBDCF,
      @NonNull CardView cvToolbarOBDCF, @NonNull FrameLayout frameLayoutOBDHF,
      @NonNull IncludeObdBottomSheetBinding includeObdBottomSheet,
      @NonNull IncludeUnpluggedViewBinding includeUnpluggedCondOBDCF,
      @NonNull IncludeStickToastBinding includedCustomToastOCF,
      @NonNull AppCompatImageView ivBackOBDCar, @NonNull AppCompatImageView ivDotMenuOBDCF,
      @NonNull AppCompatImageView ivDotOBDCF, @NonNull AppCompatImageView ivDriverNotification,
      @NonNull AppCompatImageView ivRefreshOBDCF, @NonNull AppCompatImageView ivmapIcon,
      @NonNull ProgressBar loaderCart, @NonNull CoordinatorLayout mainContent, @NonNull MapView map,
      @NonNull MarkerOverlayView molLiveTracking, @NonNull SpeedDialOverlayLayout overlay,
      @NonNull SpeedDialView speedDial, @NonNull Toolbar toolbarOBDCF,
      @NonNull AppCompatTextView tvFrequentlyVisited, @NonNull AppCompatTextView tvHeaderTextOBDCar,
      @NonNull AppCompatTextView tvShareOBD, @NonNull AppCompatTextView tvSpeedOBD,
      @NonNull AppCompatTextView tvSpeedUnitOBD, @NonNull View viewFabIconDummyOBDCF,
      @NonNull View viewGuide) {
    this.rootView = rootView;
    this.clBottomSheet = clBottomSheet;
    this.clDotMenuOBDCF = clDotMenuOBDCF;
    this.clFabIconOBDCF = clFabIconOBDCF;
    this.clFabIconOBDSpeed = clFabIconOBDSpeed;
    this.clShareLiveLoc = clShareLiveLoc;
    this.clShareLocOBD = clShareLocOBD;
    this.clSpeedLimitOBD = clSpeedLimitOBD;
    this.constraintLayout12 = constraintLayout12;
    this.cvDirectionOBDCF = cvDirectionOBDCF;
    this.cvLocateCarOBDCF = cvLocateCarOBDCF;
    this.cvLocateUserOBDCF = cvLocateUserOBDCF;
    this.cvMapTypeOBDCF = cvMapTypeOBDCF;
    this.cvToolbarOBDCF = cvToolbarOBDCF;
    this.frameLayoutOBDHF = frameLayoutOBDHF;
    this.includeObdBottomSheet = includeObdBottomSheet;
    this.includeUnpluggedCondOBDCF = includeUnpluggedCondOBDCF;
    this.includedCustomToastOCF = includedCustomToastOCF;
    this.ivBackOBDCar = ivBackOBDCar;
    this.ivDotMenuOBDCF = ivDotMenuOBDCF;
    this.ivDotOBDCF = ivDotOBDCF;
    this.ivDriverNotification = ivDriverNotification;
    this.ivRefreshOBDCF = ivRefreshOBDCF;
    this.ivmapIcon = ivmapIcon;
    this.loaderCart = loaderCart;
    this.mainContent = mainContent;
    this.map = map;
    this.molLiveTracking = molLiveTracking;
    this.overlay = overlay;
    this.speedDial = speedDial;
    this.toolbarOBDCF = toolbarOBDCF;
    this.tvFrequentlyVisited = tvFrequentlyVisited;
    this.tvHeaderTextOBDCar = tvHeaderTextOBDCar;
    this.tvShareOBD = tvShareOBD;
    this.tvSpeedOBD = tvSpeedOBD;
    this.tvSpeedUnitOBD = tvSpeedUnitOBD;
    this.viewFabIconDummyOBDCF = viewFabIconDummyOBDCF;
    this.viewGuide = viewGuide;
  }

  /**
   * This implements ViewBinding with the return type narrowed from View to CoordinatorLayout. The
   * narrowing holds because bind cast the root before constructing the binding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * bind searches the children of the root it is given, not the root itself. If you pass the root
   * of some other layout, binding fails at the first ID that layout lacks; if clBottomSheet is
   * absent, the message names clBottomSheet, because it is looked up first.
   */
  @NonNull
  public static FragmentObdCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block, every break skips the return and goes straight to the error path
    // after the block. The first null in lookup order therefore ends binding, and the views after
    // it are never looked up.
    missingId: {
      id = R.id.clBottomSheet;
      CoordinatorLayout clBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.clDotMenuOBDCF;
      ConstraintLayout clDotMenuOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clDotMenuOBDCF == null) {
        break missingId;
      }

      id = R.id.clFabIconOBDCF;
      ConstraintLayout clFabIconOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (clFabIconOBDCF == null) {
        break missingId;
      }

      id = R.id.clFabIconOBDSpeed;
      ConstraintLayout clFabIconOBDSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clFabIconOBDSpeed == null) {
        break missingId;
      }

      id = R.id.clShareLiveLoc;
      ConstraintLayout clShareLiveLoc = ViewBindings.findChildViewById(rootView, id);
      if (clShareLiveLoc == null) {
        break missingId;
      }

      id = R.id.clShareLocOBD;
      ConstraintLayout clShareLocOBD = ViewBindings.findChildViewById(rootView, id);
      if (clShareLocOBD == null) {
        break missingId;
      }

      id = R.id.clSpeedLimitOBD;
      ConstraintLayout clSpeedLimitOBD = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedLimitOBD == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.cvDirectionOBDCF;
      CardView cvDirectionOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvDirectionOBDCF == null) {
        break missingId;
      }

      id = R.id.cvLocateCarOBDCF;
      CardView cvLocateCarOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvLocateCarOBDCF == null) {
        break missingId;
      }

      id = R.id.cvLocateUserOBDCF;
      CardView cvLocateUserOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvLocateUserOBDCF == null) {
        break missingId;
      }

      id = R.id.cvMapTypeOBDCF;
      CardView cvMapTypeOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvMapTypeOBDCF == null) {
        break missingId;
      }

      id = R.id.cvToolbarOBDCF;
      CardView cvToolbarOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbarOBDCF == null) {
        break missingId;
      }

      id = R.id.frameLayoutOBDHF;
      FrameLayout frameLayoutOBDHF = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOBDHF == null) {
        break missingId;
      }

      id = R.id.includeObdBottomSheet;
      // The root of the included layout is found as a plain View and then handed to the nested
      // binding's bind, which resolves that layout's own children.
      View includeObdBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeObdBottomSheet == null) {
        break missingId;
      }
      IncludeObdBottomSheetBinding binding_includeObdBottomSheet = IncludeObdBottomSheetBinding.bind(includeObdBottomSheet);

      id = R.id.includeUnpluggedCondOBDCF;
      View includeUnpluggedCondOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeUnpluggedCondOBDCF == null) {
        break missingId;
      }
      IncludeUnpluggedViewBinding binding_includeUnpluggedCondOBDCF = IncludeUnpluggedViewBinding.bind(includeUnpluggedCondOBDCF);

      id = R.id.includedCustomToastOCF;
      View includedCustomToastOCF = ViewBindings.findChildViewById(rootView, id);
      if (includedCustomToastOCF == null) {
        break missingId;
      }
      IncludeStickToastBinding binding_includedCustomToastOCF = IncludeStickToastBinding.bind(includedCustomToastOCF);

      id = R.id.ivBackOBDCar;
      AppCompatImageView ivBackOBDCar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOBDCar == null) {
        break missingId;
      }

      id = R.id.ivDotMenuOBDCF;
      AppCompatImageView ivDotMenuOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivDotMenuOBDCF == null) {
        break missingId;
      }

      id = R.id.ivDotOBDCF;
      AppCompatImageView ivDotOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivDotOBDCF == null) {
        break missingId;
      }

      id = R.id.ivDriverNotification;
      AppCompatImageView ivDriverNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverNotification == null) {
        break missingId;
      }

      id = R.id.ivRefreshOBDCF;
      AppCompatImageView ivRefreshOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshOBDCF == null) {
        break missingId;
      }

      id = R.id.ivmapIcon;
      AppCompatImageView ivmapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivmapIcon == null) {
        break missingId;
      }

      id = R.id.loaderCart;
      ProgressBar loaderCart = ViewBindings.findChildViewById(rootView, id);
      if (loaderCart == null) {
        break missingId;
      }

      // This line does no lookup, because the root also serves as mainContent. The cast throws
      // ClassCastException before any later lookup if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.molLiveTracking;
      MarkerOverlayView molLiveTracking = ViewBindings.findChildViewById(rootView, id);
      if (molLiveTracking == null) {
        break missingId;
      }

      id = R.id.overlay;
      SpeedDialOverlayLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.speedDial;
      SpeedDialView speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      id = R.id.toolbarOBDCF;
      Toolbar toolbarOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOBDCF == null) {
        break missingId;
      }

      id = R.id.tvFrequentlyVisited;
      AppCompatTextView tvFrequentlyVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentlyVisited == null) {
        break missingId;
      }

      id = R.id.tvHeaderTextOBDCar;
      AppCompatTextView tvHeaderTextOBDCar = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTextOBDCar == null) {
        break missingId;
      }

      id = R.id.tvShareOBD;
      AppCompatTextView tvShareOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOBD == null) {
        break missingId;
      }

      id = R.id.tvSpeedOBD;
      AppCompatTextView tvSpeedOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedOBD == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnitOBD;
      AppCompatTextView tvSpeedUnitOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnitOBD == null) {
        break missingId;
      }

      id = R.id.viewFabIconDummyOBDCF;
      View viewFabIconDummyOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (viewFabIconDummyOBDCF == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The arguments follow
      // the constructor's parameter order, so adding a view means changing the field, the
      // constructor and this call together.
      return new FragmentObdCarBinding((CoordinatorLayout) rootView, clBottomSheet, clDotMenuOBDCF,
          clFabIconOBDCF, clFabIconOBDSpeed, clShareLiveLoc, clShareLocOBD, clSpeedLimitOBD,
          constraintLayout12, cvDirectionOBDCF, cvLocateCarOBDCF, cvLocateUserOBDCF, cvMapTypeOBDCF,
          cvToolbarOBDCF, frameLayoutOBDHF, binding_includeObdBottomSheet,
          binding_includeUnpluggedCondOBDCF, binding_includedCustomToastOCF, ivBackOBDCar,
          ivDotMenuOBDCF, ivDotOBDCF, ivDriverNotification, ivRefreshOBDCF, ivmapIcon, loaderCart,
          mainContent, map, molLiveTracking, overlay, speedDial, toolbarOBDCF, tvFrequentlyVisited,
          tvHeaderTextOBDCar, tvShareOBD, tvSpeedOBD, tvSpeedUnitOBD, viewFabIconDummyOBDCF,
          viewGuide);
    }
    // The numeric ID that failed becomes its resource name in the form package:id/entry, so a
    // missing toolbar would produce a message ending in id/toolbarOBDCF.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind needs no throws clause and callers need no try
    // block, even though a missing view stops binding at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
