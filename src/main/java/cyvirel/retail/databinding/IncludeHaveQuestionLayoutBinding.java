/*
 * Binds the include_have_question_layout layout, whose only required child is the RecyclerView
 * rvQuestionsGAMF; inflate builds the tree and passes its root to bind, which finds that child by
 * id and fails with its resource name if it is missing.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeHaveQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuestionsGAMF;

  private IncludeHaveQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuestionsGAMF) {
    this.rootView = rootView;
    this.rvQuestionsGAMF = rvQuestionsGAMF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHaveQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching can be done explicitly below; a non-null parent
    // still supplies layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_have_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHaveQuestionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_questions_GAMF;
      RecyclerView rvQuestionsGAMF = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsGAMF == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after the child lookup succeeds, so a root
      // of another type fails here with ClassCastException.
      return new IncludeHaveQuestionLayoutBinding((ConstraintLayout) rootView, rvQuestionsGAMF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
