/*
 * Inflates the sequence layout into a given parent and binds its five parts: a dots wrapper,
 * background and foreground progress views, a progress wrapper and a table of steps. The parent
 * becomes the binding's root, so the layout adds no root view of its own to the binding. bind
 * resolves every part by id in a fixed order and either returns a binding with all fields set or
 * throws naming the first part not found.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class SequenceLayoutBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public FrameLayout dotsWrapper;

  @NonNull
  public View progressBarBackground;

  @NonNull
  public View progressBarForeground;

  @NonNull
  public FrameLayout progressBarWrapper;

  @NonNull
  public TableLayout stepsWrapper;

  private SequenceLayoutBinding(@NonNull View rootView, @NonNull FrameLayout dotsWrapper,
      @NonNull View progressBarBackground, @NonNull View progressBarForeground,
      @NonNull FrameLayout progressBarWrapper, @NonNull TableLayout stepsWrapper) {
    this.rootView = rootView;
    this.dotsWrapper = dotsWrapper;
    this.progressBarBackground = progressBarBackground;
    this.progressBarForeground = progressBarForeground;
    this.progressBarWrapper = progressBarWrapper;
    this.stepsWrapper = stepsWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails with the message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root argument the inflater attaches the layout's views to parent, which is why bind
    // is given parent rather than an inflated result.
    inflater.inflate(R.layout.sequence_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SequenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dotsWrapper, progressBarBackground, progressBarForeground, progressBarWrapper,
    // stepsWrapper; if, for example, only progressBarWrapper is missing, the first three succeed
    // and the error names progressBarWrapper.
    missingId: {
      id = R.id.dotsWrapper;
      FrameLayout dotsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dotsWrapper == null) {
        break missingId;
      }

      id = R.id.progressBarBackground;
      View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      id = R.id.progressBarForeground;
      View progressBarForeground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarForeground == null) {
        break missingId;
      }

      id = R.id.progressBarWrapper;
      FrameLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.stepsWrapper;
      TableLayout stepsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stepsWrapper == null) {
        break missingId;
      }

      return new SequenceLayoutBinding(rootView, dotsWrapper, progressBarBackground,
          progressBarForeground, progressBarWrapper, stepsWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
