/*
 * Holds typed references to the item_on_boarding_select_car_model views: the root
 * ConstraintLayout, an image view and a text view. inflate creates the tree without attaching it,
 * adds it to parent when asked, and delegates to bind. bind takes the root as
 * clItemCarModelOSCFIV, finds the image and then the text view, and either builds the binding or
 * throws, naming the missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemOnBoardingSelectCarModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemCarModelOSCFIV;

  @NonNull
  public final AppCompatImageView ivCarImageOSCFIV;

  @NonNull
  public final MaterialTextView tvCarNameOSCFIV;

  private ItemOnBoardingSelectCarModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemCarModelOSCFIV, @NonNull AppCompatImageView ivCarImageOSCFIV,
      @NonNull MaterialTextView tvCarNameOSCFIV) {
    this.rootView = rootView;
    this.clItemCarModelOSCFIV = clItemCarModelOSCFIV;
    this.ivCarImageOSCFIV = ivCarImageOSCFIV;
    this.tvCarNameOSCFIV = tvCarNameOSCFIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingSelectCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false; the inflater then builds the tree
    // without layout parameters from a parent.
    View root = inflater.inflate(R.layout.item_on_boarding_select_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingSelectCarModelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout clItemCarModelOSCFIV = (ConstraintLayout) rootView;

      // With the image view missing, bind stops here and the message names ivCarImageOSCFIV; the
      // text view is not looked up at all.
      id = R.id.ivCarImageOSCFIV;
      AppCompatImageView ivCarImageOSCFIV = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImageOSCFIV == null) {
        break missingId;
      }

      id = R.id.tvCarNameOSCFIV;
      MaterialTextView tvCarNameOSCFIV = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNameOSCFIV == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as clItemCarModelOSCFIV, both the
      // same object.
      return new ItemOnBoardingSelectCarModelBinding((ConstraintLayout) rootView,
          clItemCarModelOSCFIV, ivCarImageOSCFIV, tvCarNameOSCFIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
