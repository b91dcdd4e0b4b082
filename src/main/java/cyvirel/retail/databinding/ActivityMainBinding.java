/*
 * Binds the activity_main layout: a ConstraintLayout root holding a FrameLayout container, a
 * splash image and a Lottie animation inside a RelativeLayout. inflate creates the views and
 * passes the root to bind, which looks up the four children by id and builds the instance, or
 * throws a NullPointerException naming the first id it could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import cyvirel.retail.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind takes it from rootView, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final AppCompatImageView ivSplashScreen;

  @NonNull
  public final LottieAnimationView lottieProgressHA;

  @NonNull
  public final RelativeLayout rlLottieProgressHA;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMain, @NonNull FrameLayout fragmentLayout,
      @NonNull AppCompatImageView ivSplashScreen, @NonNull LottieAnimationView lottieProgressHA,
      @NonNull RelativeLayout rlLottieProgressHA) {
    this.rootView = rootView;
    this.constMain = constMain;
    this.fragmentLayout = fragmentLayout;
    this.ivSplashScreen = ivSplashScreen;
    this.lottieProgressHA = lottieProgressHA;
    this.rlLottieProgressHA = rlLottieProgressHA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the layout is inflated with no parent and not attached, so its root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failed one, so the code
    // after it can name that id; lookups run in the order shown, so if both fragmentLayout and
    // ivSplashScreen are missing, only fragmentLayout is reported.
    missingId: {
      // Casting the root cannot return null, but it throws ClassCastException if the root of
      // activity_main is not a ConstraintLayout.
      ConstraintLayout constMain = (ConstraintLayout) rootView;

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.ivSplashScreen;
      AppCompatImageView ivSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashScreen == null) {
        break missingId;
      }

      id = R.id.lottieProgressHA;
      LottieAnimationView lottieProgressHA = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressHA == null) {
        break missingId;
      }

      id = R.id.rlLottieProgressHA;
      RelativeLayout rlLottieProgressHA = ViewBindings.findChildViewById(rootView, id);
      if (rlLottieProgressHA == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, constMain, fragmentLayout,
          ivSplashScreen, lottieProgressHA, rlLottieProgressHA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
