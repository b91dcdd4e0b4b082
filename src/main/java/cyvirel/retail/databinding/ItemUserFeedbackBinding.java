/*
 * Binds the item_user_feedback layout: a ConstraintLayout root, also exposed as clUserFeedbackUFA,
 * holding a Guideline and three MaterialTextViews. inflate creates the tree and passes it to bind.
 * bind finds center first, takes the root as clUserFeedbackUFA, then finds the three texts,
 * throwing a NullPointerException that names the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.razorpay.R;

public final class ItemUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline center;

  /**
   * Refers to the root itself, not to a child: bind assigns the cast root here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUserFeedbackUFA;

  @NonNull
  public final MaterialTextView tvNegativeUFA;

  @NonNull
  public final MaterialTextView tvPositiveUFA;

  @NonNull
  public final MaterialTextView tvRateUsFeedbackUFA;

  private ItemUserFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline center,
      @NonNull ConstraintLayout clUserFeedbackUFA, @NonNull MaterialTextView tvNegativeUFA,
      @NonNull MaterialTextView tvPositiveUFA, @NonNull MaterialTextView tvRateUsFeedbackUFA) {
    this.rootView = rootView;
    this.center = center;
    this.clUserFeedbackUFA = clUserFeedbackUFA;
    this.tvNegativeUFA = tvNegativeUFA;
    this.tvPositiveUFA = tvPositiveUFA;
    this.tvRateUsFeedbackUFA = tvRateUsFeedbackUFA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through cyvirel.retail.R in full because the imported R is
    // com.razorpay.R.
    View root = inflater.inflate(cyvirel.retail.R.layout.item_user_feedback, parent, false);
    // The root is added only when attachToParent is true; otherwise the caller attaches it, and
    // bind still wires the fields.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // center's id comes from the imported com.razorpay.R, while the three text ids below use
      // cyvirel.retail.R by full name.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause a break. A root of another type
      // throws ClassCastException here, after center has already been found.
      ConstraintLayout clUserFeedbackUFA = (ConstraintLayout) rootView;

      id = cyvirel.retail.R.id.tvNegativeUFA;
      MaterialTextView tvNegativeUFA = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeUFA == null) {
        break missingId;
      }

      id = cyvirel.retail.R.id.tvPositiveUFA;
      MaterialTextView tvPositiveUFA = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveUFA == null) {
        break missingId;
      }

      id = cyvirel.retail.R.id.tvRateUsFeedbackUFA;
      MaterialTextView tvRateUsFeedbackUFA = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsFeedbackUFA == null) {
        break missingId;
      }

      return new ItemUserFeedbackBinding((ConstraintLayout) rootView, center, clUserFeedbackUFA,
          tvNegativeUFA, tvPositiveUFA, tvRateUsFeedbackUFA);
    }
    // The name comes from the failed id, whichever R class it was read from. It is center's name
    // if the Guideline is absent, or tvPositiveUFA's name if center and tvNegativeUFA exist but
    // tvPositiveUFA does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
