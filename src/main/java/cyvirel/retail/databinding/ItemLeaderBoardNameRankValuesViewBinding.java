/*
 * Holds one inflated leaderboard row as a ConstraintLayout root plus two Guideline and three
 * MaterialTextView children in final fields, so callers reach them without repeated lookups.
 * inflate builds the view tree from the layout and passes it to bind. Callers that already have
 * the tree call bind directly. bind resolves each child by id in a fixed order and either returns
 * a fully populated binding or throws.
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

import cyvirel.retail.R;

public final class ItemLeaderBoardNameRankValuesViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline clEnd;

  @NonNull
  public final Guideline clStart;

  @NonNull
  public final MaterialTextView tvNameLBIV;

  @NonNull
  public final MaterialTextView tvPointsLBIV;

  @NonNull
  public final MaterialTextView tvRankLBIV;

  private ItemLeaderBoardNameRankValuesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline clEnd, @NonNull Guideline clStart, @NonNull MaterialTextView tvNameLBIV,
      @NonNull MaterialTextView tvPointsLBIV, @NonNull MaterialTextView tvRankLBIV) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.tvNameLBIV = tvNameLBIV;
    this.tvPointsLBIV = tvPointsLBIV;
    this.tvRankLBIV = tvRankLBIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardNameRankValuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, while false
    // keeps the root detached; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_leader_board_name_rank_values_view, parent, false);
    // parent is marked nullable, but with attachToParent true a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardNameRankValuesViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first id that was not found.
    missingId: {
      id = R.id.clEnd;
      Guideline clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.clStart;
      Guideline clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.tvNameLBIV;
      MaterialTextView tvNameLBIV = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLBIV == null) {
        break missingId;
      }

      id = R.id.tvPointsLBIV;
      MaterialTextView tvPointsLBIV = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLBIV == null) {
        break missingId;
      }

      id = R.id.tvRankLBIV;
      MaterialTextView tvRankLBIV = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLBIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemLeaderBoardNameRankValuesViewBinding((ConstraintLayout) rootView, clEnd,
          clStart, tvNameLBIV, tvPointsLBIV, tvRankLBIV);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
