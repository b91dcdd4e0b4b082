/*
 * Binds a popup layout with a ConstraintLayout root to four required children: three
 * MaterialTextViews and one AppCompatImageView. bind looks each one up by id and stops at the
 * first that is absent, throwing a NullPointerException that names it. Otherwise it passes all
 * four to the private constructor, so the public fields are never null. getRoot returns the root
 * for the caller to show.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentAntitheftPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ivCloseATP;

  @NonNull
  public final MaterialTextView ivLiveTrackATP;

  @NonNull
  public final AppCompatImageView ivReactionATP;

  @NonNull
  public final MaterialTextView ivTitleATP;

  private FragmentAntitheftPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView ivCloseATP, @NonNull MaterialTextView ivLiveTrackATP,
      @NonNull AppCompatImageView ivReactionATP, @NonNull MaterialTextView ivTitleATP) {
    this.rootView = rootView;
    this.ivCloseATP = ivCloseATP;
    this.ivLiveTrackATP = ivLiveTrackATP;
    this.ivReactionATP = ivReactionATP;
    this.ivTitleATP = ivTitleATP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order close, live track, reaction, title. If both ivLiveTrackATP and
   * ivTitleATP are absent, only ivLiveTrackATP is reported, because the block exits at the first
   * null.
   */
  @NonNull
  public static FragmentAntitheftPopupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCloseATP;
      MaterialTextView ivCloseATP = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseATP == null) {
        break missingId;
      }

      id = R.id.ivLiveTrackATP;
      MaterialTextView ivLiveTrackATP = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTrackATP == null) {
        break missingId;
      }

      id = R.id.ivReactionATP;
      AppCompatImageView ivReactionATP = ViewBindings.findChildViewById(rootView, id);
      if (ivReactionATP == null) {
        break missingId;
      }

      id = R.id.ivTitleATP;
      MaterialTextView ivTitleATP = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleATP == null) {
        break missingId;
      }

      // The cast requires the popup's top view to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here instead of a missing-view error.
      return new FragmentAntitheftPopupBinding((ConstraintLayout) rootView, ivCloseATP,
          ivLiveTrackATP, ivReactionATP, ivTitleATP);
    }
    // id still holds the constant assigned just before the failed lookup, which makes the reported
    // name exact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
