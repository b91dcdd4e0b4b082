/*
 * Wraps the view tree inflated from item_obd_user_feedback_questions so callers get its rating bar
 * and text view as typed fields instead of looking them up by id. Callers get an instance from
 * inflate, which creates the tree and hands it to bind, or by calling bind directly on an existing
 * tree. bind resolves each child, and the private constructor only stores the results. The root is
 * itself the ConstraintLayout exposed as clUserFeedbackUFA.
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
import cyvirel.ui.CustomRatingBar;

public final class ItemObdUserFeedbackQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserFeedbackUFA;

  @NonNull
  public final CustomRatingBar ratingBarROD;

  @NonNull
  public final MaterialTextView tvRateUsFeedbackUFA;

  private ItemObdUserFeedbackQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserFeedbackUFA, @NonNull CustomRatingBar ratingBarROD,
      @NonNull MaterialTextView tvRateUsFeedbackUFA) {
    this.rootView = rootView;
    this.clUserFeedbackUFA = clUserFeedbackUFA;
    this.ratingBarROD = ratingBarROD;
    this.tvRateUsFeedbackUFA = tvRateUsFeedbackUFA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdUserFeedbackQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters, and the addView call below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_obd_user_feedback_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdUserFeedbackQuestionsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as this field, so clUserFeedbackUFA and getRoot() return the same object;
      // a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clUserFeedbackUFA = (ConstraintLayout) rootView;

      // Children are checked in this order and the first missing one is reported: if both are
      // absent, the error names ratingBarROD, not tvRateUsFeedbackUFA.
      id = R.id.ratingBarROD;
      CustomRatingBar ratingBarROD = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarROD == null) {
        break missingId;
      }

      id = R.id.tvRateUsFeedbackUFA;
      MaterialTextView tvRateUsFeedbackUFA = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsFeedbackUFA == null) {
        break missingId;
      }

      return new ItemObdUserFeedbackQuestionsBinding((ConstraintLayout) rootView,
          clUserFeedbackUFA, ratingBarROD, tvRateUsFeedbackUFA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
