/*
 * Wraps the inflated banner layout, holding its ConstraintLayout root and four MaterialTextView
 * children so callers reach them through fields instead of repeated lookups. inflate builds the
 * view tree from R.layout.include_layout_home_advantage_banner and hands it to bind. bind casts
 * the root, looks up each text view by id in order and builds the holder, whose fields are all
 * final. A missing child ends binding with a NullPointerException naming that child's id.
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

public final class IncludeLayoutHomeAdvantageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAdvantageHF is the root itself, not a child: bind assigns it from the same cast as rootView,
   * so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout clAdvantageHF;

  @NonNull
  public final MaterialTextView tvItemAdvantageItems1HF;

  @NonNull
  public final MaterialTextView tvItemAdvantageItems2HF;

  @NonNull
  public final MaterialTextView tvItemAdvantageItems3HF;

  @NonNull
  public final MaterialTextView tvItemAdvantageItems4HF;

  private IncludeLayoutHomeAdvantageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvantageHF, @NonNull MaterialTextView tvItemAdvantageItems1HF,
      @NonNull MaterialTextView tvItemAdvantageItems2HF,
      @NonNull MaterialTextView tvItemAdvantageItems3HF,
      @NonNull MaterialTextView tvItemAdvantageItems4HF) {
    this.rootView = rootView;
    this.clAdvantageHF = clAdvantageHF;
    this.tvItemAdvantageItems1HF = tvItemAdvantageItems1HF;
    this.tvItemAdvantageItems2HF = tvItemAdvantageItems2HF;
    this.tvItemAdvantageItems3HF = tvItemAdvantageItems3HF;
    this.tvItemAdvantageItems4HF = tvItemAdvantageItems4HF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutHomeAdvantageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. The attach
    // below runs only on request, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.include_layout_home_advantage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutHomeAdvantageBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id then still
    // holds the id that failed, so the thrown message names the first missing view in lookup
    // order.
    missingId: {
      // The root needs no lookup because it is the view passed in; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clAdvantageHF = (ConstraintLayout) rootView;

      id = R.id.tvItemAdvantageItems1HF;
      MaterialTextView tvItemAdvantageItems1HF = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdvantageItems1HF == null) {
        break missingId;
      }

      id = R.id.tvItemAdvantageItems2HF;
      MaterialTextView tvItemAdvantageItems2HF = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdvantageItems2HF == null) {
        break missingId;
      }

      id = R.id.tvItemAdvantageItems3HF;
      MaterialTextView tvItemAdvantageItems3HF = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdvantageItems3HF == null) {
        break missingId;
      }

      id = R.id.tvItemAdvantageItems4HF;
      MaterialTextView tvItemAdvantageItems4HF = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdvantageItems4HF == null) {
        break missingId;
      }

      return new IncludeLayoutHomeAdvantageBannerBinding((ConstraintLayout) rootView, clAdvantageHF,
          tvItemAdvantageItems1HF, tvItemAdvantageItems2HF, tvItemAdvantageItems3HF,
          tvItemAdvantageItems4HF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
