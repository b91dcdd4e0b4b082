/*
 * Creates or wraps the include_video_view layout, a ConstraintLayout holding a RecyclerView and
 * two text views. inflate builds the view tree and hands it to bind. bind looks up the three
 * children in a fixed order and passes them to the private constructor. bind can also be called
 * directly on a view that was inflated elsewhere.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/** View binding for the include_video_view layout. */
public final class IncludeVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoServiceHF;

  @NonNull
  public final AppCompatTextView tvVideoServiceTitle;

  @NonNull
  public final AppCompatTextView tvVideoSubTitle;

  private IncludeVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoServiceHF, @NonNull AppCompatTextView tvVideoServiceTitle,
      @NonNull AppCompatTextView tvVideoSubTitle) {
    this.rootView = rootView;
    this.rvVideoServiceHF = rvVideoServiceHF;
    this.tvVideoServiceTitle = tvVideoServiceTitle;
    this.tvVideoSubTitle = tvVideoSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with {@code root} as its parent for layout parameters, adds it to
   * {@code root} when {@code attachToRoot} is true, and binds it.
   */
  @NonNull
  public static IncludeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false means root only supplies layout parameters; the view is attached by hand
    // below, so it is added once at most. When attachToRoot is true, root must be non-null because
    // addView is called on it.
    View view = inflater.inflate(R.layout.include_video_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown with the
    // view already added to root.
    return bind(view);
  }

  @NonNull
  public static IncludeVideoViewBinding bind(@NonNull View view) {
    // The labelled block lets every failed lookup jump to the shared error path; success returns
    // from inside the block, so the lines after it run only on failure.
    int id;
    missingId: {
      id = R.id.rvVideoServiceHF;
      RecyclerView rvVideoServiceHF = ViewBindings.findChildViewById(view, id);
      if (rvVideoServiceHF == null) {
        break missingId;
      }

      id = R.id.tvVideoServiceTitle;
      AppCompatTextView tvVideoServiceTitle = ViewBindings.findChildViewById(view, id);
      if (tvVideoServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoSubTitle;
      AppCompatTextView tvVideoSubTitle = ViewBindings.findChildViewById(view, id);
      if (tvVideoSubTitle == null) {
        break missingId;
      }

      return new IncludeVideoViewBinding((ConstraintLayout) view, rvVideoServiceHF,
          tvVideoServiceTitle, tvVideoSubTitle);
    }
    // For example, if rvVideoServiceHF and tvVideoServiceTitle are found but tvVideoSubTitle is
    // not, id still holds the subtitle id and the message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
