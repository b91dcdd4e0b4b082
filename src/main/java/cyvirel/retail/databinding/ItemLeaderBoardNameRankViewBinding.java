/*
 * Binds a leaderboard row layout whose root is a ConstraintLayout, exposing two guidelines, a
 * nested ConstraintLayout, an image view and three text views as final fields. inflate creates the
 * tree from the layout resource and delegates to bind. bind looks up all seven children by id and
 * builds the binding only when every one is present. Because construction happens only inside
 * bind, any instance callers hold has every field set to a found view.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemLeaderBoardNameRankViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline clValueEnd;

  @NonNull
  public final Guideline clValueStart;

  /**
   * A separate ConstraintLayout found by id inside the root, not the root itself; changes to its
   * constraints do not affect getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatImageView ivUserBotLBIV;

  @NonNull
  public final MaterialTextView tvNameValueLBIV;

  @NonNull
  public final MaterialTextView tvPointsValueLBIV;

  @NonNull
  public final MaterialTextView tvRankValueLBIV;

  private ItemLeaderBoardNameRankViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline clValueEnd, @NonNull Guideline clValueStart,
      @NonNull ConstraintLayout constraintLayout7, @NonNull AppCompatImageView ivUserBotLBIV,
      @NonNull MaterialTextView tvNameValueLBIV, @NonNull MaterialTextView tvPointsValueLBIV,
      @NonNull MaterialTextView tvRankValueLBIV) {
    this.rootView = rootView;
    this.clValueEnd = clValueEnd;
    this.clValueStart = clValueStart;
    this.constraintLayout7 = constraintLayout7;
    this.ivUserBotLBIV = ivUserBotLBIV;
    this.tvNameValueLBIV = tvNameValueLBIV;
    this.tvPointsValueLBIV = tvPointsValueLBIV;
    this.tvRankValueLBIV = tvRankValueLBIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardNameRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent if one is given, but is never attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.item_leader_board_name_rank_view, parent, false);
    // Attaching requires a non-null parent; passing null with true throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw for a layout that lacks any required id, so inflate offers no partially bound
    // result either.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardNameRankViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if clValueEnd and
    // clValueStart are found but constraintLayout7 is not, id still equals R.id.constraintLayout7,
    // the remaining four lookups never run, and the exception names that id.
    missingId: {
      id = R.id.clValueEnd;
      Guideline clValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (clValueEnd == null) {
        break missingId;
      }

      id = R.id.clValueStart;
      Guideline clValueStart = ViewBindings.findChildViewById(rootView, id);
      if (clValueStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.ivUserBotLBIV;
      AppCompatImageView ivUserBotLBIV = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBotLBIV == null) {
        break missingId;
      }

      id = R.id.tvNameValueLBIV;
      MaterialTextView tvNameValueLBIV = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValueLBIV == null) {
        break missingId;
      }

      id = R.id.tvPointsValueLBIV;
      MaterialTextView tvPointsValueLBIV = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValueLBIV == null) {
        break missingId;
      }

      id = R.id.tvRankValueLBIV;
      MaterialTextView tvRankValueLBIV = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValueLBIV == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the root cast fails with
      // ClassCastException for any other root type.
      return new ItemLeaderBoardNameRankViewBinding((ConstraintLayout) rootView, clValueEnd,
          clValueStart, constraintLayout7, ivUserBotLBIV, tvNameValueLBIV, tvPointsValueLBIV,
          tvRankValueLBIV);
    }
    // Runs only after a break, so id is always the failing id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
