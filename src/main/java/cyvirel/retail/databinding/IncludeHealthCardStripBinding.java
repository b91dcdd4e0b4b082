/*
 * Binds the include_health_card_strip layout, whose root is a CardView: inflate builds the tree
 * and passes its root to bind, which resolves six required children by id and returns a binding
 * holding them. cvHealthCardStripIHF is the root itself, so it and getRoot return the same
 * CardView. The first missing child stops the lookups, and its resource name goes into a
 * NullPointerException.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeHealthCardStripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * Alias of the root, obtained by a cast rather than by a lookup.
   */
  @NonNull
  public final CardView cvHealthCardStripIHF;

  /**
   * A Lottie animation view; the binding only holds the reference, so loading and playing any
   * animation are left to the caller.
   */
  @NonNull
  public final LottieAnimationView lavHealthCardReportIHF;

  @NonNull
  public final MaterialTextView tvHealthCardIHF;

  @NonNull
  public final MaterialTextView tvReadyCarIHF;

  @NonNull
  public final MaterialTextView tvWarrantyScoreTextIHCS;

  @NonNull
  public final MaterialTextView tvYourCarIHF;

  private IncludeHealthCardStripBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull CardView cvHealthCardStripIHF,
      @NonNull LottieAnimationView lavHealthCardReportIHF,
      @NonNull MaterialTextView tvHealthCardIHF, @NonNull MaterialTextView tvReadyCarIHF,
      @NonNull MaterialTextView tvWarrantyScoreTextIHCS,
      @NonNull MaterialTextView tvYourCarIHF) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.cvHealthCardStripIHF = cvHealthCardStripIHF;
    this.lavHealthCardReportIHF = lavHealthCardReportIHF;
    this.tvHealthCardIHF = tvHealthCardIHF;
    this.tvReadyCarIHF = tvReadyCarIHF;
    this.tvWarrantyScoreTextIHCS = tvWarrantyScoreTextIHCS;
    this.tvYourCarIHF = tvYourCarIHF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCardStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below dereferences it, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_health_card_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCardStripBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a root with this child missing reports the
      // missing id even when the root is not a CardView.
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      // The cast sits between lookups: if appCompatImageView4 exists but the root is not a
      // CardView, a ClassCastException is thrown before the remaining children are checked.
      CardView cvHealthCardStripIHF = (CardView) rootView;

      id = R.id.lavHealthCardReportIHF;
      LottieAnimationView lavHealthCardReportIHF = ViewBindings.findChildViewById(rootView, id);
      if (lavHealthCardReportIHF == null) {
        break missingId;
      }

      id = R.id.tvHealthCardIHF;
      MaterialTextView tvHealthCardIHF = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCardIHF == null) {
        break missingId;
      }

      id = R.id.tvReadyCarIHF;
      MaterialTextView tvReadyCarIHF = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyCarIHF == null) {
        break missingId;
      }

      id = R.id.tvWarrantyScoreTextIHCS;
      MaterialTextView tvWarrantyScoreTextIHCS = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyScoreTextIHCS == null) {
        break missingId;
      }

      // Final lookup; if only tvYourCarIHF is absent, five lookups succeed and the message names
      // tvYourCarIHF.
      id = R.id.tvYourCarIHF;
      MaterialTextView tvYourCarIHF = ViewBindings.findChildViewById(rootView, id);
      if (tvYourCarIHF == null) {
        break missingId;
      }

      return new IncludeHealthCardStripBinding((CardView) rootView, appCompatImageView4,
          cvHealthCardStripIHF, lavHealthCardReportIHF, tvHealthCardIHF, tvReadyCarIHF,
          tvWarrantyScoreTextIHCS, tvYourCarIHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
