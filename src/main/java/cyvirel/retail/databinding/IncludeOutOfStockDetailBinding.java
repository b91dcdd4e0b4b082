/*
 * Wraps an out-of-stock detail card whose root is a CardView, finding a guideline, two text views
 * and a divider view by resource ID and keeping them as public final fields. bind checks them in a
 * fixed order and throws with the resource name of the first missing one; otherwise it casts the
 * root and stores everything.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeOutOfStockDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineMV;

  @NonNull
  public final MaterialTextView tvRemindMeOOSDPF;

  @NonNull
  public final MaterialTextView tvRemindMeTextOOSDPF;

  @NonNull
  public final View viewLineOOSDPF;

  private IncludeOutOfStockDetailBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineMV, @NonNull MaterialTextView tvRemindMeOOSDPF,
      @NonNull MaterialTextView tvRemindMeTextOOSDPF, @NonNull View viewLineOOSDPF) {
    this.rootView = rootView;
    this.guidelineMV = guidelineMV;
    this.tvRemindMeOOSDPF = tvRemindMeOOSDPF;
    this.tvRemindMeTextOOSDPF = tvRemindMeTextOOSDPF;
    this.viewLineOOSDPF = viewLineOOSDPF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOutOfStockDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id on the failed view. For example, if only
    // view_line_OOSDPF is missing, the first three lookups succeed and the message names
    // view_line_OOSDPF.
    missingId: {
      id = R.id.guideline_MV;
      Guideline guidelineMV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMV == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_OOSDPF;
      MaterialTextView tvRemindMeOOSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeOOSDPF == null) {
        break missingId;
      }

      id = R.id.tv_remind_me_text_OOSDPF;
      MaterialTextView tvRemindMeTextOOSDPF = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMeTextOOSDPF == null) {
        break missingId;
      }

      id = R.id.view_line_OOSDPF;
      View viewLineOOSDPF = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOOSDPF == null) {
        break missingId;
      }

      // The CardView cast comes after all four lookups, so a root of the wrong type gives
      // ClassCastException rather than the missing-view message.
      return new IncludeOutOfStockDetailBinding((CardView) rootView, guidelineMV, tvRemindMeOOSDPF,
          tvRemindMeTextOOSDPF, viewLineOOSDPF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
