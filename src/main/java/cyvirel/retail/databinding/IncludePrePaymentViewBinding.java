/*
 * Holds typed references to a pre-payment card rooted at a CardView: a switch and two text views.
 * bind searches their three ids in order, throwing with the resource name of the first absent one,
 * and otherwise casts rootView to CardView to build the holder.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludePrePaymentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchMaterial switchPrePayCPF;

  @NonNull
  public final MaterialTextView tvPaymentModeCPF;

  @NonNull
  public final MaterialTextView tvPaymentTypeCPF;

  private IncludePrePaymentViewBinding(@NonNull CardView rootView,
      @NonNull SwitchMaterial switchPrePayCPF, @NonNull MaterialTextView tvPaymentModeCPF,
      @NonNull MaterialTextView tvPaymentTypeCPF) {
    this.rootView = rootView;
    this.switchPrePayCPF = switchPrePayCPF;
    this.tvPaymentModeCPF = tvPaymentModeCPF;
    this.tvPaymentTypeCPF = tvPaymentTypeCPF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrePaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next and the return leaves before the throw, so
    // only a break reaches the code after this block.
    missingId: {
      id = R.id.switchPrePayCPF;
      SwitchMaterial switchPrePayCPF = ViewBindings.findChildViewById(rootView, id);
      if (switchPrePayCPF == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode_CPF;
      MaterialTextView tvPaymentModeCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModeCPF == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_CPF;
      MaterialTextView tvPaymentTypeCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeCPF == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported before a root of
      // the wrong type can raise ClassCastException.
      return new IncludePrePaymentViewBinding((CardView) rootView, switchPrePayCPF,
          tvPaymentModeCPF, tvPaymentTypeCPF);
    }
    // With switchPrePayCPF present but tv_payment_mode_CPF absent, id holds tv_payment_mode_CPF's
    // value here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
