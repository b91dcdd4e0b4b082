/*
 * Binds a layout whose root is a ConstraintLayout to typed references for thirteen children, among
 * them a text input field, a RecyclerView, a progress bar and several image and text views. The
 * static bind method is the only way to build an instance, since the constructor is private. It
 * looks up each ID under the root in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Once built, the object only returns the fields it was given.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentSearchAddressBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentLocation;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextInputEditText etSearchAddress;

  @NonNull
  public final AppCompatImageView imgClearSearch;

  @NonNull
  public final AppCompatImageView imgCurrentLocation;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final ProgressBar progressSearch;

  /**
   * A RecyclerView found by ID only; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rycSearchAddress;

  @NonNull
  public final MaterialTextView tvCurrentLocation;

  @NonNull
  public final AppCompatImageView tvPoweredBy;

  @NonNull
  public final MaterialTextView tvRecent;

  @NonNull
  public final MaterialTextView tvUsingGps;

  /**
   * Typed as plain View, so any view class under this ID is accepted; it is the last ID bind
   * checks.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind, after every lookup returned a view.
   */
  private FragmentSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentLocation, @NonNull ConstraintLayout clToolbar,
      @NonNull TextInputEditText etSearchAddress, @NonNull AppCompatImageView imgClearSearch,
      @NonNull AppCompatImageView imgCurrentLocation, @NonNull AppCompatImageView ivBackToolbar,
      @NonNull ProgressBar progressSearch, @NonNull RecyclerView rycSearchAddress,
      @NonNull MaterialTextView tvCurrentLocation, @NonNull AppCompatImageView tvPoweredBy,
      @NonNull MaterialTextView tvRecent, @NonNull MaterialTextView tvUsingGps,
      @NonNull View view) {
    this.rootView = rootView;
    this.clCurrentLocation = clCurrentLocation;
    this.clToolbar = clToolbar;
    this.etSearchAddress = etSearchAddress;
    this.imgClearSearch = imgClearSearch;
    this.imgCurrentLocation = imgCurrentLocation;
    this.ivBackToolbar = ivBackToolbar;
    this.progressSearch = progressSearch;
    this.rycSearchAddress = rycSearchAddress;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvPoweredBy = tvPoweredBy;
    this.tvRecent = tvRecent;
    this.tvUsingGps = tvUsingGps;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping the return and
    // landing on the error code below.
    missingId: {
      id = R.id.clCurrentLocation;
      // Assigning to a typed local casts the generic lookup result, so a view of the wrong class
      // under an ID fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout clCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentLocation == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etSearchAddress;
      TextInputEditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.imgClearSearch;
      AppCompatImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.imgCurrentLocation;
      AppCompatImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.rycSearchAddress;
      RecyclerView rycSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rycSearchAddress == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      MaterialTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      AppCompatImageView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      MaterialTextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvUsingGps;
      MaterialTextView tvUsingGps = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingGps == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentSearchAddressBinding((ConstraintLayout) rootView, clCurrentLocation,
          clToolbar, etSearchAddress, imgClearSearch, imgCurrentLocation, ivBackToolbar,
          progressSearch, rycSearchAddress, tvCurrentLocation, tvPoweredBy, tvRecent, tvUsingGps,
          view);
    }
    // Reached only after a break. With both etSearchAddress and view missing, the message names
    // etSearchAddress, since it is checked third and view last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
