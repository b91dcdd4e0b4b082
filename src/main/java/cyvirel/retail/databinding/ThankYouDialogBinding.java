/*
 * Gives typed access to a layout rooted in a CardView: a ConstraintLayout, six image views, a
 * Lottie animation view and two text views. Either inflate overload produces the root view and
 * hands it to bind, which resolves the ten child ids in a fixed order and only then constructs the
 * binding. If any id is absent, bind throws a NullPointerException carrying that id's resource
 * name, so no half-filled binding is ever returned.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;

public final class ThankYouDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout, not an image view; bind fails with ClassCastException if the view with
   * this id has another type.
   */
  @NonNull
  public final ConstraintLayout img;

  @NonNull
  public final ImageView imgAccessories;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMiles;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final ImageView imgTopAssist;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ThankYouDialogBinding(@NonNull CardView rootView, @NonNull ConstraintLayout img,
      @NonNull ImageView imgAccessories, @NonNull ImageView imgBg, @NonNull ImageView imgClose,
      @NonNull ImageView imgMiles, @NonNull ImageView imgNormal, @NonNull ImageView imgTopAssist,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgAccessories = imgAccessories;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgMiles = imgMiles;
    this.imgNormal = imgNormal;
    this.imgTopAssist = imgTopAssist;
    this.lottieAnimation = lottieAnimation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller decides where it goes.
   */
  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive the root's layout
    // params from parent while leaving it detached; the root is added explicitly only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id pointing at the view that failed; for example, if img_close is
    // absent, img, img_accessories and img_bg have already been found, and the error names
    // img_close.
    missingId: {
      id = R.id.img;
      ConstraintLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_accessories;
      ImageView imgAccessories = ViewBindings.findChildViewById(rootView, id);
      if (imgAccessories == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_miles;
      ImageView imgMiles = ViewBindings.findChildViewById(rootView, id);
      if (imgMiles == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.img_top_assist;
      ImageView imgTopAssist = ViewBindings.findChildViewById(rootView, id);
      if (imgTopAssist == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView only after every child was found, so a wrong root type shows
      // up as ClassCastException rather than as a missing-id error.
      return new ThankYouDialogBinding((CardView) rootView, img, imgAccessories, imgBg, imgClose,
          imgMiles, imgNormal, imgTopAssist, lottieAnimation, tvMessage, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
