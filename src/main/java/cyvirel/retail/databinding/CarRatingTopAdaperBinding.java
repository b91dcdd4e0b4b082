/*
 * Holds the views of the car_rating_top_adaper layout inside a ConstraintLayout root. These are a
 * ConstraintLayout under R.id.alertsView, a CircularMeter under R.id.cmDriverRatingOBDANF and two
 * text views. inflate builds the layout and passes the root to bind, which looks up the four
 * children in order. bind constructs the binding only when all four are found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.libs.ui.circularmeter.CircularMeter;
import cyvirel.retail.R;

public final class CarRatingTopAdaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertsView;

  /**
   * CircularMeter comes from the cyvirel.libs.ui.circularmeter package; a view of another class
   * under this id fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CircularMeter cmDriverRatingOBDANF;

  @NonNull
  public final AppCompatTextView tvCarHeadingTitle;

  @NonNull
  public final AppCompatTextView tvalertCount;

  private CarRatingTopAdaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertsView, @NonNull CircularMeter cmDriverRatingOBDANF,
      @NonNull AppCompatTextView tvCarHeadingTitle, @NonNull AppCompatTextView tvalertCount) {
    this.rootView = rootView;
    this.alertsView = alertsView;
    this.cmDriverRatingOBDANF = cmDriverRatingOBDANF;
    this.tvCarHeadingTitle = tvCarHeadingTitle;
    this.tvalertCount = tvalertCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarRatingTopAdaperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup. If tvCarHeadingTitle alone is missing, id equals
    // R.id.tvCarHeadingTitle when the block is left, and the message names it.
    missingId: {
      id = R.id.alertsView;
      ConstraintLayout alertsView = ViewBindings.findChildViewById(rootView, id);
      if (alertsView == null) {
        break missingId;
      }

      id = R.id.cmDriverRatingOBDANF;
      CircularMeter cmDriverRatingOBDANF = ViewBindings.findChildViewById(rootView, id);
      if (cmDriverRatingOBDANF == null) {
        break missingId;
      }

      id = R.id.tvCarHeadingTitle;
      AppCompatTextView tvCarHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarHeadingTitle == null) {
        break missingId;
      }

      id = R.id.tvalertCount;
      AppCompatTextView tvalertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvalertCount == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only after all four lookups succeed, so
      // a missing child is reported before a wrong root class.
      return new CarRatingTopAdaperBinding((ConstraintLayout) rootView, alertsView,
          cmDriverRatingOBDANF, tvCarHeadingTitle, tvalertCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CarRatingTopAdaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params here; adding happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.car_rating_top_adaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
