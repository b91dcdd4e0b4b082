/*
 * Binds the views of the firmware-update item to typed fields. A private constructor leaves the
 * static bind as the only way to get an instance, so callers must pass a view that is already
 * inflated. bind reuses that root as itemFirmwareUpdate, then looks up the image, progress bar,
 * description and header in that order. The binding exists only when all four are found.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemFirmwareUpdate;

  @NonNull
  public final AppCompatImageView ivFirmwareUpdateIFU;

  @NonNull
  public final ProgressBar progressFirmwareUpdateIFU;

  @NonNull
  public final MaterialTextView tvDescIFU;

  @NonNull
  public final MaterialTextView tvHeaderIFU;

  private ItemFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFirmwareUpdate,
      @NonNull AppCompatImageView ivFirmwareUpdateIFU,
      @NonNull ProgressBar progressFirmwareUpdateIFU, @NonNull MaterialTextView tvDescIFU,
      @NonNull MaterialTextView tvHeaderIFU) {
    this.rootView = rootView;
    this.itemFirmwareUpdate = itemFirmwareUpdate;
    this.ivFirmwareUpdateIFU = ivFirmwareUpdateIFU;
    this.progressFirmwareUpdateIFU = progressFirmwareUpdateIFU;
    this.tvDescIFU = tvDescIFU;
    this.tvHeaderIFU = tvHeaderIFU;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Four lookups follow, each setting id first, so the failure message names the first absent
    // one. For example, with the image and progress bar found but tvDescIFU missing, the message
    // names R.id.tvDescIFU and the header lookup is never attempted.
    missingId: {
      // itemFirmwareUpdate is the root object itself, not a separate child, so it always equals
      // what getRoot returns. A non-ConstraintLayout root throws ClassCastException here, before
      // any lookup.
      ConstraintLayout itemFirmwareUpdate = (ConstraintLayout) rootView;

      id = R.id.ivFirmwareUpdateIFU;
      AppCompatImageView ivFirmwareUpdateIFU = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareUpdateIFU == null) {
        break missingId;
      }

      id = R.id.progressFirmwareUpdateIFU;
      ProgressBar progressFirmwareUpdateIFU = ViewBindings.findChildViewById(rootView, id);
      if (progressFirmwareUpdateIFU == null) {
        break missingId;
      }

      id = R.id.tvDescIFU;
      MaterialTextView tvDescIFU = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIFU == null) {
        break missingId;
      }

      id = R.id.tvHeaderIFU;
      MaterialTextView tvHeaderIFU = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderIFU == null) {
        break missingId;
      }

      return new ItemFirmwareUpdateBinding((ConstraintLayout) rootView, itemFirmwareUpdate,
          ivFirmwareUpdateIFU, progressFirmwareUpdateIFU, tvDescIFU, tvHeaderIFU);
    }
    // getResourceName turns the integer id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
