/*
 * Binds the views of a screen from an already inflated ConstraintLayout root, mixing plain views
 * with three included layouts that are each wrapped in their own binding class. bind looks up
 * fourteen ids in a fixed order through ViewBindings.findChildViewById, turning each included root
 * into its nested binding as soon as it is found, and then passes everything to the private
 * constructor. A null lookup breaks out to an error path that names the missing id's resource, so
 * callers get either a complete binding or a NullPointerException. getRoot returns the same root
 * that bind was given.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentGoconnectScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatViewDIY;

  @NonNull
  public final ConstraintLayout clScanQr;

  @NonNull
  public final AppCompatImageView imgChatForwardOBD;

  @NonNull
  public final AppCompatImageView imgChatOBD;

  @NonNull
  public final NestedScrollView nsvContainerGSF;

  /**
   * This is a nested binding built from the included root found under R.id.roundProgress, and the
   * included layout's own views are reached through it.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final RecyclerView rvOBDStepsGSF;

  /**
   * Like roundProgress, this field holds a nested binding rather than a raw view, even though bind
   * first looks it up as a plain View.
   */
  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding toolbarGSF;

  @NonNull
  public final AppCompatTextView tvDescChatOBD;

  @NonNull
  public final AppCompatTextView tvScanQR;

  @NonNull
  public final MaterialTextView tvTitleChatOBD;

  @NonNull
  public final MaterialTextView tvTitleGSF;

  @NonNull
  public final IncludeSingleVideoViewBinding videoViewGSF;

  /**
   * It is typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineOGSA;

  /**
   * The constructor is private and bind is its only caller, which passes nested bindings in place
   * of the three included roots.
   */
  private FragmentGoconnectScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatViewDIY, @NonNull ConstraintLayout clScanQr,
      @NonNull AppCompatImageView imgChatForwardOBD, @NonNull AppCompatImageView imgChatOBD,
      @NonNull NestedScrollView nsvContainerGSF, @NonNull RoundProgressBarBinding roundProgress,
      @NonNull RecyclerView rvOBDStepsGSF,
      @NonNull CustomActionBarHeaderWithBackBtnBinding toolbarGSF,
      @NonNull AppCompatTextView tvDescChatOBD, @NonNull AppCompatTextView tvScanQR,
      @NonNull MaterialTextView tvTitleChatOBD, @NonNull MaterialTextView tvTitleGSF,
      @NonNull IncludeSingleVideoViewBinding videoViewGSF, @NonNull View viewLineOGSA) {
    this.rootView = rootView;
    this.chatViewDIY = chatViewDIY;
    this.clScanQr = clScanQr;
    this.imgChatForwardOBD = imgChatForwardOBD;
    this.imgChatOBD = imgChatOBD;
    this.nsvContainerGSF = nsvContainerGSF;
    this.roundProgress = roundProgress;
    this.rvOBDStepsGSF = rvOBDStepsGSF;
    this.toolbarGSF = toolbarGSF;
    this.tvDescChatOBD = tvDescChatOBD;
    this.tvScanQR = tvScanQR;
    this.tvTitleChatOBD = tvTitleChatOBD;
    this.tvTitleGSF = tvTitleGSF;
    this.videoViewGSF = videoViewGSF;
    this.viewLineOGSA = viewLineOGSA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoconnectScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block through a break skips the return and reports id. Reaching the end of the
    // block means every lookup and every nested bind succeeded.
    missingId: {
      id = R.id.chatViewDIY;
      ConstraintLayout chatViewDIY = ViewBindings.findChildViewById(rootView, id);
      if (chatViewDIY == null) {
        break missingId;
      }

      id = R.id.clScanQr;
      ConstraintLayout clScanQr = ViewBindings.findChildViewById(rootView, id);
      if (clScanQr == null) {
        break missingId;
      }

      id = R.id.imgChatForwardOBD;
      AppCompatImageView imgChatForwardOBD = ViewBindings.findChildViewById(rootView, id);
      if (imgChatForwardOBD == null) {
        break missingId;
      }

      id = R.id.imgChatOBD;
      AppCompatImageView imgChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (imgChatOBD == null) {
        break missingId;
      }

      id = R.id.nsvContainerGSF;
      NestedScrollView nsvContainerGSF = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainerGSF == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      // The view is found as a generic View because it is only passed on to the nested binding's
      // bind, and the resulting binding is what gets stored.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // The nested bind runs before the next id is assigned, so anything it throws comes out here
      // instead of as a missing-id message for this screen.
      RoundProgressBarBinding bindroundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvOBDStepsGSF;
      RecyclerView rvOBDStepsGSF = ViewBindings.findChildViewById(rootView, id);
      if (rvOBDStepsGSF == null) {
        break missingId;
      }

      id = R.id.toolbarGSF;
      View toolbarGSF = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGSF == null) {
        break missingId;
      }
      CustomActionBarHeaderWithBackBtnBinding bindtoolbarGSF = CustomActionBarHeaderWithBackBtnBinding.bind(toolbarGSF);

      id = R.id.tvDescChatOBD;
      AppCompatTextView tvDescChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvDescChatOBD == null) {
        break missingId;
      }

      id = R.id.tvScanQR;
      AppCompatTextView tvScanQR = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQR == null) {
        break missingId;
      }

      id = R.id.tvTitleChatOBD;
      MaterialTextView tvTitleChatOBD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChatOBD == null) {
        break missingId;
      }

      id = R.id.tvTitleGSF;
      MaterialTextView tvTitleGSF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGSF == null) {
        break missingId;
      }

      id = R.id.videoViewGSF;
      View videoViewGSF = ViewBindings.findChildViewById(rootView, id);
      if (videoViewGSF == null) {
        break missingId;
      }
      IncludeSingleVideoViewBinding bindvideoViewGSF = IncludeSingleVideoViewBinding.bind(videoViewGSF);

      id = R.id.viewLineOGSA;
      View viewLineOGSA = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOGSA == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type fails with ClassCastException only
      // after all fourteen lookups have passed.
      return new FragmentGoconnectScanBinding((ConstraintLayout) rootView, chatViewDIY, clScanQr,
          imgChatForwardOBD, imgChatOBD, nsvContainerGSF, bindroundProgress, rvOBDStepsGSF,
          bindtoolbarGSF, tvDescChatOBD, tvScanQR, tvTitleChatOBD, tvTitleGSF, bindvideoViewGSF,
          viewLineOGSA);
    }
    // id holds the lookup that broke out. For instance, if everything up to tvScanQR resolves but
    // tvTitleChatOBD does not, the message ends with the resource name of R.id.tvTitleChatOBD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
