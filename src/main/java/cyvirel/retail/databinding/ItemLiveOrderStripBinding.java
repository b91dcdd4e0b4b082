/*
 * Binds a strip layout holding a barrier, a nested ConstraintLayout, three image views and five
 * text views, plus a field that refers to the root itself. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves nine children by id in declaration order and stops
 * at the first one not found, throwing with that id's resource name. The root is stored twice, as
 * rootView and as clStripLOSA, so both names refer to one view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemLiveOrderStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier; it positions other views and has no drawing of its own.
   */
  @NonNull
  public final Barrier barrierEnd;

  /**
   * A nested ConstraintLayout located by id under the root, distinct from clStripLOSA.
   */
  @NonNull
  public final ConstraintLayout clStripCTAWithImage;

  /**
   * Same object as rootView; setting visibility or padding through either name changes the whole
   * strip.
   */
  @NonNull
  public final ConstraintLayout clStripLOSA;

  @NonNull
  public final AppCompatImageView ivStripCrossLOSA;

  @NonNull
  public final AppCompatImageView ivStripLOSA;

  @NonNull
  public final AppCompatImageView ivViewCartImageLOS;

  @NonNull
  public final MaterialTextView tvGoAppMoneyCoinILOS;

  @NonNull
  public final MaterialTextView tvStripCtaLOSA;

  @NonNull
  public final MaterialTextView tvStripSubtitleLOSA;

  @NonNull
  public final MaterialTextView tvStripTitleLOSA;

  @NonNull
  public final AppCompatTextView tvViewCartTextLOS;

  private ItemLiveOrderStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull ConstraintLayout clStripCTAWithImage,
      @NonNull ConstraintLayout clStripLOSA, @NonNull AppCompatImageView ivStripCrossLOSA,
      @NonNull AppCompatImageView ivStripLOSA, @NonNull AppCompatImageView ivViewCartImageLOS,
      @NonNull MaterialTextView tvGoAppMoneyCoinILOS, @NonNull MaterialTextView tvStripCtaLOSA,
      @NonNull MaterialTextView tvStripSubtitleLOSA, @NonNull MaterialTextView tvStripTitleLOSA,
      @NonNull AppCompatTextView tvViewCartTextLOS) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.clStripCTAWithImage = clStripCTAWithImage;
    this.clStripLOSA = clStripLOSA;
    this.ivStripCrossLOSA = ivStripCrossLOSA;
    this.ivStripLOSA = ivStripLOSA;
    this.ivViewCartImageLOS = ivViewCartImageLOS;
    this.tvGoAppMoneyCoinILOS = tvGoAppMoneyCoinILOS;
    this.tvStripCtaLOSA = tvStripCtaLOSA;
    this.tvStripSubtitleLOSA = tvStripSubtitleLOSA;
    this.tvStripTitleLOSA = tvStripTitleLOSA;
    this.tvViewCartTextLOS = tvViewCartTextLOS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOrderStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's layout params; the inflater is told not to attach
    // it.
    View root = inflater.inflate(R.layout.item_live_order_strip, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; null with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOrderStripBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so after a break id identifies the failing view. For
    // example, if barrierEnd is found but clStripCTAWithImage is not, id equals
    // R.id.clStripCTAWithImage and none of the later lookups run.
    missingId: {
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.clStripCTAWithImage;
      ConstraintLayout clStripCTAWithImage = ViewBindings.findChildViewById(rootView, id);
      if (clStripCTAWithImage == null) {
        break missingId;
      }

      // The root layout itself carries the clStripLOSA id.
      ConstraintLayout clStripLOSA = (ConstraintLayout) rootView;

      // clStripLOSA is taken from the root above without a lookup, so it never reaches the error
      // path; lookups resume here with the image views.
      id = R.id.ivStripCrossLOSA;
      AppCompatImageView ivStripCrossLOSA = ViewBindings.findChildViewById(rootView, id);
      if (ivStripCrossLOSA == null) {
        break missingId;
      }

      id = R.id.ivStripLOSA;
      AppCompatImageView ivStripLOSA = ViewBindings.findChildViewById(rootView, id);
      if (ivStripLOSA == null) {
        break missingId;
      }

      id = R.id.ivViewCartImageLOS;
      AppCompatImageView ivViewCartImageLOS = ViewBindings.findChildViewById(rootView, id);
      if (ivViewCartImageLOS == null) {
        break missingId;
      }

      // A MaterialTextView field, bound by id like the other text views; the lookup fails if that
      // id is absent from the layout.
      id = R.id.tvGoAppMoneyCoinILOS;
      MaterialTextView tvGoAppMoneyCoinILOS = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppMoneyCoinILOS == null) {
        break missingId;
      }

      id = R.id.tvStripCtaLOSA;
      MaterialTextView tvStripCtaLOSA = ViewBindings.findChildViewById(rootView, id);
      if (tvStripCtaLOSA == null) {
        break missingId;
      }

      id = R.id.tvStripSubtitleLOSA;
      MaterialTextView tvStripSubtitleLOSA = ViewBindings.findChildViewById(rootView, id);
      if (tvStripSubtitleLOSA == null) {
        break missingId;
      }

      id = R.id.tvStripTitleLOSA;
      MaterialTextView tvStripTitleLOSA = ViewBindings.findChildViewById(rootView, id);
      if (tvStripTitleLOSA == null) {
        break missingId;
      }

      // tvViewCartTextLOS is an AppCompatTextView, unlike the other text fields, which are
      // MaterialTextView.
      id = R.id.tvViewCartTextLOS;
      AppCompatTextView tvViewCartTextLOS = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCartTextLOS == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as clStripLOSA; both casts
      // fail the same way if the root is not a ConstraintLayout.
      return new ItemLiveOrderStripBinding((ConstraintLayout) rootView, barrierEnd,
          clStripCTAWithImage, clStripLOSA, ivStripCrossLOSA, ivStripLOSA, ivViewCartImageLOS,
          tvGoAppMoneyCoinILOS, tvStripCtaLOSA, tvStripSubtitleLOSA, tvStripTitleLOSA,
          tvViewCartTextLOS);
    }
    // id here is the last id assigned before the break, which is always the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
