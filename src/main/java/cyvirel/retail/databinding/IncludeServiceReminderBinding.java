/*
 * Binds the include_service_reminder layout: the root itself as clServiceRemHF, plus a nested
 * ConstraintLayout, a RecyclerView and title and subtitle text views. inflate builds the layout
 * and hands the root to bind. bind casts the root first, then resolves the four children in order.
 * It either returns a binding in which every field is non-null or throws naming the first id it
 * could not find.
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

public final class IncludeServiceReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceRemHF;

  /**
   * Found by id under the root, so it is a different view from clServiceRemHF and getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView rvServiceReminderHF;

  @NonNull
  public final AppCompatTextView tvServiceReminderSubTitleHF;

  @NonNull
  public final AppCompatTextView tvServiceReminderTitleHF;

  private IncludeServiceReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceRemHF, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView rvServiceReminderHF,
      @NonNull AppCompatTextView tvServiceReminderSubTitleHF,
      @NonNull AppCompatTextView tvServiceReminderTitleHF) {
    this.rootView = rootView;
    this.clServiceRemHF = clServiceRemHF;
    this.constraintLayout2 = constraintLayout2;
    this.rvServiceReminderHF = rvServiceReminderHF;
    this.tvServiceReminderSubTitleHF = tvServiceReminderSubTitleHF;
    this.tvServiceReminderTitleHF = tvServiceReminderTitleHF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflate only for layout params. Attaching is done separately, and only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static IncludeServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_service_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceReminderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked. id is still unassigned here, which compiles because no break
      // comes before the first assignment.
      ConstraintLayout clServiceRemHF = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_service_reminder_HF;
      RecyclerView rvServiceReminderHF = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceReminderHF == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, so when both are missing the exception names
      // tv_serviceReminder_subTitle_HF.
      id = R.id.tv_serviceReminder_subTitle_HF;
      AppCompatTextView tvServiceReminderSubTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReminderSubTitleHF == null) {
        break missingId;
      }

      id = R.id.tv_serviceReminder_title_HF;
      AppCompatTextView tvServiceReminderTitleHF = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReminderTitleHF == null) {
        break missingId;
      }

      return new IncludeServiceReminderBinding((ConstraintLayout) rootView, clServiceRemHF,
          constraintLayout2, rvServiceReminderHF, tvServiceReminderSubTitleHF,
          tvServiceReminderTitleHF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
