/*
 * Gives typed access to ten child views of a layout whose root is a ConstraintLayout, including a
 * toolbar, a map, images and text fields. bind looks up each view by ID under the given root and
 * passes them all, with the cast root, to the private constructor. If any view is missing, it
 * stops at the first one and throws a NullPointerException naming it. Unlike the larger binding
 * above, it binds no included layouts and no public field refers to the root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import cyvirel.retail.R;

public final class FragmentObdCarLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar carToolbar;

  /**
   * This is a ConstraintLayout child distinct from the root; the root itself is kept only in the
   * private rootView field.
   */
  @NonNull
  public final ConstraintLayout clCarAddress;

  @NonNull
  public final AppCompatImageView imgCarAddress;

  @NonNull
  public final AppCompatImageView imgSelectedCar;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  /**
   * This is a Google Maps MapView held by reference only; forwarding the lifecycle calls the Maps
   * SDK requires is up to the code that uses this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView tvCarAddress;

  @NonNull
  public final AppCompatTextView tvCarRegNumber;

  @NonNull
  public final AppCompatTextView tvRouteToCar;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * The constructor is private, so the only way to get an instance is bind, which has already
   * checked each argument for null.
   */
  private FragmentObdCarLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar carToolbar, @NonNull ConstraintLayout clCarAddress,
      @NonNull AppCompatImageView imgCarAddress, @NonNull AppCompatImageView imgSelectedCar,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull MapView map,
      @NonNull AppCompatTextView tvCarAddress, @NonNull AppCompatTextView tvCarRegNumber,
      @NonNull AppCompatTextView tvRouteToCar, @NonNull AppCompatTextView tvTitleToolbar) {
    this.rootView = rootView;
    this.carToolbar = carToolbar;
    this.clCarAddress = clCarAddress;
    this.imgCarAddress = imgCarAddress;
    this.imgSelectedCar = imgSelectedCar;
    this.ivBackToolbar = ivBackToolbar;
    this.map = map;
    this.tvCarAddress = tvCarAddress;
    this.tvCarRegNumber = tvCarRegNumber;
    this.tvRouteToCar = tvRouteToCar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The cast in the return statement throws
   * ClassCastException otherwise, but only after all ten lookups have succeeded.
   */
  @NonNull
  public static FragmentObdCarLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block skips the return, leaving id set to the ID of the view that
    // came back null.
    missingId: {
      id = R.id.carToolbar;
      Toolbar carToolbar = ViewBindings.findChildViewById(rootView, id);
      if (carToolbar == null) {
        break missingId;
      }

      id = R.id.clCarAddress;
      ConstraintLayout clCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (clCarAddress == null) {
        break missingId;
      }

      id = R.id.imgCarAddress;
      AppCompatImageView imgCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgCarAddress == null) {
        break missingId;
      }

      id = R.id.imgSelectedCar;
      AppCompatImageView imgSelectedCar = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedCar == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvCarAddress;
      AppCompatTextView tvCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tvCarRegNumber;
      AppCompatTextView tvCarRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRegNumber == null) {
        break missingId;
      }

      id = R.id.tvRouteToCar;
      AppCompatTextView tvRouteToCar = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteToCar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // This line is reached only if no lookup returned null; the arguments must stay in the
      // constructor's parameter order.
      return new FragmentObdCarLocationBinding((ConstraintLayout) rootView, carToolbar, clCarAddress,
          imgCarAddress, imgSelectedCar, ivBackToolbar, map, tvCarAddress, tvCarRegNumber,
          tvRouteToCar, tvTitleToolbar);
    }
    // The failing ID becomes a readable resource name, in the form package:id/entry, such as one
    // ending in id/tvCarAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
