/*
 * Binds the logout dialog, whose root is a CardView rather than a ConstraintLayout. bind resolves
 * five children by id under that root. One of them, roundProgress, is not kept as a view: it is
 * passed on to RoundProgressBarBinding.bind, and the nested binding returned is stored in its
 * place. Any child that cannot be found stops the process and is reported by resource name in a
 * NullPointerException.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBottomLD;

  /**
   * Nested binding built during bind from the view with id roundProgress, rather than a direct
   * view reference.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final AppCompatTextView tvNoLD;

  @NonNull
  public final AppCompatTextView tvTitleLD;

  @NonNull
  public final AppCompatTextView tvYesLD;

  private DialogLogoutBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clBottomLD,
      @NonNull RoundProgressBarBinding roundProgress, @NonNull AppCompatTextView tvNoLD,
      @NonNull AppCompatTextView tvTitleLD, @NonNull AppCompatTextView tvYesLD) {
    this.rootView = rootView;
    this.clBottomLD = clBottomLD;
    this.roundProgress = roundProgress;
    this.tvNoLD = tvNoLD;
    this.tvTitleLD = tvTitleLD;
    this.tvYesLD = tvYesLD;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clBottomLD;
      ConstraintLayout clBottomLD = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLD == null) {
        break missingId;
      }

      id = R.id.roundProgress;
      // Looked up as a plain View because it is only needed as the root for the nested bind call
      // below.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so any exception thrown by the nested bind
      // propagates from here and the later views are never searched.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.tvNoLD;
      AppCompatTextView tvNoLD = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLD == null) {
        break missingId;
      }

      id = R.id.tvTitleLD;
      AppCompatTextView tvTitleLD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLD == null) {
        break missingId;
      }

      id = R.id.tvYesLD;
      AppCompatTextView tvYesLD = ViewBindings.findChildViewById(rootView, id);
      if (tvYesLD == null) {
        break missingId;
      }

      return new DialogLogoutBinding((CardView) rootView, clBottomLD, binding_roundProgress, tvNoLD,
          tvTitleLD, tvYesLD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
