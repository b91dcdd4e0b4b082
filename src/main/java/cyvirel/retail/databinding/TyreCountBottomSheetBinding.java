/*
 * Binds a LinearLayout sheet with one image view and seven text views by looking up a table of ids
 * in a loop, rather than with a labelled block per view. The fields are not final and are filled
 * after the lookups, through the default constructor.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cyvirel.retail.R;

public final class TyreCountBottomSheetBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatImageView iconImg;

  @NonNull
  public AppCompatTextView price;

  @NonNull
  public AppCompatTextView staticText;

  @NonNull
  public AppCompatTextView tyreFive;

  @NonNull
  public AppCompatTextView tyreFour;

  @NonNull
  public AppCompatTextView tyreOne;

  @NonNull
  public AppCompatTextView tyreThree;

  @NonNull
  public AppCompatTextView tyreTwo;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the sheet's inflated layout (the sheet's view binding reads it through this), failing on
   * the first of the eight views that is missing.
   */
  @NonNull
  public static TyreCountBottomSheetBinding bind(@NonNull View rootView) {
    TyreCountBottomSheetBinding binding = new TyreCountBottomSheetBinding();
    binding.rootView = (LinearLayout) rootView;
    // Index order here is a contract with the casts below: views[i] is assigned by position, so
    // inserting or reordering an id without updating those lines puts views in the wrong fields or
    // throws ClassCastException.
    int[] ids = {R.id.iconImg, R.id.price, R.id.staticText, R.id.tyreFive, R.id.tyreFour,
        R.id.tyreOne, R.id.tyreThree, R.id.tyreTwo};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first null ends the loop; for example, if price is missing, the throw happens at i = 1
      // and the partly built binding is discarded.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    binding.iconImg = (AppCompatImageView) views[0];
    binding.price = (AppCompatTextView) views[1];
    binding.staticText = (AppCompatTextView) views[2];
    binding.tyreFive = (AppCompatTextView) views[3];
    binding.tyreFour = (AppCompatTextView) views[4];
    binding.tyreOne = (AppCompatTextView) views[5];
    binding.tyreThree = (AppCompatTextView) views[6];
    binding.tyreTwo = (AppCompatTextView) views[7];
    return binding;
  }
}
