/*
 * Holds typed references to the root ConstraintLayout of include_layout_check_delivery and ten
 * required children. These are a nested ConstraintLayout, an edit text, two constraint Groups, an
 * image view, a RecyclerView and four text views. inflate creates the views and hands the root to
 * bind. bind resolves every child in a fixed order and builds the binding only if none is missing;
 * otherwise it throws, naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * Binds include_layout_check_delivery; every child below is required.
 */
public final class IncludeLayoutCheckDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final AppCompatEditText etCheckDeliveryLoc;

  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references and lets callers toggle several views at once.
   */
  @NonNull
  public final Group groupCurrentLoc;

  @NonNull
  public final Group groupErrorView;

  @NonNull
  public final AppCompatImageView imgLocateUser;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvQualityAssurance;

  @NonNull
  public final AppCompatTextView tvDeliveryDate;

  @NonNull
  public final AppCompatTextView tvDeliveryLabel;

  @NonNull
  public final AppCompatTextView tvLocateUser;

  @NonNull
  public final AppCompatTextView tvSubmitPinCode;

  private IncludeLayoutCheckDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelivery, @NonNull AppCompatEditText etCheckDeliveryLoc,
      @NonNull Group groupCurrentLoc, @NonNull Group groupErrorView,
      @NonNull AppCompatImageView imgLocateUser, @NonNull RecyclerView rvQualityAssurance,
      @NonNull AppCompatTextView tvDeliveryDate, @NonNull AppCompatTextView tvDeliveryLabel,
      @NonNull AppCompatTextView tvLocateUser, @NonNull AppCompatTextView tvSubmitPinCode) {
    this.rootView = rootView;
    this.clDelivery = clDelivery;
    this.etCheckDeliveryLoc = etCheckDeliveryLoc;
    this.groupCurrentLoc = groupCurrentLoc;
    this.groupErrorView = groupErrorView;
    this.imgLocateUser = imgLocateUser;
    this.rvQualityAssurance = rvQualityAssurance;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvLocateUser = tvLocateUser;
    this.tvSubmitPinCode = tvSubmitPinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCheckDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, and attachToRoot stays false
    // so the call returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.include_layout_check_delivery, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCheckDeliveryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The first failed lookup leaves id set to that child's id and jumps to the throw. No later
    // lookup runs.
    missingId: {
      id = R.id.clDelivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.etCheckDeliveryLoc;
      AppCompatEditText etCheckDeliveryLoc = ViewBindings.findChildViewById(rootView, id);
      if (etCheckDeliveryLoc == null) {
        break missingId;
      }

      id = R.id.groupCurrentLoc;
      // The view found under this id must be a ConstraintLayout Group; any other class makes the
      // assignment throw ClassCastException.
      Group groupCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentLoc == null) {
        break missingId;
      }

      id = R.id.groupErrorView;
      Group groupErrorView = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorView == null) {
        break missingId;
      }

      id = R.id.imgLocateUser;
      AppCompatImageView imgLocateUser = ViewBindings.findChildViewById(rootView, id);
      if (imgLocateUser == null) {
        break missingId;
      }

      id = R.id.rvQualityAssurance;
      // For example, if rvQualityAssurance is missing, id is R.id.rvQualityAssurance at the break.
      // tvDeliveryDate through tvSubmitPinCode are never looked up, and the message ends in
      // id/rvQualityAssurance.
      RecyclerView rvQualityAssurance = ViewBindings.findChildViewById(rootView, id);
      if (rvQualityAssurance == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      AppCompatTextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLabel;
      AppCompatTextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvLocateUser;
      AppCompatTextView tvLocateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateUser == null) {
        break missingId;
      }

      id = R.id.tvSubmitPinCode;
      AppCompatTextView tvSubmitPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPinCode == null) {
        break missingId;
      }

      // This is reached only after all ten lookups return non-null. The cast requires a
      // ConstraintLayout root.
      return new IncludeLayoutCheckDeliveryBinding((ConstraintLayout) rootView, clDelivery,
          etCheckDeliveryLoc, groupCurrentLoc, groupErrorView, imgLocateUser, rvQualityAssurance,
          tvDeliveryDate, tvDeliveryLabel, tvLocateUser, tvSubmitPinCode);
    }
    // getResourceName gives a readable package:id/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
