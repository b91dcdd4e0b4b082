/*
 * Wraps an inflated address-selection bottom sheet and exposes its child views as typed, non-null
 * fields. The only way to get an instance is bind. It looks up each child by resource ID, wraps
 * the included progress layout in its own binding, and passes everything to the private
 * constructor. All fields are final and set once, so a binding always refers to the view tree it
 * was created from.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomsheetAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvProceedBAS;

  /**
   * Holds a binding for the included progress layout rather than a raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final RecyclerView rvAddressBAS;

  @NonNull
  public final MaterialTextView tvAddAddressBAS;

  @NonNull
  public final MaterialTextView tvProceedBAS;

  @NonNull
  public final MaterialTextView tvTitleBAS;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so no instance can exist with an unchecked or null view; bind is the sole caller.
   */
  private BottomsheetAddressSelectionBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull MaterialCardView cvProceedBAS,
                                             @NonNull RoundProgressBarBinding roundProgress,
                                             @NonNull RecyclerView rvAddressBAS,
                                             @NonNull MaterialTextView tvAddAddressBAS,
                                             @NonNull MaterialTextView tvProceedBAS,
                                             @NonNull MaterialTextView tvTitleBAS) {
    this.rootView = rootView;
    this.cvProceedBAS = cvProceedBAS;
    this.roundProgress = roundProgress;
    this.rvAddressBAS = rvAddressBAS;
    this.tvAddAddressBAS = tvAddAddressBAS;
    this.tvProceedBAS = tvProceedBAS;
    this.tvTitleBAS = tvTitleBAS;
  }

  @NonNull
  public static BottomsheetAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before each lookup so that, after any break, it still names the view that
      // was not found.
      id = R.id.cvProceedBAS;
      MaterialCardView cvProceedBAS = ViewBindings.findChildViewById(rootView, id);
      if (cvProceedBAS == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // Binding the include can throw on its own if the included layout lacks its required
      // children, before the later views here are checked.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvAddressBAS;
      RecyclerView rvAddressBAS = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressBAS == null) {
        break missingId;
      }

      id = R.id.tvAddAddressBAS;
      MaterialTextView tvAddAddressBAS = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddressBAS == null) {
        break missingId;
      }

      id = R.id.tvProceedBAS;
      MaterialTextView tvProceedBAS = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedBAS == null) {
        break missingId;
      }

      id = R.id.tvTitleBAS;
      MaterialTextView tvTitleBAS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBAS == null) {
        break missingId;
      }

      return new BottomsheetAddressSelectionBinding((ConstraintLayout) rootView, cvProceedBAS,
          binding_roundProgress, rvAddressBAS, tvAddAddressBAS, tvProceedBAS, tvTitleBAS);
    }
    // Example: if tvProceedBAS is absent, id still equals R.id.tvProceedBAS, so the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
