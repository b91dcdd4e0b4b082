/*
 * Binds a screen made of an included header, an included progress layout and a RecyclerView, all
 * found beneath a ConstraintLayout root. bind resolves them in that order and hands each include
 * to its own binding; the constructor only stores the results.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentActivateObdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBarHeaderWithBackBtnBinding incActionBarFAO;

  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final RecyclerView rvActivatePagesFAO;

  private FragmentActivateObdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBarHeaderWithBackBtnBinding incActionBarFAO,
      @NonNull RoundProgressBarBinding roundProgress,
      @NonNull RecyclerView rvActivatePagesFAO) {
    this.rootView = rootView;
    this.incActionBarFAO = incActionBarFAO;
    this.roundProgress = roundProgress;
    this.rvActivatePagesFAO = rvActivatePagesFAO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateObdBinding bind(@NonNull View view) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.incActionBarFAO;
      View incActionBarFAO = ViewBindings.findChildViewById(view, id);
      if (incActionBarFAO == null) {
        break missingId;
      }
      // The header binding is created before roundProgress is even looked up, so an exception from
      // this nested bind ends the method before the later ids are checked.
      CustomActionBarHeaderWithBackBtnBinding binding_incActionBarFAO = CustomActionBarHeaderWithBackBtnBinding.bind(incActionBarFAO);

      id = R.id.roundProgress;
      View roundProgress = ViewBindings.findChildViewById(view, id);
      if (roundProgress == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvActivatePagesFAO;
      RecyclerView rvActivatePagesFAO = ViewBindings.findChildViewById(view, id);
      if (rvActivatePagesFAO == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to be of that class; the cast happens
      // only after all three lookups succeed.
      return new FragmentActivateObdBinding((ConstraintLayout) view, binding_incActionBarFAO,
          binding_roundProgress, rvActivatePagesFAO);
    }
    // The id here is whichever was assigned last before the break; for example, it is
    // rvActivatePagesFAO if both includes were found but the list was not.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
