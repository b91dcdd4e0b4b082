/*
 * Holds typed references to a screen layout whose root ConstraintLayout contains a bottom
 * navigation view, a ViewPager2, and a group of image and text views whose ids are named for a
 * hard update. bind checks each required child by id and builds the object only when all of them
 * are present; otherwise it throws a NullPointerException with the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cyvirel.retail.R;

/**
 * Instances come only from the static bind, because the constructor is private; the fields are
 * final once set.
 */
public final class BottomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout and stores it here, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clHardUpdate;

  @NonNull
  public final AppCompatImageView ivHardUpdateImage;

  @NonNull
  public final AppCompatTextView tvHardUpdateBtn;

  @NonNull
  public final AppCompatTextView tvHardUpdateSubText;

  @NonNull
  public final AppCompatTextView tvHardUpdateText;

  @NonNull
  public final ViewPager2 viewPager;

  private BottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clHardUpdate,
      @NonNull AppCompatImageView ivHardUpdateImage, @NonNull AppCompatTextView tvHardUpdateBtn,
      @NonNull AppCompatTextView tvHardUpdateSubText, @NonNull AppCompatTextView tvHardUpdateText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.clBottomView = clBottomView;
    this.clHardUpdate = clHardUpdate;
    this.ivHardUpdateImage = ivHardUpdateImage;
    this.tvHardUpdateBtn = tvHardUpdateBtn;
    this.tvHardUpdateSubText = tvHardUpdateSubText;
    this.tvHardUpdateText = tvHardUpdateText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a ConstraintLayout. Lookups run in declaration order starting with
   * bottom_navigation_view, and the first id not found is the one named in the error.
   */
  @NonNull
  public static BottomFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a layout missing bottom_navigation_view reports
      // that id before a wrong root type is detected.
      ConstraintLayout clBottomView = (ConstraintLayout) rootView;

      id = R.id.cl_hard_update;
      ConstraintLayout clHardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clHardUpdate == null) {
        break missingId;
      }

      id = R.id.iv_hard_update_image;
      AppCompatImageView ivHardUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHardUpdateImage == null) {
        break missingId;
      }

      id = R.id.tv_hard_update_btn;
      AppCompatTextView tvHardUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvHardUpdateBtn == null) {
        break missingId;
      }

      id = R.id.tv_hard_update_sub_text;
      AppCompatTextView tvHardUpdateSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvHardUpdateSubText == null) {
        break missingId;
      }

      id = R.id.tv_hard_update_text;
      AppCompatTextView tvHardUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvHardUpdateText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The pager is the last lookup, so reaching the return below means all seven children were
      // found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clBottomView.
      return new BottomFragmentBinding((ConstraintLayout) rootView, bottomNavigationView,
          clBottomView, clHardUpdate, ivHardUpdateImage, tvHardUpdateBtn, tvHardUpdateSubText,
          tvHardUpdateText, viewPager);
    }
    // For example, cyvirel.retail:id/view_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
