/*
 * Binds the item_current_streak layout, including a nested IncludeTripStatsBinding over the view
 * found under include_streak_OBDCF. inflate builds the views and passes the root to bind. bind
 * looks up five descendants by id in order, and binds the included view through
 * IncludeTripStatsBinding.bind as soon as it is found. It throws for the first id it cannot find.
 * No field aliases the root: every public field comes from a child lookup.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Represents the data-bound version of the item_current_streak.xml layout file.
 */
public final class ItemCurrentStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvStreakOBDBCF;

  @NonNull
  public final CardView flStreaksOBDBCF;

  /**
   * A binding over the included view, not the view itself, so the views inside it are reached
   * through this object's fields.
   */
  @NonNull
  public final IncludeTripStatsBinding includeStreakOBDCF;

  @NonNull
  public final MaterialTextView tvStreakDaysCount;

  @NonNull
  public final MaterialTextView tvStreakOBDCF;

  private ItemCurrentStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvStreakOBDBCF, @NonNull CardView flStreaksOBDBCF,
      @NonNull IncludeTripStatsBinding includeStreakOBDCF,
      @NonNull MaterialTextView tvStreakDaysCount, @NonNull MaterialTextView tvStreakOBDCF) {
    this.rootView = rootView;
    this.cvStreakOBDBCF = cvStreakOBDBCF;
    this.flStreaksOBDBCF = flStreaksOBDBCF;
    this.includeStreakOBDCF = includeStreakOBDCF;
    this.tvStreakDaysCount = tvStreakDaysCount;
    this.tvStreakOBDCF = tvStreakOBDCF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching happens below only when
    // requested.
    View root = inflater.inflate(R.layout.item_current_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentStreakBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception after a break names the missing view.
    int id;
    missingId: {
      id = R.id.cv_streak_OBDBCF;
      ConstraintLayout cvStreakOBDBCF = ViewBindings.findChildViewById(rootView, id);
      if (cvStreakOBDBCF == null) {
        break missingId;
      }

      id = R.id.fl_streaks_OBDBCF;
      CardView flStreaksOBDBCF = ViewBindings.findChildViewById(rootView, id);
      if (flStreaksOBDBCF == null) {
        break missingId;
      }

      id = R.id.include_streak_OBDCF;
      // Typed as a plain View because only IncludeTripStatsBinding.bind uses it. The null check
      // comes first, so that bind is never handed null.
      View includeStreakOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (includeStreakOBDCF == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything IncludeTripStatsBinding.bind throws
      // propagates before tv_streak_days_count or tv_streak_OBDCF are checked.
      IncludeTripStatsBinding binding_includeStreakOBDCF = IncludeTripStatsBinding.bind(includeStreakOBDCF);

      id = R.id.tv_streak_days_count;
      MaterialTextView tvStreakDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakDaysCount == null) {
        break missingId;
      }

      id = R.id.tv_streak_OBDCF;
      MaterialTextView tvStreakOBDCF = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakOBDCF == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException only once every child has been found.
      return new ItemCurrentStreakBinding((ConstraintLayout) rootView, cvStreakOBDBCF,
          flStreaksOBDBCF, binding_includeStreakOBDCF, tvStreakDaysCount, tvStreakOBDCF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
