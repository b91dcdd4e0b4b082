package cyvirel.retail.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the tyre count bottom sheet: a LinearLayout root, an icon, price and static text, and
 * five tyre count text views.
 */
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
}
