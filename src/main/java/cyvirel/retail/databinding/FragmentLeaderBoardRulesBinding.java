/*
 * Binds a small layout of four required children in the same way: bind finds each child by id in
 * order, breaks out at the first one missing so the error can name it, and otherwise builds an
 * instance whose getRoot returns the root it was given.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentLeaderBoardRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCrossLBBS;

  @NonNull
  public final RecyclerView rvRulesBBS;

  @NonNull
  public final MaterialTextView tvLeaderBoardRulesTitleBBS;

  @NonNull
  public final View view4;

  /**
   * Private, so only bind creates instances, and only once all four views were found.
   */
  private FragmentLeaderBoardRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCrossLBBS, @NonNull RecyclerView rvRulesBBS,
      @NonNull MaterialTextView tvLeaderBoardRulesTitleBBS, @NonNull View view4) {
    this.rootView = rootView;
    this.icCrossLBBS = icCrossLBBS;
    this.rvRulesBBS = rvRulesBBS;
    this.tvLeaderBoardRulesTitleBBS = tvLeaderBoardRulesTitleBBS;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With four lookups, a missing rvRulesBBS, for example, ends the search at the second step, and
   * the title and divider views are not looked up.
   */
  @NonNull
  public static FragmentLeaderBoardRulesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icCrossLBBS;
      AppCompatImageView icCrossLBBS = ViewBindings.findChildViewById(rootView, id);
      if (icCrossLBBS == null) {
        break missingId;
      }

      id = R.id.rvRulesBBS;
      RecyclerView rvRulesBBS = ViewBindings.findChildViewById(rootView, id);
      if (rvRulesBBS == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoardRulesTitleBBS;
      MaterialTextView tvLeaderBoardRulesTitleBBS = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardRulesTitleBBS == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentLeaderBoardRulesBinding((ConstraintLayout) rootView, icCrossLBBS, rvRulesBBS,
          tvLeaderBoardRulesTitleBBS, view4);
    }
    // The resource name is looked up from the id stored by the step that broke out, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
