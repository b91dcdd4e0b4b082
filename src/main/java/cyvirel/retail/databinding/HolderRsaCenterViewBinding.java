/*
 * Holds direct references to the thirteen child views of the holder_rsa_center_view layout: five
 * text views, three image views, a nested ConstraintLayout, a LinearLayout and three plain View
 * instances. inflate creates the tree and passes its root to bind. bind resolves every child by id
 * once and stops at the first one absent. After that, callers use the public fields and getRoot
 * instead of repeated findViewById calls.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderRsaCenterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRSAActivateView;

  @NonNull
  public final AppCompatImageView ivRSACenterBottomImageBG;

  @NonNull
  public final AppCompatImageView ivRSACenterImageBG;

  @NonNull
  public final AppCompatImageView ivRSACenterTopImageBG;

  @NonNull
  public final LinearLayout llRsaCall;

  @NonNull
  public final AppCompatTextView tvRSAActivateText;

  @NonNull
  public final AppCompatTextView tvRSABuyNow;

  @NonNull
  public final AppCompatTextView tvRSACenterSubHeaderText;

  @NonNull
  public final AppCompatTextView tvRSACenterTopText;

  /**
   * Typed only as View because bind asks for no narrower class for this id and the two after it,
   * so a widget of any type in the layout satisfies these lookups.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlankMid;

  @NonNull
  public final View viewBlankTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HolderRsaCenterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView8,
      @NonNull ConstraintLayout clRSAActivateView,
      @NonNull AppCompatImageView ivRSACenterBottomImageBG,
      @NonNull AppCompatImageView ivRSACenterImageBG,
      @NonNull AppCompatImageView ivRSACenterTopImageBG, @NonNull LinearLayout llRsaCall,
      @NonNull AppCompatTextView tvRSAActivateText, @NonNull AppCompatTextView tvRSABuyNow,
      @NonNull AppCompatTextView tvRSACenterSubHeaderText,
      @NonNull AppCompatTextView tvRSACenterTopText, @NonNull View viewBlank,
      @NonNull View viewBlankMid, @NonNull View viewBlankTop) {
    this.rootView = rootView;
    this.appCompatTextView8 = appCompatTextView8;
    this.clRSAActivateView = clRSAActivateView;
    this.ivRSACenterBottomImageBG = ivRSACenterBottomImageBG;
    this.ivRSACenterImageBG = ivRSACenterImageBG;
    this.ivRSACenterTopImageBG = ivRSACenterTopImageBG;
    this.llRsaCall = llRsaCall;
    this.tvRSAActivateText = tvRSAActivateText;
    this.tvRSABuyNow = tvRSABuyNow;
    this.tvRSACenterSubHeaderText = tvRSACenterSubHeaderText;
    this.tvRSACenterTopText = tvRSACenterTopText;
    this.viewBlank = viewBlank;
    this.viewBlankMid = viewBlankMid;
    this.viewBlankTop = viewBlankTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the thirteen children in field order and stops at the first one missing. For example,
   * if llRsaCall is absent, the five lookups before it succeed, id is left as R.id.llRsaCall, and
   * the seven lookups after it never run.
   */
  @NonNull
  public static HolderRsaCenterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView8;
      // findChildViewById is generic and its result is cast on assignment. A view that carries
      // this id but has a different class therefore fails here with ClassCastException, not
      // through the missing-id path.
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.clRSAActivateView;
      ConstraintLayout clRSAActivateView = ViewBindings.findChildViewById(rootView, id);
      if (clRSAActivateView == null) {
        break missingId;
      }

      id = R.id.ivRSACenterBottomImageBG;
      AppCompatImageView ivRSACenterBottomImageBG = ViewBindings.findChildViewById(rootView, id);
      if (ivRSACenterBottomImageBG == null) {
        break missingId;
      }

      id = R.id.ivRSACenterImageBG;
      AppCompatImageView ivRSACenterImageBG = ViewBindings.findChildViewById(rootView, id);
      if (ivRSACenterImageBG == null) {
        break missingId;
      }

      id = R.id.ivRSACenterTopImageBG;
      AppCompatImageView ivRSACenterTopImageBG = ViewBindings.findChildViewById(rootView, id);
      if (ivRSACenterTopImageBG == null) {
        break missingId;
      }

      id = R.id.llRsaCall;
      LinearLayout llRsaCall = ViewBindings.findChildViewById(rootView, id);
      if (llRsaCall == null) {
        break missingId;
      }

      id = R.id.tvRSAActivateText;
      AppCompatTextView tvRSAActivateText = ViewBindings.findChildViewById(rootView, id);
      if (tvRSAActivateText == null) {
        break missingId;
      }

      id = R.id.tvRSABuyNow;
      AppCompatTextView tvRSABuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRSABuyNow == null) {
        break missingId;
      }

      id = R.id.tvRSACenterSubHeaderText;
      AppCompatTextView tvRSACenterSubHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvRSACenterSubHeaderText == null) {
        break missingId;
      }

      id = R.id.tvRSACenterTopText;
      AppCompatTextView tvRSACenterTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvRSACenterTopText == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.viewBlankMid;
      View viewBlankMid = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankMid == null) {
        break missingId;
      }

      id = R.id.viewBlankTop;
      View viewBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTop == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any class other than ConstraintLayout throws
      // only after all thirteen lookups have passed.
      return new HolderRsaCenterViewBinding((ConstraintLayout) rootView, appCompatTextView8,
          clRSAActivateView, ivRSACenterBottomImageBG, ivRSACenterImageBG, ivRSACenterTopImageBG,
          llRsaCall, tvRSAActivateText, tvRSABuyNow, tvRSACenterSubHeaderText, tvRSACenterTopText,
          viewBlank, viewBlankMid, viewBlankTop);
    }
    // Reached only through a break, when id holds the failing lookup's id. getResourceName expands
    // that id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HolderRsaCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than parent. attachToParent
    // then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_rsa_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
