/*
 * Binds a rules row from the leaderboard layouts: a ConstraintLayout root with two
 * MaterialTextView children kept in final fields. inflate creates the tree and hands it to bind.
 * bind finds both children by id and either returns the binding or throws naming the first id it
 * could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemLeaderBoardRulessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvPointsDesLBRIV;

  @NonNull
  public final MaterialTextView tvPointsValueLBRIV;

  private ItemLeaderBoardRulessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvPointsDesLBRIV, @NonNull MaterialTextView tvPointsValueLBRIV) {
    this.rootView = rootView;
    this.tvPointsDesLBRIV = tvPointsDesLBRIV;
    this.tvPointsValueLBRIV = tvPointsValueLBRIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardRulessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false flag defers any attaching to the step
    // below.
    View root = inflater.inflate(R.layout.item_leader_board_ruless_view, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardRulessViewBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order: if tvPointsDesLBRIV is absent the second search is skipped and the
    // error names R.id.tvPointsDesLBRIV; if only tvPointsValueLBRIV is absent, that id is reported
    // instead.
    missingId: {
      id = R.id.tvPointsDesLBRIV;
      MaterialTextView tvPointsDesLBRIV = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDesLBRIV == null) {
        break missingId;
      }

      id = R.id.tvPointsValueLBRIV;
      MaterialTextView tvPointsValueLBRIV = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValueLBRIV == null) {
        break missingId;
      }

      return new ItemLeaderBoardRulessViewBinding((ConstraintLayout) rootView, tvPointsDesLBRIV,
          tvPointsValueLBRIV);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
