/*
 * Binds the car images holder layout and gives typed access to a RecyclerView of images, an
 * inventory download area with a progress bar and PDF icon, and inspection and odometer texts.
 * inflate creates the tree from R.layout.holder_order_images and passes it to bind, which resolves
 * the eleven child IDs in field order. The first ID not found stops the sequence, and its resource
 * name is thrown in a NullPointerException. As a result, an instance exists only when all eleven
 * views were found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Does not change after construction: every view reference is fixed once bind returns.
 */
public final class HolderOrderImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class at this ID is accepted without a cast failure.
   */
  @NonNull
  public final View carImageDivider;

  @NonNull
  public final CardView cvCarImages;

  @NonNull
  public final AppCompatImageView ivPdfInventory;

  /**
   * Typed as the framework ProgressBar, so the layout must provide that class or a subclass at
   * this ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar progressInventoryDownload;

  @NonNull
  public final RelativeLayout rlInventoryDownload;

  @NonNull
  public final RecyclerView rvCarImages;

  @NonNull
  public final MaterialTextView tvCarImagesTitle;

  @NonNull
  public final MaterialTextView tvInspectionDetails;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final MaterialTextView tvOdoMeterText;

  @NonNull
  public final MaterialTextView tvOdoMeterValue;

  /**
   * Private: only bind calls it, and only after confirming that every reference is non-null.
   */
  private HolderOrderImagesBinding(@NonNull ConstraintLayout rootView, @NonNull View carImageDivider,
      @NonNull CardView cvCarImages, @NonNull AppCompatImageView ivPdfInventory,
      @NonNull ProgressBar progressInventoryDownload, @NonNull RelativeLayout rlInventoryDownload,
      @NonNull RecyclerView rvCarImages, @NonNull MaterialTextView tvCarImagesTitle,
      @NonNull MaterialTextView tvInspectionDetails, @NonNull AppCompatTextView tvInventory,
      @NonNull MaterialTextView tvOdoMeterText, @NonNull MaterialTextView tvOdoMeterValue) {
    this.rootView = rootView;
    this.carImageDivider = carImageDivider;
    this.cvCarImages = cvCarImages;
    this.ivPdfInventory = ivPdfInventory;
    this.progressInventoryDownload = progressInventoryDownload;
    this.rlInventoryDownload = rlInventoryDownload;
    this.rvCarImages = rvCarImages;
    this.tvCarImagesTitle = tvCarImagesTitle;
    this.tvInspectionDetails = tvInspectionDetails;
    this.tvInventory = tvInventory;
    this.tvOdoMeterText = tvOdoMeterText;
    this.tvOdoMeterValue = tvOdoMeterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A non-null parent lends layout parameters to the new root without attaching it. With
   * attachToParent true, the root is added through addView, so parent must then be non-null.
   */
  @NonNull
  public static HolderOrderImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_order_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderImagesBinding bind(@NonNull View rootView) {
    // Records the ID being resolved so the error path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.carImageDivider;
      // Lookups run in the same order as the constructor parameters. Each null result breaks out
      // to the error path, and later IDs are then not searched.
      View carImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (carImageDivider == null) {
        break missingId;
      }

      id = R.id.cvCarImages;
      CardView cvCarImages = ViewBindings.findChildViewById(rootView, id);
      if (cvCarImages == null) {
        break missingId;
      }

      id = R.id.ivPdfInventory;
      AppCompatImageView ivPdfInventory = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfInventory == null) {
        break missingId;
      }

      id = R.id.progressInventoryDownload;
      ProgressBar progressInventoryDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressInventoryDownload == null) {
        break missingId;
      }

      id = R.id.rlInventoryDownload;
      RelativeLayout rlInventoryDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlInventoryDownload == null) {
        break missingId;
      }

      id = R.id.rvCarImages;
      RecyclerView rvCarImages = ViewBindings.findChildViewById(rootView, id);
      if (rvCarImages == null) {
        break missingId;
      }

      id = R.id.tvCarImagesTitle;
      MaterialTextView tvCarImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarImagesTitle == null) {
        break missingId;
      }

      id = R.id.tvInspectionDetails;
      MaterialTextView tvInspectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDetails == null) {
        break missingId;
      }

      id = R.id.tvInventory;
      AppCompatTextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvOdoMeterText;
      MaterialTextView tvOdoMeterText = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeterText == null) {
        break missingId;
      }

      id = R.id.tvOdoMeterValue;
      MaterialTextView tvOdoMeterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeterValue == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and happens only after all eleven lookups have
      // succeeded.
      return new HolderOrderImagesBinding((ConstraintLayout) rootView, carImageDivider, cvCarImages,
          ivPdfInventory, progressInventoryDownload, rlInventoryDownload, rvCarImages,
          tvCarImagesTitle, tvInspectionDetails, tvInventory, tvOdoMeterText, tvOdoMeterValue);
    }
    // Reached only by a break. Turns the recorded numeric ID into its package:id/name form for the
    // message, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
