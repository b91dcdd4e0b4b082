/*
 * Gives typed, non-null access to an address-choice screen rooted at a ConstraintLayout. The
 * screen has a header image and welcome text, plus two rows, each with a container, an icon and a
 * label: one row for the current location and one for another location. The static bind method
 * looks up all eight children under a given root and builds the instance through the private
 * constructor. If a child is missing, it throws an error naming the first id it cannot find.
 * getRoot returns that root.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Every field is final and set once, so an instance always refers to the view tree that was passed
 * to bind.
 */
public final class FragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddress;

  @NonNull
  public final AppCompatImageView imgCurrentLocation;

  @NonNull
  public final AppCompatImageView imgOtherLocation;

  @NonNull
  public final LinearLayout lCurrentLocation;

  @NonNull
  public final LinearLayout lOtherLocation;

  @NonNull
  public final MaterialTextView tvCurrentLocation;

  @NonNull
  public final MaterialTextView tvOtherLocation;

  @NonNull
  public final MaterialTextView tvWelcome;

  /**
   * Private, so only bind creates instances, and bind supplies only children it has confirmed are
   * non-null.
   */
  private FragmentSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAddress, @NonNull AppCompatImageView imgCurrentLocation,
      @NonNull AppCompatImageView imgOtherLocation, @NonNull LinearLayout lCurrentLocation,
      @NonNull LinearLayout lOtherLocation, @NonNull MaterialTextView tvCurrentLocation,
      @NonNull MaterialTextView tvOtherLocation, @NonNull MaterialTextView tvWelcome) {
    this.rootView = rootView;
    this.imgAddress = imgAddress;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgOtherLocation = imgOtherLocation;
    this.lCurrentLocation = lCurrentLocation;
    this.lOtherLocation = lOtherLocation;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvOtherLocation = tvOtherLocation;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id; no inflation happens here.
   */
  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // break missingId jumps to the throw with id still set to the id that was being searched for
    // when the lookup failed.
    missingId: {
      id = R.id.imgAddress;
      AppCompatImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.imgCurrentLocation;
      AppCompatImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.imgOtherLocation;
      AppCompatImageView imgOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherLocation == null) {
        break missingId;
      }

      id = R.id.lCurrentLocation;
      LinearLayout lCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (lCurrentLocation == null) {
        break missingId;
      }

      id = R.id.lOtherLocation;
      LinearLayout lOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (lOtherLocation == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      MaterialTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvOtherLocation;
      MaterialTextView tvOtherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLocation == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      MaterialTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of a different type throws ClassCastException
      // even when every child exists.
      return new FragmentSelectAddressBinding((ConstraintLayout) rootView, imgAddress,
          imgCurrentLocation, imgOtherLocation, lCurrentLocation, lOtherLocation,
          tvCurrentLocation, tvOtherLocation, tvWelcome);
    }
    // For example, if only tvWelcome is missing, the seven earlier lookups succeed, id equals
    // R.id.tvWelcome, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
