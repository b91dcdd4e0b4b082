/*
 * Binds the include_insurance_online layout, whose root is a ConstraintLayout. Only bind is
 * offered, so the caller must already hold the root view. The root itself fills
 * clPaymentHeaderViewLPCPF, so that field and getRoot return the same object. bind finds the other
 * three views by id and throws, naming the id, as soon as one is absent.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeInsuranceOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentHeaderViewLPCPF;

  @NonNull
  public final CardView cvPaymentHeaderViewLPCPF;

  @NonNull
  public final View emptyBlack4LPCPF;

  @NonNull
  public final AppCompatImageView ivInsuranceSafteyIO;

  @NonNull
  public final MaterialTextView tvInsuranceFirstIO;

  private IncludeInsuranceOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentHeaderViewLPCPF, @NonNull CardView cvPaymentHeaderViewLPCPF,
      @NonNull View emptyBlack4LPCPF, @NonNull AppCompatImageView ivInsuranceSafteyIO,
      @NonNull MaterialTextView tvInsuranceFirstIO) {
    this.rootView = rootView;
    this.clPaymentHeaderViewLPCPF = clPaymentHeaderViewLPCPF;
    this.cvPaymentHeaderViewLPCPF = cvPaymentHeaderViewLPCPF;
    this.emptyBlack4LPCPF = emptyBlack4LPCPF;
    this.ivInsuranceSafteyIO = ivInsuranceSafteyIO;
    this.tvInsuranceFirstIO = tvInsuranceFirstIO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInsuranceOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This field comes from the root itself rather than from a lookup, so no id is recorded for
      // it. A root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup runs.
      ConstraintLayout clPaymentHeaderViewLPCPF = (ConstraintLayout) rootView;

      // This is the first assignment to id, so every break below leaves id set to a real lookup.
      id = R.id.cvPaymentHeaderViewLPCPF;
      CardView cvPaymentHeaderViewLPCPF = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentHeaderViewLPCPF == null) {
        break missingId;
      }

      id = R.id.emptyBlack4LPCPF;
      // Typed as plain View, so any view class under this id is accepted and only the null check
      // can fail.
      View emptyBlack4LPCPF = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlack4LPCPF == null) {
        break missingId;
      }

      id = R.id.ivInsuranceSafteyIO;
      AppCompatImageView ivInsuranceSafteyIO = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceSafteyIO == null) {
        break missingId;
      }

      id = R.id.tvInsuranceFirstIO;
      MaterialTextView tvInsuranceFirstIO = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFirstIO == null) {
        break missingId;
      }

      // The same cast root is passed twice: once as the root and once as clPaymentHeaderViewLPCPF.
      return new IncludeInsuranceOnlineBinding((ConstraintLayout) rootView,
          clPaymentHeaderViewLPCPF, cvPaymentHeaderViewLPCPF, emptyBlack4LPCPF, ivInsuranceSafteyIO,
          tvInsuranceFirstIO);
    }
    // The lookup order is card, empty view, image, text, and the first id that is not found is the
    // one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
