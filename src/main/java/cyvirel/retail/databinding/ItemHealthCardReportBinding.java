/*
 * Binds the views of the item_health_card_report layout to typed fields. inflate builds the tree
 * from that layout, optionally adds it to a parent, and passes its root to bind. bind looks up
 * nine descendants by id in constructor order. It either builds the binding from all of them or
 * throws naming the first id that is absent. The result holds only final references into that one
 * tree.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemHealthCardReportBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind sets it from the passed root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrowView;

  @NonNull
  public final AppCompatImageView ivReportTickHCF;

  @NonNull
  public final RelativeLayout rlReportTickHCF;

  @NonNull
  public final MaterialTextView tvRecommendDesHCF;

  @NonNull
  public final MaterialTextView tvRecommendHCF;

  /**
   * Typed as AppCompatImageView as it stands, so bind fails with ClassCastException if the view
   * under this id is not of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView tvReportArrowHCF;

  @NonNull
  public final MaterialTextView tvReportDesHCF;

  @NonNull
  public final MaterialTextView tvReportHCF;

  @NonNull
  public final MaterialTextView tvReportTitleHCF;

  /**
   * Reached only from bind, so every argument is non-null. Seven of the nine views share two
   * types, so the call in bind must keep this exact order or fields would silently swap.
   */
  private ItemHealthCardReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrowView, @NonNull AppCompatImageView ivReportTickHCF,
      @NonNull RelativeLayout rlReportTickHCF, @NonNull MaterialTextView tvRecommendDesHCF,
      @NonNull MaterialTextView tvRecommendHCF, @NonNull AppCompatImageView tvReportArrowHCF,
      @NonNull MaterialTextView tvReportDesHCF, @NonNull MaterialTextView tvReportHCF,
      @NonNull MaterialTextView tvReportTitleHCF) {
    this.rootView = rootView;
    this.clArrowView = clArrowView;
    this.ivReportTickHCF = ivReportTickHCF;
    this.rlReportTickHCF = rlReportTickHCF;
    this.tvRecommendDesHCF = tvRecommendDesHCF;
    this.tvRecommendHCF = tvRecommendHCF;
    this.tvReportArrowHCF = tvReportArrowHCF;
    this.tvReportDesHCF = tvReportDesHCF;
    this.tvReportHCF = tvReportHCF;
    this.tvReportTitleHCF = tvReportTitleHCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not parent, which is what bind must receive.
    // parent still lends its layout parameters, and must be non-null when attachToParent is true
    // because of addView.
    View root = inflater.inflate(R.layout.item_health_card_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCardReportBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // This is the first lookup; if several ids are missing, the one checked earliest in this
      // sequence is the one reported.
      id = R.id.clArrowView;
      ConstraintLayout clArrowView = ViewBindings.findChildViewById(rootView, id);
      if (clArrowView == null) {
        break missingId;
      }

      id = R.id.ivReportTickHCF;
      AppCompatImageView ivReportTickHCF = ViewBindings.findChildViewById(rootView, id);
      if (ivReportTickHCF == null) {
        break missingId;
      }

      id = R.id.rlReportTickHCF;
      RelativeLayout rlReportTickHCF = ViewBindings.findChildViewById(rootView, id);
      if (rlReportTickHCF == null) {
        break missingId;
      }

      id = R.id.tvRecommendDesHCF;
      MaterialTextView tvRecommendDesHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDesHCF == null) {
        break missingId;
      }

      id = R.id.tvRecommendHCF;
      MaterialTextView tvRecommendHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHCF == null) {
        break missingId;
      }

      id = R.id.tvReportArrowHCF;
      AppCompatImageView tvReportArrowHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvReportArrowHCF == null) {
        break missingId;
      }

      id = R.id.tvReportDesHCF;
      MaterialTextView tvReportDesHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesHCF == null) {
        break missingId;
      }

      id = R.id.tvReportHCF;
      MaterialTextView tvReportHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHCF == null) {
        break missingId;
      }

      id = R.id.tvReportTitleHCF;
      MaterialTextView tvReportTitleHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitleHCF == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ItemHealthCardReportBinding((ConstraintLayout) rootView, clArrowView,
          ivReportTickHCF, rlReportTickHCF, tvRecommendDesHCF, tvRecommendHCF, tvReportArrowHCF,
          tvReportDesHCF, tvReportHCF, tvReportTitleHCF);
    }
    // Only reached through a break, with id holding the absent view's id; for example, a missing
    // tvReportHCF yields a name ending in id/tvReportHCF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
