/*
 * Binds a layout whose root is a ConstraintLayout and which references no child views by id, so
 * the binding holds only its root. inflate loads R.layout.obd_leader_board_entry and passes the
 * result to bind, which does no lookups.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ObdLeaderBoardEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ObdLeaderBoardEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObdLeaderBoardEntryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent, when given, only supplies layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.obd_leader_board_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdLeaderBoardEntryBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is for a null root, reported with the parameter name.
    // A root of another type fails at the ConstraintLayout cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ObdLeaderBoardEntryBinding((ConstraintLayout) rootView);
  }
}
