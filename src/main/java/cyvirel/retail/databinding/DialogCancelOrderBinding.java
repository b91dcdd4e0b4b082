/*
 * Binds the cancel-order dialog, a CardView holding a bottom container, a recycler of issues,
 * title and subtitle texts, yes and no text views, and two included progress-bar layouts. bind
 * walks the ids in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. Each included layout is found as a plain View and then wrapped by
 * RoundProgressBarBinding.bind. The returned binding therefore nests those sub-bindings, and
 * callers reach their views through include and roundProgress.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBottomLD;

  /**
   * Sub-binding for the layout included with id include, created by RoundProgressBarBinding.bind
   * while this class binds.
   */
  @NonNull
  public final RoundProgressBarBinding include;

  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final RecyclerView rvIssues;

  @NonNull
  public final AppCompatTextView tvNoLD;

  @NonNull
  public final AppCompatTextView tvSubTitleLD;

  @NonNull
  public final AppCompatTextView tvTitleLD;

  @NonNull
  public final AppCompatTextView tvYesLD;

  private DialogCancelOrderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBottomLD, @NonNull RoundProgressBarBinding include,
      @NonNull RoundProgressBarBinding roundProgress, @NonNull RecyclerView rvIssues,
      @NonNull AppCompatTextView tvNoLD, @NonNull AppCompatTextView tvSubTitleLD,
      @NonNull AppCompatTextView tvTitleLD, @NonNull AppCompatTextView tvYesLD) {
    this.rootView = rootView;
    this.clBottomLD = clBottomLD;
    this.include = include;
    this.roundProgress = roundProgress;
    this.rvIssues = rvIssues;
    this.tvNoLD = tvNoLD;
    this.tvSubTitleLD = tvSubTitleLD;
    this.tvTitleLD = tvTitleLD;
    this.tvYesLD = tvYesLD;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clBottomLD;
      ConstraintLayout clBottomLD = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLD == null) {
        break missingId;
      }

      id = R.id.include;
      // An include is looked up as a bare View because its root type comes from the included
      // layout. It is bound only after the null check, so a missing include is reported by its own
      // id.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_include = RoundProgressBarBinding.bind(include);

      id = R.id.roundProgress;
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // If RoundProgressBarBinding.bind throws, that exception leaves this method directly and
      // does not reach the missing-id message below.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvIssues;
      RecyclerView rvIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvIssues == null) {
        break missingId;
      }

      id = R.id.tvNoLD;
      AppCompatTextView tvNoLD = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLD == null) {
        break missingId;
      }

      id = R.id.tvSubTitleLD;
      AppCompatTextView tvSubTitleLD = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleLD == null) {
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

      // The CardView cast happens only here, after every lookup and both nested binds have
      // succeeded.
      return new DialogCancelOrderBinding((CardView) rootView, clBottomLD, binding_include,
          binding_roundProgress, rvIssues, tvNoLD, tvSubTitleLD, tvTitleLD, tvYesLD);
    }
    // id names the step that broke out. For example, a missing rvIssues puts that id's resource
    // name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
