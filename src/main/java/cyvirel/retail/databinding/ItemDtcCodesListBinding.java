/*
 * Keeps direct references to the views of the item_dtc_codes_list layout: a ConstraintLayout root
 * holding an image view, a RecyclerView and two text views. inflate creates the tree and passes
 * its root to bind. bind finds the four children by id in a fixed order and builds the holder only
 * when all exist. Nothing here configures the RecyclerView; the holder only exposes it.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemDtcCodesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDTCIcon;

  /**
   * Exposed as found in the layout; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDtcCodeList;

  @NonNull
  public final AppCompatTextView tvDtcTitle;

  @NonNull
  public final AppCompatTextView tvViewScanned;

  private ItemDtcCodesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDTCIcon, @NonNull RecyclerView rvDtcCodeList,
      @NonNull AppCompatTextView tvDtcTitle, @NonNull AppCompatTextView tvViewScanned) {
    this.rootView = rootView;
    this.ivDTCIcon = ivDTCIcon;
    this.rvDtcCodeList = rvDtcCodeList;
    this.tvDtcTitle = tvDtcTitle;
    this.tvViewScanned = tvViewScanned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtcCodesListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run ivDTCIcon, rvDtcCodeList, tvDtcTitle, tvViewScanned; when several are absent,
      // the error names the first of these.
      id = R.id.ivDTCIcon;
      AppCompatImageView ivDTCIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDTCIcon == null) {
        break missingId;
      }

      id = R.id.rvDtcCodeList;
      RecyclerView rvDtcCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDtcCodeList == null) {
        break missingId;
      }

      id = R.id.tvDtcTitle;
      AppCompatTextView tvDtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDtcTitle == null) {
        break missingId;
      }

      id = R.id.tvViewScanned;
      AppCompatTextView tvViewScanned = ViewBindings.findChildViewById(rootView, id);
      if (tvViewScanned == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemDtcCodesListBinding((ConstraintLayout) rootView, ivDTCIcon, rvDtcCodeList,
          tvDtcTitle, tvViewScanned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDtcCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the row root for bind, and parent is still
    // passed so its layout params apply.
    View root = inflater.inflate(R.layout.item_dtc_codes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
