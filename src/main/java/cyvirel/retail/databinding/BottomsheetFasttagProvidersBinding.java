/*
 * Binds a provider-list bottom sheet: a progress include, a RecyclerView, a close image and a
 * title, all under a ConstraintLayout root. bind checks the four children in declaration order and
 * converts the progress include into its own nested binding. The private constructor then stores
 * them, so callers read ready, non-null views from the fields.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomsheetFasttagProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so code toggling the progress indicator works through that binding's own
   * fields.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgress;

  @NonNull
  public final RecyclerView rvProviderFastTag;

  /**
   * Declared as an AppCompatImageView despite its text-view-style prefix; callers must treat it as
   * an image.
   */
  @NonNull
  public final AppCompatImageView tvCrossProviderFastTag;

  @NonNull
  public final MaterialTextView tvTitleProviderFastTag;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BottomsheetFasttagProvidersBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RoundProgressBarBinding roundProgress,
                                             @NonNull RecyclerView rvProviderFastTag,
                                             @NonNull AppCompatImageView tvCrossProviderFastTag,
                                             @NonNull MaterialTextView tvTitleProviderFastTag) {
    this.rootView = rootView;
    this.roundProgress = roundProgress;
    this.rvProviderFastTag = rvProviderFastTag;
    this.tvCrossProviderFastTag = tvCrossProviderFastTag;
    this.tvTitleProviderFastTag = tvTitleProviderFastTag;
  }

  @NonNull
  public static BottomsheetFasttagProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roundProgress;
      // Looked up as a plain View, because only the included layout's root is needed here before
      // it is wrapped below.
      View roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces here, before the list, close and title views
      // are checked.
      RoundProgressBarBinding binding_roundProgress = RoundProgressBarBinding.bind(roundProgress);

      id = R.id.rvProviderFastTag;
      RecyclerView rvProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (rvProviderFastTag == null) {
        break missingId;
      }

      id = R.id.tvCrossProviderFastTag;
      AppCompatImageView tvCrossProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossProviderFastTag == null) {
        break missingId;
      }

      id = R.id.tvTitleProviderFastTag;
      MaterialTextView tvTitleProviderFastTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProviderFastTag == null) {
        break missingId;
      }

      return new BottomsheetFasttagProvidersBinding((ConstraintLayout) rootView,
          binding_roundProgress, rvProviderFastTag, tvCrossProviderFastTag, tvTitleProviderFastTag);
    }
    // Example: if only tvTitleProviderFastTag is absent, the three earlier lookups succeed and the
    // message names that title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
